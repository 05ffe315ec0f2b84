/*
 * Holds nothing; posting an instance is the complete signal.
 */
package ch.valneza.i12app.misc.events;

public class OpenPrevStoryEvent {
    public OpenPrevStoryEvent() {}
}
