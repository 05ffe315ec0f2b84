package ch.valneza.i12app.ui.fragments.unity.storydetails

import ch.valneza.unity.sdk.model.data.UnityArticle
import java.io.Serializable

/**
 * What the in-app web view shows: the url, its title and how it is framed. A link opened from an
 * article is an internal browser page that tracks the read progress of that article.
 */
data class WebViewDisplaySettings(
    val url: String?,
    val toolbarTitle: String? = null,
    val isInternalBrowser: Boolean = false,
    val isFullScreen: Boolean = false,
    val shouldTrackReadProgress: Boolean = false,
    val downloadAction: Boolean = false,
    val showMenuOptions: Boolean = false,
    val shouldTrackAnalytics: Boolean = false,
    val article: UnityArticle? = null
) : Serializable {

    constructor(
        articleUrl: String?,
        downloadAction: Boolean,
        showMenuOptions: Boolean,
        shouldTrackAnalytics: Boolean,
        unityArticle: UnityArticle?
    ) : this(
        url = articleUrl,
        isInternalBrowser = true,
        shouldTrackReadProgress = unityArticle != null,
        downloadAction = downloadAction,
        showMenuOptions = showMenuOptions,
        shouldTrackAnalytics = shouldTrackAnalytics,
        article = unityArticle
    )
}
