package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToAppActionConfigModel;

/**
 * Room DAO for the ruleShareToAppActionConfigModel table. Every write runs inside a database
 * transaction. Reads run outside one and can be cancelled.
 */
public final class ShareToAppConfigDaoImpl implements ShareToAppConfigDao {
  /**
   * Every adapter, shared statement and transaction in this class runs against this one database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RuleShareToAppActionConfigModel> __insertAdapterOfRuleShareToAppActionConfigModel;

  public final EntityDeletionOrUpdateAdapter<RuleShareToAppActionConfigModel> __deleteAdapterOfRuleShareToAppActionConfigModel;

  /**
   * Update reuses the deletion-or-update adapter type. handle() runs whatever SQL createQuery
   * returns, and here that is an UPDATE.
   */
  public final EntityDeletionOrUpdateAdapter<RuleShareToAppActionConfigModel> __updateAdapterOfRuleShareToAppActionConfigModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByRUid;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every adapter and statement once per DAO. None of them runs SQL until a method below
   * uses it.
   */
  public ShareToAppConfigDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRuleShareToAppActionConfigModel = new EntityInsertionAdapter<RuleShareToAppActionConfigModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. Any other id is
        // inserted as given, and INSERT OR ABORT fails if that id already exists.
        return "INSERT OR ABORT INTO `ruleShareToAppActionConfigModel` (`id`,`rUid`,`packageName`,`uriAuthority`,`sharePath`,`shareConfig`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RuleShareToAppActionConfigModel entity) {
        // Bind indexes must follow the column list: 1 id, 2 rUid, 3 packageName, 4 uriAuthority, 5
        // sharePath, 6 shareConfig.
        statement.bindLong(1, entity.getId());
        // Null strings are bound as SQL NULL because bindString does not accept null.
        if (entity.getRUid() == null) {
          // A row stored with a null rUid can never be found or deleted by rUid, because rUid = ?
          // does not match NULL.
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRUid());
        }
        if (entity.getPackageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPackageName());
        }
        if (entity.getUriAuthority() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUriAuthority());
        }
        if (entity.getSharePath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSharePath());
        }
        if (entity.getShareConfig() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getShareConfig());
        }
      }
    };
    // This is used through handle(), which runs one DELETE per entity matched on id. An id with no
    // row deletes nothing.
    this.__deleteAdapterOfRuleShareToAppActionConfigModel = new EntityDeletionOrUpdateAdapter<RuleShareToAppActionConfigModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the primary key is matched; the other fields of the entity play no part in the
        // delete.
        return "DELETE FROM `ruleShareToAppActionConfigModel` WHERE `id` = ?";
      }

      // The DELETE has one placeholder, so only index 1 is bound.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RuleShareToAppActionConfigModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // This is used through handle(), which runs one UPDATE per entity, keyed by its id.
    this.__updateAdapterOfRuleShareToAppActionConfigModel = new EntityDeletionOrUpdateAdapter<RuleShareToAppActionConfigModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 7 is the WHERE key. If no row has that id, nothing changes and no error is
        // raised.
        return "UPDATE OR ABORT `ruleShareToAppActionConfigModel` SET `id` = ?,`rUid` = ?,`packageName` = ?,`uriAuthority` = ?,`sharePath` = ?,`shareConfig` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 6 follow the insert adapter's order, and the key is bound again at 7.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RuleShareToAppActionConfigModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRUid());
        }
        if (entity.getPackageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPackageName());
        }
        if (entity.getUriAuthority() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUriAuthority());
        }
        if (entity.getSharePath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSharePath());
        }
        if (entity.getShareConfig() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getShareConfig());
        }
        // This binds the same id as parameter 1, so the primary key never changes through this
        // statement.
        statement.bindLong(7, entity.getId());
      }
    };
    // Shared statements are compiled once and reused. Every acquire must be paired with a release.
    this.__preparedStmtOfDeleteByRUid = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // A null rUid matches nothing here, because NULL = NULL is not true in SQL.
        final String _query = "delete from ruleShareToAppActionConfigModel where rUid = ?";
        return _query;
      }
    };
    // This follows the pattern of the rUid delete but binds no arguments.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Removes every row in the table.
        final String _query = "delete from ruleShareToAppActionConfigModel";
        return _query;
      }
    };
  }

  /**
   * Returns the row id of the new row. Passing id 0 makes SQLite generate the id.
   */
  @Override
  public Object insert(final RuleShareToAppActionConfigModel ruleShareToAppActionConfigModel,
      final Continuation<? super Long> $completion) {
    // The true flag runs the callable as a write transaction on Room's transaction path.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // endTransaction commits only if setTransactionSuccessful was reached. An exception from
        // the insert therefore rolls it back.
        __db.beginTransaction();
        try {
          // Under OR ABORT a duplicate id throws here, so the caller gets an exception rather than
          // a row id.
          final Long _result = __insertAdapterOfRuleShareToAppActionConfigModel.insertAndReturnId(ruleShareToAppActionConfigModel);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates the row whose id equals the entity's id. An id that is not present leaves the table
   * untouched.
   */
  @Override
  public Object update(final RuleShareToAppActionConfigModel ruleShareToAppActionConfigModel,
      final Continuation<? super Unit> $completion) {
    // This is a write transaction like insert, so the update commits only if handle returns
    // normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, which is dropped here, so the caller cannot
          // tell whether a row matched.
          __updateAdapterOfRuleShareToAppActionConfigModel.handle(ruleShareToAppActionConfigModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes all rows with this rUid. A null rUid deletes nothing.
   */
  @Override
  public Object deleteByRUid(final String rUid, final Continuation<? super Unit> $completion) {
    // This is a write transaction, like insert and update.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The argument is bound before the transaction begins. The outer finally returns the
        // statement to the pool even if beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRUid.acquire();
        int _argIndex = 1;
        if (rUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rUid);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is dropped, so no match is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release comes only after the transaction has ended, on success and on failure
          // alike.
          __preparedStmtOfDeleteByRUid.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns one row with this rUid, or null if none exists. Without ORDER BY, which row comes back
   * among duplicates is unspecified.
   */
  @Override
  public Object findByRUid(final String rUid,
      final Continuation<? super RuleShareToAppActionConfigModel> $completion) {
    // limit 1 stops at the first match, so duplicate rUids raise no error here.
    final String _sql = "select * from ruleShareToAppActionConfigModel where rUid = ? limit 1";
    // A pooled query with one argument slot. It is released in the finally block below, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rUid binds NULL, which rUid = ? never matches, so the call returns null.
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false opens no transaction. A single SELECT is consistent on its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RuleShareToAppActionConfigModel>() {
      @Override
      @Nullable
      public RuleShareToAppActionConfigModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the table lacks one of these columns, so a schema change shows up here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfUriAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "uriAuthority");
          final int _cursorIndexOfSharePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePath");
          final int _cursorIndexOfShareConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "shareConfig");
          final RuleShareToAppActionConfigModel _result;
          // An empty result leaves moveToFirst false, and the method returns null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read as an int, although insert and update bind it as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRUid;
            // Each text column is tested with isNull first, so a SQL NULL reaches the entity as
            // null without relying on how getString handles NULL.
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpUriAuthority;
            if (_cursor.isNull(_cursorIndexOfUriAuthority)) {
              _tmpUriAuthority = null;
            } else {
              _tmpUriAuthority = _cursor.getString(_cursorIndexOfUriAuthority);
            }
            final String _tmpSharePath;
            if (_cursor.isNull(_cursorIndexOfSharePath)) {
              _tmpSharePath = null;
            } else {
              _tmpSharePath = _cursor.getString(_cursorIndexOfSharePath);
            }
            final String _tmpShareConfig;
            if (_cursor.isNull(_cursorIndexOfShareConfig)) {
              _tmpShareConfig = null;
            } else {
              _tmpShareConfig = _cursor.getString(_cursorIndexOfShareConfig);
            }
            // The argument order must match the constructor: id, rUid, packageName, uriAuthority,
            // sharePath, shareConfig. Two swapped strings would still compile and fill the wrong
            // fields.
            _result = new RuleShareToAppActionConfigModel(_tmpId,_tmpRUid,_tmpPackageName,_tmpUriAuthority,_tmpSharePath,_tmpShareConfig);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the id of one row with this rUid. It returns null when no row matches or the id column
   * is NULL.
   */
  @Override
  public Object findIdByRUid(final String rUid, final Continuation<? super Integer> $completion) {
    // Only id is selected, so it is read by index 0 with no column-name lookup.
    final String _sql = "select id from ruleShareToAppActionConfigModel where rUid = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This is a read without a transaction, like findByRUid.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The isNull test keeps a NULL id from coming back as 0 from getInt.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            final int _tmpVal;
            // It is read as an int, the same way findByRUid reads the id.
            _tmpVal = _cursor.getInt(0);
            _result = _tmpVal;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // It is released after the cursor closes, as in findByRUid.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
