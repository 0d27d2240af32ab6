/*
 * Implements PackageDatabase for Room by creating, validating and dropping the package,
 * packageGroup and packageGroupWithPackage tables, and by lazily building one DAO for each.
 * createOpenHelper hands a version-3 schema delegate to RoomOpenHelper, which calls
 * createAllTables for a new file. For an older file it runs the chained migrations and then
 * onValidateSchema; on every open it calls onOpen. The three table names appear in
 * createAllTables, dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker,
 * and all five must change together.
 */
package top.quatevik.notificationfilter.model;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import unnamed.PackageDao3;
import unnamed.PackageDao_Impl;
import unnamed.PackageGroupDao;
import unnamed.PackageGroupDaoImpl;
import unnamed.PackageGroupWithPackageDao;
import unnamed.PackageGroupWithPackageDao_Impl;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class PackageDatabase_Impl extends PackageDatabase {
   /**
    * The three DAO fields are volatile, so a DAO built under the lock in its getter is seen fully
    * built by threads that read the field without locking.
    */
   public volatile PackageDao3 _packageDao;

   public volatile PackageGroupDao _packageGroupDao;

   public volatile PackageGroupWithPackageDao _packageGroupWithPackageDao;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // 3 is the target version, so it must equal the end of the last migration in
      // PackageDatabase, migration2To3.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // This is the final version-3 shape, including the isSystem column that older files
            // only gain through migration2To3.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `package` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `packageName` TEXT NOT NULL, `channels` TEXT NOT NULL, `uid` INTEGER NOT NULL, `isLaunch` INTEGER NOT NULL, `isSystem` INTEGER NOT NULL, `isSaveNotification` INTEGER NOT NULL, `isRecordNotification` INTEGER NOT NULL)");
            // The unique index makes each (packageName, uid) pair occur at most once. A second
            // insert of the same pair is handled by whatever conflict strategy the package DAO
            // uses. onValidateSchema expects this exact index name, uniqueness and column order.
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_package_packageName_uid` ON `package` (`packageName`, `uid`)");
            // isFixed is part of the created table, while files from version 1 get it from
            // migration1To2, so both paths end with the same columns.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `packageGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `isAllPackage` INTEGER NOT NULL, `isFixed` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `rUIDs` TEXT NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `packageGroupWithPackage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageGroupId` INTEGER NOT NULL, `packageId` INTEGER NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Stores the identity hash, which must match the first hash given to RoomOpenHelper. A
            // mismatch on a later open means the schema changed without a version bump, and Room
            // stops with an error.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73f7ff1a56b6a0afe7746d4e3bf88523')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // Reached only through a destructive migration. No fallback is enabled in
            // PackageDatabase, so a missing migration path fails rather than arriving here.
            _db.execSQL("DROP TABLE IF EXISTS `package`");
            _db.execSQL("DROP TABLE IF EXISTS `packageGroup`");
            _db.execSQL("DROP TABLE IF EXISTS `packageGroupWithPackage`");
            if (PackageDatabase_Impl.this.mCallbacks != null) {
               int _size = PackageDatabase_Impl.this.mCallbacks.size();

               for (int _i = 0; _i < _size; _i++) {
                  ((RoomDatabase.Callback)PackageDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
               }
            }
         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            if (PackageDatabase_Impl.this.mCallbacks != null) {
               int _size = PackageDatabase_Impl.this.mCallbacks.size();

               for (int _i = 0; _i < _size; _i++) {
                  ((RoomDatabase.Callback)PackageDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
               }
            }
         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The connection is stored before internalInitInvalidationTracker uses it, and
            // callbacks are told last, once the database is usable.
            PackageDatabase_Impl.this.mDatabase = _db;
            PackageDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (PackageDatabase_Impl.this.mCallbacks != null) {
               int _size = PackageDatabase_Impl.this.mCallbacks.size();

               for (int _i = 0; _i < _size; _i++) {
                  ((RoomDatabase.Callback)PackageDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
               }
            }
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
            // Called after migrations to clear FTS sync triggers; no table here is declared as
            // FTS.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Each table is checked in turn against TableInfo.read, and the first difference
            // returns a failure naming the entity class with its expected and found shapes. The
            // capacities 9, 7 and 3 equal each table's column count.
            HashMap<String, TableInfo.Column> _columnsPackage = new HashMap<String, TableInfo.Column>(9);
            // Only id has primary-key position 1; every other column passes 0 and a NOT NULL flag
            // of true.
            _columnsPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsPackage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsPackage.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
            _columnsPackage.put("channels", new TableInfo.Column("channels", "TEXT", true, 0, null, 1));
            _columnsPackage.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
            _columnsPackage.put("isLaunch", new TableInfo.Column("isLaunch", "INTEGER", true, 0, null, 1));
            // A null expected default means the DEFAULT 0 that migration2To3 added does not make a
            // migrated file differ from a freshly created one.
            _columnsPackage.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", true, 0, null, 1));
            _columnsPackage.put("isSaveNotification", new TableInfo.Column("isSaveNotification", "INTEGER", true, 0, null, 1));
            _columnsPackage.put("isRecordNotification", new TableInfo.Column("isRecordNotification", "INTEGER", true, 0, null, 1));
            HashSet _foreignKeysPackage = new HashSet(0);
            HashSet<TableInfo.Index> _indicesPackage = new HashSet<TableInfo.Index>(1);
            // The expected index is unique over packageName then uid, both ascending, so the
            // column order in the CREATE INDEX above must stay the same.
            _indicesPackage.add(new TableInfo.Index("index_package_packageName_uid", true, Arrays.<String>asList("packageName", "uid"), Arrays.<String>asList("ASC", "ASC")));
            TableInfo _infoPackage = new TableInfo("package", _columnsPackage, _foreignKeysPackage, _indicesPackage);
            TableInfo _existingPackage = TableInfo.read(_db, "package");
            if (!_infoPackage.equals(_existingPackage)) {
               return new RoomOpenHelper.ValidationResult(false, "package(top.quatevik.notificationfilter.model.packages.PackageModel).\n Expected:\n" + _infoPackage + "\n" + " Found:\n" + _existingPackage);
            }
            HashMap<String, TableInfo.Column> _columnsPackageGroup = new HashMap<String, TableInfo.Column>(7);
            _columnsPackageGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsPackageGroup.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
            _columnsPackageGroup.put("isAllPackage", new TableInfo.Column("isAllPackage", "INTEGER", true, 0, null, 1));
            // Also compared with a null default, so files upgraded by migration1To2 validate like
            // new ones.
            _columnsPackageGroup.put("isFixed", new TableInfo.Column("isFixed", "INTEGER", true, 0, null, 1));
            _columnsPackageGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsPackageGroup.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
            _columnsPackageGroup.put("rUIDs", new TableInfo.Column("rUIDs", "TEXT", true, 0, null, 1));
            HashSet _foreignKeysPackageGroup = new HashSet(0);
            HashSet<TableInfo.Index> _indicesPackageGroup = new HashSet<TableInfo.Index>(0);
            TableInfo _infoPackageGroup = new TableInfo("packageGroup", _columnsPackageGroup, _foreignKeysPackageGroup, _indicesPackageGroup);
            TableInfo _existingPackageGroup = TableInfo.read(_db, "packageGroup");
            if (!_infoPackageGroup.equals(_existingPackageGroup)) {
               return new RoomOpenHelper.ValidationResult(false, "packageGroup(top.quatevik.notificationfilter.model.packages.PackageGroupModel).\n Expected:\n" + _infoPackageGroup + "\n" + " Found:\n" + _existingPackageGroup);
            }
            HashMap<String, TableInfo.Column> _columnsPackageGroupWithPackage = new HashMap<String, TableInfo.Column>(3);
            _columnsPackageGroupWithPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsPackageGroupWithPackage.put("packageGroupId", new TableInfo.Column("packageGroupId", "INTEGER", true, 0, null, 1));
            _columnsPackageGroupWithPackage.put("packageId", new TableInfo.Column("packageId", "INTEGER", true, 0, null, 1));
            HashSet _foreignKeysPackageGroupWithPackage = new HashSet(0);
            HashSet<TableInfo.Index> _indicesPackageGroupWithPackage = new HashSet<TableInfo.Index>(0);
            TableInfo _infoPackageGroupWithPackage = new TableInfo("packageGroupWithPackage", _columnsPackageGroupWithPackage, _foreignKeysPackageGroupWithPackage, _indicesPackageGroupWithPackage);
            TableInfo _existingPackageGroupWithPackage = TableInfo.read(_db, "packageGroupWithPackage");
            if (!_infoPackageGroupWithPackage.equals(_existingPackageGroupWithPackage)) {
               return new RoomOpenHelper.ValidationResult(false, "packageGroupWithPackage(top.quatevik.notificationfilter.model.packages.PackageGroupWithPackageModel).\n Expected:\n" + _infoPackageGroupWithPackage + "\n" + " Found:\n" + _existingPackageGroupWithPackage);
            }
            // Reached only when all three tables match their expected shape.
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "73f7ff1a56b6a0afe7746d4e3bf88523", "ff90ba4d17d30e6fa3509a7f799d27fc");
      // The RoomOpenHelper is installed as the open callback, so the platform's create and upgrade
      // events reach the delegate above.
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   /** Deletes every row of this database's tables, keeping the schema. */
   @Override
   public void clearAllTables() {
      // false means no foreign-key handling is needed, in line with the empty foreign-key sets
      // declared for all three tables.
      super.performClear(false, "package", "packageGroup", "packageGroupWithPackage");
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // No shadow tables or views exist, so the tracker watches only the three named tables and
      // alerts observers when they are written.
      HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "package", "packageGroup", "packageGroupWithPackage");
   }

   @Override
   public PackageDao3 getPackageDao() {
      // Double-checked locking on this database: the fast path skips the lock once the DAO exists,
      // and the inner null check stops two threads from both creating one.
      if (_packageDao != null) {
         return _packageDao;
      } else {
         Object o = this;
         synchronized(o) {
            if (_packageDao == null) {
               _packageDao = new PackageDao_Impl(this);
            }
            return _packageDao;
         }
      }
   }

   @Override
   public PackageGroupDao getPackageGroupDao() {
      // Same build-once pattern, sharing the same lock as the other two getters.
      if (_packageGroupDao != null) {
         return _packageGroupDao;
      } else {
         Object o = this;
         synchronized(o) {
            if (_packageGroupDao == null) {
               _packageGroupDao = new PackageGroupDaoImpl(this);
            }
            return _packageGroupDao;
         }
      }
   }

   @Override
   public PackageGroupWithPackageDao getPackageGroupWithPackageDao() {
      // Same build-once pattern for the join-table DAO.
      if (_packageGroupWithPackageDao != null) {
         return _packageGroupWithPackageDao;
      } else {
         Object o = this;
         synchronized(o) {
            if (_packageGroupWithPackageDao == null) {
               _packageGroupWithPackageDao = new PackageGroupWithPackageDao_Impl(this);
            }
            return _packageGroupWithPackageDao;
         }
      }
   }

   @Override
   public List getAutoMigrations(Map autoMigrationSpecs) {
      // Returns an empty list because schema changes are covered only by the two manual
      // migrations.
      return new ArrayList<>();
   }

   @Override
   public Set getRequiredAutoMigrationSpecs() {
      // Empty because there are no auto-migrations needing specs.
      return new HashSet<>();
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Lists, for each of the three DAO interfaces, the converter classes reported by its
      // implementation's static getRequiredConverters, so Room can check that they were supplied.
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      _typeConvertersMap.put(PackageDao3.class, PackageDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(PackageGroupDao.class, PackageGroupDaoImpl.getRequiredConverters());
      _typeConvertersMap.put(PackageGroupWithPackageDao.class, PackageGroupWithPackageDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }
}
