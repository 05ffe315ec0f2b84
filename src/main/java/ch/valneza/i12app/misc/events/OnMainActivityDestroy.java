/*
 * Marker event with no fields, so its type alone carries the signal.
 */
package ch.valneza.i12app.misc.events;

public class OnMainActivityDestroy {
}
