/*
 * Turns process-wide foreground and background transitions, reported by ProcessLifecycleOwner,
 * into onResume and onPause calls on the registered ActivityStateListeners.
 */
package ch.valneza.i12app.misc.controller;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.unity.di.AppScope;

import javax.inject.Inject;

@AppScope
public class ApplicationStateController extends BaseStateController {

    @Inject
    public ApplicationStateController() {
        super();

        setupLifecycleListener();
    }

    private void setupLifecycleListener() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @SuppressWarnings("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            void onMoveToForeground() {
                L.e("Returning to foreground…");

                callAllListenersOnAppResume();
            }

            @SuppressWarnings("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            void onMoveToBackground() {
                L.e("Moving to background…");

                callAllListenersOnAppPause();
            }
        });
    }


}
