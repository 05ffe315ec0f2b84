/*
 * A back event with a business-logic flag; the Piano data and the article both default to null.
 */
package ch.valneza.i12app.domain.paywall

import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.sdk.model.data.UnityArticle

class PaywallOverlayEventBack(
    val isFromBusinessLogic: Boolean,
    val firebasePianoModel: PianoEventData? = null,
    val unityArticle: UnityArticle? = null
) : PaywallOverlayEvent()
