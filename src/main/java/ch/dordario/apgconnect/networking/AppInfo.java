/*
 * Collects app-level metadata at construction. This covers the package name, the version name and
 * code from the package manager, fixed SDK version values, a coded location-permission level and
 * an installation id read from private shared preferences. The constructor is package-private, so
 * only this package builds the object. The static helpers let other code reach the same preference
 * store.
 */
package ch.dordario.apgconnect.networking;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class AppInfo implements ProguardVisible {

    /**
     * Preference key for the installation id; any code that writes the id must use this key so
     * that getAppInstanceId finds it.
     */
    public static final String APG_APP_INSTANCE_ID = "APG_APP_INSTANCE_ID";
    private String bundle_identifier;
    private String version_number;
    private int build_number;
    private String sdk_version_number;
    private int location_permission;
    private int sdk_build_number;
    private String app_instance_id;

    AppInfo(Context context) {
        this.bundle_identifier = context.getPackageName();
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(this.bundle_identifier, 0);
            this.version_number = info.versionName;
            this.build_number = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.sdk_version_number = "2.0-alpha";
        this.sdk_build_number = 8;
        // Fine location is checked first, so an app holding both permissions gets 12. Coarse alone
        // gives 11, and neither gives 13.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.location_permission = 12;
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.location_permission = 11;
        } else {
            this.location_permission = 13;
        }
        this.app_instance_id = AppInfo.getAppInstanceId(context);
    }

    public static String getAppInstanceId(Context context) {
        SharedPreferences sharedPreferences = AppInfo.getSharedPreferencesForAppInstanceID(context);
        // Returns the given default when no id has been stored under the key yet.
        return sharedPreferences.getString(AppInfo.APG_APP_INSTANCE_ID, "");
    }

    public static SharedPreferences getSharedPreferencesForAppInstanceID(Context context) {
        return context.getSharedPreferences("ch.apgsda.settings.installation", Context.MODE_PRIVATE);
    }
}
