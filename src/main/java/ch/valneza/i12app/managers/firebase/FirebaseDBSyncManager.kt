/*
 * Keeps the local bookmark store in step with the bookmark IDs held in Firebase. The constructor
 * registers a content-update listener on FirebaseDBManager, so each Firebase update runs
 * syncBookmarks. syncBookmarks retries every 3 seconds until the local IDs are loaded, then takes
 * one of two paths. Right after an account change it merges both ways: local-only IDs go up to
 * Firebase and remote ones are downloaded, with nothing deleted. Otherwise Firebase is treated as
 * authoritative, and local bookmarks it lacks are removed. Either path ends by asking
 * FirebaseDBLegacyIdsSync to replace legacy IDs on Firebase.
 */
package ch.valneza.i12app.managers.firebase

import android.os.Handler

import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.managers.BookmarksManager
import ch.valneza.i12app.managers.accounts.AccountsProvider
import ch.valneza.i12app.misc.OnNextSubscriber
import ch.valneza.i12app.misc.helpers.Strings
import ch.valneza.i12app.misc.log.BookmarksLogger
import ch.valneza.i12app.models.LoadBookmarkedUnityArticlesInteractor
import ch.valneza.unity.di.AppScope

import javax.inject.Inject

@AppScope
class FirebaseDBSyncManager @Inject constructor(
        var firebaseDBManager: FirebaseDBManager,
        var bookmarksManager: BookmarksManager,
        private var loadBookmarkedUnityArticlesInteractor: LoadBookmarkedUnityArticlesInteractor,
        var accountProvider: AccountsProvider,
        private var firebaseDBSyncHelper: FirebaseDBSyncHelper,
        private val firebaseDBLegacyIdsSync: FirebaseDBLegacyIdsSync,
        private val bookmarksLogger: BookmarksLogger,
) {
    /**
     * Used here only to schedule retries of syncBookmarks while the local bookmark IDs are still
     * unloaded.
     */
    var handler = Handler()

    /**
     * Held in a field so that one listener instance is the one handed to FirebaseDBManager.
     */
    private val onFirebaseContentUpdateListener = FirebaseDBManager.OnFirebaseContentUpdateListener {
        syncBookmarks()
    }

    init {
        // Registering in init means a sync can run as soon as this manager exists and Firebase
        // reports content.
        this.firebaseDBManager.setFirebaseContentUpdateListener(onFirebaseContentUpdateListener)
    }

    // it's time to check difference between local bookmarks and bookmarks on firebase
    private fun syncBookmarks() {
        bookmarksLogger.log("sync bookmarks")
        // Null means the local IDs are not loaded yet. Clearing the handler first drops any
        // earlier queued retry, so repeated updates while waiting collapse into one retry 3000 ms
        // later.
        if (bookmarksManager.bookmarksIds == null) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ syncBookmarks() }, 3000)
            return
        }

        // After a recent account change neither side is taken as complete, so both are merged
        // instead of deleting local entries.
        if (accountProvider.isAccountChangedRecently()) {
            mergeBookmarks()
        } else {
            updateLocalBookmarks()
        }

        // Runs on both paths, after the merge or update has been started.
        firebaseDBLegacyIdsSync.replaceLegacyIdWithUnityIdOnFirebase()
    }

    private fun updateLocalBookmarks() {
        // Copies are taken so that the removals below never change the managers' own sets, and
        // null IDs are dropped.
        val remoteIds = copyHashSet(firebaseDBManager.bookmarkIds())
        val bookmarks = copyHashSet(bookmarksManager.bookmarksIds)
        val legacyMap = bookmarksManager.unityLegacyIdsBookmarksMap.toMap()

        // Example: local {a, b, L1}, remote {a, c, U1}, legacyMap {U1 to L1}. removeAll leaves {b,
        // L1}. The loop then drops L1 because remote U1 maps to it, so only b is removed.
        bookmarks.removeAll(remoteIds)

        for (id in remoteIds) {
            if (legacyMap.containsKey(id)) {
                bookmarks.remove(legacyMap[id])
            }
        }

        bookmarksLogger.log("sync... update bookmarks not present $bookmarks")
        // Downloads are started before removals. true is passed as isInsert here, while
        // mergeBookmarks passes false.
        addMissedBookmarksToLocalDB(true)
        removeNotPresentIds(bookmarks)
    }

    /**
     * получить миссинг ИД с фаербейса
     * получить миссиг ИД с локального
     * локальные добавить на фаербейс
     * фаербейские добавить в локальную базу
     *
     *
     * Gets missing IDs from Firebase
     * Gets missing IDs from local
     * Add local to firebase
     * Add firebase to local database
     */
    private fun mergeBookmarks() {
        // add missing local bookmarks to firebase
        val localBookmarks = copyHashSet(bookmarksManager.bookmarksIds)
        // Merging only adds on each side, never removes.
        bookmarksLogger.log("sync.. merge bookmarks ")
        addMissedBookmarksToFirebase(localBookmarks)
        addMissedBookmarksToLocalDB(false)
    }

    /**
     * Blank or null IDs are skipped. Each removal passes a Feed carrying only its id.
     */
    private fun removeNotPresentIds(localBookmarks: Set<String?>?) {
        if (localBookmarks != null) {
            for (id in localBookmarks) {
                if (Strings.isNotEmpty(id)) {
                    bookmarksLogger.log("sync... remove feed with id: $id from local db")
                    val feed = Feed()
                    feed.id = id
                    bookmarksManager.removeFeedFromBookmarks(feed)
                }
            }
        }
    }

    /**
     * LinkedHashSet keeps the source order, and the returned set never holds null.
     */
    private fun copyHashSet(set: Set<String?>): HashSet<String?> {
        val hashSet: HashSet<String?> = LinkedHashSet(set)
        hashSet.remove(null)
        return hashSet
    }

    private fun addMissedBookmarksToLocalDB(isInsert: Boolean) {
        // fetch a unity article from feed
        // save it to local db
        val idsToDownload = firebaseDBSyncHelper.prepareArticleIDsPairToDownload()
        // With nothing to fetch the sync is done, so the account-changed flag is cleared here
        // rather than in a callback.
        if (idsToDownload.isEmpty()) {
            bookmarksLogger.log("sync...  nothing to add")
            accountProvider.setAccountChanged(false)
            return
        }

        bookmarksLogger.log("sync... ${idsToDownload.size} $idsToDownload objects")
        // The flag is cleared only on success, so after a failed download a later sync following
        // an account change merges again. Both outcomes reload the bookmark IDs.
        loadBookmarkedUnityArticlesInteractor.downloadUnityArticles(idsToDownload, isInsert, object : OnNextSubscriber<Int>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                bookmarksLogger.log("error with loading local bookmarks")
                bookmarksManager.refreshBookmarkIds()
            }

            public override fun onNext(insertCount: Int) {
                accountProvider.setAccountChanged(false)
                bookmarksLogger.log("inserted $insertCount elements, sync finished")
                bookmarksManager.refreshBookmarkIds()
            }
        })
    }

    private fun addMissedBookmarksToFirebase(localBookmarks: MutableSet<String?>) {
        // remove all exists bookmarks with firebase, remaining will be added
        val bookmarks = firebaseDBManager.bookmarkIds()
        // Mutates the caller's set, leaving only local-only IDs. Example: local {a, b} and remote
        // {b} give [a] to upload.
        localBookmarks.removeAll(bookmarks)
        if (localBookmarks.isNotEmpty()) {
            val missedBookmarks = ArrayList(localBookmarks)
            bookmarksLogger.log("add missed bookmarks to firebase $missedBookmarks")
            firebaseDBManager.addBookmarks(missedBookmarks)
        }
    }
}
