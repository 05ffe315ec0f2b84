/*
 * WebViewClient that steers navigation in the login and paywall web view. Each start of a page
 * load and each navigation request goes through handleKnownHosts. That method turns special hosts
 * and success URLs into listener callbacks and reports whether it handled the URL.
 * shouldOverrideUrlLoading also records whether the URL is a login page on the fragment, fires a
 * one-time conversion event, and redirects the old login endpoint. After each page finishes, the
 * tracking script is injected again and the fragment's progress indicator is hidden.
 */
package ch.valneza.i12app.ui.fragments.login;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.presenters.interfaces.LoginFragmentPresenter;
import ch.valneza.i12app.ui.fragments.LoginFragment;
import ch.valneza.i12app.utils.PaywallUtils;
import ch.valneza.i12app.utils.UrlProcessing;

public class LoginWebViewClient extends WebViewClient {

    /**
     * One-shot flag per client instance, so onPaywallOverlayConversion fires at most once.
     */
    private boolean isLoginPageTracked;
    private LoginFragmentPresenter presenter;
    private boolean isFromTrackingResponse;
    private LoginSuccessProcessor loginSuccessProcessor;

    public static final String FIREBASE_TRACK_JS = "javascript:" +
            "(function () {\n" +
                "    window.sendEvent = function (parameters) {\n" +
                "        let url = 'https://event?';\n" +
                "        for(var key in parameters) {\n" +
                "            var value = parameters[key];\n" +
                "            url = url+encodeURIComponent(key)+'='+encodeURIComponent(value)+'&';\n" +
                "        }\n" +
                "        return url\n" +
                "    };\n" +
                "    window.sendPaywallEvent = function (parameters) {\n" +
                "        Android.trackPaywallFirebaseEvent(sendEvent(parameters))\n" +
                "    };\n" +
                "    window.sendTrackingEvent = function (parameters) {\n" +
                "        Android.trackPaywallFirebaseEvent(sendEvent(parameters))\n" +
                "    };\n" +
                "}());";
    private LoginFragment fragment;
    private LoginFragmentListener listener;

    public LoginWebViewClient(LoginFragment fragment, String successUrl, LoginFragmentListener listener,
                              LoginFragmentPresenter loginFragmentPresenter, boolean isFromTrackingResponse,
                              boolean isLoginScreenTracked) {
        this.fragment = fragment;
        this.listener = listener;
        this.presenter = loginFragmentPresenter;
        this.isFromTrackingResponse = isFromTrackingResponse;
        // The success URL and the login-screen-tracked flag are used only by the success
        // processor, which checkUrl consults later.
        this.loginSuccessProcessor = new LoginSuccessProcessor(listener, successUrl, isLoginScreenTracked);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        L.v("on page started" + url);
        if (url == null) {
            return;
        }
        // The account page with an existing paywall profile is stopped and opened in an external
        // browser instead, and the login is reported as failed. The fragment must be attached for
        // getActivity. Execution then continues to the host checks below.
        if (PaywallConfig.PAYWALL_MY_ACCOUNT.equals(url) && PaywallUtils.isPaywallProfileExist()) {
            view.stopLoading();
            if (fragment.isAdded()) {
                PaywallUtils.openPaywallLoginInExternalBrowser(fragment.getActivity());
                presenter.onLoginFail(fragment.isLoginViaIframe, fragment.isLoginFromDetailFeed);
            }
        }
        String host = getHostFromUrl(url);
        // The logout check runs only when no known host matched; for example, a URL containing
        // "logout" triggers onLogout.
        if (!handleKnownHosts(url, host)) {
            if (url.contains("logout") && listener != null) {
                listener.onLogout();
            }
        }
    }

    public static String getHostFromUrl(String url) {
        if (url != null) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (!Strings.isNotEmpty(host)) {
                    return uri.getAuthority();
                }
                return host;
            }
        }
        return "";
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        L.v("on shouldOverrideUrlLoading " + url);
        if (url == null) {
            return false;
        }
        // A plain substring match, so any URL containing "login" marks the fragment to track the
        // login screen view, and any other URL clears that mark.
        if (url.contains("login")) {
            fragment.shouldTrackLoginScreenView = true;
            presenter.trackLoginScreen();
            if (fragment.isLoginFromDetailFeed) {
                presenter.trackLoginEvent();
            }
        } else {
            fragment.shouldTrackLoginScreenView = false;
        }
        String host = UrlProcessing.getHostFromUrl(url);
        // Conversion is reported only for clients created from a tracking response, and only on
        // the first login-like navigation.
        if (shouldOpenNativeLoginScreen(url, host) && isFromTrackingResponse) {
            if (!isLoginPageTracked) {
                isLoginPageTracked = true;
                listener.onPaywallOverlayConversion();
            }
        }
        // Returning true makes the WebView drop the navigation, because a listener callback has
        // taken over.
        if (handleKnownHosts(url, host)) {
            return true;
        }
        // The old login path is replaced by the configured login URL; the test uses only the path,
        // so queries do not affect it.
        if (checkIsOldLogin(url)) {
            view.loadUrl(PaywallConfig.PAYWALL_LOGIN_URL);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    private boolean checkIsOldLogin(String url) {
        String path = Uri.parse(url).getPath();
        return path != null && path.endsWith("/tamstorefront/loginAjax");
    }

    /**
     * Checks run in order and the first match wins: home counts as login failure, then close
     * overlay, then the success URL, then in-app offers. An offers host counts as handled only
     * when a listener exists; otherwise false is returned.
     */
    private boolean handleKnownHosts(String url, String host) {
        if (PaywallConfig.HOME.equals(host)) {
            loginFailed();
            return true;
        } else if (PaywallConfig.CLOSE_OVERLAY.equals(host)) {
            if (listener != null) {
                listener.closePaywallOverlay();
            }
            return true;
        } else if (loginSuccessProcessor.checkUrl(url)) {
            return true;
        } else if (PaywallConfig.INAPP_OFFERS.equals(host) || (PaywallConfig.INAPP_OFFERS_SECOND.equals(host))) {
            if (listener != null) {
                listener.openAboScreen();
                return true;
            }
        }
        return false;
    }

    /**
     * True for either configured login host, or for URLs containing "loginAjax" or
     * "tamstorefront/login".
     */
    private boolean shouldOpenNativeLoginScreen(String url, String host) {
        return PaywallConfig.LOGIN.equals(host) || PaywallConfig.PAYWALL_LOGIN_HOST.equals(host)
                || url.contains("loginAjax") || url.contains("tamstorefront/login");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        L.e("page finished url " + url);
        super.onPageFinished(view, url);
        if (view != null) {
            // Each finished page is a new document that lacks the tracking functions, so the
            // script is loaded every time.
            view.loadUrl(FIREBASE_TRACK_JS);
        }
        fragment.progressDialog.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        L.e("Error while login. Code = " + errorCode + ". " + description);
    }

    /**
     * Passes the fragment's iframe and detail-feed flags along so the listener can tell where the
     * login attempt came from.
     */
    private void loginFailed() {
        if (listener != null) {
            listener.onLoginFail(fragment.isLoginViaIframe, fragment.isLoginFromDetailFeed);
        }
    }
}
