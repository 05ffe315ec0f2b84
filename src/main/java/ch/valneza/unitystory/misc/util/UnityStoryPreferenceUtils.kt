/*
 * Stores the client token in the private "StoryPreference" shared preferences. Each get reads the
 * stored value, which is null when none was saved, and each set writes through the save extension.
 */
package ch.valneza.unitystory.misc.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.misc.extensions.save
import javax.inject.Inject

@AppScope
class UnityStoryPreferenceUtils @Inject constructor(application: Application) {

  private val preference: SharedPreferences =
    application.getSharedPreferences("StoryPreference", Context.MODE_PRIVATE)

  var clientToken: String?
    get() = preference.getString(KEY_CLIENT_TOKEN, null)
    set(value) = preference.save(KEY_CLIENT_TOKEN, value)

  companion object {
    private const val KEY_CLIENT_TOKEN = "KEY_CLIENT_TOKEN"
  }
}
