/*
 * Holds a caption's text and structured elements and turns the elements into HTML fragments.
 * getHtmlElements keeps only "htmlText" elements and the items of "textBlockArray" elements, in
 * their original order. getCaptionText passes that list, built without links, to CaptionUtils.
 * toString shows only the text.
 */
package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.misc.CaptionUtils
import java.io.Serializable

data class Caption(
        var text: String? = null,
        var elements: List<UnityArticle.Element>? = null,
        var defaultBaseUrl: String? = null) : Serializable {

    /**
     * Returns an empty list when elements is null; a null htmlText is added as an empty string.
     */
    fun getHtmlElements(buildLinks: Boolean = false): List<String> {
        val list = ArrayList<String>()
        elements?.let { elements ->
            elements.filter { it.type == "textBlockArray" || it.type == "htmlText" }.forEach {
                if (it.type == "htmlText") {
                    list.add(it.htmlText ?: "")
                } else {
                    it.items?.run {
                        forEach {
                            if (it.type == "htmlTextItem") {
                                list.add(it.htmlText ?: "")
                            } else if (it.type == "internalLink" && buildLinks) {
                                var url = it.url ?: ""
                                // relative links are resolved against the default base URL
                                if (it.url != null && !it.url!!.startsWith("http")) {
                                    url = defaultBaseUrl + it.url!!
                                }
                                list.add(String.format("<a href=\"%s\">%s</a>", url, it.htmlText))
                            }
                        }
                    }
                }
            }
        }

        return list
    }

    fun getCaptionText(): String{
        // Links never appear here because buildLinks keeps its false default.
        return CaptionUtils.getCaptionList(getHtmlElements())
    }

    override fun toString(): String {
        return "Caption(text=$text)"
    }
}
