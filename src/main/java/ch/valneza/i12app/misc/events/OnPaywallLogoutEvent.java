/*
 * Empty event type; subscribers receive no extra data with it.
 */
package ch.valneza.i12app.misc.events;

public class OnPaywallLogoutEvent {
    public OnPaywallLogoutEvent() {}
}
