/*
 * Reacts to two kinds of broadcast: an intent carrying ARTICLE_ID shows a local notification
 * naming the bookmarked article, and boot completion re-arms a bookmark reminder that is still
 * pending, using the latest bookmarked feed. The two checks are independent ifs, not an if-else,
 * so one intent could pass both. All reminder state is reached through the BookmarkReminderManager
 * obtained from the application component.
 */
package ch.valneza.i12app.misc.broadcastreceivers;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import androidx.legacy.content.WakefulBroadcastReceiver;

import java.util.regex.Matcher;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.LocalNotificationManager;
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager;
import ch.valneza.i12app.managers.interfaces.OnRestoreLatestBookmarkedFeedListener;
import ch.valneza.i12app.misc.helpers.Strings;

import com.nostra13.universalimageloader.utils.L;

public class BookmarkReminderReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final BookmarkReminderManager bookmarkReminderManager = TwelveAppApplication.get().getAppComponent().getBookmarkReminder();
        if (intent.getExtras() != null && intent.getExtras().containsKey("ARTICLE_ID")) {
            // Stored reminder info is cleared as soon as a reminder intent arrives, before the
            // notification text is built.
            bookmarkReminderManager.clearReminderInfo();

            String articleId = intent.getExtras().getString("ARTICLE_ID", "");
            String articleTitle = intent.getExtras().getString("ARTICLE_TITLE", "");

            L.e("receiver reminder = " + articleId + " title = " + articleTitle);
            String reminderPushNotification = context.getResources().getString(R.string.BookmarkReminderPushNotificationFormat);

            // Wrap the title in guillemets unless it already carries them
            String pushMessage;
            if (articleTitle.contains(Html.fromHtml("&laquo;")) && articleTitle.contains(Html.fromHtml("&raquo;"))) {
                // quoteReplacement keeps any dollar sign or backslash in the title literal, so it
                // is not read as a group reference. In this branch the whole formatted text goes
                // through Html.fromHtml.
                pushMessage = Html.fromHtml(reminderPushNotification.replaceFirst("%@", Matcher.quoteReplacement(articleTitle))).toString();
            } else {
                // For example, a format such as "Read %@" with title "Foo" yields "Read «Foo»". In
                // this branch only the wrapped title is HTML-decoded, not the format text.
                pushMessage = reminderPushNotification.replaceFirst("%@", Matcher.quoteReplacement(Html.fromHtml("&laquo;" + articleTitle + "&raquo;").toString()));
            }
            L.e("reminder push message = " + pushMessage);
            LocalNotificationManager.displayNotification(context, pushMessage, "", articleId);
        }

        if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
            // Nothing is restored on boot unless the manager reports that a reminder is still due.
            if (!bookmarkReminderManager.isNeedFireReminder()) return;

            bookmarkReminderManager.restoreLatestBookMarkedFeed(new OnRestoreLatestBookmarkedFeedListener() {
                @Override
                public void onRestore(Feed feed) {
                    // A null feed, or one with an empty legacyId, leaves the reminder unrestored.
                    if (feed != null && Strings.isNotEmpty(feed.legacyId)) {
                        L.e("ACTION_BOOT_COMPLETED reminder restore");
                        bookmarkReminderManager.onRestoreReminderOnBootCompleted(feed);
                    }
                }
            });
        }

    }
}
