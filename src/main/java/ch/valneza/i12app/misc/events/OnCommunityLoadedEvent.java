/*
 * Plain event payload that carries one article identifier in a public mutable field.
 */
package ch.valneza.i12app.misc.events;

public class OnCommunityLoadedEvent {
    public String articleId;
}
