/*
 * Bundles one Edition with its FeedElements and, while being constructed, copies the edition title
 * into each feed that has none of its own, so later readers of a Feed find its editionTitle
 * filled.
 */
package ch.valneza.i12app.entities;

import ch.valneza.i12app.misc.helpers.Strings;

import java.util.List;

public class CombinedEditionData {

    public Edition edition;
    public FeedElements feedElements;

    public CombinedEditionData(Edition edition, FeedElements feedElements) {
        this.edition = edition;
        this.feedElements = feedElements;

        setEditionTitleToFeeds(edition, feedElements);
    }

    /**
     * Does nothing when feedElements, its list or edition is null, or when the list is empty, and
     * it skips null feeds. A feed whose editionTitle Strings.isEmpty reports as empty takes
     * edition.title, which may itself be null, while a feed already titled "Sport" keeps that
     * title.
     */
    private void setEditionTitleToFeeds(Edition edition, FeedElements feedElements) {
        if (feedElements != null) {
            List<Feed> feedElementList = feedElements.elements;
            if (feedElementList != null && !feedElementList.isEmpty()
                    && edition != null) {
                for (Feed feed : feedElements.elements) {
                    if (feed != null && Strings.isEmpty(feed.editionTitle)) {
                        feed.editionTitle = edition.title;
                    }
                }
            }
        }
    }
}
