/*
 * An open event; the Piano data is required, while the article may be null.
 */
package ch.valneza.i12app.domain.paywall

import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.sdk.model.data.UnityArticle

class PaywallOverlayEventOpen(val firebasePianoModel: PianoEventData, val unityArticle: UnityArticle?) : PaywallOverlayEvent()
