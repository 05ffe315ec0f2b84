package ch.valneza.i12app.ui.views.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import ch.valneza.i12app.ui.views.custom.webviewClients.VideoSupportWebChromeClient;

/**
 * A WebView that plays HTML5 video full screen in its activity's window.
 */
public class HTML5WebView extends WebView implements FragmentStopBackListener {

    protected VideoSupportWebChromeClient mWebChromeClient;

    public HTML5WebView(Context context) {
        super(context);
        init(context);
    }

    public HTML5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HTML5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Back first leaves a full-screen video.
     */
    @Override
    public boolean onBackKeyClick() {
        if (mWebChromeClient != null && mWebChromeClient.inCustomView()) {
            mWebChromeClient.onHideCustomView();
            return true;
        }
        return false;
    }

    @Override
    public void onStartCallback() {
        onResume();
    }

    @Override
    public void onStopCallback() {
        onPause();
    }

    private void init(Context context) {
        if (!isInEditMode() && context instanceof Activity) {
            mWebChromeClient = new VideoSupportWebChromeClient(null, context);
            setWebChromeClient(mWebChromeClient);
        }
    }
}
