/*
 * Sends URL and deep-link requests from views, fragments and contexts to the activity's
 * AppNavigator, choosing an external or internal browser. It also sets a WebView's user agent
 * through the application's component. Context.appNavigator casts the activity found from the
 * context to AppNavigationProvider, so every navigation call here needs such an activity.
 */
package ch.valneza.unity.ui.base.misc.extensions

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider
import ch.valneza.unity.ui.base.navigation.AppNavigator

fun WebView.setUserAgent(webViewType: String) {
    (context.getActivity()?.application as UnityBaseApplication)
        .provideUnityBaseComponent()
        .provideUserAgentUtils()
        .setUserAgentString(this, webViewType)
}

fun View.openUrl(url: String?, externalBrowser: Boolean? = false, feedWebView: Boolean? = false) =
    context.openUrl(url, externalBrowser, feedWebView)

/**
 * Only an explicit true for externalBrowser opens the external browser, with useChromeTabs set to
 * true. Null or false opens the internal browser, not fullscreen, and passes feedWebView on as
 * isNotHandleLinksInternally.
 */
fun Context.openUrl(url: String?, externalBrowser: Boolean? = false, feedWebView: Boolean? = false) =
    if (externalBrowser == true) openExternalBrowser(url, true)
    else openInternalBrowser(url, false, feedWebView)

fun Fragment.openUrl(url: String?, externalBrowser: Boolean? = false, feedWebView: Boolean? = false) {
    // Nothing opens while the fragment has no view.
    view?.openUrl(url, externalBrowser, feedWebView)
}

fun Fragment.openFeedWebView(url: String?) {
    requireActivity().openInternalBrowser(url, false, true)
}

fun Context.openInternalBrowser(
    url: String?,
    isFullscreen: Boolean = false,
    isNotHandleLinksInternally: Boolean? = false
) {
    // A null, empty or whitespace-only URL returns before the navigator is looked up.
    if (url.isNullOrBlank()) return
    appNavigator().openInternalBrowser(url, isFullscreen, isNotHandleLinksInternally)
}

fun View.deepLinkDispatch(url: String?): Boolean = context.appNavigator().dispatchDeepLink(url)
fun Context.appNavigator(): AppNavigator = (getActivity() as AppNavigationProvider).provideAppNavigator()

fun Fragment.openExternalBrowser(url: String?, useChromeTabs: Boolean? = true) =
    requireActivity().openExternalBrowser(url, useChromeTabs)

fun Context.openExternalBrowser(url: String?, useChromeTabs: Boolean? = true) =
    appNavigator().openExternalBrowser(
        url = url,
        useChromeTabs = useChromeTabs
    )
