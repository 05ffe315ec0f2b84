/*
 * Event recording which screen triggered a purchase click. The screen name is set at construction
 * and is read-only afterwards.
 */
package ch.valneza.i12app.misc.events;

public class OnPurchaseSubscriptionClick {
    public static final String TRIGGER_SCREEN_ABO = "abonnement";

    private String triggerScreen;

    public OnPurchaseSubscriptionClick(String triggerScreen) {
        this.triggerScreen = triggerScreen;
    }

    public String getTriggerScreen() {
        return triggerScreen;
    }
}
