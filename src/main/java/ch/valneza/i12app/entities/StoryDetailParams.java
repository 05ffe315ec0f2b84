/*
 * Arguments for opening a story detail view: the feed list, its edition and the start position. It
 * also holds flags for opening from an external article or from a deep link, and both stay false
 * until set.
 */
package ch.valneza.i12app.entities;

import java.util.List;

public class StoryDetailParams {

    public List<Feed> feeds;
    public Edition edition;
    public int position;
    private boolean isAppOpenedFromExternalArticle = false;
    private boolean isDeepLink = false;

    /**
     * Extra offset kept beside position, which starts at 0 and is not applied anywhere in this
     * class.
     */
    public int positionShift = 0;

    public StoryDetailParams(List<Feed> feeds, Edition edition, int position) {
        this.feeds = feeds;
        this.edition = edition;
        this.position = position;
    }

    /**
     * The setter name differs from the field, but it writes the same flag that
     * isAppOpenedFromExternalArticle returns.
     */
    public void setIsAppOpenedByCurrentArticleClickEvent(boolean isAppOpenedByCurrentArticleClickEvent) {
        this.isAppOpenedFromExternalArticle = isAppOpenedByCurrentArticleClickEvent;
    }

    public boolean isAppOpenedFromExternalArticle() {
        return isAppOpenedFromExternalArticle;
    }

    public boolean isDeepLink() {
        return isDeepLink;
    }

    public void setDeepLink(boolean deepLink) {
        isDeepLink = deepLink;
    }
}
