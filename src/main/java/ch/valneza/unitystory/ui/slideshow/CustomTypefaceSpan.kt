/*
 * Replaces the typeface of spanned text for both drawing and measuring, so measured widths match
 * what is drawn; styles the new typeface lacks are simulated.
 */
package ch.valneza.unitystory.ui.slideshow

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

internal class CustomTypefaceSpan(family: String?, private val newType: Typeface) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val old = paint.typeface
            val oldStyle = old?.style ?: 0
            // Styles the old typeface had but the new one lacks are faked: old BOLD_ITALIC (3)
            // with new BOLD (1) gives 3 and not 1 = 2, ITALIC, so only the skew is applied. A null
            // old typeface counts as style 0 and fakes nothing.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
