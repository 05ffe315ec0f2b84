/*
 * Hosts an in-app browser: a WebView with JavaScript, zoom and DOM storage enabled loads a URL
 * given through setLoadLink or restored from saved state, and sends the Piano helper's headers
 * with each load. A WebViewClient passes link taps to WebViewUtils.commonProcessUrl, shows and
 * hides the progress bar, tracks about and legal pages through the screen tracker, and updates the
 * optional back and forward buttons. setIsBottomNavBarVisible must be called before onCreateView,
 * because initViews reads it only once. Lifecycle hooks stop loading in onStop, step back or
 * reload in onStart, and load a local stop page in onDestroy.
 */
package ch.valneza.i12app.ui.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.di.components.ActivityComponent;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.custom.HTML5WebView;
import ch.valneza.i12app.utils.WebViewUtils;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;

public class WebViewFragment extends Fragment {

    /**
     * Bundle keys written by onSaveInstanceState and read back in onCreateView; screenType has no
     * key, so it is not restored.
     */
    private static final String LOAD_LINK = "loadlink";
    private static final String IS_PROGRESS_VISIBLE = "isProgressVisible";
    private static final String IS_BOTTOM_NAV_BAR_VISIBLE = "isBottomNavBarVisible";
    private static final String IS_OPEN_FROM_STORY_DETAILS = "isOpenFromStoryDetails";

    private HTML5WebView webView;
    private String loadLink;
    private ProgressBar progressDialog;
    private ImageView ivBackBtn;
    private ImageView ivForwardBtn;

    private int enableBtnColor;
    private int disableBtnColor;

    private boolean isBottomNavBarVisible;
    private boolean isProgressVisible;
    /**
     * Stored, saved and exposed through its getter and setter, but no logic in this class reads
     * it.
     */
    private boolean isOpenFromStoryDetails = false;
    /**
     * Recomputed from the URL each time a page starts; onResume reads it again, so returning to
     * the fragment re-sends the about or legal event for the last started page.
     */
    private WebViewUtils.WebViewTrackingSubcategory webViewTrackingSubcategory;
    private FirebaseScreenViewTracker screenViewTracker;
    private PianoWebViewUtils pianoWebViewUtils;
    /**
     * Set only when onStop actually had a WebView, so onStart resumes only after a real stop.
     */
    private boolean isWebViewStopped;
    private String screenType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TwelveAppApplication.get().getAppComponent().inject(this);
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        ActivityComponent component = ((MainActivity) getActivity()).getActivityComponent();
        screenViewTracker = component.provideFirebaseScreenViewTracker();
        pianoWebViewUtils = component.providePianoWebViewUtils();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated fragment starts with default fields, so these saved values replace what the
        // setters set before the first creation.
        if (savedInstanceState != null) {
            loadLink = savedInstanceState.getString(LOAD_LINK);
            isProgressVisible = savedInstanceState.getBoolean(IS_PROGRESS_VISIBLE);
            isBottomNavBarVisible = savedInstanceState.getBoolean(IS_BOTTOM_NAV_BAR_VISIBLE);
            isOpenFromStoryDetails = savedInstanceState.getBoolean(IS_OPEN_FROM_STORY_DETAILS);
        }
        View view = inflater.inflate(R.layout.webview_layout, null, false);
        initViews(view);
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initViews(View v) {
        webView = v.findViewById(R.id.webView);
        enableBtnColor = ContextCompat.getColor(getActivity().getApplicationContext(), R.color.redColor);
        disableBtnColor = ContextCompat.getColor(getActivity().getApplicationContext(), R.color.disableWebViewButtonColor);

        // The client is installed before any load so that the first page's start and finish events
        // reach it.
        setWebViewClient();
        progressDialog = v.findViewById(R.id.pb_webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // With no link yet nothing loads; a later setLoadLink loads directly, because webView is
        // non-null by then.
        if (loadLink != null)
            loadWebView();

        // The buttons exist only when the bar is shown; otherwise ivBackBtn and ivForwardBtn stay
        // null, which is why the enable and disable helpers check for null.
        if (isBottomNavBarVisible)
            initBottomBanner(v);
    }

    private void trackScreen() {
        trackWebViewSubcategoryIfNeeded();
        // The FAQ event fires only on an exact match with the string set through setScreenType.
        if ("FAQ_SCREEN".equals(screenType)) {
            screenViewTracker.trackFaq();
        }
    }

    /**
     * A null subcategory, or any value other than ABOUT and LEGAL, sends no event.
     */
    private void trackWebViewSubcategoryIfNeeded() {
        if (webViewTrackingSubcategory == WebViewUtils.WebViewTrackingSubcategory.ABOUT) {
            screenViewTracker.trackAbout();
        } else if (webViewTrackingSubcategory == WebViewUtils.WebViewTrackingSubcategory.LEGAL) {
            screenViewTracker.trackLegal();
        }
    }

    private void loadWebView() {
        if (isProgressVisible)
            progressDialog.setVisibility(View.VISIBLE);

        L.v(loadLink);
        // Used by initViews and by onStart when there is no back history; the header map comes
        // from the Piano helper on every load.
        webView.loadUrl(loadLink, pianoWebViewUtils.getPianoWebViewHeaders());
    }

    private void setWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means commonProcessUrl handled the URL and the WebView will not
                // load it; false lets the WebView load it in place. isAdded tells the helper
                // whether the fragment is still attached.
                if (WebViewUtils.commonProcessUrl(getContext(), url, isAdded())) {
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                checkNavigationBarButtonsState();
                // Hides the bar on every finish, even when it was never shown because
                // isProgressVisible is false.
                progressDialog.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Because this runs on every page start, redirects and in-page navigations are
                // classified and tracked again each time.
                webViewTrackingSubcategory = WebViewUtils.getWebViewTrackingSubcategory(url);
                trackWebViewSubcategoryIfNeeded();
                if (isProgressVisible) {
                    progressDialog.setVisibility(View.VISIBLE);
                }
                checkNavigationBarButtonsState();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (webView != null) {
                    // Replaces the failed page with an empty body so the WebView's own error page
                    // is not shown; this load raises its own start and finish events.
                    webView.loadData("<body></body>", "text/html", "utf-8");
                }
            }
        });
    }

    private void checkNavigationBarButtonsState() {
        // When the bar is hidden the buttons were never looked up, so there is nothing to update.
        if (webView != null && isBottomNavBarVisible) {
            if (webView.canGoBack()) {
                enableImageView(ivBackBtn);
            } else {
                disableImageView(ivBackBtn);
            }

            if (webView.canGoForward()) {
                enableImageView(ivForwardBtn);
            } else {
                disableImageView(ivForwardBtn);
            }
        }

    }

    private void initBottomBanner(View v) {
        RelativeLayout container = v.findViewById(R.id.wv_llButtonContainer);
        container.setVisibility(View.VISIBLE);
        View closeBtn = v.findViewById(R.id.wv_tvBrowserClose);
        closeBtn.setOnClickListener(view -> {
            // The isAdded guard keeps getActivity() from being used after the fragment has been
            // detached.
            if (isAdded()) {
                getActivity().onBackPressed();
            }
        });

        ivBackBtn = v.findViewById(R.id.wv_ivBrowserBack);
        // Both arrows start disabled until the first page event checks the history.
        disableImageView(ivBackBtn);
        ivBackBtn.setOnClickListener(view -> {
            if ((webView != null) && webView.canGoBack()) {
                webView.goBack();
            }
        });

        ivForwardBtn = v.findViewById(R.id.wv_ivBrowserForward);
        disableImageView(ivForwardBtn);
        ivForwardBtn.setOnClickListener(view -> {
            if ((webView != null) && webView.canGoForward()) {
                webView.goForward();
            }
        });

        View ivRefreshBtn = v.findViewById(R.id.wv_ivBrowserRefresh);
        ivRefreshBtn.setOnClickListener(view -> {
            if (webView != null) {
                webView.reload();
            }
        });
    }

    /**
     * The color filter tints the icon with the disabled color loaded in initViews.
     */
    private void disableImageView(ImageView imView) {
        if (imView != null) {
            imView.setEnabled(false);
            imView.setColorFilter(disableBtnColor);
        }
    }

    private void enableImageView(ImageView imView) {
        if (imView != null) {
            imView.setEnabled(true);
            imView.setColorFilter(enableBtnColor);
        }
    }

    /**
     * Storing the link first means initViews loads it if the view does not exist yet; when it does
     * exist, the link loads right away with the same headers.
     */
    public void setLoadLink(String link) {
        loadLink = link;

        if (webView == null)
            return;

        if (isProgressVisible)
            progressDialog.setVisibility(View.VISIBLE);

        webView.loadUrl(link, pianoWebViewUtils.getPianoWebViewHeaders());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(LOAD_LINK, loadLink);
        outState.putBoolean(IS_PROGRESS_VISIBLE, isProgressVisible);
        outState.putBoolean(IS_BOTTOM_NAV_BAR_VISIBLE, isBottomNavBarVisible);
        outState.putBoolean(IS_OPEN_FROM_STORY_DETAILS, isOpenFromStoryDetails);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any load in progress and marks the stop so the next onStart knows to resume.
        if (webView != null) {
            webView.stopLoading();
            isWebViewStopped = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: the user goes from page A to page B and then leaves the app; onStart returns to
        // A. If there is no history, loadLink is loaded again.
        if (webView != null && isWebViewStopped) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                loadWebView();
            }
        }
        // Cleared on every start, so a start that was not preceded by a stop does nothing.
        isWebViewStopped = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Replaces the current content with a bundled asset page so the destroyed fragment's
            // page stops running.
            loadEmptyPage();
        }
    }

    /**
     * Read on each load and page start, so a change takes effect from the next page.
     */
    public void useProgressIndicator(boolean isVisible) {
        isProgressVisible = isVisible;
    }

    /**
     * Read only in initViews and in the button-state check, so changing it after the view exists
     * neither shows nor hides the bar.
     */
    public void setIsBottomNavBarVisible(boolean isBottomHavBarVisible) {
        isBottomNavBarVisible = isBottomHavBarVisible;
    }

    private void loadEmptyPage() {
        webView.loadUrl("file:///android_asset/stopPage.html");
    }

    public boolean isOpenFromStoryDetails() {
        return isOpenFromStoryDetails;
    }

    public void setIsOpenFromStoryDetails(boolean isOpenFromStoryDetails) {
        this.isOpenFromStoryDetails = isOpenFromStoryDetails;
    }

    /**
     * Compared with "FAQ_SCREEN" in trackScreen on each resume; it is not saved, so after
     * recreation it must be set again.
     */
    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }
}
