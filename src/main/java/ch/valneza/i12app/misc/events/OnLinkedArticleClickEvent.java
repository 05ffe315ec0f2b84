/*
 * Event with one public field, artilceId, which stays null until assigned.
 */
package ch.valneza.i12app.misc.events;

public class OnLinkedArticleClickEvent {

    public String artilceId;
}
