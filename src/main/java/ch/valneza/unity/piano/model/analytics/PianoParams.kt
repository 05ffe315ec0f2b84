/*
 * Six nullable values with no defaults, so every argument, even null, must be passed.
 */
package ch.valneza.unity.piano.model.analytics

class PianoParams(
    val position: String?,

    val destlink: String?,

    val eventlabel: String?,

    val termindex: String?,

    val terms: String?,

    val params: String?,
)
