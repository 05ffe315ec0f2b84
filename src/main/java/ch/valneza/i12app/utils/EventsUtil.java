/*
 * Posts an OnUpdateUserProfile event with a code to the default EventBus.
 */
package ch.valneza.i12app.utils;

import ch.valneza.i12app.misc.events.OnUpdateUserProfile;

import de.greenrobot.event.EventBus;

public class EventsUtil {
    public void onUpdateUserProfile(int what) {
        EventBus.getDefault().post(new OnUpdateUserProfile(what));
    }

    public void onUpdateUserProfile() {
        // The no-argument overload always posts code 5.
        EventBus.getDefault().post(new OnUpdateUserProfile(5));
    }
}
