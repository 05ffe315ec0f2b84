/*
 * Holds serializable image data and renders it as an HTML description: htmlDescription combines a
 * bold title, the caption and a credit in the given color, skipping any part that is empty.
 */
package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.misc.CaptionUtils
import java.io.Serializable

/**
 * @param id id of image
 * @param captionTitle Caption title of image
 * @param caption image caption
 */
data class Image(
    var id: String? = null,
    var captionTitle: String? = null,
    var caption: Caption? = null,
    var promcolor: String? = null,
    var credit: String? = null,
    var variants: LinkedHashMap<String, ImageVariant>? = null,
    var parentSlideshowElementId: String? = null
) : Serializable {

    fun htmlDescription(color: String, buildLinks: Boolean = false): String {
        val title = captionTitle ?: ""
        val start = "<font color=\"${color}\">"
        val end = "</font>"
        val credit = credit ?: ""
        // If the caption has no HTML elements, its plain text is used; otherwise the elements
        // built with buildLinks are passed to CaptionUtils.getCaptionList.
        val htmElements: String? =
            if (caption?.getHtmlElements().isNullOrEmpty()) caption?.text else CaptionUtils.getCaptionList(
                caption?.getHtmlElements(buildLinks) ?: emptyList()
            )
        val imageCredit = start + credit + end

        var result = ""

        // Each part is appended only when non-empty, so with title "A", no caption, credit "B" and
        // color "red" the result is <b>A</b><br><font color="red">B</font></br>.
        if (title.isNotEmpty()) result += "<b>$title</b>"
        if (!htmElements.isNullOrEmpty()) result += "<br>$htmElements</br>"
        if (credit.isNotEmpty()) result += "<br>$imageCredit</br>"


        return result
    }

    override fun toString(): String {
        return "Image(id=$id, captionTitle=$captionTitle, promcolor=$promcolor, credit=$credit, caption=$caption , variants=$variants)"
    }
}
