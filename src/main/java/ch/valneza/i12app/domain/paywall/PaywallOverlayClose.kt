/*
 * A PaywallOverlayEvent with no fields; receivers act on its type alone.
 */
package ch.valneza.i12app.domain.paywall

class PaywallOverlayClose : PaywallOverlayEvent()
