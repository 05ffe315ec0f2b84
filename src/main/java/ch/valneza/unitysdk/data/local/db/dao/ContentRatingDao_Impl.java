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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import ch.valneza.unitysdk.data.local.db.converter.RoomConverters;
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentRatingDao_Impl implements ContentRatingDao {
  private final RoomDatabase __db;

  private final RoomConverters __converters = new RoomConverters();

  private final EntityInsertionAdapter<ContentRatingDTO> __insertionAdapterOfContentRatingDTO;

  public ContentRatingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentRatingDTO = new EntityInsertionAdapter<ContentRatingDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_rating` (`metaDataId`,`ratingId`,`questionId`,`hasVoted`,`creationDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentRatingDTO value) {
        if (value.getMetaDataId() == null) { stmt.bindNull(1); } else { stmt.bindString(1, value.getMetaDataId()); }
        if (value.getRatingId() == null) { stmt.bindNull(2); } else { stmt.bindString(2, value.getRatingId()); }
        if (value.getQuestionId() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getQuestionId()); }
        stmt.bindLong(4, value.getHasVoted() ? 1 : 0);
        final Long _tmp5 = __converters.fromDate(value.getCreationDate());
        if (_tmp5 == null) { stmt.bindNull(5); } else { stmt.bindLong(5, _tmp5); }
      }
    };
  }

  @Override
  public Object get(final String ratingId, final Continuation<? super ContentRatingDTO> $completion) {
    final String _sql = "SELECT * FROM content_rating WHERE ratingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, ratingId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentRatingDTO>() {
      @Override
      public ContentRatingDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDataId");
          final int _cursorIndexOfRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final ContentRatingDTO _result;
          if (_cursor.moveToFirst()) {
            final ContentRatingDTO _item;
            final String _tmpMetaDataId = _cursor.isNull(_cursorIndexOfMetaDataId) ? null : _cursor.getString(_cursorIndexOfMetaDataId);
            final String _tmpRatingId = _cursor.isNull(_cursorIndexOfRatingId) ? null : _cursor.getString(_cursorIndexOfRatingId);
            final String _tmpQuestionId = _cursor.isNull(_cursorIndexOfQuestionId) ? null : _cursor.getString(_cursorIndexOfQuestionId);
            final boolean _tmpHasVoted = _cursor.getInt(_cursorIndexOfHasVoted) != 0;
            final java.util.Date _tmpCreationDate = __converters.toDate(_cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getLong(_cursorIndexOfCreationDate));
            _item = new ContentRatingDTO(_tmpMetaDataId, _tmpRatingId, _tmpQuestionId, _tmpHasVoted, _tmpCreationDate);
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
  public Object insert(final ContentRatingDTO item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentRatingDTO.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ContentRatingDTO>> getListFlow(final List<String> metaDataIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM content_rating WHERE metaDataId IN (");
    final int _inputSize = metaDataIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item_1 : metaDataIds) {
      if (_item_1 == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item_1); }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_rating"}, new Callable<List<ContentRatingDTO>>() {
      @Override
      public List<ContentRatingDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDataId");
          final int _cursorIndexOfRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final List<ContentRatingDTO> _result = new ArrayList<ContentRatingDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentRatingDTO _item;
            final String _tmpMetaDataId = _cursor.isNull(_cursorIndexOfMetaDataId) ? null : _cursor.getString(_cursorIndexOfMetaDataId);
            final String _tmpRatingId = _cursor.isNull(_cursorIndexOfRatingId) ? null : _cursor.getString(_cursorIndexOfRatingId);
            final String _tmpQuestionId = _cursor.isNull(_cursorIndexOfQuestionId) ? null : _cursor.getString(_cursorIndexOfQuestionId);
            final boolean _tmpHasVoted = _cursor.getInt(_cursorIndexOfHasVoted) != 0;
            final java.util.Date _tmpCreationDate = __converters.toDate(_cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getLong(_cursorIndexOfCreationDate));
            _item = new ContentRatingDTO(_tmpMetaDataId, _tmpRatingId, _tmpQuestionId, _tmpHasVoted, _tmpCreationDate);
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
}
