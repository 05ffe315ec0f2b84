/*
 * Chains activity-level listeners to app-level state. On construction it registers with the
 * ApplicationStateController, then relays each resume or pause to its own listeners.
 */
package ch.valneza.i12app.misc.controller;

import ch.valneza.unity.di.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class MainActivityStateController extends BaseStateController implements BaseStateController.ActivityStateListener {

    ApplicationStateController applicationStateController;

    @Inject
    public MainActivityStateController(ApplicationStateController applicationStateController) {
        super();

        this.applicationStateController = applicationStateController;
        this.applicationStateController.addActivityStateListener(this);
    }

    /**
     * Call this when the owner is destroyed. Otherwise the app-scoped controller keeps this
     * instance registered and keeps notifying it.
     */
    public void onDestroy() {
        applicationStateController.removeActivityStateListener(this);
    }

    @Override
    public void onResume() {
        callAllListenersOnAppResume();
    }

    @Override
    public void onPause() {
        callAllListenersOnAppPause();
    }
}
