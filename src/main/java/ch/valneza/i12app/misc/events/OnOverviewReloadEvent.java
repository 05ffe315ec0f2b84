/*
 * Fieldless event; its instances differ by identity, never by content.
 */
package ch.valneza.i12app.misc.events;

public class OnOverviewReloadEvent {

    public OnOverviewReloadEvent() {}
}
