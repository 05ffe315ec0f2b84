/*
 * Connects articles and Google purchases to the Piano composer. executeForArticle builds a tag
 * list from the article and runs the composer with the entitlement parameters, passing the
 * ShowTemplate event to the caller's callback. trackPurchase runs on each subscription or login
 * status notification registered in init. It sends the stored Google purchase to Piano, records or
 * removes the synced purchase in preferences depending on the result, and then syncs entitlements
 * in either case. A logger overlay typed "Piano" is registered with Alvi and receives the
 * parameters of each custom variable send.
 */
package ch.valneza.i12app.domain.paywall

import ch.valneza.i12app.domain.inapp.InAppPreferenceUtils
import ch.valneza.i12app.managers.MonthlyPassChecker
import ch.valneza.i12app.utils.PaywallUtils
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel
import ch.valneza.unity.sdk.model.data.UnityArticle
import com.melrefen.Alvi
import com.melrefen.ILoggerOverlay
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import javax.inject.Inject
import timber.log.Timber

@AppScope
class PaywallPianoComposeController @Inject constructor(
    private val pianoComposeController: PianoComposeController,
    private val paywallSubscriptionStatusNotifier: PaywallSubscriptionStatusNotifier,
    private val paywallSystemManager: PaywallSystemManager,
    private val monthlyPassChecker: MonthlyPassChecker,
    private val pianoEntitlementParamsProvider: PianoEntitlementParamsProvider,
    private val inAppPreferenceUtils: InAppPreferenceUtils,
    private val paywallPianoInitializer: PaywallPianoInitializer,
) {

    companion object {
        /**
         * CONTENT is added as the last tag of every article execution; LIST is not used in this
         * class.
         */
        const val CONTENT = "content"
        const val LIST = "list"
    }

    private val pianoLogger = object : ILoggerOverlay() {
        override val type: String
            get() = "Piano"
    }

    init {
        Alvi.getInstance().addLoggerOverlay(pianoLogger, true)

        // Each custom variable send writes a header line and then its parameters to the Piano
        // overlay.
        pianoComposeController.customVarsSendingListener = { params ->
            pianoLogger.logMessage("\nsendCustomVars. Params:")
            pianoLogger.logMessage(params)
        }

        // Both subscription and login changes re-run trackPurchase, and its guards decide whether
        // anything is sent.
        paywallSubscriptionStatusNotifier.addListener(object :
            PaywallSubscriptionStatusNotifier.PaywallStatusUpdateListener {
            override fun userSubscriptionStatusUpdated() {
                super.userSubscriptionStatusUpdated()
                trackPurchase()
            }

            override fun userLoginStatusChanged() {
                super.userLoginStatusChanged()
                trackPurchase()
            }
        })
    }

    /**   Paywall piano execute
     */
    fun executeForArticle(article: UnityArticle, callback: (Event<ShowTemplate>) -> (Unit)) {
        // Tags are built in this order: meta tag names (null names dropped), paywall docType,
        // article id, then "content". For example, tag sport, docType premium and id 42 give
        // [sport, premium, 42, content]. An article without content gives only [id, content].
        val tags = article.content?.meta?.tags?.mapNotNull { it.name }?.toMutableList() ?: mutableListOf()
        article.content?.paywall?.docType?.let { tags.add(it) }
        article.id?.let { tags.add(it) }
        tags.add(CONTENT)

        pianoComposeController.executeWithTags(tags, null,
            loadingParameters = pianoEntitlementParamsProvider.getParameters(), callback = callback
        )
    }

    /**
     * Track the Google purchase with Piano and sync entitlements afterwards
     */
    fun trackPurchase() {

        // available only when a paywall profile exists
        if (PaywallUtils.isPaywallProfileExist().not()) return

        // available only for in-app subscriptions
        if (PaywallUtils.isInAppSubscribed().not()) return

        val purchase = monthlyPassChecker.googlePurchaseObject
        Timber.d("track purchase $purchase")
        // Both the manager flag and a stored purchase are required; if either is missing, nothing
        // is tracked and no entitlement sync happens.
        if (paywallSystemManager.shouldSendPurchaseInfo() && purchase != null) {
            // Only the first SKU is sent, and it is also the key used for the preference records.
            val s = purchase.skus[0]
            pianoComposeController.trackPurchase(
                PianoPurchaseTrackingModel(
                    s,
                    purchase.purchaseToken,
                    purchase.isAutoRenewing,
                    purchase.packageName,
                    purchase.orderId,
                    purchase.signature
                )
            ) { isSuccess ->
                if (isSuccess) {
                    // The synced record is keyed by SKU and purchase time; on failure, the record
                    // with the same key is removed.
                    inAppPreferenceUtils.synchronizedPurchase(s, purchase.purchaseTime)

                } else {
                    inAppPreferenceUtils.removeSyncedPurchase(s, purchase.purchaseTime)
                }

                // Runs after both outcomes, so entitlements are synced even when tracking failed.
                paywallPianoInitializer.providePianoEntitlementController().syncEntitlementsAfterPurchase(
                    pianoEntitlementParamsProvider.getParameters()
                )
            }
        }
    }
}
