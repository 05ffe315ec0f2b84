/*
 * Maps the integer setting identifiers to the class used to deserialize each one and to the
 * preference key it is stored under.
 */
package ch.dordario.apgconnect.c;

import ch.dordario.apgconnect.b.GpsSettings;
import ch.dordario.apgconnect.networking.RetryConfig;

public final class SettingKeys {

    public final static int GPS_SETTINGS = 0;
    public final static int KEYWORD_SETTINGS = 3;

    /**
     * Unknown identifiers throw here, while keyForType returns null for them; for example, 3 gives
     * RetryConfig.class and the key "keyword".
     */
    static Class typeForKey(int key)
    {
        switch (key) {
            case GPS_SETTINGS:
                return GpsSettings.class;
            case KEYWORD_SETTINGS:
                return RetryConfig.class;
            default:
                throw new RuntimeException();
        }
    }

    static String keyForType(int type)
    {
        switch (type) {
            case GPS_SETTINGS:
                return "gps";
            case KEYWORD_SETTINGS:
                return "keyword";
            default:
                return null;
        }
    }

}
