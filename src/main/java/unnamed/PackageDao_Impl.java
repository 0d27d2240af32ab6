/*
 * Maps rows of the `package` table to AppInfo and PackageSimpleModel objects and back, carrying
 * out the PackageDao3 operations against one RoomDatabase. The constructor builds three entity
 * adapters and one shared delete statement, and the write methods reuse them, each inside an
 * explicit begin/successful/end transaction. Methods that take a Continuation are Kotlin suspend
 * functions: they bind their arguments first, then hand a Callable to CoroutinesRoom.execute,
 * which runs the cursor read and closes the cursor and releases the pooled query in a finally
 * block. Methods that return a List directly run their query on the calling thread. String columns
 * are tested for NULL before reading, and boolean flags are stored as 1 or 0.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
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

/**
 * One instance serves one database. The adapters and shared statement created in the constructor
 * are kept in final fields and reused by every call, so a single instance can be held for as long
 * as the database is open. The SQL strings use both `package` and `Package` as the table name.
 * SQLite matches table names without regard to case, so both spellings reach the same table.
 */
public final class PackageDao_Impl implements PackageDao3 {
   /**
    * Every query, statement compilation and transaction in this class goes through this one
    * database, so each beginTransaction call made here is paired with endTransaction on the same
    * object.
    */
   public final RoomDatabase __db;
   /**
    * Holds the INSERT OR REPLACE statement used only by insertOrReplacePackage. On a key or unique
    * conflict the old row is removed and the new one written, so this insert does not fail on a
    * duplicate.
    */
   public final EntityInsertionAdapter __insertAdapterOfAppInfo;
   /**
    * Holds the INSERT OR ABORT statement used only by insertPackage. On a key or unique conflict
    * the statement throws and the existing row is left unchanged. The caller's transaction then
    * rolls back.
    */
   public final EntityInsertionAdapter __upsertAdapterOfAppInfo;
   /**
    * Holds an UPDATE that overwrites every column of the row whose id equals the entity's id. It
    * is used only by updatePackage, and its handle call returns how many rows changed.
    */
   public final EntityDeletionOrUpdateAdapter __updateAdapterOfAppInfo;
   /**
    * A single compiled DELETE shared by all deleteById calls. Callers acquire it, bind the id, run
    * it, and must release it afterwards so a later call can reuse the compiled form instead of
    * compiling again.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteById;

   /**
    * Each anonymous subclass receives the same database and supplies its SQL through createQuery.
    * No rows are read or written here, so building the DAO performs no data access.
    */
   public PackageDao_Impl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfAppInfo = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            // The column list fixes the bind indexes 1 to 9 used below. nullif(?, 0) turns an id
            // of 0 into NULL, so an entity whose id is still 0 does not store 0 as its key. For
            // example, id 0 binds NULL and id 12 binds 12. OR REPLACE removes any row that would
            // conflict and inserts this one in its place.
            return "INSERT OR REPLACE INTO `package` (`id`,`name`,`packageName`,`channels`,`uid`,`isLaunch`,`isSystem`,`isSaveNotification`,`isRecordNotification`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement, final Object entity) {
            // The base adapter API passes an untyped entity. This cast routes it to the typed
            // overload below, and passing anything other than an AppInfo throws ClassCastException
            // before any value is bound.
            bind(statement, (AppInfo) entity);
         }

         // Bind order must follow the column list in createQuery: 1 id, 2 name, 3 packageName, 4
         // channels, 5 uid, then isLaunch, isSystem, isSaveNotification and isRecordNotification
         // at 6 to 9. A column added to the SQL needs a matching bind at the same position.
         public void bind(final SupportSQLiteStatement statement, final AppInfo entity) {
            // The id is bound as a long even when it is 0. The nullif in the SQL, not this code,
            // turns 0 into NULL.
            statement.bindLong(1, entity.getId());
            // A missing string is bound with bindNull rather than passed to bindString, because
            // the platform statement rejects a null string argument. packageName and channels
            // below follow the same pattern.
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }

            if (entity.getPackageName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getPackageName());
            }

            if (entity.getChannels() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getChannels());
            }

            // uid is widened from int to long for binding, which keeps every int value exactly,
            // including negative ones.
            statement.bindLong(5, (long)entity.getUid());
            // Each flag is stored as 1 for true and 0 for false. The readers below treat any
            // nonzero value as true, so a value written here reads back as the same boolean. The
            // same mapping repeats for the other three flags at indexes 7 to 9.
            int _tmp = entity.isLaunch() ? 1 : 0;
            statement.bindLong(6, (long)_tmp);
            _tmp = entity.isSystem() ? 1 : 0;
            statement.bindLong(7, (long)_tmp);
            _tmp = entity.isSaveNotification() ? 1 : 0;
            statement.bindLong(8, (long)_tmp);
            _tmp = entity.isRecordNotification() ? 1 : 0;
            statement.bindLong(9, (long)_tmp);
         }
      };
      this.__upsertAdapterOfAppInfo = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            // Uses the same column list and nullif handling as the replacing adapter above. OR
            // ABORT makes a conflicting insert throw instead of deleting the old row, so the
            // caller sees the conflict.
            return "INSERT OR ABORT INTO `package` (`id`,`name`,`packageName`,`channels`,`uid`,`isLaunch`,`isSystem`,`isSaveNotification`,`isRecordNotification`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement, final Object entity) {
            // Same cast-and-delegate step as in the replacing adapter. A non-AppInfo entity fails
            // with ClassCastException.
            bind(statement, (AppInfo) entity);
         }

         // Binds the nine values exactly as the replacing adapter does, with the same indexes,
         // null handling and 1/0 flags. The two bind methods and their SQL must stay in step when
         // the table changes.
         public void bind(final SupportSQLiteStatement statement, final AppInfo entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }

            if (entity.getPackageName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getPackageName());
            }

            if (entity.getChannels() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getChannels());
            }

            statement.bindLong(5, (long)entity.getUid());
            int _tmp = entity.isLaunch() ? 1 : 0;
            statement.bindLong(6, (long)_tmp);
            _tmp = entity.isSystem() ? 1 : 0;
            statement.bindLong(7, (long)_tmp);
            _tmp = entity.isSaveNotification() ? 1 : 0;
            statement.bindLong(8, (long)_tmp);
            _tmp = entity.isRecordNotification() ? 1 : 0;
            statement.bindLong(9, (long)_tmp);
         }
      };
      this.__updateAdapterOfAppInfo = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            // The id appears twice in this statement. Index 1 is the SET target, and index 10 is
            // the WHERE key that picks the row. OR ABORT makes a constraint violation throw and
            // undo just this statement.
            return "UPDATE OR ABORT `package` SET `id` = ?,`name` = ?,`packageName` = ?,`channels` = ?,`uid` = ?,`isLaunch` = ?,`isSystem` = ?,`isSaveNotification` = ?,`isRecordNotification` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement, final Object entity) {
            bind(statement, (AppInfo) entity);
         }

         public void bind(final SupportSQLiteStatement statement, final AppInfo entity) {
            // Index 1 is bound from the same getId() value as index 10 below. The statement
            // therefore sets id to the value it already has and cannot move a row to a new key.
            statement.bindLong(1, entity.getId());
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }

            if (entity.getPackageName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getPackageName());
            }

            if (entity.getChannels() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getChannels());
            }

            // uid and the four flags take indexes 5 to 9, the same positions as in the insert
            // adapters, so the SET list and the binds stay aligned.
            statement.bindLong(5, (long)entity.getUid());
            int _tmp = entity.isLaunch() ? 1 : 0;
            statement.bindLong(6, (long)_tmp);
            _tmp = entity.isSystem() ? 1 : 0;
            statement.bindLong(7, (long)_tmp);
            _tmp = entity.isSaveNotification() ? 1 : 0;
            statement.bindLong(8, (long)_tmp);
            _tmp = entity.isRecordNotification() ? 1 : 0;
            statement.bindLong(9, (long)_tmp);
            // This is the WHERE binding. If no row has this id, the UPDATE matches nothing, no
            // error is raised, and handle reports 0 changed rows.
            statement.bindLong(10, entity.getId());
         }
      };
      // The table is named `Package` here and `package` in most queries. SQLite resolves both to
      // the same table because it ignores case in table names.
      this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            String _query = "DELETE FROM Package WHERE id = ?";
            return _query;
         }
      };
   }

   /**
    * A suspend insert through the OR ABORT adapter. It resumes with the new row's id. A key or
    * unique conflict comes back to the caller as an exception, and nothing is written.
    */
   @Override
   public Object insertPackage(final AppInfo appInfo, final Continuation $completion) {
      // Passing true tells CoroutinesRoom to run the Callable as a transactional write. The
      // explicit beginTransaction below opens the transaction itself on that same thread.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            Long _id;
            // The transaction opens before the insert. If insertAndReturnId throws,
            // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls
            // back.
            __db.beginTransaction();

            try {
               // insertAndReturnId returns the rowid SQLite gave the new row. When the id was
               // bound as NULL because it was 0, this is the key the database chose, not the 0
               // that was in the entity.
               _id = __upsertAdapterOfAppInfo.insertAndReturnId(appInfo);
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
            }

            return _id;
         }
      }, $completion);
   }

   /**
    * A suspend read of every row, sorted by name. Under SQLite's default ordering, rows whose name
    * is NULL come first in ascending order. An empty table yields an empty list, not null.
    */
   @Override
   public Object getAllPackages(final Continuation $completion) {
      String _sql = "select * from package order by name";
      // A query with no arguments. The pooled statement is released inside the Callable once the
      // cursor has been read and closed, not when this method returns.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Passing false runs the Callable as a plain read with no transaction.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<AppInfo>>() {
         @Override
         public List<AppInfo> call() throws Exception {
            // The false argument means the rows are not copied into a separate in-memory cursor
            // first. They are read directly from this cursor in the loop below.
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _list;
            try {
               // Column positions are looked up by name because select * returns columns in table
               // order. getColumnIndexOrThrow fails at once if a column is absent, rather than
               // letting the loop read the wrong slot.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
               int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
               int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
               int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
               int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
               // The list is sized from the row count so it does not grow while it fills. With
               // zero rows it starts and stays empty.
               ArrayList _result = new ArrayList(_cursor.getCount());

               // The cursor starts before the first row, so each moveToNext moves to the next row.
               // An empty result skips the loop and returns an empty list.
               while (_cursor.moveToNext()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpName;
                  // The isNull test keeps a NULL name as a Java null instead of reading it as a
                  // string. packageName and channels below follow the same rule.
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(_cursorIndexOfPackageName)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                  }

                  String _tmpChannels;
                  if (_cursor.isNull(_cursorIndexOfChannels)) {
                     _tmpChannels = null;
                  } else {
                     _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                  }

                  int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                  // Any nonzero stored value reads as true, so 1 and 2 both map to true and only 0
                  // maps to false. The three flags that follow use the same test.
                  boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
                  boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                  boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
                  boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
                  // Constructor arguments go in the order id, name, packageName, channels, uid,
                  // isLaunch, isSystem, isSaveNotification, isRecordNotification. Swapping two
                  // same-typed values here would compile but store them in the wrong fields.
                  AppInfo _item = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               // Closing the cursor and releasing the statement happen in finally, so a failure
               // while mapping a row still frees the cursor and returns the query to Room's pool.
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * A suspend lookup of one row by id. It resumes with the AppInfo, or with null when no row has
    * that id.
    */
   @Override
   public Object getPackageById(final int packageId, final Continuation $completion) {
      // limit 1 caps the result at one row, so the mapping below only needs moveToFirst and no
      // loop.
      String _sql = "select * from package where id = ? limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // The int id is widened to long for binding. Any int value binds exactly.
      _statement.bindLong(1, (long)packageId);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<AppInfo>() {
         @Override
         public AppInfo call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            AppInfo _found;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
               int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
               int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
               int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
               int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
               AppInfo _result = null;
               // moveToFirst returns false on an empty cursor, leaving _result null, so a missing
               // id resumes the caller with null rather than throwing.
               if (_cursor.moveToFirst()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(_cursorIndexOfPackageName)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                  }

                  String _tmpChannels;
                  if (_cursor.isNull(_cursorIndexOfChannels)) {
                     _tmpChannels = null;
                  } else {
                     _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                  }

                  int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                  boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
                  boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                  boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
                  boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
                  _result = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
               }

               _found = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _found;
         }
      }, $completion);
   }

   /**
    * A blocking, paged name search that runs on the caller's thread and returns the page directly.
    * Callers should keep it off the main thread, because Room checks for main-thread access unless
    * the database was built to allow it.
    */
   @Override
   public List<AppInfo> queryByNameLike(final String pattern, final int offset, final int limit) {
      // In SQLite, limit a,b means skip a rows, then return at most b. That is why offset binds to
      // index 2 and limit to index 3. For example, offset 20 and limit 10 return the 21st to 30th
      // matching names in name order.
      String _sql = "select * from Package where name like ? order by name limit ?,?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      // A null pattern binds NULL. Since name like NULL is never true, every row fails the filter
      // and the page is empty.
      if (pattern == null) {
         _statement.bindNull(1);
      } else {
         // The pattern is passed through as given, so callers supply their own wildcards. For
         // example, '%chat%' matches any name containing chat, and SQLite's default LIKE ignores
         // case for ASCII letters.
         _statement.bindString(1, pattern);
      }

      // Offset and limit are ints widened to long. A negative limit is read by SQLite as no upper
      // bound.
      _statement.bindLong(2, (long)offset);
      _statement.bindLong(3, (long)limit);
      // Throws IllegalStateException when this thread carries the coroutine context of a
      // suspending transaction it is not part of. This stops a blocking read from running outside
      // that transaction.
      this.__db.assertNotSuspendingTransaction();
      // Runs synchronously. The cursor is mapped and closed in this method, with no hand-off to
      // another executor.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _list;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
         int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
         int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
         int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
         int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
         int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
         int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
         // The page is sized from the cursor, so it never holds more than limit rows.
         ArrayList _result = new ArrayList(_cursor.getCount());

         while (_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
               _tmpPackageName = null;
            } else {
               _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }

            String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
               _tmpChannels = null;
            } else {
               _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }

            int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
            boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
            boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
            boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
            AppInfo _item = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
            _result.add(_item);
         }

         _list = _result;
      } finally {
         // Released in finally, so the pooled query returns to Room even if mapping a row throws.
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   /**
    * Same paging and pattern binding as queryByNameLike, narrowed to packages that have channels
    * text.
    */
   @Override
   public List<AppInfo> queryByNameWithChannels(final String pattern, final int offset, final int limit) {
      // channels != '' drops rows with empty channels and also rows where channels is NULL,
      // because comparing NULL yields NULL, which the filter treats as false. Paging applies after
      // this filter.
      String _sql = "select * from package where name like ? and channels != '' order by name limit ?,?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      if (pattern == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, pattern);
      }

      // Offset at index 2 and limit at index 3, in SQLite's offset-first order.
      _statement.bindLong(2, (long)offset);
      _statement.bindLong(3, (long)limit);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _list;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
         int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
         int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
         int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
         int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
         int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
         int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
         ArrayList _result = new ArrayList(_cursor.getCount());

         while (_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
               _tmpPackageName = null;
            } else {
               _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }

            String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
               _tmpChannels = null;
            } else {
               _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }

            int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
            boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
            boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
            boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
            AppInfo _item = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
            _result.add(_item);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   /**
    * Returns only system packages when showSystem is true and only non-system ones when it is
    * false. No argument value returns both in one page.
    */
   @Override
   public List<AppInfo> queryByNameAndSystem(final String pattern, final boolean showSystem, final int offset, final int limit) {
      String _sql = "select * from package where name like ? and isSystem = ? order by name limit ?,?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
      if (pattern == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, pattern);
      }

      // showSystem becomes 1 or 0 to match the stored flag. A row whose isSystem was stored as
      // some other nonzero value matches neither choice, although the readers map it to true.
      int _tmp = showSystem ? 1 : 0;
      _statement.bindLong(2, (long)_tmp);
      // Offset and limit move to indexes 3 and 4 because the flag took index 2.
      _statement.bindLong(3, (long)offset);
      _statement.bindLong(4, (long)limit);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _list;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
         int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
         int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
         int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
         int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
         int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
         int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
         ArrayList _result = new ArrayList(_cursor.getCount());

         while (_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
               _tmpPackageName = null;
            } else {
               _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }

            String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
               _tmpChannels = null;
            } else {
               _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }

            int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
            boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
            boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
            boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
            AppInfo _item = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
            _result.add(_item);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   /**
    * Pages through packages matching the pattern whose uid differs from the given one.
    */
   @Override
   public List<AppInfo> queryByNameExcludingUid(final String pattern, final int uid, final int offset, final int limit) {
      // not uid = ? parses as not (uid = ?). A row with a NULL uid gives NULL and is dropped as
      // well. For example, uid 1000 excludes every row with uid 1000 and keeps the rest in name
      // order.
      String _sql = "select * from package where name like ? and not uid = ? order by name limit ?,?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
      if (pattern == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, pattern);
      }

      // uid at index 2, then offset at 3 and limit at 4.
      _statement.bindLong(2, (long)uid);
      _statement.bindLong(3, (long)offset);
      _statement.bindLong(4, (long)limit);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _list;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
         int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
         int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
         int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
         int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
         int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
         int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
         ArrayList _result = new ArrayList(_cursor.getCount());

         while (_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
               _tmpPackageName = null;
            } else {
               _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }

            String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
               _tmpChannels = null;
            } else {
               _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }

            int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
            boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
            boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
            boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
            AppInfo _item = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
            _result.add(_item);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   /**
    * Pages through packages that appear in at least one packageGroupWithPackage link, with each
    * package listed once.
    */
   @Override
   public List<AppInfo> queryByNameInGroups(final String pattern, final int offset, final int limit) {
      // The inner join drops packages with no link row. group by package.id folds a package linked
      // to three groups into one row, so offset and limit count packages, not links. Only
      // package.* columns are returned, so the cursor has the same layout as a plain package
      // query.
      String _sql = "select package.* from packageGroupWithPackage join package on packageGroupWithPackage.packageId = package.id where package.name like ? group by package.id order by name limit ?,?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      if (pattern == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, pattern);
      }

      // Offset at index 2 and limit at index 3, applied after grouping.
      _statement.bindLong(2, (long)offset);
      _statement.bindLong(3, (long)limit);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _list;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
         int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
         int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
         int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
         int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
         int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
         int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
         ArrayList _result = new ArrayList(_cursor.getCount());

         while (_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
               _tmpPackageName = null;
            } else {
               _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }

            String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
               _tmpChannels = null;
            } else {
               _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }

            int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
            boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
            boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
            boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
            AppInfo _item = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
            _result.add(_item);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   /**
    * Builds its SQL on every call, because the number of placeholders in the not in list depends
    * on packageNames.size().
    */
   @Override
   public List<AppInfo> queryByNameExcludingPackageNames(final String pattern, final List<String> packageNames, final int offset, final int limit) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("select * from package where name like ");
      _stringBuilder.append("?");
      _stringBuilder.append(" and packageName not in (");
      // The size is read once and used both for the placeholders and for the later index
      // arithmetic. The list must not change size between here and the bind loop.
      int _inputSize = packageNames.size();
      // Appends one '?' per name, comma-separated, so three names give not in (?,?,?). An empty
      // list gives not in (), which SQLite accepts and which excludes nothing.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") order by name limit ");
      _stringBuilder.append("?");
      _stringBuilder.append(",");
      _stringBuilder.append("?");
      String _sql = _stringBuilder.toString();
      // One slot for the pattern, one per name, then offset and limit. Three names give 1 + 3 + 1
      // + 1 = 6 arguments.
      int _argCount = 1 + _inputSize + 1 + 1;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      // The pattern always takes index 1, ahead of the variable-length list.
      int _argIndex = 1;
      if (pattern == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, pattern);
      }

      // Names bind from index 2 upward, in the list's iteration order.
      _argIndex = 2;
      Iterator _iterator = packageNames.iterator();

      while(_iterator.hasNext()) {
         String _item = (String)_iterator.next();
         // A null name binds NULL. Under SQL rules, x not in (..., NULL) is never true, so any
         // null in the list leaves the page empty.
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      // The index is recomputed from the size instead of taken from the loop counter. With three
      // names, offset binds at 5 and limit at 6.
      _argIndex = 2 + _inputSize;
      _statement.bindLong(_argIndex, (long)offset);
      ++_argIndex;
      _statement.bindLong(_argIndex, (long)limit);
      // Same guard against running inside another coroutine's suspending transaction as the other
      // blocking queries.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _list;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
         int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
         int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
         int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
         int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
         int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
         int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
         ArrayList _result = new ArrayList(_cursor.getCount());

         while (_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
               _tmpPackageName = null;
            } else {
               _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }

            String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
               _tmpChannels = null;
            } else {
               _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }

            int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
            boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
            boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
            boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
            // Each row is mapped with the same null and flag rules as the other full-row readers.
            AppInfo _item_1 = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
            _result.add(_item_1);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   /**
    * Pages through packages whose id is in the given list and whose name matches the pattern. The
    * ids only filter rows. Results stay in name order whatever order the ids are in.
    */
   @Override
   public List<AppInfo> queryByNameAndIdsPaged(final String pattern, final List<Integer> ids, final int offset, final int limit) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("select * from Package where name like ");
      _stringBuilder.append("?");
      _stringBuilder.append(" and id in (");
      // The list size sets both the placeholder count and the positions of the offset and limit
      // arguments.
      int _inputSize = ids.size();
      // An empty ids list gives id in (), which matches no row, so the page is empty for any
      // pattern.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") order by name limit ");
      _stringBuilder.append("?");
      _stringBuilder.append(",");
      _stringBuilder.append("?");
      String _sql = _stringBuilder.toString();
      // Two ids give 1 + 2 + 1 + 1 = 5 arguments: pattern at 1, ids at 2 and 3, offset at 4, limit
      // at 5.
      int _argCount = 1 + _inputSize + 1 + 1;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      if (pattern == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, pattern);
      }

      _argIndex = 2;
      Iterator _iterator = ids.iterator();

      while(_iterator.hasNext()) {
         Integer _item = (Integer)_iterator.next();
         // A null id binds NULL, which matches nothing inside IN. Unlike not in, the other ids
         // still match normally.
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            // The Integer is unboxed and widened to long before binding.
            _statement.bindLong(_argIndex, (long)_item);
         }

         ++_argIndex;
      }

      // With two ids, offset lands at index 4 and limit at 5.
      _argIndex = 2 + _inputSize;
      _statement.bindLong(_argIndex, (long)offset);
      ++_argIndex;
      _statement.bindLong(_argIndex, (long)limit);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _list;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
         int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
         int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
         int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
         int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
         int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
         int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
         ArrayList _result = new ArrayList(_cursor.getCount());

         while (_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
               _tmpPackageName = null;
            } else {
               _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }

            String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
               _tmpChannels = null;
            } else {
               _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }

            int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
            boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
            boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
            boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
            AppInfo _item_1 = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
            _result.add(_item_1);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   /**
    * A suspend search without paging. The flags list says which stored isSystem values are
    * accepted. For example, [0, 1] returns both kinds and [1] only system packages, all ordered by
    * name.
    */
   @Override
   public Object queryByNameAndSystemFlags(final String pattern, final List<Integer> systemFlags, final Continuation<? super List<AppInfo>> $completion) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("select * from package where name like ");
      _stringBuilder.append("?");
      _stringBuilder.append(" and isSystem in (");
      int _inputSize = systemFlags.size();
      // An empty flags list gives isSystem in (), so the result is empty whatever the pattern.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") order by name");
      String _sql = _stringBuilder.toString();
      // There are no paging arguments, so the count is the pattern plus one per flag. Two flags
      // give 3.
      int _argCount = 1 + _inputSize;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      if (pattern == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, pattern);
      }

      // Arguments are bound here, on the calling thread, before the Callable is scheduled. The
      // Callable only runs the already-bound query.
      _argIndex = 2;
      Iterator _iterator = systemFlags.iterator();

      while(_iterator.hasNext()) {
         Integer _item = (Integer)_iterator.next();
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            // Each flag is compared as an integer, so only exact stored values match. A stored 2
            // does not match a flag of 1.
            _statement.bindLong(_argIndex, (long)_item);
         }

         ++_argIndex;
      }

      // The signal is created before execution and passed to CoroutinesRoom.execute along with the
      // Callable.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<AppInfo>>() {
         @Override
         public List<AppInfo> call() throws Exception {
            // The statement and its bindings were captured from the enclosing method. The Callable
            // reads them and releases the statement in its own finally block.
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
               int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
               int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
               int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
               int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(_cursorIndexOfPackageName)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                  }

                  String _tmpChannels;
                  if (_cursor.isNull(_cursorIndexOfChannels)) {
                     _tmpChannels = null;
                  } else {
                     _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                  }

                  int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                  boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
                  boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                  boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
                  boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
                  AppInfo _item = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * A suspend lookup of the single row for a package name and uid pair. It resumes with the
    * AppInfo, or with null when no row matches.
    */
   @Override
   public Object findPackage(final String packageName, final int uid, final Continuation $completion) {
      String _sql = "select * from package where packageName = ? and uid = ? limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      // A null packageName binds NULL. Since packageName = NULL is never true, the call resumes
      // with null.
      if (packageName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, packageName);
      }

      // uid at index 2. Both conditions must hold for a row to match.
      _statement.bindLong(2, (long)uid);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<AppInfo>() {
         @Override
         public AppInfo call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            AppInfo _found;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
               int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
               int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
               int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
               int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
               AppInfo _result = null;
               // moveToFirst being false on an empty cursor is what produces the null result.
               // There is no exception for a miss.
               if (_cursor.moveToFirst()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(_cursorIndexOfPackageName)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                  }

                  String _tmpChannels;
                  if (_cursor.isNull(_cursorIndexOfChannels)) {
                     _tmpChannels = null;
                  } else {
                     _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                  }

                  int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                  boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
                  boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                  boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
                  boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
                  _result = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
               }

               _found = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _found;
         }
      }, $completion);
   }

   /**
    * Returns a summary for every row with this package name, in whatever order SQLite yields them,
    * since the SQL has no order by. An unknown name gives an empty list.
    */
   @Override
   public Object getPackageSummariesByPackageName(final String packageName, final Continuation $completion) {
      // Only four columns are selected, so the flags and channels of AppInfo are never read for
      // these summaries.
      String _sql = "select id,name,packageName,uid from package where packageName = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (packageName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, packageName);
      }

      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<PackageSimpleModel>>() {
         @Override
         public List<PackageSimpleModel> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _list;
            try {
               // Sized from the row count. The list is empty, not null, when the name is unknown.
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  // Columns are read by position 0 to 3, matching the select list order id, name,
                  // packageName, uid. Reordering that list means changing these indexes too, since
                  // nothing here looks them up by name.
                  int _tmpId = _cursor.getInt(0);
                  String _tmpName;
                  if (_cursor.isNull(1)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(1);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(2)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(2);
                  }

                  // uid sits at position 3, last in the select list.
                  int _tmpUid = _cursor.getInt(3);
                  // The summary constructor takes id, name, packageName and uid in the same order
                  // as the select list.
                  PackageSimpleModel _item = new PackageSimpleModel(_tmpId, _tmpName, _tmpPackageName, _tmpUid);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Returns a summary of every row, sorted by name, with NULL names first. The columns are read
    * by position, as in the other summary queries.
    */
   @Override
   public Object getAllPackageSummaries(final Continuation $completion) {
      String _sql = "select id,name,packageName,uid from package order by name";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<PackageSimpleModel>>() {
         @Override
         public List<PackageSimpleModel> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _list;
            try {
               // An empty table yields an empty list.
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  int _tmpId = _cursor.getInt(0);
                  String _tmpName;
                  if (_cursor.isNull(1)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(1);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(2)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(2);
                  }

                  int _tmpUid = _cursor.getInt(3);
                  PackageSimpleModel _item = new PackageSimpleModel(_tmpId, _tmpName, _tmpPackageName, _tmpUid);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Returns summaries for the given ids in no guaranteed order, since the SQL has no order by.
    * Ids with no row are simply absent, and an id listed twice still yields its row once.
    */
   @Override
   public Object getPackageSummariesByIds(final List<Integer> ids, final Continuation<? super List<PackageSimpleModel>> $completion) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("select id,name,packageName,uid from package where id in (");
      int _inputSize = ids.size();
      // An empty ids list gives id in (), which matches no row, so the result is an empty list.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // The ids are the only arguments, so two ids bind at indexes 1 and 2.
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      Iterator _iterator = ids.iterator();

      while(_iterator.hasNext()) {
         Integer _item = (Integer)_iterator.next();
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindLong(_argIndex, (long)_item);
         }

         ++_argIndex;
      }

      // Binding finished before this point. The signal and the Callable are handed to Room
      // together.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<PackageSimpleModel>>() {
         @Override
         public List<PackageSimpleModel> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _list;
            try {
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  int _tmpId = _cursor.getInt(0);
                  String _tmpName;
                  if (_cursor.isNull(1)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(1);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(2)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(2);
                  }

                  int _tmpUid = _cursor.getInt(3);
                  PackageSimpleModel _item = new PackageSimpleModel(_tmpId, _tmpName, _tmpPackageName, _tmpUid);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * A suspend lookup by id that resumes with the AppInfo or with null. It uses the same query and
    * mapping as getPackageById.
    */
   @Override
   public Object findPackageById(final int packageId, final Continuation $completion) {
      String _sql = "select * from package where id = ? limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // The id is the only argument, widened to long at index 1.
      _statement.bindLong(1, (long)packageId);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<AppInfo>() {
         @Override
         public AppInfo call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            AppInfo _found;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
               int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
               int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
               int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
               int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
               AppInfo _result = null;
               if (_cursor.moveToFirst()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(_cursorIndexOfPackageName)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                  }

                  String _tmpChannels;
                  if (_cursor.isNull(_cursorIndexOfChannels)) {
                     _tmpChannels = null;
                  } else {
                     _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                  }

                  int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                  boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
                  boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                  boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
                  boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
                  _result = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
               }

               _found = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _found;
         }
      }, $completion);
   }

   /**
    * Reads only the packageName column of the row with this id.
    */
   @Override
   public Object getPackageNameById(final int packageId, final Continuation $completion) {
      String _sql = "select packageName from package where id = ? limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // One argument, the id at index 1.
      _statement.bindLong(1, (long)packageId);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<String>() {
         @Override
         public String call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            String _value;
            try {
               String _result;
               // The result is null both when no row has this id and when that row's packageName
               // is NULL. A caller cannot tell the two cases apart from the returned value.
               if (_cursor.moveToFirst()) {
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     _result = _cursor.getString(0);
                  }
               } else {
                  _result = null;
               }

               _value = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _value;
         }
      }, $completion);
   }

   /**
    * Returns the channels text for the package name and uid pair, or null.
    */
   @Override
   public Object getChannels(final String packageName, final int uid, final Continuation $completion) {
      String _sql = "select channels from package where packageName = ? and uid = ? limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      if (packageName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, packageName);
      }

      // uid at index 2, after the package name.
      _statement.bindLong(2, (long)uid);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<String>() {
         @Override
         public String call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            String _value;
            try {
               String _result;
               // Null comes back both for no matching row and for a matching row whose channels is
               // NULL. An empty string is returned as is.
               if (_cursor.moveToFirst()) {
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     _result = _cursor.getString(0);
                  }
               } else {
                  _result = null;
               }

               _value = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _value;
         }
      }, $completion);
   }

   /**
    * Matches on package name alone, with no uid filter and no order by. If several rows share the
    * name, only the first row the cursor yields is returned.
    */
   @Override
   public Object getPackageByPackageName(final String packageName, final Continuation $completion) {
      String _sql = "select * from package where packageName = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (packageName == null) {
         _statement.bindNull(1);
      } else {
         // The name must match exactly, since = uses no wildcards, unlike the like queries.
         _statement.bindString(1, packageName);
      }

      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<AppInfo>() {
         @Override
         public AppInfo call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            AppInfo _found;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
               int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
               int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
               int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
               int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
               AppInfo _result = null;
               // Only the first row is mapped. Any further rows for other uids stay unread in the
               // cursor until it closes.
               if (_cursor.moveToFirst()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(_cursorIndexOfPackageName)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                  }

                  String _tmpChannels;
                  if (_cursor.isNull(_cursorIndexOfChannels)) {
                     _tmpChannels = null;
                  } else {
                     _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                  }

                  int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                  boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
                  boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                  boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
                  boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
                  _result = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
               }

               _found = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _found;
         }
      }, $completion);
   }

   /**
    * Collects the channels text of each row where channels is neither NULL nor empty. There is one
    * list entry per row, in no defined order, and two rows with the same text give two entries.
    */
   @Override
   public Object getAllChannels(final Continuation $completion) {
      String _sql = "select channels from package where channels != ''";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<String>>() {
         @Override
         public List<String> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _list;
            try {
               // The list is empty when no row has channels text.
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  String _item;
                  // The SQL filter already drops NULL channels, so each entry added here is a
                  // nonempty string.
                  if (_cursor.isNull(0)) {
                     _item = null;
                  } else {
                     _item = _cursor.getString(0);
                  }

                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Returns the id for a package name and uid as a Long. There is no limit clause, so if several
    * rows match, only the first one's id is taken. Null means no match.
    */
   @Override
   public Object getPackageRowId(final String packageName, final int uid, final Continuation $completion) {
      String _sql = "select id from package where packageName = ? and uid = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      if (packageName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, packageName);
      }

      // uid at index 2.
      _statement.bindLong(2, (long)uid);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            Long _value;
            try {
               Long _result;
               if (_cursor.moveToFirst()) {
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     // getLong reads the id at its full 64-bit width, unlike the Integer-returning
                     // id lookups, which use getInt.
                     _result = _cursor.getLong(0);
                  }
               } else {
                  _result = null;
               }

               _value = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _value;
         }
      }, $completion);
   }

   /**
    * Returns the name of the row with this id, or null if the id is unknown or that row's name is
    * NULL.
    */
   @Override
   public Object getNameById(final int packageId, final Continuation $completion) {
      String _sql = "select name from package where id = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // Bound as long from the int id at index 1.
      _statement.bindLong(1, (long)packageId);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<String>() {
         @Override
         public String call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            String _value;
            try {
               String _result;
               // There is no limit clause, and only the first row is read.
               if (_cursor.moveToFirst()) {
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     _result = _cursor.getString(0);
                  }
               } else {
                  _result = null;
               }

               _value = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _value;
         }
      }, $completion);
   }

   /**
    * Runs the same id lookup and mapping as getPackageById and findPackageById, resuming with the
    * AppInfo or null.
    */
   @Override
   public Object loadPackageById(final int packageId, final Continuation $completion) {
      String _sql = "select * from package where id = ? limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // The id binds at index 1, widened to long.
      _statement.bindLong(1, (long)packageId);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<AppInfo>() {
         @Override
         public AppInfo call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            AppInfo _found;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
               int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
               int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
               int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
               int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
               AppInfo _result = null;
               if (_cursor.moveToFirst()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(_cursorIndexOfPackageName)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                  }

                  String _tmpChannels;
                  if (_cursor.isNull(_cursorIndexOfChannels)) {
                     _tmpChannels = null;
                  } else {
                     _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                  }

                  int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                  boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
                  boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                  boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
                  boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
                  _result = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
               }

               _found = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _found;
         }
      }, $completion);
   }

   /**
    * Returns the AppInfo for a package name and uid pair, or null when no row matches.
    */
   @Override
   public Object getPackage(final String packageName, final int uid, final Continuation $completion) {
      String _sql = "select * from Package where packageName = ? and uid = ? limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      if (packageName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, packageName);
      }

      // uid at index 2. Both values must match for a row to be returned.
      _statement.bindLong(2, (long)uid);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<AppInfo>() {
         @Override
         public AppInfo call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            AppInfo _found;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
               int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
               int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
               int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
               int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
               AppInfo _result = null;
               // An empty cursor leaves _result null, which is the miss value the caller receives.
               if (_cursor.moveToFirst()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(_cursorIndexOfPackageName)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                  }

                  String _tmpChannels;
                  if (_cursor.isNull(_cursorIndexOfChannels)) {
                     _tmpChannels = null;
                  } else {
                     _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                  }

                  int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                  boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
                  boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                  boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
                  boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
                  _result = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
               }

               _found = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _found;
         }
      }, $completion);
   }

   /**
    * Returns the id of the row for a package name and uid pair as an Integer, or null when no row
    * matches.
    */
   @Override
   public Object getPackageId(final String packageName, final int uid, final Continuation $completion) {
      String _sql = "select id from Package where packageName = ? and uid = ? limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      if (packageName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, packageName);
      }

      // uid at index 2.
      _statement.bindLong(2, (long)uid);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            Integer _value;
            try {
               Integer _result;
               if (_cursor.moveToFirst()) {
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     // getInt reads the id as a 32-bit value for the Integer result.
                     _result = _cursor.getInt(0);
                  }
               } else {
                  _result = null;
               }

               _value = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _value;
         }
      }, $completion);
   }

   /**
    * Lists every package whose isSaveNotification is not 1, in no defined order. With flags
    * written as 1 or 0 by the adapters, these are the rows saved with the flag false.
    */
   @Override
   public Object getPackagesWithoutSaveNotification(final Continuation $completion) {
      // != 1 leaves out rows with a NULL flag as well as those with 1, because comparing NULL
      // yields NULL. A stored 2 would be included, even though the reader maps it to true.
      String _sql = "select * from package where isSaveNotification != 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<AppInfo>>() {
         @Override
         public List<AppInfo> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
               int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
               int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
               int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
               int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(_cursorIndexOfPackageName)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                  }

                  String _tmpChannels;
                  if (_cursor.isNull(_cursorIndexOfChannels)) {
                     _tmpChannels = null;
                  } else {
                     _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                  }

                  int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                  boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
                  boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                  // The flag is still mapped by the nonzero rule, so every entity returned here
                  // normally has isSaveNotification false.
                  boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
                  boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
                  AppInfo _item = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Returns the summary for one id, or null. There is no limit clause, so only the first row of
    * the cursor is read.
    */
   @Override
   public Object getPackageSummaryById(final int packageId, final Continuation $completion) {
      String _sql = "select id,name,packageName,uid from package where id = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // The id binds as a long at index 1.
      _statement.bindLong(1, (long)packageId);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<PackageSimpleModel>() {
         @Override
         public PackageSimpleModel call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            PackageSimpleModel _found;
            try {
               PackageSimpleModel _result = null;
               // An unknown id leaves _result null. The four columns are read by position in
               // select-list order.
               if (_cursor.moveToFirst()) {
                  int _tmpId = _cursor.getInt(0);
                  String _tmpName;
                  if (_cursor.isNull(1)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(1);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(2)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(2);
                  }

                  int _tmpUid = _cursor.getInt(3);
                  _result = new PackageSimpleModel(_tmpId, _tmpName, _tmpPackageName, _tmpUid);
               }

               _found = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _found;
         }
      }, $completion);
   }

   /**
    * Returns full rows for the given ids, sorted by name. The order of the ids argument has no
    * effect on the order of the results.
    */
   @Override
   public Object getPackagesByIds(final List<Integer> ids, final Continuation<? super List<AppInfo>> $completion) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("select * from package where id in (");
      int _inputSize = ids.size();
      // An empty ids list gives id in (), which yields an empty list.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") order by name");
      String _sql = _stringBuilder.toString();
      // The ids are the only arguments, so three ids bind at 1, 2 and 3.
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      Iterator _iterator = ids.iterator();

      while(_iterator.hasNext()) {
         Integer _item = (Integer)_iterator.next();
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            // A null element would bind NULL, which matches no row. The other ids still match.
            _statement.bindLong(_argIndex, (long)_item);
         }

         ++_argIndex;
      }

      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<AppInfo>>() {
         @Override
         public List<AppInfo> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
               int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
               int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
               int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
               int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(_cursorIndexOfPackageName)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                  }

                  String _tmpChannels;
                  if (_cursor.isNull(_cursorIndexOfChannels)) {
                     _tmpChannels = null;
                  } else {
                     _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                  }

                  int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                  boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
                  boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                  boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
                  boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
                  AppInfo _item = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Takes a Set, so each id appears at most once in the IN list. The Set's iteration order
    * decides which id goes to which index, which does not change what matches.
    */
   @Override
   public Object getChannelsByIds(final Set<Integer> ids, final Continuation<? super List<String>> $completion) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("select channels from package where id in (");
      int _inputSize = ids.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      // Rows with NULL or empty channels are left out, so the list can be shorter than the id set.
      // For example, ids {1, 2, 3} where 2 has empty channels give two entries.
      _stringBuilder.append(") and channels != ''");
      String _sql = _stringBuilder.toString();
      // One argument per id, starting at index 1.
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      Iterator _iterator = ids.iterator();

      while(_iterator.hasNext()) {
         Integer _item = (Integer)_iterator.next();
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindLong(_argIndex, (long)_item);
         }

         ++_argIndex;
      }

      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<String>>() {
         @Override
         public List<String> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _list;
            try {
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  String _item;
                  if (_cursor.isNull(0)) {
                     _item = null;
                  } else {
                     _item = _cursor.getString(0);
                  }

                  // Entries follow cursor order, not the Set's order, so callers should not match
                  // entries back to ids by position.
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Returns the Integer id for a package name and uid pair, or null, using the same query as
    * getPackageId.
    */
   @Override
   public Object findPackageId(final String packageName, final int uid, final Continuation $completion) {
      String _sql = "select id from package where packageName = ? and uid = ? limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      if (packageName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, packageName);
      }

      // uid at index 2.
      _statement.bindLong(2, (long)uid);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            Integer _value;
            try {
               Integer _result;
               if (_cursor.moveToFirst()) {
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     // The id is read as a 32-bit int.
                     _result = _cursor.getInt(0);
                  }
               } else {
                  _result = null;
               }

               _value = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _value;
         }
      }, $completion);
   }

   /**
    * Returns the ids of all rows whose isSaveNotification equals exactly 1, in no defined order.
    * Rows with NULL or any other value are left out.
    */
   @Override
   public Object getIdsWithSaveNotification(final Continuation $completion) {
      String _sql = "select id from package where isSaveNotification = 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<Integer>>() {
         @Override
         public List<Integer> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _list;
            try {
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  Integer _item;
                  if (_cursor.isNull(0)) {
                     _item = null;
                  } else {
                     // Each id is boxed into an Integer. An empty result gives an empty list.
                     _item = _cursor.getInt(0);
                  }

                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Runs the same full-table read, sorted by name, as getAllPackages, resuming with every row as
    * an AppInfo.
    */
   @Override
   public Object loadAllPackages(final Continuation $completion) {
      String _sql = "select * from package order by name";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // No arguments are bound, because the query takes none.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<AppInfo>>() {
         @Override
         public List<AppInfo> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
               int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfIsLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunch");
               int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
               int _cursorIndexOfIsSaveNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveNotification");
               int _cursorIndexOfIsRecordNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordNotification");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpPackageName;
                  if (_cursor.isNull(_cursorIndexOfPackageName)) {
                     _tmpPackageName = null;
                  } else {
                     _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                  }

                  String _tmpChannels;
                  if (_cursor.isNull(_cursorIndexOfChannels)) {
                     _tmpChannels = null;
                  } else {
                     _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                  }

                  int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                  boolean _tmpIsLaunch = _cursor.getInt(_cursorIndexOfIsLaunch) != 0;
                  boolean _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                  boolean _tmpIsSaveNotification = _cursor.getInt(_cursorIndexOfIsSaveNotification) != 0;
                  boolean _tmpIsRecordNotification = _cursor.getInt(_cursorIndexOfIsRecordNotification) != 0;
                  AppInfo _item = new AppInfo(_tmpId, _tmpName, _tmpPackageName, _tmpChannels, _tmpUid, _tmpIsLaunch, _tmpIsSystem, _tmpIsSaveNotification, _tmpIsRecordNotification);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Deletes every row whose id is listed and resumes with the number of rows removed. Ids with no
    * row add nothing to the count.
    */
   @Override
   public Object deleteByIds(final List<Integer> ids, final Continuation<? super Integer> $completion) {
      // Passing true runs the Callable as a transactional write. The SQL itself is built inside
      // the Callable because its placeholder count depends on ids.size().
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("delete from Package where id in (");
            // An empty ids list gives id in (), which deletes nothing and leads to a count of 0.
            StringUtil.appendPlaceholders(_stringBuilder, ids.size());
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            // The statement is compiled fresh on each call rather than shared, since calls may
            // need different placeholder counts. It is not released through any shared holder.
            SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
            int _argIndex = 1;

            // With ids [5, 9], 5 binds at index 1 and 9 at index 2. A null element binds NULL and
            // deletes nothing.
            for(Integer _item : ids) {
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindLong(_argIndex, (long)_item);
               }

               ++_argIndex;
            }

            // The statement is compiled and bound before the transaction starts. Only the delete
            // itself runs inside it.
            __db.beginTransaction();

            Integer _count;
            try {
               // executeUpdateDelete returns the number of rows removed. If it throws,
               // setTransactionSuccessful is skipped and endTransaction rolls back.
               Integer _result = _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               _count = _result;
            } finally {
               __db.endTransaction();
            }

            return _count;
         }
      }, $completion);
   }

   /**
    * Deletes the row with this id and resumes with the number of rows removed, which is 0 when no
    * row has that id.
    */
   @Override
   public Object deleteById(final int packageId, final Continuation $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // acquire hands out the shared compiled DELETE. It must be paired with release in the
            // outer finally block, or later calls cannot reuse it.
            SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
            // The id is bound before the transaction opens. The shared statement takes only this
            // one argument.
            _stmt.bindLong(1, (long)packageId);

            Integer _deleted;
            try {
               // The inner try/finally ends the transaction, and the outer one releases the
               // statement, so both happen even when the delete throws.
               __db.beginTransaction();

               Integer _count;
               try {
                  Integer _result = _stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  _count = _result;
               } finally {
                  __db.endTransaction();
               }

               _deleted = _count;
            } finally {
               // The statement is released after the transaction has ended, so it is handed back
               // only once its work is committed or rolled back.
               __preparedStmtOfDeleteById.release(_stmt);
            }

            return _deleted;
         }
      }, $completion);
   }

   /**
    * Writes every column of the given AppInfo over the row with the same id. It resumes with the
    * number of rows changed, which is 0 when no row has that id.
    */
   @Override
   public Object updatePackage(final AppInfo packageInfo, final Continuation $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // The transaction wraps the single UPDATE. A constraint failure skips
            // setTransactionSuccessful and rolls back.
            __db.beginTransaction();

            Integer _count;
            try {
               // handle binds the entity through the update adapter's ten arguments and runs the
               // statement, returning the count of updated rows.
               _count = __updateAdapterOfAppInfo.handle(packageInfo);
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
            }

            return _count;
         }
      }, $completion);
   }

   /**
    * Inserts the entity, replacing any row it conflicts with, and resumes with the resulting row
    * id.
    */
   @Override
   public Object insertOrReplacePackage(final AppInfo appInfo, final Continuation $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            Long _id;
            // The transaction opens before the insert, so a failure rolls back through the finally
            // block.
            __db.beginTransaction();

            try {
               // With OR REPLACE, a conflicting row is deleted and the new one inserted, so this
               // call succeeds where insertPackage would throw on the same data.
               _id = __insertAdapterOfAppInfo.insertAndReturnId(appInfo);
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
            }

            return _id;
         }
      }, $completion);
   }

   /**
    * Returns an empty list because every column here maps directly to int, long, String or a 1/0
    * flag, so no type converter class is needed.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
