package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRemoveActionConfigModel;

/**
 * Room data access for the ruleRemoveActionConfig table. Each method returns what
 * CoroutinesRoom.execute returns, so the work completes through the continuation passed last.
 */
public final class RemoveConfigDaoImpl implements RemoveConfigDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RuleRemoveActionConfigModel> __insertionAdapterOfRuleRemoveActionConfigModel;

  public final EntityDeletionOrUpdateAdapter<RuleRemoveActionConfigModel> __deletionAdapterOfRuleRemoveActionConfigModel;

  public final EntityDeletionOrUpdateAdapter<RuleRemoveActionConfigModel> __updateAdapterOfRuleRemoveActionConfigModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByRUid;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Every statement is prepared once here. Shared statements are reused across calls and rebound
   * each time.
   */
  public RemoveConfigDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleRemoveActionConfigModel = new EntityInsertionAdapter<RuleRemoveActionConfigModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so 0 means "no id yet" rather than a stored key. OR
        // ABORT makes a constraint conflict throw and undoes only this statement.
        return "INSERT OR ABORT INTO `ruleRemoveActionConfig` (`id`,`rUid`,`hour`,`minute`,`second`,`isRepeat`,`repeatHour`,`repeatMinute`,`isBefore`,`isFixed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RuleRemoveActionConfigModel entity) {
        // Bind positions must follow the column list in the query: id, rUid, hour, minute, second,
        // isRepeat, repeatHour, repeatMinute, isBefore, isFixed.
        statement.bindLong(1, entity.getId());
        // A row stored with a NULL rUid is never found by findByRUid or deleteByRUid, because "=
        // ?" never matches NULL.
        if (entity.getRUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRUid());
        }
        // Hour, minute and second are stored as given. No range is checked here.
        statement.bindLong(3, entity.getHour());
        statement.bindLong(4, entity.getMinute());
        statement.bindLong(5, entity.getSecond());
        // Booleans are stored as 1 or 0, and reads treat any non-zero value as true.
        final int _tmp = entity.isRepeat() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getRepeatHour());
        statement.bindLong(8, entity.getRepeatMinute());
        final int _tmp_1 = entity.isBefore() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isFixed() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
      }
    };
    this.__deletionAdapterOfRuleRemoveActionConfigModel = new EntityDeletionOrUpdateAdapter<RuleRemoveActionConfigModel>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by id alone. The model's other fields are ignored.
        return "DELETE FROM `ruleRemoveActionConfig` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RuleRemoveActionConfigModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRuleRemoveActionConfigModel = new EntityDeletionOrUpdateAdapter<RuleRemoveActionConfigModel>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten. The row is chosen by the id bound last, so a
        // model whose id matches no row changes nothing.
        return "UPDATE OR ABORT `ruleRemoveActionConfig` SET `id` = ?,`rUid` = ?,`hour` = ?,`minute` = ?,`second` = ?,`isRepeat` = ?,`repeatHour` = ?,`repeatMinute` = ?,`isBefore` = ?,`isFixed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RuleRemoveActionConfigModel entity) {
        // The SET id and the WHERE id come from the same getter, so this update never changes a
        // row's id.
        statement.bindLong(1, entity.getId());
        if (entity.getRUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRUid());
        }
        statement.bindLong(3, entity.getHour());
        statement.bindLong(4, entity.getMinute());
        statement.bindLong(5, entity.getSecond());
        final int _tmp = entity.isRepeat() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getRepeatHour());
        statement.bindLong(8, entity.getRepeatMinute());
        final int _tmp_1 = entity.isBefore() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isFixed() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        // The eleventh parameter is the WHERE id, separate from the SET id at position 1.
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByRUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every config row with that rUid, not just the first one.
        final String _query = "delete from ruleRemoveActionConfig where rUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ruleRemoveActionConfig";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column is an int, a boolean or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findIdByRUid(final String rUid, final Continuation<? super Integer> arg1) {
    // With no ORDER BY, limit 1 returns an arbitrary row when several rows share one rUid.
    final String _sql = "select id from  ruleRemoveActionConfig where rUid = ? limit 1";
    // 1 is the number of ? placeholders. The query comes from a shared pool and must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rUid is bound as NULL. Since "= NULL" is never true in SQL, such a lookup finds no
    // row.
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    // Cancelling the coroutine can interrupt the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction, because a single read needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // getInt would return 0 for NULL. Checking first keeps a NULL id as null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // No matching row yields null, not 0.
            _result = null;
          }
          return _result;
        } finally {
          // The pooled query is released here, after the cursor closes, whether the read succeeded
          // or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByRUid(final String rUid, final Continuation<? super Unit> arg1) {
    // true runs the call through Room's transaction context, so this write does not overlap other
    // transactions.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is rebound on every call. It is released in the outer finally even
        // if binding or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRUid.acquire();
        int _argIndex = 1;
        if (rUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rUid);
        }
        try {
          // The delete commits only when setTransactionSuccessful is reached; an exception rolls
          // it back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByRUid.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAndReturnId(final RuleRemoveActionConfigModel model,
      final Continuation<? super Long> arg1) {
    // A model with id 0 gets a new id from SQLite, for example the next row id such as 8 after row
    // 7. A non-zero id is stored as given, and a clash with an existing id aborts.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // This transaction wraps only the one insert, so a failed insert leaves nothing behind.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the new row. An abort propagates before the transaction
          // is marked successful.
          final Long _result = __insertionAdapterOfRuleRemoveActionConfigModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object findByRUid(final String rUid,
      final Continuation<? super RuleRemoveActionConfigModel> arg1) {
    // All ten columns are read. Adding a column to the table also needs a matching read below.
    final String _sql = "select * from ruleRemoveActionConfig where rUid = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RuleRemoveActionConfigModel>() {
      @Override
      public RuleRemoveActionConfigModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of select * does not matter. A missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
          final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
          final int _cursorIndexOfRepeatHour = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatHour");
          final int _cursorIndexOfRepeatMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMinute");
          final int _cursorIndexOfIsBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "isBefore");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          final RuleRemoveActionConfigModel _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read without a NULL check. A NULL id would come back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRUid;
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final int _tmpSecond;
            _tmpSecond = _cursor.getInt(_cursorIndexOfSecond);
            final boolean _tmpIsRepeat;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
            // Any non-zero value counts as true, matching the 1 or 0 written on insert.
            _tmpIsRepeat = _tmp != 0;
            final int _tmpRepeatHour;
            _tmpRepeatHour = _cursor.getInt(_cursorIndexOfRepeatHour);
            final int _tmpRepeatMinute;
            _tmpRepeatMinute = _cursor.getInt(_cursorIndexOfRepeatMinute);
            final boolean _tmpIsBefore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBefore);
            _tmpIsBefore = _tmp_1 != 0;
            final boolean _tmpIsFixed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIsFixed = _tmp_2 != 0;
            // Argument order must match the model constructor, because swapping the int fields
            // would mix up hour, minute and second without any error.
            _result = new RuleRemoveActionConfigModel(_tmpId,_tmpRUid,_tmpHour,_tmpMinute,_tmpSecond,_tmpIsRepeat,_tmpRepeatHour,_tmpRepeatMinute,_tmpIsBefore,_tmpIsFixed);
          } else {
            // No row for this rUid gives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final RuleRemoveActionConfigModel model,
      final Continuation<? super Unit> arg1) {
    // true runs this update through Room's transaction context, like the other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected row count is discarded, so updating an id with no row is not reported.
          __updateAdapterOfRuleRemoveActionConfigModel.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If handle throws, the transaction ends without being marked successful, so the update
          // is rolled back.
          __db.endTransaction();
        }
      }
    }, arg1);
  }
}
