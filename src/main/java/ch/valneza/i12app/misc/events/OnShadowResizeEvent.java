/*
 * Event payload that carries one height difference in a public int field.
 */
package ch.valneza.i12app.misc.events;

public class OnShadowResizeEvent {
    public int diffHeight;
}
