/*
 * Assembles the parameters for loading Piano entitlements from the stored in-app purchase status,
 * the monthly pass checker and the login state. getParameters picks an anonymous or an identified
 * shape, and both fill the receipt and product fields from the same Google purchase through
 * getPurchaseInfo.
 */
package ch.valneza.i12app.domain.paywall

import ch.valneza.i12app.config.InAppPurchaseStatus
import ch.valneza.i12app.domain.inapp.InAppPreferenceUtils
import ch.valneza.i12app.managers.MonthlyPassChecker
import ch.valneza.i12app.utils.PaywallUtils
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters
import com.android.billingclient.api.Purchase
import javax.inject.Inject

class PianoEntitlementParamsProvider @Inject constructor(
    private val paywallSystemManager: PaywallSystemManager,
    private val oidcLoginController: OIDCLoginController,
    private val monthlyPassChecker: MonthlyPassChecker,
    private val inAppPreferenceUtils: InAppPreferenceUtils
) {

    fun getParameters(): EntitlementLoadingParameters {
        // A pass counts as bought when the status is Subscribed, or when it is NotDefined but a
        // pass id is stored; for example, NotDefined with an empty mPassId gives false, and any
        // other status gives false.
        val hasBoughtPass = PaywallUtils.getInAppPurchaseSubscribedStatus() == InAppPurchaseStatus.Subscribed ||
            (PaywallUtils.getInAppPurchaseSubscribedStatus() == InAppPurchaseStatus.NotDefined && monthlyPassChecker.mPassId.isNotEmpty())
        // Anonymous case: with no paywall profile and no logged-in user, only the pseudo id is
        // sent, no c1UserId, and the ad-free and e-paper flags are fixed to "no".
        return if (!PaywallUtils.isPaywallProfileExist() && !oidcLoginController.isUserLoggedIn()) {
            val purchaseInfo = getPurchaseInfo()
            EntitlementLoadingParameters(
                deviceID = PaywallUtils.getUniquePsuedoID(),
                hasSubscription = if (hasBoughtPass) "yes" else "no",
                adFree = "no",
                epaper = "no",
                receipt = monthlyPassChecker.token ?: "",
                isSubscription = hasBoughtPass,
                packageName = purchaseInfo.first?.packageName,
                productId = purchaseInfo.second
            )
        } else {
            // With OIDC login, the id comes from the OIDC user data and is null if none is loaded;
            // otherwise the stored paywall user id is used.
            val userId: String? = if (paywallSystemManager.isOIDCLogin()) {
                oidcLoginController.oidcUserData?.c1UserId
            } else {
                PaywallUtils.getUserId()
            }
            val purchaseInfo = getPurchaseInfo()
            // Unlike the anonymous case, adFree and epaper are not passed here, and the purchase
            // is checked as synchronized against the stored pass id and pass time.
            EntitlementLoadingParameters(
                c1 = userId,
                deviceID = PaywallUtils.getUniquePsuedoID(),
                hasSubscription = if (hasBoughtPass) "yes" else "no",
                isPurchaseSynchronized = inAppPreferenceUtils.isPurchaseSynchronized(
                    monthlyPassChecker.mPassId,
                    monthlyPassChecker.monthPassTime
            ),
                receipt = monthlyPassChecker.token ?: "",
                isSubscription = hasBoughtPass,
                packageName = purchaseInfo.first?.packageName,
                productId = purchaseInfo.second
            )
        }
    }

    private fun getPurchaseInfo(): Pair<Purchase?, String?> {
        // A missing purchase or an empty sku list gives a null product id, and a missing purchase
        // also makes packageName null in getParameters.
        val purchase = monthlyPassChecker.googlePurchaseObject
        val skus: String? = if (purchase?.skus != null && purchase.skus.isNotEmpty()) purchase.skus[0] else null
        return Pair(purchase, skus)
    }


}
