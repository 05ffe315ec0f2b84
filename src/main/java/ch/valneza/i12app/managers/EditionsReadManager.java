/*
 * Contract for recording stories as read by edition, including bookmarks, for querying per-edition
 * counts, and for registering listeners.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.Feed;

public interface EditionsReadManager {

    void setReadFeed(final Feed item);

    void setReadBookmark(final Feed item);

    //Если закладка удалена, удаляем её и из списка прочитанных
    void removeReadBookmarks(final Feed item);

    int getReadStoriesCount(String id);

    boolean isReadFeed(final Feed feed);

    boolean addEditionReadListener(final EditionsReadListener listener);

    boolean removeEditionReadListener(final EditionsReadListener listener);

}
