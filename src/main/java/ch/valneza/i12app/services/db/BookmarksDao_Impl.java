/*
 * Implements BookmarksDao on a Room database with hand-written SQL over the bookmarks table, whose
 * four columns map to a BookmarksDBEntity's feed id, JSON content, unity id and time. The
 * constructor builds three reusable statements: insert-or-replace, delete by feedId and delete
 * all. Each write method runs one of them inside its own transaction. Reads run a query, map each
 * cursor row into an entity, tuple, string or Long, then close the cursor and release the query in
 * a finally block. The list reads sort by time descending, and allBookmarks hands that same order
 * to a paging source that Room refreshes when the table changes.
 */
package ch.valneza.i12app.services.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookmarksDao_Impl implements BookmarksDao {
  /**
   * Database shared by every adapter, statement and query here; it also owns the transactions that
   * the write methods open and close.
   */
  private final RoomDatabase db;

  /**
   * Adapter used by both insert overloads; because the SQL is INSERT OR REPLACE, a row that
   * collides on a unique key replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<BookmarksDBEntity> __insertionAdapterOfBookmarksDBEntity;

  /**
   * Adapter that deletes the row whose feedId matches the given entity; only feedId is bound, so
   * the entity's other fields play no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<BookmarksDBEntity> __deletionAdapterOfBookmarksDBEntity;

  /**
   * Pooled statement for deleteAll; it has to be acquired before use and released afterwards so
   * Room can hand it out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookmarksDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfBookmarksDBEntity = new EntityInsertionAdapter<BookmarksDBEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bookmarks` (`feedId`,`feed_content`,`feedUnityId`,`time`) VALUES (?,?,?,?)";
      }

      // Binds the four placeholders in the column order of the INSERT; null strings are bound as
      // SQL NULL instead of being passed to bindString, while time is always bound as a long.
      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarksDBEntity value) {
        if (value.getFeedId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeedId());
        }
        if (value.getFeedJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedJson());
        }
        if (value.getFeedUnityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedUnityId());
        }
        stmt.bindLong(4, value.getTime());
      }
    };
    this.__deletionAdapterOfBookmarksDBEntity = new EntityDeletionOrUpdateAdapter<BookmarksDBEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bookmarks` WHERE `feedId` = ?";
      }

      // Binds only the key; a null feedId binds NULL, and since feedId = NULL is never true in
      // SQL, such an entity deletes nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarksDBEntity value) {
        if (value.getFeedId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeedId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarks";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<BookmarksDBEntity> bookmarksList) {
    // Room's guard against running a blocking call from inside a suspending transaction; it is
    // checked before any transaction is opened.
    this.db.assertNotSuspendingTransaction();
    // One transaction around the whole list makes the batch all-or-nothing: if any row throws,
    // endTransaction runs without setTransactionSuccessful and every row already written is rolled
    // back.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfBookmarksDBEntity.insert(bookmarksList);
      this.db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, and commits only when setTransactionSuccessful was
      // reached first.
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(final BookmarksDBEntity bookmarks) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfBookmarksDBEntity.insert(bookmarks);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final BookmarksDBEntity bookmarks) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so deleting a bookmark
      // that isn't stored changes nothing and reports nothing.
      this.__deletionAdapterOfBookmarksDBEntity.handle(bookmarks);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // statement goes back to Room even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, BookmarksDBEntity> allBookmarks() {
    // Newest bookmarks first; every page built from this query keeps that order.
    final String _sql = "SELECT * FROM bookmarks ORDER BY time DESC";
    // The query is acquired once here and reused by every data source the factory creates, so this
    // method does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BookmarksDBEntity>() {
      @Override
      public LimitOffsetDataSource<BookmarksDBEntity> create() {
        // false means the page queries are not wrapped in a transaction; true registers an
        // observer on the bookmarks table at once, so any insert or delete invalidates this source
        // and the paged list reloads from a fresh one.
        return new LimitOffsetDataSource<BookmarksDBEntity>(db, _statement, false, true, "bookmarks") {
          @Override
          protected List<BookmarksDBEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(cursor, "feedId");
            final int _cursorIndexOfFeedJson = CursorUtil.getColumnIndexOrThrow(cursor, "feed_content");
            final int _cursorIndexOfFeedUnityId = CursorUtil.getColumnIndexOrThrow(cursor, "feedUnityId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            // getCount only presizes the list; the loop then reads every row the cursor holds.
            final List<BookmarksDBEntity> _result = new ArrayList<BookmarksDBEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BookmarksDBEntity _item;
              _item = new BookmarksDBEntity();
              final String _tmpFeedId;
              // NULL columns become null strings rather than being read through getString.
              if (cursor.isNull(_cursorIndexOfFeedId)) {
                _tmpFeedId = null;
              } else {
                _tmpFeedId = cursor.getString(_cursorIndexOfFeedId);
              }
              _item.setFeedId(_tmpFeedId);
              final String _tmpFeedJson;
              if (cursor.isNull(_cursorIndexOfFeedJson)) {
                _tmpFeedJson = null;
              } else {
                _tmpFeedJson = cursor.getString(_cursorIndexOfFeedJson);
              }
              _item.setFeedJson(_tmpFeedJson);
              final String _tmpFeedUnityId;
              if (cursor.isNull(_cursorIndexOfFeedUnityId)) {
                _tmpFeedUnityId = null;
              } else {
                _tmpFeedUnityId = cursor.getString(_cursorIndexOfFeedUnityId);
              }
              _item.setFeedUnityId(_tmpFeedUnityId);
              final long _tmpTime;
              // time is read with no NULL check, unlike the three string columns.
              _tmpTime = cursor.getLong(_cursorIndexOfTime);
              _item.setTime(_tmpTime);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<BookmarksDBEntity> allBookmarksList() {
    // Same query and row mapping as the paged source, but every row is loaded at once; an empty
    // table gives an empty list, not null.
    final String _sql = "SELECT * FROM bookmarks ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied, so it must stay open until the loop ends and
    // is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
      final int _cursorIndexOfFeedJson = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_content");
      final int _cursorIndexOfFeedUnityId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUnityId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<BookmarksDBEntity> _result = new ArrayList<BookmarksDBEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarksDBEntity _item;
        _item = new BookmarksDBEntity();
        final String _tmpFeedId;
        if (_cursor.isNull(_cursorIndexOfFeedId)) {
          _tmpFeedId = null;
        } else {
          _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
        }
        _item.setFeedId(_tmpFeedId);
        final String _tmpFeedJson;
        if (_cursor.isNull(_cursorIndexOfFeedJson)) {
          _tmpFeedJson = null;
        } else {
          _tmpFeedJson = _cursor.getString(_cursorIndexOfFeedJson);
        }
        _item.setFeedJson(_tmpFeedJson);
        final String _tmpFeedUnityId;
        if (_cursor.isNull(_cursorIndexOfFeedUnityId)) {
          _tmpFeedUnityId = null;
        } else {
          _tmpFeedUnityId = _cursor.getString(_cursorIndexOfFeedUnityId);
        }
        _item.setFeedUnityId(_tmpFeedUnityId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool; it must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public BookmarksDBEntity getBookmarkEntityById(final String feedId) {
    final String _sql = "SELECT * FROM bookmarks WHERE feedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null feedId binds NULL, which matches no row, so the method then returns null.
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
      final int _cursorIndexOfFeedJson = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_content");
      final int _cursorIndexOfFeedUnityId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUnityId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BookmarksDBEntity _result;
      // Only the first matching row is read; when nothing matches the result is null.
      if(_cursor.moveToFirst()) {
        _result = new BookmarksDBEntity();
        final String _tmpFeedId;
        if (_cursor.isNull(_cursorIndexOfFeedId)) {
          _tmpFeedId = null;
        } else {
          _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
        }
        _result.setFeedId(_tmpFeedId);
        final String _tmpFeedJson;
        if (_cursor.isNull(_cursorIndexOfFeedJson)) {
          _tmpFeedJson = null;
        } else {
          _tmpFeedJson = _cursor.getString(_cursorIndexOfFeedJson);
        }
        _result.setFeedJson(_tmpFeedJson);
        final String _tmpFeedUnityId;
        if (_cursor.isNull(_cursorIndexOfFeedUnityId)) {
          _tmpFeedUnityId = null;
        } else {
          _tmpFeedUnityId = _cursor.getString(_cursorIndexOfFeedUnityId);
        }
        _result.setFeedUnityId(_tmpFeedUnityId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookmarksIdsTuple> getAllAvailableBookmarksIdsTuple() {
    // Only the two id columns are selected, so they are read by position in SELECT order (0 is
    // feedId, 1 is feedUnityId) rather than by name.
    final String _sql = "SELECT feedId, feedUnityId FROM bookmarks ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final List<BookmarksIdsTuple> _result = new ArrayList<BookmarksIdsTuple>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarksIdsTuple _item;
        _item = new BookmarksIdsTuple();
        if (_cursor.isNull(0)) {
          _item.feedId = null;
        } else {
          _item.feedId = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item.feedUnityId = null;
        } else {
          _item.feedUnityId = _cursor.getString(1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllAvailableBookmarksIds() {
    // Returns feedIds newest first; a NULL feedId stays in the list as a null element instead of
    // being skipped.
    final String _sql = "SELECT feedId FROM bookmarks ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long firstElementTime() {
    // Newest time, which belongs to the first item of the time-descending lists; null when the
    // table is empty.
    final String _sql = "SELECT time FROM bookmarks ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // A stored NULL time also gives null, so the caller can't tell it apart from an empty
        // table.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long lastElementTime() {
    // Oldest time, which belongs to the last item of the time-descending lists. Example: stored
    // times 5, 9 and 7 give 9 from firstElementTime and 5 here; an empty table gives null.
    final String _sql = "SELECT time FROM bookmarks ORDER BY time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no type converters are used: each column is read as a String or
   * a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
