/*
 * Shows an embedded feed item in a WebView that sizes itself to its content and sends link taps
 * out of the view. Each constructor installs a client that reports taps to clickListener and opens
 * links through openUrl. It also installs a JavaScript bridge whose postMessage sets the view
 * height from a dp value the page sends. reset blanks the page and applies the cell height from
 * EmbedLinkSettings, and the client calls it again when loading embedUrl fails with code -2 or -6.
 * loadDataWithBaseURL records its arguments so restoreLastPage can replay them while restoreState
 * is true.
 */
package ch.valneza.unity.ui.feature.webview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView

import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.getDensity

import timber.log.Timber

class FeedWebView : Html5WebView {

  /**
   * Set by setIframeLoadEmbedUrl after URL parameters are added, so it can match the address that
   * the error callbacks report.
   */
  private var embedUrl: String? = null
  var clickListener: (() -> Unit)? = null
  private var restoreState = false
  /**
   * Passed to openUrl for each intercepted link; reset sets it from openInNewWindow.
   */
  private var openLinksInExternalBrowser = true

  /**
   * Arguments of the last loadDataWithBaseURL call, kept for restoreLastPage.
   */
  private var baseUrl: String? = null
  private var data: String = ""
  private var mimeType: String? = null
  private var encoding: String? = null
  private var historyUrl: String? = null

  constructor(context: Context) : super(context) {
    setVerticalScrollBarEnabled(false)
    setHorizontalScrollBarEnabled(false)
    settings.cacheMode = WebSettings.LOAD_NO_CACHE
    setInitialScale(0)
    // Replaces the client set in the Html5WebView init block, which runs before this constructor
    // body.
    this.webViewClient = object : TmnWebViewClient() {
      override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Every navigation request is reported, including ones the base client then handles
        // itself.
        clickListener?.invoke()
        if (super.shouldOverrideUrlLoading(view, url)) {
          return true
        }
        // Both branches return true, so the link is never loaded inside this view.
        this@FeedWebView.openUrl(url, openLinksInExternalBrowser)
        return true
      }

      @Suppress("DEPRECATION")
      override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        handleError(errorCode, failingUrl)
      }

      override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // WebResourceError.getErrorCode needs API 23, so on older releases the code is null and
        // handleError takes no action.
        handleError(
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) error.errorCode else null,
          request?.url?.toString()
        )
      }

      private fun handleError(errorCode: Int?, url: String?) {
        Timber.d("error code $errorCode $url $embedUrl ${url?.replace("/", "") == embedUrl?.replace("/", "")}")
        if (url != null && url.replace("/", "") == embedUrl?.replace("/", "")) {
          if (errorCode == -2 || errorCode == -6) {
            // With no settings this blanks the page, leaves the height at WRAP_CONTENT and sets
            // links to open externally.
            reset(null, true, null)
          }
        }
      }
    }
    // Exposes postMessage to page scripts under the name JS_INTERFACE.
    addJavascriptInterface(FeedWebViewInterface(), JS_INTERFACE)
  }

  /**
   * Same setup as the Context constructor.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setVerticalScrollBarEnabled(false)
    setHorizontalScrollBarEnabled(false)
    settings.cacheMode = WebSettings.LOAD_NO_CACHE
    setInitialScale(0)
    this.webViewClient = object : TmnWebViewClient() {
      override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        clickListener?.invoke()
        if (super.shouldOverrideUrlLoading(view, url)) {
          return true
        }
        this@FeedWebView.openUrl(url, openLinksInExternalBrowser)
        return true
      }

      @Suppress("DEPRECATION")
      override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        handleError(errorCode, failingUrl)
      }

      override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        handleError(
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) error.errorCode else null,
          request?.url?.toString()
        )
      }

      private fun handleError(errorCode: Int?, url: String?) {
        Timber.d("error code $errorCode $url $embedUrl ${url?.replace("/", "") == embedUrl?.replace("/", "")}")
        if (url != null && url.replace("/", "") == embedUrl?.replace("/", "")) {
          if (errorCode == -2 || errorCode == -6) {
            reset(null, true, null)
          }
        }
      }
    }
    addJavascriptInterface(FeedWebViewInterface(), JS_INTERFACE)
  }

  /**
   * Same setup as the Context constructor.
   */
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
          super(context, attrs, defStyleAttr) {
    setVerticalScrollBarEnabled(false)
    setHorizontalScrollBarEnabled(false)
    settings.cacheMode = WebSettings.LOAD_NO_CACHE
    setInitialScale(0)
    this.webViewClient = object : TmnWebViewClient() {
      override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        clickListener?.invoke()
        if (super.shouldOverrideUrlLoading(view, url)) {
          return true
        }
        this@FeedWebView.openUrl(url, openLinksInExternalBrowser)
        return true
      }

      @Suppress("DEPRECATION")
      override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        handleError(errorCode, failingUrl)
      }

      override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        handleError(
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) error.errorCode else null,
          request?.url?.toString()
        )
      }

      private fun handleError(errorCode: Int?, url: String?) {
        Timber.d("error code $errorCode $url $embedUrl ${url?.replace("/", "") == embedUrl?.replace("/", "")}")
        if (url != null && url.replace("/", "") == embedUrl?.replace("/", "")) {
          if (errorCode == -2 || errorCode == -6) {
            reset(null, true, null)
          }
        }
      }
    }
    addJavascriptInterface(FeedWebViewInterface(), JS_INTERFACE)
  }

  fun reset(setting: EmbedLinkSettings?, smallCell: Boolean, openInNewWindow: Boolean?) {
    loadUrl("about:blank")
    // null and true both give true; only an explicit false gives false.
    openLinksInExternalBrowser = openInNewWindow != false
    // Picks smallCellHeight or largeCellHeight; null when setting is null.
    val height = smallCell.let { smallCellHeight ->
      if (smallCellHeight) setting?.smallCellHeight else setting?.largeCellHeight
    }
    // Falls back to MATCH_PARENT width when the view has no params yet; the height always starts
    // as WRAP_CONTENT.
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WRAP_CONTENT)
    params.height = WRAP_CONTENT
    // While restoreState is true the parent's height is left as it is.
    if (!restoreState) {
      (parent as? ViewGroup)?.also {
        it.layoutParams?.height = WRAP_CONTENT
      }
    }

    // A fixed height applies only when settings exist, shouldFitToHeight is false and the height
    // is zero or more; e.g. smallCell with smallCellHeight 200 becomes convertDpToPixels(200),
    // while -1 keeps WRAP_CONTENT.
    if (setting != null && !setting.shouldFitToHeight) {
      if (height != null) {
        if (height >= 0) {
          params.height = context.convertDpToPixels(height)
        }
      }
    }
    // Reassigning the params makes the view lay out again with the new height.
    layoutParams = params
  }

  fun stopLiveStream() {
    stopLoading()
    // Goes through Html5WebView.loadUrl, which leaves about:blank unchanged.
    loadUrl("about:blank")
  }

  fun setRestoreState(value: Boolean) {
    this.restoreState = value
  }

  override fun loadDataWithBaseURL(
    baseUrl: String?,
    data: String,
    mimeType: String?,
    encoding: String?,
    historyUrl: String?
  ) {
    // The raw data is stored, so Html5WebView rewrites the iframe sources again on each replay.
    this.baseUrl = baseUrl
    this.data = data
    this.mimeType = mimeType
    this.encoding = encoding
    this.historyUrl = historyUrl
    super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
  }

  fun restoreLastPage() {
    if (restoreState) {
      // Does nothing while restoreState is false.
      loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }
  }

  fun setIframeLoadEmbedUrl(url: String?) {
    Timber.d("error $url")
    // A null url keeps the previous embedUrl.
    url?.let {
      // Processed the same way Html5WebView.loadUrl processes URLs, so it can match the failing
      // URL that the error callbacks report.
      embedUrl = urlParamsProcessor.processUrlParams(url).toString()
    }
  }

  /**
   * Receives the content height (in dp) posted by the embedded page and resizes the view to it.
   */
  inner class FeedWebViewInterface {
    @JavascriptInterface
    fun postMessage(height: String) {
      // Messages that are not whole numbers are ignored.
      val contentHeight = height.toIntOrNull() ?: return
      // JavascriptInterface methods run off the UI thread, so the layout change is posted to it.
      post {
        val params = layoutParams
        // The page sends dp; e.g. "300" at density 2.0 gives 600 px.
        params.height = (contentHeight * context.getDensity()).toInt()
        layoutParams = params
        if (restoreState) {
          (parent as? ViewGroup)?.also {
            // A parent with a fixed height smaller than the content is switched to WRAP_CONTENT so
            // it can grow; WRAP_CONTENT is negative, so a parent already at it passes this test
            // and is left unchanged by the next.
            if (params.height > (it.layoutParams?.height ?: 0)) {
              if (it.layoutParams?.height != WRAP_CONTENT) {
                it.layoutParams?.height = WRAP_CONTENT
              }
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * Page scripts reach the bridge as window.dndIframeMessaging and call postMessage with the
     * height.
     */
    const val JS_INTERFACE = "dndIframeMessaging"
  }

}
