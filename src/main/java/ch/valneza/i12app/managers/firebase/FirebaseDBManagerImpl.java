/*
 * Keeps an ordered in-memory set of bookmark ids in step with a list stored in Firebase Realtime
 * Database at a path chosen per account. A listener on the connection-state node drives setup: on
 * each connect it drops the old value listener and asks the auth manager for a user. It then runs
 * any pending migration, computes the path and attaches a LocalValueEventListener there. Local
 * adds and removes, which arrive through the BookmarksManager listener or direct calls, change
 * currentUserBookmarks and write the whole list back with setValue. Additions made while offline
 * go into a persisted pending set that is merged on the next load, and legacy ids are swapped for
 * unity ids once every lookup in a batch has answered.
 */
package ch.valneza.i12app.managers.firebase;

import androidx.annotation.NonNull;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.BookmarkUpdateListener;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.managers.firebase.migration.OIDCBookmarksMigrationManager;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.log.BookmarksLogger;
import ch.valneza.i12app.misc.preferences.BookmarksPreferencesUtils;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class FirebaseDBManagerImpl implements FirebaseDBManager {
    public static final String DB_PATH = "https://YOUR_PROJECT_ID.firebaseio.com/";
    public static final String LEGACY_IDS_PATH = "/legacyIdsMap";
    /**
     * %s takes the paywall user id; the formatted string is the node that holds the whole bookmark
     * list for that account.
     */
    public static final String USER_LOGGED_IN_REFERENCE = "/login/%s/bookmarks";
    public static final String USER_LOGGED_IN_SECURE_BASE = "/auth/login/%s/";
    public static final String USER_LOGGED_IN_SECURE_REFERENCE = "/auth/login/%s/bookmarks";
    /**
     * %s takes the Firebase uid; this form is used only when there is no paywall id but a current
     * user id exists.
     */
    public static final String NOT_LOGGED_IN_SECURE_REFERENCE = "/auth/android/%s/bookmarks";
    private static final boolean IS_SECURE_USER_STORAGE = false;
    /**
     * Mirror of the remote list. Insertion order matters because updateDatabase writes ids in this
     * order. Writers lock on this set itself, and bookmarkIds hands out this same live instance.
     */
    private final LinkedHashSet<String> currentUserBookmarks = new LinkedHashSet<>();
    private BookmarkUpdateListener bookmarkUpdateListener = new BookmarkUpdateListener() {
        @Override
        public void onUpdateBookmark(Feed feed, int bookmarkUpdateType) {
            if (feed == null) return;

            // unityId is preferred and feed.id is the fallback; if both are empty, the event is
            // dropped.
            String unityId = feed.unityId;
            if (Strings.isEmpty(unityId)) {
                unityId = feed.id;
            }
            if (Strings.isEmpty(unityId)) return;

            // 1 = bookmark added, 2 = bookmark removed
            if (bookmarkUpdateType == 1) {
                addBookmark(unityId);
            } else if (bookmarkUpdateType == 2) {
                removeBookmark(unityId);
            }
        }

        @Override
        public void onDeleteAll() {
            // A delete-all while offline is ignored entirely, so neither the local set nor the
            // remote list is cleared.
            if (!isConnected) return;

            synchronized (currentUserBookmarks) {
                currentUserBookmarks.clear();
            }
            updateDatabase();
        }
    };
    private AccountsProvider accountProvider;
    private FirebaseAuthManager firebaseAuthManager;
    private DatabaseReference mDatabase;
    private boolean isConnected;
    private OnFirebaseContentUpdateListener listener;
    private FirebaseDBConnectionChangeListener firebaseDBConnectionChangeListener;
    private ValueEventListener valueEventListener;
    private AccountsProvider.AccountChangedListener accountChangedListener = new AccountsProvider.AccountChangedListener() {
        @Override
        public void onAccountChanged() {

            // mDatabase is still null until a path has first been attached, so account changes
            // before that are ignored. After that, the listener is torn down, the auth manager
            // reacts, and init recomputes the path for the new account.
            if (mDatabase == null) return;

            disconnect();
            firebaseAuthManager.onAccountChanged();
            init();
        }
    };
    /**
     * Ids added while offline, persisted via BookmarksPreferencesUtils so they survive restarts
     * and are merged into the set on the next successful load.
     */
    private Set<String> notInsertedItems;
    /**
     * Path currently listened to; each LocalValueEventListener compares its own captured path with
     * this field to ignore callbacks from a replaced reference.
     */
    private String path;
    /**
     * Key is the millisecond time a legacy-lookup batch started, value is how many lookups of that
     * batch are still pending. Example: three unknown ids at time T give {T:3}, and after three
     * answers the entry is removed and replacement runs.
     */
    final Map<Long, Integer> updateBookmarksMapTime = new HashMap<>();
    private FirebaseDBLoginMigrationManager firebaseDBLoginMigrationManager;
    private FirebaseDBMigrationManager firebaseDBMigrationManager;
    private BookmarksManager bookmarksManager;
    private BookmarksLogger bookmarksLogger;
    private OIDCBookmarksMigrationManager oidcBookmarksMigrationManager;

    @Inject
    public FirebaseDBManagerImpl(FirebaseAuthManager authManager,
                                 AccountsProvider accountsProvider,
                                 FirebaseDBLoginMigrationManager firebaseDBLoginMigrationManager,
                                 FirebaseDBMigrationManager firebaseDBMigrationManager,
                                 BookmarksManager bookmarksManager,
                                 BookmarksLogger bookmarksLogger,
                                 OIDCBookmarksMigrationManager oidcBookmarksMigrationManager) {
        this.firebaseAuthManager = authManager;
        this.accountProvider = accountsProvider;
        this.firebaseDBLoginMigrationManager = firebaseDBLoginMigrationManager;
        this.firebaseDBMigrationManager = firebaseDBMigrationManager;
        this.bookmarksManager = bookmarksManager;
        this.bookmarksLogger = bookmarksLogger;
        this.oidcBookmarksMigrationManager = oidcBookmarksMigrationManager;

        // When OIDC migration completes, loading resumes from the step that deferred it.
        oidcBookmarksMigrationManager.setListener(() -> {
            bookmarksLogger.log("oidc migration finished");
            handleLoadReferencesFromDB();
        });

        bookmarksManager.addBookmarkUpdateListener(bookmarkUpdateListener);
        accountsProvider.addAccountChangedListener(accountChangedListener);

        // A null result means nothing was saved, so an empty ordered set is used instead.
        notInsertedItems = BookmarksPreferencesUtils.getNotSavedBookmarks();
        if (notInsertedItems == null) {
            notInsertedItems = new LinkedHashSet<>();
        }
        // Registered at construction, so the first connect triggers init without any caller having
        // to start it.
        setConnectionChangeListener();
    }

    private void setConnectionChangeListener() {
        // .info/connected is Firebase's built-in node whose boolean value reports whether this
        // client is connected to the database server.
        DatabaseReference connectedRef = FirebaseDatabase.getInstance(DB_PATH).getReference(".info/connected");
        connectedRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                isConnected = snapshot.getValue(Boolean.class);
                if (isConnected) {
                    bookmarksLogger.log("db connected");
                    // Every reconnect rebuilds the listener from scratch, so a path change between
                    // sessions is picked up.
                    disconnect();
                    init();
                } else {
                    bookmarksLogger.log("not connected");
                }
                if (firebaseDBConnectionChangeListener != null) {
                    firebaseDBConnectionChangeListener.onConnectionChanged(isConnected);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /**
     * Nulling mDatabase makes updateDatabase a no-op and makes accountChangedListener treat the
     * manager as not yet set up.
     */
    private void disconnect() {
        if (mDatabase != null) {
            mDatabase.removeEventListener(valueEventListener);
            mDatabase = null;
        }
    }

    public void init() {
        L.d("init firebase auth manager");
        // The user is fetched asynchronously; with no user, no reference is attached and the set
        // stays as it was.
        firebaseAuthManager.getUser(user -> {
            if (user != null) {
                loadReferenceFromDB();
            }
        });
    }

    /**
     * Returns an empty string, meaning no storage, when there is no Firebase user, when a paywall
     * login uses an emergency token, or when neither id is known. Example: paywall id 42 gives
     * /login/42/bookmarks.
     */
    private String getCurrentDBReference() {
        FirebaseUser user = firebaseAuthManager.getUser();
        if (user == null) return "";

        String uid = user.getUid();

        L.d("current firebase user id " + uid);

        if (accountProvider.isPaywallLoggedIn() && accountProvider.isEmergencyToken()) {
            L.d("[BOOKMARKS] emergency mode");
            return "";
        }

        String paywallUserId = accountProvider.getPaywallUserId();
        if (Strings.isNotEmpty(paywallUserId)) {
            return String.format(USER_LOGGED_IN_REFERENCE, paywallUserId);
        } else if (Strings.isNotEmpty(accountProvider.getCurrentUserId())) {
            return String.format(NOT_LOGGED_IN_SECURE_REFERENCE, uid);
        }

        return "";
    }

    @Override
    public String getCurrentPath() {
        String pathReference = getCurrentDBReference();

        // Strips the characters Firebase Realtime Database forbids in keys. Example:
        // /login/a.b/bookmarks becomes /login/ab/bookmarks.
        return pathReference.replace(".", "").replace("#", "").
                replace("$", "").replace("[", "").replace("]", "");
    }

    private void loadReferenceFromDB() {
        // Migration runs against the computed path before any listener is attached there.
        firebaseDBMigrationManager.doMigrationIfRequired(getCurrentPath(), () -> {
            handleLoadReferencesFromDB();
        });
    }

    private void handleLoadReferencesFromDB() {
        // Loading pauses here while OIDC migration is pending; the listener set in the constructor
        // calls this method again when it ends.
        if (oidcBookmarksMigrationManager.isOIDCMigrationRequired()) {
            bookmarksLogger.log("wait till oidc migration finishing");
            oidcBookmarksMigrationManager.startMigrationIfNotInProgress();
            return;
        }
        path = getCurrentPath();
        this.bookmarksLogger.log("CURRNET PATH " + path);

        // With no usable path, the method returns before disconnect, so the current reference is
        // left as it is.
        if (Strings.isEmpty(path)) {
            return;
        }

        disconnect();
        mDatabase = FirebaseDatabase.getInstance(DB_PATH)
                .getReference(path);
        // The new listener captures the path so later callbacks can be checked against the field,
        // which may have changed by then.
        valueEventListener = new LocalValueEventListener(path);
        mDatabase.addValueEventListener(valueEventListener);
    }

    @Override
    public void addBookmark(String bookmarkId) {
        // Ids already present are ignored, but offline additions are checked only against this
        // set, not against the pending set.
        if (currentUserBookmarks.contains(bookmarkId)) return;

        if (isConnected) {
            bookmarksLogger.log("FDBM add connected " + bookmarkId);
            insertElementIntoSet(bookmarkId);
            updateDatabase();
        } else {
            bookmarksLogger.log("FDBM add not connected insert to not saved list " + bookmarkId);
            notInsertedItems.add(bookmarkId);
            BookmarksPreferencesUtils.setNotSavedBookmarks(notInsertedItems);
        }

    }

    @Override
    public void removeBookmark(String bookmarkId) {
        // Removals happen only while connected and only for known ids; offline removals are not
        // queued anywhere.
        if (!currentUserBookmarks.contains(bookmarkId) || !isConnected) return;

        synchronized (currentUserBookmarks) {
            bookmarksLogger.log("FDBM remove bookmark " + bookmarkId);
            currentUserBookmarks.remove(bookmarkId);
        }

        updateDatabase();

    }

    @Override
    public void updateBookmarks(@NotNull Map<String, String> mapToUpdate, Set<String> notFoundSet) {
        if (!isConnected) return;

        bookmarksLogger.log("sync... updateBookmarks " + mapToUpdate + " set " + notFoundSet);
        if (!notFoundSet.isEmpty()) {
            Long currentTime = System.currentTimeMillis();
            updateBookmarksMapTime.put(currentTime, notFoundSet.size());
            for (String s : notFoundSet) {
                tryToFindLegacyIds(mapToUpdate, currentTime, s);
            }
        } else {
            replaceLegacyIdsInDb(mapToUpdate);
        }
    }

    private void tryToFindLegacyIds(Map<String, String> mapToUpdate, Long currentTime, String legacyId) {
        bookmarksLogger.log("sync... tryToFindLegacyIds " + legacyId);
        // Reads legacyIdsMap/<legacyId> once rather than subscribing to changes.
        FirebaseDatabase.getInstance(FirebaseDBManagerImpl.DB_PATH).getReference(LEGACY_IDS_PATH)
                .child(legacyId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    // A missing node yields null, so the pair is skipped but the batch counter is
                    // still decremented below.
                    String unityId = dataSnapshot.getValue(String.class);
                    if (unityId != null) {
                        bookmarksLogger.log("sync... tryToFindLegacyIds onDataChange " + legacyId + " " + unityId);
                        mapToUpdate.put(legacyId, unityId);
                        bookmarksManager.mapLegacyIdWithUnityFeedId(legacyId, unityId);
                    }
                } catch (Throwable throwable) {
                    Timber.e(throwable);
                }
                decrementCounter();
            }

            // Counts down the batch under lock; only the final answer, successful or not, runs the
            // replacement.
            private void decrementCounter() {
                synchronized (updateBookmarksMapTime) {
                    Integer counter = updateBookmarksMapTime.get(currentTime);
                    if (counter == 1) {
                        updateBookmarksMapTime.remove(currentTime);
                        replaceLegacyIdsInDb(mapToUpdate);
                    } else {
                        updateBookmarksMapTime.put(currentTime, counter - 1);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                bookmarksLogger.log("sync... tryToFindLegacyIds onCancelled " + legacyId);
                // Cancellation counts as an answer so that one failed read cannot stall the batch.
                decrementCounter();
            }
        });
    }

    /**
     * Replaces each legacy id in place, keeping its position. Example: [a, L1, c] with L1→U1
     * becomes [a, U1, c]. If U1 was already present, rebuilding the ordered set keeps only its
     * first occurrence.
     */
    private void replaceLegacyIdsInDb(Map<String, String> mapToUpdate) {
        if (mapToUpdate.isEmpty()) return;
        bookmarksLogger.log("sync... replaceLegacyIdsInDb " + mapToUpdate);
        // create copy of current content
        List<String> updatedBookmarksList = new ArrayList<>(currentUserBookmarks);

        for (Map.Entry<String, String> entry : mapToUpdate.entrySet()) {
            int indexOf = updatedBookmarksList.indexOf(entry.getKey());
            if (indexOf != -1) {
                updatedBookmarksList.set(indexOf, entry.getValue());
            }
        }
        // The pairs are also published to the shared legacyIdsMap node so later lookups can find
        // them.
        addLegacyIdsMap(mapToUpdate);
        synchronized (currentUserBookmarks) {
            currentUserBookmarks.clear();
            currentUserBookmarks.addAll(updatedBookmarksList);
        }
        updateDatabase();
    }

    @Override
    public Set<String> bookmarkIds() {
        // This is the live set, not a copy, so callers see later changes.
        return currentUserBookmarks;
    }

    @Override
    public void addBookmarks(List<String> bookmarkIds) {
        if (isConnected) {
            bookmarksLogger.log("add bookmarks connected " + bookmarkIds);
            insertElementIntoSet(bookmarkIds);
            updateDatabase();
        } else {
            bookmarksLogger.log("add bookmarks not connected " + bookmarkIds);
            // insert elements into list
            notInsertedItems.addAll(bookmarkIds);
            // save list into shared preferences
            BookmarksPreferencesUtils.setNotSavedBookmarks(notInsertedItems);
        }

    }

    private void insertElementIntoSet(List<String> bookmarkIds) {
        LinkedHashSet<String> ls = new LinkedHashSet<>();
        ls.addAll(bookmarkIds);
        updateCurrentBookmarks(ls);
    }

    /**
     * New ids go first and existing ones follow, so added ids move to the front. Example: current
     * [a, b] plus [c] gives [c, a, b]; re-adding a gives [a, b].
     */
    private void updateCurrentBookmarks(LinkedHashSet<String> ls) {
        synchronized (currentUserBookmarks) {
            ls.addAll(currentUserBookmarks);
            currentUserBookmarks.clear();
            currentUserBookmarks.addAll(ls);
        }
    }

    private void insertElementIntoSet(String bookmarkId) {
        LinkedHashSet<String> ls = new LinkedHashSet<>();
        ls.add(bookmarkId);
        updateCurrentBookmarks(ls);
    }

    @Override
    public void setFirebaseContentUpdateListener(OnFirebaseContentUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void setFirebaseDBConnectionChangeListener(FirebaseDBConnectionChangeListener listener) {
        this.firebaseDBConnectionChangeListener = listener;
    }

    @Override
    public boolean isFirebaseDBConnected() {
        return isConnected;
    }

    /**
     * Overwrites the whole remote node with the current list, copied under lock; it does nothing
     * until a reference is attached.
     */
    private void updateDatabase() {
        synchronized (currentUserBookmarks) {
            List<String> insertList = new ArrayList<>(currentUserBookmarks);
            if (mDatabase != null) {
                bookmarksLogger.log("Firebase Insert list " + insertList.toString());
                mDatabase.setValue(insertList);
            }
        }
    }

    /**
     * Each pair is written as its own child under the legacy-ids node.
     */
    private void addLegacyIdsMap(Map<String, String> mapToInsert) {
        if (mapToInsert == null || mapToInsert.isEmpty()) return;
        DatabaseReference legacyIdsDatabaseReference = FirebaseDatabase.getInstance(FirebaseDBManagerImpl.DB_PATH).getReference(LEGACY_IDS_PATH);
        for (Map.Entry<String, String> entry : mapToInsert.entrySet()) {
            legacyIdsDatabaseReference.child(entry.getKey()).setValue(entry.getValue());
        }
    }

    /**
     * Value listener bound to one path. It turns remote snapshots into the local set and notifies
     * the content listener.
     */
    private class LocalValueEventListener implements ValueEventListener {

        private String localPath;

        public LocalValueEventListener(String path) {
            this.localPath = path;
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            bookmarksLogger.log("Bookmarks data changed " + localPath + " path " + path + " " + (!isConnected));
            // Callbacks from a stale path, or arriving while offline, are dropped.
            if (!path.equals(localPath) || !isConnected) return;

            // A GenericTypeIndicator is needed because List<String> loses its type argument at
            // runtime; the result is null when the node is absent.
            List<String> bookmarksList = dataSnapshot.getValue(new GenericTypeIndicator<List<String>>() {
            });
            if (bookmarksList != null) {
                L.d("list to " + bookmarksList.toString());
                bookmarksLogger.log("Sync bookmarks " + bookmarksList.toString());
                processLoadedFirebaseContent(bookmarksList);
            } else {
                bookmarksLogger.log("Sync bookmarks list is empty");
                handleEmptyListCase();
            }
        }

        private void processLoadedFirebaseContent(List<String> bookmarksList) {
            Set<String> newSet = new HashSet<>(bookmarksList);

            // The set comparison ignores order. When the remote list matches, no account change is
            // recent and nothing is pending, only an empty list still produces a notification.
            if (newSet.equals(currentUserBookmarks) && !accountProvider.isAccountChangedRecently() && notInsertedItems.isEmpty()) {
                if (bookmarksList.isEmpty()) {
                    handleEmptyListCase();
                }
            } else {
                synchronized (currentUserBookmarks) {
                    currentUserBookmarks.clear();
                    currentUserBookmarks.addAll(bookmarksList);

                    // insert elements which wasnt inserted due to no connection
                    if (!notInsertedItems.isEmpty()) {
                        bookmarksLogger.log("add not inserted elements " + notInsertedItems);
                        currentUserBookmarks.addAll(notInsertedItems);
                    }
                }

                if (!notInsertedItems.isEmpty()) {
                    // remove elements from list
                    notInsertedItems.clear();
                    BookmarksPreferencesUtils.setNotSavedBookmarks(null);
                    // update database only when new elements was added into set
                    updateDatabase();
                }

                bookmarksLogger.log("new list differ from previously loaded ones " + currentUserBookmarks.toString());

                // The receiver gets the live set after it has been rebuilt from remote data plus
                // any pending ids.
                listener.onFirebaseContentLoaded(currentUserBookmarks);
            }
        }

        /**
         * Covers both an absent node and an empty list: the local set is cleared and listeners
         * receive the empty set, while pending offline ids are left untouched.
         */
        private void handleEmptyListCase() {
            bookmarksLogger.log("firebase list is empty");

            synchronized (currentUserBookmarks) {
                currentUserBookmarks.clear();
            }

            listener.onFirebaseContentLoaded(currentUserBookmarks);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }
    }
}
