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
import ch.valneza.unitysdk.data.local.db.model.ArticleShare;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleSharesDao_Impl implements ArticleSharesDao {
  private final RoomDatabase __db;

  private final RoomConverters __converters = new RoomConverters();

  private final EntityInsertionAdapter<ArticleShare> __insertionAdapterOfArticleShare;

  public ArticleSharesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleShare = new EntityInsertionAdapter<ArticleShare>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_share` (`id`,`shareAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleShare value) {
        if (value.getId() == null) { stmt.bindNull(1); } else { stmt.bindString(1, value.getId()); }
        final Long _tmp2 = __converters.fromInstant(value.getShareAt());
        if (_tmp2 == null) { stmt.bindNull(2); } else { stmt.bindLong(2, _tmp2); }
      }
    };
  }

  @Override
  public Object getShares(final Continuation<? super List<ArticleShare>> $completion) {
    final String _sql = "SELECT * FROM article_share";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticleShare>>() {
      @Override
      public List<ArticleShare> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShareAt = CursorUtil.getColumnIndexOrThrow(_cursor, "shareAt");
          final List<ArticleShare> _result = new ArrayList<ArticleShare>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleShare _item;
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final org.threeten.bp.Instant _tmpShareAt = __converters.toInstant(_cursor.isNull(_cursorIndexOfShareAt) ? null : _cursor.getLong(_cursorIndexOfShareAt));
            _item = new ArticleShare(_tmpId, _tmpShareAt);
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
  public Object insert(final ArticleShare share, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfArticleShare.insert(share);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
