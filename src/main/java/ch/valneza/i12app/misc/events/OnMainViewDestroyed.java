/*
 * Data-free event; only its type matters to subscribers.
 */
package ch.valneza.i12app.misc.events;

public class OnMainViewDestroyed {
    public OnMainViewDestroyed() {}
}
