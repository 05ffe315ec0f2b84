/*
 * Room row for one bookmark, keyed by feedId, with a feedUnityId and the whole Feed stored as JSON
 * in feed_content. The Feed object lives in the ignored feed field, and Room moves it to and from
 * the column through getFeedJson and setFeedJson, which use JsonUtils. equals and hashCode look at
 * the Feed title as well as feedId.
 */
package ch.valneza.i12app.services.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.FeedEntity;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.utils.JsonUtils;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;

/**
 * This class is the entity for storing a bookmark object in the local database for future usage
 * as main info we store two fields feedId & timestamp.
 * The Room library is used for managing the SQLite ORM
 */

@Entity(tableName = "bookmarks")
public class BookmarksDBEntity {

    @NonNull
    @PrimaryKey
    private String feedId;

    /**
     * Zero counts as unset: getTime replaces it with the current clock on first read and keeps
     * that value.
     */
    private long time;

    @ColumnInfo(name = "feed_content")
    private String feedJson;

    @Ignore
    public Feed feed;

    @ColumnInfo(name = "feedUnityId")
    private String feedUnityId;

    public String getFeedJson() {
        if (feed != null) {
            try {
                // Serialises the feed field on each call, so the column follows the current
                // object; a null feed or a failed write both yield an empty string.
                return JsonUtils.getWriter().forType(Feed.class).writeValueAsString(feed);
            } catch (JsonProcessingException e) {
                L.printStackTrace(e);
                return "";
            }
        }
        return "";
    }

    public void setFeedJson(String feedJson) {
        try {
            // A parse failure is swallowed and feed keeps its previous value; the JSON string
            // itself is not stored, only the parsed Feed.
            this.feed = JsonUtils.getJsonReader().forType(Feed.class).readValue(feedJson);
        } catch (IOException ignored) {
        }
    }

    public BookmarksDBEntity() {
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getFeedUnityId() {
        return feedUnityId;
    }

    public void setFeedUnityId(String feedUnityId) {
        this.feedUnityId = feedUnityId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof BookmarksDBEntity)) {
            return false;
        }
        BookmarksDBEntity bookmark = (BookmarksDBEntity) obj;
        // Two bookmarks match when their feedIds are equal and either both feeds are null or both
        // have the same non-empty title; this side's feedId must be non-null.
        return feedId.equals(bookmark.getFeedId()) &&
                ((bookmark.feed == null && feed == null) ||
                        (bookmark.feed != null && Strings.isNotEmpty(bookmark.feed.title) && feed != null && bookmark.feed.title.equals(feed.title)));
    }

    @Override
    public int hashCode() {
        // Hash source in order: feed title, then feedId, then identity hash, so bookmarks equal by
        // feedId and title hash alike.
        if (feed != null && Strings.isNotEmpty(feed.title)) {
            return feed.title.hashCode();
        } else if (Strings.isNotEmpty(feedId)) {
            return feedId.hashCode();
        }
        return super.hashCode();
    }

    public long getTime() {
        if (time == 0) {
            time = System.currentTimeMillis();
        }
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
