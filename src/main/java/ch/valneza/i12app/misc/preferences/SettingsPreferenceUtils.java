/*
 * Reads and writes app settings in the SharedPreferences supplied by the parent PreferenceUtils,
 * with each setting stored under its own string key. Boolean setters go through the inherited
 * setBooleanWithKey. Most getters read with an explicit default, so a key that was never written
 * still yields a chosen value.
 */
package ch.valneza.i12app.misc.preferences;

import android.content.SharedPreferences;

import ch.valneza.i12app.utils.AndroidUtils;

public class SettingsPreferenceUtils extends PreferenceUtils {

    public static final String IS_NOT_FIRST_LAUNCH = "is_not_first_launch";
    public static final String APP_HIDDEN_SETTINGS = "APP_HIDDEN_SETTINGS";
    public static final String USING_SYSTEM_FONT_SETTINGS = "UsingSystemSettings";
    public static final String PUSH_NOTIFICATIONS_ALLOWED = "PushNotificationsAllowed";
    public static final String INTRO_ANIMATION_ALLOWED = "IntroAnimationAllowed";
    public static final String FONT_SIZE_SETTING = "FontSizeSetting";
    public static final String APP_EVENTS_LOGGER = "APP_EVENTS_LOGGER";
    public static final String APP_LAUNCH_SUBSCRIBED_PUSH = "APP_LAUNCH_SUBSCRIBED_PUSH";
    public static final int DEFAULT_FONT_SIZE_SETTINGS_VALUE = 3;

    public static void setIsNotFirstLaunch(boolean value) {
        setBooleanWithKey(IS_NOT_FIRST_LAUNCH, value);
    }

    public static boolean isNotFirstLaunch() {
        return getBooleanValue(IS_NOT_FIRST_LAUNCH);
    }

    public static void setPushNotificationsAllowed(boolean value) {
        setBooleanWithKey(PUSH_NOTIFICATIONS_ALLOWED, value);
    }

    public static boolean isPushNotificationsAllowed() {
        // An unset key counts as allowed, but the result is true only when the stored flag and
        // AndroidUtils.isPushAllowedBySystem() are both true, so a block at system level overrides
        // the stored choice.
        return getSharedPreferences().getBoolean(PUSH_NOTIFICATIONS_ALLOWED, true) && AndroidUtils.isPushAllowedBySystem();
    }

    public static boolean isIntroAnimationAllowed() {
        // Defaults to true, so the intro stays enabled until false is stored.
        return getSharedPreferences().getBoolean(INTRO_ANIMATION_ALLOWED, true);
    }

    public static void setIntroAnimationAllowed(boolean value) {
        setBooleanWithKey(INTRO_ANIMATION_ALLOWED, value);
    }

    public static boolean isAppHiddenSettingsVisible() {
        // Defaults to false, so the hidden settings stay out of view until they are turned on
        // explicitly.
        return getSharedPreferences().getBoolean(APP_HIDDEN_SETTINGS, false);
    }

    public static void setAppHiddenSettingsVisible(boolean value) {
        setBooleanWithKey(APP_HIDDEN_SETTINGS, value);
    }

    public static boolean isUsingSystemFontSettings() {
        // Defaults to true, so the system font setting applies until false is stored.
        return getSharedPreferences().getBoolean(USING_SYSTEM_FONT_SETTINGS, true);
    }

    public static void setUsingSystemFontSettings(boolean value) {
        setBooleanWithKey(USING_SYSTEM_FONT_SETTINGS, value);
    }

    public static void setFontSize(int fontSize) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(FONT_SIZE_SETTING, fontSize);
        // commit() writes the change to storage synchronously on the calling thread, unlike
        // apply().
        editor.commit();
    }

    public static int getFontSize() {
        // Returns DEFAULT_FONT_SIZE_SETTINGS_VALUE (3) when no size has been stored.
        return getSharedPreferences().getInt(FONT_SIZE_SETTING, DEFAULT_FONT_SIZE_SETTINGS_VALUE);
    }
}
