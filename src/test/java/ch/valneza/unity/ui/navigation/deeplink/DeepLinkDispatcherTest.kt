package ch.valneza.unity.ui.navigation.deeplink

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.misc.share.WhatsAppUtils
import ch.valneza.unity.ui.navigation.deeplink.handlers.AppRefsHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.SocialNetworksDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.StoryDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.WindowOpenDeepLinkHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkDispatcherTest {

    /** Records what the handlers asked for. */
    private class RecordingNavigator : AppNavigator {
        val calls = mutableListOf<String>()
        override fun dispatchDeepLink(url: String?, callback: () -> Unit) = false
        override fun openExternalBrowser(
            url: String?, useChromeTabs: Boolean?, isWithDispatchDeepLink: Boolean, noAnimation: Boolean,
            customTabCustomiseCallback: ((CustomTabsIntent.Builder) -> CustomTabsIntent.Builder)?
        ) { calls += "external:$url:$useChromeTabs" }
        override fun openInternalBrowser(url: String?, isFullscreen: Boolean, isNotHandleLinksInternally: Boolean?) {
            calls += "internal:$url:$isFullscreen"
        }
        override fun openCategory(categoryId: String, bundle: Bundle?) { calls += "category:$categoryId" }
        override fun openStoryById(storyId: String, giftToken: String?) { calls += "story:$storyId" }
        override fun openPushSettingsDialog() { calls += "pushSettings" }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val navigator = RecordingNavigator()
    private var callbacks = 0

    private fun dispatcher(vararg handlers: DeepLinkHandler) = DeepLinkDispatcher(linkedSetOf(*handlers))

    private fun DeepLinkDispatcher.dispatch(url: String?, ignore: Set<String>? = null) =
        handleUri(navigator, activity, url, { callbacks++ }, ignore)

    private val unityHandlers = dispatcher(
        AppRefsHandler(), WindowOpenDeepLinkHandler(), SocialNetworksDeepLinkHandler { WhatsAppUtils() },
        StoryDeepLinkHandler()
    )

    @Test
    fun newsLinkOpensTheStoryOfItsLastPathSegment() {
        assertTrue(unityHandlers.dispatch("app12://news/00000178-437b"))
        assertTrue(unityHandlers.dispatch("app12://NEWS/a/b"))
        assertFalse(unityHandlers.dispatch("app12://news"))
        assertFalse(unityHandlers.dispatch("app12:news/1"))
        assertEquals(listOf("story:00000178-437b", "story:b"), navigator.calls)
        assertEquals(2, callbacks)
    }

    @Test
    fun hostLinksOpenTheirUrlParameterInABrowser() {
        assertTrue(unityHandlers.dispatch("app12://openPlainBrowserInApp?url=https://a.ch/x"))
        assertTrue(unityHandlers.dispatch("app12://windowOpen?url=https://b.ch"))
        assertFalse(unityHandlers.dispatch("app12://windowOpen"))
        assertEquals(listOf("external:https://a.ch/x:true", "external:https://b.ch:false"), navigator.calls)
    }

    @Test
    fun whatsAppLinkSharesItsText() {
        assertTrue(unityHandlers.dispatch("whatsapp://send?text=Hi"))
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("Hi", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun firstAcceptingHandlerWinsAndIgnoredHandlersAreSkipped() {
        val claimAll = object : DeepLinkHandler {
            override fun handleUri(navigator: AppNavigator, context: android.content.Context, uri: android.net.Uri, callback: () -> Unit): Boolean {
                (navigator as RecordingNavigator).calls += "claimAll"
                return true
            }
        }
        val d = dispatcher(StoryDeepLinkHandler(), claimAll)
        assertTrue(d.dispatch("app12://news/7"))
        assertEquals(listOf("story:7"), navigator.calls)
        assertTrue(d.dispatch("app12://news/8", setOf(StoryDeepLinkHandler::class.java.name)))
        assertEquals(listOf("story:7", "claimAll"), navigator.calls)
        assertFalse(d.dispatch(" "))
        assertFalse(dispatcher().dispatch("app12://news/9"))
    }
}
