/*
 * Carries no data; receivers react to the event type alone.
 */
package ch.valneza.i12app.misc.events;

public class OnEnableViewPagerEvent {
    public OnEnableViewPagerEvent() {}
}
