/*
 * Event payload that records a connection state; its flag is package-private, so only classes in
 * this package can read it.
 */
package ch.valneza.i12app.misc.events;

public class OnFirebaseDBConnectionChanged {
    boolean isConnected;

    public OnFirebaseDBConnectionChanged(boolean connected) {
        isConnected = connected;
    }
}
