package ch.valneza.i12app.managers;

import android.content.Intent;

/**
 * Lifecycle hooks an activity forwards to the subscription manager, plus the price it displays.
 */
public interface InAppSubscribeManager {
    public void onActivityCreated();

    public void onActivityDestroyed();

    /**
     * Returns true, the activity result was handled by the purchases manager
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data);

    public String getSubscriptionPrice();
}
