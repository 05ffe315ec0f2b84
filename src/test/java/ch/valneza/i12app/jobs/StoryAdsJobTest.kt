package ch.valneza.i12app.jobs

import android.view.ViewGroup
import ch.valneza.i12app.AppStartTest
import ch.valneza.i12app.StubServerTest
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.feature.ads.UnityAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdViewListener
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView
import ch.valneza.unity.ui.feature.ads.data.AdState
import ch.valneza.unity.ui.feature.ads.data.AdType
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Ads in stories: the ad slot of a story as OverlayViewFactory builds it for an `adview-<n>` element of a
 * waterfall unit (a GAM banner, then the video ad player as fallback), in the started app; the story screen that
 * hosts it is StoryJobTest's.
 */
@RunWith(RobolectricTestRunner::class)
class StoryAdsJobTest : StubServerTest() {

    private fun <T> ViewGroup.find(type: Class<T>): T? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child)) return type.cast(child)
            (child as? ViewGroup)?.find(type)?.let { return it }
        }
        return null
    }

    @Test
    fun storyAdSlotShowsItsAdWithTheTargeting() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStartTest.settle(activity.window.decorView)
        val adStatusController = (activity.application as UnityBaseApplication).provideUnityBaseComponent().provideAdStatusController()
        val story = UnityArticle("s1001", "article", null, null, "12", "800px")
        val shareUrl = "${server.baseUrl()}/share/s1001"
        val events = mutableListOf<String>()
        fun slot() = UnityWaterfallAdView(activity, adStatusController = adStatusController).also { slot ->
            slot.adListener = object : UnityHybridAdViewListener() {
                override fun onAdLoaded() { events += "loaded:" + slot.adTypeName }
                override fun onAdFailedToLoad(type: String) { events += "failed:$type" }
            }
            activity.findViewById<ViewGroup>(android.R.id.content).addView(slot)
            // The queue OverlayViewFactory gives an `adview-<n>` element of a waterfall unit.
            val unit = "inside-full-content-pos1/front"
            slot.onBind(listOf(AdType.DfpAd(unit, story, shareUrl), AdType.BbwAd(unit)), correlator = "c-1")
            AppStartTest.settle(activity.window.decorView)
        }

        val slot = slot()
        assertEquals(listOf("loaded:dfp"), events)
        assertEquals(AdState.Ready, slot.adState)
        val banner = slot.find(AdManagerAdView::class.java)!!
        assertEquals("/12app/android/inside-full-content-pos1/front", banner.adUnitId)
        assertTrue(banner.getChildAt(0).isShown)

        // The targeting the slot's view model puts on its request.
        val request = slot.find(UnityAdView::class.java)!!.adViewModel.getAdRequest(story, shareUrl, "c-1")
        val targeting = request.customTargeting.keySet().associateWith { request.customTargeting.getString(it) }
        println("ad unit ${banner.adUnitId}, targeting $targeting")
        assertEquals("story", targeting["pagetype"])
        assertEquals("s1001", targeting["storyid"])
        assertEquals("false", targeting["isPremium"])
        assertEquals("false", targeting["userloggedin"])
        assertEquals("1", targeting["stub"])
        assertEquals(shareUrl, request.contentUrl)
        assertTrue(request.publisherProvidedId!!.isNotEmpty()) // the install's client reference

        // An ad-free reader gets no ad.
        adStatusController.preferenceUtils.isAdFree = true
        events.clear()
        val adFree = slot()
        assertEquals(AdState.None, adFree.adState)
        assertTrue(events.isEmpty())
        assertEquals(null, adFree.find(AdManagerAdView::class.java))
    }
}
