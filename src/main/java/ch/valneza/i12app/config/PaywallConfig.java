package ch.valneza.i12app.config;

import ch.valneza.i12app.BuildConfig;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.unity.di.AppScope;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import javax.inject.Inject;

/**
 * Paywall endpoints and action hosts, plus the in-app purchase state of this run. The status
 * starts as NotDefined; only the billing manager sets it.
 */
@AppScope
public class PaywallConfig {

    public static final String ABO_PRICE = "9.00";
    public static final String ABO_URL = "https://abo.newsapp.example/";
    public static final String EXTERNAL_LINK = "externallink";
    public static final String PAYWALL_SERVICE = "12app";
    public static final String PAYWALL_VALIDATE_SESSION_URL = "https://paywall.newsapp.example/api/session/";
    public static final String PAYWALL_LOGIN_URL = "https://paywall.newsapp.example/login";
    public static final String PAYWALL_LOGIN_HOST = "paywall.newsapp.example";
    public static final String PAYWALL_COOKIE_URL = "https://paywall.newsapp.example";
    public static final String PAYWALL_TEMPLATE_URL = "https://paywall.newsapp.example/";
    public static final String PAYWALL_TRACK_SERVICE_FOLDER_SCRIPT = "12app";
    public static final String PAYWALL_MY_ACCOUNT = "https://paywall.newsapp.example/my-account";
    public static final String PAYWALL_MORE_INFO_DEFAULT_LINK = "https://abo.newsapp.example/info";

    public static final String HOME = "home";
    public static final String LOGIN = "login";
    public static final String LOGIN_SUCCESS = "loginsuccess";
    public static final String REGISTRATION_SUCCESS = "registrationsuccess";
    public static final String CLOSE_OVERLAY = "closeoverlay";
    public static final String INAPP_OFFERS = "inappoffers";
    public static final String INAPP_OFFERS_SECOND = "inappofferssecond";
    public static final String ACTIVATE_DIGITAL_SUBSCRIBTION = "activatedigitalsubscription";

    private final UnityPreferenceUtils unityPreferenceUtils;
    private final PaywallSystemManager paywallSystemManager;
    private InAppPurchaseStatus inAppPurchaseStatus = InAppPurchaseStatus.NotDefined;

    @Inject
    public PaywallConfig(UnityPreferenceUtils unityPreferenceUtils, PaywallSystemManager paywallSystemManager) {
        this.unityPreferenceUtils = unityPreferenceUtils;
        this.paywallSystemManager = paywallSystemManager;
    }

    public InAppPurchaseStatus getInAppPurchaseStatus() {
        return inAppPurchaseStatus;
    }

    public void setInAppPurchaseStatus(InAppPurchaseStatus inAppPurchaseStatus) {
        this.inAppPurchaseStatus = inAppPurchaseStatus;
    }

    public boolean isIGR() {
        return BuildConfig.IS_IGR || unityPreferenceUtils.isUsePianoIGR();
    }

    /**
     * The paywall is on in builds that use it, unless the old C1 overlay is the active paywall.
     */
    public boolean isPaywallEnabled() {
        return BuildConfig.USE_PAYWALL && !paywallSystemManager.isC1PaywallOverlayActive();
    }
}
