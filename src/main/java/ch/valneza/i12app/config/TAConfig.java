package ch.valneza.i12app.config;

import ch.valneza.i12app.BuildConfig;

/**
 * Build-target switches. The licence key is the Play Console key of the release build; purchases
 * whose signature does not verify against it are rejected.
 */
public class TAConfig {

    public static final String BASE64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    public static final boolean isGoogleStatisticsEnabled = BuildConfig.IS_ANALYTICS_ENABLED;

    public static final boolean isPaywallLogEnabled = BuildConfig.IS_DEBUG;

    public static String getCurrentTargetName() {
        return BuildConfig.NAME;
    }

    public static boolean isInAppPaymentEnabled() {
        return BuildConfig.USE_PAYWALL;
    }
}
