/*
 * Hands out a client token: it reuses the one stored in preferences, and otherwise creates a
 * NanoID and saves it so later calls return the same one.
 */
package ch.valneza.unitystory.misc.util

import ch.valneza.unity.di.AppScope
import com.aventrix.jnanoid.jnanoid.NanoIdUtils
import javax.inject.Inject

@AppScope
class NanoIDUtils @Inject constructor(private val unityStoryPreferenceUtils: UnityStoryPreferenceUtils) {
  fun getNanoID(): String {
    return unityStoryPreferenceUtils.clientToken ?: generateNewNanoID()
  }

  private fun generateNewNanoID(): String {
    val nanoId = NanoIdUtils.randomNanoId()
    unityStoryPreferenceUtils.clientToken = nanoId
    return nanoId
  }
}
