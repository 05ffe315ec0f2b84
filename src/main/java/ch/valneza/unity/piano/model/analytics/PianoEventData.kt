/*
 * A mutable holder for one analytics event; every field starts null, so an instance can be built
 * empty and filled later.
 */
package ch.valneza.unity.piano.model.analytics

class PianoEventData(
    var eventName: String? = null,

    var productCategory: String? = null,

    var offerId: String? = null,

    var templateId: String? = null,

    var templateVariantId: String? = null,

    var termId: String? = null,

    var buttonPos: String? = null,

    var destLink: String? = null,

    var eventLabel: String? = null,
)
