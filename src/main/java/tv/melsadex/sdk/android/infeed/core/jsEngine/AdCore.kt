/*
 * AdCore ties a WebView-backed JS engine to native listener callbacks for in-feed ads. makeAdCore
 * builds the engine and core, and init hands bridge attachment to threadHandler. Script calls the
 * JavascriptInterface methods, which parse their payload and post to the main looper before
 * invoking the Listener. Native-to-script traffic (updateVisibility, assetTapped,
 * RequestAdCallback) launches on threadHandler and sends JsCommands to the engine. A request must
 * evaluate the script before issuing requestAd.
 */
package tv.melsadex.sdk.android.infeed.core.jsEngine

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import kotlinx.coroutines.coroutineScope
import tv.melsadex.logger.NativeRemoteLog
import tv.melsadex.sdk.android.AdFailedReason
import tv.melsadex.sdk.android.engine.ui.browser.BrowserManager
import tv.melsadex.sdk.android.infeed.AdRequest
import tv.melsadex.sdk.android.infeed.JsTrackerWebView
import tv.melsadex.sdk.android.infeed.NativeAd
import tv.melsadex.sdk.android.infeed.core.jsEngine.bridges.Bridges
import tv.melsadex.sdk.android.infeed.core.jsEngine.wrapper.WebViewJsEngine
import tv.melsadex.sdk.android.infeed.core.model.NativeAsset
import tv.melsadex.sdk.android.infeed.core.model.NativeAssetType
import tv.melsadex.sdk.android.utils.Utils

internal class AdCore private constructor(
    private val threadHandler: CoroutineThreadHandler,
    private val jsEngine: JSEngine,
    private val listener: Listener,
    private val bridges: Bridges,
    private val context: Context,
    remoteLog: NativeRemoteLog
) {

    /**
     * JavascriptInterface methods run on a WebView background thread, so listener callbacks are
     * posted through this main-looper handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The tracker WebView is created only on first access.
     */
    private val jsTrackerWebView: JsTrackerWebView by lazy {
        JsTrackerWebView(context)
    }
    private val browserManager = BrowserManager(true)

    interface Listener {
        fun onNativeAdAvailable(core: AdCore, ad: NativeAd)

        fun onAdFailed(core: AdCore, reason: AdFailedReason)

        fun onAdClicked()

        fun onAdImpression()
    }

    companion object Factory {
        /**
         * The init block only launches bridge attachment on threadHandler, so attachment is not
         * awaited before the core is returned.
         */
        suspend fun makeAdCore(context: Context, request: AdRequest, threadHandler: CoroutineThreadHandler, listener: Listener, bridges: Bridges, remoteLog: NativeRemoteLog): AdCore = coroutineScope {
            val jsEngine = WebViewJsEngine(context, request.adSettings.debugModeEnabled)
            val core = AdCore(threadHandler, jsEngine, listener, bridges, context, remoteLog)
            core
        }
    }

    init {
        // Attachment is handed to threadHandler rather than run inline in the constructor.
        threadHandler.launch {
            bridges.attach(jsEngine)
        }
    }

    @JavascriptInterface
    fun jsTracker(js: String) {
        bridges.track()
    }

    @JavascriptInterface
    fun nativeAdAvailable(nativeAdString: String) {
        // The ad is bound to this core before posting, so the listener receives an ad already
        // linked to it.
        val ad = parseNativeAd(nativeAdString)
        ad.setAdCore(this)
        mainHandler.post {
            listener.onNativeAdAvailable(this, ad)
        }
    }

    @JavascriptInterface
    fun noAdAvailable(reason: String) {
        // The reason string is parsed on the calling thread, and only the listener call is posted.
        mainHandler.post {
            listener.onAdFailed(this, parseFailedReason(reason))
        }
    }

    @JavascriptInterface
    fun onAdClicked() {
        mainHandler.post {
            listener.onAdClicked()
        }
    }

    @JavascriptInterface
    fun onAdImpression() {
        mainHandler.post {
            listener.onAdImpression()
        }
    }

    @JavascriptInterface
    fun openBrowser(url: String) {
        // The browser is opened on the calling thread, unlike the listener callbacks, which are
        // posted.
        browserManager.open(context, url, null)
    }

    /**
     * Forwards the visibility value of [asset] to the JS engine.
     */
    fun updateVisibility(asset: NativeAsset, pos: Int) {
        threadHandler.launch {
            // Video assets are addressed by position only, while other types also pass their id;
            // for example, a video at pos 40 sends updateVisibility(40).
            when (asset.type) {
                NativeAssetType.VIDEO -> {
                    jsEngine.execute(JsCommand.updateVisibility(pos))
                }
                else -> {
                    jsEngine.execute(JsCommand.updateVisibility(asset.id, pos))
                }
            }
        }
    }

    fun assetTapped(asset: NativeAsset) {
        threadHandler.launch {
            // Taps are split the same way: video sends no id, and other types send asset.id.
            when (asset.type) {
                NativeAssetType.VIDEO -> {
                    jsEngine.execute(JsCommand.assetTapped())
                }
                else -> {
                    jsEngine.execute(JsCommand.assetTapped(asset.id))
                }
            }
        }
    }

    /**
     * A missing bundled script raises NullPointerException rather than returning null.
     */
    private fun loadAdCoreScript(context: Context): String = Utils.readAsset(context, "adcore.js") ?: throw NullPointerException()

    /**
     * Uses the bundled adcore.js in debug mode or when no script is given,
     * then evaluates the script and requests an ad.
     */
    private class RequestAdCallback(private val core: AdCore, private val request: AdRequest, private val context: Context, private val index: Int) : (String?) -> Unit {

        override fun invoke(js: String?) {
            // Debug mode ignores any supplied script; with debug off, null js falls back to
            // adcore.js and non-null js is used as is.
            val finalJs = if (request.adSettings.debugModeEnabled || js == null) {
                core.loadAdCoreScript(context)
            } else {
                js
            }
            core.threadHandler.launch {
                // The script is evaluated first, so requestAd runs against the loaded script.
                core.jsEngine.evaluateScript(finalJs)
                core.jsEngine.execute(JsCommand.requestAd(index, request))
            }
        }
    }
}
