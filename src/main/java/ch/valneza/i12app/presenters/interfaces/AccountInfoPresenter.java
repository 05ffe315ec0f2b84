/*
 * Presenter bound to an AccountInfoView that receives three button presses from it, one of them
 * logout, plus the inherited lifecycle calls.
 */
package ch.valneza.i12app.presenters.interfaces;

import ch.valneza.i12app.ui.views.interfaces.AccountInfoView;

public interface AccountInfoPresenter extends ActivePresenter<AccountInfoView> {
    void onZumKontoPressed();

    void onAbonnementPressed();

    void onLogoutPressed();
}
