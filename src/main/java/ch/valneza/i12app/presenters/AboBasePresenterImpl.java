/*
 * Presenter for the subscription base screen; its only behaviour is to send the done action back
 * through the navigator.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.presenters.interfaces.AboBasePresenter;
import ch.valneza.i12app.ui.activities.Navigator;

import javax.inject.Inject;

public class AboBasePresenterImpl implements AboBasePresenter {
    private Navigator navigator;
    @Inject
    public AboBasePresenterImpl(Navigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Closing the screen reuses the back-press path, so it ends up wherever back navigation leads.
     */
    @Override
    public void onDoneClick() {
        navigator.onBackPressed();
    }

}
