package ch.valneza.i12app.presenters;

import android.content.Context;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.presenters.interfaces.ReminderDialogFragmentPresenter;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.utils.IntentUtils;

import javax.inject.Inject;

public class ReminderDialogFragmentPresenterImpl implements ReminderDialogFragmentPresenter {

    private Navigator navigator;

    @Inject
    public ReminderDialogFragmentPresenterImpl(Navigator navigator) {
        this.navigator = navigator;
    }


    /**
     * The presenter keeps no view, and the lifecycle calls below do nothing.
     */
    @Override
    public void setView(Object view) {

    }

    /**
     * It will be called when the view triggers the onResume event.
     */
    @Override
    public void resume() {

    }

    /**
     * It will be called when the view triggers the onPause event.
     */
    @Override
    public void pause() {

    }

    /**
     * Handle user click on more info button of the reminder dialog fragment
     */
    @Override
    public void onMoreInfoClick(Context context) {
        // Always opens the fixed default link from PaywallConfig.
        IntentUtils.startBrowserIntent(context, PaywallConfig.PAYWALL_MORE_INFO_DEFAULT_LINK);
    }

    @Override
    public void onLoginClick() {
    }
}
