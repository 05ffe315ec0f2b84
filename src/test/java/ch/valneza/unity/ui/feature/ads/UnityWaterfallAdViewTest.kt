package ch.valneza.unity.ui.feature.ads

import android.os.Looper
import androidx.activity.ComponentActivity
import ch.valneza.unity.ui.feature.ads.data.AdState
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.testing.TestUnityApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The test tenant has video (Blue Billywig) and in-read ads turned off, so those slots fail and the
 * waterfall moves on to the next ad in its queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestUnityApplication::class)
class UnityWaterfallAdViewTest {

    private val events = mutableListOf<String>()

    private fun waterfall(): UnityWaterfallAdView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return UnityWaterfallAdView(activity).also {
            activity.setContentView(it)
            it.adListener = object : UnityAdListener() {
                override fun onAdLoaded() { events += "loaded" }
                override fun onAdFailedToLoad() { events += "failed" }
                override fun onDisplayAd() { events += "display" }
            }
        }
    }

    @Test
    fun failingAdsFallThroughToTheBannerWhichLoads() {
        val view = waterfall()
        view.onBind(listOf(AdType.BbwAd("video"), AdType.MelsadexAd("inread"), AdType.DfpAd("inside-full-pos1/front")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("dfp", view.adTypeName)
        assertEquals(AdState.Ready, view.adState)
        assertEquals(listOf("loaded"), events.filter { it != "display" })
    }

    @Test
    fun anExhaustedQueueReportsOneFailure() {
        val view = waterfall()
        view.onBind(listOf(AdType.BbwAd("video"), AdType.MelsadexAd("inread")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AdState.None, view.adState)
        assertEquals(listOf("failed"), events)
    }
}
