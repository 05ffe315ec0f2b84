/*
 * Hosts the details WebView for a feed item and ties it to an injected presenter. Construction
 * injects dependencies from the hosting activity's component; inflation then wires the views,
 * registers this view with the presenter and loads a local HTML skeleton. Article content is later
 * pushed in through javascript: URLs that carry Piano request headers. The presenter holds this
 * view between attach and detach, and scroll events go to an optional top-bar listener only while
 * the presenter reports its current position as visible.
 */
package ch.valneza.i12app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import javax.inject.Inject;

import ch.valneza.i12app.R;
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.misc.html.HtmlBuilder;
import ch.valneza.i12app.presenters.interfaces.DetailsViewPresenter;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.custom.DetailsWebView;
import ch.valneza.i12app.ui.views.custom.OnScrollListener;
import ch.valneza.i12app.ui.views.custom.TouchRelativeLayout;
import ch.valneza.i12app.ui.views.custom.javascriptInterfaces.DetailPresenterJavaScriptInterface;
import ch.valneza.i12app.ui.views.custom.webviewClients.TagiWebViewClient;
import ch.valneza.i12app.ui.views.interfaces.DetailsView;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;

public class DetailsViewImpl extends TouchRelativeLayout implements DetailsView {

    private DetailsWebView webView;

    private ProgressBar webviewLoadingPb;
    private Button reload;

    @Inject
    DetailsViewPresenter presenter;
    @Inject
    PianoWebViewUtils pianoWebViewUtils;

    private DetailPresenterJavaScriptInterface detailJavaScriptInterface;
    private OnScrollListener customTopBarWebViewScrollListener;
    private TagiWebViewClient tagiWebViewClient;

    public DetailsViewImpl(Context context) {
        super(context);
        init();
    }

    public DetailsViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DetailsViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The context is cast to MainActivity, so inflating this view under any other context
        // throws ClassCastException.
        DaggerFragmentsViewComponent.builder()
                .activityComponent(((MainActivity) this.getContext()).getActivityComponent())
                .fragmentViewModule(new FragmentViewModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Order matters: injection already ran in the constructor, views must be found before the
        // presenter gets this view, and the skeleton loads last.
        initViews(DetailsViewImpl.this);
        presenter.setView(this);
        loadWebView(HtmlBuilder.getInstance().buildHtmlSkeleton());
    }

    @Override
    public DetailsViewPresenter getPresenter() {
        return presenter;
    }

    private void initViews(final View view) {

        webView = (DetailsWebView) view.findViewById(R.id.wv_detail);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebViewClientListener(presenter.getWebViewClientListener());
        // The forwarding listener is attached here only if a top-bar listener was already set;
        // otherwise setTopBarScrollListener attaches it later.
        if (customTopBarWebViewScrollListener != null) {
            webView.addOnScrollListener(internalScrollListener);
        }

        webviewLoadingPb = (ProgressBar) view.findViewById(R.id.dl_pb_loading);
        reload = (Button) view.findViewById(R.id.reload);
        reload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                clearWebView(webView);
            }

        });

        webView.setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        detailJavaScriptInterface = new DetailPresenterJavaScriptInterface(presenter, webView);

        presenter.setStopBackListener(webView);

        // Page scripts reach the interface object under the global name Android.
        fixWebViewJSInterface(webView, detailJavaScriptInterface, "Android");
    }

    protected void fixWebViewJSInterface(final DetailsWebView detailWebView, final Object jsInterfaceObject, final String jsInterfaceClassName) {
        detailWebView.addJavascriptInterface(jsInterfaceObject, jsInterfaceClassName);
        // The client is kept in a field so that injectJsForWebViewClient can later inject scripts
        // through it.
        tagiWebViewClient = new TagiWebViewClient(presenter.getWebViewClientListener());
        detailWebView.setWebViewClient(tagiWebViewClient);
        detailWebView.setWebCustomChromeClient(webviewLoadingPb);
    }

    @Override
    public void fillViewWithData(final String bodyHtml) {
        // Posting defers the work to the view's message queue, so callers on other threads don't
        // touch the WebView directly.
        this.post(new Runnable() {
            @Override
            public void run() {
                presenter.setStopBackListener(webView);
                resetWebViewScrollViewState();
                // With no current feed the WebView is still made visible with its progress bar
                // shown, but no content is inserted.
                if (presenter.getCurrentFeed() == null) {
                    return;
                }
                // bodyHtml goes in as-is between single quotes, so it must already be escaped for
                // a JavaScript string; feed id 42 in portrait gives
                // setMainContentPage('...','42',false).
                loadUrl(String.format("javascript:setMainContentPage('%s','%s',%b)", bodyHtml, presenter.getCurrentFeed().id, AndroidUtils.isLandscapeOrientation()));
            }
        });
    }

    private void resetWebViewScrollViewState() {
        webView.setVisibility(VISIBLE);
        webView.setProgressBarHidden(false);
    }

    private void loadWebView(final String layout) {
        presenter.setLoadingFinished(false);
        // The asset base URL lets relative references in the skeleton resolve to files bundled
        // with the app.
        webView.loadDataWithBaseURL("file:///android_asset", layout, "text/html", "utf-8", null);
    }

    @Override
    public void resetView() {
        clearWebView(webView);
    }

    private void prepareToLoading() {
        webviewLoadingPb.setVisibility(VISIBLE);
    }

    @Override
    public void injectJsForWebViewClient() {
        if (webView != null && tagiWebViewClient != null) {
            tagiWebViewClient.injectJS(webView);
            webView.setProgressBarHidden(true);
        }
    }

    @Override
    public void addScrollListener(final OnScrollListener scrollListener) {
        if (webView != null) {
            webView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public void setTopBarScrollListener(final OnScrollListener scrollListener) {
        customTopBarWebViewScrollListener = scrollListener;
        addScrollListener(internalScrollListener);
    }

    @Override
    public void loadUrl(final String url) {
        if (webView != null) {
            // Every load through this method sends the Piano headers with the request.
            webView.loadUrl(url, pianoWebViewUtils.getPianoWebViewHeaders());
        }
    }

    @Override
    public void onPageReady() {
        loadUrl("javascript:androidOnPageReadyCallback()");
    }

    @Override
    public void onMainContentInserted() {
        webView.setProgressBarHidden(true);
    }

    @Override
    public void onOrientationChanged(final String bodyHtml) {
        if (webView != null) {
            webView.onOrientationChanged();
            // The string is loaded directly on the WebView, so it goes without the Piano headers
            // added by loadUrl.
            webView.loadUrl(bodyHtml);
        }
    }

    OnScrollListener internalScrollListener = new OnScrollListener() {
        @Override
        public void onScrollChanged(final int l, final int t, int oldL, int oldT, int webViewHeight) {
            if (presenter.isCurrentPositionVisibleToUser() && customTopBarWebViewScrollListener != null) {
                customTopBarWebViewScrollListener.onScrollChanged(l, t, oldL, oldT, webViewHeight);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.setView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detach work runs before the superclass call, while the WebView is still attached.
        onDetailsViewDetach();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDetailsViewDetach() {
        // A null webView, e.g. when detaching before inflation finished, is caught so that the
        // presenter is still cleared below.
        try {
            webView.loadUrl("javascript:clearBodyHtml();");
        } catch (NullPointerException e) {

        }

        // The presenter drops this view here and gets it back in onAttachedToWindow.
        presenter.setView(null);
    }

    @Override
    public int getScrollYPosition() {
        return webView != null ? webView.getScrollY() : 0;
    }

    @Override
    public boolean isPositionVisibleOnTheScreen(final int yPosition) {
        if (webView == null) {
            return false;
        }
        // Only the bottom edge is checked, so any position above the visible bottom counts as
        // visible.
        return yPosition <= getBottomY();
    }

    public int getBottomY() {
        if (webView == null) {
            return Integer.MIN_VALUE;
        }
        // A bottom of 1200 with scrollY 300 gives 1500 in content coordinates; without a WebView,
        // MIN_VALUE makes any comparison fail.
        return webView.getBottom() + webView.getScrollY();
    }

    public void clearWebView(WebView webView)
    {

    }
}
