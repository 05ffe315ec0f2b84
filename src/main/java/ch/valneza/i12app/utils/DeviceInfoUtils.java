/*
 * Builds the technical-info footer appended to feedback emails: localized labels, app version,
 * device, OS release, a pseudo ID, the push token and a provider block. The provider block is
 * gathered by getPaywallInfo from objects supplied by the app component. It covers paywall and
 * login providers, subscription, user, bookmark ID, tokens, event log and debug settings, and the
 * whole block is Base64-encoded so it travels as one opaque field. Any exception while gathering
 * turns that block into an empty string, so the footer is still produced.
 */
package ch.valneza.i12app.utils;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.util.Base64;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.di.components.AppComponent;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.managers.firebase.FirebaseAuthManager;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.PushPreferencesUtils;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import ch.valneza.unity.piano.model.oidc.OIDCRefreshToken;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import com.google.firebase.auth.FirebaseUser;

import java.nio.charset.StandardCharsets;

import timber.log.Timber;

public class DeviceInfoUtils {

    private static final String DIVIDER = "_______________________\n\n";
    /**
     * Despite its name this holds the application's Resources, resolved at class load and used
     * only for string lookups.
     */
    private static final Resources context = TwelveAppApplication.get().getResources();

    @SuppressLint("NewApi")
    public static String getShortDeviceInfo() {
        // Leading blank lines and the divider keep the technical block apart from the text the
        // user types above it.
        String additionalText = "\n\n\n\n" + DIVIDER;
        additionalText += (context.getString(R.string.android_feedbackTechnicalInfo) + "\n\n");
        additionalText += String.format("%s %s \n", context.getString(R.string.android_feedbackVersionNumber), "4.3.11.32657");
        additionalText += String.format("%s %s\n", context.getString(R.string.android_feedbackLanguage), context.getString(R.string.pref_locale));
        String device = Build.MANUFACTURER + " " + Build.DEVICE;
        additionalText += String.format("Device: %s \n", device);
        additionalText += String.format("Android: %s \n", Build.VERSION.RELEASE);
        // The pseudo ID comes from PaywallUtils and the registration ID from the push preferences.
        additionalText += String.format("UUID: %s \n", PaywallUtils.getUniquePsuedoID());
        additionalText += String.format("Token: %s \n", PushPreferencesUtils.getRegistrationId());
        additionalText += String.format("Desktop: %s \n", "No");
        // The value is either a Base64 string, which can span several lines, or an empty string
        // when gathering failed.
        additionalText += String.format("Providers Info: %s", getPaywallInfo());
        return additionalText;
    }

    private static String getPaywallInfo() {
        try {
            AppComponent appComponent = TwelveAppApplication.get().getAppComponent();
            PianoEventsLogger logger = appComponent.providePianoEventsLogger();
            PaywallSystemManager paywallSystemManager = appComponent.providePaywallSystemManager();
            PaywallConfig paywallConfig = appComponent.providePaywallConfig();
            // The refresh token may be null, and getPianoIdToken and getPianoRefreshToken turn
            // that into empty strings.
            OIDCRefreshToken oidcRefreshToken = appComponent.provideOIDCLoginController().getOidcRefreshToken();
            PianoEntitlementController pianoEntitlementController = appComponent.providePianoEntitlementController();
            UnityPreferenceUtils unityPreferenceUtils = appComponent.provideUnitPreferenceUtils();

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.format("PaywallProvider: %s \n", getPaywallProvider(paywallSystemManager)));
            stringBuilder.append(String.format("LoginProvider: %s \n", getLoginProvider(paywallSystemManager)));
            stringBuilder.append(String.format("Subscriber: %s \n", PaywallUtils.isInAppSubscribed() ? "Yes" : "No"));
            stringBuilder.append(String.format("User: %s \n", PaywallUtils.getUserId()));
            stringBuilder.append(String.format("Bookmarks ID: %s \n", getBookmarksID()));
            stringBuilder.append(String.format("Paywall Type: %s \n", paywallConfig.isIGR() ? "IGR" : "Production"));
            stringBuilder.append(String.format("PianoEntitlementsToken: %s \n", getPianoEntitlementToken(pianoEntitlementController)));
            stringBuilder.append(String.format("PianoIdToken: %s \n", getPianoIdToken(oidcRefreshToken)));
            stringBuilder.append(String.format("PianoRefreshToken: %s \n", getPianoRefreshToken(oidcRefreshToken)));
            // The event log is Base64-encoded on its own here and then encoded again as part of
            // the outer block.
            stringBuilder.append(String.format("PianoEvents: %s \n", convertToBase64(logger.getLog())));
            stringBuilder.append(String.format("PianoType: %s \n", getPianoType(unityPreferenceUtils)));
            stringBuilder.append(String.format("Piano Sync: %s \n", logger.getLastPianoPurchaseTrackLog()));
            // The Settings line is added only when at least one debug option is enabled.
            String paywallStr = getPaywallSettingsStr(unityPreferenceUtils);
            if (!paywallStr.isEmpty()) {
                stringBuilder.append(String.format("Settings: %s \n", paywallStr));
            }

            // Base64.DEFAULT breaks the output into lines of 76 characters and adds a trailing
            // newline.
            return convertToBase64(stringBuilder.toString());
        } catch (Exception e) {
            // any failure while collecting the info yields an empty string
        }

        return "";
    }

    private static String getPaywallSettingsStr(UnityPreferenceUtils unityPreferenceUtils) {
        StringBuilder builder = new StringBuilder();
        if (unityPreferenceUtils.isUsePianoSandbox()) {
            builder.append("Piano Sandbox, ");
        }

        if (unityPreferenceUtils.isUsePianoIGR()) {
            builder.append("Piano IGR, ");
        }

        if (unityPreferenceUtils.isUseOIDCStaging()) {
            builder.append("OIDC Staging, ");
        }

        String settingsSTR = builder.toString();
        // Strips the trailing separator: sandbox plus OIDC staging gives "Piano Sandbox, OIDC
        // Staging", and with no options set the result is empty.
        if (settingsSTR.endsWith(", ")) {
            return settingsSTR.substring(0, settingsSTR.length() - 2);
        }
        return settingsSTR;
    }

    private static String getPianoIdToken(OIDCRefreshToken oidcRefreshToken) {
        if (oidcRefreshToken == null) {
            return "";
        }
        return oidcRefreshToken.getIdToken();
    }

    private static String getPianoRefreshToken(OIDCRefreshToken oidcRefreshToken) {
        if (oidcRefreshToken == null) {
            return "";
        }
        return oidcRefreshToken.getRefreshToken();
    }

    private static String getPianoEntitlementToken(PianoEntitlementController pianoEntitlementController) {
        // A null entitlement string becomes an empty string so the formatted line never shows
        // "null".
        if (pianoEntitlementController.getEntitlementString() == null) {
            return "";
        }
        return pianoEntitlementController.getEntitlementString();
    }

    /**
     * Returns null only if encoding throws UnsupportedOperationException. String.format would then
     * print "null" for that value.
     */
    private static String convertToBase64(String pianoEvents) {
        byte[] data = pianoEvents.getBytes(StandardCharsets.UTF_8);
        try {
            return Base64.encodeToString(data, Base64.DEFAULT);
        }  catch (UnsupportedOperationException e) {
            Timber.d(e);
        }

        return null;
    }

    private static String getPaywallProvider(PaywallSystemManager paywallSystemManager) {
        return paywallSystemManager.isC1PaywallOverlayActive() ? "C1" : "Piano";
    }

    private static String getLoginProvider(PaywallSystemManager paywallSystemManager) {
        return paywallSystemManager.isOIDCLogin() ? "OIDC" : "C1";
    }

    private static String getPianoType(UnityPreferenceUtils unityPreferenceUtils) {
        // IGR is checked before sandbox, so it wins when both are set. The Settings line, by
        // contrast, lists both.
        if (unityPreferenceUtils.isUsePianoIGR()) {
            return "igr";
        } else if(unityPreferenceUtils.isUsePianoSandbox()){
            return "sandbox";
        } else {
            return "prod";
        }
    }

    private static String getBookmarksID() {
        AccountsProvider accountsProvider = TwelveAppApplication.get().getAppComponent().accountsProvider();
        FirebaseAuthManager firebaseAuthManager = TwelveAppApplication.get().getAppComponent().getFirebaseAuthManager();
        String firebaseID = accountsProvider.getFirebaseEmail();
        firebaseID = Strings.isNotEmpty(firebaseID) ? firebaseID.replace("@accounts.example", "") : firebaseID;
        FirebaseUser firebaseUser = firebaseAuthManager.getUser();
        // Joins three fields with "|": the trimmed email, the Firebase user's uid (empty when
        // signed out) and the current database path. A null email prints as "null".
        return firebaseID + "|" + (firebaseUser != null ? firebaseUser.getUid() : "") + "|" +
                TwelveAppApplication.get().getAppComponent().firebaseDBManager().getCurrentPath();
    }
}
