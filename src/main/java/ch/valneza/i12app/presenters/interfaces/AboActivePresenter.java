/*
 * Callbacks a view forwards: opening purchase settings and toggling between login and logout.
 */
package ch.valneza.i12app.presenters.interfaces;

public interface AboActivePresenter {
    void onPurchaseSettingsClick();
    void onLoginLogoutToggle();

}
