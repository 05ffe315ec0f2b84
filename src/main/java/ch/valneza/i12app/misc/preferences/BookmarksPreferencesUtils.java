/*
 * Reads and writes bookmark-related values in the shared app preferences through the base helpers.
 */
package ch.valneza.i12app.misc.preferences;

import java.util.Set;

public class BookmarksPreferencesUtils extends PreferenceUtils {
    private static final String SELECTED_BOOKMARKS_ACCOUNT = "SELECTED_ACCOUNT";
    private static final String MIGRATION_FAILED_COUNT = "MIGRATION_FAILED_COUNT";
    private static final String NOT_SAVED_BOOKMARKS = "NOT_SAVED_BOOKMARKS";


    public static void setSelectedBookmarksAccount(String account) {
        setStringValue(SELECTED_BOOKMARKS_ACCOUNT, account);
    }

    public static String getSelectedBookmarksAccount() {
        // Returns an empty string, not null, until an account has been stored.
        return PreferenceUtils.getStringValue(SELECTED_BOOKMARKS_ACCOUNT, "");
    }

    public static void setNotSavedBookmarks(Set<String> accountRequests) {
        putStringSet(NOT_SAVED_BOOKMARKS, accountRequests);
    }

    /**
     * Returns null when no set was ever stored, so callers must check before iterating.
     */
    public static Set<String> getNotSavedBookmarks() {
        return getSetValue(NOT_SAVED_BOOKMARKS);
    }

}
