/*
 * Room data-access implementation for the ruleError table, mapping RuleErrorModel objects to and
 * from rows. The constructor prepares insert, delete and update adapters and two shared delete
 * statements against one RoomDatabase. Each suspending method wraps its SQL work in a Callable and
 * passes it, with the caller's Continuation, to CoroutinesRoom.execute. The two write methods run
 * inside an explicit begin, setTransactionSuccessful, end sequence. The read methods bind
 * positional arguments to a RoomSQLiteQuery, turn each cursor row into a new RuleErrorModel, and
 * close the cursor and release the query in a finally block.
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

import top.quatevik.notificationfilter.model.rules.other.RuleErrorModel;

public final class RuleErrorDaoImpl implements RuleErrorDao {
    /**
     * The database that every adapter, shared statement and query here is bound to; it also opens
     * and closes the write transactions.
     */
    public final RoomDatabase __db;

    /**
     * Insert adapter whose SQL replaces an existing row with the same key instead of failing.
     */
    public final EntityInsertionAdapter<RuleErrorModel> __insertAdapterOfRuleErrorModel;

    /**
     * Delete adapter that matches a row by id alone; the entity's other fields are not bound.
     */
    public final EntityDeletionOrUpdateAdapter<RuleErrorModel> __deleteAdapterOfRuleErrorModel;

    /**
     * Update adapter that rewrites every column of the row whose id equals the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<RuleErrorModel> __updateAdapterOfRuleErrorModel;

    /**
     * Shared compiled statement that removes every row from ruleError; it takes no arguments.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Shared compiled statement that removes the row with one given id; deleteById binds and runs
     * it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Creates each adapter and shared statement once. Each one overrides createQuery with its SQL,
     * and the adapters also bind entity fields to the placeholders.
     */
    public RuleErrorDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfRuleErrorModel = new EntityInsertionAdapter<RuleErrorModel>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 9 follow the column list in order. nullif(?, 0) stores an id
                // of 0 as NULL rather than 0, while any other id is written as given. OR REPLACE
                // overwrites a row that conflicts on a unique key.
                return "INSERT OR REPLACE INTO `ruleError` (`id`,`rUid`,`notificationId`,`errorType`,`errorCode`,`errorMessage`,`createDate`,`updateDate`,`errorState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final RuleErrorModel entity) {
                // The binding order must match the column list above. rUid and errorMessage can be
                // null and get bindNull; the other fields are primitives bound directly.
                statement.bindLong(1, entity.getId());
                if (entity.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRUid());
                }
                statement.bindLong(3, entity.getNotificationId());
                statement.bindLong(4, entity.getErrorType());
                statement.bindLong(5, entity.getErrorCode());
                if (entity.getErrorMessage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getErrorMessage());
                }
                statement.bindLong(7, entity.getCreateDate());
                statement.bindLong(8, entity.getUpdateDate());
                // errorState is stored as an integer, true as 1 and false as 0; the read methods
                // map any non-zero value back to true.
                final int _tmp = entity.getState() ? 1 : 0;
                statement.bindLong(9, _tmp);
            }
        };
        this.__deleteAdapterOfRuleErrorModel = new EntityDeletionOrUpdateAdapter<RuleErrorModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ruleError` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final RuleErrorModel entity) {
                // Only the id is bound, so the row with this id is deleted even if its other
                // columns differ from the entity.
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfRuleErrorModel = new EntityDeletionOrUpdateAdapter<RuleErrorModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops this statement with an error on a constraint conflict instead of
                // replacing rows. The tenth placeholder repeats the id for the WHERE clause.
                return "UPDATE OR ABORT `ruleError` SET `id` = ?,`rUid` = ?,`notificationId` = ?,`errorType` = ?,`errorCode` = ?,`errorMessage` = ?,`createDate` = ?,`updateDate` = ?,`errorState` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final RuleErrorModel entity) {
                // Same binding order and null handling as the insert adapter, so the column lists
                // in both SQL strings must stay in step with these indices.
                statement.bindLong(1, entity.getId());
                if (entity.getRUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRUid());
                }
                statement.bindLong(3, entity.getNotificationId());
                statement.bindLong(4, entity.getErrorType());
                statement.bindLong(5, entity.getErrorCode());
                if (entity.getErrorMessage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getErrorMessage());
                }
                statement.bindLong(7, entity.getCreateDate());
                statement.bindLong(8, entity.getUpdateDate());
                final int _tmp = entity.getState() ? 1 : 0;
                statement.bindLong(9, _tmp);
                // The WHERE id gets the same value as parameter 1, so the row is found by its own
                // id and that id is left unchanged.
                statement.bindLong(10, entity.getId());
            }
        };
        // Room hands out these compiled statements through acquire and expects a matching release,
        // so one statement can be reused across calls.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from ruleError";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from ruleError where id = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertAndReturnId(final RuleErrorModel model,
            final Continuation<? super Long> arg1) {
        // The true flag marks the callable as transactional for CoroutinesRoom. The result is the
        // row id that the insert adapter reports for the inserted row.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    final Long _result = __insertAdapterOfRuleErrorModel.insertAndReturnId(model);
                    // setTransactionSuccessful must run before endTransaction, or endTransaction
                    // rolls the insert back. An exception skips this line, so the finally block
                    // undoes the change.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object deleteById(final long id, final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction opens. It is released
                // in the outer finally even if the delete throws, so later calls can reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                try {
                    __db.beginTransaction();
                    try {
                        // The count of removed rows is discarded. Deleting an id that does not
                        // exist is not an error and still returns Unit.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, arg1);
    }

    @Override
    public Object selectByErrorTypes(final List<Short> errorTypes, final int offset, final int limit,
            final Continuation<? super List<RuleErrorModel>> arg3) {
        // The SQL is built on every call because the IN list needs one placeholder per element.
        // For three types it reads "select * from ruleError where errorType in (?,?,?) order by
        // createDate desc limit ?, ?".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from ruleError where errorType in (");
        final int _inputSize = errorTypes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // In SQLite, "limit a, b" skips a rows and returns at most b, which is why offset is bound
        // before limit. Newest createDate values come first.
        _stringBuilder.append(") order by createDate desc limit ");
        _stringBuilder.append("?");
        _stringBuilder.append(", ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // The argument count is the list size plus the two paging values. An empty list gives "in
        // ()", which SQLite accepts and which matches no rows.
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // List elements fill placeholders 1 to n in order. A null element binds NULL, which can
        // never satisfy the IN test.
        for (Short _item : errorTypes) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Paging values follow the list directly: with three types, offset is argument 4 and limit
        // is argument 5.
        _argIndex = 1 + _inputSize;
        _statement.bindLong(_argIndex, offset);
        _argIndex = 2 + _inputSize;
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks the read as non-transactional. The signal is given to CoroutinesRoom, which
        // cancels it if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleErrorModel>>() {
            @Override
            public List<RuleErrorModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name once, before the loop, so the column order that
                    // "select *" returns does not matter. A missing column throws instead of
                    // reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
                    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                    final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
                    final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
                    final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final int _cursorIndexOfErrorState = CursorUtil.getColumnIndexOrThrow(_cursor, "errorState");
                    // The list is sized to the row count so it does not grow while filling.
                    final List<RuleErrorModel> _result = new ArrayList<RuleErrorModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RuleErrorModel _item_1;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpRUid;
                        // rUid and errorMessage check isNull first so that a SQL NULL becomes a
                        // Java null.
                        if (_cursor.isNull(_cursorIndexOfRUid)) {
                            _tmpRUid = null;
                        } else {
                            _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
                        }
                        final long _tmpNotificationId;
                        _tmpNotificationId = _cursor.getLong(_cursorIndexOfNotificationId);
                        final short _tmpErrorType;
                        _tmpErrorType = _cursor.getShort(_cursorIndexOfErrorType);
                        final int _tmpErrorCode;
                        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                        final String _tmpErrorMessage;
                        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                            _tmpErrorMessage = null;
                        } else {
                            _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                        }
                        final long _tmpCreateDate;
                        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                        final long _tmpUpdateDate;
                        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                        final boolean _tmpErrorState;
                        final int _tmp;
                        // Reverses the writers' 1/0 encoding: any non-zero integer reads as true.
                        _tmp = _cursor.getInt(_cursorIndexOfErrorState);
                        _tmpErrorState = _tmp != 0;
                        // Arguments follow the table's column order, which must match
                        // RuleErrorModel's constructor parameters.
                        _item_1 = new RuleErrorModel(_tmpId,_tmpRUid,_tmpNotificationId,_tmpErrorType,_tmpErrorCode,_tmpErrorMessage,_tmpCreateDate,_tmpUpdateDate,_tmpErrorState);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even when mapping throws.
                    // Release returns the RoomSQLiteQuery to Room's pool, so it must not be used
                    // after this.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg3);
    }

    @Override
    public Object selectByUidAndErrorTypes(final List<Short> errorTypes, final String rUid,
            final int offset, final int limit, final Continuation<? super List<RuleErrorModel>> arg4) {
        // Works like selectByErrorTypes, but rUid takes placeholder 1, so the list starts at 2.
        // For two types the SQL ends with "rUid = ? and errorType in (?,?) order by createDate
        // desc limit ?, ?".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from ruleError where rUid = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and errorType in (");
        final int _inputSize = errorTypes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") order by createDate desc limit ");
        _stringBuilder.append("?");
        _stringBuilder.append(", ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // One more argument than selectByErrorTypes because of rUid: two types give five
        // arguments.
        final int _argCount = 3 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null rUid binds NULL, and "rUid = NULL" is never true in SQL, so such a call returns
        // an empty list.
        if (rUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rUid);
        }
        _argIndex = 2;
        for (Short _item : errorTypes) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // With two types, offset is argument 4 and limit is argument 5.
        _argIndex = 2 + _inputSize;
        _statement.bindLong(_argIndex, offset);
        _argIndex = 3 + _inputSize;
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleErrorModel>>() {
            @Override
            public List<RuleErrorModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Row mapping is the same as in selectByErrorTypes, so a schema change has to
                    // be made in both.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
                    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                    final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
                    final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
                    final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final int _cursorIndexOfErrorState = CursorUtil.getColumnIndexOrThrow(_cursor, "errorState");
                    final List<RuleErrorModel> _result = new ArrayList<RuleErrorModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RuleErrorModel _item_1;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpRUid;
                        if (_cursor.isNull(_cursorIndexOfRUid)) {
                            _tmpRUid = null;
                        } else {
                            _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
                        }
                        final long _tmpNotificationId;
                        _tmpNotificationId = _cursor.getLong(_cursorIndexOfNotificationId);
                        final short _tmpErrorType;
                        _tmpErrorType = _cursor.getShort(_cursorIndexOfErrorType);
                        final int _tmpErrorCode;
                        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                        final String _tmpErrorMessage;
                        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                            _tmpErrorMessage = null;
                        } else {
                            _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                        }
                        final long _tmpCreateDate;
                        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                        final long _tmpUpdateDate;
                        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                        final boolean _tmpErrorState;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfErrorState);
                        _tmpErrorState = _tmp != 0;
                        _item_1 = new RuleErrorModel(_tmpId,_tmpRUid,_tmpNotificationId,_tmpErrorType,_tmpErrorCode,_tmpErrorMessage,_tmpCreateDate,_tmpUpdateDate,_tmpErrorState);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg4);
    }

    @Override
    public Object count(final Continuation<? super Long> arg0) {
        final String _sql = "select count(*) from ruleError";
        final int _argCount = 0;
        // No placeholders, so the query is acquired with zero bindings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // count(*) yields one row. The result is null only if no row comes back or its
                    // value is NULL, which is why the return type is a nullable Long.
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    /**
     * No type converters are needed: each column maps directly to a primitive, a boolean or a
     * String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
