/*
 * Marker event with no fields, identified purely by its class.
 */
package ch.valneza.i12app.misc.events;

public class OnMetaFeedLoadedEvent {

    public OnMetaFeedLoadedEvent() {}
}
