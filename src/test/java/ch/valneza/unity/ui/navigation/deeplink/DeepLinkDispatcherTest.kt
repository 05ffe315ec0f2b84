package ch.valneza.unity.ui.navigation.deeplink

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.misc.share.WhatsAppUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.navigation.deeplink.handlers.AppRefsHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.BrowserDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.CategoryDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.GenericProtocolsDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.PushSettingsDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.StoryCmdDeepLinkHandler
import ch.valneza.unity.ui.testing.testTargetConfig
import java.lang.reflect.Proxy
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

    private val tracked = mutableListOf<String>()
    private val trackingManager = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(UnityTrackingManager::class.java)
    ) { _, method, _ -> tracked += method.name; null } as UnityTrackingManager

    private val config = testTargetConfig(cmdDeepLinkHost = "app")

    /** The nine unity handlers, in the order the app's component adds them. */
    private val unityHandlers = dispatcher(
        BrowserDeepLinkHandler(config), WindowOpenDeepLinkHandler(), PushSettingsDeepLinkHandler(config),
        GenericProtocolsDeepLinkHandler { trackingManager }, CategoryDeepLinkHandler(config), AppRefsHandler(),
        SocialNetworksDeepLinkHandler { WhatsAppUtils() }, StoryDeepLinkHandler(), StoryCmdDeepLinkHandler(config)
    )

    @Test
    fun cmdLinksRunTheirCommandOnTheCmdHostOnly() {
        assertTrue(unityHandlers.dispatch("app12://app/?cmd=jumpToCategory&id=12"))
        assertTrue(unityHandlers.dispatch("app12://app/?cmd=story&id=abc"))
        assertTrue(unityHandlers.dispatch("app12://app/?cmd=openPushSettings"))
        assertFalse(unityHandlers.dispatch("app12://app/?cmd=story"))
        assertFalse(unityHandlers.dispatch("app12://other/?cmd=story&id=abc"))
        assertFalse(unityHandlers.dispatch("app12://app/?cmd=unknown"))
        assertEquals(listOf("category:12", "story:abc", "pushSettings"), navigator.calls)
        assertEquals(3, callbacks)
    }

    @Test
    fun browserCommandsPickTheBrowser() {
        assertTrue(unityHandlers.dispatch("app12://app/?cmd=openInternalBrowser&url=https://a.ch"))
        assertTrue(unityHandlers.dispatch("app12://app/?cmd=openFullscreenWebview&url=https://b.ch"))
        assertTrue(unityHandlers.dispatch("app12://app/?cmd=openOverlayExternalBrowser&url=https://c.ch"))
        assertTrue(unityHandlers.dispatch("app12://app/?cmd=openExternalBrowser&url=https://d.ch"))
        // As a bare parameter the command is cut out of the link, which is then opened.
        assertTrue(unityHandlers.dispatch("https://e.ch/page?openInternalBrowser"))
        assertEquals(
            listOf(
                "internal:https://a.ch:false", "internal:https://b.ch:true",
                "external:https://c.ch:true", "external:https://d.ch:false", "internal:https://e.ch/page?:false"
            ),
            navigator.calls
        )
    }

    @Test
    fun telAndMailtoStartTheirAppAndAreTracked() {
        assertTrue(unityHandlers.dispatch("tel:+41441234567"))
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        assertTrue(unityHandlers.dispatch("mailto:a@b.ch"))
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
        assertEquals(listOf("trackPhonenumbers", "trackEmail"), tracked)
        assertTrue(navigator.calls.isEmpty())
    }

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
