package ch.valneza.unity.ui.base.misc.extensions

import android.text.Spanned
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.text.HtmlCompat

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()

fun View.beGoneIf(beGone: Boolean) = beVisibleIf(!beGone)

fun View.beInvisibleIf(beInvisible: Boolean) = if (beInvisible) beInvisible() else beVisible()

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = beVisibleIf(value)

fun View.performHapticFeedback(ignoreSystemSettings: Boolean = false) =
    performHapticFeedback(
        HapticFeedbackConstants.VIRTUAL_KEY,
        if (ignoreSystemSettings) HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING else 0
    )

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
