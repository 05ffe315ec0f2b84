/*
 * Extension functions on Context for UI work: screen size and density conversions, unwrapping a
 * context to its Activity, resolving theme colours and drawables, permission and location checks,
 * the clipboard, the soft keyboard, and screen orientation. The functions are independent of each
 * other, apart from a few that build on one another. The width in dp divides the pixel width by
 * the density, and isLandscapeOrientation relies on getScreenOrientation. Functions with a
 * nullable receiver return 0 or do nothing when called on null.
 */
@file:JvmName("ContextExtensionsKt")

package ch.valneza.unity.ui.base.misc.extensions

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.activity.ComponentActivity
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unity.domain.misc.extensions.isTablet as isTabletDevice
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTargetConfig

fun Context.isTablet(): Boolean = isTabletDevice()

/**
 * The user agent is one of two fixed strings, chosen by whether the domain-level tablet check
 * reports a tablet.
 */
val Context.userAgent: String
    get() = if (isTablet()) "Mozilla/5.0 (Linux; U; Android-tablet)" else "Mozilla/5.0 (Linux; U; Android-phone)"

val Context?.screenHeight: Int
    get() {
        if (this == null) return 0
        // If the window service is not a WindowManager, the Point is never filled, so the result
        // stays 0.
        val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val point = Point()
        windowManager?.defaultDisplay?.getSize(point)
        return point.y
    }

fun Context?.getScreenWidth(): Int {
    if (this == null) return 0
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    val point = Point()
    windowManager?.defaultDisplay?.getSize(point)
    return point.x
}

fun Context?.getScreenWidthDP(): Float {
    if (this == null) return 0f
    // Example: a width of 1080 px at density 2.625 gives about 411.4 dp.
    return getScreenWidth() / getDensity()
}

fun Context?.getDensity(): Float {
    if (this == null) return 0f
    return this.resources.displayMetrics.density
}

/**
 * Converting to Int truncates, so 10 dp at density 2.625 gives 26.25, which becomes 26.
 */
fun Context.convertDpToPixels(dp: Int): Int =
    (dp * resources.displayMetrics.density).toInt()

fun Context.convertDpToPixels(dp: Float): Float =
    dp * resources.displayMetrics.density

/**
 * The result is truncated: 100 px at density 2.625 gives 38.09, which becomes 38.
 */
fun Context.convertPixelsToDp(pixels: Int): Int =
    (pixels / resources.displayMetrics.density).toInt()

fun Context.convertPixelsToDp(pixels: Float): Float =
    pixels / resources.displayMetrics.density

/**
 * scaledDensity also includes the user's font scale, so the same sp value can give more pixels
 * than the same value in dp.
 */
fun Context.convertSpToPixels(sp: Int): Float  =
    sp * resources.displayMetrics.scaledDensity


/**
 * Any context that is not an Activity is always treated as valid.
 */
fun Context.isValidContextForDisplayingUI(): Boolean {
    if (this is Activity) {
        if (isDestroyed) return false
        if (isFinishing) return false
    }
    return true
}

/**
 * Activity is matched first because an Activity is itself a ContextWrapper. Otherwise the function
 * walks the baseContext chain until it finds an Activity, and returns null at a context that is
 * not a wrapper.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.getActivity()
    else -> null
}

fun Context.getComponentActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> this.baseContext.getComponentActivity()
    else -> null
}

fun Context.getColorCompat(@ColorRes resource: Int) = ContextCompat.getColor(this, resource)
fun Context.getDrawableCompat(@DrawableRes resource: Int): Drawable? =
    ContextCompat.getDrawable(this, resource)

fun Context.getDrawableAppCompat(@DrawableRes resource: Int): Drawable? =
    AppCompatResources.getDrawable(this, resource)

@ColorInt
fun Context.getColorFromAttrRes(@AttrRes attrRes: Int, @ColorRes defaultColorRes: Int): Int {
    // The default colour resource is used when the current theme does not define the attribute.
    val typedArray = obtainStyledAttributes(intArrayOf(attrRes))
    try {
        return typedArray.getColor(0, getColorCompat(defaultColorRes))
    } finally {
        // Recycling happens in finally, so the TypedArray is released even if getColor throws.
        typedArray.recycle()
    }
}

fun Context.copyToClipboard(label: CharSequence, text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
}

fun Context.isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

fun Context.isLocationServiceEnabled(): Boolean {
    val locationManager = (getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
    // Each provider is queried separately, and an exception counts as disabled. The result is true
    // if either provider is enabled.
    val isGpsEnabled: Boolean = try {
        locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    } catch (ex: Exception) {
        false
    }

    val isNetworkEnabled = try {
        locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
    } catch (ex: Exception) {
        false
    }

    return isGpsEnabled || isNetworkEnabled
}

/**
 * Both fine and coarse location must be granted; granting coarse location alone gives false.
 */
fun Context.isLocationPermissionEnabled(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED


fun Context.isStoragePermissionEnabled(): Boolean =
    ContextCompat.checkSelfPermission(
        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

fun Context.isAudioPermissionEnabled(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED


/**
 * Only ActivityNotFoundException is caught and printed; any other exception still reaches the
 * caller.
 */
fun Context.startActivitySafe(intent: Intent) {
    try {
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        ex.printStackTrace()

    }
}

/**
 * The receiver is not used. The config always comes from the application held in
 * AppInstanceHolder, which must be a UnityBaseApplication.
 */
fun Context.getUnityTargetConfig(): UnityTargetConfig =
    (AppInstanceHolder.application as UnityBaseApplication).getUnityTargetConfig()

fun Context.inflater(): LayoutInflater {
    return LayoutInflater.from(this)
}

fun Context?.showKeyboard(view: View, requestFocus: Boolean = true) {
    if (this == null) return
    doActionOnInputManager(this) {
        // The focus request and showSoftInput run 100 ms later on the view's queue, not at the
        // time of the call.
        view.postDelayed({
            if (requestFocus)
                view.requestFocus()
            it.showSoftInput(view, 0)
        }, 100)
    }
}

fun Context?.hideKeyboard(view: View) {
    if (this == null) return
    doActionOnInputManager(this) {
        // The window token comes from the view, so the keyboard is hidden for whichever window
        // contains that view.
        it.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context?.showKeyboard() {
    if (this == null) return
    doActionOnInputManager(this) {
        // Unlike the overload that takes a view, this toggles the keyboard with SHOW_FORCED and
        // has no target view.
        it.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}

/**
 * If the input method service is unavailable, the action is silently skipped.
 */
private fun doActionOnInputManager(context: Context, action: (InputMethodManager) -> Unit) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
        action(it)
    }
}

fun Context.isLandscapeOrientation(): Boolean {
    return getScreenOrientation() == ORIENTATION_LANDSCAPE
}

// Derives the orientation from the display rotation and size, so devices that are landscape in
// their natural orientation are right too.
fun Context.getScreenOrientation(): Int {
    val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val size = Point().also { display.getSize(it) }
    val angle = display.rotation
    // At 90 or 270 degrees the current width and height are swapped relative to the natural
    // orientation. For example, a phone that is portrait at rest reports 1920x1080 at 90 degrees,
    // so naturalLandscape is false and the result is landscape.
    val naturalLandscape = if (angle == Surface.ROTATION_90 || angle == Surface.ROTATION_270) size.y > size.x else size.x > size.y

    return when (angle) {
        Surface.ROTATION_90 -> if (naturalLandscape) ORIENTATION_PORTRAIT else ORIENTATION_LANDSCAPE
        Surface.ROTATION_180 -> if (naturalLandscape) ORIENTATION_LANDSCAPE else ORIENTATION_PORTRAIT
        Surface.ROTATION_270 -> if (naturalLandscape) ORIENTATION_PORTRAIT else ORIENTATION_LANDSCAPE
        Surface.ROTATION_0 -> if (naturalLandscape) ORIENTATION_LANDSCAPE else ORIENTATION_PORTRAIT
        else -> ORIENTATION_LANDSCAPE
    }
}
