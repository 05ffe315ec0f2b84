/*
 * Keeps an in-memory view of bookmarked feeds: their ids, their Unity ids, and a two-way mapping
 * between legacy ids and Unity ids. This view is backed by a bookmarks DAO and a store of article
 * details. setupLiveData runs off the main thread. It performs a one-time migration, reloads the
 * sets and maps from the DAO under `lock`, then posts a refresh to listeners on the main looper.
 * Add and remove change memory at once and write to the DB asynchronously, and most of those
 * writes reload memory again afterwards. Adding also stores Unity article details, taken from
 * already loaded feeds or fetched over the network.
 */
package ch.valneza.i12app.managers;

import android.os.Handler;
import android.os.Looper;

import ch.valneza.i12app.domain.analytics.tda.TDATracker;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.interfaces.OnFirstTimeBookmarkListener;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.misc.OnNextSubscriber;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.log.BookmarksLogger;
import ch.valneza.i12app.misc.preferences.CommonPreferenceUtils;
import ch.valneza.i12app.services.db.BookmarksDBEntity;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.db.BookmarksIdsTuple;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.utils.BookmarkUtils;
import ch.valneza.i12app.utils.FeedUtils;
import ch.valneza.i12app.utils.unity.UnityStoryUrlProvider;
import ch.valneza.unity.sdk.model.data.UnityArticle;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CustomBookmarksManagerImpl implements BookmarksManager {

    /**
     * Null until the first load finishes; checkIsInBookmarks then answers false and
     * getBookmarksSize answers 0.
     */
    Set<String> availableIds;
    private final Set<String> availableUnityIds = new HashSet<>();
    /**
     * Legacy feed id to Unity id; a value may be null when a stored legacy bookmark has no Unity
     * id.
     */
    private final Map<String, String> legacyUnityIdsMap = new HashMap<>();
    /**
     * Reverse of the map above; only filled where a Unity id exists, so it holds no null keys.
     */
    private final Map<String, String> unityLegacyIdsMap = new HashMap<>();
    /**
     * Guards availableIds and the three Unity collections so that they change together.
     */
    private final Object lock = new Object();
    /**
     * Notified on the thread that triggers each change, or on the main looper after a reload.
     */
    private ArrayList<BookmarkUpdateListener> listeners = new ArrayList<>();
    private AsyncManager asyncManager;
    private BookmarksDao dao;
    private BookmarkDetailsDao detailsDao;
    private Repository repository;
    private ObjectToStringConverter objectToStringConverter;
    private UnityLoadedFeeds unityLoadedFeeds;
    private UnityStoryUrlProvider unityStoryUrlProvider;
    private TDATracker tdaTracker;
    private final BookmarksLogger logger;

    @Inject
    CustomBookmarksManagerImpl(AsyncManager asyncManager, BookmarksDao bookmarksViewModel, BookmarkDetailsDao detailsDao,
        Repository repository, ObjectToStringConverter objectToStringConverter, UnityLoadedFeeds unityLoadedFeeds,
        UnityStoryUrlProvider unityStoryUrlProvider, TDATracker tdaTracker, BookmarksLogger logger) {
        this.asyncManager = asyncManager;
        this.dao = bookmarksViewModel;
        this.detailsDao = detailsDao;
        this.repository = repository;
        this.objectToStringConverter = objectToStringConverter;
        this.unityLoadedFeeds = unityLoadedFeeds;
        this.unityStoryUrlProvider = unityStoryUrlProvider;
        this.tdaTracker = tdaTracker;
        this.logger = logger;
        setupLiveData();
    }

    @Override
    public void setFirstTimeBookmarkListener(OnFirstTimeBookmarkListener listener) {
    }

    /**
     * The migration runs before the reads so that feedUnityId is filled in for older rows. Both
     * DAO reads happen outside the lock, and all collections are then replaced in one locked block
     * so that readers see a consistent state. Listeners are then told with (null, -1).
     */
    private void setupLiveData() {
        asyncManager.runAsync(() -> {
            synchronized (lock) {
                migrateBookmarksAddFeedUnityId();
            }
            final List<BookmarksIdsTuple> entitiesLiveData = dao.getAllAvailableBookmarksIdsTuple();

            final List<String> all = dao.getAllAvailableBookmarksIds();

            synchronized (lock) {
                fillInternalMaps(entitiesLiveData);
                if (all != null) {
                    this.availableIds = new LinkedHashSet<>(all);
                } else {
                    this.availableIds = new LinkedHashSet<>();
                }
            }

            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                updateBookmark(null, -1);
            });
        });
    }

    /**
     * Copies the Unity id kept inside each stored feed into the entity's own column, then writes
     * every entity back. The preference flag is set even when the DAO returned null, so the
     * migration runs at most once.
     */
    private void migrateBookmarksAddFeedUnityId() {
        if (CommonPreferenceUtils.isBookmarksMigrated()) { // already done
            return;
        }
        logger.log("migrate bookmarks to new schema ");
        final List<BookmarksDBEntity> entities = dao.allBookmarksList();
        if (entities != null) {
            for (BookmarksDBEntity entity : entities) {
                final Feed feed = entity.feed;
                if (feed == null) { // nothing to do
                    continue;
                }
                final String unityId = feed.unityId;
                if (unityId == null) { // nothing to do
                    continue;
                }
                // Entities with no feed or no Unity id are skipped here but are still written back
                // unchanged below.
                entity.setFeedUnityId(unityId); // necessary field is stored inside the feed
            }
            dao.insert(entities); // store all
        }
        CommonPreferenceUtils.setBookmarksMigrated(); // we don't want to do this again
    }

    /**
     * Rebuilds all three collections from DB tuples. For example, a tuple with feedId "abc" (not a
     * Unity id per BookmarkUtils) and feedUnityId "u1" gives the set {u1}, the map abc->u1 and the
     * map u1->abc. A tuple whose feedId is a Unity id only adds its feedUnityId to the set.
     */
    private void fillInternalMaps(List<BookmarksIdsTuple> entitiesLiveData) {
        legacyUnityIdsMap.clear();
        unityLegacyIdsMap.clear();
        availableUnityIds.clear();
        if (entitiesLiveData != null) {
            for (BookmarksIdsTuple entity : entitiesLiveData) {
                final String feedUnityId = entity.feedUnityId;

                if (feedUnityId != null) {
                    availableUnityIds.add(feedUnityId);
                }

                // store mapping between Unity id and legacy id
                final String feedId = entity.feedId;
                if (feedId != null && !BookmarkUtils.isUnityID(feedId)) {
                    legacyUnityIdsMap.put(entity.feedId, entity.feedUnityId);
                    final String mappedUnityId = entity.feedUnityId;
                    if (mappedUnityId != null) {
                        unityLegacyIdsMap.put(mappedUnityId, entity.feedId);
                    }
                }
            }
        }
    }

    /**
     * Memory is updated before the async insert, so checkIsInBookmarks is true right away. A
     * legacy feed with a Unity id goes into both maps. A feed whose own id is a Unity id only goes
     * into the Unity set. Listeners get status 1 on the calling thread.
     */
    @Override
    public void addFeedToBookmarkElement(Feed feed) {
        tdaTracker.trackBookmark(feed.id);
        synchronized (lock) {
            if (availableIds != null) {
                availableIds.add(feed.id);
            }
            if (!BookmarkUtils.isUnityID(feed.id) && feed.unityId != null) {
                legacyUnityIdsMap.put(feed.id, feed.unityId);
                unityLegacyIdsMap.put(feed.unityId, feed.id);
                availableUnityIds.add(feed.unityId);
            } else if (BookmarkUtils.isUnityID(feed.id)) {
                availableUnityIds.add(feed.id);
            }
        }
        logger.log("add feed to bookmarks " + feed.id);
        this.insert(feed);
        updateBookmark(feed, 1);
    }

    /**
     * Memory is cleared at once, but rows and stored details are deleted later, so listeners may
     * hear onDeleteAll before the DB is empty.
     */
    @Override
    public void removeAllBookmarks() {
        synchronized (lock) {
            if (availableIds != null) {
                availableIds.clear();
            }
            legacyUnityIdsMap.clear();
            unityLegacyIdsMap.clear();
            availableUnityIds.clear();
        }
        logger.log("remove all bookmarks");
        asyncManager.runAsync(() -> {
            dao.deleteAll();
            detailsDao.deleteAllJava();
        });
        for (BookmarkUpdateListener listener : listeners) {
            listener.onDeleteAll();
        }
    }

    /**
     * If the id is not a known bookmark id but is a key in unityLegacyIdsMap, it is treated as a
     * Unity id and the caller's Feed is changed in place to carry the legacy id. For example, with
     * availableIds {abc} and u1->abc, a feed with id "u1" becomes "abc" and is removed. Listeners
     * then get status 2.
     */
    @Override
    public void removeFeedFromBookmarks(Feed feed) {
        synchronized (lock) {
            if (availableIds != null && !availableIds.contains(feed.id) && unityLegacyIdsMap.containsKey(feed.id)) {
                // That's a UNITY ID!
                feed.id = unityLegacyIdsMap.get(feed.id);
            }
            if (availableIds != null) {
                availableIds.remove(feed.id);
            }
            availableUnityIds.remove(feed.unityId);
            unityLegacyIdsMap.remove(feed.unityId);
            legacyUnityIdsMap.remove(feed.id);
        }
        logger.log("remove feed from bookmarks " + feed.id);
        remove(feed);
        updateBookmark(feed, 2);
    }

    /**
     * Matches on either the feed id or its Unity id, so a feed bookmarked under its legacy id is
     * still found by its Unity id.
     */
    @Override
    public boolean checkIsInBookmarks(Feed feed) {
        synchronized (lock) {
            if (availableIds == null || feed == null) {
                return false;
            }
            if (availableIds.contains(feed.id)) {
                return true;
            } else if (feed.unityId != null && availableUnityIds.contains(feed.unityId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Set<String> getBookmarksIds() {
        synchronized (lock) {
            return availableIds;
        }
    }

    @Override
    public Set<String> getBookmarksUnityIds() {
        synchronized (lock) {
            return new HashSet<>(availableUnityIds);  // clone
        }
    }

    @Override
    public Map<String, String> getLegacyUnityIdsBookmarksMap() {
        synchronized (lock) {
            // Both maps are returned as copies.
            return new HashMap<>(legacyUnityIdsMap);
        }
    }

    @Override
    public Map<String, String> getUnityLegacyIdsBookmarksMap() {
        synchronized (lock) {
            return new HashMap<>(unityLegacyIdsMap);
        }
    }

    @Override
    public void mapLegacyIdWithUnityFeedId(String legacyId, String unityFeedId) {
        asyncManager.runAsync(() -> {
            try {
                synchronized (lock) {
                    final BookmarksDBEntity entity = dao.getBookmarkEntityById(legacyId);
                    if (entity != null) {
                        dao.delete(entity);
                        entity.setFeedUnityId(unityFeedId);
                        if (entity.feed != null) {
                            entity.feed.unityId = unityFeedId;
                        }
                        entity.setFeedId(unityFeedId);
                        dao.insert(entity);
                        availableIds.add(unityFeedId);
                        availableIds.remove(legacyId);
                        legacyUnityIdsMap.remove(legacyId);
                    }
                }
                // forcefully try to load the unity item detail
                downloadUnityArticleIfRequiredAndSaveToDB(unityFeedId);
            } catch (Throwable throwable) {
                Timber.e(throwable);
            }
        });
    }

    @Override
    public int getBookmarksSize() {
        synchronized (lock) {
            return availableIds == null ? 0 : availableIds.size();
        }
    }

    @Override
    public boolean addBookmarkUpdateListener(BookmarkUpdateListener listener) {
        if (listeners.contains(listener)) {
            return true;
        }
        return listeners.add(listener);
    }

    @Override
    public boolean removeBookmarkUpdateListener(BookmarkUpdateListener listener) {
        if (!listeners.contains(listener)) {
            return false;
        }
        return listeners.remove(listener);
    }

    @Override
    public void refreshBookmarkIds() {
        setupLiveData();
    }

    /**
     * Writes the row first and then reloads memory, so the sets reflect the DB. Only after that
     * does it try to store the article details under the feed's Unity id.
     */
    public void insert(final Feed feedElement) {
        asyncManager.runAsync(() -> {
            dao.insert(FeedUtils.getBookmarksDBEntity(feedElement));
            setupLiveData();
            downloadUnityArticleIfRequiredAndSaveToDB(feedElement.unityId); // forcefully try to load the unity item detail
        });
    }

    /**
     * A null or empty id is skipped. An article already loaded in memory is saved directly.
     * Otherwise it is fetched on the io scheduler and saved under the id carried by the response,
     * not the id that was requested.
     */
    private void downloadUnityArticleIfRequiredAndSaveToDB(String id) {
        if (Strings.isEmpty(id)) {
            return;
        }

        //id= unityId
        final UnityArticle unityArticle = (UnityArticle) unityLoadedFeeds.getDetailsArticles().get(id);
        if (unityArticle != null) {
            saveUnityArticle(unityArticle, id);
        } else { // not loaded, so 1st download individual UnityArticle and save
            final String unityStoryUrl = unityStoryUrlProvider.getUnityStoryDetailsUrl(id);

            repository.getUnityArticleItem(unityStoryUrl)
                .subscribeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber<UnityArticle>() {
                    @Override
                    public void onNext(UnityArticle unityArticle) {
                        final String id = unityArticle.getId();
                        saveUnityArticle(unityArticle, id);
                    }
                });
        }
    }

    /**
     * The stored detail gets the article's "updated" meta value, or null when the content or meta
     * is missing, along with the article serialised to a string.
     */
    private void saveUnityArticle(UnityArticle unityArticle, String id) {
        if (id != null) {
            String instance = (unityArticle != null && unityArticle.getContent() != null &&
                unityArticle.getContent().getMeta() != null) ?
                unityArticle.getContent().getMeta().getUpdated() : null;
            final ArticleDetail item = new ArticleDetail(id, 0L, instance, null,
                objectToStringConverter.toString(unityArticle), null);
            detailsDao.insertItem(item);
        }
    }

    /**
     * Writes all rows in one DAO call; unlike the single-feed insert, it does not reload memory or
     * download details, and an empty list does nothing.
     */
    public void insert(final List<Feed> list) {
        asyncManager.runAsync(() -> {
            if (!list.isEmpty()) {
                List<BookmarksDBEntity> blist = new ArrayList<>();
                for (final Feed feedElement : list) {
                    blist.add(FeedUtils.getBookmarksDBEntity(feedElement));
                }
                dao.insert(blist);
            }
        });
    }

    public void remove(final Feed element) {
        // Builds a DB entity from the feed and hands it to the entity overload, which does the
        // async delete.
        remove(FeedUtils.getBookmarksDBEntity(element));
    }

    public void remove(final BookmarksDBEntity bookmarksDBEntity) {
        // Deletes the row, reloads memory, then drops the stored article detail under the entity's
        // feed id and the feed's Unity id.
        asyncManager.runAsync(() -> {
            dao.delete(bookmarksDBEntity);
            setupLiveData();
            detailsDao.deleteByIdJava(bookmarksDBEntity.getFeedId());
            if (bookmarksDBEntity.feed != null && bookmarksDBEntity.feed.unityId != null) {
                detailsDao.deleteByIdJava(bookmarksDBEntity.feed.unityId);
            }
        });
    }

    /**
     * Status values used in this class are 1 for add, 2 for remove, and -1 with a null feed after
     * a reload.
     */
    private void updateBookmark(Feed updater, int status) {
        for (BookmarkUpdateListener listener : listeners) {
            listener.onUpdateBookmark(updater, status);
        }
    }
}
