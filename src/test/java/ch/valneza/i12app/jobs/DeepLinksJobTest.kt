package ch.valneza.i12app.jobs

import android.content.Intent
import android.net.Uri
import ch.valneza.i12app.AppStartTest
import ch.valneza.i12app.R
import ch.valneza.i12app.StubServerTest
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.ui.fragments.unity.UnityStoryDetailsContainerFragment
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Deep links: MainActivity launched with a link, as `tools/start.sh LINK` does. Activities that open a
 * story are only created: the check is the story screen the Navigator adds, not its content.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinksJobTest : StubServerTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch(link: String, setUp: Intent.() -> Unit = {}) = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link)).apply(setUp)
    )

    private fun MainActivity.openedStoryId(): String? {
        ShadowLooper.idleMainLooper()
        supportFragmentManager.findFragmentByTag(Navigator.DETAILS_FRAGMENT_TAG) as UnityStoryDetailsContainerFragment?
            ?: return null
        return UnityStoryDetailsContainerFragment.feeds?.single()?.id
    }

    @Test
    fun launchLinksOpenTheirScreens() {
        // Rejected: a story link without an id, one whose id is not the 12 digits the code takes, an unknown host.
        val host = app.getString(R.string.deep_link_host)
        for (link in listOf("https://$host/", "https://$host/s1001", "https://unknown.example/123456789012")) {
            val rejected = launch(link).setup()
            AppStartTest.settle(rejected.get().window.decorView)
            assertNull(link, rejected.get().openedStoryId())
            assertTrue(link, rejected.get().findViewById<android.view.View>(R.id.viewPager).isShown)
            rejected.pause().stop().destroy()
        }

        // An edition link loads that edition onto the front page (the remote config is in by now).
        val edition = launch("https://${app.getString(R.string.edition_link_host)}/102").setup()
        val texts = AppStartTest.settle(edition.get().window.decorView)
        println("edition link: $texts")
        assertTrue(server.requests().any { it.path == "/api/edition/102" })
        assertTrue(texts.contains("Open-air cinema season opens on the lakeshore"))
        assertNull(edition.get().openedStoryId())
        edition.pause().stop().destroy()

        // A story link on the app's scheme (last: story screens are left as created).
        launch("i12app://s1001").create().also { assertEquals("s1001", it.get().openedStoryId()) }

        // A dynamic link, resolved by the Dynamic Links library from the data it carries.
        launch("https://newsapp.page.link/x7") {
            val data = DynamicLinkData("https://newsapp.page.link/x7", "https://www.news-app.example/story/s1002", 0, 0, null, null)
            SafeParcelableSerializer.serializeToIntentExtra(data, this, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        }.create().also { assertEquals("s1002", it.get().openedStoryId()) }
    }
}
