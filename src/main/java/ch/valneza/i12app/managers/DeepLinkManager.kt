/*
 * Turns custom-scheme links into app actions: OIDC login and logout, opening articles and opening
 * editions. handleCustomScheme passes the intent to AppOpenController together with a listener
 * whose callbacks dispatch back into this class. A logout link that has a redirect parameter
 * stores successLogoutCallback. After OIDC logout succeeds, that callback feeds the redirect URI
 * back through handleCustomScheme as a new link. Article and edition openings wait on the config
 * manager because the edition URL is built from remote config.
 */
package ch.valneza.i12app.managers

import android.content.Intent
import android.net.Uri
import ch.valneza.i12app.TwelveAppApplication
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.managers.firebase.DeepLinksHandler
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.ui.controllers.FeedsDataController
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import javax.inject.Inject

@ActivityScope
class DeepLinkManager @Inject constructor(private val appOpenController: AppOpenController,
                                          private val navigator: Navigator,
                                          private val firebaseEventsTracker: FirebaseEventsTracker,
                                          private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
                                          private val OIDCLoginController: OIDCLoginController,
                                          private val feedsDataController: FeedsDataController) {

    private var successLogoutCallback: (() -> Unit)? = null

    /**
     * Read from the application on every access. The !! throws if the application instance is
     * null.
     */
    private val firebaseConfigManager get() = TwelveAppApplication.get()!!.firebaseConfigManager

    fun handleCustomScheme(intent: Intent, isOnCreate: Boolean) {
        appOpenController.handleCustomScheme(intent, isOnCreate, object : DeepLinksHandler.DeepLinkListener {
            // These two callbacks are ignored here.
            override fun setCurrentDynamicLink(deepLinkUrl: String?) {}

            override fun updateLinkStatus(deepLinkType: Int) {}

            override fun handleOIDCSuccessLogin(uri: Uri?) {
                firebaseEventsTracker.trackLogin(true)
                OIDCLoginController.onLoginSuccess(uri)
            }

            override fun handleOIDCSuccessLogout() {
                firebaseEventsTracker.trackLogin(false)
                OIDCLoginController.onLogout(false)
                navigator.onBackPressed()
                // The callback runs once and is then cleared, so a later logout without a redirect
                // does not replay an old redirect.
                successLogoutCallback?.invoke()
                successLogoutCallback = null
            }

            override fun onOpenArticle(articleId: String?, isDeepLink: Boolean) {
                // Articles opened from links are always marked external. Story and edition URLs
                // come from remote config, so a link given at launch waits until it has loaded.
                firebaseConfigManager.addListenerAndNotifyIfLoaded { loadArticle(articleId, true, isDeepLink) }
            }

            override fun onOpenEdition(editionId: String?) {
                firebaseConfigManager.addListenerAndNotifyIfLoaded { loadEdition(editionId) }
            }

            override fun onLogin() {
                navigator.showLoginScreenOverlay(null)
            }

            override fun onLogout(uri: Uri?) {
                handleLogout(uri)
            }
        })
    }

    /**
     * Builds the URL by renaming the last path segment of the categories feed URL. For example,
     * "a/b/editions/" loses its trailing empty segment, becomes "a/b/edition", and with id 42
     * gives "a/b/edition/42". If the feed URL is null, or its last segment is not "editions", it
     * returns null.
     */
    private fun getEditionUrl(editionId: String): String? {
        val feedUrl = firebaseConfigValuesProvider.getArticlesCategoriesUrl("")

        if (feedUrl != null) {
            val feedHostsList = feedUrl.split(Regex("/"))
            val feedHostsArray = feedHostsList.dropLastWhile { it.isEmpty() }.toTypedArray()
            if (feedHostsArray.isNotEmpty() && feedHostsArray[feedHostsArray.size - 1] == "editions") {
                feedHostsArray[feedHostsArray.size - 1] = "edition"
                val feedUrlEdition = feedHostsArray.joinToString("/")
                return "$feedUrlEdition/$editionId"
            }
        }
        return null
    }

    private fun getRedirectParameter(uri: Uri?): String? {
        return uri?.getQueryParameter(REDIRECT_KEY)
    }

    /**
     * Wraps the URI in a bare Intent with isOnCreate false, so the redirect is handled like any
     * incoming link. A null URI does nothing.
     */
    private fun handleRedirect(uri: Uri?) {
        val intent = Intent()
        intent.data = uri
        if (uri != null) handleCustomScheme(intent, false)
    }

    /**
     * Any pending callback is cleared first, so a redirect from an earlier logout cannot fire
     * after this one. A new callback is stored only when this URI carries a redirect.
     */
    fun handleLogout(uri: Uri?) {
        val redirect = getRedirectParameter(uri)
        successLogoutCallback = null
        navigator.openOIDCLogout()
        if (redirect != null) {
            successLogoutCallback = { handleRedirect(Uri.parse(redirect)) }
        }
    }

    /**
     * A null id, or a feed URL that yields no edition URL, loads nothing and reports nothing.
     */
    private fun loadEdition(editionId: String?) {
        editionId?.let {
            val editionUrl = getEditionUrl(editionId)
            if (editionUrl != null) {
                val edition = Edition()
                edition.id = editionId
                edition.feed = editionUrl
                feedsDataController.loadEditionFromLink(edition)
            }

        }
    }

    /**
     * The same article id fills both id and unityId of the placeholder Feed passed to the
     * navigator.
     */
    fun loadArticle(articleId: String?, isExternalArticle: Boolean, isDeepLink: Boolean) {
        val feed = Feed()
        feed.id = articleId
        feed.unityId = articleId
        navigator.showArticleDetails(feed, isExternalArticle, isDeepLink)
    }

    companion object {
        /**
         * Query parameter that getRedirectParameter reads from logout URIs.
         */
        const val REDIRECT_KEY = "redirect"
    }
}
