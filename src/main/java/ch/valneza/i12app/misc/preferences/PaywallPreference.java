/*
 * Stores the paywall session id, cookie, profile and device id, plus the MPass time, id, token,
 * JSON and signature, under fixed keys in the shared app preferences. clearSession drops the
 * session id, stored profile and cookie, but keeps the device id and every MPass value. setProfile
 * writes the profile as a serialized object through setObject. getProfile does not read that value
 * back: it builds a profile from the OIDC user info instead.
 */
package ch.valneza.i12app.misc.preferences;

import ch.valneza.i12app.entities.UserProfile;
import ch.valneza.i12app.utils.PaywallUtils;
import ch.valneza.unity.piano.model.oidc.OIDCUserData;

public class PaywallPreference extends PreferenceUtils {

    public static final String M_PASS_TIME = "s_t_1";
    public static final String M_PASS_ID = "s_t_2";
    public static final String M_PASS_TOKEN = "s_t_3";
    public static final String M_PASS_JSON = "s_t_js";
    public static final String M_PASS_SIG = "s_t_sig";
    public static final String PAYWALL_SESSION_ID = "kPaywallSessionId";
    public static final String DEVICE_ID = "paywall_device_id";
    public static final String PAYWALL_PROFILE = "kPaywallProfile";
    public static final String PAYWALL_COOKIE = "kPaywallCookie";

    public static void setPaywallSessionID(String sessionId) {
        setStringValue(PAYWALL_SESSION_ID, sessionId);
    }

    public static void setPaywallCookie(String cookie) {
        setStringValue(PAYWALL_COOKIE, cookie);
    }

    public static void setProfile(UserProfile profile) {
        // setObject Base64-encodes the Java-serialized profile, and it removes the key when the
        // profile is null.
        setObject(getSharedPreferences(), profile, PAYWALL_PROFILE);
    }

    public static void clearSession() {
        removeValue(PAYWALL_SESSION_ID);
        removeValue(PAYWALL_PROFILE);
        removeValue(PAYWALL_COOKIE);
    }

    public static String getPaywallSessionId() {
        return getStringValue(PAYWALL_SESSION_ID);
    }

    public static UserProfile getProfile() {
        // Starts from a new UserProfile, so callers get a non-null object even when no OIDC user
        // data exists; only the email, first name and last name are copied.
        UserProfile profile = new UserProfile();
        OIDCUserData userData = PaywallUtils.getOIDCUserInfo();
        if(userData != null) {
            profile.email = userData.getEmail();
            profile.firstName = userData.getFirstName();
            profile.lastName = userData.getLastName();
        }

        return profile;
    }


    public static void setDeviceId(String depageId) {
        setStringValue(DEVICE_ID, depageId);
    }

    public static String getDeviceId() {
        // Returns an empty string until a device id is stored.
        return getStringValue(DEVICE_ID);
    }

    public static void setMPassTime(long time) {
        setLongValue(M_PASS_TIME, time);
    }

    public static long getMPassTime() {
        // Returns -1 when no time has been stored.
        return getLongValue(M_PASS_TIME);
    }

    public static void setMPassId(String userId) {
        setStringValue(M_PASS_ID, userId);
    }
    public static void setMPassToken(String token) {
        setStringValue(M_PASS_TOKEN, token);
    }
    public static String getMPassId() {
        return getStringValue(M_PASS_ID);
    }
    public static String getMPassToken() {
        // The string getters in this class default to an empty string, not null.
        return getStringValue(M_PASS_TOKEN);
    }

    public static void setMPassJson(String mPassJson) {
        setStringValue(M_PASS_JSON, mPassJson);
    }
    public static String getMPassJson() {
        return getStringValue(M_PASS_JSON);
    }

    public static void setMPassSignature(String mPassSignature) {
        setStringValue(M_PASS_SIG, mPassSignature);
    }
    public static String getMPassSignature() {
        return getStringValue(M_PASS_SIG);
    }

    public static String getPaywallCookie() {
        return getStringValue(PAYWALL_COOKIE);
    }

}
