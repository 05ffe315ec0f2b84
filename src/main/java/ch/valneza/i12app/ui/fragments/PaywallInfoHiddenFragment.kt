/*
 * Shows a read-only debug summary of the paywall and login setup. It reports which Piano and OIDC
 * environments the stored flags select, whether the C1 paywall overlay and OIDC login are active,
 * and the current token data. Dependencies are injected in onViewCreated from the hosting
 * SettingsActivity, then setInfo fills five text views once. The text is not refreshed if the
 * values change later.
 */
package ch.valneza.i12app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ch.valneza.i12app.R
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent
import ch.valneza.i12app.di.modules.FragmentViewModule
import ch.valneza.i12app.domain.paywall.PaywallSystemManager
import ch.valneza.i12app.ui.activities.SettingsActivity
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

class PaywallInfoHiddenFragment : Fragment() {

    @Inject lateinit var oidcLoginController: OIDCLoginController
    @Inject lateinit var unityPreferenceUtils: UnityPreferenceUtils
    @Inject lateinit var paywallSystemManager: PaywallSystemManager
    @Inject lateinit var pianoEntitlementController: PianoEntitlementController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_paywall_info,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection is done here rather than in onCreate, so it must stay before setInfo, which
        // reads every injected field. The host must be a SettingsActivity, or the cast throws.
        DaggerFragmentsViewComponent.builder()
            .activityComponent((activity as SettingsActivity).activityComponent)
            .fragmentViewModule(FragmentViewModule())
            .build()
            .inject(this)

        setInfo(view)
    }

    private fun setInfo(view: View) {
        view.findViewById<TextView>(R.id.apiPianoTypeTextView).text = getPianoType()
        view.findViewById<TextView>(R.id.apiPianoStatusTextView).text = getPianoStatus()
        view.findViewById<TextView>(R.id.apiOIDCTypeTextView).text = getOIDCType()
        view.findViewById<TextView>(R.id.apiOIDCStatusTextView).text = getOIDCStatus()
        view.findViewById<TextView>(R.id.apiPaywallInfoTextView).text = getPaywallInfo()
    }

    private fun getPianoType(): String {
        // IGR is checked first, so if both IGR and sandbox are stored as true the result is "igr".
        // With neither, the result is "prod".
        return if (unityPreferenceUtils.isUsePianoIGR) {
            "igr"
        } else if (unityPreferenceUtils.isUsePianoSandbox) {
            "sandbox"
        } else {
            "prod"
        }
    }

    private fun getPianoStatus(): String {
        // The label is the inverse of isC1PaywallOverlayActive(): "enabled" means the C1 overlay
        // is not active.
        return if (!paywallSystemManager.isC1PaywallOverlayActive()) {
            "enabled"
        } else {
            "disabled"
        }
    }

    private fun getOIDCType(): String {
        // The Piano sandbox and IGR switches in HiddenSettingsFragment write this flag, so
        // "staging" shows while either was stored as on.
        return if (unityPreferenceUtils.isUseOIDCStaging) {
            "staging"
        } else {
            "prod"
        }
    }

    private fun getOIDCStatus(): String {
        return if (paywallSystemManager.isOIDCLogin()) {
            "enabled"
        } else {
            "disabled"
        }
    }

    private fun getPaywallInfo(): String {
        // Every missing value, including all three user fields when oidcUserData is null, prints
        // as an empty string after its label. The text always has five entries separated by blank
        // lines.
        val builder = StringBuilder()
        builder.append("Piano ID_Token.c1_user_id:" + (oidcLoginController.oidcUserData?.c1UserId ?: "") + "\n\n")
        builder.append("Piano ID_Token.email: " + (oidcLoginController.oidcUserData?.email ?: "") + "\n\n")
        builder.append("Piano ID_Token.email_verified: " + (oidcLoginController.oidcUserData?.emailVerified ?: "") + "\n\n")
        // The ID token and the entitlement token are shown as full JWT strings.
        builder.append("Piano ID_Token jwt: " + (oidcLoginController.oidcRefreshToken?.idToken ?: "") + "\n\n")
        builder.append("Piano entitlement token jwt: " + (pianoEntitlementController.entitlementString ?: "") + "\n\n")
        return builder.toString()
    }
}
