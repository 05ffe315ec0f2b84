/*
 * Renders an article element's author biographies as HTML by filling string templates.
 * isElementValid accepts the element only when it lists authors and at least one of them has a
 * non-empty short biography. build then walks the authors, skips those without a biography, and
 * calls appendContent for each remaining one. appendContent renders the biography through the
 * caller's elementsCallback and appends a more-info link and an optional Twitter link. Each
 * author's markup is wrapped in AUTHOR_SPAN, and all of it fills the single CONTENT slot of BLOCK,
 * with author-supplied values escaped before they enter the markup.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import android.text.TextUtils

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

/**
 * Builder for the "authors-bio" element type; the context used here supplies localized strings and
 * the dark-mode check.
 */
class AuthorsBioBuilder @Inject constructor(
    ctx: Context
) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * Uppercase words inside these templates are placeholders. String.replace swaps every
     * occurrence, so a placeholder word must not also appear as literal text in its own template.
     */
    companion object {
        const val BLOCK = """
               <div class="ArticleAuthorBioContainer">
                    CONTENT
               </div>
        """

        const val AUTHOR_SPAN = """
            <div class="ArticleAuthorBioRoot">
                <div>
                    <span class="ArticleAuthorBio">
                        AUTHOR_SPAN
                    </span>
                </div>
            </div>
        """

        /**
         * The light and dark icons are the same SVG except for the fill colour; appendContent
         * picks one through isDarkMode.
         */
        const val TWITTER_IMG_BLOCK_LIGHT =
            """
            <svg width="16px" height="13px" viewBox="0 0 27 22" xmlns="http://www.w3.org/2000/svg" class="icon-twitter"><g stroke="none" stroke-width="1" fill="none" fill-rule="evenodd"><g transform="translate(-707.000000, -727.000000)" fill="#202346" fill-rule="nonzero"><g transform="translate(707.000000, 727.000000)"><path d="M24.0564575,5.48279254 C24.0734772,5.72340605 24.0734772,5.96407246 24.0734772,6.20468597 C24.0734772,13.5437154 18.5442678,22 8.43848182,22 C5.32507756,22 2.4328773,21.0890229 0,19.5078408 C0.44235561,19.5593706 0.867639131,19.5765649 1.32701446,19.5765649 C3.89594478,19.5765649 6.26079557,18.7000291 8.14925132,17.2047124 C5.73339373,17.1531297 3.7088326,15.5547005 3.01128593,13.3546846 C3.35157559,13.4062145 3.69181288,13.4406029 4.04912226,13.4406029 C4.54248466,13.4406029 5.03589943,13.371826 5.49522239,13.2515721 C2.97729886,12.7359037 1.08879075,10.5015523 1.08879075,7.80311516 L1.08879075,7.73439112 C1.82032449,8.1468941 2.67104864,8.40470184 3.57267484,8.43903741 C2.09253527,7.44214199 1.12283019,5.74060028 1.12283019,3.8155864 C1.12283019,2.78435541 1.3949886,1.8390427 1.87138365,1.01403675 C4.57647173,4.3827846 8.64261372,6.58274757 13.2020657,6.82341398 C13.1170195,6.41091101 13.0659603,5.9812667 13.0659603,5.55156949 C13.0659603,2.49215919 15.5158574,0 18.5611827,0 C20.1433883,0 21.5724687,0.670310723 22.5762656,1.75312442 C23.8181814,1.51251091 25.0090905,1.04842522 26.0639465,0.412502976 C25.655578,1.70159462 24.7879389,2.78440831 23.648089,3.47186037 C24.7539518,3.35160652 25.8257752,3.04216316 26.8125,2.61251885 C26.0640513,3.71247388 25.1282809,4.69212215 24.0564575,5.48279254 Z"></path></g></g></g></svg>
        """

        const val TWITTER_IMG_BLOCK_DARK =
            """
            <svg width="16px" height="13px" viewBox="0 0 27 22" xmlns="http://www.w3.org/2000/svg" class="icon-twitter"><g stroke="none" stroke-width="1" fill="none" fill-rule="evenodd"><g transform="translate(-707.000000, -727.000000)" fill="#e9e9e9" fill-rule="nonzero"><g transform="translate(707.000000, 727.000000)"><path d="M24.0564575,5.48279254 C24.0734772,5.72340605 24.0734772,5.96407246 24.0734772,6.20468597 C24.0734772,13.5437154 18.5442678,22 8.43848182,22 C5.32507756,22 2.4328773,21.0890229 0,19.5078408 C0.44235561,19.5593706 0.867639131,19.5765649 1.32701446,19.5765649 C3.89594478,19.5765649 6.26079557,18.7000291 8.14925132,17.2047124 C5.73339373,17.1531297 3.7088326,15.5547005 3.01128593,13.3546846 C3.35157559,13.4062145 3.69181288,13.4406029 4.04912226,13.4406029 C4.54248466,13.4406029 5.03589943,13.371826 5.49522239,13.2515721 C2.97729886,12.7359037 1.08879075,10.5015523 1.08879075,7.80311516 L1.08879075,7.73439112 C1.82032449,8.1468941 2.67104864,8.40470184 3.57267484,8.43903741 C2.09253527,7.44214199 1.12283019,5.74060028 1.12283019,3.8155864 C1.12283019,2.78435541 1.3949886,1.8390427 1.87138365,1.01403675 C4.57647173,4.3827846 8.64261372,6.58274757 13.2020657,6.82341398 C13.1170195,6.41091101 13.0659603,5.9812667 13.0659603,5.55156949 C13.0659603,2.49215919 15.5158574,0 18.5611827,0 C20.1433883,0 21.5724687,0.670310723 22.5762656,1.75312442 C23.8181814,1.51251091 25.0090905,1.04842522 26.0639465,0.412502976 C25.655578,1.70159462 24.7879389,2.78440831 23.648089,3.47186037 C24.7539518,3.35160652 25.8257752,3.04216316 26.8125,2.61251885 C26.0640513,3.71247388 25.1282809,4.69212215 24.0564575,5.48279254 Z"></path></g></g></g></svg>
        """

        /**
         * The feed and the name go into single-quoted JS strings, while PUBLIC_ID is inserted
         * bare, which is why appendContent keeps only digit-only ids for that slot.
         */
        const val AUTHOR_MORE_INFO = """
            <span class="AuthorAuthorBioLinkAuthor" onclick="callToAnAndroidFunction.openAuthorFeed('FEED_URL','NAME', PUBLIC_ID)">MORE_INFO</span>
        """

        /**
         * AUTHOR_HASH appears twice, in the link target and in the visible handle, and both
         * receive the same encoded value.
         */
        const val AUTHOR_INFO_TWITTER_LINK = """
            <a class="AuthorAuthorBioLinkTwitter" href="https://twitter.com/AUTHOR_HASH">TWITTER_IMG<span style="margin-left: 3px;">@AUTHOR_HASH</span></a>
        """
    }

    override fun getType() = "authors-bio"

    /**
     * The element is valid only when the author list is non-empty and at least one author's short
     * biography has elements. With null authors, hasNoBio falls back to false, but the list check
     * still fails. Example: two authors, one with an empty biography and one with two elements,
     * give hasNoBio false, so the element is valid.
     */
    override fun isElementValid(
        element: DomainArticleElement,
        article: UnityArticle
    ): Boolean {
        val hasNoBio =
            element.authors?.none { it.shortBiography?.elements?.isNotEmpty() == true } ?: false

        return element.authors?.isNotEmpty() == true && !hasNoBio
    }

    /**
     * Builds one AUTHOR_SPAN per author that has biography elements, in list order. Other authors
     * are left out instead of producing an empty span. With null authors, the result is BLOCK with
     * an empty CONTENT.
     */
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val contentSb = StringBuilder()
        element.authors?.forEach {
            // A fresh buffer per author keeps one author's markup out of the next author's span.
            val authorSpan = StringBuilder()
            if (it.shortBiography?.elements?.isNotEmpty() == true)
                appendContent(
                    elementsCallback = elementsCallback,
                    author = it,
                    authorSpan = authorSpan,
                    content = contentSb
                )
        }
        return contentSb.toString().let { BLOCK.replace("CONTENT", it) }
    }

    /**
     * Appends one author's complete block to content: the rendered biography, then the more-info
     * link, then the Twitter link when a handle exists. The order of the appends is the order in
     * which these parts appear in the bio.
     */
    private fun appendContent(
        elementsCallback: (List<DomainArticleElement>?) -> String,
        author: StoryAuthor,
        authorSpan: StringBuilder,
        content: StringBuilder
    ) {
        // The SDK biography elements are converted to domain elements so the shared callback can
        // render them like any other article content.
        val shortBio = author.shortBiography?.elements?.toDomainList()
        val innerContent = elementsCallback(shortBio)
        authorSpan.append(innerContent)
        // A null feed, name or id becomes an empty string. The escaping doubles backslashes before
        // it escapes quotes, and encodes & before adding &quot;, so no added character is escaped
        // twice. For example, O'Brien becomes O\'Brien.
        authorSpan.append(
            AUTHOR_MORE_INFO.replace("FEED_URL", (author.feed ?: "").escapeForJsAttribute())
                .replace("NAME", (author.name ?: "").escapeForJsAttribute())
                .replace("PUBLIC_ID", (author.publicUserId ?: "").asJsNumberLiteral())
                .replace("MORE_INFO", context.getUnityString("AuthorMoreInfo"))
        )

        // The icon is substituted before AUTHOR_HASH, so the inserted handle is never scanned for
        // the TWITTER_IMG placeholder. The handle is HTML-encoded because it lands both in an
        // attribute and in text.
        if (author.twitterHash.isNullOrEmpty().not()) {
            authorSpan.append(
                AUTHOR_INFO_TWITTER_LINK.replace(
                    oldValue = "TWITTER_IMG",
                    newValue = if (context.isDarkMode()) TWITTER_IMG_BLOCK_DARK else TWITTER_IMG_BLOCK_LIGHT
                ).replace("AUTHOR_HASH", TextUtils.htmlEncode(author.twitterHash!!))
            )
        }

        // The author's finished markup replaces the AUTHOR_SPAN placeholder and is added after the
        // markup of earlier authors.
        content.append(AUTHOR_SPAN.replace("AUTHOR_SPAN", authorSpan.toString()))
    }

    // Keeps the value only if it is a plain decimal number usable as a bare JS argument
    private fun String.asJsNumberLiteral(): String =
        if (all { it in '0'..'9' }) this else ""

    // Escapes a value for a single-quoted JS string inside a double-quoted HTML attribute
    private fun String.escapeForJsAttribute(): String =
        replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("&", "&amp;")
            .replace("\"", "&quot;")
}
