/*
 * Helpers that tint a drawable and show a link arrow in a TextView as a tinted external-link icon
 * rather than as a plain character.
 */
package ch.valneza.i12app.misc.extensions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ch.valneza.i12app.R
import ch.valneza.i12app.misc.span.VerticalAlignmentImageSpan
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels

const val ARROW_STRING = "\u2197"

fun Drawable.tint(@ColorInt colorValue: Int) {
    // mutate comes first so that the color filter does not reach other drawables loaded from the
    // same resource, which share constant state.
    this.mutate()
    this.colorFilter = PorterDuffColorFilter(colorValue, PorterDuff.Mode.SRC_IN)
}

fun TextView.fixLinkEndArrow() {
    var textStr = text.toString()
    // Every arrow already in the text gets two spaces in front of it. If the text has no arrow,
    // one is appended.
    textStr = if (textStr.contains(ARROW_STRING)) {
        textStr.replace(ARROW_STRING, "  $ARROW_STRING", ignoreCase = false)
    } else {
        // Appending arrow if missing
        // Arrow with two spaces to separate from last url character
        "$textStr  $ARROW_STRING"
    }
    val drawableRes = R.drawable.ic_arrow_external_link
    val res = this.context.resources
    val drawableIcon = ResourcesCompat.getDrawable(res, drawableRes, null)
    drawableIcon?.setBounds(0, 0, drawableIcon.intrinsicWidth, drawableIcon.intrinsicHeight)
    drawableIcon?.tint(ContextCompat.getColor(context, R.color.blue_link))
    val spannableString = SpannableStringBuilder(textStr)
    // If the icon cannot be loaded, the view keeps its original text and the spaced string is
    // discarded.
    if (drawableIcon != null) {
        val imageSpan = VerticalAlignmentImageSpan(drawableIcon, ImageSpan.ALIGN_BASELINE).apply {
            setVerticalAlignmentAdjustValue(context.convertDpToPixels(0)) // 0 dp
        }
        // The span covers only the last character. For example, "Read more" becomes "Read more  ↗"
        // with length 12, so the icon spans index 11 to 12.
        val arrowIndex = textStr.length - 1
        spannableString.setSpan(imageSpan, arrowIndex, textStr.length, 0)
        text = spannableString
    }
}
