/*
 * Event payload that names a target position plus a loaded flag, which starts true unless a sender
 * clears it.
 */
package ch.valneza.i12app.misc.events;

public class OnCurrentPageStatusResponseEvent {
    public int toPosition;
    public boolean isLoaded = true;

    public OnCurrentPageStatusResponseEvent(int position) {
        toPosition = position;
    }
}
