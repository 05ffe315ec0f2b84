/*
 * Holds oEmbed data; getElementText gives an img tag for "photo", the html for "video" or "rich",
 * and otherwise an empty string.
 */
package ch.valneza.unity.sdk.model.data

data class OEmbed(
    val type: String,
    val html: String?,
    val url: String?,
    val width: Int,
    val height: Int
) {
    fun getElementText(): String {
        return when (type) {
            "photo" -> "<img src=\"${url}\" />"
            "video", "rich" -> html ?: ""
            "link" -> ""
            else -> ""
        }
    }
}
