package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import timber.log.Timber

/**
 * Opens the link in a browser. The text keeps the colour of the given paint and draws no underline
 * of its own (CustomUnderlineSpan draws it).
 */
class UrlClickableSpan(
    private val url: String?,
    private val paint: TextPaint,
    private val context: Context
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val uri = url?.let { Uri.parse(it) } ?: return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = paint.color
        ds.isUnderlineText = false
    }
}
