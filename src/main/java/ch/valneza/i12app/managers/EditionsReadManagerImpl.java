/*
 * Tracks which stories were read, grouped by edition id, in a list of EditionReadCache records
 * stored through CacheManager under one key. The constructor loads that list on a background task
 * from AsyncManager. Until loading finishes, caches is null, so queries return false or 0 and
 * marks are dropped. A story is marked in its own edition and, where it applies, in the special
 * buckets for single articles and bookmarks, and isReadFeed checks all three. Each new mark
 * notifies listeners on the caller's thread and rewrites the whole list, while the end of loading
 * is announced on the main thread.
 */
package ch.valneza.i12app.managers;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ch.valneza.i12app.entities.EditionReadCache;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.unity.di.AppScope;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

@AppScope
public class EditionsReadManagerImpl implements EditionsReadManager {
    private static final String EDITIONS_READ_KEY = "EDITIONS_READ";
    public static final String BOOKMARK_EDITION_ID = "BOOKMARK_EDITION";
    public static final String ARTICLE_EDITION_ID = "ARTICLE_EDITION";
    public static final String SINGLE_ARTICLE_EDITION_ID = "SINGLE_ARTICLE_EDITION";
    private static final int MAX_EDITION_READ_CACHE_SIZE = 15;
    private static final int MAX_ARTICLE_READ_CACHE_SIZE = 100;
    /**
     * Volatile because the background load assigns the list while other threads read it; null
     * means the list has not been loaded yet.
     */
    private volatile ArrayList<EditionReadCache> caches;
    CacheManager cacheManager;
    private ArrayList<EditionsReadListener> listeners;

    @Inject
    EditionsReadManagerImpl(CacheManager cacheManager, AsyncManager asyncManager) {
        this.cacheManager = cacheManager;
        listeners = new ArrayList<>();
        if (caches == null) {
            asyncManager.runAsync(() -> {
                try {
                    ArrayList<EditionReadCache> loaded = this.cacheManager.readListOfElements(EditionReadCache.class, EDITIONS_READ_KEY);
                    // A null result counts as an empty history. Only this success path notifies
                    // listeners; after an exception, the catch block gives an empty list without
                    // any callback.
                    caches = loaded != null ? loaded : new ArrayList<>();
                    notifyLoadStoriesFromCache();
                } catch (Exception e) {
                    L.printStackTrace(e);
                    if (caches == null) caches = new ArrayList<>();
                }

            });
        }
    }

    @Override
    public void setReadFeed(Feed feed) {
        // Feeds without an edition id are kept in the ARTICLE_EDITION_ID bucket.
        if (TextUtils.isEmpty(feed.editionId)) {
            setRead(ARTICLE_EDITION_ID, feed);
        } else {
            setRead(feed.editionId, feed);
        }
    }

    @Override
    public void setReadBookmark(Feed feed) {
        // A bookmark is recorded twice: under its own edition, which setRead skips when the id is
        // empty, and in the bookmark bucket.
        setRead(feed.editionId, feed);
        setRead(BOOKMARK_EDITION_ID, feed);
    }

    @Override
    public void removeReadBookmarks(Feed feed) {
        // Only the first bookmark bucket is handled, and it is saved even when the story's id was
        // not in it.
        if (caches == null) return;
        for (EditionReadCache item : caches) {
            if (item.editionId.equals(BOOKMARK_EDITION_ID)) {
                final String articleId = getId(feed);
                if (item.readFeeds.contains(articleId)) {
                    item.readFeeds.remove(articleId);
                }
                saveCache();
                return;
            }
        }
    }

    public String getId(Feed feed) {
        // Prefers legacyId, so a story that has one is stored and looked up under that value
        // rather than id.
        return feed.legacyId != null ? feed.legacyId : feed.id;
    }

    @Override
    public int getReadStoriesCount(String id) {
        if (!TextUtils.isEmpty(id) && caches != null) {
            for (EditionReadCache cache : caches) {
                if (cache.editionId.equals(id)) {
                    return cache.readFeeds.size();
                }
            }
        }
        return 0;
    }

    @Override
    public boolean isReadFeed(Feed feed) {
        // The edition bucket is checked along with both special buckets.
        boolean isRead = isRead(feed.editionId, feed);
        boolean isSingleArticleRead = isRead(ARTICLE_EDITION_ID, feed);
        boolean isBookmarkRead = isRead(BOOKMARK_EDITION_ID, feed);
        // A story read as a single article is copied into its edition bucket, so the count for
        // that edition includes it. This means the query can write, save and notify listeners.
        if (!isRead && isSingleArticleRead) {
            setRead(feed.editionId, feed);
        }
        return isRead || isSingleArticleRead || isBookmarkRead;
    }

    @Override
    public boolean addEditionReadListener(EditionsReadListener listener) {
        // Duplicate registrations are ignored but still report true.
        if (listeners.contains(listener)) return true;
        return listeners.add(listener);
    }

    @Override
    public boolean removeEditionReadListener(EditionsReadListener listener) {
        return listeners.contains(listener) && listeners.remove(listener);
    }

    public boolean isRead(String editionId, Feed feed) {
        if (!TextUtils.isEmpty(editionId) && caches != null) {
            for (EditionReadCache editionCacheItem : caches) {
                if (editionCacheItem.editionId.equals(editionId)) {
                    String id = getId(feed);
                    return editionCacheItem.readFeeds.contains(id);
                }
            }
        }
        return false;
    }

    private void setRead(String editionId, Feed feed) {
        if (!TextUtils.isEmpty(editionId) && caches != null) {
            String id = getId(feed);
            // isExistEditionInCache both checks and appends: when a bucket for this edition
            // exists, it adds the id there and returns true. A new bucket is only created when
            // none exists.
            if (!isExistEditionInCache(editionId, id)) {
                EditionReadCache read = new EditionReadCache();
                read.editionId = editionId;
                read.readFeeds.add(id);
                // The check is size > 15, so the list can reach 16 buckets. For example, with 16
                // buckets a new edition removes the first regular one and is then added, leaving
                // 16 again.
                if (caches.size() > MAX_EDITION_READ_CACHE_SIZE) {
                    // drop the oldest regular edition, keeping the bookmark and article caches
                    Iterator<EditionReadCache> iterator = caches.iterator();
                    while (iterator.hasNext()) {
                        EditionReadCache readCache = iterator.next();
                        if (!readCache.editionId.equals(BOOKMARK_EDITION_ID) &&
                                !readCache.editionId.equals(ARTICLE_EDITION_ID)) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                caches.add(read);
                // Listeners hear about the new mark before the list is saved.
                notifyReadStory(read.editionId, id);
                saveCache();
            }
        }
    }

    private boolean isExistEditionInCache(String editionId, String id) {
        boolean isArticle = editionId.equals(ARTICLE_EDITION_ID);
        for (EditionReadCache editionReadCache : caches) {
            if (editionReadCache.editionId.equals(editionId)) {
                if (!editionReadCache.readFeeds.contains(id)) {
                    // The article bucket is trimmed only above 100 ids: at 100 an add makes 101,
                    // and at 101 the oldest id at index 0 is removed before adding, so the bucket
                    // holds at most 101.
                    if (isArticle && editionReadCache.readFeeds.size() > MAX_ARTICLE_READ_CACHE_SIZE) {
                        editionReadCache.readFeeds.remove(0);
                    }
                    editionReadCache.readFeeds.add(id);
                    notifyReadStory(editionReadCache.editionId, id);
                    saveCache();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized so that writes of the whole list under EDITIONS_READ_KEY from different threads
     * run one at a time on this instance.
     */
    private synchronized void saveCache() {
        cacheManager.cacheElement(caches, EDITIONS_READ_KEY);
    }

    private void notifyReadStory(String editionId, String storyId) {
        for (EditionsReadListener listener : listeners) {
            listener.onReadStory(editionId, storyId);
        }
    }

    private void notifyLoadStoriesFromCache() {
        // Loading runs on a background task, so the callback is posted to the main looper, and
        // listeners receive onLoadReadStoriesFromCache on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EditionsReadListener listener : listeners) {
                listener.onLoadReadStoriesFromCache();
            }
        });
    }
}
