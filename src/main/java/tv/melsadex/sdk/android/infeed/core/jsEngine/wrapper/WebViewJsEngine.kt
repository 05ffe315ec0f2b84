/*
 * Runs JavaScript in a CleanWebview that is created and used only on the main thread. The
 * constructor posts the WebView setup to a main-looper Handler, and every script is posted to that
 * same Handler. Scripts therefore queue behind the setup and run in the order they were submitted.
 * JavaScript and DOM storage are on and caching is off.
 */
package tv.melsadex.sdk.android.infeed.core.jsEngine.wrapper

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebSettings
import android.webkit.WebView
import tv.melsadex.logger.ConsoleLog
import tv.melsadex.sdk.android.engine.ui.view.viewUtils.CleanWebview
import tv.melsadex.sdk.android.engine.web.commander.webview.ChromeClient
import tv.melsadex.sdk.android.infeed.core.jsEngine.JSEngine
import tv.melsadex.sdk.android.infeed.core.jsEngine.JsCommand
import tv.melsadex.sdk.android.utils.DefaultWebViewClient
import tv.melsadex.sdk.android.utils.DeviceAndContext

class WebViewJsEngine(val context: Context, private val debugEnabled: Boolean) : JSEngine {

    /**
     * Assigned only inside the runnable posted from init, so it must be read only from runnables
     * posted to handler after that one.
     */
    private lateinit var engine: CleanWebview

    private val handler = Handler(Looper.getMainLooper())

    init {
        handler.post {
            engine = CleanWebview(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.userAgentString = DeviceAndContext.o(context)
                settings.setAppCacheEnabled(false)
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }

                // Once the first page finishes, this client replaces itself with a plain
                // DefaultWebViewClient, so the override runs only once.
                webViewClient = object : DefaultWebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        engine.webViewClient = DefaultWebViewClient()
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // This static setting applies to every WebView in the process, not just this
                    // one.
                    WebView.setWebContentsDebuggingEnabled(isDebugEnabled())
                }
                webChromeClient = ChromeClient(true)
            }
        }
    }

    fun isDebugEnabled(): Boolean {
        return debugEnabled
    }

    override fun a(script: String) {
        // Visibility-change scripts are left out of the log.
        if (!script.contains("assetVisibilityChange") && !script.contains("visibilityChange")) {
            ConsoleLog.d("JSEngine", "---->$script")
        }

        // Posting keeps the evaluation on the main thread and behind the setup runnable. A null
        // callback discards the script's result.
        handler.post {
            engine.evaluateJavascript(script, null)
        }
    }

    override fun a(command: JsCommand) {
        a(command.a())
    }
}
