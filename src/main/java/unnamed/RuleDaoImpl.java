/*
 * Stores and reads RuleModel rows in the SQLite table `rule` through a Room database, with each
 * DAO query method running its work through CoroutinesRoom.execute and handing the result to the
 * caller's continuation. Writes go one of two ways: through entity adapters that bind all 32
 * columns by position, or through shared one-column UPDATE or DELETE statements keyed by rUid.
 * Each shared statement is acquired, bound, run inside a transaction and then released. Reads take
 * a pooled RoomSQLiteQuery and bind its arguments on the calling thread. The callable then opens a
 * cursor, copies rows into RuleModel, RuleDetailedInfo.RuleDetailed, RuleSimpleInfo.RuleSimple or
 * a scalar, and closes the cursor and releases the query in a finally block. Booleans are written
 * as 1 and 0 and read back with a nonzero test; a null string argument is bound as SQL NULL.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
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

import top.quatevik.notificationfilter.data.RuleDetailedInfo;
import top.quatevik.notificationfilter.data.RuleSimpleInfo;
import top.quatevik.notificationfilter.model.rules.RuleModel;

/**
 * Implements RuleDao on top of one RoomDatabase. Its only state is the database handle plus the
 * adapter and statement objects that the constructor builds once and that later calls share.
 * Nothing read from the table is cached between calls, so each read sees the rows as they are when
 * its cursor runs, and each write goes straight to the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleDaoImpl implements RuleDao {
  // The database that every adapter, shared statement and query in this class runs against. The
  // write methods also open, mark and end transactions on it directly, so it must stay the same
  // object the adapters were built with.
  public final RoomDatabase __db;

  // Writes a whole RuleModel as one row using INSERT OR REPLACE. insertRule uses it and resolves
  // with the row id that SQLite reports for the written row.
  public final EntityInsertionAdapter<RuleModel> __insertAdapterOfRuleModel;

  // Removes a row matched on its id column alone. The other 31 values of the passed RuleModel are
  // neither bound nor compared, so any model carrying the right id selects the row.
  public final EntityDeletionOrUpdateAdapter<RuleModel> __deleteAdapterOfRuleModel;

  // Rewrites every column of the row whose id equals the model's id. updateRule uses it, and the
  // same 32-value binding order as the insert adapter is kept so that a model round-trips through
  // either adapter unchanged.
  public final EntityDeletionOrUpdateAdapter<RuleModel> __updateAdapterOfRuleModel;

  // Holds a DELETE with no WHERE clause, so running it empties the rule table in one statement,
  // with no parameters to bind.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // A reusable DELETE keyed on rUid. deleteByRUid binds the key at index 1 and runs it, so every
  // row sharing that rUid is removed together.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByRUid;

  // Sets isLocking on the rows that match one rUid. The flag is parameter 1 and rUid is parameter
  // 2, which is the reverse of the argument order in updateLockingByRUid.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLocking;

  // Same shape as the locking statement, but for the isUpload column. updateUploadByRUid drives
  // it, binding the flag first and the rUid second.
  public final SharedSQLiteStatement __preparedStmtOfUpdateUpload;

  // Sets versionCode on the rows that match one rUid. The new value is bound as a long and written
  // as given, with no comparison against the stored value.
  public final SharedSQLiteStatement __preparedStmtOfUpdateVersionCode;

  // Sets isFixed on the rows that match one rUid. updateFixedByRUid binds the boolean as 1 or 0,
  // the same encoding the adapters use.
  public final SharedSQLiteStatement __preparedStmtOfUpdateFixed;

  // Sets isUse on the rows that match one rUid. setUseByRUid drives it, and the isUse filters and
  // sort keys in the read queries then see the new value.
  public final SharedSQLiteStatement __preparedStmtOfUpdateUse;

  // Sets isAutoUpgrade on the rows that match one rUid. updateAutoUpgradeByRUid drives it, and
  // getSimpleInfoByRUidAndAutoUpgrade filters on the same column.
  public final SharedSQLiteStatement __preparedStmtOfUpdateAutoUpgrade;

  // Blanks the uuid of every row at once. Rows blanked this way stop matching
  // getRulesWithUuidExcept and getRulesWithUuidExceptAndRUids, because both of those queries skip
  // an empty uuid before comparing it to their argument.
  public final SharedSQLiteStatement __preparedStmtOfClearUUID;

  // Clears the upload flag on every row in a single UPDATE with no parameters and no WHERE clause.
  public final SharedSQLiteStatement __preparedStmtOfResetUpload;

  // Builds all the adapters and shared statements up front, each holding a reference to the same
  // database. A statement's SQL text from createQuery is only compiled when that statement is
  // first acquired, so the constructor sets up the objects but does not yet compile any SQL.
  public RuleDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs the SQL returned by createQuery with bind, which fills the 32
    // placeholders in exactly the column order listed in that SQL. Adding, removing or reordering
    // a column means changing both in step; otherwise values land in the wrong columns without any
    // error.
    this.__insertAdapterOfRuleModel = new EntityInsertionAdapter<RuleModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of the id whenever the model's id is 0, and any other id
        // is written as given. With OR REPLACE, a new row that conflicts with an existing one on a
        // unique or primary key constraint deletes that row and takes its place, so the insert
        // does not fail.
        return "INSERT OR REPLACE INTO `rule` (`id`,`rUid`,`uuid`,`versionCode`,`ruleName`,`ruleDescription`,`ruleChannelType`,`ruleChannel`,`ruleMatchType`,`ruleNotificationType`,`ruleNotification`,`ruleTitleType`,`ruleTitle`,`ruleSubTitleType`,`ruleSubTitle`,`ruleContentType`,`ruleContent`,`ruleButtonType`,`ruleButton`,`price`,`delayRun`,`runRandomCount`,`runCount`,`runRandomCountFail`,`runCountFail`,`runDateRanges`,`runTimeRanges`,`isUse`,`isUpload`,`isLocking`,`isAutoUpgrade`,`isFixed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RuleModel entity) {
        // Index 1 always carries the raw id, even when it is 0. The nullif in the SQL decides that
        // 0 becomes NULL, so this line needs no special case.
        statement.bindLong(1, entity.getId());
        // Every nullable String column follows the same rule: a null field binds SQL NULL and
        // anything else binds the text. Nullness therefore round-trips through the isNull checks
        // in the read methods, so an empty string and a null stay distinct.
        if (entity.getRUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRUid());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUuid());
        }
        // versionCode and the other int fields are bound with bindLong and have no null branch.
        // The code therefore relies on these getters always producing a number.
        statement.bindLong(4, entity.getVersionCode());
        if (entity.getRuleName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRuleName());
        }
        if (entity.getRuleDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRuleDescription());
        }
        // ruleChannelType at index 7 is bound as a number and ruleChannel at 8 as text. The same
        // type-then-value pairing repeats for notification, title, subtitle, content and button at
        // 10/11, 12/13, 14/15, 16/17 and 18/19, with ruleMatchType alone at 9.
        statement.bindLong(7, entity.getRuleChannelType());
        if (entity.getRuleChannel() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRuleChannel());
        }
        statement.bindLong(9, entity.getRuleMatchType());
        statement.bindLong(10, entity.getRuleNotificationType());
        if (entity.getRuleNotification() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRuleNotification());
        }
        statement.bindLong(12, entity.getRuleTitleType());
        if (entity.getRuleTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRuleTitle());
        }
        statement.bindLong(14, entity.getRuleSubTitleType());
        if (entity.getRuleSubTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRuleSubTitle());
        }
        statement.bindLong(16, entity.getRuleContentType());
        if (entity.getRuleContent() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getRuleContent());
        }
        statement.bindLong(18, entity.getRuleButtonType());
        if (entity.getRuleButton() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getRuleButton());
        }
        // price, delayRun and the three numeric run counters go in as longs at indexes 20 to 24.
        // runCountFail at 25 is a String, so it takes the null check like the other text fields.
        statement.bindLong(20, entity.getPrice());
        statement.bindLong(21, entity.getDelayRun());
        statement.bindLong(22, entity.getRunRandomCount());
        statement.bindLong(23, entity.getRunCount());
        statement.bindLong(24, entity.getRunRandomCountFail());
        if (entity.getRunCountFail() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRunCountFail());
        }
        // runDateRanges and runTimeRanges are stored as plain text at 26 and 27. Their format is
        // not checked or parsed here; whatever string the model holds is written.
        if (entity.getRunDateRanges() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getRunDateRanges());
        }
        if (entity.getRunTimeRanges() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getRunTimeRanges());
        }
        // The five boolean flags at indexes 28 to 32 are written as 1 for true and 0 for false.
        // The read methods turn any nonzero value back into true.
        final int _tmp = entity.isUse() ? 1 : 0;
        statement.bindLong(28, _tmp);
        final int _tmp_1 = entity.isUpload() ? 1 : 0;
        statement.bindLong(29, _tmp_1);
        final int _tmp_2 = entity.isLocking() ? 1 : 0;
        statement.bindLong(30, _tmp_2);
        final int _tmp_3 = entity.isAutoUpgrade() ? 1 : 0;
        statement.bindLong(31, _tmp_3);
        final int _tmp_4 = entity.isFixed() ? 1 : 0;
        statement.bindLong(32, _tmp_4);
      }
    };
    // The delete adapter binds only the primary key. Two RuleModel objects with the same id
    // therefore delete the same row, whatever their other fields hold.
    this.__deleteAdapterOfRuleModel = new EntityDeletionOrUpdateAdapter<RuleModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `rule` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RuleModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // The update adapter reuses the insert's binding order for indexes 1 to 32 and adds index 33
    // for the WHERE clause, both taken from getId. The row is therefore located, and its id
    // re-set, using the same value.
    this.__updateAdapterOfRuleModel = new EntityDeletionOrUpdateAdapter<RuleModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its change if it would break a
        // constraint, and handle then throws. A model whose id matches no row changes nothing and
        // raises nothing.
        return "UPDATE OR ABORT `rule` SET `id` = ?,`rUid` = ?,`uuid` = ?,`versionCode` = ?,`ruleName` = ?,`ruleDescription` = ?,`ruleChannelType` = ?,`ruleChannel` = ?,`ruleMatchType` = ?,`ruleNotificationType` = ?,`ruleNotification` = ?,`ruleTitleType` = ?,`ruleTitle` = ?,`ruleSubTitleType` = ?,`ruleSubTitle` = ?,`ruleContentType` = ?,`ruleContent` = ?,`ruleButtonType` = ?,`ruleButton` = ?,`price` = ?,`delayRun` = ?,`runRandomCount` = ?,`runCount` = ?,`runRandomCountFail` = ?,`runCountFail` = ?,`runDateRanges` = ?,`runTimeRanges` = ?,`isUse` = ?,`isUpload` = ?,`isLocking` = ?,`isAutoUpgrade` = ?,`isFixed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RuleModel entity) {
        // Indexes 1 to 32 must stay in the same order as the SET list above. id is re-set to its
        // own value here because it comes from the same getter that feeds the WHERE key at 33.
        statement.bindLong(1, entity.getId());
        if (entity.getRUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRUid());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUuid());
        }
        statement.bindLong(4, entity.getVersionCode());
        if (entity.getRuleName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRuleName());
        }
        if (entity.getRuleDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRuleDescription());
        }
        statement.bindLong(7, entity.getRuleChannelType());
        if (entity.getRuleChannel() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRuleChannel());
        }
        statement.bindLong(9, entity.getRuleMatchType());
        statement.bindLong(10, entity.getRuleNotificationType());
        if (entity.getRuleNotification() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRuleNotification());
        }
        statement.bindLong(12, entity.getRuleTitleType());
        if (entity.getRuleTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRuleTitle());
        }
        statement.bindLong(14, entity.getRuleSubTitleType());
        if (entity.getRuleSubTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRuleSubTitle());
        }
        statement.bindLong(16, entity.getRuleContentType());
        if (entity.getRuleContent() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getRuleContent());
        }
        statement.bindLong(18, entity.getRuleButtonType());
        if (entity.getRuleButton() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getRuleButton());
        }
        // The price and run-counter indexes 20 to 24 match the insert adapter one for one. Keeping
        // the two bind methods identical up to index 32 is what lets one RuleModel be inserted and
        // later updated with the same field-to-column mapping.
        statement.bindLong(20, entity.getPrice());
        statement.bindLong(21, entity.getDelayRun());
        statement.bindLong(22, entity.getRunRandomCount());
        statement.bindLong(23, entity.getRunCount());
        statement.bindLong(24, entity.getRunRandomCountFail());
        if (entity.getRunCountFail() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRunCountFail());
        }
        if (entity.getRunDateRanges() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getRunDateRanges());
        }
        if (entity.getRunTimeRanges() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getRunTimeRanges());
        }
        final int _tmp = entity.isUse() ? 1 : 0;
        statement.bindLong(28, _tmp);
        final int _tmp_1 = entity.isUpload() ? 1 : 0;
        statement.bindLong(29, _tmp_1);
        final int _tmp_2 = entity.isLocking() ? 1 : 0;
        statement.bindLong(30, _tmp_2);
        final int _tmp_3 = entity.isAutoUpgrade() ? 1 : 0;
        statement.bindLong(31, _tmp_3);
        final int _tmp_4 = entity.isFixed() ? 1 : 0;
        statement.bindLong(32, _tmp_4);
        // Index 33 fills the WHERE id = ? placeholder. If it were left unbound, SQLite would treat
        // it as NULL and the update would match no row.
        statement.bindLong(33, entity.getId());
      }
    };
    // Each shared statement reuses one compiled SQL string. acquire hands out the cached statement
    // when it is free or a fresh one when another caller holds it, and release must be called
    // afterwards so that later calls can reuse the cached one.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from rule";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRUid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // rUid is the only parameter. Because the table is matched on rUid rather than id, a rule
        // stored as several rows under the same rUid loses all of them.
        final String _query = "delete from rule where rUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocking = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The parameter order in this SQL fixes the bind order used in updateLockingByRUid: index
        // 1 is the flag and index 2 is the rUid.
        final String _query = "update rule set isLocking = ? where rUid = ?";
        return _query;
      }
    };
    // This and each of the following single-column statements compile once and are shared by every
    // call to their method; only the bound values differ from call to call.
    this.__preparedStmtOfUpdateUpload = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update rule set isUpload = ? where rUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVersionCode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // versionCode is the only non-boolean value among these single-column updates.
        // updateVersionCodeByRUid binds it directly as a long, so any int, including a negative
        // one, is accepted.
        final String _query = "update rule set versionCode = ? where rUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFixed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update rule set isFixed = ? where rUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUse = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update rule set isUse = ? where rUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoUpgrade = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update rule set isAutoUpgrade = ? where rUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearUUID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update rule set uuid =''";
        return _query;
      }
    };
    this.__preparedStmtOfResetUpload = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The value is the text '0' rather than a number. The read methods use getInt on isUpload,
        // which reads that text as 0, so the flag comes back false, just as it does for a numeric
        // 0 written by updateUploadByRUid.
        final String _query = "update rule set isUpload ='0'";
        return _query;
      }
    };
  }

  // Inserts or replaces one rule and resolves with the row id SQLite reports for the written row.
  // The callable opens its own transaction inside the one requested from CoroutinesRoom.execute.
  // The write is committed only when insertAndReturnId returns without throwing; an exception ends
  // the transaction without the success mark, and the change is rolled back.
  @Override
  public Object insertRule(final RuleModel ruleModel, final Continuation<? super Long> arg1) {
    // The true flag asks Room to run the callable inside a transaction on its write executor. The
    // continuation arg1 receives the Long once the callable finishes, or the exception if it
    // throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // This beginTransaction nests inside the transaction requested from
        // CoroutinesRoom.execute. The outer transaction commits only if every nested level was
        // marked successful before it ended.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the model through the adapter's bind method, executes the
          // INSERT OR REPLACE and returns the row id of the row it wrote, boxed as the Long that
          // the caller receives.
          final Long _result = __insertAdapterOfRuleModel.insertAndReturnId(ruleModel);
          // setTransactionSuccessful must come before the return so that endTransaction in the
          // finally block commits. If any earlier step throws, this line is skipped and
          // endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Rewrites the row whose id equals ruleModel's id with every field of the model, inside a
  // transaction. The number of rows changed is not reported, so an id that matches nothing still
  // resolves normally with Unit.
  @Override
  public Object updateRule(final RuleModel ruleModel, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the 33 parameters through the update adapter and executes the statement.
          // A constraint violation throws here, which skips the success mark below and rolls the
          // transaction back.
          __updateAdapterOfRuleModel.handle(ruleModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Deletes every row whose rUid equals the argument. The shared statement is acquired and bound
  // before the transaction starts and released in the outer finally, so it goes back to the pool
  // even if the delete throws. A null rUid binds NULL, and since rUid = NULL is never true in SQL,
  // nothing is deleted.
  @Override
  public Object deleteByRUid(final String rUid, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire returns the cached compiled DELETE if no other caller holds it, and a fresh one
        // otherwise. The matching release at the end is what makes the cached statement available
        // to the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRUid.acquire();
        if (rUid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, rUid);
        }
        // The nested try blocks order the cleanup. The inner finally ends the transaction first,
        // then the outer finally releases the statement, so the statement is never released while
        // its transaction is still open.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of affected rows, which is discarded here.
            // Deleting an rUid that is not present is therefore not an error and still resolves
            // with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release happens whether or not the transaction committed, returning the compiled
          // DELETE for the next caller.
          __preparedStmtOfDeleteByRUid.release(_stmt);
        }
      }
    }, arg1);
  }

  // Looks up a full rule by rUid and resolves with a RuleModel, or null when no row matches. The
  // SQL has no LIMIT, so when several rows share an rUid the cursor holds all of them and only the
  // first row it yields is mapped. Without an ORDER BY, which row comes first is up to SQLite.
  @Override
  public Object getRuleByRUid(final String rUid, final Continuation<? super RuleModel> arg1) {
    final String _sql = "select * from rule where rUid = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The argument is
    // bound here, on the calling thread, before the callable runs. The query is released in the
    // callable's finally block, so nothing may touch it after that block has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rUid is bound as SQL NULL. rUid = NULL is never true, so the lookup then resolves
    // with null even if rows with a NULL rUid exist.
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    // The cancellation signal is handed to CoroutinesRoom.execute, which cancels it if the calling
    // coroutine is cancelled while the query is still pending.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read. The callable runs on Room's query
    // executor, and its RuleModel or null is delivered to arg1.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RuleModel>() {
      @Override
      @Nullable
      public RuleModel call() throws Exception {
        // DBUtil.query runs the bound statement. The false argument means the cursor is not first
        // copied into memory, so it must stay open until every needed value has been read, and is
        // then closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query rather than once per row.
          // getColumnIndexOrThrow throws if a column with that name is missing from the select *
          // result, which aborts the read before any value is copied.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
          final int _cursorIndexOfRuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleDescription");
          final int _cursorIndexOfRuleChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannelType");
          final int _cursorIndexOfRuleChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannel");
          final int _cursorIndexOfRuleMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleMatchType");
          final int _cursorIndexOfRuleNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotificationType");
          final int _cursorIndexOfRuleNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotification");
          final int _cursorIndexOfRuleTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitleType");
          final int _cursorIndexOfRuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitle");
          final int _cursorIndexOfRuleSubTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitleType");
          final int _cursorIndexOfRuleSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitle");
          final int _cursorIndexOfRuleContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContentType");
          final int _cursorIndexOfRuleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContent");
          final int _cursorIndexOfRuleButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButtonType");
          final int _cursorIndexOfRuleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButton");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDelayRun = CursorUtil.getColumnIndexOrThrow(_cursor, "delayRun");
          final int _cursorIndexOfRunRandomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCount");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
          final int _cursorIndexOfRunRandomCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCountFail");
          final int _cursorIndexOfRunCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runCountFail");
          final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
          final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
          final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocking");
          final int _cursorIndexOfIsAutoUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoUpgrade");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          final RuleModel _result;
          // moveToFirst returns false on an empty result, which sends the method down the null
          // branch. Otherwise only this first row is read and any others are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // id is read with getLong and no isNull check, unlike the text columns, so the mapping
            // takes it to be a plain number in every row.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRUid;
            // Text columns are tested with isNull before getString so that SQL NULL becomes a Java
            // null. This mirrors the bindNull branches in the adapters, so values written as null
            // come back as null.
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpVersionCode;
            // Integer columns use getInt with no null check. This matches the adapters, which
            // always bind a number for these columns.
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpRuleName;
            if (_cursor.isNull(_cursorIndexOfRuleName)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(_cursorIndexOfRuleDescription)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(_cursorIndexOfRuleDescription);
            }
            final int _tmpRuleChannelType;
            _tmpRuleChannelType = _cursor.getInt(_cursorIndexOfRuleChannelType);
            final String _tmpRuleChannel;
            if (_cursor.isNull(_cursorIndexOfRuleChannel)) {
              _tmpRuleChannel = null;
            } else {
              _tmpRuleChannel = _cursor.getString(_cursorIndexOfRuleChannel);
            }
            final int _tmpRuleMatchType;
            _tmpRuleMatchType = _cursor.getInt(_cursorIndexOfRuleMatchType);
            final int _tmpRuleNotificationType;
            _tmpRuleNotificationType = _cursor.getInt(_cursorIndexOfRuleNotificationType);
            final String _tmpRuleNotification;
            if (_cursor.isNull(_cursorIndexOfRuleNotification)) {
              _tmpRuleNotification = null;
            } else {
              _tmpRuleNotification = _cursor.getString(_cursorIndexOfRuleNotification);
            }
            final int _tmpRuleTitleType;
            _tmpRuleTitleType = _cursor.getInt(_cursorIndexOfRuleTitleType);
            final String _tmpRuleTitle;
            if (_cursor.isNull(_cursorIndexOfRuleTitle)) {
              _tmpRuleTitle = null;
            } else {
              _tmpRuleTitle = _cursor.getString(_cursorIndexOfRuleTitle);
            }
            final int _tmpRuleSubTitleType;
            _tmpRuleSubTitleType = _cursor.getInt(_cursorIndexOfRuleSubTitleType);
            final String _tmpRuleSubTitle;
            if (_cursor.isNull(_cursorIndexOfRuleSubTitle)) {
              _tmpRuleSubTitle = null;
            } else {
              _tmpRuleSubTitle = _cursor.getString(_cursorIndexOfRuleSubTitle);
            }
            final int _tmpRuleContentType;
            _tmpRuleContentType = _cursor.getInt(_cursorIndexOfRuleContentType);
            final String _tmpRuleContent;
            if (_cursor.isNull(_cursorIndexOfRuleContent)) {
              _tmpRuleContent = null;
            } else {
              _tmpRuleContent = _cursor.getString(_cursorIndexOfRuleContent);
            }
            final int _tmpRuleButtonType;
            _tmpRuleButtonType = _cursor.getInt(_cursorIndexOfRuleButtonType);
            final String _tmpRuleButton;
            if (_cursor.isNull(_cursorIndexOfRuleButton)) {
              _tmpRuleButton = null;
            } else {
              _tmpRuleButton = _cursor.getString(_cursorIndexOfRuleButton);
            }
            final short _tmpPrice;
            // price is read with getShort, matching the short that the RuleModel constructor
            // receives for it, while both adapters write it back with bindLong.
            _tmpPrice = _cursor.getShort(_cursorIndexOfPrice);
            final int _tmpDelayRun;
            _tmpDelayRun = _cursor.getInt(_cursorIndexOfDelayRun);
            final int _tmpRunRandomCount;
            _tmpRunRandomCount = _cursor.getInt(_cursorIndexOfRunRandomCount);
            final int _tmpRunCount;
            _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
            final int _tmpRunRandomCountFail;
            _tmpRunRandomCountFail = _cursor.getInt(_cursorIndexOfRunRandomCountFail);
            final String _tmpRunCountFail;
            if (_cursor.isNull(_cursorIndexOfRunCountFail)) {
              _tmpRunCountFail = null;
            } else {
              _tmpRunCountFail = _cursor.getString(_cursorIndexOfRunCountFail);
            }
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
            final boolean _tmpIsUse;
            final int _tmp;
            // Each flag is read as an int and turned into a boolean by comparing it with 0. A
            // stored 1, 2 or -1 all come back true, and only 0 comes back false.
            _tmp = _cursor.getInt(_cursorIndexOfIsUse);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsUpload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocking);
            _tmpIsLocking = _tmp_2 != 0;
            final boolean _tmpIsAutoUpgrade;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUpgrade);
            _tmpIsAutoUpgrade = _tmp_3 != 0;
            final boolean _tmpIsFixed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIsFixed = _tmp_4 != 0;
            // The arguments follow the RuleModel constructor's parameter order, which here matches
            // the table's column order from id through isFixed. Reordering the constructor means
            // reordering this call, and the compiler only catches a swap between values of
            // different types.
            _result = new RuleModel(_tmpId,_tmpRUid,_tmpUuid,_tmpVersionCode,_tmpRuleName,_tmpRuleDescription,_tmpRuleChannelType,_tmpRuleChannel,_tmpRuleMatchType,_tmpRuleNotificationType,_tmpRuleNotification,_tmpRuleTitleType,_tmpRuleTitle,_tmpRuleSubTitleType,_tmpRuleSubTitle,_tmpRuleContentType,_tmpRuleContent,_tmpRuleButtonType,_tmpRuleButton,_tmpPrice,_tmpDelayRun,_tmpRunRandomCount,_tmpRunCount,_tmpRunRandomCountFail,_tmpRunCountFail,_tmpRunDateRanges,_tmpRunTimeRanges,_tmpIsUse,_tmpIsUpload,_tmpIsLocking,_tmpIsAutoUpgrade,_tmpIsFixed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen in finally, so both are
          // returned even when a column lookup or a conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns the same mapping as getRuleByRUid but asks SQLite for at most one row. With duplicated
  // rUids the chosen row is still just the first one SQLite produces, and no match resolves with
  // null.
  @Override
  public Object getRuleLimitedByRUid(final String rUid,
      final Continuation<? super RuleModel> arg1) {
    // LIMIT 1 lets SQLite stop after the first match instead of handing the cursor every row that
    // shares the rUid.
    final String _sql = "select * from rule where rUid = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RuleModel>() {
      @Override
      @Nullable
      public RuleModel call() throws Exception {
        // Because of the LIMIT this cursor holds at most one row, so the single moveToFirst below
        // is the only move needed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
          final int _cursorIndexOfRuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleDescription");
          final int _cursorIndexOfRuleChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannelType");
          final int _cursorIndexOfRuleChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannel");
          final int _cursorIndexOfRuleMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleMatchType");
          final int _cursorIndexOfRuleNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotificationType");
          final int _cursorIndexOfRuleNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotification");
          final int _cursorIndexOfRuleTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitleType");
          final int _cursorIndexOfRuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitle");
          final int _cursorIndexOfRuleSubTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitleType");
          final int _cursorIndexOfRuleSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitle");
          final int _cursorIndexOfRuleContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContentType");
          final int _cursorIndexOfRuleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContent");
          final int _cursorIndexOfRuleButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButtonType");
          final int _cursorIndexOfRuleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButton");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDelayRun = CursorUtil.getColumnIndexOrThrow(_cursor, "delayRun");
          final int _cursorIndexOfRunRandomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCount");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
          final int _cursorIndexOfRunRandomCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCountFail");
          final int _cursorIndexOfRunCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runCountFail");
          final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
          final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
          final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocking");
          final int _cursorIndexOfIsAutoUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoUpgrade");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          final RuleModel _result;
          // Only this first row is mapped; the else branch below covers the no-match case by
          // returning null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRUid;
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpRuleName;
            if (_cursor.isNull(_cursorIndexOfRuleName)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(_cursorIndexOfRuleDescription)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(_cursorIndexOfRuleDescription);
            }
            final int _tmpRuleChannelType;
            _tmpRuleChannelType = _cursor.getInt(_cursorIndexOfRuleChannelType);
            final String _tmpRuleChannel;
            if (_cursor.isNull(_cursorIndexOfRuleChannel)) {
              _tmpRuleChannel = null;
            } else {
              _tmpRuleChannel = _cursor.getString(_cursorIndexOfRuleChannel);
            }
            final int _tmpRuleMatchType;
            _tmpRuleMatchType = _cursor.getInt(_cursorIndexOfRuleMatchType);
            final int _tmpRuleNotificationType;
            _tmpRuleNotificationType = _cursor.getInt(_cursorIndexOfRuleNotificationType);
            final String _tmpRuleNotification;
            if (_cursor.isNull(_cursorIndexOfRuleNotification)) {
              _tmpRuleNotification = null;
            } else {
              _tmpRuleNotification = _cursor.getString(_cursorIndexOfRuleNotification);
            }
            final int _tmpRuleTitleType;
            _tmpRuleTitleType = _cursor.getInt(_cursorIndexOfRuleTitleType);
            final String _tmpRuleTitle;
            if (_cursor.isNull(_cursorIndexOfRuleTitle)) {
              _tmpRuleTitle = null;
            } else {
              _tmpRuleTitle = _cursor.getString(_cursorIndexOfRuleTitle);
            }
            final int _tmpRuleSubTitleType;
            _tmpRuleSubTitleType = _cursor.getInt(_cursorIndexOfRuleSubTitleType);
            final String _tmpRuleSubTitle;
            if (_cursor.isNull(_cursorIndexOfRuleSubTitle)) {
              _tmpRuleSubTitle = null;
            } else {
              _tmpRuleSubTitle = _cursor.getString(_cursorIndexOfRuleSubTitle);
            }
            final int _tmpRuleContentType;
            _tmpRuleContentType = _cursor.getInt(_cursorIndexOfRuleContentType);
            final String _tmpRuleContent;
            if (_cursor.isNull(_cursorIndexOfRuleContent)) {
              _tmpRuleContent = null;
            } else {
              _tmpRuleContent = _cursor.getString(_cursorIndexOfRuleContent);
            }
            final int _tmpRuleButtonType;
            _tmpRuleButtonType = _cursor.getInt(_cursorIndexOfRuleButtonType);
            final String _tmpRuleButton;
            if (_cursor.isNull(_cursorIndexOfRuleButton)) {
              _tmpRuleButton = null;
            } else {
              _tmpRuleButton = _cursor.getString(_cursorIndexOfRuleButton);
            }
            final short _tmpPrice;
            _tmpPrice = _cursor.getShort(_cursorIndexOfPrice);
            final int _tmpDelayRun;
            _tmpDelayRun = _cursor.getInt(_cursorIndexOfDelayRun);
            final int _tmpRunRandomCount;
            _tmpRunRandomCount = _cursor.getInt(_cursorIndexOfRunRandomCount);
            final int _tmpRunCount;
            _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
            final int _tmpRunRandomCountFail;
            _tmpRunRandomCountFail = _cursor.getInt(_cursorIndexOfRunRandomCountFail);
            final String _tmpRunCountFail;
            if (_cursor.isNull(_cursorIndexOfRunCountFail)) {
              _tmpRunCountFail = null;
            } else {
              _tmpRunCountFail = _cursor.getString(_cursorIndexOfRunCountFail);
            }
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
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUse);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsUpload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocking);
            _tmpIsLocking = _tmp_2 != 0;
            final boolean _tmpIsAutoUpgrade;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUpgrade);
            _tmpIsAutoUpgrade = _tmp_3 != 0;
            final boolean _tmpIsFixed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIsFixed = _tmp_4 != 0;
            _result = new RuleModel(_tmpId,_tmpRUid,_tmpUuid,_tmpVersionCode,_tmpRuleName,_tmpRuleDescription,_tmpRuleChannelType,_tmpRuleChannel,_tmpRuleMatchType,_tmpRuleNotificationType,_tmpRuleNotification,_tmpRuleTitleType,_tmpRuleTitle,_tmpRuleSubTitleType,_tmpRuleSubTitle,_tmpRuleContentType,_tmpRuleContent,_tmpRuleButtonType,_tmpRuleButton,_tmpPrice,_tmpDelayRun,_tmpRunRandomCount,_tmpRunCount,_tmpRunRandomCountFail,_tmpRunCountFail,_tmpRunDateRanges,_tmpRunTimeRanges,_tmpIsUse,_tmpIsUpload,_tmpIsLocking,_tmpIsAutoUpgrade,_tmpIsFixed);
          } else {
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

  // Resolves with the id of one row whose rUid matches, or null when none does. A null rUid binds
  // NULL, and because a comparison with NULL is never true, it also resolves with null.
  @Override
  public Object getIdByRUid(final String rUid, final Continuation<? super Long> arg1) {
    // limit 0, 1 is SQLite's offset-then-count form: skip 0 rows and return at most 1.
    final String _sql = "select id from rule where rUid = ? limit 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The Long is boxed so that both a missing row and a NULL id can be reported as null. A
          // stored id of 5 comes back as Long 5.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // Column index 0 is used directly because the query selects only id, so there is no
            // name lookup to make.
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
    }, arg1);
  }

  // Does the reverse lookup: resolves with the rUid stored on the row with this id. It returns
  // null when the id is absent or when that row's rUid is NULL, and the caller cannot tell these
  // two cases apart.
  @Override
  public Object getRUidById(final long id, final Continuation<? super String> arg1) {
    final String _sql = "select rUid from rule where id = ? limit 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so unlike the string lookups there is no null branch to bind.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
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

  // Resolves with the number of rows in the rule table. count(*) always yields exactly one row
  // holding a number, so an empty table gives 0, not null, and the null branches below are not
  // reached for this query.
  @Override
  public Object countRules(final Continuation<? super Integer> arg0) {
    final String _sql = "select count(*) from rule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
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

  // Reads every row into a new list of RuleModel in the order SQLite returns them. The SQL has no
  // ORDER BY, so that order is not fixed. An empty table resolves with an empty list, never null.
  @Override
  public Object getAllRules(final Continuation<? super List<RuleModel>> arg0) {
    final String _sql = "select * from rule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleModel>>() {
      @Override
      @NonNull
      public List<RuleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // select * returns the columns in table order, so each position is looked up by name
          // once and then reused for every row. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
          final int _cursorIndexOfRuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleDescription");
          final int _cursorIndexOfRuleChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannelType");
          final int _cursorIndexOfRuleChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannel");
          final int _cursorIndexOfRuleMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleMatchType");
          final int _cursorIndexOfRuleNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotificationType");
          final int _cursorIndexOfRuleNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotification");
          final int _cursorIndexOfRuleTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitleType");
          final int _cursorIndexOfRuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitle");
          final int _cursorIndexOfRuleSubTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitleType");
          final int _cursorIndexOfRuleSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitle");
          final int _cursorIndexOfRuleContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContentType");
          final int _cursorIndexOfRuleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContent");
          final int _cursorIndexOfRuleButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButtonType");
          final int _cursorIndexOfRuleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButton");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDelayRun = CursorUtil.getColumnIndexOrThrow(_cursor, "delayRun");
          final int _cursorIndexOfRunRandomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCount");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
          final int _cursorIndexOfRunRandomCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCountFail");
          final int _cursorIndexOfRunCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runCountFail");
          final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
          final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
          final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocking");
          final int _cursorIndexOfIsAutoUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoUpgrade");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          // The list is presized to the cursor's row count, so the appends below do not make it
          // grow; each pass of the loop adds exactly one model.
          final List<RuleModel> _result = new ArrayList<RuleModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row and the loop
          // ends when the rows run out. On an empty cursor the body never runs.
          while (_cursor.moveToNext()) {
            final RuleModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRUid;
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpRuleName;
            if (_cursor.isNull(_cursorIndexOfRuleName)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(_cursorIndexOfRuleDescription)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(_cursorIndexOfRuleDescription);
            }
            final int _tmpRuleChannelType;
            _tmpRuleChannelType = _cursor.getInt(_cursorIndexOfRuleChannelType);
            final String _tmpRuleChannel;
            if (_cursor.isNull(_cursorIndexOfRuleChannel)) {
              _tmpRuleChannel = null;
            } else {
              _tmpRuleChannel = _cursor.getString(_cursorIndexOfRuleChannel);
            }
            final int _tmpRuleMatchType;
            _tmpRuleMatchType = _cursor.getInt(_cursorIndexOfRuleMatchType);
            final int _tmpRuleNotificationType;
            _tmpRuleNotificationType = _cursor.getInt(_cursorIndexOfRuleNotificationType);
            final String _tmpRuleNotification;
            if (_cursor.isNull(_cursorIndexOfRuleNotification)) {
              _tmpRuleNotification = null;
            } else {
              _tmpRuleNotification = _cursor.getString(_cursorIndexOfRuleNotification);
            }
            final int _tmpRuleTitleType;
            _tmpRuleTitleType = _cursor.getInt(_cursorIndexOfRuleTitleType);
            final String _tmpRuleTitle;
            if (_cursor.isNull(_cursorIndexOfRuleTitle)) {
              _tmpRuleTitle = null;
            } else {
              _tmpRuleTitle = _cursor.getString(_cursorIndexOfRuleTitle);
            }
            final int _tmpRuleSubTitleType;
            _tmpRuleSubTitleType = _cursor.getInt(_cursorIndexOfRuleSubTitleType);
            final String _tmpRuleSubTitle;
            if (_cursor.isNull(_cursorIndexOfRuleSubTitle)) {
              _tmpRuleSubTitle = null;
            } else {
              _tmpRuleSubTitle = _cursor.getString(_cursorIndexOfRuleSubTitle);
            }
            final int _tmpRuleContentType;
            _tmpRuleContentType = _cursor.getInt(_cursorIndexOfRuleContentType);
            final String _tmpRuleContent;
            if (_cursor.isNull(_cursorIndexOfRuleContent)) {
              _tmpRuleContent = null;
            } else {
              _tmpRuleContent = _cursor.getString(_cursorIndexOfRuleContent);
            }
            final int _tmpRuleButtonType;
            _tmpRuleButtonType = _cursor.getInt(_cursorIndexOfRuleButtonType);
            final String _tmpRuleButton;
            if (_cursor.isNull(_cursorIndexOfRuleButton)) {
              _tmpRuleButton = null;
            } else {
              _tmpRuleButton = _cursor.getString(_cursorIndexOfRuleButton);
            }
            final short _tmpPrice;
            _tmpPrice = _cursor.getShort(_cursorIndexOfPrice);
            final int _tmpDelayRun;
            _tmpDelayRun = _cursor.getInt(_cursorIndexOfDelayRun);
            final int _tmpRunRandomCount;
            _tmpRunRandomCount = _cursor.getInt(_cursorIndexOfRunRandomCount);
            final int _tmpRunCount;
            _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
            final int _tmpRunRandomCountFail;
            _tmpRunRandomCountFail = _cursor.getInt(_cursorIndexOfRunRandomCountFail);
            final String _tmpRunCountFail;
            if (_cursor.isNull(_cursorIndexOfRunCountFail)) {
              _tmpRunCountFail = null;
            } else {
              _tmpRunCountFail = _cursor.getString(_cursorIndexOfRunCountFail);
            }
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
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUse);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsUpload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocking);
            _tmpIsLocking = _tmp_2 != 0;
            final boolean _tmpIsAutoUpgrade;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUpgrade);
            _tmpIsAutoUpgrade = _tmp_3 != 0;
            final boolean _tmpIsFixed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIsFixed = _tmp_4 != 0;
            // Each row gets its own RuleModel built from the values just read; no object is reused
            // from one iteration to the next.
            _item = new RuleModel(_tmpId,_tmpRUid,_tmpUuid,_tmpVersionCode,_tmpRuleName,_tmpRuleDescription,_tmpRuleChannelType,_tmpRuleChannel,_tmpRuleMatchType,_tmpRuleNotificationType,_tmpRuleNotification,_tmpRuleTitleType,_tmpRuleTitle,_tmpRuleSubTitleType,_tmpRuleSubTitle,_tmpRuleContentType,_tmpRuleContent,_tmpRuleButtonType,_tmpRuleButton,_tmpPrice,_tmpDelayRun,_tmpRunRandomCount,_tmpRunCount,_tmpRunRandomCountFail,_tmpRunCountFail,_tmpRunDateRanges,_tmpRunTimeRanges,_tmpIsUse,_tmpIsUpload,_tmpIsLocking,_tmpIsAutoUpgrade,_tmpIsFixed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block runs after the list is complete or after an exception part-way
          // through the loop, so a half-read cursor is still closed and the query is still
          // returned to its pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // Resolves with the ruleName of the first row matching rUid. A missing row and a stored NULL
  // name both give null. With no LIMIT, the cursor may hold more rows than the one that is read.
  @Override
  public Object getRuleNameByRUid(final String rUid, final Continuation<? super String> arg1) {
    final String _sql = "select ruleName from rule where rUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Only column 0 exists in this result: the ruleName that the query selects.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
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

  // Builds a RuleDetailedInfo.RuleDetailed from the first row matching rUid, or null when none
  // matches. It selects 25 named columns instead of select *, leaving out delayRun, the four run
  // counters and the date and time ranges, and reads the values by fixed position rather than by
  // name.
  @Override
  public Object getDetailedInfoByRUid(final String rUid,
      final Continuation<? super RuleDetailedInfo.RuleDetailed> arg1) {
    // Cursor indexes 0 to 24 follow this select list exactly: 0 id, 1 uuid, 2 rUid, 3 versionCode,
    // 4 price, then the name, description and rule fields through 19 ruleButton, and finally 20 to
    // 24 for isUse, isLocking, isUpload, isAutoUpgrade and isFixed. Inserting a column anywhere in
    // the list shifts every index after it.
    final String _sql = "select id,uuid,rUid,versionCode,price,ruleName,ruleDescription,ruleChannelType,ruleChannel,ruleMatchType,ruleNotificationType,ruleNotification,ruleTitleType,ruleTitle,ruleSubTitleType,ruleSubTitle,ruleContentType,ruleContent,ruleButtonType,ruleButton,isUse,isLocking,isUpload,isAutoUpgrade,isFixed from rule where rUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RuleDetailedInfo.RuleDetailed>() {
      @Override
      @Nullable
      public RuleDetailedInfo.RuleDetailed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RuleDetailedInfo.RuleDetailed _result;
          // A second matching row, if there is one, is ignored; with no match the result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // Positions here are hard-coded rather than looked up by name, so after an edit to the
            // select list a mismatch does not throw; it reads whichever column now sits at that
            // index.
            _tmpId = _cursor.getLong(0);
            final String _tmpUuid;
            if (_cursor.isNull(1)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(1);
            }
            final String _tmpRUid;
            if (_cursor.isNull(2)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(2);
            }
            final int _tmpVersion_code;
            _tmpVersion_code = _cursor.getInt(3);
            final short _tmpPrice;
            // price sits at index 4 here, not at its position in the table, because the select
            // list moves it up next to versionCode.
            _tmpPrice = _cursor.getShort(4);
            final String _tmpRule_name;
            if (_cursor.isNull(5)) {
              _tmpRule_name = null;
            } else {
              _tmpRule_name = _cursor.getString(5);
            }
            final String _tmpRule_description;
            if (_cursor.isNull(6)) {
              _tmpRule_description = null;
            } else {
              _tmpRule_description = _cursor.getString(6);
            }
            final int _tmpRule_channel_type;
            _tmpRule_channel_type = _cursor.getInt(7);
            final String _tmpRule_channel;
            if (_cursor.isNull(8)) {
              _tmpRule_channel = null;
            } else {
              _tmpRule_channel = _cursor.getString(8);
            }
            final int _tmpRule_match_type;
            _tmpRule_match_type = _cursor.getInt(9);
            final int _tmpRule_notification_type;
            _tmpRule_notification_type = _cursor.getInt(10);
            final String _tmpRule_notification;
            if (_cursor.isNull(11)) {
              _tmpRule_notification = null;
            } else {
              _tmpRule_notification = _cursor.getString(11);
            }
            final int _tmpRule_title_type;
            _tmpRule_title_type = _cursor.getInt(12);
            final String _tmpRule_title;
            if (_cursor.isNull(13)) {
              _tmpRule_title = null;
            } else {
              _tmpRule_title = _cursor.getString(13);
            }
            final int _tmpRule_sub_title_type;
            _tmpRule_sub_title_type = _cursor.getInt(14);
            final String _tmpRule_sub_title;
            if (_cursor.isNull(15)) {
              _tmpRule_sub_title = null;
            } else {
              _tmpRule_sub_title = _cursor.getString(15);
            }
            final int _tmpRule_content_type;
            _tmpRule_content_type = _cursor.getInt(16);
            final String _tmpRule_content;
            if (_cursor.isNull(17)) {
              _tmpRule_content = null;
            } else {
              _tmpRule_content = _cursor.getString(17);
            }
            final int _tmpRule_button_type;
            _tmpRule_button_type = _cursor.getInt(18);
            final String _tmpRule_button;
            if (_cursor.isNull(19)) {
              _tmpRule_button = null;
            } else {
              _tmpRule_button = _cursor.getString(19);
            }
            final boolean _tmpIs_use;
            final int _tmp;
            // The flags are read in select-list order, isUse at 20 through isFixed at 24, and each
            // nonzero value becomes true.
            _tmp = _cursor.getInt(20);
            _tmpIs_use = _tmp != 0;
            final boolean _tmpIs_locking;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(21);
            _tmpIs_locking = _tmp_1 != 0;
            final boolean _tmpIs_upload;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(22);
            _tmpIs_upload = _tmp_2 != 0;
            final boolean _tmpIs_auto_upgrade;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(23);
            _tmpIs_auto_upgrade = _tmp_3 != 0;
            final boolean _tmpIs_fixed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(24);
            _tmpIs_fixed = _tmp_4 != 0;
            // The constructor takes the flags in a different order from the select list: isUse,
            // isFixed, isLocking, isUpload, isAutoUpgrade. The local names carry each value to the
            // right slot, so when editing either list, match the values by name, not by position.
            _result = new RuleDetailedInfo.RuleDetailed(_tmpId,_tmpUuid,_tmpRUid,_tmpVersion_code,_tmpPrice,_tmpRule_name,_tmpRule_description,_tmpRule_channel_type,_tmpRule_channel,_tmpRule_match_type,_tmpRule_notification_type,_tmpRule_notification,_tmpRule_title_type,_tmpRule_title,_tmpRule_sub_title_type,_tmpRule_sub_title,_tmpRule_content_type,_tmpRule_content,_tmpRule_button_type,_tmpRule_button,_tmpIs_use,_tmpIs_fixed,_tmpIs_locking,_tmpIs_upload,_tmpIs_auto_upgrade);
          } else {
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

  // Returns the short summary of a rule only when both its rUid and its isUse flag match. For
  // example, rUid a with isUse false returns null if that rule is in use. No match resolves with
  // null, and a matching row yields a RuleSimple whose isUse equals the argument.
  @Override
  public Object getSimpleInfoByRUidAndUse(final String rUid, final boolean isUse,
      final Continuation<? super RuleSimpleInfo.RuleSimple> arg2) {
    // In SQLite, == and = are the same comparison. The six columns are read by positions 0 to 5,
    // in the order selected here.
    final String _sql = "select rUid,ruleName,ruleDescription,isUse,isFixed,isLocking from rule where rUid == ? and isUse = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    _argIndex = 2;
    // The boolean argument is bound as 1 or 0 and compared directly with the stored flag. A row
    // whose isUse held some other nonzero value, such as 2, would therefore not match true, even
    // though the read methods report it as true.
    final int _tmp = isUse ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RuleSimpleInfo.RuleSimple>() {
      @Override
      @Nullable
      public RuleSimpleInfo.RuleSimple call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RuleSimpleInfo.RuleSimple _result;
          if (_cursor.moveToFirst()) {
            final String _tmpRUid;
            if (_cursor.isNull(0)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(0);
            }
            final String _tmpRuleName;
            if (_cursor.isNull(1)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(1);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(2)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(2);
            }
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsFixed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpIsFixed = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(5);
            _tmpIsLocking = _tmp_2 != 0;
            // RuleSimple receives rUid, ruleName, ruleDescription and then the isUse, isFixed and
            // isLocking flags, in the same order they are selected.
            _result = new RuleSimpleInfo.RuleSimple(_tmpRUid,_tmpRuleName,_tmpRuleDescription,_tmpIsUse,_tmpIsFixed,_tmpIsLocking);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Gives the same summary as getSimpleInfoByRUidAndUse but without the isUse filter, so any
  // matching rule is returned. With duplicate rUids only the first row is read, and a null or
  // unknown rUid gives null.
  @Override
  public Object getSimpleInfoByRUid(final String rUid,
      final Continuation<? super RuleSimpleInfo.RuleSimple> arg1) {
    final String _sql = "select rUid,ruleName,ruleDescription,isUse,isFixed,isLocking from rule where rUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RuleSimpleInfo.RuleSimple>() {
      @Override
      @Nullable
      public RuleSimpleInfo.RuleSimple call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RuleSimpleInfo.RuleSimple _result;
          if (_cursor.moveToFirst()) {
            final String _tmpRUid;
            if (_cursor.isNull(0)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(0);
            }
            final String _tmpRuleName;
            if (_cursor.isNull(1)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(1);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(2)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(2);
            }
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsFixed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpIsFixed = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(5);
            _tmpIsLocking = _tmp_2 != 0;
            _result = new RuleSimpleInfo.RuleSimple(_tmpRUid,_tmpRuleName,_tmpRuleDescription,_tmpIsUse,_tmpIsFixed,_tmpIsLocking);
          } else {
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

  // Resolves with the isLocking flag of the rule with this rUid as a nullable Boolean: true for a
  // nonzero value, false for 0, and null when no row matches or the stored flag is NULL.
  @Override
  public Object getLockingByRUid(final String rUid, final Continuation<? super Boolean> arg1) {
    // limit 0, 1 returns at most the first matching row, so duplicated rUids cannot make the read
    // ambiguous within one cursor.
    final String _sql = "select isLocking from rule where rUid = ? limit 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // The value goes through a nullable Integer first so that a NULL column stays null,
            // instead of being read as 0 and reported as false.
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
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

  // Loads the full rules for a list of rUids, keeping only those whose isUse is 1. The IN list
  // gets one placeholder per list element, so the SQL text depends on the list size and is built
  // for each call rather than kept in a shared statement.
  @Override
  public Object getUsedRulesByRUids(final List<String> rUIDs,
      final Continuation<? super List<RuleModel>> arg1) {
    // StringUtil.newStringBuilder provides an empty builder in which the SQL is assembled in
    // pieces around the variable-length placeholder list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from rule where rUid in (");
    final int _inputSize = rUIDs.size();
    // appendPlaceholders writes one ? per element, separated by commas. For three rUids the SQL
    // becomes select * from rule where rUid in (?,?,?) and isUse = 1. An empty list yields in (),
    // which SQLite accepts and which matches no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isUse = 1");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per rUid and none for isUse, whose 1 is written into the SQL
    // text. SQLite limits how many parameters one statement may have, so a very long list can fail
    // when the statement is prepared.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in iteration order starting at index 1, so element i of the list fills
    // placeholder i + 1. A null element binds NULL and matches no row, while a duplicated element
    // matches the same rows only once.
    for (String _item : rUIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleModel>>() {
      @Override
      @NonNull
      public List<RuleModel> call() throws Exception {
        // The cursor holds only rows with isUse = 1, so every RuleModel built below has isUse
        // true.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
          final int _cursorIndexOfRuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleDescription");
          final int _cursorIndexOfRuleChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannelType");
          final int _cursorIndexOfRuleChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannel");
          final int _cursorIndexOfRuleMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleMatchType");
          final int _cursorIndexOfRuleNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotificationType");
          final int _cursorIndexOfRuleNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotification");
          final int _cursorIndexOfRuleTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitleType");
          final int _cursorIndexOfRuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitle");
          final int _cursorIndexOfRuleSubTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitleType");
          final int _cursorIndexOfRuleSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitle");
          final int _cursorIndexOfRuleContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContentType");
          final int _cursorIndexOfRuleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContent");
          final int _cursorIndexOfRuleButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButtonType");
          final int _cursorIndexOfRuleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButton");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDelayRun = CursorUtil.getColumnIndexOrThrow(_cursor, "delayRun");
          final int _cursorIndexOfRunRandomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCount");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
          final int _cursorIndexOfRunRandomCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCountFail");
          final int _cursorIndexOfRunCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runCountFail");
          final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
          final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
          final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocking");
          final int _cursorIndexOfIsAutoUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoUpgrade");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          // Rows come back in SQLite's order, not in the order of rUIDs. rUids that have no
          // matching enabled row are simply absent from the list rather than represented by null.
          final List<RuleModel> _result = new ArrayList<RuleModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleModel _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRUid;
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpRuleName;
            if (_cursor.isNull(_cursorIndexOfRuleName)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(_cursorIndexOfRuleDescription)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(_cursorIndexOfRuleDescription);
            }
            final int _tmpRuleChannelType;
            _tmpRuleChannelType = _cursor.getInt(_cursorIndexOfRuleChannelType);
            final String _tmpRuleChannel;
            if (_cursor.isNull(_cursorIndexOfRuleChannel)) {
              _tmpRuleChannel = null;
            } else {
              _tmpRuleChannel = _cursor.getString(_cursorIndexOfRuleChannel);
            }
            final int _tmpRuleMatchType;
            _tmpRuleMatchType = _cursor.getInt(_cursorIndexOfRuleMatchType);
            final int _tmpRuleNotificationType;
            _tmpRuleNotificationType = _cursor.getInt(_cursorIndexOfRuleNotificationType);
            final String _tmpRuleNotification;
            if (_cursor.isNull(_cursorIndexOfRuleNotification)) {
              _tmpRuleNotification = null;
            } else {
              _tmpRuleNotification = _cursor.getString(_cursorIndexOfRuleNotification);
            }
            final int _tmpRuleTitleType;
            _tmpRuleTitleType = _cursor.getInt(_cursorIndexOfRuleTitleType);
            final String _tmpRuleTitle;
            if (_cursor.isNull(_cursorIndexOfRuleTitle)) {
              _tmpRuleTitle = null;
            } else {
              _tmpRuleTitle = _cursor.getString(_cursorIndexOfRuleTitle);
            }
            final int _tmpRuleSubTitleType;
            _tmpRuleSubTitleType = _cursor.getInt(_cursorIndexOfRuleSubTitleType);
            final String _tmpRuleSubTitle;
            if (_cursor.isNull(_cursorIndexOfRuleSubTitle)) {
              _tmpRuleSubTitle = null;
            } else {
              _tmpRuleSubTitle = _cursor.getString(_cursorIndexOfRuleSubTitle);
            }
            final int _tmpRuleContentType;
            _tmpRuleContentType = _cursor.getInt(_cursorIndexOfRuleContentType);
            final String _tmpRuleContent;
            if (_cursor.isNull(_cursorIndexOfRuleContent)) {
              _tmpRuleContent = null;
            } else {
              _tmpRuleContent = _cursor.getString(_cursorIndexOfRuleContent);
            }
            final int _tmpRuleButtonType;
            _tmpRuleButtonType = _cursor.getInt(_cursorIndexOfRuleButtonType);
            final String _tmpRuleButton;
            if (_cursor.isNull(_cursorIndexOfRuleButton)) {
              _tmpRuleButton = null;
            } else {
              _tmpRuleButton = _cursor.getString(_cursorIndexOfRuleButton);
            }
            final short _tmpPrice;
            _tmpPrice = _cursor.getShort(_cursorIndexOfPrice);
            final int _tmpDelayRun;
            _tmpDelayRun = _cursor.getInt(_cursorIndexOfDelayRun);
            final int _tmpRunRandomCount;
            _tmpRunRandomCount = _cursor.getInt(_cursorIndexOfRunRandomCount);
            final int _tmpRunCount;
            _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
            final int _tmpRunRandomCountFail;
            _tmpRunRandomCountFail = _cursor.getInt(_cursorIndexOfRunRandomCountFail);
            final String _tmpRunCountFail;
            if (_cursor.isNull(_cursorIndexOfRunCountFail)) {
              _tmpRunCountFail = null;
            } else {
              _tmpRunCountFail = _cursor.getString(_cursorIndexOfRunCountFail);
            }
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
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUse);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsUpload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocking);
            _tmpIsLocking = _tmp_2 != 0;
            final boolean _tmpIsAutoUpgrade;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUpgrade);
            _tmpIsAutoUpgrade = _tmp_3 != 0;
            final boolean _tmpIsFixed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIsFixed = _tmp_4 != 0;
            _item_1 = new RuleModel(_tmpId,_tmpRUid,_tmpUuid,_tmpVersionCode,_tmpRuleName,_tmpRuleDescription,_tmpRuleChannelType,_tmpRuleChannel,_tmpRuleMatchType,_tmpRuleNotificationType,_tmpRuleNotification,_tmpRuleTitleType,_tmpRuleTitle,_tmpRuleSubTitleType,_tmpRuleSubTitle,_tmpRuleContentType,_tmpRuleContent,_tmpRuleButtonType,_tmpRuleButton,_tmpPrice,_tmpDelayRun,_tmpRunRandomCount,_tmpRunCount,_tmpRunRandomCountFail,_tmpRunCountFail,_tmpRunDateRanges,_tmpRunTimeRanges,_tmpIsUse,_tmpIsUpload,_tmpIsLocking,_tmpIsAutoUpgrade,_tmpIsFixed);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Runs the same IN-list lookup as getUsedRulesByRUids without the isUse filter, so enabled and
  // disabled rules are both returned. The list size fixes both the placeholder count and the
  // number of bound arguments.
  @Override
  public Object getRulesByRUids(final List<String> rUids,
      final Continuation<? super List<RuleModel>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from rule where rUid in (");
    final int _inputSize = rUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only the closing parenthesis follows the placeholders here. With rUids a and b, the final
    // SQL is select * from rule where rUid in (?,?), with a bound at 1 and b at 2.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : rUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleModel>>() {
      @Override
      @NonNull
      public List<RuleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
          final int _cursorIndexOfRuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleDescription");
          final int _cursorIndexOfRuleChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannelType");
          final int _cursorIndexOfRuleChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannel");
          final int _cursorIndexOfRuleMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleMatchType");
          final int _cursorIndexOfRuleNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotificationType");
          final int _cursorIndexOfRuleNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotification");
          final int _cursorIndexOfRuleTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitleType");
          final int _cursorIndexOfRuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitle");
          final int _cursorIndexOfRuleSubTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitleType");
          final int _cursorIndexOfRuleSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitle");
          final int _cursorIndexOfRuleContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContentType");
          final int _cursorIndexOfRuleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContent");
          final int _cursorIndexOfRuleButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButtonType");
          final int _cursorIndexOfRuleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButton");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDelayRun = CursorUtil.getColumnIndexOrThrow(_cursor, "delayRun");
          final int _cursorIndexOfRunRandomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCount");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
          final int _cursorIndexOfRunRandomCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCountFail");
          final int _cursorIndexOfRunCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runCountFail");
          final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
          final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
          final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocking");
          final int _cursorIndexOfIsAutoUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoUpgrade");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          // An rUid that appears on several rows contributes each of those rows, so the result can
          // be longer than the input list, as well as shorter when some rUids are unknown.
          final List<RuleModel> _result = new ArrayList<RuleModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleModel _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRUid;
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpRuleName;
            if (_cursor.isNull(_cursorIndexOfRuleName)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(_cursorIndexOfRuleDescription)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(_cursorIndexOfRuleDescription);
            }
            final int _tmpRuleChannelType;
            _tmpRuleChannelType = _cursor.getInt(_cursorIndexOfRuleChannelType);
            final String _tmpRuleChannel;
            if (_cursor.isNull(_cursorIndexOfRuleChannel)) {
              _tmpRuleChannel = null;
            } else {
              _tmpRuleChannel = _cursor.getString(_cursorIndexOfRuleChannel);
            }
            final int _tmpRuleMatchType;
            _tmpRuleMatchType = _cursor.getInt(_cursorIndexOfRuleMatchType);
            final int _tmpRuleNotificationType;
            _tmpRuleNotificationType = _cursor.getInt(_cursorIndexOfRuleNotificationType);
            final String _tmpRuleNotification;
            if (_cursor.isNull(_cursorIndexOfRuleNotification)) {
              _tmpRuleNotification = null;
            } else {
              _tmpRuleNotification = _cursor.getString(_cursorIndexOfRuleNotification);
            }
            final int _tmpRuleTitleType;
            _tmpRuleTitleType = _cursor.getInt(_cursorIndexOfRuleTitleType);
            final String _tmpRuleTitle;
            if (_cursor.isNull(_cursorIndexOfRuleTitle)) {
              _tmpRuleTitle = null;
            } else {
              _tmpRuleTitle = _cursor.getString(_cursorIndexOfRuleTitle);
            }
            final int _tmpRuleSubTitleType;
            _tmpRuleSubTitleType = _cursor.getInt(_cursorIndexOfRuleSubTitleType);
            final String _tmpRuleSubTitle;
            if (_cursor.isNull(_cursorIndexOfRuleSubTitle)) {
              _tmpRuleSubTitle = null;
            } else {
              _tmpRuleSubTitle = _cursor.getString(_cursorIndexOfRuleSubTitle);
            }
            final int _tmpRuleContentType;
            _tmpRuleContentType = _cursor.getInt(_cursorIndexOfRuleContentType);
            final String _tmpRuleContent;
            if (_cursor.isNull(_cursorIndexOfRuleContent)) {
              _tmpRuleContent = null;
            } else {
              _tmpRuleContent = _cursor.getString(_cursorIndexOfRuleContent);
            }
            final int _tmpRuleButtonType;
            _tmpRuleButtonType = _cursor.getInt(_cursorIndexOfRuleButtonType);
            final String _tmpRuleButton;
            if (_cursor.isNull(_cursorIndexOfRuleButton)) {
              _tmpRuleButton = null;
            } else {
              _tmpRuleButton = _cursor.getString(_cursorIndexOfRuleButton);
            }
            final short _tmpPrice;
            _tmpPrice = _cursor.getShort(_cursorIndexOfPrice);
            final int _tmpDelayRun;
            _tmpDelayRun = _cursor.getInt(_cursorIndexOfDelayRun);
            final int _tmpRunRandomCount;
            _tmpRunRandomCount = _cursor.getInt(_cursorIndexOfRunRandomCount);
            final int _tmpRunCount;
            _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
            final int _tmpRunRandomCountFail;
            _tmpRunRandomCountFail = _cursor.getInt(_cursorIndexOfRunRandomCountFail);
            final String _tmpRunCountFail;
            if (_cursor.isNull(_cursorIndexOfRunCountFail)) {
              _tmpRunCountFail = null;
            } else {
              _tmpRunCountFail = _cursor.getString(_cursorIndexOfRunCountFail);
            }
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
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUse);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsUpload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocking);
            _tmpIsLocking = _tmp_2 != 0;
            final boolean _tmpIsAutoUpgrade;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUpgrade);
            _tmpIsAutoUpgrade = _tmp_3 != 0;
            final boolean _tmpIsFixed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIsFixed = _tmp_4 != 0;
            _item_1 = new RuleModel(_tmpId,_tmpRUid,_tmpUuid,_tmpVersionCode,_tmpRuleName,_tmpRuleDescription,_tmpRuleChannelType,_tmpRuleChannel,_tmpRuleMatchType,_tmpRuleNotificationType,_tmpRuleNotification,_tmpRuleTitleType,_tmpRuleTitle,_tmpRuleSubTitleType,_tmpRuleSubTitle,_tmpRuleContentType,_tmpRuleContent,_tmpRuleButtonType,_tmpRuleButton,_tmpPrice,_tmpDelayRun,_tmpRunRandomCount,_tmpRunCount,_tmpRunRandomCountFail,_tmpRunCountFail,_tmpRunDateRanges,_tmpRunTimeRanges,_tmpIsUse,_tmpIsUpload,_tmpIsLocking,_tmpIsAutoUpgrade,_tmpIsFixed);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Builds exactly the same SQL, bindings and RuleModel mapping as getRulesByRUids, so both
  // methods return the same rows for the same input list.
  @Override
  public Object getRulesByRUidsFull(final List<String> rUids,
      final Continuation<? super List<RuleModel>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from rule where rUid in (");
    final int _inputSize = rUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // rUids is iterated once, and _argIndex advances after every element, including null ones, so
    // each value stays aligned with its own placeholder.
    for (String _item : rUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleModel>>() {
      @Override
      @NonNull
      public List<RuleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
          final int _cursorIndexOfRuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleDescription");
          final int _cursorIndexOfRuleChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannelType");
          final int _cursorIndexOfRuleChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannel");
          final int _cursorIndexOfRuleMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleMatchType");
          final int _cursorIndexOfRuleNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotificationType");
          final int _cursorIndexOfRuleNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotification");
          final int _cursorIndexOfRuleTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitleType");
          final int _cursorIndexOfRuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitle");
          final int _cursorIndexOfRuleSubTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitleType");
          final int _cursorIndexOfRuleSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitle");
          final int _cursorIndexOfRuleContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContentType");
          final int _cursorIndexOfRuleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContent");
          final int _cursorIndexOfRuleButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButtonType");
          final int _cursorIndexOfRuleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButton");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDelayRun = CursorUtil.getColumnIndexOrThrow(_cursor, "delayRun");
          final int _cursorIndexOfRunRandomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCount");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
          final int _cursorIndexOfRunRandomCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCountFail");
          final int _cursorIndexOfRunCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runCountFail");
          final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
          final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
          final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocking");
          final int _cursorIndexOfIsAutoUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoUpgrade");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          final List<RuleModel> _result = new ArrayList<RuleModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleModel _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRUid;
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpRuleName;
            if (_cursor.isNull(_cursorIndexOfRuleName)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(_cursorIndexOfRuleDescription)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(_cursorIndexOfRuleDescription);
            }
            final int _tmpRuleChannelType;
            _tmpRuleChannelType = _cursor.getInt(_cursorIndexOfRuleChannelType);
            final String _tmpRuleChannel;
            if (_cursor.isNull(_cursorIndexOfRuleChannel)) {
              _tmpRuleChannel = null;
            } else {
              _tmpRuleChannel = _cursor.getString(_cursorIndexOfRuleChannel);
            }
            final int _tmpRuleMatchType;
            _tmpRuleMatchType = _cursor.getInt(_cursorIndexOfRuleMatchType);
            final int _tmpRuleNotificationType;
            _tmpRuleNotificationType = _cursor.getInt(_cursorIndexOfRuleNotificationType);
            final String _tmpRuleNotification;
            if (_cursor.isNull(_cursorIndexOfRuleNotification)) {
              _tmpRuleNotification = null;
            } else {
              _tmpRuleNotification = _cursor.getString(_cursorIndexOfRuleNotification);
            }
            final int _tmpRuleTitleType;
            _tmpRuleTitleType = _cursor.getInt(_cursorIndexOfRuleTitleType);
            final String _tmpRuleTitle;
            if (_cursor.isNull(_cursorIndexOfRuleTitle)) {
              _tmpRuleTitle = null;
            } else {
              _tmpRuleTitle = _cursor.getString(_cursorIndexOfRuleTitle);
            }
            final int _tmpRuleSubTitleType;
            _tmpRuleSubTitleType = _cursor.getInt(_cursorIndexOfRuleSubTitleType);
            final String _tmpRuleSubTitle;
            if (_cursor.isNull(_cursorIndexOfRuleSubTitle)) {
              _tmpRuleSubTitle = null;
            } else {
              _tmpRuleSubTitle = _cursor.getString(_cursorIndexOfRuleSubTitle);
            }
            final int _tmpRuleContentType;
            _tmpRuleContentType = _cursor.getInt(_cursorIndexOfRuleContentType);
            final String _tmpRuleContent;
            if (_cursor.isNull(_cursorIndexOfRuleContent)) {
              _tmpRuleContent = null;
            } else {
              _tmpRuleContent = _cursor.getString(_cursorIndexOfRuleContent);
            }
            final int _tmpRuleButtonType;
            _tmpRuleButtonType = _cursor.getInt(_cursorIndexOfRuleButtonType);
            final String _tmpRuleButton;
            if (_cursor.isNull(_cursorIndexOfRuleButton)) {
              _tmpRuleButton = null;
            } else {
              _tmpRuleButton = _cursor.getString(_cursorIndexOfRuleButton);
            }
            final short _tmpPrice;
            _tmpPrice = _cursor.getShort(_cursorIndexOfPrice);
            final int _tmpDelayRun;
            _tmpDelayRun = _cursor.getInt(_cursorIndexOfDelayRun);
            final int _tmpRunRandomCount;
            _tmpRunRandomCount = _cursor.getInt(_cursorIndexOfRunRandomCount);
            final int _tmpRunCount;
            _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
            final int _tmpRunRandomCountFail;
            _tmpRunRandomCountFail = _cursor.getInt(_cursorIndexOfRunRandomCountFail);
            final String _tmpRunCountFail;
            if (_cursor.isNull(_cursorIndexOfRunCountFail)) {
              _tmpRunCountFail = null;
            } else {
              _tmpRunCountFail = _cursor.getString(_cursorIndexOfRunCountFail);
            }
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
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUse);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsUpload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocking);
            _tmpIsLocking = _tmp_2 != 0;
            final boolean _tmpIsAutoUpgrade;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUpgrade);
            _tmpIsAutoUpgrade = _tmp_3 != 0;
            final boolean _tmpIsFixed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIsFixed = _tmp_4 != 0;
            _item_1 = new RuleModel(_tmpId,_tmpRUid,_tmpUuid,_tmpVersionCode,_tmpRuleName,_tmpRuleDescription,_tmpRuleChannelType,_tmpRuleChannel,_tmpRuleMatchType,_tmpRuleNotificationType,_tmpRuleNotification,_tmpRuleTitleType,_tmpRuleTitle,_tmpRuleSubTitleType,_tmpRuleSubTitle,_tmpRuleContentType,_tmpRuleContent,_tmpRuleButtonType,_tmpRuleButton,_tmpPrice,_tmpDelayRun,_tmpRunRandomCount,_tmpRunCount,_tmpRunRandomCountFail,_tmpRunCountFail,_tmpRunDateRanges,_tmpRunTimeRanges,_tmpIsUse,_tmpIsUpload,_tmpIsLocking,_tmpIsAutoUpgrade,_tmpIsFixed);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns every rule whose rUid is not in the given collection. An empty collection gives not in
  // (), which SQLite treats as true for every row, so all rules come back. With a non-empty
  // collection, a row whose rUid is NULL is left out, since comparing NULL is never true. A null
  // element in the collection makes the test never true for any row, so the result is then empty.
  @Override
  public Object getRulesNotInRUids(final Collection<String> rUids,
      final Continuation<? super List<RuleModel>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from rule where rUid not in (");
    final int _inputSize = rUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The collection's iteration order decides which placeholder each value fills. For a NOT IN
    // test that order does not change the result, so any Collection, including an unordered set,
    // works.
    for (String _item : rUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleModel>>() {
      @Override
      @NonNull
      public List<RuleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
          final int _cursorIndexOfRuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleDescription");
          final int _cursorIndexOfRuleChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannelType");
          final int _cursorIndexOfRuleChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannel");
          final int _cursorIndexOfRuleMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleMatchType");
          final int _cursorIndexOfRuleNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotificationType");
          final int _cursorIndexOfRuleNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotification");
          final int _cursorIndexOfRuleTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitleType");
          final int _cursorIndexOfRuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitle");
          final int _cursorIndexOfRuleSubTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitleType");
          final int _cursorIndexOfRuleSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitle");
          final int _cursorIndexOfRuleContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContentType");
          final int _cursorIndexOfRuleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContent");
          final int _cursorIndexOfRuleButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButtonType");
          final int _cursorIndexOfRuleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButton");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDelayRun = CursorUtil.getColumnIndexOrThrow(_cursor, "delayRun");
          final int _cursorIndexOfRunRandomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCount");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
          final int _cursorIndexOfRunRandomCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCountFail");
          final int _cursorIndexOfRunCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runCountFail");
          final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
          final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
          final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocking");
          final int _cursorIndexOfIsAutoUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoUpgrade");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          final List<RuleModel> _result = new ArrayList<RuleModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleModel _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRUid;
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpRuleName;
            if (_cursor.isNull(_cursorIndexOfRuleName)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(_cursorIndexOfRuleDescription)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(_cursorIndexOfRuleDescription);
            }
            final int _tmpRuleChannelType;
            _tmpRuleChannelType = _cursor.getInt(_cursorIndexOfRuleChannelType);
            final String _tmpRuleChannel;
            if (_cursor.isNull(_cursorIndexOfRuleChannel)) {
              _tmpRuleChannel = null;
            } else {
              _tmpRuleChannel = _cursor.getString(_cursorIndexOfRuleChannel);
            }
            final int _tmpRuleMatchType;
            _tmpRuleMatchType = _cursor.getInt(_cursorIndexOfRuleMatchType);
            final int _tmpRuleNotificationType;
            _tmpRuleNotificationType = _cursor.getInt(_cursorIndexOfRuleNotificationType);
            final String _tmpRuleNotification;
            if (_cursor.isNull(_cursorIndexOfRuleNotification)) {
              _tmpRuleNotification = null;
            } else {
              _tmpRuleNotification = _cursor.getString(_cursorIndexOfRuleNotification);
            }
            final int _tmpRuleTitleType;
            _tmpRuleTitleType = _cursor.getInt(_cursorIndexOfRuleTitleType);
            final String _tmpRuleTitle;
            if (_cursor.isNull(_cursorIndexOfRuleTitle)) {
              _tmpRuleTitle = null;
            } else {
              _tmpRuleTitle = _cursor.getString(_cursorIndexOfRuleTitle);
            }
            final int _tmpRuleSubTitleType;
            _tmpRuleSubTitleType = _cursor.getInt(_cursorIndexOfRuleSubTitleType);
            final String _tmpRuleSubTitle;
            if (_cursor.isNull(_cursorIndexOfRuleSubTitle)) {
              _tmpRuleSubTitle = null;
            } else {
              _tmpRuleSubTitle = _cursor.getString(_cursorIndexOfRuleSubTitle);
            }
            final int _tmpRuleContentType;
            _tmpRuleContentType = _cursor.getInt(_cursorIndexOfRuleContentType);
            final String _tmpRuleContent;
            if (_cursor.isNull(_cursorIndexOfRuleContent)) {
              _tmpRuleContent = null;
            } else {
              _tmpRuleContent = _cursor.getString(_cursorIndexOfRuleContent);
            }
            final int _tmpRuleButtonType;
            _tmpRuleButtonType = _cursor.getInt(_cursorIndexOfRuleButtonType);
            final String _tmpRuleButton;
            if (_cursor.isNull(_cursorIndexOfRuleButton)) {
              _tmpRuleButton = null;
            } else {
              _tmpRuleButton = _cursor.getString(_cursorIndexOfRuleButton);
            }
            final short _tmpPrice;
            _tmpPrice = _cursor.getShort(_cursorIndexOfPrice);
            final int _tmpDelayRun;
            _tmpDelayRun = _cursor.getInt(_cursorIndexOfDelayRun);
            final int _tmpRunRandomCount;
            _tmpRunRandomCount = _cursor.getInt(_cursorIndexOfRunRandomCount);
            final int _tmpRunCount;
            _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
            final int _tmpRunRandomCountFail;
            _tmpRunRandomCountFail = _cursor.getInt(_cursorIndexOfRunRandomCountFail);
            final String _tmpRunCountFail;
            if (_cursor.isNull(_cursorIndexOfRunCountFail)) {
              _tmpRunCountFail = null;
            } else {
              _tmpRunCountFail = _cursor.getString(_cursorIndexOfRunCountFail);
            }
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
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUse);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsUpload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocking);
            _tmpIsLocking = _tmp_2 != 0;
            final boolean _tmpIsAutoUpgrade;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUpgrade);
            _tmpIsAutoUpgrade = _tmp_3 != 0;
            final boolean _tmpIsFixed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIsFixed = _tmp_4 != 0;
            _item_1 = new RuleModel(_tmpId,_tmpRUid,_tmpUuid,_tmpVersionCode,_tmpRuleName,_tmpRuleDescription,_tmpRuleChannelType,_tmpRuleChannel,_tmpRuleMatchType,_tmpRuleNotificationType,_tmpRuleNotification,_tmpRuleTitleType,_tmpRuleTitle,_tmpRuleSubTitleType,_tmpRuleSubTitle,_tmpRuleContentType,_tmpRuleContent,_tmpRuleButtonType,_tmpRuleButton,_tmpPrice,_tmpDelayRun,_tmpRunRandomCount,_tmpRunCount,_tmpRunRandomCountFail,_tmpRunCountFail,_tmpRunDateRanges,_tmpRunTimeRanges,_tmpIsUse,_tmpIsUpload,_tmpIsLocking,_tmpIsAutoUpgrade,_tmpIsFixed);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns summaries for a collection of rUids. It selects only the six RuleSimple columns and
  // reads them by positions 0 to 5 rather than by name. Unknown rUids produce no element at all,
  // not a null one, and an empty collection resolves with an empty list.
  @Override
  public Object getSimpleInfosByRUids(final Collection<String> rUids,
      final Continuation<? super List<RuleSimpleInfo.RuleSimple>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select rUid,ruleName,ruleDescription,isUse,isFixed,isLocking from rule where rUid in (");
    final int _inputSize = rUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : rUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleSimpleInfo.RuleSimple>>() {
      @Override
      @NonNull
      public List<RuleSimpleInfo.RuleSimple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the six selected columns exist in this cursor, so the positional reads below
          // depend on the select list staying in this order.
          final List<RuleSimpleInfo.RuleSimple> _result = new ArrayList<RuleSimpleInfo.RuleSimple>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleSimpleInfo.RuleSimple _item_1;
            final String _tmpRUid;
            if (_cursor.isNull(0)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(0);
            }
            final String _tmpRuleName;
            if (_cursor.isNull(1)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(1);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(2)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(2);
            }
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsFixed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpIsFixed = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(5);
            _tmpIsLocking = _tmp_2 != 0;
            _item_1 = new RuleSimpleInfo.RuleSimple(_tmpRUid,_tmpRuleName,_tmpRuleDescription,_tmpIsUse,_tmpIsFixed,_tmpIsLocking);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Takes a List and returns a list of summaries, using the same IN query and RuleSimple mapping
  // as getSimpleInfosByRUids, so both give the same rows for the same elements.
  @Override
  public Object getRuleSimpleByRUid(final List<String> rUids,
      final Continuation<? super List<RuleSimpleInfo.RuleSimple>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // rUid in (...) gets one ? per element; a two-element list gives rUid in (?,?) with the
    // elements bound at 1 and 2.
    _stringBuilder.append("select rUid,ruleName,ruleDescription,isUse,isFixed,isLocking from rule where rUid in (");
    final int _inputSize = rUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : rUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleSimpleInfo.RuleSimple>>() {
      @Override
      @NonNull
      public List<RuleSimpleInfo.RuleSimple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RuleSimpleInfo.RuleSimple> _result = new ArrayList<RuleSimpleInfo.RuleSimple>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleSimpleInfo.RuleSimple _item_1;
            final String _tmpRUid;
            if (_cursor.isNull(0)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(0);
            }
            final String _tmpRuleName;
            if (_cursor.isNull(1)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(1);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(2)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(2);
            }
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsFixed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpIsFixed = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(5);
            _tmpIsLocking = _tmp_2 != 0;
            _item_1 = new RuleSimpleInfo.RuleSimple(_tmpRUid,_tmpRuleName,_tmpRuleDescription,_tmpIsUse,_tmpIsFixed,_tmpIsLocking);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns full rules that carry a non-empty uuid different from the given one. A row with a NULL
  // uuid is excluded as well, because both != comparisons yield NULL for it. A null argument binds
  // NULL, so uuid != NULL is never true and the result is empty.
  @Override
  public Object getRulesWithUuidExcept(final String uuid,
      final Continuation<? super List<RuleModel>> arg1) {
    // The first test drops rows whose uuid has been blanked to the empty string, as the clear-uuid
    // statement does to every row. The second test drops rows that carry the caller's own uuid.
    final String _sql = "select * from rule where uuid != \'\' and uuid != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleModel>>() {
      @Override
      @NonNull
      public List<RuleModel> call() throws Exception {
        // Every row that reaches this cursor has a uuid that is not NULL, not empty and not equal
        // to the argument, so _tmpUuid below is non-null for each of them.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
          final int _cursorIndexOfRuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleDescription");
          final int _cursorIndexOfRuleChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannelType");
          final int _cursorIndexOfRuleChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannel");
          final int _cursorIndexOfRuleMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleMatchType");
          final int _cursorIndexOfRuleNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotificationType");
          final int _cursorIndexOfRuleNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotification");
          final int _cursorIndexOfRuleTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitleType");
          final int _cursorIndexOfRuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitle");
          final int _cursorIndexOfRuleSubTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitleType");
          final int _cursorIndexOfRuleSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitle");
          final int _cursorIndexOfRuleContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContentType");
          final int _cursorIndexOfRuleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContent");
          final int _cursorIndexOfRuleButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButtonType");
          final int _cursorIndexOfRuleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButton");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDelayRun = CursorUtil.getColumnIndexOrThrow(_cursor, "delayRun");
          final int _cursorIndexOfRunRandomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCount");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
          final int _cursorIndexOfRunRandomCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCountFail");
          final int _cursorIndexOfRunCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runCountFail");
          final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
          final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
          final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocking");
          final int _cursorIndexOfIsAutoUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoUpgrade");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          final List<RuleModel> _result = new ArrayList<RuleModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRUid;
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpRuleName;
            if (_cursor.isNull(_cursorIndexOfRuleName)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(_cursorIndexOfRuleDescription)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(_cursorIndexOfRuleDescription);
            }
            final int _tmpRuleChannelType;
            _tmpRuleChannelType = _cursor.getInt(_cursorIndexOfRuleChannelType);
            final String _tmpRuleChannel;
            if (_cursor.isNull(_cursorIndexOfRuleChannel)) {
              _tmpRuleChannel = null;
            } else {
              _tmpRuleChannel = _cursor.getString(_cursorIndexOfRuleChannel);
            }
            final int _tmpRuleMatchType;
            _tmpRuleMatchType = _cursor.getInt(_cursorIndexOfRuleMatchType);
            final int _tmpRuleNotificationType;
            _tmpRuleNotificationType = _cursor.getInt(_cursorIndexOfRuleNotificationType);
            final String _tmpRuleNotification;
            if (_cursor.isNull(_cursorIndexOfRuleNotification)) {
              _tmpRuleNotification = null;
            } else {
              _tmpRuleNotification = _cursor.getString(_cursorIndexOfRuleNotification);
            }
            final int _tmpRuleTitleType;
            _tmpRuleTitleType = _cursor.getInt(_cursorIndexOfRuleTitleType);
            final String _tmpRuleTitle;
            if (_cursor.isNull(_cursorIndexOfRuleTitle)) {
              _tmpRuleTitle = null;
            } else {
              _tmpRuleTitle = _cursor.getString(_cursorIndexOfRuleTitle);
            }
            final int _tmpRuleSubTitleType;
            _tmpRuleSubTitleType = _cursor.getInt(_cursorIndexOfRuleSubTitleType);
            final String _tmpRuleSubTitle;
            if (_cursor.isNull(_cursorIndexOfRuleSubTitle)) {
              _tmpRuleSubTitle = null;
            } else {
              _tmpRuleSubTitle = _cursor.getString(_cursorIndexOfRuleSubTitle);
            }
            final int _tmpRuleContentType;
            _tmpRuleContentType = _cursor.getInt(_cursorIndexOfRuleContentType);
            final String _tmpRuleContent;
            if (_cursor.isNull(_cursorIndexOfRuleContent)) {
              _tmpRuleContent = null;
            } else {
              _tmpRuleContent = _cursor.getString(_cursorIndexOfRuleContent);
            }
            final int _tmpRuleButtonType;
            _tmpRuleButtonType = _cursor.getInt(_cursorIndexOfRuleButtonType);
            final String _tmpRuleButton;
            if (_cursor.isNull(_cursorIndexOfRuleButton)) {
              _tmpRuleButton = null;
            } else {
              _tmpRuleButton = _cursor.getString(_cursorIndexOfRuleButton);
            }
            final short _tmpPrice;
            _tmpPrice = _cursor.getShort(_cursorIndexOfPrice);
            final int _tmpDelayRun;
            _tmpDelayRun = _cursor.getInt(_cursorIndexOfDelayRun);
            final int _tmpRunRandomCount;
            _tmpRunRandomCount = _cursor.getInt(_cursorIndexOfRunRandomCount);
            final int _tmpRunCount;
            _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
            final int _tmpRunRandomCountFail;
            _tmpRunRandomCountFail = _cursor.getInt(_cursorIndexOfRunRandomCountFail);
            final String _tmpRunCountFail;
            if (_cursor.isNull(_cursorIndexOfRunCountFail)) {
              _tmpRunCountFail = null;
            } else {
              _tmpRunCountFail = _cursor.getString(_cursorIndexOfRunCountFail);
            }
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
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUse);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsUpload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocking);
            _tmpIsLocking = _tmp_2 != 0;
            final boolean _tmpIsAutoUpgrade;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUpgrade);
            _tmpIsAutoUpgrade = _tmp_3 != 0;
            final boolean _tmpIsFixed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIsFixed = _tmp_4 != 0;
            _item = new RuleModel(_tmpId,_tmpRUid,_tmpUuid,_tmpVersionCode,_tmpRuleName,_tmpRuleDescription,_tmpRuleChannelType,_tmpRuleChannel,_tmpRuleMatchType,_tmpRuleNotificationType,_tmpRuleNotification,_tmpRuleTitleType,_tmpRuleTitle,_tmpRuleSubTitleType,_tmpRuleSubTitle,_tmpRuleContentType,_tmpRuleContent,_tmpRuleButtonType,_tmpRuleButton,_tmpPrice,_tmpDelayRun,_tmpRunRandomCount,_tmpRunCount,_tmpRunRandomCountFail,_tmpRunCountFail,_tmpRunDateRanges,_tmpRunTimeRanges,_tmpIsUse,_tmpIsUpload,_tmpIsLocking,_tmpIsAutoUpgrade,_tmpIsFixed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Combines the uuid filter of getRulesWithUuidExcept with an rUid IN list. A rule is returned
  // only if its uuid is non-empty and differs from uuid, and its rUid is in rUIDs. An empty rUIDs
  // list leaves in (), so nothing is returned.
  @Override
  public Object getRulesWithUuidExceptAndRUids(final String uuid, final List<String> rUIDs,
      final Continuation<? super List<RuleModel>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built in pieces because the IN list has a variable length. The fixed uuid
    // placeholder is appended before that list so that it always keeps index 1.
    _stringBuilder.append("select * from rule where uuid != \'\' and uuid != ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and rUid in (");
    final int _inputSize = rUIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one extra argument for uuid on top of one per rUid, so with two rUids the statement
    // has 3 parameters.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The rUid bindings start at index 2, after the uuid at 1; for rUIDs [a, b], a goes to 2 and b
    // to 3.
    _argIndex = 2;
    for (String _item : rUIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleModel>>() {
      @Override
      @NonNull
      public List<RuleModel> call() throws Exception {
        // Every row here passes both the uuid filter and the rUid list, so both its uuid and its
        // rUid are non-null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
          final int _cursorIndexOfRuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleDescription");
          final int _cursorIndexOfRuleChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannelType");
          final int _cursorIndexOfRuleChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannel");
          final int _cursorIndexOfRuleMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleMatchType");
          final int _cursorIndexOfRuleNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotificationType");
          final int _cursorIndexOfRuleNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotification");
          final int _cursorIndexOfRuleTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitleType");
          final int _cursorIndexOfRuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitle");
          final int _cursorIndexOfRuleSubTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitleType");
          final int _cursorIndexOfRuleSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitle");
          final int _cursorIndexOfRuleContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContentType");
          final int _cursorIndexOfRuleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContent");
          final int _cursorIndexOfRuleButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButtonType");
          final int _cursorIndexOfRuleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButton");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDelayRun = CursorUtil.getColumnIndexOrThrow(_cursor, "delayRun");
          final int _cursorIndexOfRunRandomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCount");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
          final int _cursorIndexOfRunRandomCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCountFail");
          final int _cursorIndexOfRunCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runCountFail");
          final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
          final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
          final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocking");
          final int _cursorIndexOfIsAutoUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoUpgrade");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          final List<RuleModel> _result = new ArrayList<RuleModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleModel _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRUid;
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpRuleName;
            if (_cursor.isNull(_cursorIndexOfRuleName)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(_cursorIndexOfRuleDescription)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(_cursorIndexOfRuleDescription);
            }
            final int _tmpRuleChannelType;
            _tmpRuleChannelType = _cursor.getInt(_cursorIndexOfRuleChannelType);
            final String _tmpRuleChannel;
            if (_cursor.isNull(_cursorIndexOfRuleChannel)) {
              _tmpRuleChannel = null;
            } else {
              _tmpRuleChannel = _cursor.getString(_cursorIndexOfRuleChannel);
            }
            final int _tmpRuleMatchType;
            _tmpRuleMatchType = _cursor.getInt(_cursorIndexOfRuleMatchType);
            final int _tmpRuleNotificationType;
            _tmpRuleNotificationType = _cursor.getInt(_cursorIndexOfRuleNotificationType);
            final String _tmpRuleNotification;
            if (_cursor.isNull(_cursorIndexOfRuleNotification)) {
              _tmpRuleNotification = null;
            } else {
              _tmpRuleNotification = _cursor.getString(_cursorIndexOfRuleNotification);
            }
            final int _tmpRuleTitleType;
            _tmpRuleTitleType = _cursor.getInt(_cursorIndexOfRuleTitleType);
            final String _tmpRuleTitle;
            if (_cursor.isNull(_cursorIndexOfRuleTitle)) {
              _tmpRuleTitle = null;
            } else {
              _tmpRuleTitle = _cursor.getString(_cursorIndexOfRuleTitle);
            }
            final int _tmpRuleSubTitleType;
            _tmpRuleSubTitleType = _cursor.getInt(_cursorIndexOfRuleSubTitleType);
            final String _tmpRuleSubTitle;
            if (_cursor.isNull(_cursorIndexOfRuleSubTitle)) {
              _tmpRuleSubTitle = null;
            } else {
              _tmpRuleSubTitle = _cursor.getString(_cursorIndexOfRuleSubTitle);
            }
            final int _tmpRuleContentType;
            _tmpRuleContentType = _cursor.getInt(_cursorIndexOfRuleContentType);
            final String _tmpRuleContent;
            if (_cursor.isNull(_cursorIndexOfRuleContent)) {
              _tmpRuleContent = null;
            } else {
              _tmpRuleContent = _cursor.getString(_cursorIndexOfRuleContent);
            }
            final int _tmpRuleButtonType;
            _tmpRuleButtonType = _cursor.getInt(_cursorIndexOfRuleButtonType);
            final String _tmpRuleButton;
            if (_cursor.isNull(_cursorIndexOfRuleButton)) {
              _tmpRuleButton = null;
            } else {
              _tmpRuleButton = _cursor.getString(_cursorIndexOfRuleButton);
            }
            final short _tmpPrice;
            _tmpPrice = _cursor.getShort(_cursorIndexOfPrice);
            final int _tmpDelayRun;
            _tmpDelayRun = _cursor.getInt(_cursorIndexOfDelayRun);
            final int _tmpRunRandomCount;
            _tmpRunRandomCount = _cursor.getInt(_cursorIndexOfRunRandomCount);
            final int _tmpRunCount;
            _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
            final int _tmpRunRandomCountFail;
            _tmpRunRandomCountFail = _cursor.getInt(_cursorIndexOfRunRandomCountFail);
            final String _tmpRunCountFail;
            if (_cursor.isNull(_cursorIndexOfRunCountFail)) {
              _tmpRunCountFail = null;
            } else {
              _tmpRunCountFail = _cursor.getString(_cursorIndexOfRunCountFail);
            }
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
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUse);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsUpload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocking);
            _tmpIsLocking = _tmp_2 != 0;
            final boolean _tmpIsAutoUpgrade;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUpgrade);
            _tmpIsAutoUpgrade = _tmp_3 != 0;
            final boolean _tmpIsFixed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIsFixed = _tmp_4 != 0;
            _item_1 = new RuleModel(_tmpId,_tmpRUid,_tmpUuid,_tmpVersionCode,_tmpRuleName,_tmpRuleDescription,_tmpRuleChannelType,_tmpRuleChannel,_tmpRuleMatchType,_tmpRuleNotificationType,_tmpRuleNotification,_tmpRuleTitleType,_tmpRuleTitle,_tmpRuleSubTitleType,_tmpRuleSubTitle,_tmpRuleContentType,_tmpRuleContent,_tmpRuleButtonType,_tmpRuleButton,_tmpPrice,_tmpDelayRun,_tmpRunRandomCount,_tmpRunCount,_tmpRunRandomCountFail,_tmpRunCountFail,_tmpRunDateRanges,_tmpRunTimeRanges,_tmpIsUse,_tmpIsUpload,_tmpIsLocking,_tmpIsAutoUpgrade,_tmpIsFixed);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Resolves with ruleMatchType from the first row with this rUid, as a nullable Integer. null
  // means there is no matching row or the stored value is NULL, and a null rUid always gives null.
  @Override
  public Object getMatchTypeByRUid(final String rUid, final Continuation<? super Integer> arg1) {
    final String _sql = "select ruleMatchType from rule where rUid = ? limit 1";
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
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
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
    }, arg1);
  }

  // Narrows the rules for a list of rUids further with a LIKE pattern on ruleName. The name is
  // bound exactly as given, so the caller must supply any % or _ wildcards. For example, %abc%
  // matches names containing abc, while abc alone matches only a name equal to it, ignoring ASCII
  // case as SQLite's LIKE does by default.
  @Override
  public Object getRulesByRUidsAndNameLike(final List<String> rUids, final String name,
      final Continuation<? super List<RuleModel>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from rule where rUid in (");
    final int _inputSize = rUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Here the placeholders come first and the LIKE parameter comes last, the opposite of
    // getRulesWithUuidExceptAndRUids, so the fixed parameter's index depends on the list size.
    _stringBuilder.append(") and ruleName like ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : rUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The name goes after the last rUid: with three rUids, they take indexes 1 to 3 and the
    // pattern takes 4. A null name binds NULL, and ruleName like NULL is never true, so nothing is
    // returned.
    _argIndex = 1 + _inputSize;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleModel>>() {
      @Override
      @NonNull
      public List<RuleModel> call() throws Exception {
        // Only rows whose rUid is in the list and whose name matches the pattern arrive here, in
        // SQLite's order, because the SQL has no ORDER BY.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
          final int _cursorIndexOfRuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleDescription");
          final int _cursorIndexOfRuleChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannelType");
          final int _cursorIndexOfRuleChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannel");
          final int _cursorIndexOfRuleMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleMatchType");
          final int _cursorIndexOfRuleNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotificationType");
          final int _cursorIndexOfRuleNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotification");
          final int _cursorIndexOfRuleTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitleType");
          final int _cursorIndexOfRuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitle");
          final int _cursorIndexOfRuleSubTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitleType");
          final int _cursorIndexOfRuleSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitle");
          final int _cursorIndexOfRuleContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContentType");
          final int _cursorIndexOfRuleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContent");
          final int _cursorIndexOfRuleButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButtonType");
          final int _cursorIndexOfRuleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButton");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDelayRun = CursorUtil.getColumnIndexOrThrow(_cursor, "delayRun");
          final int _cursorIndexOfRunRandomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCount");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
          final int _cursorIndexOfRunRandomCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCountFail");
          final int _cursorIndexOfRunCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runCountFail");
          final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
          final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
          final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocking");
          final int _cursorIndexOfIsAutoUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoUpgrade");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          final List<RuleModel> _result = new ArrayList<RuleModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleModel _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRUid;
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpRuleName;
            if (_cursor.isNull(_cursorIndexOfRuleName)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(_cursorIndexOfRuleDescription)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(_cursorIndexOfRuleDescription);
            }
            final int _tmpRuleChannelType;
            _tmpRuleChannelType = _cursor.getInt(_cursorIndexOfRuleChannelType);
            final String _tmpRuleChannel;
            if (_cursor.isNull(_cursorIndexOfRuleChannel)) {
              _tmpRuleChannel = null;
            } else {
              _tmpRuleChannel = _cursor.getString(_cursorIndexOfRuleChannel);
            }
            final int _tmpRuleMatchType;
            _tmpRuleMatchType = _cursor.getInt(_cursorIndexOfRuleMatchType);
            final int _tmpRuleNotificationType;
            _tmpRuleNotificationType = _cursor.getInt(_cursorIndexOfRuleNotificationType);
            final String _tmpRuleNotification;
            if (_cursor.isNull(_cursorIndexOfRuleNotification)) {
              _tmpRuleNotification = null;
            } else {
              _tmpRuleNotification = _cursor.getString(_cursorIndexOfRuleNotification);
            }
            final int _tmpRuleTitleType;
            _tmpRuleTitleType = _cursor.getInt(_cursorIndexOfRuleTitleType);
            final String _tmpRuleTitle;
            if (_cursor.isNull(_cursorIndexOfRuleTitle)) {
              _tmpRuleTitle = null;
            } else {
              _tmpRuleTitle = _cursor.getString(_cursorIndexOfRuleTitle);
            }
            final int _tmpRuleSubTitleType;
            _tmpRuleSubTitleType = _cursor.getInt(_cursorIndexOfRuleSubTitleType);
            final String _tmpRuleSubTitle;
            if (_cursor.isNull(_cursorIndexOfRuleSubTitle)) {
              _tmpRuleSubTitle = null;
            } else {
              _tmpRuleSubTitle = _cursor.getString(_cursorIndexOfRuleSubTitle);
            }
            final int _tmpRuleContentType;
            _tmpRuleContentType = _cursor.getInt(_cursorIndexOfRuleContentType);
            final String _tmpRuleContent;
            if (_cursor.isNull(_cursorIndexOfRuleContent)) {
              _tmpRuleContent = null;
            } else {
              _tmpRuleContent = _cursor.getString(_cursorIndexOfRuleContent);
            }
            final int _tmpRuleButtonType;
            _tmpRuleButtonType = _cursor.getInt(_cursorIndexOfRuleButtonType);
            final String _tmpRuleButton;
            if (_cursor.isNull(_cursorIndexOfRuleButton)) {
              _tmpRuleButton = null;
            } else {
              _tmpRuleButton = _cursor.getString(_cursorIndexOfRuleButton);
            }
            final short _tmpPrice;
            _tmpPrice = _cursor.getShort(_cursorIndexOfPrice);
            final int _tmpDelayRun;
            _tmpDelayRun = _cursor.getInt(_cursorIndexOfDelayRun);
            final int _tmpRunRandomCount;
            _tmpRunRandomCount = _cursor.getInt(_cursorIndexOfRunRandomCount);
            final int _tmpRunCount;
            _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
            final int _tmpRunRandomCountFail;
            _tmpRunRandomCountFail = _cursor.getInt(_cursorIndexOfRunRandomCountFail);
            final String _tmpRunCountFail;
            if (_cursor.isNull(_cursorIndexOfRunCountFail)) {
              _tmpRunCountFail = null;
            } else {
              _tmpRunCountFail = _cursor.getString(_cursorIndexOfRunCountFail);
            }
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
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUse);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsUpload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocking);
            _tmpIsLocking = _tmp_2 != 0;
            final boolean _tmpIsAutoUpgrade;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUpgrade);
            _tmpIsAutoUpgrade = _tmp_3 != 0;
            final boolean _tmpIsFixed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIsFixed = _tmp_4 != 0;
            _item_1 = new RuleModel(_tmpId,_tmpRUid,_tmpUuid,_tmpVersionCode,_tmpRuleName,_tmpRuleDescription,_tmpRuleChannelType,_tmpRuleChannel,_tmpRuleMatchType,_tmpRuleNotificationType,_tmpRuleNotification,_tmpRuleTitleType,_tmpRuleTitle,_tmpRuleSubTitleType,_tmpRuleSubTitle,_tmpRuleContentType,_tmpRuleContent,_tmpRuleButtonType,_tmpRuleButton,_tmpPrice,_tmpDelayRun,_tmpRunRandomCount,_tmpRunCount,_tmpRunRandomCountFail,_tmpRunCountFail,_tmpRunDateRanges,_tmpRunTimeRanges,_tmpIsUse,_tmpIsUpload,_tmpIsLocking,_tmpIsAutoUpgrade,_tmpIsFixed);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Returns the summary of the rule with this rUid only when its isLocking flag equals locking.
  // The flag is bound as 1 or 0, and either a mismatch or an unknown rUid gives null.
  @Override
  public Object getSimpleInfoByRUidAndLocking(final String rUid, final boolean locking,
      final Continuation<? super RuleSimpleInfo.RuleSimple> arg2) {
    final String _sql = "select rUid,ruleName,ruleDescription,isUse,isFixed,isLocking from rule where rUid == ? and isLocking = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    _argIndex = 2;
    final int _tmp = locking ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RuleSimpleInfo.RuleSimple>() {
      @Override
      @Nullable
      public RuleSimpleInfo.RuleSimple call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RuleSimpleInfo.RuleSimple _result;
          if (_cursor.moveToFirst()) {
            final String _tmpRUid;
            if (_cursor.isNull(0)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(0);
            }
            final String _tmpRuleName;
            if (_cursor.isNull(1)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(1);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(2)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(2);
            }
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsFixed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpIsFixed = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(5);
            _tmpIsLocking = _tmp_2 != 0;
            _result = new RuleSimpleInfo.RuleSimple(_tmpRUid,_tmpRuleName,_tmpRuleDescription,_tmpIsUse,_tmpIsFixed,_tmpIsLocking);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Returns the full rules whose price is 0, in SQLite's order. A price column holding NULL fails
  // price == 0, so such a row is left out.
  @Override
  public Object getFreeRules(final Continuation<? super List<RuleModel>> arg0) {
    final String _sql = "select * from rule where price == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleModel>>() {
      @Override
      @NonNull
      public List<RuleModel> call() throws Exception {
        // price is still read with getShort below, and every row here holds 0 in it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rUid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
          final int _cursorIndexOfRuleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleDescription");
          final int _cursorIndexOfRuleChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannelType");
          final int _cursorIndexOfRuleChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleChannel");
          final int _cursorIndexOfRuleMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleMatchType");
          final int _cursorIndexOfRuleNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotificationType");
          final int _cursorIndexOfRuleNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleNotification");
          final int _cursorIndexOfRuleTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitleType");
          final int _cursorIndexOfRuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleTitle");
          final int _cursorIndexOfRuleSubTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitleType");
          final int _cursorIndexOfRuleSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSubTitle");
          final int _cursorIndexOfRuleContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContentType");
          final int _cursorIndexOfRuleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleContent");
          final int _cursorIndexOfRuleButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButtonType");
          final int _cursorIndexOfRuleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleButton");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDelayRun = CursorUtil.getColumnIndexOrThrow(_cursor, "delayRun");
          final int _cursorIndexOfRunRandomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCount");
          final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runCount");
          final int _cursorIndexOfRunRandomCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runRandomCountFail");
          final int _cursorIndexOfRunCountFail = CursorUtil.getColumnIndexOrThrow(_cursor, "runCountFail");
          final int _cursorIndexOfRunDateRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runDateRanges");
          final int _cursorIndexOfRunTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "runTimeRanges");
          final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocking");
          final int _cursorIndexOfIsAutoUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoUpgrade");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          final List<RuleModel> _result = new ArrayList<RuleModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRUid;
            if (_cursor.isNull(_cursorIndexOfRUid)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(_cursorIndexOfRUid);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpRuleName;
            if (_cursor.isNull(_cursorIndexOfRuleName)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(_cursorIndexOfRuleDescription)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(_cursorIndexOfRuleDescription);
            }
            final int _tmpRuleChannelType;
            _tmpRuleChannelType = _cursor.getInt(_cursorIndexOfRuleChannelType);
            final String _tmpRuleChannel;
            if (_cursor.isNull(_cursorIndexOfRuleChannel)) {
              _tmpRuleChannel = null;
            } else {
              _tmpRuleChannel = _cursor.getString(_cursorIndexOfRuleChannel);
            }
            final int _tmpRuleMatchType;
            _tmpRuleMatchType = _cursor.getInt(_cursorIndexOfRuleMatchType);
            final int _tmpRuleNotificationType;
            _tmpRuleNotificationType = _cursor.getInt(_cursorIndexOfRuleNotificationType);
            final String _tmpRuleNotification;
            if (_cursor.isNull(_cursorIndexOfRuleNotification)) {
              _tmpRuleNotification = null;
            } else {
              _tmpRuleNotification = _cursor.getString(_cursorIndexOfRuleNotification);
            }
            final int _tmpRuleTitleType;
            _tmpRuleTitleType = _cursor.getInt(_cursorIndexOfRuleTitleType);
            final String _tmpRuleTitle;
            if (_cursor.isNull(_cursorIndexOfRuleTitle)) {
              _tmpRuleTitle = null;
            } else {
              _tmpRuleTitle = _cursor.getString(_cursorIndexOfRuleTitle);
            }
            final int _tmpRuleSubTitleType;
            _tmpRuleSubTitleType = _cursor.getInt(_cursorIndexOfRuleSubTitleType);
            final String _tmpRuleSubTitle;
            if (_cursor.isNull(_cursorIndexOfRuleSubTitle)) {
              _tmpRuleSubTitle = null;
            } else {
              _tmpRuleSubTitle = _cursor.getString(_cursorIndexOfRuleSubTitle);
            }
            final int _tmpRuleContentType;
            _tmpRuleContentType = _cursor.getInt(_cursorIndexOfRuleContentType);
            final String _tmpRuleContent;
            if (_cursor.isNull(_cursorIndexOfRuleContent)) {
              _tmpRuleContent = null;
            } else {
              _tmpRuleContent = _cursor.getString(_cursorIndexOfRuleContent);
            }
            final int _tmpRuleButtonType;
            _tmpRuleButtonType = _cursor.getInt(_cursorIndexOfRuleButtonType);
            final String _tmpRuleButton;
            if (_cursor.isNull(_cursorIndexOfRuleButton)) {
              _tmpRuleButton = null;
            } else {
              _tmpRuleButton = _cursor.getString(_cursorIndexOfRuleButton);
            }
            final short _tmpPrice;
            _tmpPrice = _cursor.getShort(_cursorIndexOfPrice);
            final int _tmpDelayRun;
            _tmpDelayRun = _cursor.getInt(_cursorIndexOfDelayRun);
            final int _tmpRunRandomCount;
            _tmpRunRandomCount = _cursor.getInt(_cursorIndexOfRunRandomCount);
            final int _tmpRunCount;
            _tmpRunCount = _cursor.getInt(_cursorIndexOfRunCount);
            final int _tmpRunRandomCountFail;
            _tmpRunRandomCountFail = _cursor.getInt(_cursorIndexOfRunRandomCountFail);
            final String _tmpRunCountFail;
            if (_cursor.isNull(_cursorIndexOfRunCountFail)) {
              _tmpRunCountFail = null;
            } else {
              _tmpRunCountFail = _cursor.getString(_cursorIndexOfRunCountFail);
            }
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
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUse);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsUpload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocking);
            _tmpIsLocking = _tmp_2 != 0;
            final boolean _tmpIsAutoUpgrade;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUpgrade);
            _tmpIsAutoUpgrade = _tmp_3 != 0;
            final boolean _tmpIsFixed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIsFixed = _tmp_4 != 0;
            _item = new RuleModel(_tmpId,_tmpRUid,_tmpUuid,_tmpVersionCode,_tmpRuleName,_tmpRuleDescription,_tmpRuleChannelType,_tmpRuleChannel,_tmpRuleMatchType,_tmpRuleNotificationType,_tmpRuleNotification,_tmpRuleTitleType,_tmpRuleTitle,_tmpRuleSubTitleType,_tmpRuleSubTitle,_tmpRuleContentType,_tmpRuleContent,_tmpRuleButtonType,_tmpRuleButton,_tmpPrice,_tmpDelayRun,_tmpRunRandomCount,_tmpRunCount,_tmpRunRandomCountFail,_tmpRunCountFail,_tmpRunDateRanges,_tmpRunTimeRanges,_tmpIsUse,_tmpIsUpload,_tmpIsLocking,_tmpIsAutoUpgrade,_tmpIsFixed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // Pages through the rUids of rules whose ruleName matches a LIKE pattern. Rows are ordered with
  // enabled rules first, then fixed ones, then by ruleName descending. offset and limit then pick
  // one page of that ordering; for offset 20 and limit 10, the result holds positions 21 to 30.
  @Override
  public Object getRUidsByNameLike(final String name, final int offset, final int limit,
      final Continuation<? super List<String>> arg3) {
    // limit ?, ? takes the offset first and the count second, so parameter 2 is the offset and
    // parameter 3 the limit. In SQLite a negative limit means no upper bound, and an offset past
    // the last row gives an empty list.
    final String _sql = "select rUid from rule where ruleName like ? order by isUse desc,isFixed desc,ruleName desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // offset and limit are ints bound as longs, and neither is range-checked here; SQLite's LIMIT
    // rules decide what an unusual value does.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result list can contain nulls: one for each matched row whose rUid is NULL.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  // Uses the same paging as getRUidsByNameLike but matches and sorts on ruleDescription. Its final
  // sort key is ascending, so after the isUse and isFixed keys the descriptions run from lowest to
  // highest.
  @Override
  public Object getRUidsByDescriptionLike(final String description, final int offset,
      final int limit, final Continuation<? super List<String>> arg3) {
    // ruleDescription has no desc here, so it sorts ascending; getRUidsByDescriptionLikeDescending
    // is the descending counterpart.
    final String _sql = "select rUid from rule where ruleDescription like ? order by isUse desc,isFixed desc,ruleDescription limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  // Searches by name like getRUidsByNameLike, except that ruleName sorts ascending after the isUse
  // and isFixed keys. The parameters keep the order pattern, offset, limit.
  @Override
  public Object getRUidsByNameLikeAscending(final String name, final int offset, final int limit,
      final Continuation<? super List<String>> arg3) {
    final String _sql = "select rUid from rule where ruleName like ? order by isUse desc,isFixed desc,ruleName limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  // Searches by description with ruleDescription descending as the last sort key, the mirror of
  // getRUidsByDescriptionLike.
  @Override
  public Object getRUidsByDescriptionLikeDescending(final String description, final int offset,
      final int limit, final Continuation<? super List<String>> arg3) {
    // Rows that are equal on all three sort keys have no defined order among themselves, so on
    // their own these keys do not fix the order of such rows across pages.
    final String _sql = "select rUid from rule where ruleDescription like ? order by isUse desc,isFixed desc,ruleDescription desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  // Returns summaries of every rule, sorted by ruleName ascending; SQLite places NULL names first
  // in that order. An empty table gives an empty list.
  @Override
  public Object getAllSimpleInfos(final Continuation<? super List<RuleSimpleInfo.RuleSimple>> arg0) {
    final String _sql = "select rUid,ruleName,ruleDescription,isUse,isFixed,isLocking from rule order by ruleName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RuleSimpleInfo.RuleSimple>>() {
      @Override
      @NonNull
      public List<RuleSimpleInfo.RuleSimple> call() throws Exception {
        // Rows arrive already sorted by ruleName, and the list keeps that order as it is filled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RuleSimpleInfo.RuleSimple> _result = new ArrayList<RuleSimpleInfo.RuleSimple>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleSimpleInfo.RuleSimple _item;
            final String _tmpRUid;
            if (_cursor.isNull(0)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(0);
            }
            final String _tmpRuleName;
            if (_cursor.isNull(1)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(1);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(2)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(2);
            }
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsFixed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpIsFixed = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(5);
            _tmpIsLocking = _tmp_2 != 0;
            _item = new RuleSimpleInfo.RuleSimple(_tmpRUid,_tmpRuleName,_tmpRuleDescription,_tmpIsUse,_tmpIsFixed,_tmpIsLocking);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // Returns the summary of the rule with this rUid only when its isAutoUpgrade flag equals
  // autoUpgrade. The selected columns do not include isAutoUpgrade itself, so the returned
  // RuleSimple does not contain the flag that was tested.
  @Override
  public Object getSimpleInfoByRUidAndAutoUpgrade(final String rUid, final boolean autoUpgrade,
      final Continuation<? super RuleSimpleInfo.RuleSimple> arg2) {
    final String _sql = "select rUid,ruleName,ruleDescription,isUse,isFixed,isLocking from rule where rUid = ? and isAutoUpgrade = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    _argIndex = 2;
    final int _tmp = autoUpgrade ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RuleSimpleInfo.RuleSimple>() {
      @Override
      @Nullable
      public RuleSimpleInfo.RuleSimple call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RuleSimpleInfo.RuleSimple _result;
          if (_cursor.moveToFirst()) {
            final String _tmpRUid;
            if (_cursor.isNull(0)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(0);
            }
            final String _tmpRuleName;
            if (_cursor.isNull(1)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(1);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(2)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(2);
            }
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsFixed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpIsFixed = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(5);
            _tmpIsLocking = _tmp_2 != 0;
            _result = new RuleSimpleInfo.RuleSimple(_tmpRUid,_tmpRuleName,_tmpRuleDescription,_tmpIsUse,_tmpIsFixed,_tmpIsLocking);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Applies the same check to the isUpload flag: the summary comes back only if isUpload equals
  // upload, bound as 1 or 0. Otherwise, or for an unknown rUid, the result is null.
  @Override
  public Object getSimpleInfoByRUidAndUpload(final String rUid, final boolean upload,
      final Continuation<? super RuleSimpleInfo.RuleSimple> arg2) {
    final String _sql = "select rUid,ruleName,ruleDescription,isUse,isFixed,isLocking from rule where rUid = ? and isUpload = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (rUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rUid);
    }
    _argIndex = 2;
    final int _tmp = upload ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RuleSimpleInfo.RuleSimple>() {
      @Override
      @Nullable
      public RuleSimpleInfo.RuleSimple call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RuleSimpleInfo.RuleSimple _result;
          if (_cursor.moveToFirst()) {
            final String _tmpRUid;
            if (_cursor.isNull(0)) {
              _tmpRUid = null;
            } else {
              _tmpRUid = _cursor.getString(0);
            }
            final String _tmpRuleName;
            if (_cursor.isNull(1)) {
              _tmpRuleName = null;
            } else {
              _tmpRuleName = _cursor.getString(1);
            }
            final String _tmpRuleDescription;
            if (_cursor.isNull(2)) {
              _tmpRuleDescription = null;
            } else {
              _tmpRuleDescription = _cursor.getString(2);
            }
            final boolean _tmpIsUse;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsUse = _tmp != 0;
            final boolean _tmpIsFixed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpIsFixed = _tmp_1 != 0;
            final boolean _tmpIsLocking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(5);
            _tmpIsLocking = _tmp_2 != 0;
            _result = new RuleSimpleInfo.RuleSimple(_tmpRUid,_tmpRuleName,_tmpRuleDescription,_tmpIsUse,_tmpIsFixed,_tmpIsLocking);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Sets isLocking to 1 or 0 on every row with this rUid, inside a transaction, and resolves with
  // Unit whether or not any row matched. The shared statement is bound before the transaction
  // opens and released after it closes.
  @Override
  public Object updateLockingByRUid(final String rUid, final boolean locking,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Parameter 1 is the flag and parameter 2 the rUid, following the SQL text, even though
        // the method takes them the other way round.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocking.acquire();
        int _argIndex = 1;
        // true becomes 1 and false becomes 0, the same encoding the adapters use, so later reads
        // and the flag filters in the query methods see a consistent value.
        final int _tmp = locking ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (rUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rUid);
        }
        // The commit depends on setTransactionSuccessful being reached. If executeUpdateDelete
        // throws, endTransaction rolls back and the exception reaches the caller's coroutine.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // release runs last, so the statement returns to its shared slot even after a failure.
          // Without it, the slot would stay marked as in use and every later call would compile a
          // new statement.
          __preparedStmtOfUpdateLocking.release(_stmt);
        }
      }
    }, arg2);
  }

  // Sets isUpload to 1 or 0 on every row with this rUid, using the same acquire, bind, transaction
  // and release sequence as updateLockingByRUid.
  @Override
  public Object updateUploadByRUid(final String rUid, final boolean upload,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpload.acquire();
        int _argIndex = 1;
        // This writes a number, whereas the all-rows reset writes the text '0'; both read back as
        // false through getInt.
        final int _tmp = upload ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (rUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rUid);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateUpload.release(_stmt);
        }
      }
    }, arg2);
  }

  // Sets versionCode on every row with this rUid. The value is written as given, without comparing
  // it to the stored one, so it can move the version down as well as up.
  @Override
  public Object updateVersionCodeByRUid(final String rUid, final int versionCode,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVersionCode.acquire();
        int _argIndex = 1;
        // The int is widened to a long for binding, and rUid goes second, at index 2.
        _stmt.bindLong(_argIndex, versionCode);
        _argIndex = 2;
        if (rUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rUid);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateVersionCode.release(_stmt);
        }
      }
    }, arg2);
  }

  // Sets isFixed to 1 or 0 on every row with this rUid. A null rUid matches nothing, and the call
  // still resolves with Unit.
  @Override
  public Object updateFixedByRUid(final String rUid, final boolean fixed,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFixed.acquire();
        int _argIndex = 1;
        final int _tmp = fixed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (rUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rUid);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateFixed.release(_stmt);
        }
      }
    }, arg2);
  }

  // Turns a rule on or off by writing isUse as 1 or 0 for its rUid. getUsedRulesByRUids and the
  // ordering of the rUid searches both read this flag, so the change affects which rules those
  // methods return and where the rules sort.
  @Override
  public Object setUseByRUid(final String rUid, final boolean use,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUse.acquire();
        int _argIndex = 1;
        final int _tmp = use ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (rUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rUid);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateUse.release(_stmt);
        }
      }
    }, arg2);
  }

  // Writes isAutoUpgrade as 1 or 0 on every row with this rUid; getSimpleInfoByRUidAndAutoUpgrade
  // filters on this flag.
  @Override
  public Object updateAutoUpgradeByRUid(final String rUid, final boolean autoUpgrade,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutoUpgrade.acquire();
        int _argIndex = 1;
        final int _tmp = autoUpgrade ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (rUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rUid);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAutoUpgrade.release(_stmt);
        }
      }
    }, arg2);
  }

  // Lists the type converter classes this DAO needs from the database. The list is empty because
  // every column maps directly to a String, a number or a boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
