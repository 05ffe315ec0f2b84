package ch.valneza.unitystory.ui.piano

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ch.valneza.unitystory.R

/**
 * The "piano-premium" overlay of a story: hidden until the Piano inlay processor loads a template
 * into its web view ([R.id.web_view]) and shows it, with [R.id.inlayTopOverlayView] above.
 */
class PianoInlayContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        isVisible = false
        addView(WebView(context).apply { id = R.id.web_view }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(View(context).apply {
            id = R.id.inlayTopOverlayView
            isVisible = false
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
