package ch.valneza.unitystory.data.repository

import android.os.Looper
import androidx.room.Room
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.ui.testing.testTargetConfig
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.data.remote.UnityStoryService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Loading a poll, voting once, and the vote remembered by a later manager through the cache; a loaded poll reaches the page on the main thread. */
@RunWith(RobolectricTestRunner::class)
class PollsManagerImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = testTargetConfig()
    private val db = Room.inMemoryDatabaseBuilder(context, UnityDatabase::class.java).allowMainThreadQueries()
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    private val converter = ObjectToStringConverter(Gson())
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val calls = mutableListOf<String>()

    /** The content server's poll answers: the stored result, and the result after a vote. */
    private val service = Proxy.newProxyInstance(
        UnityStoryService::class.java.classLoader, arrayOf(UnityStoryService::class.java)
    ) { _, method, _ ->
        calls += method.name
        val file = if (method.name == "postPollResult") "polls.json" else "polls/poll-s1004.json"
        File("stubs/stubserver/data/api/$file").readText().toResponseBody(null)
    } as UnityStoryService
    private val userStatus = Proxy.newProxyInstance(
        UnityUserStatusProvider::class.java.classLoader, arrayOf(UnityUserStatusProvider::class.java)
    ) { _, _, _ -> null } as UnityUserStatusProvider
    private val preferences = UnityPreferenceUtils(context, config.unityDataConfig)
    private val endpoints = EndpointConfigUtils(
        preferences,
        UnityFBConfigValuesProvider(converter, FirebaseRemoteConfig.getInstance(), config.unityDataConfig, preferences)
    )

    private fun manager() = PollsManagerImpl(
        UnityPollRepository(service, endpoints, config, userStatus), CacheDaoWrapper(db, converter), dispatchers, converter
    )

    @After
    fun close() = db.close()

    @Test
    fun votesOnceAndRemembersTheAnswer() {
        val shown = mutableListOf<Poll>()
        val listener = object : PollsManagerListener {
            override fun showPollsDetails(poll: Poll) { shown += poll }
        }
        val manager = manager()
        manager.loadPoll("s1004", "poll-s1004", listOf("a1", "a2"), null, null)
        manager.onWebPageLoad("s1004", listener)
        assertEquals(120, shown.last().totalCount)

        manager.onVote("poll-s1004", "s1004", "a1", listener, null, null)
        manager.onVote("poll-s1004", "s1004", "a2", listener, null, null)
        assertEquals(1, calls.count { it == "postPollResult" })
        assertEquals(121, shown.last().totalCount)
        assertEquals("a1", shown.last().userAnswer)

        val later = manager()
        later.loadPoll("s2000", "poll-s1004", listOf("a1", "a2"), null, null)
        later.onWebPageLoad("s2000", listener)
        assertEquals("a1", shown.last().userAnswer)
    }

    @Test
    fun aPollLoadedForAnOpenPageReachesItOnTheMainThread() {
        val threads = CopyOnWriteArrayList<Thread>()
        val manager = PollsManagerImpl(
            UnityPollRepository(service, endpoints, config, userStatus), CacheDaoWrapper(db, converter), AppDispatchers(), converter
        )
        manager.onWebPageLoad("s1004", object : PollsManagerListener {
            override fun showPollsDetails(poll: Poll) { threads += Thread.currentThread() }
        })
        manager.loadPoll("s1004", "poll-s1004", listOf("a1", "a2"), null, null)
        val end = System.currentTimeMillis() + 5000
        while (threads.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf(Looper.getMainLooper().thread), threads.toList())
    }
}
