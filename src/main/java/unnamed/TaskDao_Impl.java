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
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the `task` table. Writes go through adapters built once in the constructor. Each read
 * acquires its own pooled query, binds it, and releases it after the cursor is closed.
 */
public final class TaskDao_Impl implements TaskDao {

    // 1. 定義屬性
    public final RoomDatabase db;
    /**
     * The insert, delete and update adapters and the clear statement are created once per DAO and
     * reused for every call.
     */
    public final EntityInsertionAdapter<Task> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Task> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<Task> updateAdapter;
    public final SharedSQLiteStatement clearStatement;

    // 2. DAO 的建構式
    public TaskDao_Impl(RoomDatabase database) {
        // All adapters, statements and queries below run on this database, and the task table must
        // exist in it.
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter<Task>(database) {

            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a Task with id 0 is not stored under
                // id 0; any other id is inserted as given. OR ABORT makes a constraint violation
                // throw, and that rolls back the transaction in insert.
                return "INSERT OR ABORT INTO `task` (`id`,`name`,`type`,`operate`,`packageGroupId`,`rUIds`,`delay`,`count`,`runCount`,`runDateRanges`,`runTimeRanges`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Task entity) {
                // Placeholders are 1-based and follow the column list in createQuery one for one.
                // Adding or reordering a column means changing the SQL and these indexes together.
                statement.bindLong(1, entity.getId());
                // Nullable string fields bind NULL explicitly, because SQLite bindString does not
                // accept a null value.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                // Integer fields are bound without a null check, so type, operate, packageGroupId,
                // delay, count and runCount are never written as NULL.
                statement.bindLong(3, entity.getType());
                statement.bindLong(4, entity.getOperate());
                // packageGroupId is a Long and is read back with getLong, like id. The other
                // number fields are Ints.
                statement.bindLong(5, entity.getPackageGroupId());
                if (entity.getRUIds() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getRUIds());
                }
                statement.bindLong(7, entity.getDelay());
                statement.bindLong(8, entity.getCount());
                statement.bindLong(9, entity.getRunCount());
                if (entity.getRunDateRanges() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getRunDateRanges());
                }
                if (entity.getRunTimeRanges() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRunTimeRanges());
                }
            }
        };
        // Matches on id alone, so the other fields of the passed Task are ignored. An id with no
        // row deletes nothing and raises no error.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Task>(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM `task` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Task entity) {
                // Only the id is bound. insert returns a generated id without writing it into the
                // Task, so a Task still holding 0 must be given that id before it can be deleted
                // or updated.
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Task>(database) {

            @Override
            public String createQuery() {
                // The SET list has the same 11 columns in the same order as the insert; the
                // twelfth placeholder is the WHERE id.
                return "UPDATE OR ABORT `task` SET `id` = ?,`name` = ?,`type` = ?,`operate` = ?,`packageGroupId` = ?,`rUIds` = ?,`delay` = ?,`count` = ?,`runCount` = ?,`runDateRanges` = ?,`runTimeRanges` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Task entity) {
                // Indexes 1 to 11 mirror the insert binding exactly, so the two bind methods must
                // change together.
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getType());
                statement.bindLong(4, entity.getOperate());
                statement.bindLong(5, entity.getPackageGroupId());
                if (entity.getRUIds() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getRUIds());
                }
                statement.bindLong(7, entity.getDelay());
                statement.bindLong(8, entity.getCount());
                statement.bindLong(9, entity.getRunCount());
                if (entity.getRunDateRanges() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getRunDateRanges());
                }
                if (entity.getRunTimeRanges() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRunTimeRanges());
                }
                // The WHERE id gets the same value as the SET id in parameter 1, so an update
                // never moves a row to another id. A missing id updates nothing.
                statement.bindLong(12, entity.getId());
            }
        };
        // Removes every row of task in one statement. SharedSQLiteStatement compiles it once and
        // reuses it across calls.
        this.clearStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "delete from task";
            }
        };
    }

    /**
     * No type converters are needed: every column is read and written as a plain integer or
     * string.
     */
    public static List<Class<?>> getRequiredConverters() {
        // The same immutable empty list is returned on every call.
        return Collections.emptyList();
    }

    // 3-1. 新增插入動作
    @Override
    public Object insert(final Task task, Continuation<? super Long> continuation) {
        // Runs the callable off the caller's thread as a suspend call; `true` asks Room to run it
        // as a write in a transaction.
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() {
                // endTransaction in finally commits only if setTransactionSuccessful was reached.
                // A failing insert, such as a duplicate id under OR ABORT, rolls back and rethrows
                // to the caller.
                db.beginTransaction();
                // beginTransaction comes before try, so when it throws, endTransaction is not
                // called for a transaction that never began.
                try {
                    // Returns the row id of the inserted row, which is the generated id when the
                    // Task came in with id 0.
                    Long result = insertAdapter.insertAndReturnId(task);
                    db.setTransactionSuccessful();
                    // The id is returned from inside try, but finally runs first, so the commit is
                    // done before the caller gets the id.
                    return result;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    // 3-2. 新增刪除的動作
    @Override
    public Object delete(final Task task, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    // Deleting a Task that is not in the table still commits and returns Unit.
                    deleteAdapter.handle(task);
                    // Reached only when handle returns normally. If it throws, endTransaction
                    // rolls the delete back and the exception goes to the caller.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Unit is returned only after the transaction has ended, so the caller resumes
                // after the commit or rollback.
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    // 3-3. 修改
    @Override
    public Object update(final Task task, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    // A Task whose id has no row leaves the table unchanged and still returns
                    // Unit.
                    updateAdapter.handle(task);
                    // Skipped when handle throws, for example on a constraint failure under OR
                    // ABORT, so endTransaction rolls the update back.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Object findById(final long id, Continuation<? super Task> continuation) {
        // The query is acquired and bound on the calling thread. It is read and released inside
        // the callable, so it must not be used after call() returns.
        final String _sql = "select * from task where id = ?";
        // The second argument is the number of bind slots. It must equal the number of ? in the
        // SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind indexes are 1-based and must stay within the slot count given to acquire.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The signal lets cancelling the calling coroutine cancel the pending read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks this as a read, so it runs without a write transaction. The bound query is
        // carried into the callable.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Task>() {
            @Override
            public Task call() {
                // Passing false to DBUtil.query means the cursor is read directly instead of first
                // being copied into memory.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before any row is read. A
                    // renamed or dropped column throws IllegalArgumentException here instead of
                    // returning wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "operate");
                    final int _cursorIndexOfPackageGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageGroupId");
                    final int _cursorIndexOfRUIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rUIds");
                    final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
                    final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
                    final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
                    final Task _result;
                    // Only the first row is read. An empty result yields null, so the Task result
                    // is nullable.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        // Integer columns are read without an isNull check, matching the insert,
                        // which never binds NULL to them.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        // String columns are checked with isNull first, so a stored NULL comes
                        // back as null.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpType;
                        // type, operate, delay, count and runCount are read with getInt to match
                        // the Int fields they were bound from.
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpOperate;
                        _tmpOperate = _cursor.getInt(_cursorIndexOfOperate);
                        final long _tmpPackageGroupId;
                        _tmpPackageGroupId = _cursor.getLong(_cursorIndexOfPackageGroupId);
                        final String _tmpRUIds;
                        if (_cursor.isNull(_cursorIndexOfRUIds)) {
                            _tmpRUIds = null;
                        } else {
                            _tmpRUIds = _cursor.getString(_cursorIndexOfRUIds);
                        }
                        final int _tmpDelay;
                        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final int _tmpRunCount;
                        _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
                        final String _tmpRunDateRanges;
                        if (_cursor.isNull(_cursorIndexOfRunDateRanges)) {
                            _tmpRunDateRanges = null;
                        } else {
                            _tmpRunDateRanges = _cursor.getString(_cursorIndexOfRunDateRanges);
                        }
                        final String _tmpRunTimeRanges;
                        if (_cursor.isNull(_cursorIndexOfRunTimeRanges)) {
                            _tmpRunTimeRanges = null;
                        } else {
                            _tmpRunTimeRanges = _cursor.getString(_cursorIndexOfRunTimeRanges);
                        }
                        // Constructor arguments are positional and follow the table's column
                        // order. Changing Task's parameter order requires changing this call and
                        // the ones in the other finders.
                        _result = new Task(_tmpId,_tmpName,_tmpType,_tmpOperate,_tmpPackageGroupId,_tmpRUIds,_tmpDelay,_tmpCount,_tmpRunCount,_tmpRunDateRanges,_tmpRunTimeRanges);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released. Both run even if reading
                    // a row throws.
                    _cursor.close();
                    // Releasing returns the query to Room's shared pool, where a later acquire can
                    // reuse it. That is why nothing touches it after this.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findPage(final int offset, final int limit,
                           Continuation<? super List<Task>> continuation) {
        // SQLite reads "limit ?, ?" as LIMIT offset, count, so offset is bound first. For example,
        // offset 20 and limit 10 return the 21st to 30th rows in name order. A negative limit
        // means no upper bound. NULL names sort first, and rows with equal names have no fixed
        // order from one query to the next.
        final String _sql = "select * from task order by name limit ?, ?";
        // Two slots, one for each ? of the limit clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The int arguments widen to long for binding; negative values are passed through
        // unchanged.
        _statement.bindLong(_argIndex, offset);
        // Slot 2 is the row count. Swapping the two binds would turn offset 20 and limit 10 into
        // up to 20 rows after skipping 10.
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Task>>() {
            @Override
            public List<Task> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Columns are found by name, not position, so the column order of select *
                    // does not matter to the reads below.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "operate");
                    final int _cursorIndexOfPackageGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageGroupId");
                    final int _cursorIndexOfRUIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rUIds");
                    final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
                    final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
                    final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
                    // The list is presized to the row count. No matching rows gives an empty list,
                    // never null.
                    final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
                    // moveToNext starts before the first row, so every row is visited exactly
                    // once.
                    while (_cursor.moveToNext()) {
                        final Task _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpOperate;
                        _tmpOperate = _cursor.getInt(_cursorIndexOfOperate);
                        final long _tmpPackageGroupId;
                        _tmpPackageGroupId = _cursor.getLong(_cursorIndexOfPackageGroupId);
                        final String _tmpRUIds;
                        if (_cursor.isNull(_cursorIndexOfRUIds)) {
                            _tmpRUIds = null;
                        } else {
                            _tmpRUIds = _cursor.getString(_cursorIndexOfRUIds);
                        }
                        final int _tmpDelay;
                        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final int _tmpRunCount;
                        _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
                        final String _tmpRunDateRanges;
                        if (_cursor.isNull(_cursorIndexOfRunDateRanges)) {
                            _tmpRunDateRanges = null;
                        } else {
                            _tmpRunDateRanges = _cursor.getString(_cursorIndexOfRunDateRanges);
                        }
                        final String _tmpRunTimeRanges;
                        if (_cursor.isNull(_cursorIndexOfRunTimeRanges)) {
                            _tmpRunTimeRanges = null;
                        } else {
                            _tmpRunTimeRanges = _cursor.getString(_cursorIndexOfRunTimeRanges);
                        }
                        _item = new Task(_tmpId,_tmpName,_tmpType,_tmpOperate,_tmpPackageGroupId,_tmpRUIds,_tmpDelay,_tmpCount,_tmpRunCount,_tmpRunDateRanges,_tmpRunTimeRanges);
                        _result.add(_item);
                    }
                    // Rows keep the cursor's order, which is name order here.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findUnoperated(Continuation<? super List<Task>> continuation) {
        // Selects rows whose operate column is exactly 0. The query has no parameters, so acquire
        // gets 0 bind slots.
        final String _sql = "select * from task where operate = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Task>>() {
            @Override
            public List<Task> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "operate");
                    final int _cursorIndexOfPackageGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageGroupId");
                    final int _cursorIndexOfRUIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rUIds");
                    final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
                    final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
                    final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
                    // An empty list means no row has operate 0.
                    final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Task _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpOperate;
                        // Always 0 for rows from this query, because the WHERE admits only operate
                        // = 0.
                        _tmpOperate = _cursor.getInt(_cursorIndexOfOperate);
                        final long _tmpPackageGroupId;
                        _tmpPackageGroupId = _cursor.getLong(_cursorIndexOfPackageGroupId);
                        final String _tmpRUIds;
                        if (_cursor.isNull(_cursorIndexOfRUIds)) {
                            _tmpRUIds = null;
                        } else {
                            _tmpRUIds = _cursor.getString(_cursorIndexOfRUIds);
                        }
                        final int _tmpDelay;
                        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final int _tmpRunCount;
                        _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
                        final String _tmpRunDateRanges;
                        if (_cursor.isNull(_cursorIndexOfRunDateRanges)) {
                            _tmpRunDateRanges = null;
                        } else {
                            _tmpRunDateRanges = _cursor.getString(_cursorIndexOfRunDateRanges);
                        }
                        final String _tmpRunTimeRanges;
                        if (_cursor.isNull(_cursorIndexOfRunTimeRanges)) {
                            _tmpRunTimeRanges = null;
                        } else {
                            _tmpRunTimeRanges = _cursor.getString(_cursorIndexOfRunTimeRanges);
                        }
                        _item = new Task(_tmpId,_tmpName,_tmpType,_tmpOperate,_tmpPackageGroupId,_tmpRUIds,_tmpDelay,_tmpCount,_tmpRunCount,_tmpRunDateRanges,_tmpRunTimeRanges);
                        _result.add(_item);
                    }
                    // The query has no ORDER BY, so the order of the list is not fixed.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByType(final int type, Continuation<? super List<Task>> continuation) {
        // Exact match on the type column. A type with no rows gives an empty list.
        final String _sql = "select * from task where type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Task>>() {
            @Override
            public List<Task> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "operate");
                    final int _cursorIndexOfPackageGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageGroupId");
                    final int _cursorIndexOfRUIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rUIds");
                    final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
                    final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
                    final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
                    final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Task _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpType;
                        // Equal to the type argument in every row of this result.
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpOperate;
                        _tmpOperate = _cursor.getInt(_cursorIndexOfOperate);
                        final long _tmpPackageGroupId;
                        _tmpPackageGroupId = _cursor.getLong(_cursorIndexOfPackageGroupId);
                        final String _tmpRUIds;
                        if (_cursor.isNull(_cursorIndexOfRUIds)) {
                            _tmpRUIds = null;
                        } else {
                            _tmpRUIds = _cursor.getString(_cursorIndexOfRUIds);
                        }
                        final int _tmpDelay;
                        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final int _tmpRunCount;
                        _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
                        final String _tmpRunDateRanges;
                        if (_cursor.isNull(_cursorIndexOfRunDateRanges)) {
                            _tmpRunDateRanges = null;
                        } else {
                            _tmpRunDateRanges = _cursor.getString(_cursorIndexOfRunDateRanges);
                        }
                        final String _tmpRunTimeRanges;
                        if (_cursor.isNull(_cursorIndexOfRunTimeRanges)) {
                            _tmpRunTimeRanges = null;
                        } else {
                            _tmpRunTimeRanges = _cursor.getString(_cursorIndexOfRunTimeRanges);
                        }
                        _item = new Task(_tmpId,_tmpName,_tmpType,_tmpOperate,_tmpPackageGroupId,_tmpRUIds,_tmpDelay,_tmpCount,_tmpRunCount,_tmpRunDateRanges,_tmpRunTimeRanges);
                        _result.add(_item);
                    }
                    // The query has no ORDER BY, so the order of the list is not fixed.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByRUIdsLike(final String ruIds, Continuation<? super Task> continuation) {
        // ruIds is used as a LIKE pattern as given, so the caller adds any % or _ wildcards.
        // Without wildcards, SQLite LIKE still matches ASCII letters without regard to case.
        final String _sql = "select * from task where rUIds like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null ruIds binds NULL. LIKE NULL is never true, so the result is then null.
        if (ruIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            // For example, "%abc%" matches any rUIds containing abc. "abc" matches only an rUIds
            // equal to abc, apart from ASCII letter case.
            _statement.bindString(_argIndex, ruIds);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Task>() {
            @Override
            public Task call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "operate");
                    final int _cursorIndexOfPackageGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageGroupId");
                    final int _cursorIndexOfRUIds = CursorUtil.getColumnIndexOrThrow(_cursor, "rUIds");
                    final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
                    final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
                    final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
                    final Task _result;
                    // When several rows match, only the first is returned. The query has no ORDER
                    // BY, so which row comes first is not fixed.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpOperate;
                        _tmpOperate = _cursor.getInt(_cursorIndexOfOperate);
                        final long _tmpPackageGroupId;
                        _tmpPackageGroupId = _cursor.getLong(_cursorIndexOfPackageGroupId);
                        final String _tmpRUIds;
                        if (_cursor.isNull(_cursorIndexOfRUIds)) {
                            _tmpRUIds = null;
                        } else {
                            _tmpRUIds = _cursor.getString(_cursorIndexOfRUIds);
                        }
                        final int _tmpDelay;
                        _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final int _tmpRunCount;
                        _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
                        final String _tmpRunDateRanges;
                        if (_cursor.isNull(_cursorIndexOfRunDateRanges)) {
                            _tmpRunDateRanges = null;
                        } else {
                            _tmpRunDateRanges = _cursor.getString(_cursorIndexOfRunDateRanges);
                        }
                        final String _tmpRunTimeRanges;
                        if (_cursor.isNull(_cursorIndexOfRunTimeRanges)) {
                            _tmpRunTimeRanges = null;
                        } else {
                            _tmpRunTimeRanges = _cursor.getString(_cursorIndexOfRunTimeRanges);
                        }
                        _result = new Task(_tmpId,_tmpName,_tmpType,_tmpOperate,_tmpPackageGroupId,_tmpRUIds,_tmpDelay,_tmpCount,_tmpRunCount,_tmpRunDateRanges,_tmpRunTimeRanges);
                    } else {
                        // null covers both no match and a null ruIds, so the caller cannot tell
                        // them apart.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
