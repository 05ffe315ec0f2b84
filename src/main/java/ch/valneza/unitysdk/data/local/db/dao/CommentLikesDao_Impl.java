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
import ch.valneza.unitysdk.data.local.db.model.CommentLike;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentLikesDao_Impl implements CommentLikesDao {
  private final RoomDatabase __db;

  private final RoomConverters __converters = new RoomConverters();

  private final EntityInsertionAdapter<CommentLike> __insertionAdapterOfCommentLike;
  private final SharedSQLiteStatement __preparedStmtOfDeleteFirst;

  public CommentLikesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentLike = new EntityInsertionAdapter<CommentLike>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `comment_like` (`articleId`,`commentId`,`likeActivityId`,`likes`,`isLiked`,`reaction`,`reactionId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentLike value) {
        if (value.getArticleId() == null) { stmt.bindNull(1); } else { stmt.bindString(1, value.getArticleId()); }
        if (value.getCommentId() == null) { stmt.bindNull(2); } else { stmt.bindString(2, value.getCommentId()); }
        if (value.getLikeActivityId() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getLikeActivityId()); }
        if (value.getLikes() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getLikes()); }
        stmt.bindLong(5, value.isLiked() ? 1 : 0);
        if (value.getReaction() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getReaction()); }
        if (value.getReactionId() == null) { stmt.bindNull(7); } else { stmt.bindString(7, value.getReactionId()); }
      }
    };
    this.__preparedStmtOfDeleteFirst = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM comment_like WHERE rowid = (SELECT MIN(rowid) FROM comment_like WHERE articleId = ?)";
      }
    };
  }

  @Override
  public Object getLikes(final String articleId, final Continuation<? super List<CommentLike>> $completion) {
    final String _sql = "SELECT * FROM comment_like WHERE articleId = ? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, articleId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommentLike>>() {
      @Override
      public List<CommentLike> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfLikeActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeActivityId");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
          final int _cursorIndexOfReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionId");
          final List<CommentLike> _result = new ArrayList<CommentLike>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentLike _item;
            final String _tmpArticleId = _cursor.isNull(_cursorIndexOfArticleId) ? null : _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCommentId = _cursor.isNull(_cursorIndexOfCommentId) ? null : _cursor.getString(_cursorIndexOfCommentId);
            final String _tmpLikeActivityId = _cursor.isNull(_cursorIndexOfLikeActivityId) ? null : _cursor.getString(_cursorIndexOfLikeActivityId);
            final String _tmpLikes = _cursor.isNull(_cursorIndexOfLikes) ? null : _cursor.getString(_cursorIndexOfLikes);
            final boolean _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked) != 0;
            final String _tmpReaction = _cursor.isNull(_cursorIndexOfReaction) ? null : _cursor.getString(_cursorIndexOfReaction);
            final String _tmpReactionId = _cursor.isNull(_cursorIndexOfReactionId) ? null : _cursor.getString(_cursorIndexOfReactionId);
            _item = new CommentLike(_tmpArticleId, _tmpCommentId, _tmpLikeActivityId, _tmpLikes, _tmpIsLiked, _tmpReaction, _tmpReactionId);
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
  public LiveData<List<CommentLike>> getLiveList(final String articleId) {
    final String _sql = "SELECT * FROM comment_like WHERE articleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, articleId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"comment_like"}, false, new Callable<List<CommentLike>>() {
      @Override
      public List<CommentLike> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfLikeActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeActivityId");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
          final int _cursorIndexOfReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionId");
          final List<CommentLike> _result = new ArrayList<CommentLike>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentLike _item;
            final String _tmpArticleId = _cursor.isNull(_cursorIndexOfArticleId) ? null : _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCommentId = _cursor.isNull(_cursorIndexOfCommentId) ? null : _cursor.getString(_cursorIndexOfCommentId);
            final String _tmpLikeActivityId = _cursor.isNull(_cursorIndexOfLikeActivityId) ? null : _cursor.getString(_cursorIndexOfLikeActivityId);
            final String _tmpLikes = _cursor.isNull(_cursorIndexOfLikes) ? null : _cursor.getString(_cursorIndexOfLikes);
            final boolean _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked) != 0;
            final String _tmpReaction = _cursor.isNull(_cursorIndexOfReaction) ? null : _cursor.getString(_cursorIndexOfReaction);
            final String _tmpReactionId = _cursor.isNull(_cursorIndexOfReactionId) ? null : _cursor.getString(_cursorIndexOfReactionId);
            _item = new CommentLike(_tmpArticleId, _tmpCommentId, _tmpLikeActivityId, _tmpLikes, _tmpIsLiked, _tmpReaction, _tmpReactionId);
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
  public Object get(final String articleId, final String commentId, final Continuation<? super CommentLike> $completion) {
    final String _sql = "SELECT * FROM comment_like WHERE articleId = ? AND commentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, articleId);
    _statement.bindString(2, commentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CommentLike>() {
      @Override
      public CommentLike call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfLikeActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeActivityId");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
          final int _cursorIndexOfReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionId");
          final CommentLike _result;
          if (_cursor.moveToFirst()) {
            final CommentLike _item;
            final String _tmpArticleId = _cursor.isNull(_cursorIndexOfArticleId) ? null : _cursor.getString(_cursorIndexOfArticleId);
            final String _tmpCommentId = _cursor.isNull(_cursorIndexOfCommentId) ? null : _cursor.getString(_cursorIndexOfCommentId);
            final String _tmpLikeActivityId = _cursor.isNull(_cursorIndexOfLikeActivityId) ? null : _cursor.getString(_cursorIndexOfLikeActivityId);
            final String _tmpLikes = _cursor.isNull(_cursorIndexOfLikes) ? null : _cursor.getString(_cursorIndexOfLikes);
            final boolean _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked) != 0;
            final String _tmpReaction = _cursor.isNull(_cursorIndexOfReaction) ? null : _cursor.getString(_cursorIndexOfReaction);
            final String _tmpReactionId = _cursor.isNull(_cursorIndexOfReactionId) ? null : _cursor.getString(_cursorIndexOfReactionId);
            _item = new CommentLike(_tmpArticleId, _tmpCommentId, _tmpLikeActivityId, _tmpLikes, _tmpIsLiked, _tmpReaction, _tmpReactionId);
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
  public Object insert(final CommentLike like, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentLike.insert(like);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFirst(final String articleId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFirst.acquire();
        _stmt.bindString(1, articleId);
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
          __preparedStmtOfDeleteFirst.release(_stmt);
        }
      }
    }, $completion);
  }
}
