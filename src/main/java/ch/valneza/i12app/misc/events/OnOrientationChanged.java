/*
 * Event with a single flag, isLandscape, which defaults to false.
 */
package ch.valneza.i12app.misc.events;

public class OnOrientationChanged {

    public boolean isLandscape;

}
