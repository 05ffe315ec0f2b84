/*
 * Activity extensions that read the content root view to measure the soft keyboard, fire haptic
 * feedback, and switch fullscreen mode. keyboardHeight feeds isKeyboardOpen, which
 * isKeyboardClosed negates. hideSystemUI sets three visibility bits plus the fullscreen window
 * flag, and showSystemUI clears exactly those, leaving other visibility bits unchanged.
 */
package ch.valneza.unitystory.misc.extensions

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import kotlin.math.roundToInt

val Activity.rootView: View
    get() =
        findViewById(android.R.id.content)

val Activity.isKeyboardOpen: Boolean get() {
    val keyboardHeight = this.keyboardHeight
    // The threshold is 60dp in pixels, rounded; at density 2 that is 120px, so any smaller
    // uncovered gap below the visible frame does not count as an open keyboard.
    return keyboardHeight > convertDpToPixels(60).toDouble().roundToInt()
}

val Activity.keyboardHeight: Int get() {
    val r = Rect()
    rootView.getWindowVisibleDisplayFrame(r)
    // When the keyboard covers the window, the visible frame's bottom moves up; with a root height
    // of 2000 and a frame bottom of 1200 this gives 800.
    return rootView.height - r.bottom
}

fun Activity.performHapticFeedback(
    ignoreSystemSettings: Boolean = false
) = rootView.performHapticFeedback(ignoreSystemSettings)

fun Activity.isKeyboardClosed(): Boolean = !isKeyboardOpen

fun Activity.hideSystemUI() {
    window?.addFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    window?.decorView?.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        )
}

fun Activity.showSystemUI() {
    val flagsToRemove = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_FULLSCREEN
    window?.decorView?.systemUiVisibility?.let {
        // Masks out only the three flags set by hideSystemUI and keeps every other visibility bit.
        window?.decorView?.systemUiVisibility = it and flagsToRemove.inv()
    }
    window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
