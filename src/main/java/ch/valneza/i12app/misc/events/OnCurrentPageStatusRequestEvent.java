/*
 * Event payload whose constructor records the page position that the status is being asked for.
 */
package ch.valneza.i12app.misc.events;

public class OnCurrentPageStatusRequestEvent {
    public int requestedPosition;

    public OnCurrentPageStatusRequestEvent(int position) {
        requestedPosition = position;
    }
}
