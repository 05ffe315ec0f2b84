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
import ch.valneza.unitysdk.data.local.db.model.ArticleState;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleStateDao_Impl implements ArticleStateDao {
  private final RoomDatabase __db;

  private final RoomConverters __converters = new RoomConverters();

  private final EntityInsertionAdapter<ArticleState> __insertionAdapterOfArticleState;
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ArticleStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleState = new EntityInsertionAdapter<ArticleState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_state` (`id`,`readAt`,`synced`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleState value) {
        if (value.getId() == null) { stmt.bindNull(1); } else { stmt.bindString(1, value.getId()); }
        final Long _tmp2 = __converters.fromInstant(value.getReadAt());
        if (_tmp2 == null) { stmt.bindNull(2); } else { stmt.bindLong(2, _tmp2); }
        if (value.getSynced() == null) { stmt.bindNull(3); } else { stmt.bindLong(3, value.getSynced()); }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM article_state WHERE id = ?";
      }
    };
  }

  @Override
  public Object get(final Continuation<? super List<ArticleState>> $completion) {
    final String _sql = "SELECT * FROM article_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticleState>>() {
      @Override
      public List<ArticleState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final List<ArticleState> _result = new ArrayList<ArticleState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleState _item;
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final org.threeten.bp.Instant _tmpReadAt = __converters.toInstant(_cursor.isNull(_cursorIndexOfReadAt) ? null : _cursor.getLong(_cursorIndexOfReadAt));
            final Integer _tmpSynced = _cursor.isNull(_cursorIndexOfSynced) ? null : _cursor.getInt(_cursorIndexOfSynced);
            _item = new ArticleState(_tmpId, _tmpReadAt, _tmpSynced);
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
  public Object insert(final ArticleState state, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfArticleState.insert(state);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<ArticleState> states, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfArticleState.insert(states);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindString(1, id);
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }
}
