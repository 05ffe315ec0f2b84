/*
 * Plain event payload that holds a single page position in a public mutable field.
 */
package ch.valneza.i12app.misc.events;

public class OnCurrentPageLoadingFinishedEvent {
    public int position;
}
