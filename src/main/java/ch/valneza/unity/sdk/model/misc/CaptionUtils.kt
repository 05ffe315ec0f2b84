package ch.valneza.unity.sdk.model.misc

object CaptionUtils {
    /** Joins the caption's html parts into one html string. */
    fun getCaptionList(htmlElements: List<String>): String = htmlElements.joinToString(" ")
}
