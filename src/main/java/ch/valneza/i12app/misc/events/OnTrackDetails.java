/*
 * No-argument event class that holds no state of its own.
 */
package ch.valneza.i12app.misc.events;

public class OnTrackDetails {

    public OnTrackDetails() {

    }
}
