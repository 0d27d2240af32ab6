/*
 * Stores PackageGroup rows in the packageGroup table of a Room database and reads them back. Each
 * operation takes a Continuation and runs its work through CoroutinesRoom.execute. Writes go
 * through adapters and statements built once in the constructor, each run inside an explicit
 * begin/commit/end transaction. Reads acquire a pooled RoomSQLiteQuery, bind its arguments before
 * execution, map cursor rows to PackageGroup objects inside the callable and release the query in
 * a finally block. One private binder keeps the seven column positions identical for the insert
 * and update statements.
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

public final class PackageGroupDaoImpl implements PackageGroupDao {
   /**
    * Database that every query, statement and transaction here runs against; all adapters below
    * are bound to it at construction.
    */
   public final RoomDatabase __db;
   /**
    * Insert uses INSERT OR REPLACE, so an entity whose id already exists overwrites that row
    * instead of failing.
    */
   public final EntityInsertionAdapter<PackageGroup> insertionAdapter;
   /**
    * Deletes match on the primary key only.
    */
   public final EntityDeletionOrUpdateAdapter<PackageGroup> deleteAdapter;
   /**
    * Writes all seven columns of the row whose id equals the entity's id.
    */
   public final EntityDeletionOrUpdateAdapter<PackageGroup> updateAdapter;
   public final SharedSQLiteStatement deleteAllStatement;

   public PackageGroupDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.insertionAdapter = new EntityInsertionAdapter<PackageGroup>(__db) {
         @Override
         public String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh id; a PackageGroup
            // with id 0 gets a new row, while one with id 5 replaces any existing row 5.
            return "INSERT OR REPLACE INTO `packageGroup` (`id`,`type`,`isAllPackage`,`isFixed`,`name`,`description`,`rUIDs`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, PackageGroup entity) {
            // Positions 1 to 7 bound by bindPackageGroup line up with the seven columns listed in
            // the insert query.
            PackageGroupDaoImpl.this.bindPackageGroup(statement, entity);
         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PackageGroup>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `packageGroup` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, PackageGroup entity) {
            // Only the id is bound, so the entity's other fields do not affect which row is
            // deleted.
            statement.bindLong(1, entity.getId());
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<PackageGroup>(__db) {
         @Override
         public String createQuery() {
            // UPDATE OR ABORT makes a constraint conflict abort the statement and throw, which
            // leaves the caller's transaction unmarked and rolled back.
            return "UPDATE OR ABORT `packageGroup` SET `id` = ?,`type` = ?,`isAllPackage` = ?,`isFixed` = ?,`name` = ?,`description` = ?,`rUIDs` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, PackageGroup entity) {
            PackageGroupDaoImpl.this.bindPackageGroup(statement, entity);
            // Parameter 8 is the WHERE id; since bindPackageGroup puts the same id at position 1,
            // the row's id is rewritten to its current value and only the other columns change.
            statement.bindLong(8, entity.getId());
         }
      };
      // SharedSQLiteStatement lets one compiled statement be reused across calls; this one deletes
      // every row of packageGroup.
      this.deleteAllStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "delete from packageGroup";
         }
      };
   }

   @Override
   public Object insertPackageGroup(final PackageGroup group, Continuation<? super Long> $completion) {
      // The true flag asks Room to run the callable as a transactional write; the begin/end pair
      // inside still decides commit or rollback.
      return CoroutinesRoom.execute(
         this.__db,
         true,
         new Callable<Long>() {
            @Override
            public Long call() {
               // Must be matched by endTransaction in the finally block on every path, or the
               // transaction would stay open on this thread.
               PackageGroupDaoImpl.this.__db.beginTransaction();

               Long _id;
               try {
                  // Returns the row id SQLite reports for the inserted or replacing row, which is
                  // the value the caller receives.
                  _id = PackageGroupDaoImpl.this.insertionAdapter.insertAndReturnId(group);
                  // Reached only if the insert did not throw; without it, endTransaction rolls the
                  // write back.
                  PackageGroupDaoImpl.this.__db.setTransactionSuccessful();
               } finally {
                  PackageGroupDaoImpl.this.__db.endTransaction();
               }

               return _id;
            }
         },
         $completion
      );
   }

   /**
    * Deleting an id that matches no row is not an error; the table is left unchanged and the call
    * still completes with Unit.
    */
   @Override
   public Object deletePackageGroup(final PackageGroup group, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(
         this.__db,
         true,
         new Callable<Unit>() {
            @Override
            public Unit call() {
               PackageGroupDaoImpl.this.__db.beginTransaction();

               try {
                  // handle reports how many rows were affected, but this method returns Unit
                  // whatever that count is.
                  PackageGroupDaoImpl.this.deleteAdapter.handle(group);
                  PackageGroupDaoImpl.this.__db.setTransactionSuccessful();
               } finally {
                  PackageGroupDaoImpl.this.__db.endTransaction();
               }

               return Unit.INSTANCE;
            }
         },
         $completion
      );
   }

   /**
    * Same transaction pattern as the delete; an entity whose id matches no row updates nothing and
    * still completes normally.
    */
   @Override
   public Object updatePackageGroup(final PackageGroup group, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(
         this.__db,
         true,
         new Callable<Unit>() {
            @Override
            public Unit call() {
               PackageGroupDaoImpl.this.__db.beginTransaction();

               try {
                  PackageGroupDaoImpl.this.updateAdapter.handle(group);
                  PackageGroupDaoImpl.this.__db.setTransactionSuccessful();
               } finally {
                  PackageGroupDaoImpl.this.__db.endTransaction();
               }

               return Unit.INSTANCE;
            }
         },
         $completion
      );
   }

   @Override
   public Object getAllPackageGroups(Continuation<? super List<PackageGroup>> $completion) {
      // Rows with isAllPackage set come first, then fixed ones, then the rest by name, so a fixed
      // group named "Zed" precedes an unfixed one named "Alpha".
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from packageGroup order by isAllPackage desc,isFixed desc,name", 0);
      // The signal lets Room cancel the running query when the calling coroutine is cancelled.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // false runs this read without a transaction; the query object created above is used by
      // whichever thread executes the callable.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<PackageGroup>>() {
         @Override
         public List<PackageGroup> call() {
            Cursor _cursor = DBUtil.query(PackageGroupDaoImpl.this.__db, _statement, false, null);

            List _list;
            try {
               // getColumnIndexOrThrow throws if the result lacks the column, so a schema mismatch
               // surfaces here instead of as wrong values.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfIsAllPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPackage");
               int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfRUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "rUIDs");
               // Presized to the row count; an empty table yields an empty list, never null.
               ArrayList _result = new ArrayList(_cursor.getCount());

               // The cursor starts before the first row, so moveToNext visits each row exactly
               // once.
               while (_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  int _tmpType = _cursor.getInt(_cursorIndexOfType);
                  // Booleans are stored as integers: any nonzero value reads as true, 0 as false.
                  boolean _tmpIsAllPackage = _cursor.getInt(_cursorIndexOfIsAllPackage) != 0;
                  boolean _tmpIsFixed = _cursor.getInt(_cursorIndexOfIsFixed) != 0;
                  String _tmpName;
                  // SQL NULL becomes a Java null rather than a string; description and rUIDs below
                  // follow the same rule.
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpRUIDs;
                  if (_cursor.isNull(_cursorIndexOfRUIDs)) {
                     _tmpRUIDs = null;
                  } else {
                     _tmpRUIDs = _cursor.getString(_cursorIndexOfRUIDs);
                  }

                  // Constructor arguments follow the table's column order: id, type, isAllPackage,
                  // isFixed, name, description, rUIDs.
                  PackageGroup _item = new PackageGroup(_tmpId, _tmpType, _tmpIsAllPackage, _tmpIsFixed, _tmpName, _tmpDescription, _tmpRUIDs);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               // Done in finally so the cursor is closed and the pooled query returned even when
               // mapping throws; the query must not be used after release.
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Returns the raw rUIDs strings of the groups that have them, without parsing or ordering.
    */
   @Override
   public Object getAllRuids(Continuation<? super List<String>> $completion) {
      // Comparing NULL with '' is not true in SQL, so rows whose rUIDs is NULL are left out along
      // with those holding an empty string.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select rUIDs from packageGroup where rUIDs != ''", 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<String>>() {
         @Override
         public List<String> call() {
            Cursor _cursor = DBUtil.query(PackageGroupDaoImpl.this.__db, _statement, false, null);

            List _list;
            try {
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  String _item;
                  // Column 0 is the only selected column, so the index is fixed instead of looked
                  // up by name.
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
    * Looks up one group by primary key.
    */
   @Override
   public Object getById(final long id, Continuation<? super PackageGroup> $completion) {
      // The 1 is the number of bind arguments; the id is bound before the callable runs.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from packageGroup where id = ?", 1);
      _statement.bindLong(1, id);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<PackageGroup>() {
         @Override
         public PackageGroup call() {
            Cursor _cursor = DBUtil.query(PackageGroupDaoImpl.this.__db, _statement, false, null);

            PackageGroup _group;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfIsAllPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPackage");
               int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfRUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "rUIDs");
               PackageGroup _result;
               // Only the first row is read; with no matching id the caller receives null.
               if (_cursor.moveToFirst()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  int _tmpType = _cursor.getInt(_cursorIndexOfType);
                  boolean _tmpIsAllPackage = _cursor.getInt(_cursorIndexOfIsAllPackage) != 0;
                  boolean _tmpIsFixed = _cursor.getInt(_cursorIndexOfIsFixed) != 0;
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpRUIDs;
                  if (_cursor.isNull(_cursorIndexOfRUIDs)) {
                     _tmpRUIDs = null;
                  } else {
                     _tmpRUIDs = _cursor.getString(_cursorIndexOfRUIDs);
                  }

                  _result = new PackageGroup(_tmpId, _tmpType, _tmpIsAllPackage, _tmpIsFixed, _tmpName, _tmpDescription, _tmpRUIDs);
               } else {
                  _result = null;
               }

               _group = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _group;
         }
      }, $completion);
   }

   @Override
   public Object searchByName(final String name, Continuation<? super List<PackageGroup>> $completion) {
      // The name is a LIKE pattern used as given, so the caller supplies any % or _ wildcards;
      // "%mail%" matches any name containing "mail", and SQLite's LIKE ignores case for ASCII
      // letters.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from packageGroup where name like ? order by isAllPackage desc,isFixed desc,name", 1);
      // A null name binds SQL NULL, and name LIKE NULL is never true, so the result is empty.
      if (name == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, name);
      }

      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<PackageGroup>>() {
         @Override
         public List<PackageGroup> call() {
            Cursor _cursor = DBUtil.query(PackageGroupDaoImpl.this.__db, _statement, false, null);

            List _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfIsAllPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPackage");
               int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfRUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "rUIDs");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  int _tmpType = _cursor.getInt(_cursorIndexOfType);
                  boolean _tmpIsAllPackage = _cursor.getInt(_cursorIndexOfIsAllPackage) != 0;
                  boolean _tmpIsFixed = _cursor.getInt(_cursorIndexOfIsFixed) != 0;
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpRUIDs;
                  if (_cursor.isNull(_cursorIndexOfRUIDs)) {
                     _tmpRUIDs = null;
                  } else {
                     _tmpRUIDs = _cursor.getString(_cursorIndexOfRUIDs);
                  }

                  PackageGroup _item = new PackageGroup(_tmpId, _tmpType, _tmpIsAllPackage, _tmpIsFixed, _tmpName, _tmpDescription, _tmpRUIDs);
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
    * Pages through groups of one type whose name matches a LIKE pattern, in the same order as
    * getAllPackageGroups.
    */
   @Override
   public Object searchByNameAndType(
      final String name, final int type, final int offset, final int limit, Continuation<? super List<PackageGroup>> $completion
   ) {
      // LIMIT ?,? is SQLite's offset-then-count form: parameter 3 is the offset and 4 the page
      // size, so offset 20 and limit 10 return the 21st to 30th matching rows.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from packageGroup where name like ? and type = ? order by isAllPackage desc,isFixed desc,name limit ?,?", 4);
      if (name == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, name);
      }

      // type must match exactly; ints are widened to long because binding takes 64-bit integers.
      _statement.bindLong(2, (long)type);
      _statement.bindLong(3, (long)offset);
      // SQLite treats a negative limit as no upper bound, so -1 returns every match after the
      // offset.
      _statement.bindLong(4, (long)limit);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<PackageGroup>>() {
         @Override
         public List<PackageGroup> call() {
            Cursor _cursor = DBUtil.query(PackageGroupDaoImpl.this.__db, _statement, false, null);

            List _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfIsAllPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPackage");
               int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfRUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "rUIDs");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  int _tmpType = _cursor.getInt(_cursorIndexOfType);
                  boolean _tmpIsAllPackage = _cursor.getInt(_cursorIndexOfIsAllPackage) != 0;
                  boolean _tmpIsFixed = _cursor.getInt(_cursorIndexOfIsFixed) != 0;
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpRUIDs;
                  if (_cursor.isNull(_cursorIndexOfRUIDs)) {
                     _tmpRUIDs = null;
                  } else {
                     _tmpRUIDs = _cursor.getString(_cursorIndexOfRUIDs);
                  }

                  PackageGroup _item = new PackageGroup(_tmpId, _tmpType, _tmpIsAllPackage, _tmpIsFixed, _tmpName, _tmpDescription, _tmpRUIDs);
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
    * Pages through groups matching a name pattern, filtered on the isAllPackage flag.
    */
   @Override
   public Object searchByNameAndAllPackage(
      final String name, final boolean isAllPackage, final int offset, final int limit, Continuation<? super List<PackageGroup>> $completion
   ) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
         "select * from packageGroup where name like ? and isAllPackage = ? order by isAllPackage desc,isFixed desc,name limit ?,?", 4
      );
      if (name == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, name);
      }

      byte _tmp;
      // Bound as 1 or 0, the same encoding bindPackageGroup writes, so the equality test matches
      // stored rows.
      if (isAllPackage) {
         _tmp = 1;
      } else {
         _tmp = 0;
      }

      _statement.bindLong(2, (long)_tmp);
      _statement.bindLong(3, (long)offset);
      _statement.bindLong(4, (long)limit);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<PackageGroup>>() {
         @Override
         public List<PackageGroup> call() {
            Cursor _cursor = DBUtil.query(PackageGroupDaoImpl.this.__db, _statement, false, null);

            List _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfIsAllPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPackage");
               int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfRUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "rUIDs");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  int _tmpType = _cursor.getInt(_cursorIndexOfType);
                  boolean _tmpIsAllPackage = _cursor.getInt(_cursorIndexOfIsAllPackage) != 0;
                  boolean _tmpIsFixed = _cursor.getInt(_cursorIndexOfIsFixed) != 0;
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpRUIDs;
                  if (_cursor.isNull(_cursorIndexOfRUIDs)) {
                     _tmpRUIDs = null;
                  } else {
                     _tmpRUIDs = _cursor.getString(_cursorIndexOfRUIDs);
                  }

                  PackageGroup _item = new PackageGroup(_tmpId, _tmpType, _tmpIsAllPackage, _tmpIsFixed, _tmpName, _tmpDescription, _tmpRUIDs);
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
    * Finds groups whose rUIDs text matches the caller's LIKE pattern.
    */
   @Override
   public Object searchByRuidsLike(final String ruids, Continuation<? super List<PackageGroup>> $completion) {
      // No ORDER BY is given, so rows come back in whatever order SQLite produces.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from packageGroup where rUIDs like ?", 1);
      if (ruids == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, ruids);
      }

      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<PackageGroup>>() {
         @Override
         public List<PackageGroup> call() {
            Cursor _cursor = DBUtil.query(PackageGroupDaoImpl.this.__db, _statement, false, null);

            List _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfIsAllPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPackage");
               int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfRUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "rUIDs");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  int _tmpType = _cursor.getInt(_cursorIndexOfType);
                  boolean _tmpIsAllPackage = _cursor.getInt(_cursorIndexOfIsAllPackage) != 0;
                  boolean _tmpIsFixed = _cursor.getInt(_cursorIndexOfIsFixed) != 0;
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpRUIDs;
                  if (_cursor.isNull(_cursorIndexOfRUIDs)) {
                     _tmpRUIDs = null;
                  } else {
                     _tmpRUIDs = _cursor.getString(_cursorIndexOfRUIDs);
                  }

                  PackageGroup _item = new PackageGroup(_tmpId, _tmpType, _tmpIsAllPackage, _tmpIsFixed, _tmpName, _tmpDescription, _tmpRUIDs);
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

   @Override
   public Object searchByNamePaged(
      final String name, final int offset, final int limit, Continuation<? super List<PackageGroup>> $completion
   ) {
      // Same filter and ordering as searchByName but paged: parameter 2 is the offset and 3 the
      // row count, so offset 0 and limit 15 yields the first 15 matches.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from packageGroup where name like ? order by isAllPackage desc,isFixed desc,name limit ?,?", 3);
      if (name == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, name);
      }

      _statement.bindLong(2, (long)offset);
      _statement.bindLong(3, (long)limit);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<PackageGroup>>() {
         @Override
         public List<PackageGroup> call() {
            Cursor _cursor = DBUtil.query(PackageGroupDaoImpl.this.__db, _statement, false, null);

            List _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfIsAllPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllPackage");
               int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfRUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "rUIDs");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  int _tmpType = _cursor.getInt(_cursorIndexOfType);
                  boolean _tmpIsAllPackage = _cursor.getInt(_cursorIndexOfIsAllPackage) != 0;
                  boolean _tmpIsFixed = _cursor.getInt(_cursorIndexOfIsFixed) != 0;
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpRUIDs;
                  if (_cursor.isNull(_cursorIndexOfRUIDs)) {
                     _tmpRUIDs = null;
                  } else {
                     _tmpRUIDs = _cursor.getString(_cursorIndexOfRUIDs);
                  }

                  PackageGroup _item = new PackageGroup(_tmpId, _tmpType, _tmpIsAllPackage, _tmpIsFixed, _tmpName, _tmpDescription, _tmpRUIDs);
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
    * Deletes every group whose id is in the list, in one statement.
    */
   @Override
   public Object deleteByIds(final List<Long> ids, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(
         this.__db,
         true,
         new Callable<Unit>() {
            @Override
            public Unit call() {
               // The SQL is built per call because the placeholder count follows the list size;
               // for ids [3, 7] it becomes "delete from packageGroup where id in (?,?)".
               StringBuilder _stringBuilder = StringUtil.newStringBuilder();
               _stringBuilder.append("delete from packageGroup where id in (");
               StringUtil.appendPlaceholders(_stringBuilder, ids.size());
               _stringBuilder.append(")");
               String _sql = _stringBuilder.toString();
               // Compiled before the transaction opens; binding follows the list order.
               SupportSQLiteStatement _stmt = PackageGroupDaoImpl.this.__db.compileStatement(_sql);
               int _argIndex = 1;

               // Placeholders are numbered from 1; a null element binds NULL, which matches no row
               // because id = NULL is never true.
               for (Long _item : ids) {
                  if (_item == null) {
                     _stmt.bindNull(_argIndex);
                  } else {
                     _stmt.bindLong(_argIndex, _item);
                  }

                  _argIndex++;
               }

               // The delete runs inside a transaction, so an exception before
               // setTransactionSuccessful rolls it back.
               PackageGroupDaoImpl.this.__db.beginTransaction();

               Unit _unit;
               try {
                  // The number of deleted rows is not reported; ids with no row are simply not
                  // matched by the WHERE clause.
                  _stmt.executeUpdateDelete();
                  PackageGroupDaoImpl.this.__db.setTransactionSuccessful();
                  _unit = Unit.INSTANCE;
               } finally {
                  PackageGroupDaoImpl.this.__db.endTransaction();
               }

               return _unit;
            }
         },
         $completion
      );
   }

   /**
    * Binds positions 1 to 7 as id, type, isAllPackage, isFixed, name, description, rUIDs; both the
    * insert and update queries depend on this order, so a column change must touch both queries
    * and this method together.
    */
   private void bindPackageGroup(SupportSQLiteStatement statement, PackageGroup entity) {
      statement.bindLong(1, entity.getId());
      statement.bindLong(2, (long)entity.getType());
      // Booleans become 1 or 0, matching the != 0 test used when rows are read back.
      byte _tmp = entity.isAllPackage() ? (byte)1 : 0;
      statement.bindLong(3, (long)_tmp);
      byte _tmp_1 = entity.isFixed() ? (byte)1 : 0;
      statement.bindLong(4, (long)_tmp_1);
      // Null text fields are bound as SQL NULL, which the readers map back to null.
      if (entity.getName() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.getName());
      }

      if (entity.getDescription() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.getDescription());
      }

      if (entity.getRUIDs() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.getRUIDs());
      }
   }

   /**
    * No type converters are needed because every column maps to a long, int, boolean or String.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
   }
}
