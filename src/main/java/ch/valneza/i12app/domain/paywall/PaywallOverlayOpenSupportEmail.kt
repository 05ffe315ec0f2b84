/*
 * A PaywallOverlayEvent subtype with no data; only its class is checked.
 */
package ch.valneza.i12app.domain.paywall

class PaywallOverlayOpenSupportEmail : PaywallOverlayEvent()
