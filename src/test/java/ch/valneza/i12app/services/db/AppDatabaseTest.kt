package ch.valneza.i12app.services.db

import androidx.room.Room
import ch.valneza.i12app.entities.Feed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun bookmark(id: String, unityId: String, time: Long) = BookmarksDBEntity().apply {
        feedId = id
        feedUnityId = unityId
        this.time = time
        feed = Feed().apply { this.id = id; title = "Titel $id" }
    }

    @Test
    fun bookmarksAreStoredListedNewestFirstAndRemoved() {
        val dao = db.bookmarkDao()
        dao.insert(listOf(bookmark("a", "u-a", 100), bookmark("b", "u-b", 200)))
        dao.insert(bookmark("a", "u-a", 300))

        assertEquals(listOf("a", "b"), dao.allBookmarksList().map { it.feedId })
        assertEquals("Titel a", dao.getBookmarkEntityById("a").feed.title)
        assertEquals(listOf("u-a", "u-b"), dao.getAllAvailableBookmarksIdsTuple().map { it.feedUnityId })
        assertEquals(300L, dao.firstElementTime())

        dao.delete(dao.getBookmarkEntityById("a"))
        assertEquals(listOf("b"), dao.getAllAvailableBookmarksIds())
    }
}
