/*
 * Gathers the paywall state the app needs. It reads the in-app subscription status and the OIDC
 * login state from the application's component and turns them into a user status string and a
 * story-access check. It also builds a device pseudo-id that is cached after the first call, reads
 * and writes WebView cookies, and opens the paywall login page in a browser.
 */
package ch.valneza.i12app.utils;

import android.os.Build;
import android.webkit.CookieManager;

import androidx.fragment.app.FragmentActivity;
import android.webkit.CookieManager;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.config.InAppPurchaseStatus;
import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.misc.Installation;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.PaywallPreference;
import ch.valneza.unity.piano.model.oidc.OIDCUserData;

import java.util.UUID;

public class PaywallUtils {

    /**
     * Caches the result of getUniquePsuedoID, so every call after the first returns the same value
     * without rebuilding it.
     */
    private static String id = null;

    public static boolean isInAppSubscribed() {
        InAppPurchaseStatus subscribedStatus = getInAppPurchaseSubscribedStatus();
        return subscribedStatus == InAppPurchaseStatus.Subscribed;
    }

    public static InAppPurchaseStatus getInAppPurchaseSubscribedStatus() {
        return TwelveAppApplication.get().getAppComponent().providePaywallConfig().getInAppPurchaseStatus();
    }

    public static boolean isOIDCLogin() {
        return TwelveAppApplication.get().getAppComponent().providePaywallSystemManager().isOIDCLogin();
    }

    public static boolean isOIDCUserLoggedIn() {
        return TwelveAppApplication.get().getAppComponent().provideOIDCLoginController().isUserLoggedIn();
    }

    public static OIDCUserData getOIDCUserInfo() {
        return TwelveAppApplication.get().getAppComponent().provideOIDCLoginController().getOidcUserData();
    }

    /**
     * A paywall profile counts as existing exactly when the OIDC user is logged in.
     */
    public static boolean isPaywallProfileExist() {
        return isOIDCUserLoggedIn();
    }

    public static String getUserId() {
        return getOIDCUserID();
    }

    public static String getOIDCUserID() {
        OIDCUserData userData = getOIDCUserInfo();
        // Returns "" rather than null when there is no user data or the data carries no id.
        return userData != null && userData.getTamediaId() != null ? userData.getTamediaId() : "";
    }

    public static String getUniquePsuedoID() {
        if (id != null) return id;
        // Pseudo-ID built from build properties, combined with the serial when one is available
        String m_szDevIDShort = "35" +
                Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10;

        String serial = null;
        try {
            // The serial is read through reflection. Any exception is swallowed and falls through
            // to the fallback ids, including the one thrown when the field's value is null and
            // toString is called on it.
            serial = Build.class.getField("SERIAL").get(null).toString();

            // An empty or "unknown" serial counts as unavailable. Otherwise the two hash codes
            // become the UUID's high and low 64 bits, so the same build values and serial always
            // give the same id.
            if (Strings.isNotEmpty(serial) && !"unknown".equals(serial)) {
                return (id = new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString());
            }
        } catch (Exception exception) {
        }

        // Fall back to the installation id, then to a stored random device id
        id = Installation.id(TwelveAppApplication.get());
        // If the installation id is null, a random UUID kept in the paywall preferences is used
        // instead.
        if (id == null) id = PaywallUtils.getDeviceId();
        return id;
    }

    /**
     * Later checks override earlier ones: a subscriber gets "in-app-subscription" even when logged
     * in, a logged-in non-subscriber gets "login", and everyone else gets "anonymous-free".
     */
    public static String getUserStatus() {
        String status = "anonymous-free";
        if (isPaywallProfileExist()) status = "login";
        if (isInAppSubscribed()) status = "in-app-subscription";
        return status;
    }

    public static String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    /**
     * Stories are viewable when the user has an in-app subscription or is logged in through OIDC.
     */
    public static boolean isUserCouldViewStories() {
        return PaywallUtils.isInAppSubscribed() || isPaywallProfileExist();
    }

    /**
     * Creates and stores a random UUID only when the stored id is empty, so later calls return the
     * same stored value.
     */
    private static String getDeviceId() {
        String deviceId = PaywallPreference.getDeviceId();
        if (Strings.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            PaywallPreference.setDeviceId(deviceId);
        }
        return deviceId;
    }

    public static void setCookie(String url, String cookie) {
        CookieManager.getInstance().setCookie(url, cookie);
    }

    public static void openPaywallLoginInExternalBrowser(FragmentActivity activity) {
        activity.startActivity(IntentUtils.getBrowserIntent(PaywallConfig.PAYWALL_LOGIN_URL));
    }


}
