/*
 * Contract for storing an article feed element under an edition key, together with its added time,
 * and reading it back.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.ArticleItemFeedElement;

import java.io.IOException;

public interface EditionsCacheManager {
    void cacheElement(final ArticleItemFeedElement element, final String key, long editionAddedTimeMillis);

    ArticleItemFeedElement readElement(final String key) throws IOException;

}
