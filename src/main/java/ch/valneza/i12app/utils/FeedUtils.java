/*
 * Helpers around feed entities. They collect polls from a feed's embedded elements, drop null
 * entries from a feed list, create placeholder editions for bookmark and single-article views,
 * wrap a feed in a bookmark database entity, and turn a reading time into a string.
 */
package ch.valneza.i12app.utils;

import ch.valneza.i12app.entities.EmbeddedElement;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.FeedElements;
import ch.valneza.i12app.entities.Poll;
import ch.valneza.i12app.services.db.BookmarksDBEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedUtils {

    /**
     * The polls of the feed's top, inline and article boxes, by poll id.
     */
    public static HashMap<String, Poll> getPollsFromFeed(Feed feed) {
        List<EmbeddedElement> elements = new ArrayList<>();
        // topElements is added even when null, and the loop below skips null elements.
        elements.add(feed.topElements);
        if (feed.inlineElements != null) elements.addAll(feed.inlineElements);
        if (feed.articleElements != null) elements.addAll(feed.articleElements);
        HashMap<String, Poll> polls = new HashMap<>();
        for (EmbeddedElement element : elements) {
            if (element != null && element.poll != null) {
                // Keyed by pollId. With duplicate ids the later element wins, and elements are
                // visited in the order top, inline, article.
                polls.put(element.pollId, element.poll);
            }
        }
        return polls;
    }

    public static ArrayList<Feed> getPreviewImagesUrls(FeedElements feedElements) {
        ArrayList<Feed> images = new ArrayList<>();
        // feedElements.elements must not be null. Null entries are dropped, and the result holds
        // Feed objects, not URL strings.
        for (Feed previewImage : feedElements.elements) {
            if (previewImage != null) {
                images.add(previewImage);
            }
        }
        return images;
    }

    public static Edition getBookmarkEdition() {
        Edition freeBookmarkEdition = new Edition();
        // The fixed id marks a synthetic edition that holds no real content, and the empty short
        // title gives it no visible title.
        freeBookmarkEdition.id = "BOOKMARK_EDITION";
        freeBookmarkEdition.titleShort = "";
        return freeBookmarkEdition;
    }

    public static Edition getSingleElementEdition() {
        Edition freeBookmarkEdition = new Edition();
        freeBookmarkEdition.id = "SINGLE_ARTICLE_EDITION";
        freeBookmarkEdition.titleShort = "";
        return freeBookmarkEdition;
    }

    public static BookmarksDBEntity getBookmarksDBEntity(Feed item) {
        BookmarksDBEntity bookmarksDBEntity = new BookmarksDBEntity();
        bookmarksDBEntity.feed = item;
        // Stores both the feed id and its unity id next to the feed itself.
        bookmarksDBEntity.setFeedId(item.id);
        bookmarksDBEntity.setFeedUnityId(item.unityId);
        return bookmarksDBEntity;
    }

    public static String getTimeOfReadInMinutes(Feed feed) {
        // A null reading time gives null rather than a string, so callers must handle null.
        return feed.readingTime != null ? String.valueOf(feed.readingTime / 60) : null;
    }
}
