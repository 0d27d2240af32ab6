package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRingtoneActionConfigModel;

/**
 * DAO for the ruleRingtoneActionConfig table. Every write runs in its own transaction, and reads
 * run with a cancellation signal.
 */
public final class RuleRingtoneActionConfigDao implements RuleRingtoneActionConfigStore {
    public final Database database;
    public final InsertAdapter insertAdapter;
    public final DeleteOrUpdateAdapter deleteAdapter;
    public final DeleteOrUpdateAdapter updateAdapter;
    public final SharedStatement deleteByRuleUidStatement;
    public final SharedStatement deleteAllStatement;

    public RuleRingtoneActionConfigDao(Database db) {
        database = db;
        insertAdapter = new InsertAdapter(db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a model with id 0 is inserted without an
                // explicit key. OR ABORT makes a constraint conflict throw.
                return "INSERT OR ABORT INTO `ruleRingtoneActionConfig` (`id`,`rUid`,`scenes`,`path`,`playCount`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, Object o) {
                bindModel(statement, (RuleRingtoneActionConfigModel) o);
            }

            // Bind positions must follow the column list above: 1 id, 2 rUid, 3 scenes, 4 path, 5
            // playCount. Null strings are bound as SQL NULL.
            public void bindModel(SqliteStatement statement, RuleRingtoneActionConfigModel model) {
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
        deleteAdapter = new DeleteOrUpdateAdapter(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ruleRingtoneActionConfig` WHERE `id` = ?";
            }

            @Override
            public void bind(SqliteStatement statement, Object o) {
                bindModel(statement, (RuleRingtoneActionConfigModel) o);
            }

            public void bindModel(SqliteStatement statement, RuleRingtoneActionConfigModel model) {
                statement.bindLong(1, model.getId());
            }
        };
        updateAdapter = new DeleteOrUpdateAdapter(db) {
            @Override
            public String createQuery() {
                // Position 6 is the WHERE key and receives the same id as position 1, so a row's
                // key never changes.
                return "UPDATE OR ABORT `ruleRingtoneActionConfig` SET `id` = ?,`rUid` = ?,`scenes` = ?,`path` = ?,`playCount` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SqliteStatement statement, Object o) {
                bindModel(statement, (RuleRingtoneActionConfigModel) o);
            }

            public void bindModel(SqliteStatement statement, RuleRingtoneActionConfigModel model) {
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
        deleteByRuleUidStatement = new SharedStatement(db) {
            @Override
            public String createQuery() {
                // In SQL, rUid = NULL matches nothing, so a null ruleUid deletes no rows. The same
                // holds for the lookups below, which then return null.
                return "delete from ruleRingtoneActionConfig where rUid = ?";
            }
        };
        deleteAllStatement = new SharedStatement(db) {
            @Override
            public String createQuery() {
                return "delete from ruleRingtoneActionConfig";
            }
        };
    }

    public static Database getDatabase(RuleRingtoneActionConfigDao dao) {
        return dao.database;
    }

    public static InsertAdapter getInsertAdapter(RuleRingtoneActionConfigDao dao) {
        return dao.insertAdapter;
    }

    public static SharedStatement getDeleteByRuleUidStatement(RuleRingtoneActionConfigDao dao) {
        return dao.deleteByRuleUidStatement;
    }

    public static DeleteOrUpdateAdapter getUpdateAdapter(RuleRingtoneActionConfigDao dao) {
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
        RoomQuery query = RoomQuery.acquire("select id from ruleRingtoneActionConfig where rUid = ? limit 1", 1);
        if (ruleUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, ruleUid);
        }
        CancellationSignal signal = DbUtil.createCancellationSignal();
        return CoroutinesRoom.executeWithSignal(this.database, false, signal, new Callable() {
            @Override
            public Integer call() {
                Database db = RuleRingtoneActionConfigDao.getDatabase(RuleRingtoneActionConfigDao.this);
                Cursor cursor = DbUtil.query(db, query, false, null);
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
                SqliteStatement statement = RuleRingtoneActionConfigDao.getDeleteByRuleUidStatement(RuleRingtoneActionConfigDao.this).acquire();
                if (ruleUid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, ruleUid);
                }
                Unit result;
                try {
                    // The transaction commits only if setTransactionSuccessful ran. Any exception
                    // rolls it back.
                    RuleRingtoneActionConfigDao.getDatabase(RuleRingtoneActionConfigDao.this).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        RuleRingtoneActionConfigDao.getDatabase(RuleRingtoneActionConfigDao.this).setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        RuleRingtoneActionConfigDao.getDatabase(RuleRingtoneActionConfigDao.this).endTransaction();
                    }
                } finally {
                    // The shared statement is always returned, even after a failed delete.
                    RuleRingtoneActionConfigDao.getDeleteByRuleUidStatement(RuleRingtoneActionConfigDao.this).release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getByRuleUid(String ruleUid, Continuation continuation) {
        RoomQuery query = RoomQuery.acquire("select * from ruleRingtoneActionConfig where rUid = ? limit 1", 1);
        if (ruleUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, ruleUid);
        }
        CancellationSignal signal = DbUtil.createCancellationSignal();
        return CoroutinesRoom.executeWithSignal(this.database, false, signal, new Callable() {
            @Override
            public RuleRingtoneActionConfigModel call() {
                Database db = RuleRingtoneActionConfigDao.getDatabase(RuleRingtoneActionConfigDao.this);
                RuleRingtoneActionConfigModel model = null;
                Cursor cursor = DbUtil.query(db, query, false, null);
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
        RoomQuery query = RoomQuery.acquire("select path from ruleRingtoneActionConfig where rUid = ?", 1);
        if (ruleUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, ruleUid);
        }
        CancellationSignal signal = DbUtil.createCancellationSignal();
        return CoroutinesRoom.executeWithSignal(this.database, false, signal, new Callable() {
            @Override
            public String call() {
                Database db = RuleRingtoneActionConfigDao.getDatabase(RuleRingtoneActionConfigDao.this);
                Cursor cursor = DbUtil.query(db, query, false, null);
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
                RuleRingtoneActionConfigDao.getDatabase(RuleRingtoneActionConfigDao.this).beginTransaction();
                List list;
                try {
                    list = RuleRingtoneActionConfigDao.getInsertAdapter(RuleRingtoneActionConfigDao.this).insertAndReturnIdsList(models);
                    RuleRingtoneActionConfigDao.getDatabase(RuleRingtoneActionConfigDao.this).setTransactionSuccessful();
                } finally {
                    RuleRingtoneActionConfigDao.getDatabase(RuleRingtoneActionConfigDao.this).endTransaction();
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
                RuleRingtoneActionConfigDao.getDatabase(RuleRingtoneActionConfigDao.this).beginTransaction();
                try {
                    RuleRingtoneActionConfigDao.getUpdateAdapter(RuleRingtoneActionConfigDao.this).handleMultiple(models);
                    RuleRingtoneActionConfigDao.getDatabase(RuleRingtoneActionConfigDao.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RuleRingtoneActionConfigDao.getDatabase(RuleRingtoneActionConfigDao.this).endTransaction();
                }
            }
        }, continuation);
    }
}
