/*
 * Event payload that carries a gallery identifier and a position, both in public mutable fields.
 */
package ch.valneza.i12app.misc.events;

public class OnGalleryActivityFinishedEvent {

    public String galleryId;

    public int galleryPosition;
}
