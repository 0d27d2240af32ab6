/*
 * Room data access for the ruleOpenWidgetActionConfig table, which maps each row to a
 * RuleOpenWidgetActionConfigModel with twelve columns. The constructor builds insert, delete and
 * update adapters plus two shared delete statements, all tied to the one RoomDatabase. Insert and
 * update go through CoroutinesRoom.execute inside an explicit transaction and return a suspending
 * result. The finders bind their arguments up front, run a read-only query, and turn at most one
 * row into a model or an id, or return null when nothing matches.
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

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenWidgetActionConfigModel;

public final class RuleOpenWidgetActionConfigDaoImpl implements RuleOpenWidgetActionConfigDao {
    /**
     * Every adapter and query below runs against this database, which also provides the
     * transaction calls.
     */
    public final RoomDatabase __db;
    /**
     * Removes the row whose id equals the given entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<RuleOpenWidgetActionConfigModel> __deleteAdapterOfRuleOpenWidgetActionConfigModel;
    public final EntityInsertionAdapter<RuleOpenWidgetActionConfigModel> __insertionAdapterOfRuleOpenWidgetActionConfigModel;
    public final EntityDeletionOrUpdateAdapter<RuleOpenWidgetActionConfigModel> __updateAdapterOfRuleOpenWidgetActionConfigModel;
    /**
     * Reusable statement that deletes every row with a given rUid.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByRUid;
    /**
     * Reusable statement that empties the whole table.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Each adapter and statement is created once here and reused on every call made through this
     * instance.
     */
    public RuleOpenWidgetActionConfigDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRuleOpenWidgetActionConfigModel = new EntityInsertionAdapter<RuleOpenWidgetActionConfigModel>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an entity id of 0 as NULL instead of 0. OR ABORT makes a
                // constraint clash abort the statement and throw.
                return "INSERT OR ABORT INTO `ruleOpenWidgetActionConfig` (`id`,`rUid`,`displayType`,`locationType`,`alpha`,`width`,`height`,`x`,`y`,`widgetId`,`packageName`,`className`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RuleOpenWidgetActionConfigModel entity) {
                // Placeholder positions follow the column list in the query, so bind must fill
                // positions 1 to 12 in exactly that order.
                statement.bindLong(1, entity.getId());
                // Nullable text fields get bindNull rather than a string; packageName and
                // className use the same pattern below.
                if (entity.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRUid());
                }
                // Int fields are widened to long for bindLong and read back with getInt in the
                // finders.
                statement.bindLong(3, entity.getDisplayType());
                statement.bindLong(4, entity.getLocationType());
                statement.bindLong(5, entity.getAlpha());
                statement.bindLong(6, entity.getWidth());
                statement.bindLong(7, entity.getHeight());
                statement.bindLong(8, entity.getX());
                statement.bindLong(9, entity.getY());
                statement.bindLong(10, entity.getWidgetId());
                if (entity.getPackageName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getPackageName());
                }
                if (entity.getClassName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getClassName());
                }
            }
        };
        this.__deleteAdapterOfRuleOpenWidgetActionConfigModel = new EntityDeletionOrUpdateAdapter<RuleOpenWidgetActionConfigModel>(database) {
            @Override
            public String createQuery() {
                // Only id appears in the WHERE clause, so the entity's other fields have no effect
                // on which row is deleted.
                return "DELETE FROM `ruleOpenWidgetActionConfig` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RuleOpenWidgetActionConfigModel entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfRuleOpenWidgetActionConfigModel = new EntityDeletionOrUpdateAdapter<RuleOpenWidgetActionConfigModel>(database) {
            @Override
            public String createQuery() {
                // Every column, including id, is rewritten. The 13th placeholder selects the
                // target row by the same id, so the row keeps its key. OR ABORT throws on a
                // constraint clash.
                return "UPDATE OR ABORT `ruleOpenWidgetActionConfig` SET `id` = ?,`rUid` = ?,`displayType` = ?,`locationType` = ?,`alpha` = ?,`width` = ?,`height` = ?,`x` = ?,`y` = ?,`widgetId` = ?,`packageName` = ?,`className` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RuleOpenWidgetActionConfigModel entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRUid());
                }
                statement.bindLong(3, entity.getDisplayType());
                statement.bindLong(4, entity.getLocationType());
                statement.bindLong(5, entity.getAlpha());
                statement.bindLong(6, entity.getWidth());
                statement.bindLong(7, entity.getHeight());
                statement.bindLong(8, entity.getX());
                statement.bindLong(9, entity.getY());
                statement.bindLong(10, entity.getWidgetId());
                if (entity.getPackageName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getPackageName());
                }
                if (entity.getClassName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getClassName());
                }
                // Binds the WHERE id: for an entity with id 7, positions 1 and 13 both receive 7,
                // so only row 7 changes.
                statement.bindLong(13, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteByRUid = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from ruleOpenWidgetActionConfig where rUid = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from ruleOpenWidgetActionConfig";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to an int or a String.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAndReturnId(final RuleOpenWidgetActionConfigModel ruleOpenWidgetActionConfigModel, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                // endTransaction in finally commits only if setTransactionSuccessful was reached;
                // if the insert throws, that call is skipped and the transaction rolls back.
                RuleOpenWidgetActionConfigDaoImpl.this.__db.beginTransaction();
                try {
                    Long id = RuleOpenWidgetActionConfigDaoImpl.this.__insertionAdapterOfRuleOpenWidgetActionConfigModel.insertAndReturnId(ruleOpenWidgetActionConfigModel);
                    RuleOpenWidgetActionConfigDaoImpl.this.__db.setTransactionSuccessful();
                    return id;
                } finally {
                    RuleOpenWidgetActionConfigDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final RuleOpenWidgetActionConfigModel ruleOpenWidgetActionConfigModel, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RuleOpenWidgetActionConfigDaoImpl.this.__db.beginTransaction();
                try {
                    RuleOpenWidgetActionConfigDaoImpl.this.__updateAdapterOfRuleOpenWidgetActionConfigModel.handle(ruleOpenWidgetActionConfigModel);
                    RuleOpenWidgetActionConfigDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RuleOpenWidgetActionConfigDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByDisplayTypeAndWidgetId(int displayType, int widgetId, Continuation continuation) {
        // acquire is given the argument count 2 so the binding slots match the two placeholders.
        // The statement is bound here, before execute, and released in the finally block.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from ruleOpenWidgetActionConfig where displayType = ? and widgetId = ? limit 1", 2);
        statement.bindLong(1, displayType);
        statement.bindLong(2, widgetId);
        // Passing false runs the read outside a transaction. The cancellation signal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<RuleOpenWidgetActionConfigModel>() {
            @Override
            public RuleOpenWidgetActionConfigModel call() {
                Cursor cursor = DBUtil.query(RuleOpenWidgetActionConfigDaoImpl.this.__db, statement, false, null);
                try {
                    // Column positions are looked up by name because select * fixes no column
                    // order in this code; getColumnIndexOrThrow throws if a column is missing.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int rUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rUid");
                    int displayTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayType");
                    int locationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationType");
                    int alphaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alpha");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int xIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x");
                    int yIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y");
                    int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int classNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "className");
                    RuleOpenWidgetActionConfigModel ruleOpenWidgetActionConfigModel = null;
                    // moveToFirst is false when no row matched, which leaves the result null.
                    // limit 1 means only one row is read even when several rows share the same
                    // displayType and widgetId.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String rUid = cursor.isNull(rUidIndex) ? null : cursor.getString(rUidIndex);
                        int displayType = cursor.getInt(displayTypeIndex);
                        int locationType = cursor.getInt(locationTypeIndex);
                        int alpha = cursor.getInt(alphaIndex);
                        int width = cursor.getInt(widthIndex);
                        int height = cursor.getInt(heightIndex);
                        int x = cursor.getInt(xIndex);
                        int y = cursor.getInt(yIndex);
                        int widgetId = cursor.getInt(widgetIdIndex);
                        String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                        String className = cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex);
                        ruleOpenWidgetActionConfigModel = new RuleOpenWidgetActionConfigModel(id, rUid, displayType, locationType, alpha, width, height, x, y, widgetId, packageName, className);
                    }
                    return ruleOpenWidgetActionConfigModel;
                } finally {
                    // The cursor is closed first; release then hands the query object back to
                    // Room's pool, so it must not be touched afterwards.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByRUid(String rUid, Continuation continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from ruleOpenWidgetActionConfig where rUid = ? limit 1", 1);
        // A null rUid is bound as SQL NULL, but rUid = NULL is never true in SQL, so the lookup
        // returns null even when rows have a null rUid.
        if (rUid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, rUid);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<RuleOpenWidgetActionConfigModel>() {
            @Override
            public RuleOpenWidgetActionConfigModel call() {
                Cursor cursor = DBUtil.query(RuleOpenWidgetActionConfigDaoImpl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int rUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rUid");
                    int displayTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayType");
                    int locationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationType");
                    int alphaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alpha");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int xIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x");
                    int yIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y");
                    int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int classNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "className");
                    RuleOpenWidgetActionConfigModel ruleOpenWidgetActionConfigModel = null;
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String rUid = cursor.isNull(rUidIndex) ? null : cursor.getString(rUidIndex);
                        int displayType = cursor.getInt(displayTypeIndex);
                        int locationType = cursor.getInt(locationTypeIndex);
                        int alpha = cursor.getInt(alphaIndex);
                        int width = cursor.getInt(widthIndex);
                        int height = cursor.getInt(heightIndex);
                        int x = cursor.getInt(xIndex);
                        int y = cursor.getInt(yIndex);
                        int widgetId = cursor.getInt(widgetIdIndex);
                        String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                        String className = cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex);
                        ruleOpenWidgetActionConfigModel = new RuleOpenWidgetActionConfigModel(id, rUid, displayType, locationType, alpha, width, height, x, y, widgetId, packageName, className);
                    }
                    return ruleOpenWidgetActionConfigModel;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findIdByRUid(String rUid, Continuation continuation) {
        // Only the id is selected, so the result is read from column 0 instead of by name.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select id from ruleOpenWidgetActionConfig where rUid = ? limit 1", 1);
        if (rUid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, rUid);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor cursor = DBUtil.query(RuleOpenWidgetActionConfigDaoImpl.this.__db, statement, false, null);
                try {
                    Integer result = null;
                    // An empty result or a NULL id both give a null Integer; a match with id 5
                    // returns 5.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = Integer.valueOf(cursor.getInt(0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
