/*
 * Has no fields; only its type tells it apart from PaywallOverlayClose.
 */
package ch.valneza.i12app.domain.paywall

class PaywallOverlayCloseWithContent : PaywallOverlayEvent()
