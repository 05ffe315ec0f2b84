/*
 * Shows the login or paywall screen inside a WebView and reports the outcome to an injected
 * LoginFragmentPresenter. onCreate injects dependencies from the hosting MainActivity.
 * onCreateView then reads its inputs from the saved bundle or the arguments, binds the views, sets
 * up the WebView with cookies, a JavaScript bridge and clients, and finally picks the page to
 * load. If a tracking response is present, or no login URL is configured, an asset HTML template
 * is filled in and loaded as an overlay. Otherwise the login URL is loaded with custom headers and
 * the screen view is tracked on resume.
 */
package ch.valneza.i12app.ui.fragments;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import ch.valneza.i12app.R;
import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.entities.UserProfile;
import ch.valneza.i12app.managers.PaywallLogsManager;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.PaywallPreference;
import ch.valneza.i12app.presenters.interfaces.LoginFragmentPresenter;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.fragments.login.LoginFragmentJavaScriptInterface;
import ch.valneza.i12app.ui.fragments.login.LoginFragmentListener;
import ch.valneza.i12app.ui.fragments.login.LoginWebViewClient;
import ch.valneza.i12app.utils.AssetUtils;
import ch.valneza.i12app.utils.PaywallUtils;
import ch.valneza.i12app.utils.TypefaceUtils;
import ch.valneza.i12app.utils.WebViewUtils;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;

import java.util.Map;

public class LoginFragment extends Fragment {

    /**
     * Bundle keys shared by the arguments and onSaveInstanceState, so the same values survive
     * recreation.
     */
    public static final String TRACKING_RESPONSE = "tracking_response";
    public static final String DETAIL_FEED = "from_detail_feed";
    public static final String DETAIL_FEED_ARTICLE_ID = "from_detail_feed_article_id";

    /**
     * Package-private so the Dagger component can inject these fields in onCreate; they are null
     * before that.
     */
    FirebaseConfigValuesProvider firebaseConfigValuesProvider;
    PaywallLogsManager paywallLogsManager;
    PianoWebViewUtils pianoWebViewUtils;

    private String detailsFeedArticleId;
    public boolean isLoginFromDetailFeed;
    public boolean isLoginViaIframe;
    private boolean isOpenedFromReminder;
    /**
     * Set by setupWebDataSource during onCreateView. onResume runs after that, so this flag
     * decides whether the login screen view is tracked.
     */
    public boolean shouldTrackLoginScreenView;

    public WebView webView;

    private RelativeLayout mainLayoutHolder;
    private TextView textViewCancel;
    private ImageView imageViewCloseButton;
    public ProgressBar progressDialog;
    private ProgressBar loadingProgressBar;

    private String trackingResponse;

    LoginFragmentPresenter presenter;

    public static LoginFragment getInstance() {
        return getInstance(false);
    }

    /**
     * isOpenedFromReminder is set only here and is not written to the saved bundle.
     */
    public static LoginFragment getInstance(boolean isOpenedFromReminder) {
        LoginFragment fragment = new LoginFragment();
        fragment.isOpenedFromReminder = isOpenedFromReminder;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a MainActivity, or this cast fails. The presenter and helpers
        // are null before this injection.
        DaggerFragmentsViewComponent.builder().activityComponent(((MainActivity) getActivity()).getActivityComponent())
                .fragmentViewModule(new FragmentViewModule()).build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(shouldTrackLoginScreenView) {
            presenter.trackLoginScreen();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        // Inputs must be restored before initLoginView, which reads trackingResponse and the
        // detail-feed flag.
        retrieveSavedInstances(savedInstanceState);
        View view = layoutInflater.inflate(R.layout.fragment_login, null, false);
        // initLoginView assigns webView, so it has to run before initWebView.
        initLoginView(view);
        initWebView();
        return view;
    }

    private void setupWebDataSource() {
        // Takes the iframe path when there is a tracking response or no configured login URL;
        // otherwise the plain login page is loaded.
        if(!TextUtils.isEmpty(trackingResponse)
                || !Strings.isNotEmpty(PaywallConfig.PAYWALL_LOGIN_URL)) {
            shouldTrackLoginScreenView = false;
            // Script names in the template are swapped first, then each placeholder is replaced.
            // The email and the session id are quoted and escaped because they land inside
            // JavaScript.
            String htmlTemp = (replaceScriptsURL(AssetUtils.getStringFromAssets("htmlTemplates/overlay.html")));
            htmlTemp = htmlTemp.replace("<!-- tracking_response -->", trackingResponse);
            htmlTemp = htmlTemp.replace("<BASE_URL>", "tgt.publisher.example");
            htmlTemp = htmlTemp.replace("<2-LETTER_LANGUAGE_CODE>", "de");
            htmlTemp = htmlTemp.replace("<SERVICE_ID>", "YOUR_SERVICE_ID");
            htmlTemp = htmlTemp.replace("<EMAIL>", "\"" + escapeJsString(getUserEmail()) + "\"");
            htmlTemp = htmlTemp.replace("<SESSION_ID>", "\"" + escapeJsString(String.valueOf(PaywallPreference.getPaywallSessionId())) + "\"");
            isLoginViaIframe = true;
            // Relative URLs in the inline template resolve against ABO_URL.
            webView.loadDataWithBaseURL(PaywallConfig.ABO_URL, htmlTemp, "text/html", "utf-8", null);
        } else {
            shouldTrackLoginScreenView = true;
            webView.loadUrl(PaywallConfig.PAYWALL_LOGIN_URL, getCustomHeaders());
        }
    }

    /**
     * Starts from the WebViewUtils headers and adds the Piano headers; a key present in both ends
     * up with the Piano value.
     */
    public Map<String, String> getCustomHeaders(){
        Map<String, String> headers = WebViewUtils.getCustomHeaders();
        headers.putAll(WebViewUtils.getCustomHeaders());
        headers.putAll(pianoWebViewUtils.getPianoWebViewHeaders());
        return headers;
    }

    private static String escapeJsString(String value) {
        if (value == null) return "";
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\u003C"); break;
                case '>': sb.append("\\u003E"); break;
                case '&': sb.append("\\u0026"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private String getUserEmail() {
        // Returns an empty string when no profile or email is stored, so the template gets ""
        // rather than null.
        UserProfile userProfile = PaywallPreference.getProfile();
        return userProfile != null && userProfile.email != null ?
                userProfile.email : "";
    }

    private void initLoginView(View view) {

        textViewCancel = view.findViewById(R.id.lv_tv_back);
        FrameLayout frameLayoutTopBarContainer = view.findViewById(R.id.lv_top_bar_container);
        imageViewCloseButton = view.findViewById(R.id.login_btn_cancel);
        mainLayoutHolder = view.findViewById(R.id.rl_webview_holder);
        // Screens opened from a reminder keep the layout's background and show no close button.
        // Otherwise, detail-feed logins get the close button and all others a transparent holder.
        if(!isOpenedFromReminder) {
            if(isLoginFromDetailFeed) showCloseBtn();
            else mainLayoutHolder.setBackgroundColor(Color.TRANSPARENT);
        }

        // Without a tracking response, the native top bar with a Done action is shown and the
        // holder turns white, overriding the transparent background set above.
        if(Strings.isEmpty(trackingResponse)) {
            frameLayoutTopBarContainer.setVisibility(View.VISIBLE);
            mainLayoutHolder.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            textViewCancel.setVisibility(View.VISIBLE);
            textViewCancel.setText(R.string.DoneButton);
            textViewCancel.setTypeface(TypefaceUtils.getInstance().getJostRegular());
            textViewCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.onLoginCancel(isLoginViaIframe);
                }
            });
        }

        // The stored paywall cookie is set before the WebView loads anything, so the first request
        // can carry it.
        PaywallUtils.setCookie(PaywallConfig.PAYWALL_COOKIE_URL, PaywallPreference.getPaywallCookie());
        webView = view.findViewById(R.id.webView);
        progressDialog = view.findViewById(R.id.pb_webView);
        progressDialog.setVisibility(View.GONE);
        loadingProgressBar = view.findViewById(R.id.progress_bar);
    }

    private void retrieveSavedInstances(Bundle savedInstanceState) {
        // A saved bundle takes precedence over the arguments. On first creation, missing arguments
        // leave null strings and false.
        if (savedInstanceState == null) {
            trackingResponse = getArguments() != null ? getArguments().getString(TRACKING_RESPONSE)
                    : null;
            isLoginFromDetailFeed = getArguments() != null ? getArguments().getBoolean(DETAIL_FEED)
                    : false;
            detailsFeedArticleId = getArguments() != null ? getArguments().getString(DETAIL_FEED_ARTICLE_ID)
                    : null;
        } else {
            trackingResponse = savedInstanceState.getString(TRACKING_RESPONSE);
            isLoginFromDetailFeed = savedInstanceState.getBoolean(DETAIL_FEED);
            detailsFeedArticleId = savedInstanceState.getString(DETAIL_FEED_ARTICLE_ID);
        }
    }

    private void showCloseBtn() {
        imageViewCloseButton.setVisibility(View.VISIBLE);
        imageViewCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button reports a failed login with true as the second flag, whereas
                // loginFragmentListener passes isLoginFromDetailFeed.
                presenter.onLoginFail(isLoginViaIframe, true);
            }
        });
    }

    private void initWebView() {

        // Cookies, including third-party ones, are enabled before the first load.
        allowThridPartyCookiesOnWebview(webView);
        webView.setFocusableInTouchMode(true);
        webView.setFocusable(true);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The bridge is exposed to page scripts as the global object Android; page calls reach
        // LoginFragmentJavaScriptInterface, which reports back through this listener.
        webView.addJavascriptInterface(new LoginFragmentJavaScriptInterface(this,
                firebaseConfigValuesProvider.getPaywallRemoveEmptyOverlay(), new LoginFragmentJavaScriptInterface.LoginFragmentJSListener(){

            @Override
            public void onPaywallOverlayEmpty(boolean isEmpty) {
                // An empty overlay closes the screen, but only once the presenter has been
                // injected.
                if(isEmpty && presenter != null) {
                    Log.d("CLOSE SCREEN", "close screen");
                    presenter.onCloseScreen();
                }
            }

            @Override
            public void trackPaywallEvent(Map<String, String> map) {
                Log.d(LoginFragment.class.getSimpleName(), "trackPaywallEvent");
            }

            @Override
            public void trackEvent(Map<String, String> map) {
                Log.d(LoginFragment.class.getSimpleName(), "trackEvent");
            }
        }), "Android");

        // The clients are installed before setupWebDataSource starts the first load, so they see
        // that load's events.
        fixWebViewJSInterface(webView);
        setupWebDataSource();
    }

    public void allowThridPartyCookiesOnWebview(WebView mAppView) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(mAppView, true);
        } catch (AndroidRuntimeException artException) {
            L.printStackTrace(artException);
        }
    }

    /**
     * Returns the value of the first ;-separated pair that contains CookieName, or null when there
     * are no cookies or no pair matches. Example: cookies "a=1; sid=xyz" and name sid give the
     * pair " sid=xyz", which splits on = into "xyz".
     */
    public String getCookie(String siteName, String CookieName) {
        String CookieValue = null;

        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(siteName);

        if(Strings.isEmpty(cookies)) return null;
        String[] cookiePairs = cookies.split("[;]");
        for (String pair : cookiePairs) {
            if (pair.contains(CookieName)) {
                String[] nameAndValue = pair.split("[=]");
                CookieValue = nameAndValue[1];
                break;
            }
        }
        return CookieValue;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(TRACKING_RESPONSE, trackingResponse);
        outState.putBoolean(DETAIL_FEED, isLoginFromDetailFeed);
        outState.putString(DETAIL_FEED_ARTICLE_ID, detailsFeedArticleId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Routes login outcomes from the web page to the presenter. The no-op callbacks and the close
     * status of 0 mean those events are ignored on this screen.
     */
    private LoginFragmentListener loginFragmentListener = new LoginFragmentListener() {
        @Override
        public void onLoginSuccessFromDetails(String selectedFeedID) {
            // selectedFeedID is not used; the presenter takes the iframe success path.
            presenter.onLoginSuccessFromIframe();
        }

        @Override
        public void onLoginSuccess(boolean resetData) {
            presenter.onLoginSuccess();
        }

        @Override
        public void onLoginFail(boolean resetData, boolean showTeaser) {
            // resetData and showTeaser are ignored; the presenter gets the fragment's own flags
            // instead.
            presenter.onLoginFail(isLoginViaIframe, isLoginFromDetailFeed);
        }

        @Override
        public void openNativeLogin() { }

        @Override
        public void openAboScreen() {
            presenter.onOpenAboScreenFromIFrame(detailsFeedArticleId);
        }

        @Override
        public void onLogout() {
            presenter.onLogout();
        }

        @Override
        public void onPaywallOverlayConversion() { }

        @Override
        public void onBackButtonPressed(String url) { }

        @Override
        public int getLastCloseStatus() { return 0; }

        @Override
        public void closePaywallOverlay() { }
    };

    protected void fixWebViewJSInterface(WebView mWebView) {
        LoginWebViewClient webViewClient;
        // When the login was opened for an article, the client is told to finish on close.
        boolean finishOnClose = (detailsFeedArticleId != null);
        webViewClient = new LoginWebViewClient(LoginFragment.this,
                    detailsFeedArticleId, loginFragmentListener, presenter, finishOnClose, false);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(new TagiWebChromeClient());
    }

    /**
     * Replaces the file names templateclient.js and templatesets.js with full script URLs built
     * from PAYWALL_TEMPLATE_URL and the service folder. replaceAll treats the names as regular
     * expressions, so each dot matches any character. With no template URL set, both names are
     * replaced by empty strings.
     */
    private String replaceScriptsURL(String script) {
        String template_url = "";
        String template_url2 = "";
        if (Strings.isNotEmpty(PaywallConfig.PAYWALL_TEMPLATE_URL)) {
            template_url = PaywallConfig.PAYWALL_TEMPLATE_URL + "api/tracking/service/" + PaywallConfig.PAYWALL_TRACK_SERVICE_FOLDER_SCRIPT + "/templateclient.js";
            template_url2 = PaywallConfig.PAYWALL_TEMPLATE_URL + "cockpit/platform/publisher/shop/"+ PaywallConfig.PAYWALL_TRACK_SERVICE_FOLDER_SCRIPT + "/api/templatesets.js";
        }

        script = script.replaceAll("templateclient.js", template_url);
        script = script.replaceAll("templatesets.js", template_url2);
        return script;
    }

    @Override
    public void onDestroy() {
        if(webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Falls back to the authority when the parsed URL has no host; null input gives an empty
     * string.
     */
    private String getHostFromUrl(String tabUrl) {
        String host = tabUrl;
        if (host != null) {
            Uri uri = Uri.parse(host);
            if (uri != null) {
                host = uri.getHost();
                if (!Strings.isNotEmpty(host)) host = uri.getAuthority();
            } else {
                return "";
            }
        } else {
            return "";
        }
        return host;
    }

    /**
     * Drives the loading bar from page progress and forwards page console output to the app log.
     */
    private class TagiWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            try {
                super.onProgressChanged(view, progress);
                loadingProgressBar.setProgress(progress);
                // At 100 the load is finished: the bar hides. For detail-feed logins not opened
                // from a reminder, the close button shown earlier goes away and the holder turns
                // transparent.
                if (progress == 100) {
                    if(!isOpenedFromReminder && isLoginFromDetailFeed) {
                        imageViewCloseButton.setVisibility(View.GONE);
                        mainLayoutHolder.setBackgroundColor(Color.TRANSPARENT);
                    }
                    loadingProgressBar.setVisibility(View.GONE);
                } else {
                    loadingProgressBar.setVisibility(View.VISIBLE);
                }

            } catch(Exception e) {
                // Any exception from the view updates is logged instead of propagating out of the
                // WebView callback.
                L.printStackTrace(e);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage cmsg) {
            String prefix = cmsg.message() + " -- line " + cmsg.lineNumber();
            switch (cmsg.messageLevel()) {
                case ERROR:
                    L.e(prefix);
                    break;
                default:
                    L.i(prefix);
                    break;
            }
            // Returning true marks the console message as handled, so WebView's default handling
            // is skipped.
            return true;
        }
    }

    public void closeScreen(boolean closedByUser) {
        // Close tracking happens only for iframe logins started from a detail feed that the user
        // closed.
        if(isLoginViaIframe && closedByUser && isLoginFromDetailFeed) {
            presenter.trackPaywallClose();
        }
    }

}
