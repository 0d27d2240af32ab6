/*
 * Implements TaskDatabase for Room. createOpenHelper wires a RoomOpenHelper whose delegate
 * creates, drops, opens and validates the single task table at schema version 1, and a helper
 * built from the configuration manages the file. On open, the delegate records the connection and
 * starts invalidation tracking, which createInvalidationTracker limits to the task table.
 * getTaskDao lazily builds one TaskDao_Impl bound to this database. The identity hash written at
 * creation and passed to RoomOpenHelper lets Room reject a file whose schema does not match.
 */
package top.quatevik.notificationfilter.model;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.TaskDao;
import unnamed.TaskDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDatabase_Impl extends TaskDatabase {
  // Cached DAO. It is volatile so that a reference written inside the synchronized block of
  // getTaskDao is visible to threads reading it on the unsynchronized path.
  public volatile TaskDao _taskDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version to 1. The two strings after the delegate are the
    // identity hash and a legacy hash, which RoomOpenHelper checks against the value stored in
    // room_master_table when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list must match onValidateSchema below exactly in names, types, NOT NULL and
        // primary key; otherwise the first open after creation fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `operate` INTEGER NOT NULL, `packageGroupId` INTEGER NOT NULL, `rUIds` TEXT NOT NULL, `delay` INTEGER NOT NULL, `count` INTEGER NOT NULL, `runCount` INTEGER NOT NULL, `runDateRanges` TEXT NOT NULL, `runTimeRanges` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash so later opens can check the file against this schema. INSERT
        // OR REPLACE overwrites the row with the same id instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afc48421e5b74699b31d85c48825ff68')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration, which TaskDatabase enables: the table and all its rows
        // are removed, and then each registered callback is notified.
        _db.execSQL("DROP TABLE IF EXISTS `task`");
        // Callbacks are optional, so the list is checked for null before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open connection and sets up invalidation tracking before any registered
        // callback sees the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room uses to keep FTS tables in sync before any migration runs. No
        // FTS table is declared in this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the expected table description from the entity. The map holds 11 columns; id is
        // the only primary-key column at position 1, and every column is NOT NULL with no default.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(11);
        _columnsTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("operate", new TableInfo.Column("operate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("packageGroupId", new TableInfo.Column("packageGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("rUIds", new TableInfo.Column("rUIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("delay", new TableInfo.Column("delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("runCount", new TableInfo.Column("runCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("runDateRanges", new TableInfo.Column("runDateRanges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("runTimeRanges", new TableInfo.Column("runTimeRanges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(_db, "task");
        // Any difference from the table on disk, such as a missing column or a changed type,
        // returns an invalid result carrying both descriptions. RoomOpenHelper then fails the open
        // with that message.
        if (!_infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "task(top.quatevik.notificationfilter.model.tasks.TaskModel).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "afc48421e5b74699b31d85c48825ff68", "570847c6cca410200a3abb6e3993fa45");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the actual SQLite helper. The callback above
    // drives creation, upgrade and validation when that helper first opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /** Deletes every row of this database's tables, keeping the schema. */
  @Override
  public void clearAllTables() {
    // False tells performClear that no foreign-key handling is needed, matching the empty
    // foreign-key set used in validation.
    super.performClear(false, "task");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to task are observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "task");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room compares these required converters with the ones added on the builder, so any converter
    // TaskDao_Impl lists must be supplied there.
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both collections returned here
    // are empty.
    return new HashSet<>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public TaskDao getTaskDao() {
    // The fast path reads the volatile field without locking. Only early calls enter the
    // synchronized block, where the second null check stops two threads from each creating a
    // TaskDao_Impl.
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }
}
