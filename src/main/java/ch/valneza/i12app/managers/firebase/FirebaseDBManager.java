/*
 * Contract for a bookmark store backed by Firebase: it adds and removes single bookmarks by file
 * path, adds or reconciles ids in bulk, and reports connection state and the current path. Loaded
 * id sets and connection changes reach the caller through the two callback interfaces passed to
 * the setters.
 */
package ch.valneza.i12app.managers.firebase;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface FirebaseDBManager {
    void addBookmark(String filePath);

    void removeBookmark(String filePath);

    boolean isFirebaseDBConnected();

    void setFirebaseDBConnectionChangeListener(FirebaseDBConnectionChangeListener listener);

    void setFirebaseContentUpdateListener(OnFirebaseContentUpdateListener listener);

    String getCurrentPath();

    Set<String> bookmarkIds();

    void addBookmarks(List<String> recordedIds);

    void updateBookmarks(Map<String, String> snapshotBookmarks, Set<String> ids);

    public interface OnFirebaseContentUpdateListener {
        void onFirebaseContentLoaded(Set<String> ids);
    }

    public interface FirebaseDBConnectionChangeListener {
        void onConnectionChanged(boolean isConnected);
    }
}
