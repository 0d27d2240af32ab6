/*
 * Room data access object for the shareToServerLog table, mapping ShareToServerLogModel to its
 * eight columns. The constructor builds one insert, one delete and one update adapter plus two
 * reusable statements, all against the same database. pageQuery reads a page of rows for one rUid
 * and deleteByRUid removes them; each returns through CoroutinesRoom.execute with the caller's
 * Continuation. Insert and update bind the same entity fields in column order, with nullable
 * strings bound as NULL.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import top.quatevik.notificationfilter.model.rules.other.ShareToServerLogModel;

public final class ShareToServerLogDao_Impl implements ShareToServerLogDao {
  /**
   * Database every adapter and statement is created against and that pageQuery and deleteByRUid
   * run on.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ShareToServerLogModel> insertionAdapterOfShareToServerLogModel;

  public final EntityDeletionOrUpdateAdapter<ShareToServerLogModel> deletionAdapterOfShareToServerLogModel;

  public final EntityDeletionOrUpdateAdapter<ShareToServerLogModel> updateAdapterOfShareToServerLogModel;

  /**
   * Compiled once and shared; acquire and release must pair around each use, as deleteByRUid does.
   */
  public final SharedSQLiteStatement deleteByRUidStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public ShareToServerLogDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapterOfShareToServerLogModel = new EntityInsertionAdapter<ShareToServerLogModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, letting SQLite assign a new rowid when id is an
        // integer primary key; e.g. id 0 inserts as the next free id, id 7 inserts as 7. OR ABORT
        // makes a conflicting id fail the statement.
        return "INSERT OR ABORT INTO `shareToServerLog` (`id`,`rUid`,`status`,`requestHeader`,`requestBody`,`responseHeader`,`responseBody`,`createDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShareToServerLogModel entity) {
        // Parameters are 1-based and follow the column list: id, rUid, status, requestHeader,
        // requestBody, responseHeader, responseBody, createDate.
        statement.bindLong(1, entity.getId());
        // Nullable strings go through bindNull so the column stores SQL NULL.
        if (entity.getRUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRUid());
        }
        statement.bindLong(3, entity.getStatus());
        if (entity.getRequestHeader() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRequestHeader());
        }
        if (entity.getRequestBody() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRequestBody());
        }
        if (entity.getResponseHeader() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResponseHeader());
        }
        if (entity.getResponseBody() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getResponseBody());
        }
        statement.bindLong(8, entity.getCreateDate());
      }
    };
    this.deletionAdapterOfShareToServerLogModel = new EntityDeletionOrUpdateAdapter<ShareToServerLogModel>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id alone; the entity's other fields are ignored.
        return "DELETE FROM `shareToServerLog` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShareToServerLogModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapterOfShareToServerLogModel = new EntityDeletionOrUpdateAdapter<ShareToServerLogModel>(__db) {
      @Override
      public String createQuery() {
        // Sets all eight columns, including id, and matches the row by the entity's id, bound
        // again as parameter 9; OR ABORT fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `shareToServerLog` SET `id` = ?,`rUid` = ?,`status` = ?,`requestHeader` = ?,`requestBody` = ?,`responseHeader` = ?,`responseBody` = ?,`createDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShareToServerLogModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRUid());
        }
        statement.bindLong(3, entity.getStatus());
        if (entity.getRequestHeader() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRequestHeader());
        }
        if (entity.getRequestBody() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRequestBody());
        }
        if (entity.getResponseHeader() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResponseHeader());
        }
        if (entity.getResponseBody() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getResponseBody());
        }
        statement.bindLong(8, entity.getCreateDate());
        // Same id as parameter 1, so the row keeps its id.
        statement.bindLong(9, entity.getId());
      }
    };
    this.deleteByRUidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "delete from shareToServerLog where rUid = ?";
        return query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: executing this empties the whole table.
        final String query = "delete from shareToServerLog";
        return query;
      }
    };
  }

  /**
   * No type converters are needed; every column maps to a long, int or String.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object pageQuery(final String rUid, final int start, final int size,
      final Continuation $completion) {
    // limit ?,? is SQLite's offset,count form: start rows are skipped and at most size returned,
    // newest createDate first; e.g. start 20, size 10 gives rows 21 to 30.
    final String _sql = "select * from shareToServerLog where rUid =? order by createDate desc limit ?,?";
    // Three parameters; the query object is pooled and must be released, which the finally block
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null rUid binds NULL, and rUid = NULL is never true in SQL, so that call returns an empty
    // list.
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, size);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the block runs as a read, without opening a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ShareToServerLogModel>>() {
      @Override
      public List<ShareToServerLogModel> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop, and a missing one throws rather
          // than yielding -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRequestHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "requestHeader");
          final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "requestBody");
          final int _cursorIndexOfResponseHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "responseHeader");
          final int _cursorIndexOfResponseBody = CursorUtil.getColumnIndexOrThrow(_cursor, "responseBody");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          // Sized to the row count so the list need not grow while rows are added.
          final List<ShareToServerLogModel> _result = new ArrayList<ShareToServerLogModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShareToServerLogModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRUid;
            // Each nullable text column is read as null when the cell is SQL NULL.
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpRequestHeader;
            if (_cursor.isNull(_cursorIndexOfRequestHeader)) {
              _tmpRequestHeader = null;
            } else {
              _tmpRequestHeader = _cursor.getString(_cursorIndexOfRequestHeader);
            }
            final String _tmpRequestBody;
            if (_cursor.isNull(_cursorIndexOfRequestBody)) {
              _tmpRequestBody = null;
            } else {
              _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
            }
            final String _tmpResponseHeader;
            if (_cursor.isNull(_cursorIndexOfResponseHeader)) {
              _tmpResponseHeader = null;
            } else {
              _tmpResponseHeader = _cursor.getString(_cursorIndexOfResponseHeader);
            }
            final String _tmpResponseBody;
            if (_cursor.isNull(_cursorIndexOfResponseBody)) {
              _tmpResponseBody = null;
            } else {
              _tmpResponseBody = _cursor.getString(_cursorIndexOfResponseBody);
            }
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            // Constructor argument order mirrors the table's column order.
            _item = new ShareToServerLogModel(_tmpId,_tmpRUid,_tmpStatus,_tmpRequestHeader,_tmpRequestBody,_tmpResponseHeader,_tmpResponseBody,_tmpCreateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even when reading a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByRUid(final String rUid,
      final Continuation $completion) {
    // true marks this as a write that runs in a transaction.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = deleteByRUidStatement.acquire();
        int _argIndex = 1;
        // A null rUid binds NULL, which the = comparison never matches, so nothing is deleted.
        if (rUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rUid);
        }
        try {
          // The delete commits only if setTransactionSuccessful runs; an exception skips it, so
          // endTransaction rolls the change back.
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          // The statement goes back to deleteByRUidStatement for reuse whether or not the delete
          // succeeded.
          deleteByRUidStatement.release(_stmt);
        }
      }
    }, $completion);
  }
}
