/*
 * Bridge whose annotated methods page JavaScript in the login web view can call. Such calls do not
 * arrive on the main thread, so every step that touches the web view or the listener is posted to
 * the main looper. The overlay check is a round trip: setBodyChildObjectsAmount asks the page's
 * executeBooleanJS to evaluate a condition under the name 'paywallOverlay'. booleanJSExecuteResult
 * handles only that name and reports the inverted result to the listener. The tracking calls turn
 * a URL-shaped parameter string into a key/value map for the listener.
 */
package ch.valneza.i12app.ui.fragments.login;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.ui.fragments.LoginFragment;
import ch.valneza.i12app.utils.AndroidUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LoginFragmentJavaScriptInterface {

    /**
     * Held weakly so the page bridge does not keep a destroyed fragment alive; each use checks for
     * null first.
     */
    protected WeakReference<LoginFragment> fragmentRef;
    LoginFragmentJSListener listener;
    /**
     * JavaScript boolean expression for the overlay check; a null or empty value falls back to the
     * body-child test below.
     */
    String hidePaywallCondition;

    public interface LoginFragmentJSListener {
        void onPaywallOverlayEmpty(boolean isOverlayEmpty);
        void trackEvent(Map<String, String> trackingParameters);
        void trackPaywallEvent(Map<String, String> trackingParameters);
    }

    public LoginFragmentJavaScriptInterface(LoginFragment loginFragment, String hidePaywallCondition, LoginFragmentJSListener listener) {
        this.fragmentRef = new WeakReference<>(loginFragment);
        this.listener = listener;
        this.hidePaywallCondition = hidePaywallCondition;
    }

    @JavascriptInterface
    public void setBodyChildObjectsAmount(int amount) {
        LoginFragment loginFragment = fragmentRef.get();
        L.d("amount objects " + amount);
        if (loginFragment == null) {
            return;
        }
        // loadUrl has to run on the main thread, hence the post; the fragment was captured while
        // still alive.
        new Handler(Looper.getMainLooper()).post(() -> {
            String condition = hidePaywallCondition;
            if (Strings.isEmpty(hidePaywallCondition)) {
                // Default rule: the overlay counts as present when the body has more than one
                // child element.
                condition = "(document.body.childElementCount > 1)";
            }
            // The condition is placed between single quotes, so it must not contain an unescaped
            // single quote.
            loginFragment.webView.loadUrl("javascript:executeBooleanJS('paywallOverlay','" + condition + "')");
        });
    }

    @JavascriptInterface
    public void booleanJSExecuteResult(String name, boolean value) {
        L.d("booleanJSExecuteResult " + value);
        // The listener is checked before posting and again inside the task, because the field may
        // change before the task runs. A true result means the overlay condition held, so
        // onPaywallOverlayEmpty receives false.
        if (name.equals("paywallOverlay") && listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onPaywallOverlayEmpty(!value);
                }
            });
        }
    }

    @JavascriptInterface
    public void trackPaywallFirebaseEvent(final String parameters) {
        L.d("track parameters " + parameters);
        // Null or empty strings are dropped before any work is posted.
        if (Strings.isEmpty(parameters)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.trackPaywallEvent(getTrackMap(parameters));
                }
            }
        });
    }

    @JavascriptInterface
    public void trackFirebaseEvent(final String parameters) {
        if (Strings.isEmpty(parameters)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.trackEvent(getTrackMap(parameters));
                }
            }
        });

    }

    private Map<String, String> getTrackMap(String parameters) {
        Uri uri = Uri.parse(parameters);
        Set<String> queryParameters = uri.getQueryParameterNames();
        Map<String, String> trackingParameters = new HashMap<>();
        for (String key : queryParameters) {
            trackingParameters.put(key, uri.getQueryParameter(key));
        }
        return trackingParameters;
    }

    @JavascriptInterface
    public int getAppVersionCode() {
        return getVersionCode();
    }

    @JavascriptInterface
    public String getAppVersionName() {
        return getVersionName();
    }

    private String getVersionName() {
        LoginFragment loginFragment = fragmentRef.get();
        if (loginFragment != null) {
            return AndroidUtils.getAppVersionName(loginFragment.getContext());
        }
        // With no fragment, there is no context to read the version from, so the name is empty.
        return "";
    }

    private int getVersionCode() {
        LoginFragment loginFragment = fragmentRef.get();
        if (loginFragment != null) {
            return AndroidUtils.getAppVersionCode(loginFragment.getContext());
        }
        // Without a fragment, the code falls back to 1 as the version.
        return 1;
    }

    @JavascriptInterface
    public String getOSVersion() {
        // Platform release string of the device, read without needing the fragment.
        return Build.VERSION.RELEASE;
    }

    @JavascriptInterface
    public void onContentLoaded() {
    }
}
