/*
 * Empty event class; posting an instance is the whole message.
 */
package ch.valneza.i12app.misc.events;

public class OnDisableViewPagerEvent {

    public OnDisableViewPagerEvent() {}
}
