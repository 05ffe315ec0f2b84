/*
 * Passes the app's foreground and background changes on to the SDK manager. ON_START and ON_STOP
 * events are logged and forwarded as onEnterForeground and onEnterBackground calls. Instances come
 * only from the factory method, which replays the foreground call at once when the owner is
 * already STARTED, since that start happened before this observer existed.
 */
package ch.dordario.apgconnect;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ch.dordario.apgconnect.util.AppLogger;

public class LifecycleListener implements LifecycleObserver {
    private APGSDKManager manager;

    private LifecycleListener(APGSDKManager manager) {
        this.manager = manager;
    }

    /**
     * The private constructor forces callers through here, so the STARTED check cannot be skipped.
     */
    public static LifecycleObserver create(APGSDKManager manager, Lifecycle.State currentState) {
        LifecycleListener lifecycleListener = new LifecycleListener(manager);
        if (currentState == Lifecycle.State.STARTED) {
            lifecycleListener.onEnterForeground();
        }
        return lifecycleListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        AppLogger.logMessage(AppLogger.LogCategory.SYSTEM, "LL: Did enter background");
        manager.onEnterBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        AppLogger.logMessage(AppLogger.LogCategory.SYSTEM, "LL: Did enter foreground");
        manager.onEnterForeground();
    }
}
