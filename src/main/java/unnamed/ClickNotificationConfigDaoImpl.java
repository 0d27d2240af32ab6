package unnamed;

import android.database.Cursor;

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

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleClickNotificationActionConfigModel;

/**
 * Room DAO for table ruleClickNotificationActionConfig. Every method runs through
 * CoroutinesRoom.execute. Writes pass true as the second argument and reads pass false.
 */
public final class ClickNotificationConfigDaoImpl implements ClickNotificationConfigDao {
    /**
     * Every statement and transaction in this class goes through this one database.
     */
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfRuleClickNotificationActionConfigModel;
    public final EntityInsertionAdapter __insertionAdapterOfRuleClickNotificationActionConfigModel;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByRUid;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfRuleClickNotificationActionConfigModel;

    public ClickNotificationConfigDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The insert adapter's bind order must match the column list in its SQL text.
        this.__insertionAdapterOfRuleClickNotificationActionConfigModel = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, which leaves id assignment to the table. A
                // nonzero id is inserted as given, and ABORT fails the insert on a conflict.
                return "INSERT OR ABORT INTO `ruleClickNotificationActionConfig` (`id`,`rUid`,`time`,`tip`,`suspendedTip`,`tipText`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (RuleClickNotificationActionConfigModel) value);
            }

            public void bind(SupportSQLiteStatement statement, RuleClickNotificationActionConfigModel value) {
                // Parameter indexes follow the column order in the INSERT. Reordering either side
                // silently stores values in the wrong columns.
                statement.bindLong(1, (long) value.getId());
                // A null rUid or tipText is stored as NULL, not as an empty string.
                if (value.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getRUid());
                }
                // time is an int widened to long, with no range check.
                statement.bindLong(3, (long) value.getTime());
                // Booleans are stored as 1 or 0. findByRUid treats any nonzero value as true.
                statement.bindLong(4, value.getTip() ? 1 : 0);
                statement.bindLong(5, value.getSuspendedTip() ? 1 : 0);
                if (value.getTipText() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTipText());
                }
            }
        };
        this.__deletionAdapterOfRuleClickNotificationActionConfigModel = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Deletes by id only. The other fields of the model are not read.
                return "DELETE FROM `ruleClickNotificationActionConfig` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (RuleClickNotificationActionConfigModel) value);
            }

            public void bind(SupportSQLiteStatement statement, RuleClickNotificationActionConfigModel value) {
                // Only the id is bound. A model whose id matches no row deletes nothing.
                statement.bindLong(1, (long) value.getId());
            }
        };
        this.__updateAdapterOfRuleClickNotificationActionConfigModel = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Every column is set, including id, and rows are matched by id. Because id is
                // bound from the same value at 1 and 7, an update never changes a row's id. A
                // model whose id matches no row updates nothing and raises no error.
                return "UPDATE OR ABORT `ruleClickNotificationActionConfig` SET `id` = ?,`rUid` = ?,`time` = ?,`tip` = ?,`suspendedTip` = ?,`tipText` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (RuleClickNotificationActionConfigModel) value);
            }

            public void bind(SupportSQLiteStatement statement, RuleClickNotificationActionConfigModel value) {
                statement.bindLong(1, (long) value.getId());
                if (value.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getRUid());
                }
                statement.bindLong(3, (long) value.getTime());
                statement.bindLong(4, value.getTip() ? 1 : 0);
                statement.bindLong(5, value.getSuspendedTip() ? 1 : 0);
                if (value.getTipText() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTipText());
                }
                // Parameter 7 is the WHERE id and must stay equal to parameter 1.
                statement.bindLong(7, (long) value.getId());
            }
        };
        // Shared statements are reused across calls, so each acquire must be paired with a
        // release.
        this.__preparedStmtOfDeleteByRUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row with this rUid, not only the one the finders return. A null
                // rUid binds NULL and matches no row.
                return "delete from ruleClickNotificationActionConfig where rUid = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of the table is removed.
                return "delete from ruleClickNotificationActionConfig";
            }
        };
    }

    @Override
    public Object findIdByRUid(String rUid, Continuation $completion) {
        // A null rUid binds NULL. `rUid = NULL` is never true in SQL, so a null argument always
        // yields null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select id from ruleClickNotificationActionConfig where rUid = ? limit 1", 1);
        if (rUid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, rUid);
        }
        // false selects the query dispatcher. The cancellation signal goes to execute only and is
        // not passed on to DBUtil.query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(ClickNotificationConfigDaoImpl.this.__db, _statement, false, null);
                try {
                    // Returns null both when no row matches and when the stored id is NULL. limit
                    // 1 without ORDER BY returns an unspecified row if several share the rUid.
                    Integer _result = (!_cursor.moveToFirst() || _cursor.isNull(0)) ? null : Integer.valueOf(_cursor.getInt(0));
                    return _result;
                } finally {
                    _cursor.close();
                    // release returns the query to RoomSQLiteQuery's shared pool, so _statement
                    // must not be touched after this.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByRUid(final String rUid, Continuation $completion) {
        // This write passes no cancellation signal, unlike the reads. true selects Room's
        // transaction dispatcher, and the transaction itself is begun inside the callable.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it returns to the pool even if the delete throws.
                SupportSQLiteStatement _stmt = ClickNotificationConfigDaoImpl.this.__preparedStmtOfDeleteByRUid.acquire();
                // The argument is bound before the transaction begins, so a bind failure leaves no
                // transaction open.
                String str = rUid;
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                try {
                    // Changes are committed only if setTransactionSuccessful runs before
                    // endTransaction. An exception skips it, and the delete rolls back.
                    ClickNotificationConfigDaoImpl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        ClickNotificationConfigDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ClickNotificationConfigDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    ClickNotificationConfigDaoImpl.this.__preparedStmtOfDeleteByRUid.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object findByRUid(String rUid, Continuation $completion) {
        // Only the first matching row is read. Other rows with the same rUid are ignored, and
        // without ORDER BY the row picked is unspecified.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ruleClickNotificationActionConfig where rUid = ? limit 1", 1);
        if (rUid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, rUid);
        }
        // Read on the query dispatcher, like findIdByRUid.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<RuleClickNotificationActionConfigModel>() {
            @Override
            public RuleClickNotificationActionConfigModel call() throws Exception {
                RuleClickNotificationActionConfigModel _result;
                Cursor _cursor = DBUtil.query(ClickNotificationConfigDaoImpl.this.__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of `select *` does not
                    // matter. A missing column throws.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
                    int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
                    int _cursorIndexOfSuspendedTip = CursorUtil.getColumnIndexOrThrow(_cursor, "suspendedTip");
                    int _cursorIndexOfTipText = CursorUtil.getColumnIndexOrThrow(_cursor, "tipText");
                    if (_cursor.moveToFirst()) {
                        // The int and boolean columns are read without a null check. Only rUid and
                        // tipText are tested for NULL and kept as null.
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpRUid = _cursor.isNull(_cursorIndexOfRUid) ? null : _cursor.getString(_cursorIndexOfRUid);
                        int _tmpTime = _cursor.getInt(_cursorIndexOfTime);
                        boolean _tmpTip = _cursor.getInt(_cursorIndexOfTip) != 0;
                        boolean _tmpSuspendedTip = _cursor.getInt(_cursorIndexOfSuspendedTip) != 0;
                        _result = new RuleClickNotificationActionConfigModel(_tmpId, _tmpRUid, _tmpTime, _tmpTip, _tmpSuspendedTip, _cursor.isNull(_cursorIndexOfTipText) ? null : _cursor.getString(_cursorIndexOfTipText));
                    } else {
                        // No matching row gives null, not an exception.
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
    public Object insert(RuleClickNotificationActionConfigModel rule, Continuation $completion) {
        final RuleClickNotificationActionConfigModel ruleClickNotificationActionConfigModel = rule;
        // true selects the transaction dispatcher. The transaction is opened inside the callable.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                ClickNotificationConfigDaoImpl.this.__db.beginTransaction();
                try {
                    // Returns the row id produced by the insert. An ABORT conflict throws and the
                    // transaction rolls back.
                    Long _result = ClickNotificationConfigDaoImpl.this.__insertionAdapterOfRuleClickNotificationActionConfigModel.insertAndReturnId(ruleClickNotificationActionConfigModel);
                    // Marks the insert for commit. The commit happens when endTransaction runs in
                    // finally, before the id reaches the caller.
                    ClickNotificationConfigDaoImpl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    ClickNotificationConfigDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(RuleClickNotificationActionConfigModel rule, Continuation $completion) {
        final RuleClickNotificationActionConfigModel ruleClickNotificationActionConfigModel = rule;
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ClickNotificationConfigDaoImpl.this.__db.beginTransaction();
                try {
                    // The affected-row count from handle is discarded, so callers cannot tell
                    // whether any row matched.
                    ClickNotificationConfigDaoImpl.this.__updateAdapterOfRuleClickNotificationActionConfigModel.handle(ruleClickNotificationActionConfigModel);
                    // Reached only if handle did not throw. Otherwise endTransaction rolls the
                    // update back.
                    ClickNotificationConfigDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ClickNotificationConfigDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * This DAO needs no type converters.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}
