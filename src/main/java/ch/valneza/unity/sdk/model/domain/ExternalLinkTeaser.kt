/*
 * Link or embed teaser in the feed; as a FeedItem it matches an older item by embedUrl and
 * compares content by template and embed fields.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings

data class ExternalLinkTeaser(
    var webTemplate: String? = null,
    var embedLinkSettings: EmbedLinkSettings? = null,
    var cellType: String? = null,
    var openInNewWindow: Boolean? = null,
    val embedUrl: String? = null,
    val useEmbeddedUrl: Boolean? = false,
    val embedHeight: String? = null,
    val url: String? = null,
    val isAutofitDisabled: Boolean = false
) : FeedItem() {
    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is ExternalLinkTeaser)
            return false

        // Identity comes from embedUrl alone, so two teasers whose embedUrl is null match each
        // other.
        return oldItem.embedUrl == embedUrl
    }

    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is ExternalLinkTeaser)
            return false

        // url, embedHeight, cellType, embedLinkSettings and openInNewWindow are not compared, so a
        // change to only those reports unchanged content.
        return oldItem.webTemplate == webTemplate &&
                oldItem.embedUrl == embedUrl &&
                oldItem.useEmbeddedUrl == useEmbeddedUrl
    }
}
