package ch.valneza.i12app

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import ch.valneza.i12app.domain.UnityFeedMapper
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.managers.firebase.FirebaseDBManagerImpl
import ch.valneza.i12app.managers.workers.BookmarkReminderWorker
import ch.valneza.i12app.misc.broadcastreceivers.BookmarkReminderReceiver
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.ui.fragments.unity.UnityStoryDetailsContainerFragment
import ch.valneza.i12app.ui.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment
import ch.valneza.i12app.ui.views.CustomBookmarkViewImpl
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.ContentServer
import java.util.Calendar
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Bookmarks as a new reader meets them: the login prompt, bookmarking through
 * BookmarkAccessManager into Room, the bookmarks page, the reminder and the Firebase sync. The
 * reader logs in through the app's own OIDC callback against the stand-in server. The app holds
 * process-wide state, so each job is a class of its own (one JVM each) over this base.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BookmarksJobBase {
    companion object {
        private lateinit var server: ContentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ContentServer.start().pointAppAtServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    protected lateinit var activity: MainActivity
    protected val component get() = activity.activityComponent
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startApp() {
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        AppStartTest.settle(activity.window.decorView)
    }





    protected val REMINDER_WORK = "BOOKMARK_NOTIFICATION_WORK"

    protected fun reminderState(): WorkInfo.State? =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(REMINDER_WORK).get().lastOrNull()?.state

    protected fun story(id: String): Feed = UnityFeedMapper.convertToFeedForBookmarks(
        component.repository().getUnityArticleItem(server.baseUrl() + "/api/story/" + id).toBlocking().first(), null)

    /** The app's OIDC callback, as the login page's redirect delivers it. */
    protected fun logIn() {
        Piano.provideOIDCParametersProvider().getOIDCLoginUrl()
        component.provideOIDCLoginController()
            .onLoginSuccess(Uri.parse("i12app://cmd/oidc/login?code=abc&state=" + OIDCParametersProvider.loginState))
        waitFor { component.provideOIDCLoginController().isUserLoggedIn() }
        AppStartTest.settle(activity.window.decorView)
    }

    /** What the card and the toolbar do on the bookmark button. */
    protected fun bookmark(feed: Feed) = component.provideBookmarkAccessManager().tryToBookmarkArticle {
        component.bookmarksManager().addFeedToBookmarkElement(feed)
        null
    }

    protected fun bookmarkIds(): List<String> = offMain { component.bookmarksDao().allAvailableBookmarksIds }

    protected fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    protected fun read(remote: com.google.firebase.database.Query): List<String>? {
        var value: List<String>? = null
        remote.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                value = snapshot.getValue(object : GenericTypeIndicator<List<String>>() {})
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        ShadowLooper.idleMainLooper()
        return value
    }

    protected fun waitFor(what: () -> Boolean) {
        repeat(100) {
            if (what()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        fail("condition not reached")
    }

    protected fun textsAt(list: RecyclerView, position: Int): List<String> =
        list.findViewHolderForAdapterPosition(position)?.itemView?.let { AppStartTest.visibleTexts(it) } ?: emptyList()

    protected fun touch(list: RecyclerView, action: Int, x: Float, y: Float) {
        val location = IntArray(2).also { list.getLocationOnScreen(it) }
        val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x + location[0], y + location[1], 0)
        event.setLocation(x, y)
        list.dispatchTouchEvent(event)
        event.recycle()
    }

    protected fun tap(list: RecyclerView, x: Float, y: Float) {
        touch(list, MotionEvent.ACTION_DOWN, x, y)
        touch(list, MotionEvent.ACTION_UP, x, y)
        ShadowLooper.idleMainLooper()
    }

    protected fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }
}

class BookmarksJobTest : BookmarksJobBase() {
    @Test
    fun bookmarkNeedsLoginThenIsStoredAndRemoved() {
        val feed = story("s1001")
        bookmark(feed)
        AppStartTest.settle(activity.window.decorView)
        assertTrue(activity.supportFragmentManager.fragments.any { it is BookmarkRequireLoginBottomSheetDialogFragment })
        assertFalse(bookmarkIds().contains("s1001"))

        logIn()
        waitFor { activity.supportFragmentManager.fragments.none { it is BookmarkRequireLoginBottomSheetDialogFragment } }
        bookmark(feed)
        waitFor { bookmarkIds().contains("s1001") }
        assertTrue(component.bookmarksManager().checkIsInBookmarks(feed))

        component.bookmarksManager().removeFeedFromBookmarks(feed)
        waitFor { !bookmarkIds().contains("s1001") }
        waitFor { !component.bookmarksManager().checkIsInBookmarks(feed) }
    }
}

class BookmarksPageJobTest : BookmarksJobBase() {
    @Test
    fun bookmarksPageListsNewestFirstAndSwipesOneAway() {
        logIn()
        val older = story("s1001")
        val newer = story("s2001")
        bookmark(older)
        waitFor { bookmarkIds().contains("s1001") }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        bookmark(newer)
        waitFor { bookmarkIds().contains("s2001") }

        component.navigator().showBookmarkViewFragment()
        val page = find(activity.window.decorView, CustomBookmarkViewImpl::class.java)!!
        val list = find(page, RecyclerView::class.java)!!
        waitFor { textsAt(list, 1).contains(newer.title) }
        list.scrollToPosition(2)
        waitFor { textsAt(list, 2).contains(older.title) }

        // swipe the older one away, then confirm with its delete button
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        val y = row.top + row.height / 2f
        touch(list, MotionEvent.ACTION_DOWN, 10f, y)
        touch(list, MotionEvent.ACTION_MOVE, list.width / 4f, y)
        touch(list, MotionEvent.ACTION_MOVE, list.width * 0.8f, y)
        touch(list, MotionEvent.ACTION_UP, list.width * 0.8f, y)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val delete = row.findViewById<View>(R.id.deleteButton)
        tap(list, row.left + delete.left + delete.width / 2f, row.top + delete.top + delete.height / 2f)
        waitFor { !bookmarkIds().contains("s1001") }
        waitFor { list.adapter!!.itemCount == 2 }
        assertTrue(textsAt(list, 1).contains(newer.title))

        // tapping the bookmark left opens its story
        val left = list.findViewHolderForAdapterPosition(1)!!.itemView
        tap(list, left.left + left.width / 2f, left.top + left.height / 2f)
        waitFor {
            val details = activity.supportFragmentManager.findFragmentByTag(Navigator.DETAILS_FRAGMENT_TAG) as UnityStoryDetailsContainerFragment?
            details?.getPresenter()?.let { it.feeds?.get(it.currentPosition)?.id } == "s2001"
        }
    }
}

class BookmarkReminderJobTest : BookmarksJobBase() {
    @Test
    fun reminderFollowsABookmarkSurvivesARebootAndFiresAfterItsDelay() {
        logIn()
        val feed = story("s1001")
        bookmark(feed)
        waitFor { reminderState() == WorkInfo.State.ENQUEUED }

        // a reboot: the receiver schedules the reminder again from the stored bookmark
        WorkManager.getInstance(app).cancelUniqueWork(REMINDER_WORK)
        waitFor { reminderState() == WorkInfo.State.CANCELLED }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BookmarkReminderReceiver::class.java))
        waitFor { reminderState() == WorkInfo.State.ENQUEUED }

        // default mode 2: two days after the bookmark, at 17:30
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(REMINDER_WORK).get().last().id.toString()
        val spec = offMain { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work) }!!
        val fire = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
            add(Calendar.DAY_OF_MONTH, 2)
        }.timeInMillis + 17 * 3_600_000L + 30 * 60_000L
        assertEquals((fire - spec.periodStartTime).toDouble(), spec.initialDelay.toDouble(), 60_000.0)

        // the same worker with the same input, run now rather than in two days
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(0, notifications.allNotifications.size)
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(BookmarkReminderWorker::class.java).setInputData(spec.input).build())
        waitFor { notifications.allNotifications.size == 1 }

        val notification = notifications.allNotifications[0]
        assertTrue(notification.extras.getCharSequence("android.text").toString().contains(feed.title))
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("s1001", open.getStringExtra("ARTICLE_ID"))
    }
}

class BookmarkSyncJobTest : BookmarksJobBase() {
    @Test
    fun syncWritesBookmarksToFirebaseAndBringsRemoteOnesHome() {
        logIn()
        bookmark(story("s1001"))
        waitFor { bookmarkIds().contains("s1001") }
        val remote = FirebaseDatabase.getInstance(FirebaseDBManagerImpl.DB_PATH).getReference(component.firebaseDBManager().currentPath)
        waitFor { read(remote) == listOf("s1001") }

        // another device of the same reader bookmarks a second story
        remote.setValue(listOf("s2001", "s1001"))
        waitFor { bookmarkIds() == listOf("s2001", "s1001") }
        waitFor { component.bookmarksManager().checkIsInBookmarks(Feed().apply { id = "s2001" }) }
    }
}
