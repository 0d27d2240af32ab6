/*
 * Room data access for the ruleShareToServerActionConfig table, one row per
 * RuleShareToServerActionConfigModel. The constructor prepares the statements once: an insertion
 * adapter, delete and update adapters matched on id, and shared statements for deleting by rUid or
 * deleting all rows. Each public method wraps its work in a Callable and passes it with the
 * Continuation to CoroutinesRoom.execute. Reads run outside a transaction with a cancellation
 * signal. Inserts, updates and deletes open their own transaction and commit only when the
 * statement succeeds. Query objects and shared statements are released in finally blocks.
 */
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

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToServerActionConfigModel;

public final class RuleShareToServerActionDao implements TipConfigDao {
    /**
     * Every adapter and statement below is bound to this database, and each method opens its
     * transactions on it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter deletionAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    public final SharedSQLiteStatement deleteByRUidStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public RuleShareToServerActionDao(RoomDatabase database2) {
        this.database = database2;
        this.insertionAdapter = new EntityInsertionAdapter(database2) { 
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a model built with id 0 supplies no
                // explicit id. OR ABORT makes a constraint conflict throw and undo the statement.
                return "INSERT OR ABORT INTO `ruleShareToServerActionConfig` (`id`,`rUid`,`method`,`url`,`headerConfig`,`shareDataConfig`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                bindInsertValues(statement, (RuleShareToServerActionConfigModel) obj);
            }

            // Positions 1..6 follow the query's column list, and getDataConfig lands in the
            // shareDataConfig column. Null strings go through bindNull, never bindString.
            public void bindInsertValues(SupportSQLiteStatement statement, RuleShareToServerActionConfigModel value) {
                statement.bindLong(1, value.getId());
                if (value.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getRUid());
                }
                if (value.getMethod() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getMethod());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUrl());
                }
                if (value.getHeaderConfig() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getHeaderConfig());
                }
                if (value.getDataConfig() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDataConfig());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database2) { 
            @Override
            public String createQuery() {
                return "DELETE FROM `ruleShareToServerActionConfig` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                bindDeleteId(statement, (RuleShareToServerActionConfigModel) obj);
            }

            // Only the id is bound, so the delete matches rows by id alone and ignores the other
            // fields.
            public void bindDeleteId(SupportSQLiteStatement statement, RuleShareToServerActionConfigModel entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database2) { 
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ruleShareToServerActionConfig` SET `id` = ?,`rUid` = ?,`method` = ?,`url` = ?,`headerConfig` = ?,`shareDataConfig` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                bindUpdateValues(statement, (RuleShareToServerActionConfigModel) obj);
            }

            public void bindUpdateValues(SupportSQLiteStatement statement, RuleShareToServerActionConfigModel entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRUid());
                }
                if (entity.getMethod() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMethod());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUrl());
                }
                if (entity.getHeaderConfig() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getHeaderConfig());
                }
                if (entity.getDataConfig() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDataConfig());
                }
                // Parameter 7 fills the WHERE clause. The row is found by the model's current id,
                // and the id column is rewritten with that same value. A model whose id matches no
                // row changes nothing.
                statement.bindLong(7, entity.getId());
            }
        };
        // The statement is handed out with acquire and must be returned with release after each
        // use; deleteByRUid does this in its outer finally.
        this.deleteByRUidStatement = new SharedSQLiteStatement(database2) { 
            @Override
            public String createQuery() {
                return "delete from ruleShareToServerActionConfig where rUid = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database2) { 
            @Override
            public String createQuery() {
                return "delete from ruleShareToServerActionConfig";
            }
        };
    }

    @Override
    public Object findIdByRUid(String str, Continuation continuation) {
        // The query is acquired and bound before execute, and the Callable releases it after
        // reading, so each instance serves one call.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select id from ruleShareToServerActionConfig where rUid = ? limit 1", 1);
        // A null rUid binds NULL, and rUid = NULL is never true in SQL, so the lookup then finds
        // no row and yields null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // false opens no transaction for this read; the cancellation signal lets the query stop
        // when the caller's coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() { 
            @Override
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(RuleShareToServerActionDao.this.database, acquire, false, null);
                try {
                    Integer num = null;
                    // limit 1 has no ORDER BY, so when several rows share the rUid, SQLite decides
                    // which id comes back. An empty result or a NULL id gives null.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        }
                    }
                    return num;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByRUid(final String rUid, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() { 
            @Override
            public Unit call() throws Exception {
                // Binding happens before the transaction starts, and the outer finally releases
                // the statement even when the delete or the transaction fails.
                SupportSQLiteStatement acquire = RuleShareToServerActionDao.this.deleteByRUidStatement.acquire();
                String value = rUid;
                // A null rUid deletes nothing, since rUid = NULL matches no row.
                if (value == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, value);
                }
                try {
                    RuleShareToServerActionDao.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Marking success before endTransaction makes it commit. An exception from
                        // executeUpdateDelete skips this line, so endTransaction rolls the delete
                        // back.
                        RuleShareToServerActionDao.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        RuleShareToServerActionDao.this.database.endTransaction();
                    }
                } finally {
                    RuleShareToServerActionDao.this.deleteByRUidStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertConfig(final RuleShareToServerActionConfigModel value, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() { 
            @Override
            public Long call() throws Exception {
                // A failed insert never reaches setTransactionSuccessful, so endTransaction
                // discards it.
                RuleShareToServerActionDao.this.database.beginTransaction();
                try {
                    // insertAndReturnId gives the new row's rowid, boxed as the Long result.
                    Long valueOf = Long.valueOf(RuleShareToServerActionDao.this.insertionAdapter.insertAndReturnId(value));
                    RuleShareToServerActionDao.this.database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    RuleShareToServerActionDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByRUid(String rUid, Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from ruleShareToServerActionConfig where rUid = ? limit 1", 1);
        if (rUid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, rUid);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<RuleShareToServerActionConfigModel>() { 
            @Override
            public RuleShareToServerActionConfigModel call() throws Exception {
                int i;
                String str;
                RuleShareToServerActionConfigModel ruleShareToServerActionConfigModel;
                String string;
                String string2;
                String string3;
                String string4;
                Cursor query = DBUtil.query(RuleShareToServerActionDao.this.database, acquire, false, null);
                try {
                    // Columns are found by name, and getColumnIndexOrThrow throws if one is
                    // absent, so renaming a table column breaks this read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "rUid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "method");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "headerConfig");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "shareDataConfig");
                    if (query.moveToFirst()) {
                        // Only the first row is read: the id comes from getInt, and each text
                        // column that holds NULL becomes null instead of failing.
                        int i2 = query.getInt(columnIndexOrThrow);
                        if (query.isNull(columnIndexOrThrow2)) {
                            i = columnIndexOrThrow3;
                            str = null;
                        } else {
                            i = columnIndexOrThrow3;
                            str = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(i)) {
                            string = null;
                        } else {
                            string = query.getString(i);
                        }
                        if (query.isNull(columnIndexOrThrow4)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow4);
                        }
                        if (query.isNull(columnIndexOrThrow5)) {
                            string3 = null;
                        } else {
                            string3 = query.getString(columnIndexOrThrow5);
                        }
                        if (query.isNull(columnIndexOrThrow6)) {
                            string4 = null;
                        } else {
                            string4 = query.getString(columnIndexOrThrow6);
                        }
                        // Arguments follow the model constructor's order: id, rUid, method, url,
                        // headerConfig, then the shareDataConfig column.
                        ruleShareToServerActionConfigModel = new RuleShareToServerActionConfigModel(i2, str, string, string2, string3, string4);
                    } else {
                        // No matching row, which includes any call with a null rUid, returns null
                        // instead of throwing.
                        ruleShareToServerActionConfigModel = null;
                    }
                    return ruleShareToServerActionConfigModel;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateConfig(final RuleShareToServerActionConfigModel value, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() { 
            @Override
            public Unit call() throws Exception {
                RuleShareToServerActionDao.this.database.beginTransaction();
                try {
                    // handle binds through updateAdapter and runs the UPDATE. Its changed-row
                    // count is not returned, so an update that matched nothing still completes as
                    // Unit.
                    RuleShareToServerActionDao.this.updateAdapter.handle(value);
                    RuleShareToServerActionDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RuleShareToServerActionDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * No type converters are needed, since every column binds as a long or a string.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}
