/*
 * Finds bookmark ids stored on Firebase that the local bookmarks lack, keeping only Unity ids, for
 * a caller to download.
 */
package ch.valneza.i12app.managers.firebase

import ch.valneza.i12app.managers.BookmarksManager
import ch.valneza.i12app.utils.BookmarkUtils
import javax.inject.Inject

class FirebaseDBSyncHelper @Inject constructor(
    val bookmarksManager: BookmarksManager,
    val firebaseDBManager: FirebaseDBManager
) {
    /**
     * Collects the bookmark ids stored on Firebase that are missing locally.
     * @return only unityIDs
     */
    fun prepareArticleIDsPairToDownload(): List<String> {
        val pairIds = arrayListOf<String>()

        val onlineArticleIds = firebaseDBManager.bookmarkIds()

        // Converted to a set so each online id is checked against the local ids by lookup.
        val localArticles = bookmarksManager.bookmarksUnityIds.toSet()

        onlineArticleIds.forEach { articleId ->
            if (!localArticles.contains(articleId) && articleId != null && isUnityID(articleId)) {
                pairIds.add(articleId)
            }
        }

        return pairIds
    }

    private fun isUnityID(id: String): Boolean {
        return BookmarkUtils.isUnityID(id)
    }
}
