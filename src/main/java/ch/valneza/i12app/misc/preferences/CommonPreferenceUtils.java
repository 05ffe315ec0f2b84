/*
 * Holds app-wide flags and values in the shared app preferences: account and logout markers,
 * one-shot migration and campaign flags, last known user ids, the last FCM register time, and the
 * previous and current app version pairs. Each getter reads one key and each setter commits one
 * key through the base helpers, so the values persist across launches. Boolean getters default to
 * false, except isFirstAppStartTracking, which defaults to true. Version codes default to 0 and
 * version numbers to an empty string.
 */
package ch.valneza.i12app.misc.preferences;

public class CommonPreferenceUtils extends PreferenceUtils {
    public static final String IS_FIRST_APP_START_TRACKING = "IS_FIRST_APP_START_TRACKING";
    public static final String OIDC_BOOKMARKS_MIGRATED = "OIDC_BOOKMARKS_MIGRATED";
    public static final String ACCOUNT_CHANGED = "ACCOUNT_CHANGED";
    public static final String LAST_REGISTER_TIME = "LAST_REGISTER_TIME";
    public static final String IS_BOOKMARKS_MIGRATED_1 = "IS_BOOKMARKS_MIGRATED_1";
    public static final String IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED = "IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED";
    public static final String USER_LOGOUT_BY_SERVER = "USER_LOGOUT_BY_SERVER";
    public static final String PIANO_USER_LOGOUT_BY_SERVER = "PIANO_USER_LOGOUT_BY_SERVER";
    public static final String LAST_KNOWN_C1_USER_ID = "LAST_KNOWN_C1_USER_ID";
    public static final String LAST_KNOWN_TAMEDIA_ID = "LAST_KNOWN_TAMEDIA_ID";
    public static final String PREV_APP_VERSION = "previous_app_version";
    public static final String PREV_APP_VERSION_NUMBER = "previous_app_version_number";
    public static final String CURRENT_APP_VERSION = "current_app_version";
    public static final String CURRENT_APP_VERSION_NUMBER = "current_app_version_number";
    public static final String IS_SHOW_NETWORK_DIALOG = "IS_SHOW_NETWORK_DIALOG";

    public static void setIsShowNetworkDialog(boolean isShowNetworkDialog) {
        setBooleanWithKey(IS_SHOW_NETWORK_DIALOG, isShowNetworkDialog);
    }

    public static boolean wasNetworkDialogShowing(){
        // Reads with a false default, so it reports false until setIsShowNetworkDialog has run.
        return  getSharedPreferences().getBoolean(IS_SHOW_NETWORK_DIALOG,false);
    }

    public static void setAccountChanged(boolean isAccountChanged) {
        setBooleanWithKey(ACCOUNT_CHANGED, isAccountChanged);
    }

    public static boolean isAccountChanged() {
        return getBooleanValue(ACCOUNT_CHANGED);
    }

    public static boolean isOIDCMigrated() {
        return getBooleanValue(OIDC_BOOKMARKS_MIGRATED);
    }

    public static void setIsOIDCBookmarksMigrated(boolean isBookmarksMigrated) {
        setBooleanWithKey(OIDC_BOOKMARKS_MIGRATED, isBookmarksMigrated);
    }

    public static void setIsFirstAppStartTracking(boolean isFirstAppStartTracking) {
        setBooleanWithKey(IS_FIRST_APP_START_TRACKING, isFirstAppStartTracking);
    }

    public static boolean isFirstAppStartTracking() {
        // Defaults to true, so with nothing stored it reports a first start until the flag is set
        // to false.
        return getSharedPreferences().getBoolean(IS_FIRST_APP_START_TRACKING, true);
    }


    /**
     * The boxed parameter is unboxed to long when it is stored, so passing null throws
     * NullPointerException.
     */
    public static void setLastFCMRegisterTime(Long value) {
        setLongValue(LAST_REGISTER_TIME, value);
    }

    public static Long getLastFCMRegisterTime() {
        // The stored long is boxed on return, and it is -1 rather than null when nothing has been
        // stored.
        return getLongValue(LAST_REGISTER_TIME);
    }

    public static boolean isBookmarksMigrated() {
        return getBooleanValue(IS_BOOKMARKS_MIGRATED_1);
    }

    /**
     * Only ever writes true, so once the migrated flag is set it cannot be cleared through this
     * class.
     */
    public static void setBookmarksMigrated() {
        setBooleanWithKey(IS_BOOKMARKS_MIGRATED_1, true);
    }

    public static boolean isReLoginCampaignDisplayed() {
        return getBooleanValue(IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED);
    }

    /**
     * Like setBookmarksMigrated, this one-way setter only records true.
     */
    public static void setReLoginCampaignDisplayed() {
        setBooleanWithKey(IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED, true);
    }

    public static boolean isUserLogoutByServer() {
        return getBooleanValue(USER_LOGOUT_BY_SERVER);
    }

    public static void setUserLogoutByServer(boolean isUserLogoutByServer) {
        setBooleanWithKey(USER_LOGOUT_BY_SERVER, isUserLogoutByServer);
    }

    public static boolean isPianoUserLogoutByServer() {
        return getBooleanValue(PIANO_USER_LOGOUT_BY_SERVER);
    }

    public static void setPianoUserLogoutByServer(boolean isPianoUserLogoutByServer) {
        setBooleanWithKey(PIANO_USER_LOGOUT_BY_SERVER, isPianoUserLogoutByServer);
    }

    public static void setLastKnownC1UserId(String id) {
        setStringValue(LAST_KNOWN_C1_USER_ID, id);
    }

    public static String getLastKnownC1UserId() {
        // Returns null rather than an empty string when no id has been stored.
        return getStringValue(LAST_KNOWN_C1_USER_ID, null);
    }

    public static void setLastKnownTamediaId(String id) {
        setStringValue(LAST_KNOWN_TAMEDIA_ID, id);
    }

    public static String getLastKnownTamediaId() {
        // Uses the same null default as getLastKnownC1UserId.
        return getStringValue(LAST_KNOWN_TAMEDIA_ID, null);
    }

    /**
     * save the app version code (previous)
     */
    public static void setPrevAppVersionCode(int versionCode) {
        // Stored as an int under the previous_app_version key; the version number string uses a
        // separate key.
        setIntValue(PREV_APP_VERSION, versionCode);
    }

    /**
     * get the app version code (previous)
     */
    public static int getPrevAppVersionCode() {
        // Returns 0 when no previous code has been stored.
        return getIntValue(PREV_APP_VERSION, 0);
    }

    /**
     * save the app version number (previous)
     */
    public static void setPrevAppVersionNumber(String versionNumber) {
        setStringValue(PREV_APP_VERSION_NUMBER, versionNumber);
    }

    /**
     * get the app version number (previous)
     */
    public static String getPrevAppVersionNumber() {
        // Returns an empty string when nothing has been stored.
        return getStringValue(PREV_APP_VERSION_NUMBER, "");
    }

    /**
     * save the app version code
     */
    public static void setCurrentAppVersionCode(int versionCode) {
        setIntValue(CURRENT_APP_VERSION, versionCode);
    }

    /**
     * get the app version code (current)
     */
    public static int getCurrentAppVersionCode() {
        // Returns 0 when no current code has been stored.
        return getIntValue(CURRENT_APP_VERSION, 0);
    }

    /**
     * save the app version number (current)
     */
    public static void setCurrentAppVersionNumber(String versionNumber) {
        setStringValue(CURRENT_APP_VERSION_NUMBER, versionNumber);
    }

    /**
     * get the app version number (current)
     */
    public static String getCurrentAppVersionNumber() {
        // Returns an empty string until a current version number is stored.
        return getStringValue(CURRENT_APP_VERSION_NUMBER, "");
    }
}
