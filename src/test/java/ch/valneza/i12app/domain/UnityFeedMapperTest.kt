package ch.valneza.i12app.domain

import ch.valneza.i12app.entities.unity.App12ListResponse
import com.google.gson.Gson
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import java.util.TimeZone

class UnityFeedMapperTest {
    companion object {
        private val deviceZone = TimeZone.getDefault()

        @JvmStatic @BeforeClass
        fun deviceInZurich() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Zurich"))

        @JvmStatic @AfterClass
        fun restoreZone() = TimeZone.setDefault(deviceZone)
    }

    private val json = """
        {"type":"list","content":{"title":"Ausgabe","publishedAt":"2024-03-01T06:00:00Z","elements":[{"elements":[
          {"id":"42","type":"articles","content":{"title":"Titel","titleHeader":"Kicker","lead":"Lead",
            "settings":{"premium":true},
            "image":{"variants":{"400px":{"src":"https://img.example/400.jpg"}}},
            "authors":[{"name":"Anna","info":"Bern"},{"name":"Ben"}]}},
          {"id":"43","type":"articles","content":{"title":"Meinung","settings":{"opinion":"true"}}}
        ]}]}}
    """.trimIndent()

    @Test
    fun mapsAStoryOfTheEditionListIntoAFeed() {
        val content = Gson().fromJson(json, App12ListResponse::class.java).content
        val items = content.elements!![0].elements!!

        val feed = UnityFeedMapper.convertToFeed(null, items[0], content)!!

        assertEquals("article", feed.layoutType)
        assertEquals(listOf("42", "42", "42"), listOf(feed.id, feed.unityId, feed.legacyId))
        assertEquals(listOf("Kicker", "Titel", "Lead"), listOf(feed.keyword, feed.title, feed.lead))
        assertEquals(true, feed.premium)
        assertEquals("https://img.example/400.jpg", feed.pictureSquare)
        assertEquals(listOf("Anna Bern", "Ben"), feed.authors.map { it.name })
        assertEquals(1709272800L, feed.editionTimestamp) // 2024-03-01T06:00:00Z in UTC, on a device in Zurich

        assertEquals("link_analyse", UnityFeedMapper.convertToFeed(null, items[1], content)!!.layoutType)
    }

    @Test
    fun anAuthorWithOnlyInfoShowsTheInfo() {
        val content = Gson().fromJson(json.replace("""{"name":"Ben"}""", """{"info":"Zürich"}"""), App12ListResponse::class.java).content

        val feed = UnityFeedMapper.convertToFeed(null, content.elements!![0].elements!![0], content)!!

        assertEquals(listOf("Anna Bern", "Zürich"), feed.authors.map { it.name })
    }
}
