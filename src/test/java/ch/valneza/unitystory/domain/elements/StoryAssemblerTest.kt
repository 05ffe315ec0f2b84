package ch.valneza.unitystory.domain.elements

import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfoImpl
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.testing.testTargetConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder
import ch.valneza.unitystory.domain.elements.builders.app12.TwelveAppHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCrossHeadBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoImageBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.HtmlTextItemBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Lazy
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Stories of the content server, read with the data layer's Gson, assembled into the story page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StoryTestApplication::class)
class StoryAssemblerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = testTargetConfig()
    private val gson = UnityDataMiscModule.provideGson()
    private val converter = ObjectToStringConverter(gson)
    private val preferences = UnityPreferenceUtils(context, config.unityDataConfig)
    private val assembler = StoryAssembler(
        context, config, Lazy { DiscoTimeUtils(config.unityDomainConfig, context) },
        setOf(
            TwelveAppHeaderBuilder(context), DiscoFullDateTimeBuilder(context), DiscoImageBuilder(context),
            DiscoCrossHeadBuilder(context), TextBlockArrayBuilder(context, config), HtmlTextItemBuilder(context),
            VideoBuilder(context, config)
        ),
        UnityFBConfigValuesProvider(converter, FirebaseRemoteConfig.getInstance(), config.unityDataConfig, preferences),
        UnityUserSessionInfoImpl(), converter
    )

    private fun story(id: String): UnityArticle =
        gson.fromJson(File("stubs/stubserver/data/api/story/$id.json").readText(), UnityArticle::class.java)

    @Test
    fun assemblesEveryElementOfTheStory() {
        val article = story("s1003")
        val html = assembler.assembleStory(article, assembler.getElements(article), onlineMode = true, isDarkMode = false)

        assertTrue(html, html.contains("<h1 class=\"title\">Highlights: home side wins the derby</h1>"))
        assertTrue(html.contains("<span class=\"titleheader\">Sport</span>"))
        assertTrue(html.contains("A late goal decides a tense match"))
        assertTrue(html.contains("media/image.png\">"))
        assertTrue(html.contains("Photo: Newsroom"))
        assertTrue(html.contains("The home side won 2-1"))
        assertTrue(html.contains("id=\"video-v-s1003\""))
        assertTrue(html.contains("callToAnAndroidFunction"))
        assertFalse("every key is filled", Regex("\\$[a-zA-Z_-]+\\$").containsMatchIn(html))
    }

    @Test
    fun slideshowGetsItsOverlayOnlineAndIsDroppedOffline() {
        val article = story("s1001")
        val elements = assembler.getElements(article)
        val index = elements.indexOfFirst { it.type == "slideshow" }

        val online = assembler.produceHtmlFromElements(elements, article, onlineMode = true).toString()
        assertTrue(online.contains("id=\"slideshow-$index\""))

        val offline = assembler.produceHtmlFromElements(elements, article, onlineMode = false).toString()
        assertFalse(offline.contains("slideshow"))
        assertEquals(Regex("class=\"text\"").findAll(online).count(), Regex("class=\"text\"").findAll(offline).count())
    }
}
