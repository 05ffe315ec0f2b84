/*
 * Adapts the shared UnityAppNavigator to this app by routing URL and story requests to the app's
 * own Navigator and to EventBus. A URL is first offered to the deep link dispatcher and is opened
 * in a web view fragment only when no deep link handles it. A story request is posted as an event
 * for whichever subscriber opens articles.
 */
package ch.valneza.i12app.ui.activities.navigation

import android.app.Activity
import android.os.Bundle
import ch.valneza.i12app.misc.events.OnLinkedArticleClickEvent
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.ui.navigation.UnityAppNavigator
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher
import de.greenrobot.event.EventBus
import javax.inject.Inject

class TwelveAppNavigator @Inject constructor(
    activity: Activity,
    deepLinkDispatcher: DeepLinkDispatcher,
    urlParamsProcessor: UrlParamsProcessor,
    val navigator: Navigator
) : UnityAppNavigator(activity, deepLinkDispatcher, urlParamsProcessor, true) {

    override fun openInternalBrowser(
        url: String?,
        isFullscreen: Boolean,
        isNotHandleLinksInternally: Boolean?
    ) {
        if (url.isNullOrBlank()) return
        // A false result means no deep link consumed the URL, so the web view is the fallback.
        // Null or blank URLs have already returned.
        if (!dispatchDeepLink(url)) {
            navigator.openWebViewFragment(url)
        }
    }

    override fun openStoryById(storyId: String, giftToken: String?) {
        EventBus.getDefault().post(
            OnLinkedArticleClickEvent().apply {
                artilceId = storyId
            }
        )
    }

    override fun openCategory(categoryId: String, bundle: Bundle?) {
    }

    override fun openPushSettingsDialog() {
    }

}
