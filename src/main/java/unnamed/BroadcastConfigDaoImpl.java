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

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBroadcastActionConfigModel;

/**
 * Room-style DAO for the ruleBroadcastActionConfig table; each write runs in its own transaction
 * and each read acquires and releases its own query.
 */
public final class BroadcastConfigDaoImpl implements BroadcastConfigDao {
    /**
     * Every adapter and shared statement below is compiled against this database.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RuleBroadcastActionConfigModel> __insertAdapterOfRuleBroadcastActionConfigModel;

    public final EntityDeletionOrUpdateAdapter<RuleBroadcastActionConfigModel> __deleteAdapterOfRuleBroadcastActionConfigModel;

    public final EntityDeletionOrUpdateAdapter<RuleBroadcastActionConfigModel> __updateAdapterOfRuleBroadcastActionConfigModel;

    /**
     * A shared statement is compiled once and reused across calls. A call that finds it in use
     * gets a fresh one.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByRUid;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public BroadcastConfigDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // OR ABORT makes a constraint conflict throw. Inside insert, that skips
        // setTransactionSuccessful and rolls the write back.
        this.__insertAdapterOfRuleBroadcastActionConfigModel = new EntityInsertionAdapter<RuleBroadcastActionConfigModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets a
                // database-assigned id instead of colliding on id 0.
                return "INSERT OR ABORT INTO `ruleBroadcastActionConfig` (`id`,`rUid`,`scenes`,`text`,`isIntervalReading`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final RuleBroadcastActionConfigModel entity) {
                statement.bindLong(1, entity.getId());
                // Nullable text columns bind an explicit NULL, because SQLite statements reject a
                // null string passed to bindString.
                if (entity.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRUid());
                }
                if (entity.getScenes() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getScenes());
                }
                if (entity.getText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getText());
                }
                // Booleans are stored as 0 or 1.
                final int _tmp = entity.isIntervalReading() ? 1 : 0;
                statement.bindLong(5, _tmp);
            }
        };
        this.__deleteAdapterOfRuleBroadcastActionConfigModel = new EntityDeletionOrUpdateAdapter<RuleBroadcastActionConfigModel>(__db) {
            @Override
            public String createQuery() {
                // Only the id identifies the row to delete, so the other fields of the entity are
                // ignored.
                return "DELETE FROM `ruleBroadcastActionConfig` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final RuleBroadcastActionConfigModel entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfRuleBroadcastActionConfigModel = new EntityDeletionOrUpdateAdapter<RuleBroadcastActionConfigModel>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice: once as the new value and once in WHERE, so the row is
                // matched by the entity's current id.
                return "UPDATE OR ABORT `ruleBroadcastActionConfig` SET `id` = ?,`rUid` = ?,`scenes` = ?,`text` = ?,`isIntervalReading` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final RuleBroadcastActionConfigModel entity) {
                // Indexes 1 to 5 follow the column order in the SET clause, so reordering columns
                // in the query means reordering these binds.
                statement.bindLong(1, entity.getId());
                if (entity.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRUid());
                }
                if (entity.getScenes() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getScenes());
                }
                if (entity.getText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getText());
                }
                final int _tmp = entity.isIntervalReading() ? 1 : 0;
                statement.bindLong(5, _tmp);
                // Binding six must match the WHERE id placeholder; any new column shifts this
                // index.
                statement.bindLong(6, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteByRUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // One compiled statement is shared across calls; it is acquired per call and
                // released after use.
                final String _query = "delete from ruleBroadcastActionConfig where rUid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from ruleBroadcastActionConfig";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final RuleBroadcastActionConfigModel config,
            final Continuation<? super Long> $completion) {
        // Passing true runs the callable on Room's transaction executor, on top of the explicit
        // begin and end below.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The write sits between begin and end; if it throws, setTransactionSuccessful is
                // skipped and the change rolls back.
                __db.beginTransaction();
                try {
                    // Returns the id of the inserted row, which is the generated one when id was
                    // 0.
                    final Long _result = __insertAdapterOfRuleBroadcastActionConfigModel.insertAndReturnId(config);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final RuleBroadcastActionConfigModel config,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A config whose id matches no row changes nothing and does not throw here.
                    __updateAdapterOfRuleBroadcastActionConfigModel.handle(config);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getByRUid(final String rUid,
            final Continuation<? super RuleBroadcastActionConfigModel> $completion) {
        // Only the first matching row is read; if several rows share a rUid, which one is returned
        // is unspecified.
        final String _sql = "select * from ruleBroadcastActionConfig where rUid = ? limit 1";
        // The second argument is the number of placeholders in _sql. Here it is one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null rUid binds NULL, and in SQL "rUid = NULL" matches no row, so the result is null.
        if (rUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rUid);
        }
        // The signal lets a cancelled coroutine interrupt the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing false marks a plain read with no transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RuleBroadcastActionConfigModel>() {
            @Override
            public RuleBroadcastActionConfigModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so a missing column fails fast rather than
                    // reading the wrong field.
                    final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _columnIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
                    final int _columnIndexOfScenes = CursorUtil.getColumnIndexOrThrow(_cursor, "scenes");
                    final int _columnIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _columnIndexOfIsIntervalReading = CursorUtil.getColumnIndexOrThrow(_cursor, "isIntervalReading");
                    final RuleBroadcastActionConfigModel _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_columnIndexOfId);
                        final String _tmpRUid;
                        if (_cursor.isNull(_columnIndexOfRUid)) {
                            _tmpRUid = null;
                        } else {
                            _tmpRUid = _cursor.getString(_columnIndexOfRUid);
                        }
                        final String _tmpScenes;
                        if (_cursor.isNull(_columnIndexOfScenes)) {
                            _tmpScenes = null;
                        } else {
                            _tmpScenes = _cursor.getString(_columnIndexOfScenes);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_columnIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_columnIndexOfText);
                        }
                        final boolean _tmpIsIntervalReading;
                        final int _tmp;
                        _tmp = _cursor.getInt(_columnIndexOfIsIntervalReading);
                        // Any non-zero stored value reads as true.
                        _tmpIsIntervalReading = _tmp != 0;
                        // The arguments follow the model's constructor order: id, rUid, scenes,
                        // text, isIntervalReading.
                        _result = new RuleBroadcastActionConfigModel(_tmpId,_tmpRUid,_tmpScenes,_tmpText,_tmpIsIntervalReading);
                    } else {
                        // No matching row yields null rather than an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor and the query are released even when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByRUid(final String rUid, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Arguments are bound before the transaction starts; the statement is released in
                // the outer finally even if the delete fails.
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
                        // The number of deleted rows is ignored, so an unknown rUid completes
                        // without error.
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
        }, $completion);
    }

    @Override
    public Object getIdByRUid(final String rUid, final Continuation<? super Integer> $completion) {
        // Only id is selected, so the value is read from column 0 rather than by name.
        final String _sql = "select id from ruleBroadcastActionConfig where rUid = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (rUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rUid);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // Null is returned both when no row matches and when the stored id is NULL.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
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

    /**
     * No type converters are needed because every column is an integer or text.
     */
    public static List<Class<?>> getRequiredConverters() {
        // An empty list tells Room that this DAO needs no TypeConverter instances.
        return Collections.emptyList();
    }
}
