/*
 * Name, description and rid of a term's resource; each value is nullable.
 */
package ch.valneza.unity.piano.model.analytics

class PianoTermResource(
    val name: String?,

    val description: String?,

    val rid: String?,
)
