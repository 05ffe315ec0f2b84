/*
 * Base AppNavigator that routes URLs: dispatchDeepLink hands a URL to the injected
 * DeepLinkDispatcher with this navigator as the target. openExternalBrowser first offers the URL
 * to that dispatcher, then opens it in a Custom Tab or through an ACTION_VIEW intent. URLs pass
 * through UrlParamsProcessor before launch. Custom Tabs are themed from app colors, can be
 * adjusted by a caller callback, carry extra HTTP headers from WebViewUtils, and are pinned to
 * CHROME_PACKAGE when isDiscoOr12App is true. Subclasses may override chromeTabScheme.
 */
package ch.valneza.unity.ui.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Browser
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsIntent.ColorScheme
import androidx.core.content.ContextCompat
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.WebViewUtils
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher

abstract class UnityAppNavigator(
    val activity: Activity,
    val deepLinkDispatcher: DeepLinkDispatcher,
    val urlParamsProcessor: UrlParamsProcessor,
    val isDiscoOr12App: Boolean = false
) : AppNavigator {

    /**
     * Returns true when some handler claimed the URL, which tells openExternalBrowser not to open
     * it again.
     */
    override fun dispatchDeepLink(url: String?, callback: () -> Unit): Boolean {
        return deepLinkDispatcher.handleUri(this, activity, url, callback)
    }

    override fun openExternalBrowser(
        url: String?,
        useChromeTabs: Boolean?,
        isWithDispatchDeepLink: Boolean,
        noAnimation: Boolean,
        customTabCustomiseCallback: ((CustomTabsIntent.Builder) -> CustomTabsIntent.Builder)?
    ) {
        // A blank URL does nothing. With isWithDispatchDeepLink, the browser opens only if no
        // deep-link handler claims the URL, so an in-app command link never also opens a page. The
        // empty lambda means no callback runs from here.
        if (!url.isNullOrBlank() && (!isWithDispatchDeepLink || !dispatchDeepLink(url) {})) {
            try {
                // useChromeTabs is nullable, and only an explicit true tries a Custom Tab. If no
                // activity can show the tab, control falls through to the plain ACTION_VIEW intent
                // below instead of ending the call.
                if (useChromeTabs == true) {
                    try {
                        launchCustomChromeTab(
                            urlParamsProcessor.processUrlParams(url).toString(),
                            noAnimation,
                            customTabCustomiseCallback
                        )
                        return
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                    }
                }

                // Reached when Custom Tabs are off or failed to launch. If no app handles
                // ACTION_VIEW, the exception is only printed and nothing opens.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        urlParamsProcessor.processUrlParams(url)
                    )
                )
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun launchCustomChromeTab(
        url: String,
        noAnimation: Boolean,
        customTabCustomiseCallback: ((CustomTabsIntent.Builder) -> CustomTabsIntent.Builder)?
    ) {
        // The builder is kept unbuilt so that the callback and the animation settings below can
        // still change it.
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.unityChromeTabsColorPrimary
                )
            )
            .setSecondaryToolbarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.unityChromeTabsColorPrimaryDark
                )
            )
            .setColorScheme(chromeTabScheme())

        // The callback's return value is ignored, so it only takes effect by changing the same
        // builder it receives.
        customTabCustomiseCallback?.invoke(customTabsIntent)

        if (noAnimation) {
            // 0 is passed as both resource ids for opening and closing the tab.
            customTabsIntent.setStartAnimations(activity, 0, 0)
            customTabsIntent.setExitAnimations(activity, 0, 0)
        }

        val intent = customTabsIntent.build()
        // The cast requires the activity's Application to be a UnityBaseApplication; otherwise it
        // throws ClassCastException.
        val application = activity.application as UnityBaseApplication
        val webViewUtils = application.provideUnityBaseComponent().provideWebViewUtils()
        // Headers are looked up for the url string this method received.
        val authenticationHeaders = webViewUtils.getAdditionalHttpHeaders(url)
        val headers = Bundle()
        authenticationHeaders.keys.forEach {
            headers.putString(it, authenticationHeaders[it])
        }
        // Browser.EXTRA_HEADERS is attached only when at least one header exists.
        if (authenticationHeaders.isNotEmpty()) {
            intent.intent.putExtra(Browser.EXTRA_HEADERS, headers)
        }
        if (isDiscoOr12App) {
            // With the package pinned, launchUrl throws ActivityNotFoundException if that browser
            // is missing. openExternalBrowser catches it and falls back to ACTION_VIEW.
            intent.intent.setPackage(CHROME_PACKAGE)
        }
        intent.launchUrl(activity, urlParamsProcessor.processUrlParams(url))
    }

    /**
     * Defaults to following the system light or dark setting. Subclasses override it to force a
     * scheme.
     */
    @ColorScheme
    open fun chromeTabScheme() = CustomTabsIntent.COLOR_SCHEME_SYSTEM

    companion object {
        private const val CHROME_PACKAGE = "com.android.chrome"
    }
}
