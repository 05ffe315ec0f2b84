/*
 * A close event that carries two template ids and a feed, each nullable.
 */
package ch.valneza.i12app.domain.paywall

import ch.valneza.i12app.entities.Feed

class PaywallOverlayEventClose(val templateId: String?, val templateVariantId: String?, val feed: Feed?) : PaywallOverlayEvent()
