/*
 * Keeps one reminder alive for the most recently bookmarked story that has not been read yet.
 * Bookmark and read-story events arrive through the two listener fields registered in the
 * constructor. Adding an unread bookmark caches it under one key, stores its times in preferences
 * and schedules work. Removing that feed, reading it or deleting all bookmarks clears this state
 * and cancels the work. The field lastBookmarkedFeed mirrors the cached feed so those events can
 * be matched without a disk read, and settings changes and boot restores reschedule through
 * onChangeReminderSettingsTime.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager;
import ch.valneza.i12app.managers.interfaces.OnRestoreLatestBookmarkedFeedListener;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.BookmarksReminderPreferenceUtils;
import ch.valneza.i12app.utils.TimeUtils;
import ch.valneza.unity.di.AppScope;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

@AppScope
public class BookmarkReminderManagerImpl implements BookmarkReminderManager {

    /**
     * Cache key for the latest bookmarked feed; restore, add and clear all use this same key, so
     * changing it leaves any entry already stored under the old key unread.
     */
    private static final String LATEST_BOOKMARKED_ARTICLE = "LATEST_BOOKMARKED_ARTICLE";

    private EditionsReadManager editionsReadManager;
    private BookmarksManager bookmarksManager;
    private CacheManager cacheManager;

    private AsyncManager asyncManager;

    /**
     * Null until the background restore finishes or a bookmark is added, and reset to null by
     * clearReminderInfo; the read and remove handlers do nothing while it is null.
     */
    private Feed lastBookmarkedFeed;

    private WorkManagerController workManagerController;

    @Inject
    public BookmarkReminderManagerImpl(EditionsReadManager editionsReadManager, BookmarksManager bookmarksManager, final CacheManager cacheManager, WorkManagerController workManagerController, AsyncManager asyncManager) {
        this.editionsReadManager = editionsReadManager;
        this.bookmarksManager = bookmarksManager;
        this.cacheManager = cacheManager;
        this.asyncManager = asyncManager;
        this.workManagerController = workManagerController;
        editionsReadManager.addEditionReadListener(editionsReadListener);
        this.bookmarksManager.addBookmarkUpdateListener(bookmarkUpdateListener);
        // The listeners are registered before the restore starts, so events may arrive before
        // lastBookmarkedFeed is loaded; the restore runs on asyncManager with no callback.
        restoreLatestBookMarkedFeed(null);
    }

    @Override
    public void restoreLatestBookMarkedFeed(final OnRestoreLatestBookmarkedFeedListener listener) {
        // The read happens off the caller's thread; an IOException is logged through Timber, skips
        // the assignment and never reaches the listener.
        asyncManager.runAsync(() -> {
            try {
                Feed feed = lastBookmarkedFeed = cacheManager.readElement(Feed.class, LATEST_BOOKMARKED_ARTICLE);
                if (listener != null) {
                    listener.onRestore(feed);
                }
            } catch (IOException e) {
                Timber.e(e);
            }
        });
    }

    @Override
    public void onRestoreReminderOnBootCompleted(Feed feed) {
        // Boot restore takes the same path as a settings change, so feed must be non-null here as
        // well.
        onChangeReminderSettingsTime(feed);
    }

    @Override
    public boolean isNeedFireReminder() {
        // Any other stored value, for example 0, returns false, which stops a new bookmark from
        // scheduling anything.
        int reminder = BookmarksReminderPreferenceUtils.getSelectedReminderMode();
        // reminder modes 1, 2 and 3 schedule a reminder
        return reminder == 3 || reminder == 2 || reminder == 1;
    }

    @Override
    public void onChangeReminderSettingsTime(Feed feed) {
        // feed must be non-null, since scheduleReminder reads its id and title; the work is
        // scheduled before the new fire time is saved to preferences.
        long timeReminderFired = TimeUtils.getInstance().getFireTimeAfterChangedSettingsMode();
        scheduleReminder(feed, timeReminderFired);
        BookmarksReminderPreferenceUtils.setNotificationFireTime(timeReminderFired);
    }

    private EditionsReadListener editionsReadListener = new EditionsReadListener() {
        @Override
        public void onLoadReadStoriesFromCache() {

        }

        @Override
        public void onReadStory(String editionId, String storyId) {
            // Matches by legacyId only; a null remembered feed or an empty legacyId never matches.
            if (lastBookmarkedFeed != null && Strings.isNotEmpty(lastBookmarkedFeed.legacyId)
                    && lastBookmarkedFeed.legacyId.equals(storyId)) {
                L.d("read last bookmarked story");
                clearReminderInfo();
                cancelReminder();
            }
        }
    };

    /**
     * Feeds without a legacyId get no reminder, because onReadStory could never match them later.
     * Example: bookmarking at time T stores T as the bookmarked-story time and the TimeUtils
     * result as the fire time, then schedules the work for that fire time.
     */
    private void setupReminderIfNeeded(Feed feed) {
        if (feed != null && Strings.isNotEmpty(feed.legacyId)) {
            L.d("setup reminder");
            long time = TimeUtils.getInstance().getReminderFireTime(null);
            BookmarksReminderPreferenceUtils.setBookmarkedStoryTime(System.currentTimeMillis());
            BookmarksReminderPreferenceUtils.setNotificationFireTime(time);
            scheduleReminder(feed, time);
        }
    }

    public void cancelReminder() {
        L.d("cancelReminder");

        workManagerController.cancelBookmarkReminder();
    }

    private void scheduleReminder(final Feed feed, long time) {
        // Passes only the feed's id, title and the absolute fire time to the work controller.
        workManagerController.scheduleBookmarkReminder(feed.id, feed.title, time);
    }

    private BookmarkUpdateListener bookmarkUpdateListener = new BookmarkUpdateListener() {
        @Override
        public void onUpdateBookmark(Feed feed, int operationType) {
            if (feed == null) {
                return;
            }
            // Operation types other than add and remove are ignored. An unread feed replaces the
            // remembered one and is cached even when isNeedFireReminder is false; only the
            // scheduling depends on the mode, and read feeds are skipped entirely.
            if (operationType == BookmarksManager.BOOKMARKS_ADD_TYPE) {
                if (!editionsReadManager.isReadFeed(feed)) {
                    lastBookmarkedFeed = feed;
                    cacheManager.cacheElement(feed, LATEST_BOOKMARKED_ARTICLE);
                    if (isNeedFireReminder()) {
                        setupReminderIfNeeded(feed);
                    }
                }
            } else if (operationType == BookmarksManager.BOOKMARKS_REMOVE_TYPE) {
                // A removal matches the remembered feed when either its legacyId or its id is
                // equal; removing any other bookmark leaves the reminder in place.
                if (lastBookmarkedFeed != null && ((Strings.checkNull(lastBookmarkedFeed.legacyId).equals(feed.legacyId)) || (Strings.checkNull(lastBookmarkedFeed.id).equals(feed.id)))) {
                    clearReminderInfo();
                    cancelReminder();
                }
            }

        }

        @Override
        public void onDeleteAll() {
            clearReminderInfo();
            cancelReminder();
        }
    };

    @Override
    public void clearReminderInfo() {
        L.e("clearReminderInfo");
        // Resets both preference times to -1, forgets the remembered feed and deletes its cache
        // file, but does not cancel scheduled work, which is why every caller here pairs it with
        // cancelReminder.
        clearTimeInfo();
        lastBookmarkedFeed = null;
        cacheManager.removeElement(LATEST_BOOKMARKED_ARTICLE);
    }

    @Override
    public void onSettingsOptionNonePressed() {
        // Unlike clearReminderInfo, this keeps the remembered feed and its cached copy; only the
        // scheduled work and the stored times are dropped.
        cancelReminder();
        clearTimeInfo();
    }

    private void clearTimeInfo() {
        BookmarksReminderPreferenceUtils.setNotificationFireTime(-1L);
        BookmarksReminderPreferenceUtils.setBookmarkedStoryTime(-1L);
    }
}
