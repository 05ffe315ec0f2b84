package ch.valneza.unitysdk.data.repository

import androidx.room.Room
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.net.UnknownHostException
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Loads a story while the network is down, so only the stored copies can answer. */
@RunWith(RobolectricTestRunner::class)
class LoadStoryResourceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, UnityDatabase::class.java).allowMainThreadQueries().build()
    private val bookmarks = Room.inMemoryDatabaseBuilder(context, UnityBookmarkDatabase::class.java)
        .allowMainThreadQueries().build()
    private val converter = ObjectToStringConverter(Gson())
    private val offline = Proxy.newProxyInstance(
        UnityService::class.java.classLoader, arrayOf(UnityService::class.java)
    ) { _, _, _ -> throw UnknownHostException("offline") } as UnityService
    private val memory = InMemoryArticleDetailsStorage()
    private val repository = UnityRepository(
        offline, CacheDaoWrapper(db, converter),
        UnityDataConfig(ApiEndpoints("https://api.test/", null), RootURLs(null, null, null, null), 7, "https://api.test/", emptyList()),
        CommunityRepository(db.communityDao(), db), db.articleDetailDao(), memory, AppDispatchers(), converter,
        bookmarks.bookmarkDetailsDao(), bookmarks.bookmarkDao(), db
    )

    @After
    fun close() {
        db.close()
        bookmarks.close()
    }

    private fun detail(type: String, premium: Boolean = false, loggedState: Boolean? = null, id: String = "s1") = ArticleDetail(
        id, 0L,
        article = """{"id":"$id","type":"$type","imageKey":"","loggedState":$loggedState,
            "content":{"meta":{"settings":{"premium":$premium}}}}"""
    )

    private fun load(isLoggedState: Boolean? = null, id: String = "s1", useBookmarks: Boolean = true) = runBlocking {
        repository.loadStory(
            id, "https://api.test/story/$id", null, isLoggedState = isLoggedState, useLimpingStorage = useBookmarks
        ).last()
    }

    @Test
    fun offlineStoryComesFromMemoryThenDatabaseThenBookmark() {
        runBlocking {
            bookmarks.bookmarkDetailsDao().insert(detail("bookmark"))
            db.articleDetailDao().save(detail("database"))
            bookmarks.bookmarkDetailsDao().insert(detail("bookmark", id = "s2"))
        }
        assertEquals(Resource.Status.ERROR, load().status)
        assertEquals("database", load().data?.type)

        memory.putArticle("s1", detail("memory"))
        assertEquals("memory", load().data?.type)

        assertNull(load(id = "s2", useBookmarks = false).data)
        assertEquals("bookmark", load(id = "s2").data?.type)
    }

    @Test
    fun premiumStoryStoredUnderAnotherLoginStateIsNotServed() {
        runBlocking { db.articleDetailDao().save(detail("database", premium = true, loggedState = false)) }
        assertNull(load(isLoggedState = true).data)
        assertEquals("database", load(isLoggedState = false).data?.type)
    }
}
