/*
 * Payload-free event; receivers learn only that the status changed.
 */
package ch.valneza.i12app.misc.events;

public class OnAutoConfigurationStatusChanged {

    public OnAutoConfigurationStatusChanged() {

    }
}
