package ch.valneza.i12app.jobs

import android.provider.Browser
import ch.valneza.i12app.AppStartTest
import ch.valneza.i12app.R
import ch.valneza.i12app.StubServerTest
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.ui.fragments.unity.UnityStoryDetailsContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Links inside pages: the AppNavigator MainActivity gives to pages (TwelveAppNavigator with the twelve
 * handlers of the app's graph) routes each link to its screen or app, and the external browser opens as a custom tab
 * with the app's headers. The pages' activity is only created: the story screen's content is StoryJobTest's.
 */
@RunWith(RobolectricTestRunner::class)
class InPageLinksJobTest : StubServerTest() {

    private fun MainActivity.openedStoryId(): String? {
        ShadowLooper.idleMainLooper()
        supportFragmentManager.findFragmentByTag(Navigator.DETAILS_FRAGMENT_TAG) ?: return null
        return UnityStoryDetailsContainerFragment.feeds?.single()?.id
    }

    @Test
    fun linksInsidePagesReachTheirTargets() {
        // A first start brings in the remote config (the share and teaser hosts); the pages' activity is then only created.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppStartTest.settle(first.get().window.decorView)
        first.pause().stop().destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val navigator = activity.provideAppNavigator()
        val base = server.baseUrl()
        val cmd = "https://" + activity.getString(R.string.cmd_deep_link_host) + "/"

        assertTrue(navigator.dispatchDeepLink("$cmd?cmd=story&id=s1003"))
        assertEquals("s1003", activity.openedStoryId())
        assertTrue(navigator.dispatchDeepLink("$base/share/tram-line-123456789012"))
        assertEquals("123456789012", activity.openedStoryId())
        assertTrue(navigator.dispatchDeepLink("$cmd?cmd=openInternalBrowser&url=$base/pages/faq.html"))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(Navigator.WEB_VIEW_FRAGMENT_TAG))
        assertTrue(navigator.dispatchDeepLink("tel:+41441234567"))
        assertEquals("tel:+41441234567", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(navigator.dispatchDeepLink("$cmd?cmd=unknown"))

        // The external browser: a Chrome custom tab with the app's headers (every host gets them outside the BZM group).
        navigator.dispatchDeepLink("$cmd?cmd=openOverlayExternalBrowser&url=$base/pages/faq.html")
        val tab = shadowOf(activity).nextStartedActivity
        println("custom tab: ${tab.data} ${tab.extras}")
        assertEquals("$base/pages/faq.html", tab.dataString)
        assertEquals("com.android.chrome", tab.`package`)
        assertEquals("android", tab.getBundleExtra(Browser.EXTRA_HEADERS)!!.getString("x-app-platform"))
    }
}
