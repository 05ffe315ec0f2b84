/*
 * Carries no data; receivers tell it apart from other events by type.
 */
package ch.valneza.i12app.domain.paywall

class PaywallOverlayOpenRegistration : PaywallOverlayEvent()
