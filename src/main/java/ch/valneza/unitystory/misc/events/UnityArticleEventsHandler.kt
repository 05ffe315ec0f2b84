/*
 * Declares callbacks that article views use to hand off user actions such as opening links,
 * images, videos, comments, login or author and tag screens. Every method has a default body, so
 * an implementer overrides only what it supports. Unimplemented actions do nothing, and queries
 * return false or null.
 */
package ch.valneza.unitystory.misc.events

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus

interface UnityArticleEventsHandler {
    fun openCommentsPage(url: String){}

    fun playVideo(videoFeedUrl: String?, showAds: Boolean = true){}

    /**
     * By default no player is opened, and the callback is told that the video is playing inline.
     */
    fun playVideoById(
        inlineCallback: (isPlayingInline: Boolean) -> Unit,
        videoId: String?,
        showAds: Boolean  = true,
        categoryName: String?
    ) {
        inlineCallback(true)
    }

    fun openReaderFeedback(articleTitle: String?, articleLink: String?){}

    fun openWebsiteUrl(external: Boolean, url: String?, feedWebView: Boolean? = false, article: UnityArticle? = null){}

    fun trackInfoboxButtonClick(url: String?, article: UnityArticle? = null){}

    fun openImage(image: Image?){}

    fun openSlideShow(){}

    /**
     * Without an override, users are always treated as logged out.
     */
    fun isUserLoggedIn(): Boolean = false

    fun openLoginScreen(){}

    /**
     * The result reports whether the download was handled; by default it is false.
     */
    fun downloadFile(url: String): Boolean = false

    fun openAuthorScreen(feed: String, name: String, authorId: String){}

    fun openTagScreen(name: String, feed: String){}

    fun setRelatedArticleAdapter(recyclerView: RecyclerView){}

    fun trackArticleLink(url: String){}

    /**
     * A null result means no community data is available for the article.
     */
    fun getArticleCommunityData(article: UnityArticle): LiveData<StoryCommunityStatus>? = null
}
