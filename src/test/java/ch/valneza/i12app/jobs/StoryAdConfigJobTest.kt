package ch.valneza.i12app.jobs

import android.view.ViewGroup
import ch.valneza.i12app.AppStartTest
import ch.valneza.i12app.StubServerTest
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.feature.ads.UnityHybridAdViewListener
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView
import ch.valneza.unity.ui.feature.ads.data.AdState
import ch.valneza.unity.ui.feature.ads.data.AdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Ads in stories: the ad config (video and in-read placements per unit) comes from its endpoint, named in
 * remote config, even though remote config arrives after the ads manager is made; the story slot's video ad uses it.
 */
@RunWith(RobolectricTestRunner::class)
class StoryAdConfigJobTest : StubServerTest() {

    @Test
    fun videoAdLoadsWithTheAdConfig() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStartTest.settle(activity.window.decorView)
        val base = (activity.application as UnityBaseApplication).provideUnityBaseComponent()
        val ads = base.provideAdsManager()
        // loaded when remote config came in, before the first slot asks
        assertNotNull(ads.getAdConfigItem("inside-full"))
        assertEquals(listOf("GET /ads/config"), server.requests().filter { it.path.startsWith("/ads") }.map { "${it.method} ${it.path}" })

        val events = mutableListOf<String>()
        val slot = UnityWaterfallAdView(activity, adStatusController = base.provideAdStatusController())
        slot.adListener = object : UnityHybridAdViewListener() {
            override fun onAdLoaded() { events += "loaded:" + slot.adTypeName }
            override fun onAdFailedToLoad() { events += "failed" }
        }
        activity.findViewById<ViewGroup>(android.R.id.content).addView(slot)
        slot.onBind(listOf(AdType.BbwAd("inside-full")), correlator = "c-1")
        AppStartTest.settle(activity.window.decorView)
        assertEquals(listOf("loaded:bbw"), events)
        assertEquals(AdState.Ready, slot.adState)
        assertTrue(slot.isShown)
    }
}
