/*
 * Rewrites legacy bookmark ids stored on Firebase. Each non-Unity id found online is either mapped
 * to its Unity id through the local legacy map or marked for removal, and both sets go to
 * firebaseDBManager in a single update call.
 */
package ch.valneza.i12app.managers.firebase

import ch.valneza.i12app.managers.BookmarksManager
import ch.valneza.i12app.misc.helpers.L
import ch.valneza.i12app.utils.BookmarkUtils
import javax.inject.Inject

class FirebaseDBLegacyIdsSync @Inject constructor(
    val firebaseDBManager: FirebaseDBManager,
    val bookmarksManager: BookmarksManager
) {
    /**
     * This method one-way check bookmarks on FB and replace legacy article's id with Unity ID and remove all legacy
     * id.
     */
    fun replaceLegacyIdWithUnityIdOnFirebase() {
        val legacyIdMap = bookmarksManager.legacyUnityIdsBookmarksMap
        val unityIds = firebaseDBManager.bookmarkIds().toList()
        val articlesForUpdate = mutableMapOf<String, String>()
        val articlesToRemove = mutableSetOf<String>()

        val legacyIds = unityIds.filter { !BookmarkUtils.isUnityID(it) }

        // With an empty map nothing is sent, so legacy ids stay online rather than all being
        // removed.
        if (legacyIdMap.isNotEmpty()){
            legacyIds.forEach { articleId ->
                if (legacyIdMap.containsKey(articleId) && legacyIdMap[articleId] != null) {
                    articlesForUpdate.put(articleId, legacyIdMap[articleId]!!)
                } else {
                    articlesToRemove.add(articleId)
                }
            }
            L.d("sync... DB not found $legacyIds")
            firebaseDBManager.updateBookmarks(articlesForUpdate, articlesToRemove)
        }

    }
}
