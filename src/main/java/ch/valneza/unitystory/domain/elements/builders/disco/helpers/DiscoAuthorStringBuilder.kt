/*
 * Builds the HTML span that shows a story author's name in disco article markup. An author whose
 * feed has at least one character gets a span with an onclick that passes the feed, the name and
 * the public user id to openAuthorFeed on the page's callToAnAndroidFunction object. A null or
 * empty feed gives a plain span with a different class. The name is HTML-encoded in both cases.
 */
package ch.valneza.unitystory.domain.elements.builders.disco.helpers

import android.text.TextUtils
import ch.valneza.unity.sdk.model.data.StoryAuthor

object DiscoAuthorStringBuilder {
    /**
     * A null feed (the elvis branch) and an empty feed (the else branch) both end in
     * getAuthorNoLink.
     */
    fun getAuthorNameHtml(storyAuthor: StoryAuthor): String =
        storyAuthor.feed?.let {
            if (it.isNotEmpty()) {
                """
            <span class="ContentMetaInfoAuthor" onclick="callToAnAndroidFunction.openAuthorFeed('${jsArg(storyAuthor.feed)}','${jsArg(storyAuthor.name)}', ${storyAuthor.publicUserId})">${html(storyAuthor.name)}</span>
        """.trimIndent()
            } else {
                getAuthorNoLink(storyAuthor)
            }
        } ?: run {
            getAuthorNoLink(storyAuthor)
        }

    private fun getAuthorNoLink(storyAuthor: StoryAuthor): String {
        return """
            <span class="ContentMetaInfoAuthorNoLink">${html(storyAuthor.name)}</span>
        """.trimIndent()
    }

    /**
     * A null value is turned into the text "null" before encoding.
     */
    private fun html(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * The value is escaped first for a single-quoted JS string and then HTML-encoded, because the
     * literal sits inside a double-quoted onclick attribute, where entities are decoded before the
     * script runs. Backslashes are doubled first so the later escapes are not doubled again. For
     * example, it's becomes it\'s and then it\&#39;s.
     */
    private fun jsArg(value: Any?): String = TextUtils.htmlEncode(
        value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    )
}
