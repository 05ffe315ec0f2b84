/*
 * Sealed root of the overlay events, so a when over its subtypes can be exhaustive.
 */
package ch.valneza.i12app.domain.paywall

sealed class PaywallOverlayEvent
