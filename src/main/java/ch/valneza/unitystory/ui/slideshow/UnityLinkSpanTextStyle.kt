/*
 * Turns the URL links in a TextView's text into custom clickable and underline spans. Each link's
 * range and URL are kept, and the view's highlight color is set. Callers either use the configured
 * color and stroke, or, for slideshow captions, the text's own color with the default stroke.
 */
package ch.valneza.unitystory.ui.slideshow

import android.text.SpannableString
import android.text.style.URLSpan
import android.widget.TextView

class UnityLinkSpanTextStyle(
    private val lineStroke: Float?,
    private val highlightColor: Int
) {

    companion object {
        private const val DEFAULT_STROKE = 2f
    }

    fun setStyle(textView: TextView) {
        setStyle(textView, highlightColor, lineStroke)
    }

    fun setSlideshowCaptionStyle(textView: TextView) {
        setStyle(textView, textView.currentTextColor, DEFAULT_STROKE)
    }

    private fun setStyle(
        textView: TextView,
        highlightColor: Int,
        lineStroke: Float?
    ) {

        val text = textView.text
        val string = SpannableString(text)

        // This collects every URLSpan over the whole text. Text with no links is still reassigned
        // and gets the new highlight color.
        val spans = string.getSpans(0, string.length, URLSpan::class.java)
        for (span in spans) {
            val spanStart = string.getSpanStart(span)
            val spanEnd = string.getSpanEnd(span)
            // The original span is removed so that the link range carries only the replacement
            // clickable span.
            string.removeSpan(span)
            val url = span.url
            val urlClickableSpan =
                UrlClickableSpan(url, textView.paint, textView.context)
            string.setSpan(urlClickableSpan, spanStart, spanEnd, 0)
            // A null stroke from the constructor falls back to the default of 2.
            val lineStrokeValue = lineStroke ?: DEFAULT_STROKE
            val underline =
                CustomUnderlineSpan(lineStrokeValue, highlightColor, spanStart, spanEnd)
            string.setSpan(underline, spanStart, spanEnd, 0)
        }

        textView.text = string
        textView.highlightColor = highlightColor
    }
}
