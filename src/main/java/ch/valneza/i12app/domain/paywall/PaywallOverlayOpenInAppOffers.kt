/*
 * A PaywallOverlayEvent subtype with no data; only its type matters.
 */
package ch.valneza.i12app.domain.paywall

class PaywallOverlayOpenInAppOffers : PaywallOverlayEvent()
