/*
 * Decides whether ads should be hidden, using a live AdFreeStatusProvider when there is one and
 * otherwise the stored preference.
 */
package ch.valneza.unity.ui.base.domain

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdStatusController @Inject constructor(
    val preferenceUtils: UnityPreferenceUtils
) {
    var adFreeStatusProvider: WeakReference<AdFreeStatusProvider>? = null

    /**
     * A live provider's answer is also saved to preferences. Once the provider is unset or
     * collected, later calls return that last saved value.
     */
    val isAdsShouldBeHidden: Boolean get() = adFreeStatusProvider?.get()?.let {
        val isAdFree = it.isAdFree
        preferenceUtils.isAdFree = it.isAdFree
        isAdFree
    } ?: preferenceUtils.isAdFree

    @Suppress("UNUSED_PARAMETER")
    fun isMelsadexMediatorEnabled(unitId: String): Boolean = true
    val isUseMelsadexTestAdsEnabled get() = preferenceUtils.isUseMelsadexTestAds

}
