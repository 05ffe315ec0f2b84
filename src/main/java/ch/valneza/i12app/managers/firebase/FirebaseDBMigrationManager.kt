/*
 * Copies the bookmark id list at a path from the default Firebase database into a second database
 * instance, once. doMigrationIfRequired reads the target first and calls migrate only when nothing
 * is stored there. migrate reads the old location, writes the list as it is, and then notifies the
 * listener.
 */
package ch.valneza.i12app.managers.firebase

import ch.valneza.i12app.misc.helpers.L
import ch.valneza.i12app.utils.BookmarkUtils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import javax.inject.Inject

class FirebaseDBMigrationManager @Inject constructor() {
    fun doMigrationIfRequired(path: String, listener: FirebaseDBMigrationManager.MigrationListener) {
        val databaseOld: DatabaseReference = FirebaseDatabase.getInstance()
            .getReference(path)
        val databaseNew: DatabaseReference = FirebaseDatabase.getInstance("https://bookmarks-db.example/")
            .getReference(path)

        L.d("FMM migration try")
        // A single-value read, so the check runs once and does not keep listening for later
        // changes.
        databaseNew
            .addListenerForSingleValueEvent(object : ValueEventListener {
                // On cancellation only a log line is written and the listener is not called, so a
                // caller waiting on onLoginMigrationFinished gets no callback.
                override fun onCancelled(databaseError: DatabaseError) {
                    L.d("FMM dataSnapshot cancelled 1")
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {
                        L.d("FMM dataSnapshot already exists")
                        listener.onLoginMigrationFinished()
                    } else {
                        migrate(databaseOld, databaseNew, listener)
                    }
                }
            })
    }

    fun migrate(oldReference: DatabaseReference, newDBReference: DatabaseReference, listener: FirebaseDBMigrationManager.MigrationListener) {
        oldReference
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    L.d("FMM dataSnapshot cancelled 2 ")
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {
                        // The value is read as a list of strings, and ids are copied without
                        // filtering out legacy ones.
                        val ids = dataSnapshot.getValue(object : GenericTypeIndicator<List<String>>() {})
                        if (ids != null) {
                                L.d("FMM migrate list to $ids")
                                // The write is not awaited, so the listener below may fire before
                                // setValue completes.
                                newDBReference.setValue(ids)
                        }
                    } else {
                        L.d("FMM no data for migration")
                    }

                    // Called whether or not old data existed, so a missing source still ends the
                    // migration.
                    listener.onLoginMigrationFinished()
                }
            })
    }

    private fun isUnityID(id: String): Boolean {
        return BookmarkUtils.isUnityID(id)
    }

    interface MigrationListener {
        fun onLoginMigrationFinished()
    }
}
