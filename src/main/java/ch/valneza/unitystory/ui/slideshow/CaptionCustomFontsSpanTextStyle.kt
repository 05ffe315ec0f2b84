package ch.valneza.unitystory.ui.slideshow

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import ch.valneza.unity.sdk.model.data.Image

/**
 * Sets the caption title of a slide in bold and its credit in italics, over the text already in the
 * view (so call it after the text is set).
 */
class CaptionCustomFontsSpanTextStyle {

    fun setStyle(textView: TextView, slide: Image?) {
        slide ?: return
        val string = SpannableString(textView.text)
        apply(string, slide.captionTitle, Typeface.DEFAULT_BOLD)
        apply(string, slide.credit, Typeface.create(Typeface.DEFAULT, Typeface.ITALIC))
        textView.text = string
    }

    private fun apply(string: SpannableString, part: String?, typeface: Typeface) {
        if (part.isNullOrEmpty()) return
        val start = string.indexOf(part)
        if (start < 0) return
        string.setSpan(CustomTypefaceSpan(null, typeface), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
