/*
 * Shows a WebView that loads a URL from display settings passed in the fragment arguments, with
 * optional in-app browser controls, a full-screen layout and a read-progress bar. Dependencies are
 * injected in onCreate. onViewCreated reads the settings and sets up the user agent, cookies, the
 * custom client and the load listener. onActivityCreated then sets which bars are shown, wires the
 * navigation and starts the load. Errors arrive through the view model's LiveData, and a
 * no-internet error blanks the page.
 */
package ch.valneza.disco.ui.screens.webView

import android.os.Build
import android.os.Bundle
import android.util.AndroidRuntimeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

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
import ch.valneza.unity.ui.feature.webview.ObservableWebView
import ch.valneza.unity.ui.feature.webview.OnPageLoadListener
import ch.valneza.unity.ui.feature.webview.TmnWebViewClient

import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_webview.*
import kotlinx.android.synthetic.main.fragment_webview.view.*

import unnamed.setTintColorRes

class WebViewFragment : Fragment() {

	@Inject
	lateinit var sharingDelegate: WebViewSharingDelegate

	@Inject
	lateinit var viewModel: WebViewViewModel

	@Inject
	lateinit var userAgentUtils: UserAgentUtils

	private var readProgressBar: ProgressBar? = null

	/**
	 * Searches the fragment's root view and then its ancestors. The result, null included, is
	 * cached on first access, so it must first be read only after the view exists.
	 */
	private val appBar: AppBarLayout? by lazy {
		findAppBarInViewTree(view as? ViewGroup)
	}

	/**
	 * Holds an empty placeholder until getFromBundle replaces it in onViewCreated; every later
	 * step reads these settings.
	 */
	private var settings = WebViewDisplaySettings("")

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before onViewCreated, which uses all three injected fields. The cast throws if
		// the host activity is not MainActivity.
		DaggerFragmentsViewComponent.builder()
				.activityComponent((activity as MainActivity).activityComponent)
				.fragmentViewModule(FragmentViewModule())
				.build().inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflater.inflate(R.layout.fragment_webview, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The settings must be read first, because setTitle takes the title from them.
		getFromBundle(arguments)
		setTitle()

		userAgentUtils.setUserAgentString(wfWebView)
		// setAcceptThirdPartyCookies exists only from API 21. A runtime exception from
		// CookieManager is swallowed, so the page still loads without cookie setup.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			try {
				val cookieManager = CookieManager.getInstance()
				cookieManager.setAcceptCookie(true)
				cookieManager.setAcceptThirdPartyCookies(wfWebView, true)
			} catch (ignored: AndroidRuntimeException) {

			}
		}
		wfWebView.webViewClient = object : TmnWebViewClient() {
			override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
				// When the base client claims the URL, the view model is told and the WebView does
				// not load it.
				if (super.shouldOverrideUrlLoading(view, url)) {
					viewModel.deepLinkHandled(url)
					return true
				}

				// Links are opened externally unless the internal browser is used or the page is still loading
				if(wfProgressBar != null
					&& !settings.isInternalBrowser
					&& !wfProgressBar.isVisible)
				{
					openUrl(url, false)
					return true
				}
				// Returning false lets the WebView load the link itself, for example while the
				// progress bar is still shown during a load.
				return false
			}

			override fun onReceivedError(
				view: WebView,
				request: WebResourceRequest, error: WebResourceError
			) {
				viewModel.onReceivedError(error)
			}

			override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
				// Skips button updates once the fragment is no longer added to its activity.
				if (!isAdded) return
				updateNavigationButtons()
			}
		}
		wfWebView.supportZoom()
		// Without a context, the background colour and the load listener are not set.
		val context = context ?: return
		wfWebView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
		setOnLoadListener()
	}

	private fun findAppBarInViewTree(view: ViewGroup?): AppBarLayout? {
		return try {
			// Checks only the direct children at each level. If none is an AppBarLayout, it
			// repeats on the parent, climbing until one is found or the parent is not a ViewGroup.
			// Any exception is logged and yields null.
			view?.children?.filterIsInstance<AppBarLayout>()?.firstOrNull()
				?: (view?.parent as? ViewGroup)?.let { findAppBarInViewTree(it) }
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	}

	private fun getFromBundle(bundle: Bundle?) {
		bundle?.let { b ->
			settings = b.getSerializable(KEY_SETTINGS) as WebViewDisplaySettings
			sharingDelegate.init(settings.article, wfWebView)
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Observing with viewLifecycleOwner removes the observer when the view is destroyed.
		viewModel.errorLiveData.observe(viewLifecycleOwner, Observer { t ->
			if (context != null) {
				if(t is NoInternetConnectionException) {
					wfWebView?.loadUrl("about:blank")
				}
			}
		})

		// An internal browser that is not full screen shows the app bar and the bottom navigation.
		// Full screen shows the app bar and hides the header instead.
		if (settings.isInternalBrowser && !settings.isFullScreen) {
			fwAppBarView.beVisible()
			wfBottomNavigationView.beVisible()
		}

		if (settings.isFullScreen) {
			fwAppBarView.beVisible()
			fwHeaderContainer.beGone()
		}

		if (settings.shouldTrackReadProgress) {
			setupReadProgressBar()
		}

		initNavigation()
		loadUrl()
	}

	private fun setupReadProgressBar() {
		val context = context ?: return
		// Returns early if the app bar already holds a child with this id, so a second bar is not
		// added.
		if (appBar?.children?.any { it.id == R.id.vrpProgressBar } == true) return
		val progressBar = ReadProgressInflater.getReadProgressBar(context)
		readProgressBar = progressBar
		appBar?.addView(progressBar)

		wfWebView.setOnScrollListener(object : ObservableWebView.OnScrollListener {
			override fun onScroll(left: Int, top: Int) {
				// With a scroll range of 3000 and a height of 1000, max is 2000, so scrolling to
				// top 500 shows 25%.
				progressBar.max = wfWebView.getVerticalScrollRange() - wfWebView.height
				progressBar.progress = top
			}
		})
	}

	override fun onDestroy() {
		super.onDestroy()
		if (settings.shouldTrackReadProgress) {
			// Removes the bar this fragment added from the app bar, which lies outside the
			// fragment's own layout.
			appBar?.removeView(readProgressBar)
		}
	}

	private fun initNavigation() {
		// requireView throws without a view. Here it is called from onActivityCreated, after the
		// view exists.
		with(requireView()) {
			wfCloseButtonView.setOnClickListener {
				(activity as MainActivity).onBackPressed()
			}

			wfBrowserBackView.run {
				setOnClickListener {
					with(wfWebView) {
						if (canGoBack())
							goBack()
					}
				}
			}

			wfBrowserShareView.setOnClickListener {
			}

			wfBrowserForwardView.setOnClickListener {
				with(wfWebView) {
					if (canGoForward())
						goForward()
				}
			}
		}
		updateNavigationButtons()
	}

	private fun updateNavigationButtons() {
		with(requireView()) {
			wfBrowserBackView.run {
				// The same canGoBack and canGoForward results drive both the enabled state and the
				// tint below.
				isEnabled = wfWebView.canGoBack()
			}
			wfBrowserForwardView.run {
				isEnabled = wfWebView.canGoForward()
			}
			wfBrowserBackView.setTintColorRes(
				if (wfWebView.canGoBack()) R.color.unityLightBlack
				else R.color.black_disabled
			)
			wfBrowserForwardView.setTintColorRes(
				if (wfWebView.canGoForward()) R.color.unityLightBlack
				else R.color.black_disabled
			)
		}
	}

	private fun loadUrl() {
		with(requireView()) {
			wfProgressBar.progress = 0
			// A visible progress bar makes shouldOverrideUrlLoading keep link clicks inside the
			// WebView until loading finishes.
			wfProgressBar.beVisible()

			wfWebView.loadUrl(settings.url ?: "")
		}
	}

	private fun setTitle() {
		// A non-empty configured title is kept; otherwise onTitleChanged fills the header from the
		// page title.
		settings.toolbarTitle?.let {
			if (it.isNotEmpty())
				wfHeaderTextView?.text = it
		}
	}

	private fun setOnLoadListener() {
		wfWebView.setOnLoadListener(object : OnPageLoadListener {
			override fun onFinished(webView: WebView) {
				// Hiding the bar here switches later link clicks to opening externally unless the
				// internal browser is used.
				wfProgressBar?.beGone()
				sharingDelegate.onContentLoaded(webView)
			}

			override fun onProgressChanged(view: WebView, newProgress: Int) {
				wfProgressBar?.progress = newProgress
			}

			override fun onTitleChanged(title: String) {
				super.onTitleChanged(title)
				if (settings.toolbarTitle.isNullOrEmpty()) {
					wfHeaderTextView?.text = title
				}
			}
		})
	}

	companion object {

		private const val KEY_SETTINGS = "display_settings"

		@JvmStatic
		fun newInstance(settings: WebViewDisplaySettings) = WebViewFragment().apply {
			arguments = Bundle().apply {
				putSerializable(KEY_SETTINGS, settings)
			}
		}
	}

}
