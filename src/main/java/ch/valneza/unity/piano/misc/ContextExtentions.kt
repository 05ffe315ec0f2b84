/*
 * Context helpers that convert dp to pixels, classify the device as a tablet, and read the screen
 * orientation and width from the default display.
 */
package ch.valneza.unity.piano.misc

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.Surface
import android.view.WindowManager

fun Context.convertDpToPixels(dp: Int): Int {
    val density = resources.displayMetrics.density
    // The product is truncated: 3 dp at density 2.625 gives 7.875 and returns 7.
    return (dp * density).toInt()
}

fun Context.isTablet(): Boolean {
    val configuration = resources.configuration
    val minWidth = configuration.smallestScreenWidthDp

    // A smallest width of 600 dp is the tablet threshold, so a phone reporting 411 gives false.
    return minWidth >= 600
}

fun Context.isLandscapeOrientation(): Boolean = getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE

/**
 * Uses display rotation and size, not the configuration. Any unexpected rotation value counts as landscape.
 */
fun Context.getScreenOrientation(): Int {
    val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val size = Point().also { display.getSize(it) }
    val rotation = display.rotation
    // At 90 or 270 degrees the reported size is swapped against the natural one; a 2400x1080 size
    // at ROTATION_90 means a naturally portrait device that is now landscape.
    val naturalLandscape = if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) size.y > size.x else size.x > size.y
    return when (rotation) {
        Surface.ROTATION_0, Surface.ROTATION_180 -> if (naturalLandscape) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
        Surface.ROTATION_90, Surface.ROTATION_270 -> if (naturalLandscape) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
        else -> Configuration.ORIENTATION_LANDSCAPE
    }
}

fun Context?.getScreenWidth(): Int = this?.getScreenSizePoint()?.x ?: 0

private fun Context?.getScreenSizePoint(): Point? {
    if (this == null) {
        return null
    }

    val windowManager: WindowManager? = getSystemService(Context.WINDOW_SERVICE) as? WindowManager

    // Stays at zero when the window service or display is missing, so getScreenWidth then yields 0
    // rather than failing.
    val point = Point()

    windowManager?.run {
        defaultDisplay?.run {
            getSize(point)
        }
    }

    return point
}
