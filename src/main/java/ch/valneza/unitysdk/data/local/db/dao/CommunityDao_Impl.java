package ch.valneza.unitysdk.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import ch.valneza.unitysdk.data.local.db.converter.RoomConverters;
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityDao_Impl implements CommunityDao {
  private final RoomDatabase __db;

  private final RoomConverters __converters = new RoomConverters();

  private final EntityInsertionAdapter<CommunityDataDTO> __insertionAdapterOfCommunityDataDTO;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;

  public CommunityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityDataDTO = new EntityInsertionAdapter<CommunityDataDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `community` (`articleId`,`categoryId`,`likes`,`shares`,`bookmarks`,`reads`,`views`,`comments`,`contentRatings`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityDataDTO value) {
        if (value.getArticleId() == null) { stmt.bindNull(1); } else { stmt.bindString(1, value.getArticleId()); }
        if (value.getCategoryId() == null) { stmt.bindNull(2); } else { stmt.bindString(2, value.getCategoryId()); }
        if (value.getLikes() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getLikes()); }
        if (value.getShares() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getShares()); }
        if (value.getBookmarks() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getBookmarks()); }
        if (value.getReads() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getReads()); }
        if (value.getViews() == null) { stmt.bindNull(7); } else { stmt.bindString(7, value.getViews()); }
        if (value.getComments() == null) { stmt.bindNull(8); } else { stmt.bindString(8, value.getComments()); }
        if (value.getContentRatings() == null) { stmt.bindNull(9); } else { stmt.bindString(9, value.getContentRatings()); }
      }
    };
    this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM community WHERE categoryId = ?";
      }
    };
  }

  @Override
  public Object getCommunitiesForCategory(final String categoryId, final Continuation<? super List<CommunityDataDTO>> $completion) {
    final String _sql = "SELECT * FROM community WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommunityDataDTO>>() {
      @Override
      public List<CommunityDataDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfBookmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarks");
          final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(_cursor, "reads");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfContentRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRatings");
          final List<CommunityDataDTO> _result = new ArrayList<CommunityDataDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommunityDataDTO _item;
            final String _tmpArticleId = _cursor.isNull(_cursorIndexOfArticleId) ? null : _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCategoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpLikes = _cursor.isNull(_cursorIndexOfLikes) ? null : _cursor.getString(_cursorIndexOfLikes);
            final String _tmpShares = _cursor.isNull(_cursorIndexOfShares) ? null : _cursor.getString(_cursorIndexOfShares);
            final String _tmpBookmarks = _cursor.isNull(_cursorIndexOfBookmarks) ? null : _cursor.getString(_cursorIndexOfBookmarks);
            final String _tmpReads = _cursor.isNull(_cursorIndexOfReads) ? null : _cursor.getString(_cursorIndexOfReads);
            final String _tmpViews = _cursor.isNull(_cursorIndexOfViews) ? null : _cursor.getString(_cursorIndexOfViews);
            final String _tmpComments = _cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments);
            final String _tmpContentRatings = _cursor.isNull(_cursorIndexOfContentRatings) ? null : _cursor.getString(_cursorIndexOfContentRatings);
            _item = new CommunityDataDTO(_tmpArticleId, _tmpCategoryId, _tmpLikes, _tmpShares, _tmpBookmarks, _tmpReads, _tmpViews, _tmpComments, _tmpContentRatings);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CommunityDataDTO>> getFlowList(final String categoryId) {
    final String _sql = "SELECT * FROM community WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, categoryId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"community"}, new Callable<List<CommunityDataDTO>>() {
      @Override
      public List<CommunityDataDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfBookmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarks");
          final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(_cursor, "reads");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfContentRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRatings");
          final List<CommunityDataDTO> _result = new ArrayList<CommunityDataDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommunityDataDTO _item;
            final String _tmpArticleId = _cursor.isNull(_cursorIndexOfArticleId) ? null : _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCategoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpLikes = _cursor.isNull(_cursorIndexOfLikes) ? null : _cursor.getString(_cursorIndexOfLikes);
            final String _tmpShares = _cursor.isNull(_cursorIndexOfShares) ? null : _cursor.getString(_cursorIndexOfShares);
            final String _tmpBookmarks = _cursor.isNull(_cursorIndexOfBookmarks) ? null : _cursor.getString(_cursorIndexOfBookmarks);
            final String _tmpReads = _cursor.isNull(_cursorIndexOfReads) ? null : _cursor.getString(_cursorIndexOfReads);
            final String _tmpViews = _cursor.isNull(_cursorIndexOfViews) ? null : _cursor.getString(_cursorIndexOfViews);
            final String _tmpComments = _cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments);
            final String _tmpContentRatings = _cursor.isNull(_cursorIndexOfContentRatings) ? null : _cursor.getString(_cursorIndexOfContentRatings);
            _item = new CommunityDataDTO(_tmpArticleId, _tmpCategoryId, _tmpLikes, _tmpShares, _tmpBookmarks, _tmpReads, _tmpViews, _tmpComments, _tmpContentRatings);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<CommunityDataDTO> getFlow(final String articleId) {
    final String _sql = "SELECT * FROM community WHERE articleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, articleId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"community"}, new Callable<CommunityDataDTO>() {
      @Override
      public CommunityDataDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfBookmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarks");
          final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(_cursor, "reads");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfContentRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRatings");
          final CommunityDataDTO _result;
          if (_cursor.moveToFirst()) {
            final CommunityDataDTO _item;
            final String _tmpArticleId = _cursor.isNull(_cursorIndexOfArticleId) ? null : _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCategoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpLikes = _cursor.isNull(_cursorIndexOfLikes) ? null : _cursor.getString(_cursorIndexOfLikes);
            final String _tmpShares = _cursor.isNull(_cursorIndexOfShares) ? null : _cursor.getString(_cursorIndexOfShares);
            final String _tmpBookmarks = _cursor.isNull(_cursorIndexOfBookmarks) ? null : _cursor.getString(_cursorIndexOfBookmarks);
            final String _tmpReads = _cursor.isNull(_cursorIndexOfReads) ? null : _cursor.getString(_cursorIndexOfReads);
            final String _tmpViews = _cursor.isNull(_cursorIndexOfViews) ? null : _cursor.getString(_cursorIndexOfViews);
            final String _tmpComments = _cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments);
            final String _tmpContentRatings = _cursor.isNull(_cursorIndexOfContentRatings) ? null : _cursor.getString(_cursorIndexOfContentRatings);
            _item = new CommunityDataDTO(_tmpArticleId, _tmpCategoryId, _tmpLikes, _tmpShares, _tmpBookmarks, _tmpReads, _tmpViews, _tmpComments, _tmpContentRatings);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object get(final String articleId, final Continuation<? super CommunityDataDTO> $completion) {
    final String _sql = "SELECT * FROM community WHERE articleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, articleId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CommunityDataDTO>() {
      @Override
      public CommunityDataDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfBookmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarks");
          final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(_cursor, "reads");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfContentRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRatings");
          final CommunityDataDTO _result;
          if (_cursor.moveToFirst()) {
            final CommunityDataDTO _item;
            final String _tmpArticleId = _cursor.isNull(_cursorIndexOfArticleId) ? null : _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCategoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpLikes = _cursor.isNull(_cursorIndexOfLikes) ? null : _cursor.getString(_cursorIndexOfLikes);
            final String _tmpShares = _cursor.isNull(_cursorIndexOfShares) ? null : _cursor.getString(_cursorIndexOfShares);
            final String _tmpBookmarks = _cursor.isNull(_cursorIndexOfBookmarks) ? null : _cursor.getString(_cursorIndexOfBookmarks);
            final String _tmpReads = _cursor.isNull(_cursorIndexOfReads) ? null : _cursor.getString(_cursorIndexOfReads);
            final String _tmpViews = _cursor.isNull(_cursorIndexOfViews) ? null : _cursor.getString(_cursorIndexOfViews);
            final String _tmpComments = _cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments);
            final String _tmpContentRatings = _cursor.isNull(_cursorIndexOfContentRatings) ? null : _cursor.getString(_cursorIndexOfContentRatings);
            _item = new CommunityDataDTO(_tmpArticleId, _tmpCategoryId, _tmpLikes, _tmpShares, _tmpBookmarks, _tmpReads, _tmpViews, _tmpComments, _tmpContentRatings);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<CommunityDataDTO> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommunityDataDTO.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final CommunityDataDTO item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommunityDataDTO.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByCategory(final String categoryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
        _stmt.bindString(1, categoryId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByCategory.release(_stmt);
        }
      }
    }, $completion);
  }
}
