/*
 * Purchase by product ID, legal-page and screen-tracking callbacks, plus the onDestroy hook
 * inherited from ActivePresenter.
 */
package ch.valneza.i12app.presenters.interfaces;

public interface AboScreenPresenter extends ActivePresenter {
    void onPurchasePressed(String productID);
    void openPrivacyPolicy();
    void openDisclaimer();
    void trackScreen();
}
