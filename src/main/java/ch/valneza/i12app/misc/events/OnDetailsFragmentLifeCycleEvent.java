package ch.valneza.i12app.misc.events;

/**
 * Posted when the story details screen starts (1) or stops (0).
 */
public class OnDetailsFragmentLifeCycleEvent {
    public int eventType;
}
