/*
 * Defines the concrete Room database behind the rule store. It creates, validates, drops and
 * clears thirty SQLite tables at schema version 7, and each getter hands out one lazily built DAO
 * or repository. Opening goes through createOpenHelper, whose RoomOpenHelper delegate builds the
 * tables on a new file, checks every table against its expected columns after migrations, and
 * wires up the invalidation tracker on each open. The same table list appears, in the same order,
 * in table creation, dropping, validation, the invalidation tracker and clearAllTables, so adding
 * or renaming a table means editing all five places and keeping the identity strings in step. The
 * DAO fields are volatile caches shared across threads and filled under the database's own
 * monitor.
 */
package top.quatevik.notificationfilter.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.BarrageConfigDao;
import unnamed.BarrageConfigDaoImpl;
import unnamed.BroadcastConfigDao;
import unnamed.BroadcastConfigDaoImpl;
import unnamed.ClickButtonConfigDao;
import unnamed.ClickButtonConfigDaoImpl;
import unnamed.ClickNotificationConfigDao;
import unnamed.ClickNotificationConfigDaoImpl;
import unnamed.ConfigRepository;
import unnamed.ConfigRepositoryImpl;
import unnamed.CopyConfigDao;
import unnamed.CopyConfigDaoImpl;
import unnamed.FixedConfigDao;
import unnamed.FixedConfigDaoImpl;
import unnamed.IconRepository;
import unnamed.IconRepositoryImpl;
import unnamed.OpenAppConfigDao;
import unnamed.OpenAppConfigDaoImpl;
import unnamed.OpenWidgetConfigDao;
import unnamed.OpenWidgetConfigDaoImpl;
import unnamed.PackageDao;
import unnamed.PopupConfigDao;
import unnamed.PopupConfigDaoImpl;
import unnamed.RemoveConfigDao;
import unnamed.RemoveConfigDaoImpl;
import unnamed.RingtoneConfigDao;
import unnamed.RingtoneConfigDaoImpl;
import unnamed.RuleDao;
import unnamed.RuleDaoImpl;
import unnamed.RuleErrorDao;
import unnamed.RuleErrorDaoImpl;
import unnamed.RuleEventDao;
import unnamed.RuleEventDaoImpl;
import unnamed.RuleOpenWidgetActionConfigDao;
import unnamed.RuleOpenWidgetActionConfigDaoImpl;
import unnamed.RuleOtherConfigDao;
import unnamed.RuleOtherConfigDaoImpl;
import unnamed.RuleSortDao;
import unnamed.RuleSortDaoImpl;
import unnamed.RuleShareToServerActionDao;
import unnamed.RuleTipDao;
import unnamed.RuleTipDaoImpl;
import unnamed.RuleWithPackageConfigDao;
import unnamed.RuleWithPackageConfigDaoImpl;
import unnamed.RuleWithPackageDao;
import unnamed.ShareActionConfigDao;
import unnamed.ShareActionConfigDaoImpl;
import unnamed.ShareConfigDao;
import unnamed.ShareConfigDaoImpl;
import unnamed.ShareToAppConfigDao;
import unnamed.ShareToAppConfigDaoImpl;
import unnamed.ShareToServerLogDao;
import unnamed.ShareToServerLogDao_Impl;
import unnamed.StartShortcutConfigDao;
import unnamed.StartShortcutConfigDaoImpl;
import unnamed.TipConfigDao;
import unnamed.ToastConfigDao;
import unnamed.ToastConfigDaoImpl;
import unnamed.VibrationConfigDao;
import unnamed.VibrationConfigDaoImpl;

/**
 * Concrete RuleDatabase whose getters each return one cached DAO or repository. Each of those
 * objects is constructed with this database, so they all share its open helper, its transactions
 * and its invalidation tracker.
 */
public final class RuleDatabase_Impl extends RuleDatabase {
  /**
   * Filled by getRuleDao with a RuleDaoImpl. It is volatile so that a thread seeing it non-null
   * outside the lock also sees the object fully constructed.
   */
  public volatile RuleDao _ruleDao;

  /**
   * Stays null until getRuleActionSettingsDao stores a RuleSortDaoImpl here; from then on that one
   * object is returned.
   */
  public volatile RuleSortDao _ruleSortDao;

  /**
   * Holds the VibrationConfigDaoImpl that getRuleSortDao builds on its first call.
   */
  public volatile VibrationConfigDao _vibrationConfigDao;

  /**
   * Holds the ShareConfigDaoImpl that getRuleTimeDao builds on its first call.
   */
  public volatile ShareConfigDao _shareConfigDao;

  /**
   * Holds the ToastConfigDaoImpl created once by getRuleMatchDao.
   */
  public volatile ToastConfigDao _toastConfigDao;

  /**
   * Holds the RuleWithPackageConfigDaoImpl created once by getRuleIconDao.
   */
  public volatile RuleWithPackageConfigDao _ruleWithPackageConfigDao;

  /**
   * Holds the ShareActionConfigDaoImpl created once by getRuleEventDao.
   */
  public volatile ShareActionConfigDao _shareActionConfigDao;

  /**
   * Holds the CopyConfigDaoImpl created once by getRuleTitleDao.
   */
  public volatile CopyConfigDao _copyConfigDao;

  /**
   * Holds the RingtoneConfigDaoImpl created once by getRuleDateDao.
   */
  public volatile RingtoneConfigDao _ringtoneConfigDao;

  /**
   * Holds the PopupConfigDaoImpl created once by getRuleFilterDao.
   */
  public volatile PopupConfigDao _popupConfigDao;

  /**
   * Holds the BroadcastConfigDaoImpl created once by getRuleRemoveConfigDao.
   */
  public volatile BroadcastConfigDao _broadcastConfigDao;

  /**
   * Typed as PackageDao, but getRuleCustomDao fills it with a RuleWithPackageDao instance.
   */
  public volatile PackageDao _packageDao;

  /**
   * Holds the ClickButtonConfigDaoImpl created once by getRuleOpenWidgetConfigDao.
   */
  public volatile ClickButtonConfigDao _clickButtonConfigDao;

  /**
   * Holds the ConfigRepositoryImpl created once by getRuleSaveConfigDao.
   */
  public volatile ConfigRepository _configRepository;

  /**
   * Holds the IconRepositoryImpl created once by getRuleShareConfigDao.
   */
  public volatile IconRepository _iconRepository;

  /**
   * Holds the ClickNotificationConfigDaoImpl created once by getRuleNotificationDao.
   */
  public volatile ClickNotificationConfigDao _clickNotificationConfigDao;

  /**
   * Holds the FixedConfigDaoImpl created once by getFixedConfigDao.
   */
  public volatile FixedConfigDao _fixedConfigDao;

  /**
   * Holds the RuleTipDaoImpl created once by getRuleExtraDao.
   */
  public volatile RuleTipDao _ruleTipDao;

  /**
   * Holds the ShareToServerLogDao_Impl created once by getRuleWidgetDao.
   */
  public volatile ShareToServerLogDao _shareToServerLogDao;

  /**
   * Holds the RemoveConfigDaoImpl created once by getPackageGroupDao.
   */
  public volatile RemoveConfigDao _removeConfigDao;

  /**
   * Holds the RuleOpenWidgetActionConfigDaoImpl created once by getRuleBackupDao.
   */
  public volatile RuleOpenWidgetActionConfigDao _ruleOpenWidgetActionConfigDao;

  /**
   * Holds the RuleEventDaoImpl created once by getRuleToastConfigDao.
   */
  public volatile RuleEventDao _ruleEventDao;

  /**
   * Holds the BarrageConfigDaoImpl created once by getRuleWithPackageDao.
   */
  public volatile BarrageConfigDao _barrageConfigDao;

  /**
   * Holds the StartShortcutConfigDaoImpl created once by getRuleSoundDao.
   */
  public volatile StartShortcutConfigDao _startShortcutConfigDao;

  /**
   * Holds the RuleErrorDaoImpl created once by getRuleBarrageConfigDao.
   */
  public volatile RuleErrorDao _ruleErrorDao;

  /**
   * Holds the OpenWidgetConfigDaoImpl created once by getRuleRuntimeDao.
   */
  public volatile OpenWidgetConfigDao _openWidgetConfigDao;

  /**
   * Typed as TipConfigDao, but getRuleStatusDao fills it with a RuleShareToServerActionDao
   * instance.
   */
  public volatile TipConfigDao _tipConfigDao;

  /**
   * Holds the OpenAppConfigDaoImpl created once by getRuleLogDao.
   */
  public volatile OpenAppConfigDao _openAppConfigDao;

  /**
   * Holds the ShareToAppConfigDaoImpl created once by getRuleSpecDao.
   */
  public volatile ShareToAppConfigDao _shareToAppConfigDao;

  /**
   * Holds the RuleOtherConfigDaoImpl created once by getRuleRemoveSettingsDao.
   */
  public volatile RuleOtherConfigDao _ruleOtherConfigDao;

  /**
   * Room calls this while building the database to get its SQLite helper. The schema delegate is
   * wrapped in a RoomOpenHelper callback, so table creation, migration checks and the open hooks
   * all run through the delegate below once the file is actually opened.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration configuration) {
    // The delegate is built with schema version 7. The two strings passed after it are the
    // identity hash and a legacy hash. Room accepts either one when it checks the value stored in
    // an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs on a new file, and again after a destructive fallback has dropped the tables. Every
      // statement uses IF NOT EXISTS, so a table already present is left exactly as it is, even if
      // its columns differ.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The rule table is the only one whose rUid is constrained. The unique index created next
        // makes a plain insert of a second row with the same rUid fail, while every other table
        // accepts any number of rows per rUid. Flags such as isUse and isFixed are stored as
        // INTEGER. runCountFail is TEXT while runRandomCountFail beside it is INTEGER, so the two
        // cannot be read the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `uuid` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `ruleName` TEXT NOT NULL, `ruleDescription` TEXT NOT NULL, `ruleChannelType` INTEGER NOT NULL, `ruleChannel` TEXT NOT NULL, `ruleMatchType` INTEGER NOT NULL, `ruleNotificationType` INTEGER NOT NULL, `ruleNotification` TEXT NOT NULL, `ruleTitleType` INTEGER NOT NULL, `ruleTitle` TEXT NOT NULL, `ruleSubTitleType` INTEGER NOT NULL, `ruleSubTitle` TEXT NOT NULL, `ruleContentType` INTEGER NOT NULL, `ruleContent` TEXT NOT NULL, `ruleButtonType` INTEGER NOT NULL, `ruleButton` TEXT NOT NULL, `price` INTEGER NOT NULL, `delayRun` INTEGER NOT NULL, `runRandomCount` INTEGER NOT NULL, `runCount` INTEGER NOT NULL, `runRandomCountFail` INTEGER NOT NULL, `runCountFail` TEXT NOT NULL, `runDateRanges` TEXT NOT NULL, `runTimeRanges` TEXT NOT NULL, `isUse` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL, `isLocking` INTEGER NOT NULL, `isAutoUpgrade` INTEGER NOT NULL, `isFixed` INTEGER NOT NULL)");
        // Validation expects exactly this name, uniqueness and a single ascending rUid column.
        // Renaming the index or dropping UNIQUE would fail the schema check.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rule_rUid` ON `rule` (`rUid`)");
        // Each per-rule table ties back to rule only through its rUid text. There is no foreign
        // key, so SQLite itself removes nothing here when a rule row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `event` INTEGER NOT NULL)");
        // ruleOtherConfig holds one TEXT config value per row. As in every table here, each column
        // is NOT NULL with no default, so inserting a null fails instead of storing an empty
        // value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleOtherConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `config` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleOutput` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `titleVariable` TEXT NOT NULL, `subtitleVariable` TEXT NOT NULL, `contentVariable` TEXT NOT NULL)");
        // The backticks let the column be named range, a word SQLite also uses as a keyword. Any
        // hand-written query on this column needs the same quoting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleRange` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `range` INTEGER NOT NULL)");
        // packageId is a plain INTEGER with no constraint, and ruleWithPackage also stores a
        // packageId the same way. Neither is checked by the database against another table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleTestNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `packageId` INTEGER NOT NULL, `channel` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL, `buttons` TEXT NOT NULL)");
        // createDate and updateDate are stored as INTEGER. Nothing in the schema fixes their unit,
        // so readers must take it from the code that writes them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleError` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `notificationId` INTEGER NOT NULL, `errorType` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `errorState` INTEGER NOT NULL)");
        // Request and response headers and bodies are all stored as NOT NULL text. A log row
        // therefore needs a value, even an empty one, for each side before it can be written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shareToServerLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `status` INTEGER NOT NULL, `requestHeader` TEXT NOT NULL, `requestBody` TEXT NOT NULL, `responseHeader` TEXT NOT NULL, `responseBody` TEXT NOT NULL, `createDate` INTEGER NOT NULL)");
        // Carries the same run-count and date/time range columns as rule, again with runCountFail
        // as TEXT. It also adds event, delay, isFailedExec and screenType, so one rUid can have
        // several such rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleActionSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `event` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `runRandomCount` INTEGER NOT NULL, `runCount` INTEGER NOT NULL, `runRandomCountFail` INTEGER NOT NULL, `runCountFail` TEXT NOT NULL, `isFailedExec` INTEGER NOT NULL, `runDateRanges` TEXT NOT NULL, `runTimeRanges` TEXT NOT NULL, `screenType` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleBarrageActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `position` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `time` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL, `style` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleBroadcastActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `scenes` TEXT NOT NULL, `text` TEXT NOT NULL, `isIntervalReading` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleClickButtonActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `time` INTEGER NOT NULL, `buttons` TEXT NOT NULL, `tip` INTEGER NOT NULL, `suspendedTip` INTEGER NOT NULL, `tipText` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleClickNotificationActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `time` INTEGER NOT NULL, `tip` INTEGER NOT NULL, `suspendedTip` INTEGER NOT NULL, `tipText` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleCopyActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `tip` INTEGER NOT NULL, `text` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleFixedActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL, `channel` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleOpenAppActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `name` TEXT NOT NULL, `packageName` TEXT NOT NULL, `activity` TEXT NOT NULL, `data` TEXT NOT NULL, `action` TEXT NOT NULL, `type` TEXT NOT NULL, `flags` TEXT NOT NULL, `config` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `rulePopupActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleRemoveActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `second` INTEGER NOT NULL, `isRepeat` INTEGER NOT NULL, `repeatHour` INTEGER NOT NULL, `repeatMinute` INTEGER NOT NULL, `isBefore` INTEGER NOT NULL, `isFixed` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleRingtoneActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `scenes` TEXT NOT NULL, `path` TEXT NOT NULL, `playCount` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleShareActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `type` INTEGER NOT NULL, `second` INTEGER NOT NULL, `followType` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL)");
        // Unlike its sibling tables, this name ends in Model. The exact spelling must be used in
        // the drop, validation, tracker and clear lists too, or those steps will miss the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleShareToAppActionConfigModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `packageName` TEXT NOT NULL, `uriAuthority` TEXT NOT NULL, `sharePath` TEXT NOT NULL, `shareConfig` TEXT NOT NULL)");
        // method and url are free text. The schema enforces no allowed values, only that they are
        // present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleShareToServerActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `method` TEXT NOT NULL, `url` TEXT NOT NULL, `headerConfig` TEXT NOT NULL, `shareDataConfig` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleTipActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL, `channel` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleVibrationActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `scenes` TEXT NOT NULL, `times` TEXT NOT NULL, `count` INTEGER NOT NULL)");
        // Same id and rUid pattern as the other action tables. label, packageName, activity, text
        // and config are all required text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleEasyShareActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `label` TEXT NOT NULL, `packageName` TEXT NOT NULL, `activity` TEXT NOT NULL, `text` TEXT NOT NULL, `config` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleStartShortcutActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `label` TEXT NOT NULL, `action` TEXT NOT NULL, `categories` TEXT NOT NULL, `activity` TEXT NOT NULL, `data` TEXT NOT NULL, `flags` TEXT NOT NULL, `packageName` TEXT NOT NULL, `type` TEXT NOT NULL, `config` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleSaveActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `location` INTEGER NOT NULL, `config` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleToastActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `text` TEXT NOT NULL)");
        // The widget geometry and ids are INTEGER columns. Signed values fit, since SQLite places
        // no range limit here beyond its 64-bit integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleOpenWidgetActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `displayType` INTEGER NOT NULL, `locationType` INTEGER NOT NULL, `alpha` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `widgetId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `className` TEXT NOT NULL)");
        // Links an rUid to a packageId with an INTEGER type. The table has no index, so lookups by
        // rUid or packageId scan the whole table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleWithPackage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `type` INTEGER NOT NULL, `packageId` INTEGER NOT NULL)");
        // room_master_table is not in the drop list, so it survives a destructive fallback and the
        // identity row below is simply rewritten.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one identity row. The stored string must
        // equal the identity string passed alongside this delegate, or later opens fail Room's
        // integrity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6855ff68329ed89b93cd0a4f7f8fe43')");
      }

      // Used when Room falls back to destructive migration. It drops each of the thirty entity
      // tables and then notifies registered callbacks. RoomOpenHelper calls createAllTables right
      // after, so the tables come back empty and every row is lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `rule`");
        db.execSQL("DROP TABLE IF EXISTS `ruleEvent`");
        db.execSQL("DROP TABLE IF EXISTS `ruleOtherConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleOutput`");
        db.execSQL("DROP TABLE IF EXISTS `ruleRange`");
        db.execSQL("DROP TABLE IF EXISTS `ruleTestNotification`");
        db.execSQL("DROP TABLE IF EXISTS `ruleError`");
        db.execSQL("DROP TABLE IF EXISTS `shareToServerLog`");
        db.execSQL("DROP TABLE IF EXISTS `ruleActionSettings`");
        db.execSQL("DROP TABLE IF EXISTS `ruleBarrageActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleBroadcastActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleClickButtonActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleClickNotificationActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleCopyActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleFixedActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleOpenAppActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `rulePopupActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleRemoveActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleRingtoneActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleShareActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleShareToAppActionConfigModel`");
        db.execSQL("DROP TABLE IF EXISTS `ruleShareToServerActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleTipActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleVibrationActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleEasyShareActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleStartShortcutActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleSaveActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleToastActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleOpenWidgetActionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ruleWithPackage`");
        // mCallbacks may be null when the builder registered none, hence the guard before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run after the drops, while the new tables do not exist yet. A callback
            // that queries entity tables here would find them missing.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to registered callbacks, which
      // can therefore already insert into the empty tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs each time the helper opens the file, after any creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the opened handle in the RoomDatabase state before the tracker is set up and
        // before any callback runs.
        mDatabase = db;
        // Prepares the tracking that the InvalidationTracker from createInvalidationTracker relies
        // on, so writes to the listed tables can notify observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Nothing has to happen before migrations run for this schema.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Runs after migrations and before the identity hash is updated.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers by Room's naming. No table created here is a
        // full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares every table in the file with the shape the entities expect. Room uses the result
      // after migrations to confirm they produced exactly this schema.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected shape of rule: 32 columns, with the map sized to match. Each Column gives the
        // name, SQL type, not-null flag, position in the primary key (1 for id, 0 elsewhere), no
        // default value, and that it came from an entity.
        final HashMap<String, TableInfo.Column> _columnsRule = new HashMap<String, TableInfo.Column>(32);
        _columnsRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleName", new TableInfo.Column("ruleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleDescription", new TableInfo.Column("ruleDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleChannelType", new TableInfo.Column("ruleChannelType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleChannel", new TableInfo.Column("ruleChannel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleMatchType", new TableInfo.Column("ruleMatchType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleNotificationType", new TableInfo.Column("ruleNotificationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleNotification", new TableInfo.Column("ruleNotification", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleTitleType", new TableInfo.Column("ruleTitleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleTitle", new TableInfo.Column("ruleTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleSubTitleType", new TableInfo.Column("ruleSubTitleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleSubTitle", new TableInfo.Column("ruleSubTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleContentType", new TableInfo.Column("ruleContentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleContent", new TableInfo.Column("ruleContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleButtonType", new TableInfo.Column("ruleButtonType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("ruleButton", new TableInfo.Column("ruleButton", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("delayRun", new TableInfo.Column("delayRun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("runRandomCount", new TableInfo.Column("runRandomCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("runCount", new TableInfo.Column("runCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("runRandomCountFail", new TableInfo.Column("runRandomCountFail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("runCountFail", new TableInfo.Column("runCountFail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("runDateRanges", new TableInfo.Column("runDateRanges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("runTimeRanges", new TableInfo.Column("runTimeRanges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("isUse", new TableInfo.Column("isUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("isLocking", new TableInfo.Column("isLocking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("isAutoUpgrade", new TableInfo.Column("isAutoUpgrade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("isFixed", new TableInfo.Column("isFixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means rule declares no foreign keys, matching the CREATE TABLE above.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRule = new HashSet<TableInfo.Index>(1);
        // Must stay unique, named index_rule_rUid, and cover rUid ascending, matching the CREATE
        // UNIQUE INDEX statement in createAllTables.
        _indicesRule.add(new TableInfo.Index("index_rule_rUid", true, Arrays.asList("rUid"), Arrays.asList("ASC")));
        final TableInfo _infoRule = new TableInfo("rule", _columnsRule, _foreignKeysRule, _indicesRule);
        final TableInfo _existingRule = TableInfo.read(db, "rule");
        // The first mismatch ends validation and the remaining tables go unchecked. The false
        // result makes the open fail with this text.
        if (! _infoRule.equals(_existingRule)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions, which is the main clue when a migration leaves a column wrong.
          return new RoomOpenHelper.ValidationResult(false, "rule(top.quatevik.notificationfilter.model.rules.RuleModel).\n"
                  + " Expected:\n" + _infoRule + "\n"
                  + " Found:\n" + _existingRule);
        }
        // ruleEvent expects three columns: id, rUid and the INTEGER event. Its foreign-key and
        // index sets are empty. The same sequence of expected map, empty sets, live read and
        // comparison repeats for every table that follows.
        final HashMap<String, TableInfo.Column> _columnsRuleEvent = new HashMap<String, TableInfo.Column>(3);
        _columnsRuleEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleEvent.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleEvent.put("event", new TableInfo.Column("event", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleEvent = new TableInfo("ruleEvent", _columnsRuleEvent, _foreignKeysRuleEvent, _indicesRuleEvent);
        final TableInfo _existingRuleEvent = TableInfo.read(db, "ruleEvent");
        if (! _infoRuleEvent.equals(_existingRuleEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleEvent(top.quatevik.notificationfilter.model.rules.RuleEventModel).\n"
                  + " Expected:\n" + _infoRuleEvent + "\n"
                  + " Found:\n" + _existingRuleEvent);
        }
        // ruleOtherConfig expects only the key, rUid and a TEXT config column.
        final HashMap<String, TableInfo.Column> _columnsRuleOtherConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsRuleOtherConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOtherConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOtherConfig.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleOtherConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleOtherConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleOtherConfig = new TableInfo("ruleOtherConfig", _columnsRuleOtherConfig, _foreignKeysRuleOtherConfig, _indicesRuleOtherConfig);
        final TableInfo _existingRuleOtherConfig = TableInfo.read(db, "ruleOtherConfig");
        if (! _infoRuleOtherConfig.equals(_existingRuleOtherConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleOtherConfig(top.quatevik.notificationfilter.model.rules.RuleOtherConfigModel).\n"
                  + " Expected:\n" + _infoRuleOtherConfig + "\n"
                  + " Found:\n" + _existingRuleOtherConfig);
        }
        // ruleOutput expects five columns: three TEXT variable columns after id and rUid.
        final HashMap<String, TableInfo.Column> _columnsRuleOutput = new HashMap<String, TableInfo.Column>(5);
        _columnsRuleOutput.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOutput.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOutput.put("titleVariable", new TableInfo.Column("titleVariable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOutput.put("subtitleVariable", new TableInfo.Column("subtitleVariable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOutput.put("contentVariable", new TableInfo.Column("contentVariable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleOutput = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleOutput = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleOutput = new TableInfo("ruleOutput", _columnsRuleOutput, _foreignKeysRuleOutput, _indicesRuleOutput);
        final TableInfo _existingRuleOutput = TableInfo.read(db, "ruleOutput");
        if (! _infoRuleOutput.equals(_existingRuleOutput)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleOutput(top.quatevik.notificationfilter.model.rules.RuleOutputModel).\n"
                  + " Expected:\n" + _infoRuleOutput + "\n"
                  + " Found:\n" + _existingRuleOutput);
        }
        // ruleRange expects three columns. The backquoted range column must read back as INTEGER
        // and not null.
        final HashMap<String, TableInfo.Column> _columnsRuleRange = new HashMap<String, TableInfo.Column>(3);
        _columnsRuleRange.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRange.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRange.put("range", new TableInfo.Column("range", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleRange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleRange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleRange = new TableInfo("ruleRange", _columnsRuleRange, _foreignKeysRuleRange, _indicesRuleRange);
        final TableInfo _existingRuleRange = TableInfo.read(db, "ruleRange");
        if (! _infoRuleRange.equals(_existingRuleRange)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleRange(top.quatevik.notificationfilter.model.rules.RuleRangeModel).\n"
                  + " Expected:\n" + _infoRuleRange + "\n"
                  + " Found:\n" + _existingRuleRange);
        }
        // ruleTestNotification expects eight columns. packageId is INTEGER, and channel, title,
        // subtitle, content and buttons are TEXT.
        final HashMap<String, TableInfo.Column> _columnsRuleTestNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsRuleTestNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTestNotification.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTestNotification.put("packageId", new TableInfo.Column("packageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTestNotification.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTestNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTestNotification.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTestNotification.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTestNotification.put("buttons", new TableInfo.Column("buttons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleTestNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleTestNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleTestNotification = new TableInfo("ruleTestNotification", _columnsRuleTestNotification, _foreignKeysRuleTestNotification, _indicesRuleTestNotification);
        final TableInfo _existingRuleTestNotification = TableInfo.read(db, "ruleTestNotification");
        if (! _infoRuleTestNotification.equals(_existingRuleTestNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleTestNotification(top.quatevik.notificationfilter.model.rules.RuleTestNotificationModel).\n"
                  + " Expected:\n" + _infoRuleTestNotification + "\n"
                  + " Found:\n" + _existingRuleTestNotification);
        }
        // ruleError expects nine columns. Only errorMessage is TEXT besides rUid; notificationId,
        // errorType, errorCode, both dates and errorState are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRuleError = new HashMap<String, TableInfo.Column>(9);
        _columnsRuleError.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleError.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleError.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleError.put("errorType", new TableInfo.Column("errorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleError.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleError.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleError.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleError.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleError.put("errorState", new TableInfo.Column("errorState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleError = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleError = new TableInfo("ruleError", _columnsRuleError, _foreignKeysRuleError, _indicesRuleError);
        final TableInfo _existingRuleError = TableInfo.read(db, "ruleError");
        if (! _infoRuleError.equals(_existingRuleError)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleError(top.quatevik.notificationfilter.model.rules.other.RuleErrorModel).\n"
                  + " Expected:\n" + _infoRuleError + "\n"
                  + " Found:\n" + _existingRuleError);
        }
        // shareToServerLog expects eight columns: status and createDate as INTEGER, and four TEXT
        // request and response fields.
        final HashMap<String, TableInfo.Column> _columnsShareToServerLog = new HashMap<String, TableInfo.Column>(8);
        _columnsShareToServerLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareToServerLog.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareToServerLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareToServerLog.put("requestHeader", new TableInfo.Column("requestHeader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareToServerLog.put("requestBody", new TableInfo.Column("requestBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareToServerLog.put("responseHeader", new TableInfo.Column("responseHeader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareToServerLog.put("responseBody", new TableInfo.Column("responseBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareToServerLog.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShareToServerLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShareToServerLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShareToServerLog = new TableInfo("shareToServerLog", _columnsShareToServerLog, _foreignKeysShareToServerLog, _indicesShareToServerLog);
        final TableInfo _existingShareToServerLog = TableInfo.read(db, "shareToServerLog");
        if (! _infoShareToServerLog.equals(_existingShareToServerLog)) {
          return new RoomOpenHelper.ValidationResult(false, "shareToServerLog(top.quatevik.notificationfilter.model.rules.other.ShareToServerLogModel).\n"
                  + " Expected:\n" + _infoShareToServerLog + "\n"
                  + " Found:\n" + _existingShareToServerLog);
        }
        // ruleActionSettings expects twelve columns. runCountFail, runDateRanges, runTimeRanges
        // and screenType are TEXT; event, delay, both run counts, runRandomCountFail and
        // isFailedExec are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRuleActionSettings = new HashMap<String, TableInfo.Column>(12);
        _columnsRuleActionSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleActionSettings.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleActionSettings.put("event", new TableInfo.Column("event", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleActionSettings.put("delay", new TableInfo.Column("delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleActionSettings.put("runRandomCount", new TableInfo.Column("runRandomCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleActionSettings.put("runCount", new TableInfo.Column("runCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleActionSettings.put("runRandomCountFail", new TableInfo.Column("runRandomCountFail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleActionSettings.put("runCountFail", new TableInfo.Column("runCountFail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleActionSettings.put("isFailedExec", new TableInfo.Column("isFailedExec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleActionSettings.put("runDateRanges", new TableInfo.Column("runDateRanges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleActionSettings.put("runTimeRanges", new TableInfo.Column("runTimeRanges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleActionSettings.put("screenType", new TableInfo.Column("screenType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleActionSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleActionSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleActionSettings = new TableInfo("ruleActionSettings", _columnsRuleActionSettings, _foreignKeysRuleActionSettings, _indicesRuleActionSettings);
        final TableInfo _existingRuleActionSettings = TableInfo.read(db, "ruleActionSettings");
        if (! _infoRuleActionSettings.equals(_existingRuleActionSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleActionSettings(top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel).\n"
                  + " Expected:\n" + _infoRuleActionSettings + "\n"
                  + " Found:\n" + _existingRuleActionSettings);
        }
        // ruleBarrageActionConfig expects nine columns: position, speed and time as INTEGER, and
        // title, subtitle, content and style as TEXT.
        final HashMap<String, TableInfo.Column> _columnsRuleBarrageActionConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsRuleBarrageActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleBarrageActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleBarrageActionConfig.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleBarrageActionConfig.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleBarrageActionConfig.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleBarrageActionConfig.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleBarrageActionConfig.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleBarrageActionConfig.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleBarrageActionConfig.put("style", new TableInfo.Column("style", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleBarrageActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleBarrageActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleBarrageActionConfig = new TableInfo("ruleBarrageActionConfig", _columnsRuleBarrageActionConfig, _foreignKeysRuleBarrageActionConfig, _indicesRuleBarrageActionConfig);
        final TableInfo _existingRuleBarrageActionConfig = TableInfo.read(db, "ruleBarrageActionConfig");
        if (! _infoRuleBarrageActionConfig.equals(_existingRuleBarrageActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleBarrageActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleBarrageActionConfig + "\n"
                  + " Found:\n" + _existingRuleBarrageActionConfig);
        }
        // ruleBroadcastActionConfig expects five columns: scenes and text as TEXT, and
        // isIntervalReading as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRuleBroadcastActionConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsRuleBroadcastActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleBroadcastActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleBroadcastActionConfig.put("scenes", new TableInfo.Column("scenes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleBroadcastActionConfig.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleBroadcastActionConfig.put("isIntervalReading", new TableInfo.Column("isIntervalReading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleBroadcastActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleBroadcastActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleBroadcastActionConfig = new TableInfo("ruleBroadcastActionConfig", _columnsRuleBroadcastActionConfig, _foreignKeysRuleBroadcastActionConfig, _indicesRuleBroadcastActionConfig);
        final TableInfo _existingRuleBroadcastActionConfig = TableInfo.read(db, "ruleBroadcastActionConfig");
        if (! _infoRuleBroadcastActionConfig.equals(_existingRuleBroadcastActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleBroadcastActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleBroadcastActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleBroadcastActionConfig + "\n"
                  + " Found:\n" + _existingRuleBroadcastActionConfig);
        }
        // ruleClickButtonActionConfig expects seven columns: time, tip and suspendedTip as
        // INTEGER, and buttons and tipText as TEXT.
        final HashMap<String, TableInfo.Column> _columnsRuleClickButtonActionConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsRuleClickButtonActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleClickButtonActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleClickButtonActionConfig.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleClickButtonActionConfig.put("buttons", new TableInfo.Column("buttons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleClickButtonActionConfig.put("tip", new TableInfo.Column("tip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleClickButtonActionConfig.put("suspendedTip", new TableInfo.Column("suspendedTip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleClickButtonActionConfig.put("tipText", new TableInfo.Column("tipText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleClickButtonActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleClickButtonActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleClickButtonActionConfig = new TableInfo("ruleClickButtonActionConfig", _columnsRuleClickButtonActionConfig, _foreignKeysRuleClickButtonActionConfig, _indicesRuleClickButtonActionConfig);
        final TableInfo _existingRuleClickButtonActionConfig = TableInfo.read(db, "ruleClickButtonActionConfig");
        if (! _infoRuleClickButtonActionConfig.equals(_existingRuleClickButtonActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleClickButtonActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleClickButtonActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleClickButtonActionConfig + "\n"
                  + " Found:\n" + _existingRuleClickButtonActionConfig);
        }
        // ruleClickNotificationActionConfig expects six columns, the click-button shape without
        // buttons.
        final HashMap<String, TableInfo.Column> _columnsRuleClickNotificationActionConfig = new HashMap<String, TableInfo.Column>(6);
        _columnsRuleClickNotificationActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleClickNotificationActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleClickNotificationActionConfig.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleClickNotificationActionConfig.put("tip", new TableInfo.Column("tip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleClickNotificationActionConfig.put("suspendedTip", new TableInfo.Column("suspendedTip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleClickNotificationActionConfig.put("tipText", new TableInfo.Column("tipText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleClickNotificationActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleClickNotificationActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleClickNotificationActionConfig = new TableInfo("ruleClickNotificationActionConfig", _columnsRuleClickNotificationActionConfig, _foreignKeysRuleClickNotificationActionConfig, _indicesRuleClickNotificationActionConfig);
        final TableInfo _existingRuleClickNotificationActionConfig = TableInfo.read(db, "ruleClickNotificationActionConfig");
        if (! _infoRuleClickNotificationActionConfig.equals(_existingRuleClickNotificationActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleClickNotificationActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleClickNotificationActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleClickNotificationActionConfig + "\n"
                  + " Found:\n" + _existingRuleClickNotificationActionConfig);
        }
        // ruleCopyActionConfig expects four columns: an INTEGER tip and a TEXT text.
        final HashMap<String, TableInfo.Column> _columnsRuleCopyActionConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsRuleCopyActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleCopyActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleCopyActionConfig.put("tip", new TableInfo.Column("tip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleCopyActionConfig.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleCopyActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleCopyActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleCopyActionConfig = new TableInfo("ruleCopyActionConfig", _columnsRuleCopyActionConfig, _foreignKeysRuleCopyActionConfig, _indicesRuleCopyActionConfig);
        final TableInfo _existingRuleCopyActionConfig = TableInfo.read(db, "ruleCopyActionConfig");
        if (! _infoRuleCopyActionConfig.equals(_existingRuleCopyActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleCopyActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleCopyActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleCopyActionConfig + "\n"
                  + " Found:\n" + _existingRuleCopyActionConfig);
        }
        // ruleFixedActionConfig expects six columns: title, subtitle, content and channel, all
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsRuleFixedActionConfig = new HashMap<String, TableInfo.Column>(6);
        _columnsRuleFixedActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleFixedActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleFixedActionConfig.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleFixedActionConfig.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleFixedActionConfig.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleFixedActionConfig.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleFixedActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleFixedActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleFixedActionConfig = new TableInfo("ruleFixedActionConfig", _columnsRuleFixedActionConfig, _foreignKeysRuleFixedActionConfig, _indicesRuleFixedActionConfig);
        final TableInfo _existingRuleFixedActionConfig = TableInfo.read(db, "ruleFixedActionConfig");
        if (! _infoRuleFixedActionConfig.equals(_existingRuleFixedActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleFixedActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleFixedActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleFixedActionConfig + "\n"
                  + " Found:\n" + _existingRuleFixedActionConfig);
        }
        // ruleOpenAppActionConfig expects ten columns. Every column after rUid is TEXT, including
        // flags and type.
        final HashMap<String, TableInfo.Column> _columnsRuleOpenAppActionConfig = new HashMap<String, TableInfo.Column>(10);
        _columnsRuleOpenAppActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenAppActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenAppActionConfig.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenAppActionConfig.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenAppActionConfig.put("activity", new TableInfo.Column("activity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenAppActionConfig.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenAppActionConfig.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenAppActionConfig.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenAppActionConfig.put("flags", new TableInfo.Column("flags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenAppActionConfig.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleOpenAppActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleOpenAppActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleOpenAppActionConfig = new TableInfo("ruleOpenAppActionConfig", _columnsRuleOpenAppActionConfig, _foreignKeysRuleOpenAppActionConfig, _indicesRuleOpenAppActionConfig);
        final TableInfo _existingRuleOpenAppActionConfig = TableInfo.read(db, "ruleOpenAppActionConfig");
        if (! _infoRuleOpenAppActionConfig.equals(_existingRuleOpenAppActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleOpenAppActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenAppActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleOpenAppActionConfig + "\n"
                  + " Found:\n" + _existingRuleOpenAppActionConfig);
        }
        // rulePopupActionConfig expects five columns: title, subtitle and content as TEXT.
        final HashMap<String, TableInfo.Column> _columnsRulePopupActionConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsRulePopupActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulePopupActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulePopupActionConfig.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulePopupActionConfig.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulePopupActionConfig.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRulePopupActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRulePopupActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRulePopupActionConfig = new TableInfo("rulePopupActionConfig", _columnsRulePopupActionConfig, _foreignKeysRulePopupActionConfig, _indicesRulePopupActionConfig);
        final TableInfo _existingRulePopupActionConfig = TableInfo.read(db, "rulePopupActionConfig");
        if (! _infoRulePopupActionConfig.equals(_existingRulePopupActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "rulePopupActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RulePopupActionConfigModel).\n"
                  + " Expected:\n" + _infoRulePopupActionConfig + "\n"
                  + " Found:\n" + _existingRulePopupActionConfig);
        }
        // ruleRemoveActionConfig expects ten columns. All eight after rUid are INTEGER, covering
        // the time parts, the repeat settings and the isBefore and isFixed flags.
        final HashMap<String, TableInfo.Column> _columnsRuleRemoveActionConfig = new HashMap<String, TableInfo.Column>(10);
        _columnsRuleRemoveActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRemoveActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRemoveActionConfig.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRemoveActionConfig.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRemoveActionConfig.put("second", new TableInfo.Column("second", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRemoveActionConfig.put("isRepeat", new TableInfo.Column("isRepeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRemoveActionConfig.put("repeatHour", new TableInfo.Column("repeatHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRemoveActionConfig.put("repeatMinute", new TableInfo.Column("repeatMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRemoveActionConfig.put("isBefore", new TableInfo.Column("isBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRemoveActionConfig.put("isFixed", new TableInfo.Column("isFixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleRemoveActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleRemoveActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleRemoveActionConfig = new TableInfo("ruleRemoveActionConfig", _columnsRuleRemoveActionConfig, _foreignKeysRuleRemoveActionConfig, _indicesRuleRemoveActionConfig);
        final TableInfo _existingRuleRemoveActionConfig = TableInfo.read(db, "ruleRemoveActionConfig");
        if (! _infoRuleRemoveActionConfig.equals(_existingRuleRemoveActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleRemoveActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleRemoveActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleRemoveActionConfig + "\n"
                  + " Found:\n" + _existingRuleRemoveActionConfig);
        }
        // ruleRingtoneActionConfig expects five columns: scenes and path as TEXT, and playCount as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRuleRingtoneActionConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsRuleRingtoneActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRingtoneActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRingtoneActionConfig.put("scenes", new TableInfo.Column("scenes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRingtoneActionConfig.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleRingtoneActionConfig.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleRingtoneActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleRingtoneActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleRingtoneActionConfig = new TableInfo("ruleRingtoneActionConfig", _columnsRuleRingtoneActionConfig, _foreignKeysRuleRingtoneActionConfig, _indicesRuleRingtoneActionConfig);
        final TableInfo _existingRuleRingtoneActionConfig = TableInfo.read(db, "ruleRingtoneActionConfig");
        if (! _infoRuleRingtoneActionConfig.equals(_existingRuleRingtoneActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleRingtoneActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleRingtoneActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleRingtoneActionConfig + "\n"
                  + " Found:\n" + _existingRuleRingtoneActionConfig);
        }
        // ruleShareActionConfig expects eight columns: type, second and followType as INTEGER, and
        // title, subtitle and content as TEXT.
        final HashMap<String, TableInfo.Column> _columnsRuleShareActionConfig = new HashMap<String, TableInfo.Column>(8);
        _columnsRuleShareActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareActionConfig.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareActionConfig.put("second", new TableInfo.Column("second", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareActionConfig.put("followType", new TableInfo.Column("followType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareActionConfig.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareActionConfig.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareActionConfig.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleShareActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleShareActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleShareActionConfig = new TableInfo("ruleShareActionConfig", _columnsRuleShareActionConfig, _foreignKeysRuleShareActionConfig, _indicesRuleShareActionConfig);
        final TableInfo _existingRuleShareActionConfig = TableInfo.read(db, "ruleShareActionConfig");
        if (! _infoRuleShareActionConfig.equals(_existingRuleShareActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleShareActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleShareActionConfig + "\n"
                  + " Found:\n" + _existingRuleShareActionConfig);
        }
        // Expects six columns under the table name that ends in Model: packageName, uriAuthority,
        // sharePath and shareConfig, all TEXT.
        final HashMap<String, TableInfo.Column> _columnsRuleShareToAppActionConfigModel = new HashMap<String, TableInfo.Column>(6);
        _columnsRuleShareToAppActionConfigModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareToAppActionConfigModel.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareToAppActionConfigModel.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareToAppActionConfigModel.put("uriAuthority", new TableInfo.Column("uriAuthority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareToAppActionConfigModel.put("sharePath", new TableInfo.Column("sharePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareToAppActionConfigModel.put("shareConfig", new TableInfo.Column("shareConfig", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleShareToAppActionConfigModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleShareToAppActionConfigModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleShareToAppActionConfigModel = new TableInfo("ruleShareToAppActionConfigModel", _columnsRuleShareToAppActionConfigModel, _foreignKeysRuleShareToAppActionConfigModel, _indicesRuleShareToAppActionConfigModel);
        final TableInfo _existingRuleShareToAppActionConfigModel = TableInfo.read(db, "ruleShareToAppActionConfigModel");
        if (! _infoRuleShareToAppActionConfigModel.equals(_existingRuleShareToAppActionConfigModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleShareToAppActionConfigModel(top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToAppActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleShareToAppActionConfigModel + "\n"
                  + " Found:\n" + _existingRuleShareToAppActionConfigModel);
        }
        // ruleShareToServerActionConfig expects six columns: method, url, headerConfig and
        // shareDataConfig, all TEXT.
        final HashMap<String, TableInfo.Column> _columnsRuleShareToServerActionConfig = new HashMap<String, TableInfo.Column>(6);
        _columnsRuleShareToServerActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareToServerActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareToServerActionConfig.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareToServerActionConfig.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareToServerActionConfig.put("headerConfig", new TableInfo.Column("headerConfig", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleShareToServerActionConfig.put("shareDataConfig", new TableInfo.Column("shareDataConfig", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleShareToServerActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleShareToServerActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleShareToServerActionConfig = new TableInfo("ruleShareToServerActionConfig", _columnsRuleShareToServerActionConfig, _foreignKeysRuleShareToServerActionConfig, _indicesRuleShareToServerActionConfig);
        final TableInfo _existingRuleShareToServerActionConfig = TableInfo.read(db, "ruleShareToServerActionConfig");
        if (! _infoRuleShareToServerActionConfig.equals(_existingRuleShareToServerActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleShareToServerActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToServerActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleShareToServerActionConfig + "\n"
                  + " Found:\n" + _existingRuleShareToServerActionConfig);
        }
        // ruleTipActionConfig expects six columns, the same four TEXT fields as
        // ruleFixedActionConfig.
        final HashMap<String, TableInfo.Column> _columnsRuleTipActionConfig = new HashMap<String, TableInfo.Column>(6);
        _columnsRuleTipActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTipActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTipActionConfig.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTipActionConfig.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTipActionConfig.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTipActionConfig.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleTipActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleTipActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleTipActionConfig = new TableInfo("ruleTipActionConfig", _columnsRuleTipActionConfig, _foreignKeysRuleTipActionConfig, _indicesRuleTipActionConfig);
        final TableInfo _existingRuleTipActionConfig = TableInfo.read(db, "ruleTipActionConfig");
        if (! _infoRuleTipActionConfig.equals(_existingRuleTipActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleTipActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleTipActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleTipActionConfig + "\n"
                  + " Found:\n" + _existingRuleTipActionConfig);
        }
        // ruleVibrationActionConfig expects five columns. times is TEXT and count is INTEGER, so a
        // list of durations would have to be stored as text.
        final HashMap<String, TableInfo.Column> _columnsRuleVibrationActionConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsRuleVibrationActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleVibrationActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleVibrationActionConfig.put("scenes", new TableInfo.Column("scenes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleVibrationActionConfig.put("times", new TableInfo.Column("times", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleVibrationActionConfig.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleVibrationActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleVibrationActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleVibrationActionConfig = new TableInfo("ruleVibrationActionConfig", _columnsRuleVibrationActionConfig, _foreignKeysRuleVibrationActionConfig, _indicesRuleVibrationActionConfig);
        final TableInfo _existingRuleVibrationActionConfig = TableInfo.read(db, "ruleVibrationActionConfig");
        if (! _infoRuleVibrationActionConfig.equals(_existingRuleVibrationActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleVibrationActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleVibrationActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleVibrationActionConfig + "\n"
                  + " Found:\n" + _existingRuleVibrationActionConfig);
        }
        // ruleEasyShareActionConfig expects seven columns: label, packageName, activity, text and
        // config, all TEXT.
        final HashMap<String, TableInfo.Column> _columnsRuleEasyShareActionConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsRuleEasyShareActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleEasyShareActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleEasyShareActionConfig.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleEasyShareActionConfig.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleEasyShareActionConfig.put("activity", new TableInfo.Column("activity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleEasyShareActionConfig.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleEasyShareActionConfig.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleEasyShareActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleEasyShareActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleEasyShareActionConfig = new TableInfo("ruleEasyShareActionConfig", _columnsRuleEasyShareActionConfig, _foreignKeysRuleEasyShareActionConfig, _indicesRuleEasyShareActionConfig);
        final TableInfo _existingRuleEasyShareActionConfig = TableInfo.read(db, "ruleEasyShareActionConfig");
        if (! _infoRuleEasyShareActionConfig.equals(_existingRuleEasyShareActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleEasyShareActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleEasyShareActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleEasyShareActionConfig + "\n"
                  + " Found:\n" + _existingRuleEasyShareActionConfig);
        }
        // ruleStartShortcutActionConfig expects eleven columns. All nine after rUid are TEXT,
        // including categories and flags.
        final HashMap<String, TableInfo.Column> _columnsRuleStartShortcutActionConfig = new HashMap<String, TableInfo.Column>(11);
        _columnsRuleStartShortcutActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleStartShortcutActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleStartShortcutActionConfig.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleStartShortcutActionConfig.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleStartShortcutActionConfig.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleStartShortcutActionConfig.put("activity", new TableInfo.Column("activity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleStartShortcutActionConfig.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleStartShortcutActionConfig.put("flags", new TableInfo.Column("flags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleStartShortcutActionConfig.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleStartShortcutActionConfig.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleStartShortcutActionConfig.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleStartShortcutActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleStartShortcutActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleStartShortcutActionConfig = new TableInfo("ruleStartShortcutActionConfig", _columnsRuleStartShortcutActionConfig, _foreignKeysRuleStartShortcutActionConfig, _indicesRuleStartShortcutActionConfig);
        final TableInfo _existingRuleStartShortcutActionConfig = TableInfo.read(db, "ruleStartShortcutActionConfig");
        if (! _infoRuleStartShortcutActionConfig.equals(_existingRuleStartShortcutActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleStartShortcutActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleStartShortcutActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleStartShortcutActionConfig + "\n"
                  + " Found:\n" + _existingRuleStartShortcutActionConfig);
        }
        // ruleSaveActionConfig expects four columns: location as INTEGER and config as TEXT.
        final HashMap<String, TableInfo.Column> _columnsRuleSaveActionConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsRuleSaveActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleSaveActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleSaveActionConfig.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleSaveActionConfig.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleSaveActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleSaveActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleSaveActionConfig = new TableInfo("ruleSaveActionConfig", _columnsRuleSaveActionConfig, _foreignKeysRuleSaveActionConfig, _indicesRuleSaveActionConfig);
        final TableInfo _existingRuleSaveActionConfig = TableInfo.read(db, "ruleSaveActionConfig");
        if (! _infoRuleSaveActionConfig.equals(_existingRuleSaveActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleSaveActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleSaveActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleSaveActionConfig + "\n"
                  + " Found:\n" + _existingRuleSaveActionConfig);
        }
        // ruleToastActionConfig expects three columns: the key, rUid and text.
        final HashMap<String, TableInfo.Column> _columnsRuleToastActionConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsRuleToastActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleToastActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleToastActionConfig.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleToastActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleToastActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleToastActionConfig = new TableInfo("ruleToastActionConfig", _columnsRuleToastActionConfig, _foreignKeysRuleToastActionConfig, _indicesRuleToastActionConfig);
        final TableInfo _existingRuleToastActionConfig = TableInfo.read(db, "ruleToastActionConfig");
        if (! _infoRuleToastActionConfig.equals(_existingRuleToastActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleToastActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleToastActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleToastActionConfig + "\n"
                  + " Found:\n" + _existingRuleToastActionConfig);
        }
        // ruleOpenWidgetActionConfig expects twelve columns. Eight are INTEGER (display and
        // location types, alpha, size, position and widgetId), and packageName and className are
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsRuleOpenWidgetActionConfig = new HashMap<String, TableInfo.Column>(12);
        _columnsRuleOpenWidgetActionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenWidgetActionConfig.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenWidgetActionConfig.put("displayType", new TableInfo.Column("displayType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenWidgetActionConfig.put("locationType", new TableInfo.Column("locationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenWidgetActionConfig.put("alpha", new TableInfo.Column("alpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenWidgetActionConfig.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenWidgetActionConfig.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenWidgetActionConfig.put("x", new TableInfo.Column("x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenWidgetActionConfig.put("y", new TableInfo.Column("y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenWidgetActionConfig.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenWidgetActionConfig.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleOpenWidgetActionConfig.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleOpenWidgetActionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleOpenWidgetActionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleOpenWidgetActionConfig = new TableInfo("ruleOpenWidgetActionConfig", _columnsRuleOpenWidgetActionConfig, _foreignKeysRuleOpenWidgetActionConfig, _indicesRuleOpenWidgetActionConfig);
        final TableInfo _existingRuleOpenWidgetActionConfig = TableInfo.read(db, "ruleOpenWidgetActionConfig");
        if (! _infoRuleOpenWidgetActionConfig.equals(_existingRuleOpenWidgetActionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleOpenWidgetActionConfig(top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenWidgetActionConfigModel).\n"
                  + " Expected:\n" + _infoRuleOpenWidgetActionConfig + "\n"
                  + " Found:\n" + _existingRuleOpenWidgetActionConfig);
        }
        // ruleWithPackage expects four columns: type and packageId as INTEGER, with no index.
        final HashMap<String, TableInfo.Column> _columnsRuleWithPackage = new HashMap<String, TableInfo.Column>(4);
        _columnsRuleWithPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleWithPackage.put("rUid", new TableInfo.Column("rUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleWithPackage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleWithPackage.put("packageId", new TableInfo.Column("packageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleWithPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleWithPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleWithPackage = new TableInfo("ruleWithPackage", _columnsRuleWithPackage, _foreignKeysRuleWithPackage, _indicesRuleWithPackage);
        final TableInfo _existingRuleWithPackage = TableInfo.read(db, "ruleWithPackage");
        if (! _infoRuleWithPackage.equals(_existingRuleWithPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "ruleWithPackage(top.quatevik.notificationfilter.model.rules.RuleWithPackageModel).\n"
                  + " Expected:\n" + _infoRuleWithPackage + "\n"
                  + " Found:\n" + _existingRuleWithPackage);
        }
        // Reached only when all thirty tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f6855ff68329ed89b93cd0a4f7f8fe43", "3f774ec14da48511a7ad8e802e371304");
    // The file name comes from the builder configuration, and the RoomOpenHelper above is
    // installed as the callback that receives the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied through the configuration decides which SQLite implementation backs the
    // helper. This method only passes the assembled configuration to it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that observers use to learn of writes. The empty maps mean no table has a
   * shadow table and no view depends on a table. The thirty names match the created tables in the
   * same order, so a table missing here would never notify its observers.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "rule","ruleEvent","ruleOtherConfig","ruleOutput","ruleRange","ruleTestNotification","ruleError","shareToServerLog","ruleActionSettings","ruleBarrageActionConfig","ruleBroadcastActionConfig","ruleClickButtonActionConfig","ruleClickNotificationActionConfig","ruleCopyActionConfig","ruleFixedActionConfig","ruleOpenAppActionConfig","rulePopupActionConfig","ruleRemoveActionConfig","ruleRingtoneActionConfig","ruleShareActionConfig","ruleShareToAppActionConfigModel","ruleShareToServerActionConfig","ruleTipActionConfig","ruleVibrationActionConfig","ruleEasyShareActionConfig","ruleStartShortcutActionConfig","ruleSaveActionConfig","ruleToastActionConfig","ruleOpenWidgetActionConfig","ruleWithPackage");
  }

  /**
   * Deletes every row from the thirty tables in one transaction, then checkpoints and compacts the
   * file. Callers must be off the main thread.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs creation, migration and
    // validation through the delegate before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the database wrapper rather than _db so that Room's own transaction
      // bookkeeping takes part.
      super.beginTransaction();
      // A DELETE without WHERE empties the table but keeps the AUTOINCREMENT counter in
      // sqlite_sequence. For example, if the last rule id was 57, the next insert after clearing
      // gets 58, not 1. No table has a foreign key, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `rule`");
      _db.execSQL("DELETE FROM `ruleEvent`");
      _db.execSQL("DELETE FROM `ruleOtherConfig`");
      _db.execSQL("DELETE FROM `ruleOutput`");
      _db.execSQL("DELETE FROM `ruleRange`");
      _db.execSQL("DELETE FROM `ruleTestNotification`");
      _db.execSQL("DELETE FROM `ruleError`");
      _db.execSQL("DELETE FROM `shareToServerLog`");
      _db.execSQL("DELETE FROM `ruleActionSettings`");
      _db.execSQL("DELETE FROM `ruleBarrageActionConfig`");
      _db.execSQL("DELETE FROM `ruleBroadcastActionConfig`");
      _db.execSQL("DELETE FROM `ruleClickButtonActionConfig`");
      _db.execSQL("DELETE FROM `ruleClickNotificationActionConfig`");
      _db.execSQL("DELETE FROM `ruleCopyActionConfig`");
      _db.execSQL("DELETE FROM `ruleFixedActionConfig`");
      _db.execSQL("DELETE FROM `ruleOpenAppActionConfig`");
      _db.execSQL("DELETE FROM `rulePopupActionConfig`");
      _db.execSQL("DELETE FROM `ruleRemoveActionConfig`");
      _db.execSQL("DELETE FROM `ruleRingtoneActionConfig`");
      _db.execSQL("DELETE FROM `ruleShareActionConfig`");
      _db.execSQL("DELETE FROM `ruleShareToAppActionConfigModel`");
      _db.execSQL("DELETE FROM `ruleShareToServerActionConfig`");
      _db.execSQL("DELETE FROM `ruleTipActionConfig`");
      _db.execSQL("DELETE FROM `ruleVibrationActionConfig`");
      _db.execSQL("DELETE FROM `ruleEasyShareActionConfig`");
      _db.execSQL("DELETE FROM `ruleStartShortcutActionConfig`");
      _db.execSQL("DELETE FROM `ruleSaveActionConfig`");
      _db.execSQL("DELETE FROM `ruleToastActionConfig`");
      _db.execSQL("DELETE FROM `ruleOpenWidgetActionConfig`");
      _db.execSQL("DELETE FROM `ruleWithPackage`");
      // Reached only if all thirty deletes succeed. If any one throws, this is skipped and
      // endTransaction rolls back every delete, leaving the data as it was.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back according to whether setTransactionSuccessful was reached.
      super.endTransaction();
      // Runs even after a failed delete. A full checkpoint writes pending write-ahead-log content
      // into the main file, and the cursor is closed at once since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had an outer transaction
      // open, the nested one ends here but the check still sees a transaction, so compaction is
      // skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are returned and the file can
        // shrink.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO or repository interface to the converter classes its implementation reports
   * needing. Room checks this while initialising, so a converter missing from the builder fails
   * early instead of at the first query.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is rebuilt on every call, so each caller gets its own map.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RuleDao.class, RuleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RuleSortDao.class, RuleSortDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IconRepository.class, IconRepositoryImpl.getRequiredConverters());
    _typeConvertersMap.put(RuleEventDao.class, RuleEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConfigRepository.class, ConfigRepositoryImpl.getRequiredConverters());
    _typeConvertersMap.put(RuleOtherConfigDao.class, RuleOtherConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RuleErrorDao.class, RuleErrorDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShareToServerLogDao.class, ShareToServerLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarrageConfigDao.class, BarrageConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BroadcastConfigDao.class, BroadcastConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClickButtonConfigDao.class, ClickButtonConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClickNotificationConfigDao.class, ClickNotificationConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CopyConfigDao.class, CopyConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FixedConfigDao.class, FixedConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PopupConfigDao.class, PopupConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemoveConfigDao.class, RemoveConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RingtoneConfigDao.class, RingtoneConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShareConfigDao.class, ShareConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShareToAppConfigDao.class, ShareToAppConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OpenAppConfigDao.class, OpenAppConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShareActionConfigDao.class, ShareActionConfigDaoImpl.getRequiredConverters());
    // Keyed by TipConfigDao but reads converters from RuleShareToServerActionDao, the same class
    // getRuleStatusDao instantiates. The check therefore covers the object actually handed out.
    _typeConvertersMap.put(TipConfigDao.class, RuleShareToServerActionDao.getRequiredConverters());
    _typeConvertersMap.put(RuleTipDao.class, RuleTipDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StartShortcutConfigDao.class, StartShortcutConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VibrationConfigDao.class, VibrationConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OpenWidgetConfigDao.class, OpenWidgetConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ToastConfigDao.class, ToastConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RuleWithPackageConfigDao.class, RuleWithPackageConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RuleOpenWidgetActionConfigDao.class, RuleOpenWidgetActionConfigDaoImpl.getRequiredConverters());
    // Keyed by PackageDao with converters from RuleWithPackageDao, matching the class
    // getRuleCustomDao creates.
    _typeConvertersMap.put(PackageDao.class, RuleWithPackageDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set because this database declares no auto-migration specs, so there is
   * nothing for the builder to supply.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list. Any move to or from version 7 must come from migrations given to the
   * builder, or from a destructive fallback if that is allowed.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Returns the single RuleDaoImpl for this database, creating it on the first call. The getters
   * below repeat the same double-checked pattern for their own fields.
   */
  @Override
  public RuleDao getRuleDao() {
    // Fast path without locking. Once the field is set, no later call touches the monitor.
    if (_ruleDao != null) {
      return _ruleDao;
    } else {
      // Locks on the database object itself, so every getter here shares one monitor. Two threads
      // building different DAOs for the first time wait on each other briefly.
      synchronized(this) {
        // Checked again inside the lock because another thread may have stored the DAO between the
        // unlocked read and entering synchronized. Without this, two instances could be built and
        // one lost.
        if(_ruleDao == null) {
          _ruleDao = new RuleDaoImpl(this);
        }
        // Returns from inside the lock so this thread hands back the instance it or the winning
        // thread stored.
        return _ruleDao;
      }
    }
  }

  /**
   * Backed by _ruleSortDao: the first call builds a RuleSortDaoImpl over this database, and every
   * later call returns that same object.
   */
  @Override
  public RuleSortDao getRuleActionSettingsDao() {
    if (_ruleSortDao != null) {
      return _ruleSortDao;
    } else {
      synchronized(this) {
        if(_ruleSortDao == null) {
          _ruleSortDao = new RuleSortDaoImpl(this);
        }
        return _ruleSortDao;
      }
    }
  }

  /**
   * Returns the shared VibrationConfigDaoImpl from _vibrationConfigDao, building it under the
   * database monitor on first use.
   */
  @Override
  public VibrationConfigDao getRuleSortDao() {
    if (_vibrationConfigDao != null) {
      return _vibrationConfigDao;
    } else {
      synchronized(this) {
        if(_vibrationConfigDao == null) {
          _vibrationConfigDao = new VibrationConfigDaoImpl(this);
        }
        return _vibrationConfigDao;
      }
    }
  }

  /**
   * Returns the shared ShareConfigDaoImpl held in _shareConfigDao, created on first call with this
   * database as its query runner.
   */
  @Override
  public ShareConfigDao getRuleTimeDao() {
    if (_shareConfigDao != null) {
      return _shareConfigDao;
    } else {
      synchronized(this) {
        if(_shareConfigDao == null) {
          _shareConfigDao = new ShareConfigDaoImpl(this);
        }
        return _shareConfigDao;
      }
    }
  }

  /**
   * Returns the ToastConfigDaoImpl cached in _toastConfigDao, using the same lazy, locked first
   * construction.
   */
  @Override
  public ToastConfigDao getRuleMatchDao() {
    if (_toastConfigDao != null) {
      return _toastConfigDao;
    } else {
      synchronized(this) {
        if(_toastConfigDao == null) {
          _toastConfigDao = new ToastConfigDaoImpl(this);
        }
        return _toastConfigDao;
      }
    }
  }

  /**
   * Returns the RuleWithPackageConfigDaoImpl cached in _ruleWithPackageConfigDao, built once on
   * first request.
   */
  @Override
  public RuleWithPackageConfigDao getRuleIconDao() {
    if (_ruleWithPackageConfigDao != null) {
      return _ruleWithPackageConfigDao;
    } else {
      synchronized(this) {
        if(_ruleWithPackageConfigDao == null) {
          _ruleWithPackageConfigDao = new RuleWithPackageConfigDaoImpl(this);
        }
        return _ruleWithPackageConfigDao;
      }
    }
  }

  /**
   * Returns the ShareActionConfigDaoImpl cached in _shareActionConfigDao. Concurrent first calls
   * still end with one instance.
   */
  @Override
  public ShareActionConfigDao getRuleEventDao() {
    if (_shareActionConfigDao != null) {
      return _shareActionConfigDao;
    } else {
      synchronized(this) {
        if(_shareActionConfigDao == null) {
          _shareActionConfigDao = new ShareActionConfigDaoImpl(this);
        }
        return _shareActionConfigDao;
      }
    }
  }

  /**
   * Returns the CopyConfigDaoImpl cached in _copyConfigDao, created once under the lock.
   */
  @Override
  public CopyConfigDao getRuleTitleDao() {
    if (_copyConfigDao != null) {
      return _copyConfigDao;
    } else {
      synchronized(this) {
        if(_copyConfigDao == null) {
          _copyConfigDao = new CopyConfigDaoImpl(this);
        }
        return _copyConfigDao;
      }
    }
  }

  /**
   * Returns the RingtoneConfigDaoImpl cached in _ringtoneConfigDao, created once under the lock.
   */
  @Override
  public RingtoneConfigDao getRuleDateDao() {
    if (_ringtoneConfigDao != null) {
      return _ringtoneConfigDao;
    } else {
      synchronized(this) {
        if(_ringtoneConfigDao == null) {
          _ringtoneConfigDao = new RingtoneConfigDaoImpl(this);
        }
        return _ringtoneConfigDao;
      }
    }
  }

  /**
   * Returns the PopupConfigDaoImpl cached in _popupConfigDao, created once under the lock.
   */
  @Override
  public PopupConfigDao getRuleFilterDao() {
    if (_popupConfigDao != null) {
      return _popupConfigDao;
    } else {
      synchronized(this) {
        if(_popupConfigDao == null) {
          _popupConfigDao = new PopupConfigDaoImpl(this);
        }
        return _popupConfigDao;
      }
    }
  }

  /**
   * Returns the BroadcastConfigDaoImpl cached in _broadcastConfigDao, created once under the lock.
   */
  @Override
  public BroadcastConfigDao getRuleRemoveConfigDao() {
    if (_broadcastConfigDao != null) {
      return _broadcastConfigDao;
    } else {
      synchronized(this) {
        if(_broadcastConfigDao == null) {
          _broadcastConfigDao = new BroadcastConfigDaoImpl(this);
        }
        return _broadcastConfigDao;
      }
    }
  }

  /**
   * Declared to return PackageDao. The object built and cached in _packageDao is a
   * RuleWithPackageDao constructed with this database.
   */
  @Override
  public PackageDao getRuleCustomDao() {
    if (_packageDao != null) {
      return _packageDao;
    } else {
      synchronized(this) {
        if(_packageDao == null) {
          _packageDao = new RuleWithPackageDao(this);
        }
        return _packageDao;
      }
    }
  }

  /**
   * Returns the ClickButtonConfigDaoImpl cached in _clickButtonConfigDao, created once under the
   * lock.
   */
  @Override
  public ClickButtonConfigDao getRuleOpenWidgetConfigDao() {
    if (_clickButtonConfigDao != null) {
      return _clickButtonConfigDao;
    } else {
      synchronized(this) {
        if(_clickButtonConfigDao == null) {
          _clickButtonConfigDao = new ClickButtonConfigDaoImpl(this);
        }
        return _clickButtonConfigDao;
      }
    }
  }

  /**
   * Returns the ConfigRepositoryImpl cached in _configRepository. A repository is built and shared
   * exactly like the DAOs.
   */
  @Override
  public ConfigRepository getRuleSaveConfigDao() {
    if (_configRepository != null) {
      return _configRepository;
    } else {
      synchronized(this) {
        if(_configRepository == null) {
          _configRepository = new ConfigRepositoryImpl(this);
        }
        return _configRepository;
      }
    }
  }

  /**
   * Returns the IconRepositoryImpl cached in _iconRepository, built once with this database.
   */
  @Override
  public IconRepository getRuleShareConfigDao() {
    if (_iconRepository != null) {
      return _iconRepository;
    } else {
      synchronized(this) {
        if(_iconRepository == null) {
          _iconRepository = new IconRepositoryImpl(this);
        }
        return _iconRepository;
      }
    }
  }

  /**
   * Returns the ClickNotificationConfigDaoImpl cached in _clickNotificationConfigDao, created once
   * under the lock.
   */
  @Override
  public ClickNotificationConfigDao getRuleNotificationDao() {
    if (_clickNotificationConfigDao != null) {
      return _clickNotificationConfigDao;
    } else {
      synchronized(this) {
        if(_clickNotificationConfigDao == null) {
          _clickNotificationConfigDao = new ClickNotificationConfigDaoImpl(this);
        }
        return _clickNotificationConfigDao;
      }
    }
  }

  /**
   * Returns the FixedConfigDaoImpl cached in _fixedConfigDao, created once under the lock.
   */
  @Override
  public FixedConfigDao getFixedConfigDao() {
    if (_fixedConfigDao != null) {
      return _fixedConfigDao;
    } else {
      synchronized(this) {
        if(_fixedConfigDao == null) {
          _fixedConfigDao = new FixedConfigDaoImpl(this);
        }
        return _fixedConfigDao;
      }
    }
  }

  /**
   * Returns the RuleTipDaoImpl cached in _ruleTipDao, created once under the lock.
   */
  @Override
  public RuleTipDao getRuleExtraDao() {
    if (_ruleTipDao != null) {
      return _ruleTipDao;
    } else {
      synchronized(this) {
        if(_ruleTipDao == null) {
          _ruleTipDao = new RuleTipDaoImpl(this);
        }
        return _ruleTipDao;
      }
    }
  }

  /**
   * Returns the ShareToServerLogDao_Impl cached in _shareToServerLogDao. That same class is listed
   * for ShareToServerLogDao in the converter map.
   */
  @Override
  public ShareToServerLogDao getRuleWidgetDao() {
    if (_shareToServerLogDao != null) {
      return _shareToServerLogDao;
    } else {
      synchronized(this) {
        if(_shareToServerLogDao == null) {
          _shareToServerLogDao = new ShareToServerLogDao_Impl(this);
        }
        return _shareToServerLogDao;
      }
    }
  }

  /**
   * Returns the RemoveConfigDaoImpl cached in _removeConfigDao, created once under the lock.
   */
  @Override
  public RemoveConfigDao getPackageGroupDao() {
    if (_removeConfigDao != null) {
      return _removeConfigDao;
    } else {
      synchronized(this) {
        if(_removeConfigDao == null) {
          _removeConfigDao = new RemoveConfigDaoImpl(this);
        }
        return _removeConfigDao;
      }
    }
  }

  /**
   * Returns the RuleOpenWidgetActionConfigDaoImpl cached in _ruleOpenWidgetActionConfigDao,
   * created once under the lock.
   */
  @Override
  public RuleOpenWidgetActionConfigDao getRuleBackupDao() {
    if (_ruleOpenWidgetActionConfigDao != null) {
      return _ruleOpenWidgetActionConfigDao;
    } else {
      synchronized(this) {
        if(_ruleOpenWidgetActionConfigDao == null) {
          _ruleOpenWidgetActionConfigDao = new RuleOpenWidgetActionConfigDaoImpl(this);
        }
        return _ruleOpenWidgetActionConfigDao;
      }
    }
  }

  /**
   * Returns the RuleEventDaoImpl cached in _ruleEventDao, created once under the lock.
   */
  @Override
  public RuleEventDao getRuleToastConfigDao() {
    if (_ruleEventDao != null) {
      return _ruleEventDao;
    } else {
      synchronized(this) {
        if(_ruleEventDao == null) {
          _ruleEventDao = new RuleEventDaoImpl(this);
        }
        return _ruleEventDao;
      }
    }
  }

  /**
   * Returns the BarrageConfigDaoImpl cached in _barrageConfigDao, created once under the lock.
   */
  @Override
  public BarrageConfigDao getRuleWithPackageDao() {
    if (_barrageConfigDao != null) {
      return _barrageConfigDao;
    } else {
      synchronized(this) {
        if(_barrageConfigDao == null) {
          _barrageConfigDao = new BarrageConfigDaoImpl(this);
        }
        return _barrageConfigDao;
      }
    }
  }

  /**
   * Returns the StartShortcutConfigDaoImpl cached in _startShortcutConfigDao, created once under
   * the lock.
   */
  @Override
  public StartShortcutConfigDao getRuleSoundDao() {
    if (_startShortcutConfigDao != null) {
      return _startShortcutConfigDao;
    } else {
      synchronized(this) {
        if(_startShortcutConfigDao == null) {
          _startShortcutConfigDao = new StartShortcutConfigDaoImpl(this);
        }
        return _startShortcutConfigDao;
      }
    }
  }

  /**
   * Returns the RuleErrorDaoImpl cached in _ruleErrorDao, created once under the lock.
   */
  @Override
  public RuleErrorDao getRuleBarrageConfigDao() {
    if (_ruleErrorDao != null) {
      return _ruleErrorDao;
    } else {
      synchronized(this) {
        if(_ruleErrorDao == null) {
          _ruleErrorDao = new RuleErrorDaoImpl(this);
        }
        return _ruleErrorDao;
      }
    }
  }

  /**
   * Returns the OpenWidgetConfigDaoImpl cached in _openWidgetConfigDao, created once under the
   * lock.
   */
  @Override
  public OpenWidgetConfigDao getRuleRuntimeDao() {
    if (_openWidgetConfigDao != null) {
      return _openWidgetConfigDao;
    } else {
      synchronized(this) {
        if(_openWidgetConfigDao == null) {
          _openWidgetConfigDao = new OpenWidgetConfigDaoImpl(this);
        }
        return _openWidgetConfigDao;
      }
    }
  }

  /**
   * Declared to return TipConfigDao. The instance built and cached in _tipConfigDao is a
   * RuleShareToServerActionDao over this database.
   */
  @Override
  public TipConfigDao getRuleStatusDao() {
    if (_tipConfigDao != null) {
      return _tipConfigDao;
    } else {
      synchronized(this) {
        if(_tipConfigDao == null) {
          _tipConfigDao = new RuleShareToServerActionDao(this);
        }
        return _tipConfigDao;
      }
    }
  }

  /**
   * Returns the OpenAppConfigDaoImpl cached in _openAppConfigDao, created once under the lock.
   */
  @Override
  public OpenAppConfigDao getRuleLogDao() {
    if (_openAppConfigDao != null) {
      return _openAppConfigDao;
    } else {
      synchronized(this) {
        if(_openAppConfigDao == null) {
          _openAppConfigDao = new OpenAppConfigDaoImpl(this);
        }
        return _openAppConfigDao;
      }
    }
  }

  /**
   * Returns the ShareToAppConfigDaoImpl cached in _shareToAppConfigDao, created once under the
   * lock.
   */
  @Override
  public ShareToAppConfigDao getRuleSpecDao() {
    if (_shareToAppConfigDao != null) {
      return _shareToAppConfigDao;
    } else {
      synchronized(this) {
        if(_shareToAppConfigDao == null) {
          _shareToAppConfigDao = new ShareToAppConfigDaoImpl(this);
        }
        return _shareToAppConfigDao;
      }
    }
  }

  /**
   * Returns the RuleOtherConfigDaoImpl cached in _ruleOtherConfigDao. It is the last of the thirty
   * lazily built accessors and shares the same monitor.
   */
  @Override
  public RuleOtherConfigDao getRuleRemoveSettingsDao() {
    if (_ruleOtherConfigDao != null) {
      return _ruleOtherConfigDao;
    } else {
      synchronized(this) {
        if(_ruleOtherConfigDao == null) {
          _ruleOtherConfigDao = new RuleOtherConfigDaoImpl(this);
        }
        return _ruleOtherConfigDao;
      }
    }
  }
}
