package ch.valneza.unitysdk.data.local.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.ClientData
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.repository.CommunityRepository
import com.google.gson.Gson
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnityDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), UnityDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun cacheWrapperStoresAndDeletesJson() = runBlocking {
        val wrapper = CacheDaoWrapper(db, ObjectToStringConverter(Gson()))
        wrapper.save("menu_1", listOf("a", "b"))
        assertEquals(listOf("a", "b"), wrapper.getCachedList<String>("menu_1"))
        wrapper.delete("menu_1")
        assertNull(wrapper.getCachedList<String>("menu_1"))
    }

    @Test
    fun savingCommunitiesReplacesTheCategoryRows() = runBlocking {
        val repository = CommunityRepository(db.communityDao(), db)
        fun item(id: String, likes: String) = ArticleItem(
            id = id, category = "7", clientdata = ClientData(community = CommunityData(likes, "0", "0", "0", "0", "0", "0"))
        )
        repository.saveCommunitiesFromArticles("7", listOf(item("a", "1"), item("b", "2")))
        repository.saveCommunitiesFromArticles("7", listOf(item("b", "5")))
        val rows = repository.getByCategoryId("7")
        assertEquals(listOf("b" to "5"), rows.map { it.articleId to it.likes })
    }

    @Test
    fun ratingFlowSelectsTheRatingsOfTheGivenArticles() = runBlocking {
        val dao = db.articleRatingDao()
        dao.insert(ContentRatingDTO("a", "r1", "q", true, Date(0)))
        dao.insert(ContentRatingDTO("b", "r2", "q", true, Date(0)))
        dao.insert(ContentRatingDTO("c", "r3", "q", true, Date(0)))
        assertEquals(listOf("r1", "r3"), dao.getListFlow(listOf("a", "c")).first().map { it.ratingId }.sorted())
    }
}
