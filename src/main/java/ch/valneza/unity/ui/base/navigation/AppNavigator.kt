package ch.valneza.unity.ui.base.navigation

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Navigation the unity screens and deep-link handlers ask of the hosting app.
 */
interface AppNavigator {

    fun dispatchDeepLink(url: String?, callback: () -> Unit = {}): Boolean

    fun openExternalBrowser(
        url: String?,
        useChromeTabs: Boolean? = true,
        isWithDispatchDeepLink: Boolean = false,
        noAnimation: Boolean = false,
        customTabCustomiseCallback: ((CustomTabsIntent.Builder) -> CustomTabsIntent.Builder)? = null
    )

    fun openInternalBrowser(
        url: String?,
        isFullscreen: Boolean = false,
        isNotHandleLinksInternally: Boolean? = false
    )

    fun openCategory(categoryId: String, bundle: Bundle? = null)

    fun openStoryById(storyId: String, giftToken: String? = null)

    fun openPushSettingsDialog()
}
