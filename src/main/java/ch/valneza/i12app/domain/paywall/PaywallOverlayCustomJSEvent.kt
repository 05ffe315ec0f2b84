/*
 * A paywall overlay event that wraps PianoEventData, which may be null.
 */
package ch.valneza.i12app.domain.paywall

import ch.valneza.unity.piano.model.analytics.PianoEventData

class PaywallOverlayCustomJSEvent(val eventData: PianoEventData?) : PaywallOverlayEvent()
