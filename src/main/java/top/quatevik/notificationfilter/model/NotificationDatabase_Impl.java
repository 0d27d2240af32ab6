/*
 * Implements NotificationDatabase for Room by creating, validating and dropping the notification
 * and notificationUseRule tables, and by handing out lazily built DAOs. createOpenHelper wraps a
 * schema delegate in a RoomOpenHelper. On open, that helper either creates the tables, or runs
 * migrations and then checks the result with onValidateSchema, or only validates. The table names
 * used in createAllTables, onValidateSchema, clearAllTables and createInvalidationTracker must
 * stay in step. The version given to the delegate must match the highest migration target in
 * NotificationDatabase.
 */
package top.quatevik.notificationfilter.model;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import unnamed.NotificationDao;
import unnamed.NotificationDaoImpl;
import unnamed.NotificationUseRuleDaoImpl;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import unnamed.RuleRepository;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class NotificationDatabase_Impl extends NotificationDatabase {
   /**
    * Written once under the database's lock and read without it; volatile makes the fully built
    * DAO visible to other threads.
    */
   public volatile NotificationDao _notificationDao;

   /**
    * Cached rule DAO, published the same way as _notificationDao.
    */
   public volatile RuleRepository _notificationUseRuleDao;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Version 2 is the schema version that Room compares with the file's stored version to
      // decide whether migration1To2 must run.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // The column names and types here must equal those expected in onValidateSchema, or a
            // freshly created database would fail its own validation.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationId` INTEGER NOT NULL, `packageId` INTEGER NOT NULL, `template` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL, `smallIcon` TEXT NOT NULL, `largeIcon` TEXT NOT NULL, `buttons` TEXT NOT NULL, `progress` TEXT NOT NULL, `summaryText` TEXT NOT NULL, `picture` TEXT NOT NULL, `chat` TEXT NOT NULL, `channelId` TEXT NOT NULL, `createDate` TEXT NOT NULL, `isFilter` INTEGER NOT NULL, `sourcePath` TEXT NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationUseRule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationId` INTEGER NOT NULL, `rUid` TEXT NOT NULL)");
            // Records the schema's identity hash, which must equal the first hash passed to the
            // RoomOpenHelper constructor. On later opens Room compares the two to detect a schema
            // change made without a version bump.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb4f469d0229c03803760d798945f66f')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // Used when Room falls back to destructive migration. After the drops, registered
            // callbacks get onDestructiveMigration, and Room then recreates the tables through
            // createAllTables.
            _db.execSQL("DROP TABLE IF EXISTS `notification`");
            _db.execSQL("DROP TABLE IF EXISTS `notificationUseRule`");
            if (NotificationDatabase_Impl.this.mCallbacks != null) {
               int _size = NotificationDatabase_Impl.this.mCallbacks.size();

               for (int _i = 0; _i < _size; _i++) {
                  ((RoomDatabase.Callback)NotificationDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
               }
            }
         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            if (NotificationDatabase_Impl.this.mCallbacks != null) {
               int _size = NotificationDatabase_Impl.this.mCallbacks.size();

               for (int _i = 0; _i < _size; _i++) {
                  ((RoomDatabase.Callback)NotificationDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
               }
            }
         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // mDatabase must be set before the invalidation tracker is initialised on this
            // connection. User onOpen callbacks run last, so they see a fully wired database.
            NotificationDatabase_Impl.this.mDatabase = _db;
            NotificationDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (NotificationDatabase_Impl.this.mCallbacks != null) {
               int _size = NotificationDatabase_Impl.this.mCallbacks.size();

               for (int _i = 0; _i < _size; _i++) {
                  ((RoomDatabase.Callback)NotificationDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
               }
            }
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
            // Runs after any migration to clear FTS sync triggers; neither table here is declared
            // as FTS.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Builds the expected shape of each table and compares it with what TableInfo.read
            // finds in the file. The first mismatch returns a failure whose message lists both
            // shapes, and Room then refuses to open the database. The capacity 18 equals the
            // notification column count.
            HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(18);
            // The arguments are the name, SQL type, NOT NULL flag, primary-key position (1 only
            // for id, 0 for the rest), expected default, and where the expectation comes from.
            _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsNotification.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, 1));
            _columnsNotification.put("packageId", new TableInfo.Column("packageId", "INTEGER", true, 0, null, 1));
            // The expected default is null, so the DEFAULT '' that migration1To2 gives this column
            // and the other six it adds does not cause a mismatch.
            _columnsNotification.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, 1));
            _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsNotification.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
            _columnsNotification.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
            _columnsNotification.put("smallIcon", new TableInfo.Column("smallIcon", "TEXT", true, 0, null, 1));
            _columnsNotification.put("largeIcon", new TableInfo.Column("largeIcon", "TEXT", true, 0, null, 1));
            _columnsNotification.put("buttons", new TableInfo.Column("buttons", "TEXT", true, 0, null, 1));
            _columnsNotification.put("progress", new TableInfo.Column("progress", "TEXT", true, 0, null, 1));
            _columnsNotification.put("summaryText", new TableInfo.Column("summaryText", "TEXT", true, 0, null, 1));
            _columnsNotification.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, 1));
            _columnsNotification.put("chat", new TableInfo.Column("chat", "TEXT", true, 0, null, 1));
            _columnsNotification.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, 1));
            _columnsNotification.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, 1));
            _columnsNotification.put("isFilter", new TableInfo.Column("isFilter", "INTEGER", true, 0, null, 1));
            _columnsNotification.put("sourcePath", new TableInfo.Column("sourcePath", "TEXT", true, 0, null, 1));
            HashSet _foreignKeysNotification = new HashSet(0);
            HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
            TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
            TableInfo _existingNotification = TableInfo.read(_db, "notification");
            if (!_infoNotification.equals(_existingNotification)) {
               return new RoomOpenHelper.ValidationResult(false, "notification(top.quatevik.notificationfilter.model.notifications.NotificationModel).\n Expected:\n" + _infoNotification + "\n" + " Found:\n" + _existingNotification);
            }
            HashMap<String, TableInfo.Column> _columnsNotificationUseRule = new HashMap<String, TableInfo.Column>(3);
            _columnsNotificationUseRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsNotificationUseRule.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, 1));
            _columnsNotificationUseRule.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, 1));
            HashSet _foreignKeysNotificationUseRule = new HashSet(0);
            HashSet<TableInfo.Index> _indicesNotificationUseRule = new HashSet<TableInfo.Index>(0);
            TableInfo _infoNotificationUseRule = new TableInfo("notificationUseRule", _columnsNotificationUseRule, _foreignKeysNotificationUseRule, _indicesNotificationUseRule);
            TableInfo _existingNotificationUseRule = TableInfo.read(_db, "notificationUseRule");
            if (!_infoNotificationUseRule.equals(_existingNotificationUseRule)) {
               return new RoomOpenHelper.ValidationResult(false, "notificationUseRule(top.quatevik.notificationfilter.model.notifications.NotificationUseRuleModel).\n Expected:\n" + _infoNotificationUseRule + "\n" + " Found:\n" + _existingNotificationUseRule);
            }
            // Reached only when both tables match their expected shape.
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "bb4f469d0229c03803760d798945f66f", "2660501ec23ef228ebf85e08d415715c");
      // The factory builds the open helper from the builder's configuration, with the
      // RoomOpenHelper as callback, so Room's create, upgrade and validate steps run inside the
      // platform's open sequence.
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   /** Deletes every row of this database's tables, keeping the schema. */
   @Override
   public void clearAllTables() {
      // false says there are no foreign keys to handle, which matches the empty foreign-key sets
      // in onValidateSchema.
      super.performClear(false, "notification", "notificationUseRule");
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // No shadow tables or views exist here, so both maps are empty and only the two real tables
      // are observed; writes to them notify observers of queries over these tables.
      HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification", "notificationUseRule");
   }

   @Override
   public NotificationDao getNotificationDao() {
      // Double-checked locking: the unlocked read serves the common case, and the second null
      // check inside the lock on this database keeps two racing threads from each building a DAO.
      if (_notificationDao != null) {
         return _notificationDao;
      } else {
         Object o = this;
         synchronized(o) {
            if (_notificationDao == null) {
               _notificationDao = new NotificationDaoImpl(this);
            }
            return _notificationDao;
         }
      }
   }

   @Override
   public RuleRepository getNotificationUseRuleDao() {
      // Same lazy, build-once pattern as getNotificationDao.
      if (_notificationUseRuleDao != null) {
         return _notificationUseRuleDao;
      } else {
         Object o = this;
         synchronized(o) {
            if (_notificationUseRuleDao == null) {
               _notificationUseRuleDao = new NotificationUseRuleDaoImpl(this);
            }
            return _notificationUseRuleDao;
         }
      }
   }

   @Override
   public List getAutoMigrations(Map autoMigrationSpecs) {
      // No auto-migrations are declared, so upgrades rely only on the manual migration1To2 and the
      // destructive fallback.
      return new ArrayList<>();
   }

   @Override
   public Set getRequiredAutoMigrationSpecs() {
      // Empty for the same reason: no auto-migration needs a spec instance.
      return new HashSet<>();
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Maps each DAO interface to the converter classes its implementation needs, as reported by
      // a static method on that implementation. Room checks this map against the converters
      // supplied to the builder.
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.emptyList());
      _typeConvertersMap.put(RuleRepository.class, NotificationUseRuleDaoImpl.emptyList());
      return _typeConvertersMap;
   }
}
