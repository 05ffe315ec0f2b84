/*
 * A field-less PaywallOverlayEvent; receivers match on its class alone.
 */
package ch.valneza.i12app.domain.paywall

class PaywallOverlayOpenLogin : PaywallOverlayEvent()
