/*
 * Caches serialized ArticleItemFeedElement strings in CacheManager under prefixed keys. It also
 * keeps a separate index of EditionCache entries, each holding an edition id and an added time.
 * The index is loaded from FeedPreferencesUtils in the constructor and written back as a whole
 * after every change. cacheElement writes the element first and then updates the index, which is
 * kept sorted newest first and capped. When the cap is reached, the oldest edition's element is
 * also removed from CacheManager. readElement turns the stored string back into an object.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.ArticleItemFeedElement;
import ch.valneza.i12app.entities.EditionCache;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.FeedPreferencesUtils;
import ch.valneza.unity.di.AppScope;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

@AppScope
public class EditionsCacheManagerImpl implements EditionsCacheManager {
    public static final String EDITIONS_KEY = "EDITIONS";
    /**
     * Upper bound on indexed editions, checked before each new edition id is added.
     */
    private static int MAX_EDITIONS_COUNT = 15;
    /**
     * In-memory copy of the persisted index; it is modified in place and then saved whole through
     * FeedPreferencesUtils.
     */
    private ArrayList<EditionCache> editionCachesItems;
    CacheManager cacheManager;
    ObjectToStringConverter objectToStringConverter;

    @Inject
    EditionsCacheManagerImpl(CacheManager cacheManager, ObjectToStringConverter objectToStringConverter) {
        this.cacheManager = cacheManager;
        this.objectToStringConverter = objectToStringConverter;
        editionCachesItems = FeedPreferencesUtils.getEditionCache();
    }

    @Override
    public void cacheElement(ArticleItemFeedElement articleItemFeedElement, String key, long editionAddedTimeMillis) {
        // The element is written even when the key is already indexed, replacing the earlier
        // content. In that case the index entry keeps its first added time, because
        // addEditionsCacheObject skips known keys.
        cacheManager.cacheElement(objectToStringConverter.toString(articleItemFeedElement), getEditionsCacheKey(key));
        addEditionsCacheObject(key, editionAddedTimeMillis);
    }

    @Override
    public ArticleItemFeedElement readElement(String key) throws IOException {
        // A key that fails Strings.isNotEmpty causes no cache lookup; a fresh
        // ArticleItemFeedElement is returned instead.
        if (Strings.isNotEmpty(key)) {
            return objectToStringConverter.fromString(cacheManager.readElement(String.class, getEditionsCacheKey(key)), ArticleItemFeedElement.class);
        } else
            return new ArticleItemFeedElement();
    }

    private void addEditionsCacheObject(String key, long editionAddedTimeMillis) {
        if (!isEditionsCacheItemsPresent(key)) {
            // Eviction runs once the list already holds 15 entries, so the new edition does not push it
            // past that. It removes the last entry, which the newest-first sort leaves as the oldest.
            if (editionCachesItems.size() >= MAX_EDITIONS_COUNT) {
                EditionCache cache = editionCachesItems.get(editionCachesItems.size() - 1);
                cacheManager.removeElement(getEditionsCacheKey(cache.editionId));
                editionCachesItems.remove(editionCachesItems.size() - 1);
            }
            EditionCache editionCache = new EditionCache();
            editionCache.addedTime = editionAddedTimeMillis;
            editionCache.editionId = key;
            editionCachesItems.add(editionCache);
            // Sorting after every add keeps the index newest first. For example, existing times
            // 300 and 100 plus a new 200 give 300, 200, 100, so the eviction above always picks
            // the smallest time.
            Collections.sort(editionCachesItems, new EditionsDateComparator());
            FeedPreferencesUtils.saveCachedEditions(editionCachesItems);
        }
    }

    /**
     * Linear scan by edition id. It returns false for a null list, an empty list or a null id, so
     * that id is treated as new.
     */
    private boolean isEditionsCacheItemsPresent(String addId) {
        if (editionCachesItems == null || editionCachesItems.isEmpty() || addId == null)
            return false;
        for (int i = 0; i < editionCachesItems.size(); i++) {
            EditionCache cacheItem = editionCachesItems.get(i);
            String currentId = cacheItem.editionId;
            if (addId.equals(currentId)) {
                return true;
            }
        }
        return false;
    }

    private String getEditionsCacheKey(String key) {
        // Prefixes the edition id, so key "abc" becomes "EDITIONS_NEW_abc". Writes, reads and
        // evictions all use this form.
        return "EDITIONS_NEW" + '_' + key;
    }

    private static class EditionsDateComparator implements Comparator<EditionCache> {
        @Override
        public int compare(EditionCache a, EditionCache b) {
            // Orders entries by descending addedTime: comparing 200 with 100 gives -1, so 200
            // comes first. Equal times give 0, and because Collections.sort is stable they keep
            // their insertion order.
            return a.addedTime > b.addedTime ? -1 : (a.addedTime == b.addedTime ? 0 : 1);
        }
    }
}
