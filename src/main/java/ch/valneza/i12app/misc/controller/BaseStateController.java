/*
 * Keeps a set of ActivityStateListener objects and passes resume or pause calls on to each of
 * them. Subclasses feed it lifecycle signals and can chain by listening to one another.
 */
package ch.valneza.i12app.misc.controller;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BaseStateController {

    /**
     * Being a HashSet, adding the same listener twice keeps one entry, and call order does not
     * follow registration order.
     */
    private Set<ActivityStateListener> activityStateListeners = new HashSet<>();

    BaseStateController() {}

    public void addActivityStateListener(ActivityStateListener activityStateListener) {

        activityStateListeners.add(activityStateListener);
    }

    public void removeActivityStateListener(ActivityStateListener activityStateListener) {

        activityStateListeners.remove(activityStateListener);
    }


    public void callAllListenersOnAppResume() {
        callAllListeners(false);
    }

    /**
     * Works on a snapshot of the set, so a listener that adds or removes listeners during its
     * callback cannot trigger a ConcurrentModificationException. isPause true calls onPause, false
     * calls onResume.
     */
    private void callAllListeners(boolean isPause) {
        // If list is empty, there is no reason to do anything.
        if (activityStateListeners.isEmpty()) {
            return;
        }

        // Copy to new array list.
        List<ActivityStateListener> copy = new ArrayList<>(activityStateListeners);

        // Iterate backwards over the copy.
        for (int i = copy.size() - 1; i > -1; i--) {
            // Store instance.
            ActivityStateListener listener = copy.get(i);

            // The HashSet accepts a null entry, so null is skipped here.
            if (listener != null) {
                if (isPause) {
                    listener.onPause();
                } else {
                    listener.onResume();
                }
            }
        }
    }

    public void callAllListenersOnAppPause() {
        callAllListeners(true);
    }

    public interface ActivityStateListener {
        void onResume();
        void onPause();
    }
}
