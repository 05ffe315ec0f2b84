package ch.valneza.unity.ui.base.misc.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.provider.Settings.SettingNotFoundException
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent

/**
 * Set system status bar color
 * @param colorRes color resource id
 */
fun Activity.setStatusBarColor(@ColorRes colorRes: Int) {
    window.statusBarColor = getColorCompat(colorRes)
}

/**
 * Function responsible for controlling the status bar text style
 * @param isLightStatusBar - bool to switch status bar theme
 */
fun Activity.updateStatusBarStyle(isLightStatusBar: Boolean) =
    when {
        // Dark mode always wins: the icons turn light whatever style the caller asks for, so they
        // stay readable on a dark bar.
        isDarkModeEnabled() -> setStatusBarStyle(false)
        else -> setStatusBarStyle(isLightStatusBar)
    }

/**
 * To get the state of Dark mode on device
 */
fun Activity.isDarkModeEnabled(): Boolean =
    when (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> false
    }

fun Context.isDarkModeEnabled() = isDarkMode()

/**
 * This function controls the color of the icons of the status bar
 * @param isLightStatusBar - if false the icons becomes white otherwise dark
 */
@SuppressLint("InlinedApi")
private fun Activity.setStatusBarStyle(isLightStatusBar: Boolean) {
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so on older devices this does
    // nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window?.let { window ->
            var flags = window.decorView.systemUiVisibility
            // Only the light-status-bar bit is changed. All other system UI visibility flags keep
            // their current values.
            flags =
                if (isLightStatusBar) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            window.decorView.systemUiVisibility = flags
        }
    }
}

/**
 * Check screen orientation for autorotation settings
 * @return is accelerometer rotation enabled or not
 */
fun Activity.isAutoRotateEnabled(): Boolean {
    var result = false
    try {
        // Only a stored value of 1 counts as enabled. Any other value, or a missing setting, gives
        // false.
        result = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION) == 1
    } catch (e: SettingNotFoundException) {
        // setting missing: treat auto-rotation as disabled
    }
    return result
}

/**
 * Set screen orientation sensor ( landscape and portrait ) for tablets with auto-rotation enabled,
 * otherwise ignore the orientation sensor
 */
fun Activity.setOrientation() {
    // Both checks must pass. Phones, and tablets with auto-rotation off, never follow the sensor.
    requestedOrientation = if (isTablet() && isAutoRotateEnabled()) {
        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    } else {
        ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
    }
}

/**
 * Remove old view orientation and setup new
 */
fun Activity.removeOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
}

/**
 * Ignore the orientation sensor on tablets
 */
fun Activity.setPortraitOrientation() {
    // On non-tablets this leaves the requested orientation unchanged.
    if (isTablet()) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
    }
}

fun Activity.openLocationSettingsScreen() {
    val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    callGPSSettingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivitySafe(callGPSSettingIntent)
}

fun Activity.getUnityBaseComponent(): UnityBaseAppComponent =
    (application as UnityBaseApplication).provideUnityBaseComponent()

/**
 * @param enable - if true window will not go into suspend mode
 */
fun Activity.updateWakeLock(enable: Boolean) {
    if (enable) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

fun Activity.restartActivity(saved: Intent?) {
    // A saved intent takes priority. Without one, the current component is relaunched as the root
    // of a new task.
    val intent = saved ?: Intent(Intent.makeRestartActivityTask(this.intent.component))
    intent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
    )
    startActivity(intent)
    // The zero transition after startActivity suppresses the enter animation, and the one after
    // finish suppresses the exit animation.
    overridePendingTransition(0, 0)
    finish()
    overridePendingTransition(0, 0)
}

fun Activity.setFullscreen(fullscreen: Boolean) {
    val attrs: WindowManager.LayoutParams? = window?.attributes

    // Fullscreen also keeps the screen on. Leaving fullscreen clears FLAG_KEEP_SCREEN_ON even if
    // updateWakeLock set it.
    if (fullscreen) {
        attrs?.let {
            it.flags = it.flags or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
        }
        window?.decorView?.systemUiVisibility = (
                window?.decorView?.systemUiVisibility
                    ?.or(View.SYSTEM_UI_FLAG_LOW_PROFILE) ?: View.SYSTEM_UI_FLAG_LOW_PROFILE
                )
    } else {
        attrs?.let {
            it.flags = it.flags and
                    WindowManager.LayoutParams.FLAG_FULLSCREEN.inv() and
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
        }

        window?.decorView?.systemUiVisibility =
            (window?.decorView?.systemUiVisibility ?: 0) and View.SYSTEM_UI_FLAG_LOW_PROFILE.inv()
    }
    // The flags were changed on the attributes object, so it is assigned back for the window to
    // apply them.
    window?.attributes = attrs
}
