/*
 * Answers paywall and login questions by combining remote Piano configuration, OIDC parameters,
 * and entitlement and login state. The companion check reads the configuration through the static
 * Piano entry point, so it needs no instance.
 */
package ch.valneza.i12app.domain.paywall

import ch.valneza.i12app.config.PaywallType
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

@AppScope
class PaywallSystemManager @Inject constructor(
    private val provider: PianoRemoteConfigParametersProvider,
    private val preferenceUtils: UnityPreferenceUtils,
    private val oidcParametersProvider: OIDCParametersProvider,
    private val oidcLoginController: OIDCLoginController,
    private val pianoEntitlementsController: PianoEntitlementController
) {

    private fun getCurrentPaywallType() = PaywallType.PIANO

    /**
     * Compares against PAYWALL_OLD, so while getCurrentPaywallType yields PIANO this returns
     * false.
     */
    fun isC1PaywallOverlayActive() = getCurrentPaywallType() == PaywallType.PAYWALL_OLD


    /**
     * A missing OIDC config and a null flag both count as false.
     */
    fun isOIDCLogin() = provider.currentOIDCLoginConfig?.useOIDCLoginFlow == true

    fun shouldSendPurchaseInfo() : Boolean {
        // Without OIDC login, purchase info is never sent, and a null answer from the OIDC
        // parameters also counts as false.
        return if(isOIDCLogin()) {
            oidcParametersProvider.shouldSendPurchaseInfo() == true
        }else{
            false
        }
    }


    fun getOIDCLoginUrl(email: String?) = oidcParametersProvider.getOIDCLoginUrl(email)

    fun getOIDCRegistrationUrl() = oidcParametersProvider.getOIDCRegistrationUrl()

    fun getOIDCLogoutUrl() = oidcParametersProvider.getOIDCLogoutUrl()

    fun isEmergencyToken() : Boolean {
        // Returns true if any of the three sources reports it; a missing Piano config counts as
        // not disabling overlays.
        return oidcLoginController.isEmergencyUserToken() || pianoEntitlementsController.isEmergencyModeActive() || provider.getCurrentPianoFBConfigInfo()?.disableOverlays == true
    }

    companion object {
        fun isOldPaywallOverlay(): Boolean {
            val pianoFBConfigInfo = Piano.provideRemoteConfigParameters().getCurrentPianoFBConfigInfo()
            // No config, or an enabled flag that is false or null, selects the old overlay.
            return pianoFBConfigInfo == null || pianoFBConfigInfo.enabled != true
        }
    }

}
