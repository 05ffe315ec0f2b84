/*
 * Event holding current and previous pager positions; both default to zero.
 */
package ch.valneza.i12app.misc.events;

public class OnCurrentPagerPositionChangeEvent {

    public int currentPosition;
    public int previousPosition;
}
