/*
 * Payload-free event type; its class alone identifies the signal.
 */
package ch.valneza.i12app.misc.events;

public class OnDetailsScreenClose {
    public OnDetailsScreenClose() {}
}
