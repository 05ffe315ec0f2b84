/*
 * Declares how bookmark reminders are restored, rescheduled, cancelled and queried. The latest
 * bookmarked feed is handed back through OnRestoreLatestBookmarkedFeedListener rather than
 * returned.
 */
package ch.valneza.i12app.managers.interfaces;

import ch.valneza.i12app.entities.Feed;

public interface BookmarkReminderManager {

    void onRestoreReminderOnBootCompleted(final Feed feedBookmark);

    boolean isNeedFireReminder();

    void onChangeReminderSettingsTime(final Feed feedBookmark);

    void onSettingsOptionNonePressed();

    void restoreLatestBookMarkedFeed(final OnRestoreLatestBookmarkedFeedListener listener);

    void clearReminderInfo();
}
