/*
 * Event without payload; its arrival is the only information conveyed.
 */
package ch.valneza.i12app.misc.events;

public class OnResumeAppEvent {
    public OnResumeAppEvent() {}
}
