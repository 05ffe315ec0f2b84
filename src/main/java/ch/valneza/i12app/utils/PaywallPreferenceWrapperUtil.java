/*
 * Passes session clearing and profile saving to the static PaywallPreference calls through
 * instance methods that can be injected.
 */
package ch.valneza.i12app.utils;

import ch.valneza.i12app.entities.UserProfile;
import ch.valneza.i12app.misc.preferences.PaywallPreference;

public class PaywallPreferenceWrapperUtil {

    public void clearSession() {
        PaywallPreference.clearSession();
    }

    public void setProfile(UserProfile userProfile) {
        PaywallPreference.setProfile(userProfile);
    }
}
