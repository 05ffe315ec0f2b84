/*
 * Shows a Piano template page in a WebView, taking its settings from the fragment arguments that
 * newInstance builds. onCreateView hands the article and UI listener to PianoWebViewHelper,
 * prepares the WebView and sets up the back button once preparation calls back. onStart then loads
 * the URL, but only once and only for a fresh instance.
 */
package ch.valneza.unity.piano.ui.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import ch.valneza.piano.R
import ch.valneza.unity.piano.api.PianoUIEventsListener
import java.io.Serializable

class PianoTemplateDialogFragment : Fragment() {

    /**
     * Arguments are read lazily on first use; a missing tracking id becomes empty and a missing
     * URL becomes about:blank.
     */
    private val trackingId: String by lazy { arguments?.getString(KEY_TRACKING_ID) ?: "" }
    private val url: String by lazy { arguments?.getString(KEY_URL) ?: "about:blank" }
    private val content: Serializable? by lazy { arguments?.getSerializable(KEY_CONTENT) }
    private val isBackButtonVisible: Boolean by lazy { arguments?.getBoolean(KEY_IS_BUTTON_VISIBLE) ?: false  }

    private val pianoWebViewHelper = PianoWebViewHelper()

    private var jsInterface: Any? = null

    internal lateinit var webView: WebView

    internal var pianoUIEventsListener: PianoUIEventsListener? = null

    /**
     * True only when the fragment is created without saved state, so a restored instance does not
     * load the URL again.
     */
    private var shouldLoadUrl = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldLoadUrl = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.iapi_fragment_piano_dialog, container, false)
        webView = view.findViewById<WebView>(R.id.web_view)!!
        val backButton = view.findViewById<View>(R.id.back_button)!!

        // Uses the listener as it is set at this moment, so it must be assigned before the view is
        // created.
        pianoWebViewHelper.init(content, pianoUIEventsListener)
        // The trailing lambda sets up the back button: when the flag is on, it is shown and a
        // click closes the overlay; otherwise it is removed from the layout.
        pianoWebViewHelper.prepare(webView, this, jsInterface, trackingId) {
            if (isBackButtonVisible) {
                backButton.visibility = View.VISIBLE
                backButton.setOnClickListener {
                    pianoUIEventsListener?.closeOverlay()
                }
            } else {
                backButton.visibility = View.GONE
            }
        }
        return view
    }

    internal fun WebView.executeJavascriptCode(code: String) {
        // Runs the script without a result callback.
        evaluateJavascript(code, null)
    }

    override fun onStart() {
        super.onStart()
        if (shouldLoadUrl) {
            // Cleared before loading so a later onStart, for example after returning from the
            // background, does not reload the page.
            shouldLoadUrl = false
            pianoWebViewHelper.loadUrl(url)
        }
    }

    companion object {
        private const val KEY_TRACKING_ID = "trackingId"
        private const val KEY_URL = "url"
        private const val KEY_CONTENT = "article"
        private const val KEY_IS_BUTTON_VISIBLE = "isButtonVisible"

        @JvmStatic
        fun newInstance(
            url: String,
            trackingId: String,
            content: Serializable?,
            isBackButtonVisible: Boolean = false
        ): PianoTemplateDialogFragment =
            PianoTemplateDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, url)
                    putString(KEY_TRACKING_ID, trackingId)
                    putBoolean(KEY_IS_BUTTON_VISIBLE, isBackButtonVisible)
                    // Content is stored only when it is non-null; otherwise the lazy getter yields
                    // null.
                    content?.let { putSerializable(KEY_CONTENT, it) }
                }
            }
    }
}
