/*
 * Keeps push registration state in the shared app preferences: the registration id, a registered
 * flag, the app version recorded at registration, and a flag for whether the id was passed to the
 * server.
 */
package ch.valneza.i12app.misc.preferences;

public class PushPreferencesUtils extends PreferenceUtils {
    private static final String REGISTRATION_ID = "registration_id";
    private static final String IS_REGISTERED_ON_PUSHES = "is_registered";
    private static final String VERSION_APP_FOR_REGISTRATION = "version_app_for_registration";
    private static final String IS_REG_ID_PASSED_TO_SERVER = "is_reg_id_passed_to_server";


    public static String getRegistrationId() {
        // Returns an empty string until a registration id has been stored.
        return getStringValue(REGISTRATION_ID);
    }

    public static void setRegistrationId(String token) {
        setStringValue(REGISTRATION_ID, token);
    }

    public static boolean isRegisteredOnPushes() {
        return getBooleanValue(IS_REGISTERED_ON_PUSHES);
    }

    public static void setIsRegisteredOnPushes(boolean isRegistered) {
        setBooleanWithKey(IS_REGISTERED_ON_PUSHES, isRegistered);
    }

    public static long getLastRegisteredOnPushAppVersion() {
        // Stored as an int and widened to long on return; it is -1 when no version has been
        // recorded.
        return getIntValue(VERSION_APP_FOR_REGISTRATION);
    }

    public static void setLastRegistredOnPushAppVersion(int appVersion) {
        setIntValue(VERSION_APP_FOR_REGISTRATION, appVersion);
    }

    public static boolean isRegIdRegistredOnServer() {
        // Reads false until setIsRegIdPassedToServer(true) has been called.
        return getBooleanValue(IS_REG_ID_PASSED_TO_SERVER);
    }

    public static void setIsRegIdPassedToServer(boolean isRegIdPassedToServer) {
        setBooleanWithKey(IS_REG_ID_PASSED_TO_SERVER, isRegIdPassedToServer);
    }
}
