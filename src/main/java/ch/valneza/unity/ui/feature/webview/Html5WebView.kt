/*
 * Loads URLs and HTML through a WebView subclass that adds URL parameters from UrlParamsProcessor
 * to loads, and extra headers from WebViewUtils to URL loads. Before each load it resets the
 * page-finished state of its TmnWebChromeClient. Both helpers are lateinit and set in
 * onFinishInflate, so a load before inflation completes throws. In HTML data, the src of each
 * iframe is rewritten the same way as a URL.
 */
package ch.valneza.unity.ui.feature.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient

import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.WebViewUtils
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.misc.extensions.initSettingsForStory

import java.util.regex.Pattern

/**
 * A {@link WebView} with HTML5 video support through a {@link TmnWebChromeClient}. URLs it loads,
 * and the iframe sources of HTML data it loads, get the URL parameters of {@link UrlParamsProcessor}.
 */
open class Html5WebView : ObservableWebView {

  /**
   * Initialised before the init block, since Kotlin runs property initialisers and init blocks in
   * declaration order; holds the last TmnWebChromeClient passed to setWebChromeClient.
   */
  private var webChromeClient: TmnWebChromeClient = TmnWebChromeClient()

  lateinit var webViewUtils: WebViewUtils
  /**
   * Both helpers are fetched in onFinishInflate; accessing either earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var urlParamsProcessor: UrlParamsProcessor

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  init {
    this.initSettingsForStory()
    // FeedWebView replaces this client in its constructor bodies, which run after this block.
    webViewClient = TmnWebViewClient()
    setWebChromeClient(webChromeClient)
  }

  fun setOnLoadListener(listener: OnPageLoadListener) {
    webChromeClient?.loadListener = listener
  }

  override fun getChromeClient(): VideoWebChromeClient {
    return webChromeClient
  }

  final override fun setWebChromeClient(client: WebChromeClient?) {
    // Only a TmnWebChromeClient is tracked; any other client still reaches WebView, but
    // loadListener and resetPageFinished calls keep going to the previously tracked one.
    if (client is TmnWebChromeClient) {
      this.webChromeClient = client
      setFullscreenListener()
    }
    super.setWebChromeClient(client)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Needs the Context to resolve to an Activity whose application is a UnityBaseApplication;
    // otherwise the cast throws.
    webViewUtils = (context.getActivity()?.application as UnityBaseApplication)
      .provideUnityBaseComponent()
      .provideWebViewUtils()
    urlParamsProcessor = (context.getActivity()?.application as UnityBaseApplication)
      .provideUnityBaseComponent()
      .provideUrlParamsProcessor()
  }

  override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
    webChromeClient?.resetPageFinished(url)
    // Headers are derived from the URL as passed in, before parameters are appended.
    super.loadUrl(appendCidParam(url), webViewUtils.getAdditionalHttpHeaders(url, additionalHttpHeaders.toMutableMap()))
  }

  override fun loadUrl(url: String) {
    webChromeClient?.resetPageFinished(url)
    super.loadUrl(appendCidParam(url), webViewUtils.getAdditionalHttpHeaders(url))
  }

  override fun loadDataWithBaseURL(
    baseUrl: String?,
    data: String,
    mimeType: String?,
    encoding: String?,
    historyUrl: String?
  ) {
    // Only iframe src values are rewritten; baseUrl and other links in the data pass through
    // unchanged.
    webChromeClient?.resetPageFinished(baseUrl)
    super.loadDataWithBaseURL(
      baseUrl,
      appendCid2Iframes(data),
      mimeType,
      encoding,
      historyUrl
    )
  }

  private fun appendCidParam(url: String): String {
    // Empty URLs, javascript: URLs and about:blank are returned unchanged; all others go through
    // processUrlParams.
    if (url.isEmpty())
      return url
    return if (!url.startsWith("javascript:") && url != "about:blank") urlParamsProcessor.processUrlParams(url).toString() else url
  }

  @Suppress("DEPRECATION")
  private fun appendCid2Iframes(data: String): String {
    if (data.isEmpty()) {
      return ""
    }
    var d = data
    try {
      // The matcher scans the original text while the replacements build up in d.
      val matcher = IFRAME_REGEX.matcher(d)
      var iframe: String
      while (matcher.find()) {
        iframe = matcher.group()
        val iStart = iframe.indexOf("src=\"")
        if (iStart != -1) {
          // The offset of 5 skips the five characters of src=" ; if no closing quote follows,
          // substring throws and the catch returns the text rewritten so far.
          val iEnd = iframe.indexOf("\"", iStart + 5)
          val src = iframe.substring(iStart + 5, iEnd)
          val new = appendCidParam(src)
          // Only the src inside this tag text is swapped, then the whole tag text is replaced in
          // d.
          d = d.replace(iframe, iframe.replace(src, new))
        }
      }
    } catch (t: Throwable) {
    }
    return d
  }

  private companion object {

    /**
     * Non-greedy with DOTALL, so each match spans one iframe element, ending at the first closing
     * tag, even across line breaks.
     */
    @Deprecated("")
    private val IFRAME_REGEX = Pattern.compile("<iframe(.+?)</iframe>", Pattern.DOTALL)
  }
}
