/*
 * Reads and writes rows of the ruleWithPackage table, each holding an id, a rule uid, an integer
 * type and a package id. The suspend methods each run through CoroutinesRoom.execute: writes pass
 * true and also open their own transaction around the statement, while reads pass false and a
 * cancellation signal. Entity writes use Room adapters built once in the constructor, and bulk
 * deletes reuse shared compiled statements that are acquired and released per call. Each read
 * takes a pooled query, maps the cursor to models, uids or ints, and releases both in a finally
 * block.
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

import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel;

public final class RuleWithPackageDao implements PackageDao {
    /**
     * The database that every adapter, shared statement and query in this class is created from
     * and runs against.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertAdapter;
    public final EntityDeletionOrUpdateAdapter __deleteAdapter;
    public final EntityDeletionOrUpdateAdapter __updateAdapter;
    /**
     * Shared statements reuse one compiled statement between calls; each acquire must be matched
     * by a release, which the methods below do in finally blocks.
     */
    public final SharedSQLiteStatement deleteByRuleUidStatement;
    public final SharedSQLiteStatement deleteByPackageIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public RuleWithPackageDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new EntityInsertionAdapter<RuleWithPackageModel>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity with id 0 is inserted without an
                // explicit id, while id 7 is inserted as 7. OR ABORT makes a constraint conflict
                // fail the statement with an exception.
                return "INSERT OR ABORT INTO `ruleWithPackage` (`id`,`rUid`,`type`,`packageId`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RuleWithPackageModel entity) {
                // Parameter numbers follow the column list: id, rUid, type, packageId.
                statement.bindLong(1, (long) entity.getId());
                // bindString is never given null; a missing rUid is stored as SQL NULL instead.
                if (entity.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRUid());
                }

                statement.bindLong(3, (long) entity.getType());
                statement.bindLong(4, (long) entity.getPackageId());
            }
        };
        this.__deleteAdapter = new EntityDeletionOrUpdateAdapter<RuleWithPackageModel>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so an entity is deleted by its id whatever its other
                // fields hold.
                return "DELETE FROM `ruleWithPackage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RuleWithPackageModel entity) {
                statement.bindLong(1, (long) entity.getId());
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<RuleWithPackageModel>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice, first as the new value and fifth in the WHERE clause, so
                // the row is found by the entity's current id and that id is written back
                // unchanged.
                return "UPDATE OR ABORT `ruleWithPackage` SET `id` = ?,`rUid` = ?,`type` = ?,`packageId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RuleWithPackageModel entity) {
                statement.bindLong(1, (long) entity.getId());
                if (entity.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRUid());
                }

                statement.bindLong(3, (long) entity.getType());
                statement.bindLong(4, (long) entity.getPackageId());
                statement.bindLong(5, (long) entity.getId());
            }
        };
        // Deletes every row for one rule uid; a null uid binds NULL, and since rUid = NULL is
        // never true in SQL, that call deletes nothing.
        this.deleteByRuleUidStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from ruleWithPackage where rUid = ?";
            }
        };
        // Deletes every row for one package id; deleteByPackageId reports how many rows it
        // removed.
        this.deleteByPackageIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from ruleWithPackage where packageId = ?";
            }
        };
        // Removes every row in the table and takes no arguments.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from ruleWithPackage";
            }
        };
    }

    @Override
    public Object insertAll(
            final List models,
            Continuation $completion
    ) {
        // Passing true selects Room's transaction dispatcher for the callable; the callable still
        // brackets the insert with its own transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<long[]>() {
            @Override
            public long[] call() {
                __db.beginTransaction();

                long[] ids;
                try {
                    // Returns the new row ids in the same order as the models; if any insert
                    // aborts, the exception skips setTransactionSuccessful and endTransaction
                    // rolls back the whole batch.
                    ids = __insertAdapter.insertAndReturnIdsArray(models);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }

                return ids;
            }
        }, $completion);
    }

    @Override
    public Object insertAllModels(
            final RuleWithPackageModel[] models,
            Continuation $completion
    ) {
        // Runs the same way as insertAll, with the same begin, mark successful, end order.
        return CoroutinesRoom.execute(this.__db, true, new Callable<List>() {
            @Override
            public List call() {
                __db.beginTransaction();

                List ids;
                try {
                    // Takes an array instead of a list and returns the ids as a list in model
                    // order.
                    ids = __insertAdapter.insertAndReturnIdsList(models);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }

                return ids;
            }
        }, $completion);
    }

    @Override
    public Object deleteByRuleUid(final String ruleUid, Continuation $completion) {
        // Like the inserts, passes true so Room runs the delete on its transaction dispatcher.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired and bound before the transaction opens, and the outer
                // finally releases it even when the delete throws.
                SupportSQLiteStatement statement = deleteByRuleUidStatement.acquire();
                if (ruleUid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, ruleUid);
                }

                Unit result;
                try {
                    __db.beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        // Success is marked only after the delete returns, so a delete that throws
                        // is rolled back by endTransaction.
                        __db.setTransactionSuccessful();
                        // Unit is returned because this method does not report the deleted row
                        // count.
                        result = Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    deleteByRuleUidStatement.release(statement);
                }

                return result;
            }
        }, $completion);
    }

    @Override
    public Object deleteByPackageId(final int packageId, Continuation $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                SupportSQLiteStatement statement = deleteByPackageIdStatement.acquire();
                // The int package id is widened to long, the only integer binding a SQLite
                // statement offers.
                statement.bindLong(1, (long) packageId);

                Integer deletedRows;
                try {
                    __db.beginTransaction();

                    try {
                        // executeUpdateDelete returns the number of rows removed, for example 3
                        // when three rows carry this package id and 0 when none do.
                        deletedRows = statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Released even if the transaction fails, so the next call can acquire the
                    // shared statement again.
                    deleteByPackageIdStatement.release(statement);
                }

                return deletedRows;
            }
        }, $completion);
    }

    @Override
    public Object findByRuleUid(String ruleUid, Continuation $completion) {
        final String _sql = "select * from ruleWithPackage where rUid = ?";
        // The query is taken from Room's pool with one argument slot, and the callable's finally
        // releases it after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (ruleUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ruleUid);
        }

        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened for this read; the signal is handed to execute,
        // which cancels it if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List>() {
            @Override
            public List call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, (CancellationSignal) null);

                List list;
                try {
                    // Column positions are resolved by name once, before the loop; a missing
                    // column throws instead of reading the wrong field.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
                    // Presized to the row count; no matching rows gives an empty list, not null.
                    ArrayList _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        // id is read as long while type and packageId are read as int, matching
                        // the model's constructor.
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpRUid;
                        // A NULL rUid becomes a null uid rather than being read with getString.
                        if (_cursor.isNull(_cursorIndexOfRUid)) {
                            _tmpRUid = null;
                        } else {
                            _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
                        }

                        int _tmpType = _cursor.getInt(_cursorIndexOfType);
                        int _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
                        RuleWithPackageModel _item = new RuleWithPackageModel(_tmpId, _tmpRUid, _tmpType, _tmpPackageId);
                        _result.add(_item);
                    }

                    list = (List) _result;
                } finally {
                    // The cursor is closed and the pooled query released even if mapping throws.
                    _cursor.close();
                    _statement.release();
                }

                return (List) list;
            }
        }, $completion);
    }

    @Override
    public Object findRuleUidsByPackage(int packageId, Continuation $completion) {
        // group by rUid returns each distinct uid once, so two rows linking the same rule to this
        // package give a single entry; a group of NULL uids gives one null entry.
        final String _sql = "select rUid from ruleWithPackage where packageId = ? group by rUid";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) packageId);

        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List>() {
            @Override
            public List call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, (CancellationSignal) null);

                List list;
                try {
                    ArrayList _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        String _tmp;
                        // The query selects a single column, so index 0 is read directly without a
                        // name lookup.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }

                        _result.add(_tmp);
                    }

                    list = (List) _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return (List) list;
            }
        }, $completion);
    }

    @Override
    public Object findRuleUidsByPackageId(int packageId, Continuation $completion) {
        // Same as findRuleUidsByPackage, restricted to rows whose type is 0.
        final String _sql = "select rUid from ruleWithPackage where packageId = ? and type = 0 group by rUid";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) packageId);

        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List>() {
            @Override
            public List call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, (CancellationSignal) null);

                List list;
                try {
                    ArrayList _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        String _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }

                        _result.add(_tmp);
                    }

                    list = (List) _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return (List) list;
            }
        }, $completion);
    }

    @Override
    public Object findGlobalRuleUids(Continuation $completion) {
        // There are no arguments, so the query is acquired with zero slots; rows must have both
        // packageId and type equal to 0.
        final String _sql = "select rUid from ruleWithPackage where packageId = 0 and type = 0 group by rUid";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List>() {
            @Override
            public List call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, (CancellationSignal) null);

                List list;
                try {
                    ArrayList _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        String _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }

                        _result.add(_tmp);
                    }

                    list = (List) _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return (List) list;
            }
        }, $completion);
    }

    @Override
    public Object findAllTypeOne(Continuation $completion) {
        // Grouping with select * returns one row per distinct rUid; SQLite fills the other columns
        // from one row of each group, and this query does not specify which row.
        final String _sql = "select * from ruleWithPackage where type = 1 group by rUid";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List>() {
            @Override
            public List call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, (CancellationSignal) null);

                List list;
                try {
                    // Same by-name lookup as findByRuleUid, so the column order in the table does
                    // not matter.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
                    ArrayList _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpRUid;
                        if (_cursor.isNull(_cursorIndexOfRUid)) {
                            _tmpRUid = null;
                        } else {
                            _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
                        }

                        int _tmpType = _cursor.getInt(_cursorIndexOfType);
                        int _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
                        RuleWithPackageModel _item = new RuleWithPackageModel(_tmpId, _tmpRUid, _tmpType, _tmpPackageId);
                        _result.add(_item);
                    }

                    list = (List) _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return (List) list;
            }
        }, $completion);
    }

    @Override
    public Object findTypeByPackageAndRuleUid(int packageId, String ruleUid, Continuation $completion) {
        // limit 1 reads at most one row, so if several rows match, only one type is returned.
        final String _sql = "select type from ruleWithPackage where packageId = ? and rUid = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Arguments bind in placeholder order, package id first and then the uid; a null uid binds
        // NULL and then matches no row.
        _statement.bindLong(_argIndex, (long) packageId);
        _argIndex = 2;
        if (ruleUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ruleUid);
        }

        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, (CancellationSignal) null);

                Integer type;
                try {
                    Integer _result = null;
                    // null is returned both when no row matches and when the stored type is NULL;
                    // for example, an unknown uid for package 5 gives null.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    }

                    type = _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return type;
            }
        }, $completion);
    }

    @Override
    public Object findPackageIdsByRuleUid(String ruleUid, Continuation $completion) {
        // Returns each distinct package id linked to the rule once, boxed as Integer so a NULL
        // packageId can appear as null.
        final String _sql = "select packageId from ruleWithPackage where rUid = ? group by packageId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (ruleUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ruleUid);
        }

        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List>() {
            @Override
            public List call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, (CancellationSignal) null);

                List list;
                try {
                    ArrayList _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            // The NULL check keeps a NULL packageId distinct from 0 in the result.
                            _tmp = _cursor.getInt(0);
                        }

                        _result.add(_tmp);
                    }

                    list = (List) _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return (List) list;
            }
        }, $completion);
    }

    /**
     * Reports no type converters for this DAO; every column here maps directly to a long, int or
     * String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
