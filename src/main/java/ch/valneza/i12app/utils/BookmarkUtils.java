package ch.valneza.i12app.utils;

import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.ui.DialogHelper;

public class BookmarkUtils {

    // length of legacy feed IDs
    private static final int LEGACY_FEED_ID_LENGTH = 24;

    /**
     * When the database is disconnected, it shows the unavailable dialog as a side effect and
     * returns false.
     */
    public static boolean isPossibleToRemoveBookmark(FirebaseDBManager firebaseDBManager, DialogHelper dialogHelper) {
        boolean isFirebaseDBConnected = firebaseDBManager.isFirebaseDBConnected();
        if (!isFirebaseDBConnected) {
            dialogHelper.showBookmarksServiceNotAvailable();
        }

        return isFirebaseDBConnected;
    }

    /**
     * IDs shorter than a legacy feed ID are treated as unity IDs.
     */
    public static boolean isUnityID(String id) {
        // A null id is never a unity ID; 23 characters counts as one, 24 does not.
        return id != null && (id.length() < LEGACY_FEED_ID_LENGTH);
    }
}
