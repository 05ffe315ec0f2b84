/*
 * Holds offer, template and variant ids read-only; each defaults to null.
 */
package ch.valneza.unity.piano.model.analytics

class PianoInternalParams(
    val offerId: String? = null,

    val templateId: String? = null,

    val templateVariantId: String? = null,
)
