package ch.valneza.i12app.presenters.interfaces;

/**
 * The web login screen: its outcomes and their tracking.
 */
public interface LoginFragmentPresenter extends ActivePresenter<Object> {

    void trackLoginScreen();

    void trackLoginEvent();

    void onLoginSuccessFromIframe();

    void onLoginSuccess();

    void onLoginFail(boolean closePaywall, boolean trackClose);

    void trackPaywallClose();

    void onLogout();

    void onCloseScreen();

    void onLoginCancel(boolean closePaywall);

    void onOpenAboScreenFromIFrame(String aboUrl);
}
