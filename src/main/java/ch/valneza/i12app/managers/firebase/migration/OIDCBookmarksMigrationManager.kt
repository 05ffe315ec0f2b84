/*
 * Copies a user's bookmark list once in Firebase, from the node under the c1 user ID to the node
 * under the OIDC user ID. A marker at /c1ToOIDC/<c1Id> records a finished copy. startMigration
 * reads that marker and calls proceedOIDCMigration only when it is absent. isMigrationInProgress
 * blocks overlapping runs and is cleared in each database callback. A persisted preference and the
 * optional listener report completion.
 */
package ch.valneza.i12app.managers.firebase.migration

import ch.valneza.i12app.misc.log.BookmarksLogger
import ch.valneza.i12app.misc.preferences.CommonPreferenceUtils.isOIDCMigrated
import ch.valneza.i12app.misc.preferences.CommonPreferenceUtils.setIsOIDCBookmarksMigrated
import ch.valneza.i12app.utils.PaywallUtils.getOIDCUserInfo
import ch.valneza.i12app.utils.PaywallUtils.isOIDCUserLoggedIn
import ch.valneza.unity.di.AppScope

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

import javax.inject.Inject

@AppScope
class OIDCBookmarksMigrationManager @Inject constructor(
        val bookmarksLogger: BookmarksLogger,
) {
    /**
     * Set before the first database read and cleared in each callback.
     */
    private var isMigrationInProgress = false
    var listener: OIDCBookmarksMigrationListener? = null

    /**
     * Children of this node are keyed by c1 user ID and hold the OIDC user ID once that user is
     * migrated.
     */
    private val OIDC_BOOKMARK_PATH = "/c1ToOIDC"

    /**
     * Unlike startMigrationIfNotInProgress, this reaches the missing-ID check even while a run is
     * in progress, so the migrated flag can then be set to true.
     */
    fun onOIDCLogin() {
        startMigration()
    }

    fun startMigrationIfNotInProgress() {
        if (!isMigrationInProgress) {
            startMigration()
        }
    }

    private fun startMigration() {

        val c1Id = getOIDCUserInfo()?.c1UserId
        val OIDCId = getOIDCUserInfo()?.tamediaId
        // Without both IDs there is nothing to map, so the user is marked migrated and the
        // listener is not called.
        if (c1Id == null || OIDCId == null) {
           setIsOIDCBookmarksMigrated(true)
            return
        }

        if (isMigrationInProgress) {
            return
        }

        isMigrationInProgress = true
        // Kept false during the run, so isOIDCMigrationRequired stays true for a logged-in user
        // until a callback finishes.
        setIsOIDCBookmarksMigrated(false)

        // check if c1 data was not already migrated
        FirebaseDatabase.getInstance("https://YOUR_FIREBASE_DB.firebaseio.com/")
            .getReference(OIDC_BOOKMARK_PATH)
            .child(c1Id)
            .addListenerForSingleValueEvent(object: ValueEventListener{
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // An existing marker means an earlier run already completed the copy.
                    if (dataSnapshot.exists()) {
                        bookmarksLogger.log("c1 to oidc already migrated")
                        setIsOIDCBookmarksMigrated(true)
                        listener?.onOIDCMigrationFinished()
                        isMigrationInProgress = false
                    } else {
                        bookmarksLogger.log("c1 to oidc not migrated proceed migration")
                        proceedOIDCMigration(c1UserId = c1Id, oidcUserId = OIDCId)
                    }
                }

                // The migrated flag stays false and the listener is not called, so
                // isOIDCMigrationRequired still reports a pending migration.
                override fun onCancelled(databaseError: DatabaseError) {
                    bookmarksLogger.log("error during checking migration status")
                    isMigrationInProgress = false
                }
            })

    }

    /**
     * True only when the persisted flag is false and an OIDC user is logged in.
     */
    fun isOIDCMigrationRequired() = !isOIDCMigrated() && isOIDCUserLoggedIn()

    /**
     * Public and callable directly, which skips the marker check. It never sets
     * isMigrationInProgress, but it clears it when done.
     */
    fun proceedOIDCMigration(c1UserId: String, oidcUserId: String) {
        val firebaseDatabaseC1: Query = FirebaseDatabase.getInstance("https://YOUR_FIREBASE_DB.firebaseio.com/").getReference(String.format("/login/%s/bookmarks", c1UserId))
        val firebaseDatabaseOIDC: DatabaseReference = FirebaseDatabase.getInstance("https://YOUR_FIREBASE_DB.firebaseio.com/").getReference(String.format("/login/%s/bookmarks", oidcUserId))
        val firebaseDatabaseMigration: DatabaseReference = FirebaseDatabase.getInstance("https://YOUR_FIREBASE_DB.firebaseio.com/").getReference(OIDC_BOOKMARK_PATH).child(c1UserId)
        firebaseDatabaseC1.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Even with no c1 bookmarks the marker is written, so later starts skip the copy.
                if (!dataSnapshot.exists()) {
                    // no data to migrate
                    firebaseDatabaseMigration.setValue(oidcUserId)
                    setIsOIDCBookmarksMigrated(true)
                    listener?.onOIDCMigrationFinished()
                    bookmarksLogger.log("migrated to oidc, no data found")
                    isMigrationInProgress = false
                    return
                }

                // Read as a list. setValue replaces whatever the OIDC node held with this list. A
                // null list skips the copy, but the marker is still written.
                val bookmarks: List<String?>? = dataSnapshot.getValue(object : GenericTypeIndicator<List<String?>?>() {})
                if (bookmarks != null) {
                    bookmarksLogger.log("migrate to oidc bookmarks $bookmarks")
                    firebaseDatabaseOIDC.setValue(bookmarks)
                }
                firebaseDatabaseMigration.setValue(oidcUserId)
                setIsOIDCBookmarksMigrated(true)
                listener?.onOIDCMigrationFinished()
                isMigrationInProgress = false

                bookmarksLogger.log("migrate to oidc success")
            }

            // Only the in-progress flag is reset here. No marker is written and the listener is
            // not called.
            override fun onCancelled(databaseError: DatabaseError) {
                isMigrationInProgress = false
            }

        })

    }
}
