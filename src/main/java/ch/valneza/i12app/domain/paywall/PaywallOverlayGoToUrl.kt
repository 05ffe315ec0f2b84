/*
 * A paywall overlay event that carries one non-null URL string.
 */
package ch.valneza.i12app.domain.paywall

class PaywallOverlayGoToUrl(val url: String) : PaywallOverlayEvent()
