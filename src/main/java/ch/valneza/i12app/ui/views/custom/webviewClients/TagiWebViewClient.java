package ch.valneza.i12app.ui.views.custom.webviewClients;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands every link of the article page to the listener instead of loading it in place.
 */
public class TagiWebViewClient extends WebViewClient {

    private final ITagiWebViewClientListener listener;

    public TagiWebViewClient(ITagiWebViewClientListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (listener != null) listener.onOpenUrl(url);
        return true;
    }

    /**
     * Tells the page's bridge that the content is in place.
     */
    public void injectJS(WebView webView) {
        webView.evaluateJavascript("Android.onPageFinished();", null);
    }
}
