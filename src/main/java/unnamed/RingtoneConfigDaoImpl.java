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

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRingtoneActionConfigModel;

/**
 * DAO for the ruleRingtoneActionConfig table. Every write runs in its own transaction, and reads
 * run with a cancellation signal.
 */
public final class RingtoneConfigDaoImpl implements RingtoneConfigDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    public final SharedSQLiteStatement deleteByRuleUidStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public RingtoneConfigDaoImpl(RoomDatabase db) {
        database = db;
        insertAdapter = new EntityInsertionAdapter(db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a model with id 0 is inserted without an
                // explicit key. OR ABORT makes a constraint conflict throw.
                return "INSERT OR ABORT INTO `ruleRingtoneActionConfig` (`id`,`rUid`,`scenes`,`path`,`playCount`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                bindModel(statement, (RuleRingtoneActionConfigModel) o);
            }

            // Bind positions must follow the column list above: 1 id, 2 rUid, 3 scenes, 4 path, 5
            // playCount. Null strings are bound as SQL NULL.
            public void bindModel(SupportSQLiteStatement statement, RuleRingtoneActionConfigModel model) {
                statement.bindLong(1, model.getId());
                if (model.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, model.getRUid());
                }
                if (model.getScenes() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, model.getScenes());
                }
                if (model.getPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, model.getPath());
                }
                statement.bindLong(5, model.getPlayCount());
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ruleRingtoneActionConfig` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                bindModel(statement, (RuleRingtoneActionConfigModel) o);
            }

            public void bindModel(SupportSQLiteStatement statement, RuleRingtoneActionConfigModel model) {
                statement.bindLong(1, model.getId());
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter(db) {
            @Override
            public String createQuery() {
                // Position 6 is the WHERE key and receives the same id as position 1, so a row's
                // key never changes.
                return "UPDATE OR ABORT `ruleRingtoneActionConfig` SET `id` = ?,`rUid` = ?,`scenes` = ?,`path` = ?,`playCount` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                bindModel(statement, (RuleRingtoneActionConfigModel) o);
            }

            public void bindModel(SupportSQLiteStatement statement, RuleRingtoneActionConfigModel model) {
                statement.bindLong(1, model.getId());
                if (model.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, model.getRUid());
                }
                if (model.getScenes() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, model.getScenes());
                }
                if (model.getPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, model.getPath());
                }
                statement.bindLong(5, model.getPlayCount());
                statement.bindLong(6, model.getId());
            }
        };
        deleteByRuleUidStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // In SQL, rUid = NULL matches nothing, so a null ruleUid deletes no rows. The same
                // holds for the lookups below, which then return null.
                return "delete from ruleRingtoneActionConfig where rUid = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from ruleRingtoneActionConfig";
            }
        };
    }

    public static RoomDatabase getDatabase(RingtoneConfigDaoImpl dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertAdapter(RingtoneConfigDaoImpl dao) {
        return dao.insertAdapter;
    }

    public static SharedSQLiteStatement getDeleteByRuleUidStatement(RingtoneConfigDaoImpl dao) {
        return dao.deleteByRuleUidStatement;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(RingtoneConfigDaoImpl dao) {
        return dao.updateAdapter;
    }

    /**
     * No type converters are needed; every column maps to a string or integer.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getIdByRuleUid(String ruleUid, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id from ruleRingtoneActionConfig where rUid = ? limit 1", 1);
        if (ruleUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, ruleUid);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public Integer call() {
                RoomDatabase db = RingtoneConfigDaoImpl.getDatabase(RingtoneConfigDaoImpl.this);
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByRuleUid(String ruleUid, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = RingtoneConfigDaoImpl.getDeleteByRuleUidStatement(RingtoneConfigDaoImpl.this).acquire();
                if (ruleUid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, ruleUid);
                }
                Unit result;
                try {
                    // The transaction commits only if setTransactionSuccessful ran. Any exception
                    // rolls it back.
                    RingtoneConfigDaoImpl.getDatabase(RingtoneConfigDaoImpl.this).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        RingtoneConfigDaoImpl.getDatabase(RingtoneConfigDaoImpl.this).setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        RingtoneConfigDaoImpl.getDatabase(RingtoneConfigDaoImpl.this).endTransaction();
                    }
                } finally {
                    // The shared statement is always returned, even after a failed delete.
                    RingtoneConfigDaoImpl.getDeleteByRuleUidStatement(RingtoneConfigDaoImpl.this).release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getByRuleUid(String ruleUid, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from ruleRingtoneActionConfig where rUid = ? limit 1", 1);
        if (ruleUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, ruleUid);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public RuleRingtoneActionConfigModel call() {
                RoomDatabase db = RingtoneConfigDaoImpl.getDatabase(RingtoneConfigDaoImpl.this);
                RuleRingtoneActionConfigModel model = null;
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    // Column indices are looked up by name and throw if a column is missing from
                    // the result.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int ruleUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rUid");
                    int scenesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scenes");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
                    // An empty result yields null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String rUid = cursor.isNull(ruleUidIndex) ? null : cursor.getString(ruleUidIndex);
                        String scenes = cursor.isNull(scenesIndex) ? null : cursor.getString(scenesIndex);
                        String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                        int playCount = cursor.getInt(playCountIndex);
                        model = new RuleRingtoneActionConfigModel(id, rUid, scenes, path, playCount);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return model;
            }
        }, continuation);
    }

    @Override
    public Object getPathByRuleUid(String ruleUid, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select path from ruleRingtoneActionConfig where rUid = ?", 1);
        if (ruleUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, ruleUid);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public String call() {
                RoomDatabase db = RingtoneConfigDaoImpl.getDatabase(RingtoneConfigDaoImpl.this);
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    // Only the first matching row's path is read. A missing row or a NULL path
                    // gives null.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(RuleRingtoneActionConfigModel[] models, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public List call() {
                RingtoneConfigDaoImpl.getDatabase(RingtoneConfigDaoImpl.this).beginTransaction();
                List list;
                try {
                    list = RingtoneConfigDaoImpl.getInsertAdapter(RingtoneConfigDaoImpl.this).insertAndReturnIdsList(models);
                    RingtoneConfigDaoImpl.getDatabase(RingtoneConfigDaoImpl.this).setTransactionSuccessful();
                } finally {
                    RingtoneConfigDaoImpl.getDatabase(RingtoneConfigDaoImpl.this).endTransaction();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object update(RuleRingtoneActionConfigModel[] models, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                RingtoneConfigDaoImpl.getDatabase(RingtoneConfigDaoImpl.this).beginTransaction();
                try {
                    RingtoneConfigDaoImpl.getUpdateAdapter(RingtoneConfigDaoImpl.this).handleMultiple(models);
                    RingtoneConfigDaoImpl.getDatabase(RingtoneConfigDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RingtoneConfigDaoImpl.getDatabase(RingtoneConfigDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
    }
}
