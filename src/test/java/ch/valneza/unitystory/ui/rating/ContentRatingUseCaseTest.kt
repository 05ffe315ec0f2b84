package ch.valneza.unitystory.ui.rating

import androidx.room.Room
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.ui.testing.testTargetConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.model.ContentRatingCreationResponse
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A first vote creates the rating and counts it for the article; a changed vote only updates it. */
@RunWith(RobolectricTestRunner::class)
class ContentRatingUseCaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UnityDatabase::class.java)
        .allowMainThreadQueries().build()
    private val calls = mutableListOf<String>()
    private val service = Proxy.newProxyInstance(
        ContentRatingService::class.java.classLoader, arrayOf(ContentRatingService::class.java)
    ) { _, method, _ ->
        calls += method.name
        if (method.name == "createRating") ContentRatingCreationResponse("r1") else Unit
    } as ContentRatingService
    private val useCase = ContentRatingUseCase(
        ContentRatingRepository(
            db.articleRatingDao(), db, AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined),
            service, testTargetConfig().unityDataConfig, ContentRatingHeaderProvider()
        ),
        CommunityRepository(db.communityDao(), db)
    )

    @After
    fun close() = db.close()

    private fun ratingsCount(): String? {
        repeat(50) {
            runBlocking { db.communityDao().get("s1001") }?.let { return it.contentRatings }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun firstVoteCreatesTheRatingAndCountsIt() = runBlocking {
        val rating = ContentRating(questionId = "q1", label = "Useful?", ratings = ContentRating.Rating(0, 0), metaDataId = "s1001")
        useCase.thumbsUp("http://localhost/ratings", "nano", rating)
        assertEquals(listOf("createRating"), calls)
        assertEquals("1", ratingsCount())
        assertEquals("s1001", db.articleRatingDao().get("r1")?.metaDataId)

        useCase.thumbsDown("http://localhost/ratings", "nano", rating.copy(id = "r1"))
        assertEquals(listOf("createRating", "updateRating"), calls)
        Thread.sleep(200)
        assertEquals("1", ratingsCount())
    }
}
