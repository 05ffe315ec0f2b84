/*
 * Takes a snapshot of device state when constructed: OS release and API level, maker and model,
 * screen size, a coded interface idiom, battery state and level, network type, carrier, SIM
 * country, and the mobile country and network codes. It also records the advertising id and
 * whether ad tracking is allowed. The constructor does all of this at once by calling the private
 * helpers in turn. The static isAdTrackingDisabled reuses the advertising-id lookup without
 * building a whole object.
 */
package ch.dordario.apgconnect.networking;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.util.Pair;

import ch.dordario.apgconnect.d.Diagnostics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class DeviceInfo implements ProguardVisible {

    private final String os ;
    private String os_version;
    private Integer system_name;
    private String model;
    private Integer user_interface_idiom;
    private String ad_id;
    private boolean ad_tracking_enabled;
    private Integer screen_height;
    private Integer screen_width;
    private Float battery_level;
    private Integer battery_state;
    private String carrier_type;
    private String carrier_name;
    private String iso_country_code;
    private String mobile_country_code;
    private String mobile_network_code;

    public DeviceInfo(Context context) {
        this.os = "android";
        // The Play services advertising-id call must not run on the main thread. If it does, it
        // throws; the exception is caught, and the default id is used with tracking off.
        Pair<String, Boolean> adInfo = DeviceInfo.getAdvertisementIdentifier(context);
        this.ad_id = adInfo.first;
        this.ad_tracking_enabled = adInfo.second;
        this.os_version = Build.VERSION.RELEASE;
        this.system_name = Build.VERSION.SDK_INT;
        // Joins maker and model with a space, e.g. maker "Acme" and model "X1" give "Acme X1".
        this.model = Build.MANUFACTURER + " " + Build.MODEL;
        this.user_interface_idiom = this.getUserInterfaceIdiom(context);
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        // getSize reports the usable display size in pixels, which can leave out system bars, so
        // the values may be smaller than the physical panel.
        display.getSize(size);
        this.screen_height = size.y;
        this.screen_width = size.x;
        android.util.Pair<Integer, Float> batteryInfo = this.getBatteryInformation(context);
        // The helper returns the pair as (state, level), so first goes to battery_state and second
        // to battery_level.
        this.battery_level = batteryInfo.second;
        this.battery_state = batteryInfo.first;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.carrier_type = this.getCarrierType(context);
        this.carrier_name = this.getCarrierName(telephonyManager);
        this.iso_country_code = this.getCountryCode(telephonyManager);
        // The operator string is the country code followed by the network code, e.g. "00101"
        // splits into "001" and "01". When it is empty, both fields stay null.
        String networkOperator = telephonyManager.getNetworkOperator();
        if (!TextUtils.isEmpty(networkOperator)) {
            this.mobile_country_code = networkOperator.substring(0, 3);
            this.mobile_network_code = networkOperator.substring(3);
        }
    }

    /**
     * Repeats the full advertising-id lookup on every call. Returns true both when the lookup
     * fails and when limit-ad-tracking is on, since both leave the flag false.
     */
    public static boolean isAdTrackingDisabled(Context context) {
        Pair<String, Boolean> adInfo = getAdvertisementIdentifier(context);
        return !adInfo.second;
    }

    public String getAdId() {
        return ad_id;
    }

    /**
     * Registering a null receiver returns the last sticky battery intent without subscribing to
     * updates.
     */
    private android.util.Pair<Integer, Float> getBatteryInformation(Context context) {
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Remaps the platform status: full gives 3, charging 2, discharging 4 and not charging 1.
        // Anything else, including a missing extra, gives 0.
        if (status == BatteryManager.BATTERY_STATUS_FULL) status = 3;
        else if (status == BatteryManager.BATTERY_STATUS_CHARGING) status = 2;
        else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) status = 4;
        else if (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) status = 1;
        else status = 0;

        Float percentage;
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // If level or scale is missing, the level falls back to 50 percent.
        if (level == -1 || scale == -1) percentage = 50.0f;
        else percentage = ((float) level / (float) scale) * 100.0f;

        // Returned as a fraction, not a percentage: level 45 on scale 100 gives 45.0, then 0.45.
        // The fallback becomes 0.5.
        return new android.util.Pair<>(status, percentage * 0.01f);
    }

    /**
     * Maps an empty operator name to null.
     */
    private String getCarrierName(TelephonyManager telephonyManager) {
        String carrierName = telephonyManager.getNetworkOperatorName();
        if (TextUtils.isEmpty(carrierName)) carrierName = null;
        return carrierName;
    }

    /**
     * Returns "Offline" with no active network and "WIFI" for Wi-Fi. Otherwise it names the mobile
     * subtype, and any subtype that matches no case gives "UNKNOWN".
     */
    private String getCarrierType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }

            switch (networkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return "CDMA1x";
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return "CDMA";
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return "Edge";
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return "CDMAEVDORev0";
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return "CDMAEVDORevA";
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return "CDMAEVDORevB";
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return "GPRS";
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return "HSDPA";
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return "HSPA";
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return "HSUPA";
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "IDEN";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "LTE";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return "WCDMA";
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return "eHRPD";
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return "HSPAP";
                case TelephonyManager.NETWORK_TYPE_GSM:
                    return "GSM";
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    return "TD_SCDMA";
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                    return "IWLAN";
                default:
                    return "UNKNOWN";
            }
        } else {
            return "Offline";
        }
    }

    /**
     * Uses the SIM's country code, not the network's, and maps empty to null.
     */
    private String getCountryCode(TelephonyManager telephonyManager) {
        String ISOCountryCode = telephonyManager.getSimCountryIso();
        if (TextUtils.isEmpty(ISOCountryCode)) ISOCountryCode = null;
        return ISOCountryCode;
    }

    /**
     * Returns 1 for large or extra-large screens, -1 when the size class is undefined, and 0 for
     * all other sizes.
     */
    private Integer getUserInterfaceIdiom(Context context) {
        Integer idiom = 0;
        Configuration configuration = context.getResources().getConfiguration();
        if (this.isTablet(configuration)) {
            idiom = 1;
        } else if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_UNDEFINED) {
            idiom = -1;
        }
        return idiom;
    }

    /**
     * Masks screenLayout down to its size bits before comparing, because the field also packs
     * other flags.
     */
    private boolean isTablet(Configuration configuration) {
        return (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Starts from a fixed default id with tracking off. Both are replaced only when Play services
     * returns info with limit-ad-tracking off, and the id is then lowercased. Any exception is
     * logged and leaves the defaults.
     */
    private static Pair<String, Boolean> getAdvertisementIdentifier(Context context) {

        String puid = "00000000-0000-0000-0000-000000000000";
        Boolean adTrackingEnabled = false;
        try {
            AdvertisingIdClient.Info adInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
                puid = adInfo.getId().toLowerCase();
                adTrackingEnabled = true;
            }
        } catch (Exception e) {
            Diagnostics.log(Diagnostics.LogCategory.SYSTEM, "Unable to retrieve advertising id", e);
        }
        return new Pair<>(puid, adTrackingEnabled);
    }
}
