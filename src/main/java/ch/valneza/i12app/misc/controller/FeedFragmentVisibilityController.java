/*
 * An activity-scoped controller that is also an ActivityStateListener. Any onResume or onPause it
 * receives is relayed to its own registered listeners.
 */
package ch.valneza.i12app.misc.controller;

import ch.valneza.unity.di.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class FeedFragmentVisibilityController extends BaseStateController implements BaseStateController.ActivityStateListener {

    @Inject
    public FeedFragmentVisibilityController() {
        super();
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
