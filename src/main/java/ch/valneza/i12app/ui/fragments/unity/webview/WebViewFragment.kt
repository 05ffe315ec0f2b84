/*
 * Shows a URL in a WebView, configured by serialized display settings passed in the fragment
 * arguments. onCreate injects the view model, sharing delegate and user-agent helper, and
 * onViewCreated relies on them when it reads the settings, binds views, sets cookies and installs
 * a client. It then calls setContent, which observes errors, shows or hides views per the
 * settings, wires the navigation buttons and starts the load. Page-load callbacks drive the
 * progress bar, the header title and the sharing delegate, while history updates refresh the back
 * and forward buttons. With read-progress tracking on, a bar is added to the nearest AppBarLayout
 * up the view tree and removed in onDestroy.
 */
package ch.valneza.i12app.ui.fragments.unity.webview

import android.content.Context
import android.os.Bundle
import android.util.AndroidRuntimeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import ch.valneza.i12app.R
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent
import ch.valneza.i12app.di.modules.FragmentViewModule
import ch.valneza.i12app.misc.exceptions.NoInternetConnectionException
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.i12app.ui.fragments.unity.storydetails.ReadProgressInflater
import ch.valneza.i12app.ui.fragments.unity.storydetails.WebViewDisplaySettings
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.feature.webview.NestedWebView
import ch.valneza.unity.ui.feature.webview.ObservableWebView
import ch.valneza.unity.ui.feature.webview.OnPageLoadListener
import ch.valneza.unity.ui.feature.webview.TmnWebViewClient
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import unnamed.setTintColorRes

class WebViewFragment : Fragment() {

    /**
     * Used until getFromBundle replaces it with the settings from the arguments.
     */
    private var settings: WebViewDisplaySettings = WebViewDisplaySettings("")

    /**
     * Cached on first access, so it must first be read once the view exists. setupReadProgressBar
     * does this during onViewCreated, and onDestroy later reuses the same instance.
     */
    private val appBar: AppBarLayout? by lazy {
        findAppBarInViewTree(view as? ViewGroup)
    }

    @Inject
    lateinit var viewModel: WebViewViewModel

    @Inject
    lateinit var sharingDelegate : WebViewSharingDelegate

    @Inject
    lateinit var userAgentUtils : UserAgentUtils

    private var wfProgressBar: ProgressBar? = null
    private var wfWebView: NestedWebView? = null
    private var wfBrowserBackView: ImageView? = null
    private var wfBrowserForwardView: ImageView? = null
    private var wfBrowserShareView: ImageView? = null
    private var wfCloseButtonView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, which uses every injected field. The cast throws a
        // ClassCastException unless the host activity is a MainActivity.
        DaggerFragmentsViewComponent.builder()
            .activityComponent((activity as MainActivity).activityComponent)
            .fragmentViewModule(FragmentViewModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Settings are read first because the title, the URL handling and the view setup below all
        // depend on them.
        getFromBundle(arguments)
        // Only sets an explicit toolbar title. Otherwise onTitleChanged fills the header from the
        // page.
        setTitle()

        wfWebView = view.findViewById(R.id.wfWebView)
        wfProgressBar = view.findViewById(R.id.wfProgressBar)
        wfBrowserForwardView = view.findViewById(R.id.wfBrowserForwardView)
        wfBrowserBackView = view.findViewById(R.id.wfBrowserBackView)
        wfBrowserShareView = view.findViewById(R.id.wfBrowserShareView)
        wfCloseButtonView = view.findViewById(R.id.wfCloseButtonView)

        // Throws if the layout has no wfWebView.
        userAgentUtils.setUserAgentString(wfWebView!!)
        // An AndroidRuntimeException from cookie setup is ignored, so the page still loads with
        // default cookie handling.
        try {
            val cm = CookieManager.getInstance()
            cm.setAcceptCookie(true)
            cm.setAcceptThirdPartyCookies(wfWebView, true)
        } catch (_: AndroidRuntimeException) {
        }

        wfWebView?.setWebViewClient(object : TmnWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (super.shouldOverrideUrlLoading(view, url)) return true
                // Example: after loadUrl the bar is visible, so the first page's redirects stay in
                // the WebView. Once onFinished hides it, a link tap outside internal-browser mode
                // goes to openUrl and the WebView does not navigate.
                val bar = wfProgressBar ?: return false
                if (bar.isVisible || settings.isInternalBrowser) return false
                this@WebViewFragment.openUrl(url, false)
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // The view model publishes errors through errorLiveData, which setContent
                // observes.
                viewModel.onReceivedError(error)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                // This callback can arrive after the fragment is detached, when the buttons should
                // not be touched.
                if (!isAdded) return
                updateNavigationButtons()
            }
        })

        wfWebView?.supportZoom()
        // Without a context the background, load listener and content setup are all skipped, so
        // nothing is loaded.
        val context = context ?: return
        wfWebView?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        setOnLoadListener()
        setContent(context, view)

    }

    private fun setContent(context: Context, view: View) {
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Replaces whatever the WebView shows with a blank page when the device is offline.
            if (it is NoInternetConnectionException) {
                wfWebView?.loadUrl("about:blank")
            }
        }
        setupBaseOnSettings(view)
        initNavigation()
        loadUrl()
    }

    private fun setupBaseOnSettings(view: View) {
        // These blocks only reveal or hide views, and the layout sets their defaults. Internal
        // non-fullscreen mode shows the app bar and bottom navigation. Fullscreen shows the app
        // bar, hides the header and leaves the bottom navigation as it is.
        if (settings.isInternalBrowser && !settings.isFullScreen) {
            view.findViewById<View>(R.id.fwAppBarView)?.beVisible()
            view.findViewById<View>(R.id.wfBottomNavigationView)?.beVisible()
        }
        if (settings.isFullScreen) {
            view.findViewById<View>(R.id.fwAppBarView).beVisible()
            view.findViewById<View>(R.id.fwHeaderContainer).beGone()
        }
        if (settings.shouldTrackReadProgress) {
            setupReadProgressBar()
        }
    }

    /**
     * Checks only the direct children of each level, starting at the fragment root and climbing
     * through parents. It returns the first AppBarLayout found, or null once a parent is not a
     * ViewGroup. Any exception is logged and treated as not found.
     */
    private fun findAppBarInViewTree(view: ViewGroup?): AppBarLayout? {
        try {
            view?.children?.filterIsInstance<AppBarLayout>()?.firstOrNull()?.let { return it }
            val parent = view?.parent as? ViewGroup ?: return null
            return findAppBarInViewTree(parent)
        } catch (e : Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun getFromBundle(bundle: Bundle?) {
        if (bundle != null) {
            // Throws if the key is missing or holds another type. newInstance always stores the
            // settings under this key.
            settings = bundle.getSerializable(KEY_SETTINGS)!! as WebViewDisplaySettings
            sharingDelegate.init(settings.article, wfWebView)
        }
    }

    private fun setupReadProgressBar() {
        val context = context ?: return
        // Skip if the app bar already hosts a read progress bar
        if (appBar?.children?.any { it.id == R.id.vrpProgressBar } == true) return

        val progresBar = ReadProgressInflater.getReadProgressBar(context)
        // Kept in a field so onDestroy can remove this exact view from the app bar.
        readProgressBar = progresBar
        appBar?.addView(progresBar)
        wfWebView?.setOnScrollListener(object : ObservableWebView.OnScrollListener {
            override fun onScroll(l: Int, t: Int) {
                wfWebView?.run {
                    // The bar maps the vertical offset onto the scrollable range. Example:
                    // verticalScroll 5000 and height 2000 give a max of 3000, so at t = 1500 the
                    // bar is half full.
                    progresBar.max = verticalScroll - height
                    progresBar.progress = t
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (settings.shouldTrackReadProgress) {
            // The app bar may sit above the fragment's own view, so the added bar is removed
            // explicitly rather than with the fragment's views.
            appBar?.removeView(readProgressBar)
        }
    }

    private fun initNavigation() {
        // Closing is delegated to the activity's back handling.
        wfCloseButtonView?.setOnClickListener { (activity as MainActivity).onBackPressed() }
        wfBrowserBackView?.setOnClickListener { if (wfWebView?.canGoBack() == true) wfWebView?.goBack() }
        wfBrowserShareView?.setOnClickListener { }
        wfBrowserForwardView?.setOnClickListener { if (wfWebView?.canGoForward() == true) wfWebView?.goForward() }
        // Sets the initial state before any history exists, which leaves both buttons disabled.
        updateNavigationButtons()
    }

    private var readProgressBar : ProgressBar? = null


    private fun updateNavigationButtons() {
        wfBrowserBackView?.isEnabled = wfWebView?.canGoBack() == true
        wfBrowserForwardView?.isEnabled = wfWebView?.canGoForward() == true
        // Tints mirror the enabled state, so disabled arrows appear greyed out.
        wfBrowserBackView?.setTintColorRes(if (wfWebView?.canGoBack() == true) R.color.unityLightBlack else R.color.black_disabled)
        wfBrowserForwardView?.setTintColorRes(if (wfWebView?.canGoForward() == true) R.color.unityLightBlack else R.color.black_disabled)
    }

    private fun loadUrl() {
        // Resetting and showing the bar also makes shouldOverrideUrlLoading keep navigation inside
        // the WebView until onFinished hides it again.
        wfProgressBar?.progress = 0
        wfProgressBar?.beVisible()
        wfWebView?.loadUrl(settings.url ?: "")
    }

    private fun setTitle() {
        if (!settings.toolbarTitle.isNullOrEmpty()) {
            view?.findViewById<TextView>(R.id.wfHeaderTextView)?.text = settings.toolbarTitle
        }
    }

    private fun setOnLoadListener() {
        wfWebView?.setOnLoadListener(object : OnPageLoadListener {
            override fun onFinished(webView: WebView) {
                // Hiding the bar ends the phase in which links stay inside the WebView.
                wfProgressBar?.beGone()
                sharingDelegate.onContentLoaded(webView)
            }
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                wfProgressBar?.progress = newProgress
            }
            override fun onTitleChanged(title: String?) {
                super.onTitleChanged(title)
                // The page title is shown only when the settings give no toolbar title.
                if (settings.toolbarTitle.isNullOrEmpty()) {
                    view?.findViewById<TextView>(R.id.wfHeaderTextView)?.text = title
                }
            }
        })
    }

    companion object {
        private const val KEY_SETTINGS = "display_settings"

        @JvmStatic
        fun newInstance(settings: WebViewDisplaySettings): WebViewFragment {
            val fragment = WebViewFragment()
            val args = Bundle()
            // This literal must stay equal to KEY_SETTINGS, or getFromBundle fails to find the
            // settings.
            args.putSerializable("display_settings", settings)
            fragment.arguments = args
            return fragment
        }
    }
}
