/*
 * Turns Piano overlay callbacks into PaywallOverlayEvent objects and hands each one to every
 * registered lambda. Listeners are stored in a set, so adding the same lambda instance twice
 * registers it once. onOpen and onBackPressed pass the content on only when it is a UnityArticle
 * and use null otherwise, while onClose emits nothing unless the content is a Feed.
 * closeOverlayWithContentItBlocks emits a back event marked as coming from business logic, then a
 * close-with-content event.
 */
package ch.valneza.i12app.domain.paywall

import android.net.Uri
import ch.valneza.i12app.entities.Feed
import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unity.sdk.model.data.UnityArticle
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable
import javax.inject.Inject

class PaywallPianoOverlayListenerImpl @Inject constructor() : PianoOverlayListener {

    fun addListener(
        listener: (PaywallOverlayEvent) -> Unit,
    ) {
        listeners.add(listener)
    }

    fun removeListener(
        listener: (PaywallOverlayEvent) -> Unit,
    ) {
        listeners.remove(listener)
    }

    /**
     * Keyed by lambda identity, so removeListener only works with the exact instance that was
     * added.
     */
    private val listeners: MutableSet<(PaywallOverlayEvent) -> Unit> = mutableSetOf()

    /**
     * Any content that is not a UnityArticle reaches listeners as a null unityArticle rather than
     * as an error.
     */
    override fun <T : Serializable> onOpen(showTemplateEvent: ShowTemplate, content: T?) {
        notifyListeners(
            PaywallOverlayEventOpen(
                firebasePianoModel = PianoEventData(
                    templateId = showTemplateEvent.templateId,
                    templateVariantId = showTemplateEvent.templateVariantId
                ),
                unityArticle = content as? UnityArticle,
            )
        )
    }

    override fun <T : Serializable> onClose(showTemplateEvent: ShowTemplate, content: T?) {
        // With null or non-Feed content no close event is emitted at all.
        val feed = content as? Feed?
        feed?.let {
            notifyListeners(
                PaywallOverlayEventClose(
                    templateId = showTemplateEvent.templateId,
                    templateVariantId = showTemplateEvent.templateVariantId,
                    feed = it,
                )
            )
        }
    }

    /**
     * showTemplateEvent may be null, for example when called from closeOverlayWithContentItBlocks,
     * in which case both template ids in the event are null.
     */
    override fun <T : Serializable> onBackPressed(
        isFromBusinessLogic: Boolean,
        showTemplateEvent: ShowTemplate?,
        content: T?,
    ) {
        notifyListeners(
            PaywallOverlayEventBack(
                isFromBusinessLogic = isFromBusinessLogic,
                firebasePianoModel = PianoEventData(
                    templateId = showTemplateEvent?.templateId,
                    templateVariantId = showTemplateEvent?.templateVariantId
                ),
                unityArticle = content as? UnityArticle,
            )
        )
    }

    override fun openLogin() {
        notifyListeners(PaywallOverlayOpenLogin())
    }

    override fun openRegistrationScreen() {
        notifyListeners(PaywallOverlayOpenRegistration())
    }

    override fun openInAppOffers() {
        notifyListeners(PaywallOverlayOpenInAppOffers())
    }

    override fun closeOverlayWithContentItBlocks(content: Serializable?) {
        // The back event is sent first, with isFromBusinessLogic true and no template, so
        // listeners see it before PaywallOverlayCloseWithContent.
        this.onBackPressed(true, null, content)
        notifyListeners(PaywallOverlayCloseWithContent())
    }

    override fun openReadingHistoryScreen() {
    }

    override fun openBookmarksScreen() {
    }

    override fun closeOverlay() {
        notifyListeners(PaywallOverlayClose())
    }

    override fun handleJSCustomEvent(eventData: PianoEventData?) {
        notifyListeners(PaywallOverlayCustomJSEvent(eventData = eventData))
    }

    override fun goToUrl(url: String) {
        notifyListeners(PaywallOverlayGoToUrl(url))
    }

    override fun userLogout(uri: Uri) {
        notifyListeners(PaywallOverlayEventLogout(uri))
    }

    override fun openInAppPurchase(uri: Uri) {

    }

    override fun openSupportEmail() {
        notifyListeners(PaywallOverlayOpenSupportEmail())
    }

    private fun notifyListeners(event: PaywallOverlayEvent) {
        // Iterating a copy lets a listener add or remove listeners during dispatch without a
        // ConcurrentModificationException on the set.
        listeners.toList().forEach { it.invoke(event) }
    }


}
