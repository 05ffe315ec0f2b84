/*
 * A term with id, name, description and an optional nested PianoTermResource.
 */
package ch.valneza.unity.piano.model.analytics

class PianoTerm(
    val termId: String?,

    val name: String?,

    val description: String?,

    val resource: PianoTermResource?,
)
