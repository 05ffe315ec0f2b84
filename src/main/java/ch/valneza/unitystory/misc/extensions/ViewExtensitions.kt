package ch.valneza.unitystory.misc.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import ch.valneza.unity.ui.base.misc.extensions.hideKeyboard
import ch.valneza.unity.ui.base.misc.extensions.showKeyboard
import ch.valneza.unity.ui.misc.extensions.getColorCompat

fun View.hideKeyboard() {
    context.hideKeyboard(this)
}

fun View.showKeyboard(requestFocus: Boolean = true) {
    context.showKeyboard(this, requestFocus)
}

/**
 * The resource is resolved through this view's context before tinting.
 */
fun View.setCompatBackgroundTintWithColorRes(@ColorRes colorRes: Int) {
    setCompatBackgroundTintWithColor(context.getColorCompat(colorRes))
}

fun View.setCompatBackgroundTintWithColor(color: Int) {
    // The same color applies to every view state.
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

/**
 * Only the bottom side changes; the other sides keep their current padding values.
 */
fun View.updateBottomPadding(newValue: Int) = setPadding(paddingLeft, paddingTop, paddingRight, newValue)

fun View.updateLeftPadding(newValue: Int) = setPadding(newValue, paddingTop, paddingRight, paddingBottom)

fun View.updateRightPadding(newValue: Int) = setPadding(paddingLeft, paddingTop, newValue, paddingBottom)

fun View.updateTopPadding(newValue: Int) = setPadding(paddingLeft, newValue, paddingRight, paddingBottom)

/**
 * Makes the background transparent through its tint, which also works on a FloatingActionButton
 * (it ignores a replaced background).
 */
fun View.removeBackgroundDrawable() = setCompatBackgroundTintWithColor(Color.TRANSPARENT)

/** Stops the page and frees the WebView; it must not be used afterwards. */
fun WebView.destroyData() {
    stopLoading()
    removeAllViews()
    destroy()
}
