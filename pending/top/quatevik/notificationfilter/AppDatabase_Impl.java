/*
 * Declares the SQLite schema of 31 app tables plus room_master_table, checks an opened database
 * against that schema table by table, and hands out one lazily built DAO object per DAO interface.
 * h builds an oc1 callback: its a creates the tables, b drops them and passes db to each entry of
 * the inherited list h, and g compares expected with found table layouts. That callback then goes
 * through the wy1.b chain to config.a. The g() override registers the same 31 table names with
 * androidx.room.InvalidationTracker. The 33 DAO accessors share one lock, this, and cache their
 * instances in volatile fields.
 */
package top.quatevik.notificationfilter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FilterDao;
import unnamed.FilterDao_Impl;
import unnamed.NotificationChannelDao;
import unnamed.NotificationChannelDao_Impl;
import unnamed.NotificationDao;
import unnamed.NotificationDao_Impl;
import unnamed.NotificationUseRulesDao;
import unnamed.NotificationUseRulesDao_Impl;
import unnamed.PackageDao;
import unnamed.PackageDao_Impl;
import unnamed.RuleActionSettingsDao;
import unnamed.RuleActionSettingsDao_Impl;
import unnamed.RuleBarrageDao;
import unnamed.RuleBarrageDao_Impl;
import unnamed.RuleBroadcastDao;
import unnamed.RuleBroadcastDao_Impl;
import unnamed.RuleChannelDao;
import unnamed.RuleChannelDao_Impl;
import unnamed.RuleClickButtonDao;
import unnamed.RuleClickButtonDao_Impl;
import unnamed.RuleClickDao;
import unnamed.RuleClickDao_Impl;
import unnamed.RuleCopyActionDao;
import unnamed.RuleCopyActionDao_Impl;
import unnamed.RuleCustomRingtoneDao;
import unnamed.RuleCustomRingtoneDao_Impl;
import unnamed.RuleCustomVibrationDao;
import unnamed.RuleCustomVibrationDao_Impl;
import unnamed.RuleDao;
import unnamed.RuleDao_Impl;
import unnamed.RuleErrorDao;
import unnamed.RuleErrorDao_Impl;
import unnamed.RuleEventDao;
import unnamed.RuleEventDao_Impl;
import unnamed.RuleFixedActionDao;
import unnamed.RuleFixedActionDao_Impl;
import unnamed.RuleNotificationDao;
import unnamed.RuleNotificationDao_Impl;
import unnamed.RuleOpenAppConfigDao;
import unnamed.RuleOpenAppConfigDao_Impl;
import unnamed.RuleOpenAppDao;
import unnamed.RuleOpenAppDao_Impl;
import unnamed.RuleOtherConfigDao;
import unnamed.RuleOtherConfigDao_Impl;
import unnamed.RuleOutputDao;
import unnamed.RuleOutputDao_Impl;
import unnamed.RulePackageDao;
import unnamed.RulePackageDao_Impl;
import unnamed.RulePopupActionDao;
import unnamed.RulePopupActionDao_Impl;
import unnamed.RuleRangeDao;
import unnamed.RuleRangeDao_Impl;
import unnamed.RuleRemoveActionDao;
import unnamed.RuleRemoveActionDao_Impl;
import unnamed.RuleShareActionDao;
import unnamed.RuleShareActionDao_Impl;
import unnamed.RuleShareToAppDao;
import unnamed.RuleShareToAppDao_Impl;
import unnamed.RuleShareToServerDao;
import unnamed.RuleShareToServerDao_Impl;
import unnamed.RuleTestNotificationDao;
import unnamed.RuleTestNotificationDao_Impl;
import unnamed.RuleTipActionDao;
import unnamed.RuleTipActionDao_Impl;
import unnamed.ShareToServerLogDao;
import unnamed.ShareToServerLogDao_Impl;
import unnamed.bo0;
import unnamed.fq;
import unnamed.ka;
import unnamed.mc1;
import unnamed.mz1;
import unnamed.oc1;
import unnamed.sq;
import unnamed.vy1;
import unnamed.wy1;

/**
 * Extends AppDatabase and supplies its schema, its open helper and its DAO accessors. The only
 * state declared here is the 33 DAO references, each null until first requested. The members a, h
 * and v that the callback uses are not declared in this class and are reached through
 * AppDatabase_Impl.this.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each field caches one DAO instance and is written inside synchronized(this) by its accessor
     * below. Because the field is volatile, a reference stored by one thread, together with the
     * writes its constructor made, is visible to threads that later take the unsynchronized fast
     * path. Nothing in this class writes null back, so once set, a field keeps the same instance
     * for the life of this database object.
     */
    public volatile RuleDao ruleDao;
    public volatile FilterDao filterDao;
    public volatile RuleOutputDao ruleOutputDao;
    public volatile RuleEventDao ruleEventDao;
    public volatile RuleChannelDao ruleChannelDao;
    public volatile PackageDao packageDao;
    public volatile NotificationDao notificationDao;
    public volatile NotificationChannelDao notificationChannelDao;
    public volatile RuleOpenAppDao ruleOpenAppDao;
    public volatile RuleShareToAppDao ruleShareToAppDao;
    public volatile RuleShareToServerDao ruleShareToServerDao;
    public volatile RuleTestNotificationDao ruleTestNotificationDao;
    public volatile RuleOtherConfigDao ruleOtherConfigDao;
    public volatile RuleErrorDao ruleErrorDao;
    public volatile ShareToServerLogDao shareToServerLogDao;
    public volatile RuleCustomRingtoneDao ruleCustomRingtoneDao;
    public volatile RuleCustomVibrationDao ruleCustomVibrationDao;
    public volatile NotificationUseRulesDao notificationUseRulesDao;
    public volatile RuleRangeDao ruleRangeDao;
    public volatile RuleBroadcastDao ruleBroadcastDao;
    public volatile RulePackageDao rulePackageDao;
    public volatile RuleBarrageDao ruleBarrageDao;
    public volatile RuleClickDao ruleClickDao;
    public volatile RuleClickButtonDao ruleClickButtonDao;
    public volatile RuleCopyActionDao ruleCopyActionDao;
    public volatile RuleFixedActionDao ruleFixedActionDao;
    public volatile RuleShareActionDao ruleShareActionDao;
    public volatile RulePopupActionDao rulePopupActionDao;
    public volatile RuleTipActionDao ruleTipActionDao;
    public volatile RuleRemoveActionDao ruleRemoveActionDao;
    public volatile RuleActionSettingsDao ruleActionSettingsDao;
    public volatile RuleOpenAppConfigDao ruleOpenAppConfigDao;
    public volatile RuleNotificationDao ruleNotificationDao;

    // Tracks changes to every table of the schema.
    @Override
    public androidx.room.InvalidationTracker g() {
        // Both maps are empty, so InvalidationTracker is given no shadow tables and no views: only
        // the plain table names listed below are tracked, each under its own name.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // These 31 names match the 31 CREATE TABLE statements in the callback's a and the 31 DROP
        // statements in b; room_master_table is left out. A table added to the schema also has to
        // be named here, or writes to it are not among the changes this tracker observes.
        return new androidx.room.InvalidationTracker(
                this, shadowTablesMap, viewTables, "filter", "notification",
                "notificationChannel", "notificationUseRules", "package", "ruleEvent", "ruleChannel",
                "rule", "ruleOpenApp", "ruleOutput", "ruleShareToApp", "ruleShareToServer",
                "ruleTestNotification", "ruleOtherConfig", "ruleError", "shareToServerLog",
                "ruleCustomRingtone", "ruleCustomVibration", "ruleRange", "rulePackage", "ruleClickNotification",
                "ruleClickButton", "ruleBarrage", "ruleBroadcastActionConfig", "ruleCopyActionConfig",
                "ruleFixedActionConfig", "ruleShareActionConfig", "rulePopupActionConfig",
                "ruleRemoveActionConfig", "ruleTipActionConfig", "ruleActionSettings");
    }

    // Builds the open helper for schema version 15.
    @Override
    public wy1 h(sq config) {
        // The anonymous oc1.a subclass carries the schema logic, and oc1 receives it together with
        // two hash strings. The first hash is the same literal that a writes into
        // room_master_table, so if the schema in a and g changes, that literal has to be kept
        // equal in both places.
        final oc1 _openCallback = new oc1(config, new oc1.a(15) {
            @Override
            public void a(final vy1 db) {
                // Each statement here uses CREATE TABLE IF NOT EXISTS. On a database that already
                // holds some of these tables, those tables stay as they are, including any older
                // column layout, and only missing ones are added. A layout mismatch therefore does
                // not fail here; it shows up in g's comparison. Every id column is INTEGER PRIMARY
                // KEY AUTOINCREMENT, so SQLite hands out increasing row ids and does not reuse ids
                // of deleted rows.
                db.k("CREATE TABLE IF NOT EXISTS `filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageId` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `ruleName` TEXT NOT NULL, `ruleDescription` TEXT NOT NULL, `userId` INTEGER NOT NULL, `filterRange` INTEGER NOT NULL, `testTitle` TEXT NOT NULL, `ruleTitle` TEXT NOT NULL, `testContent` TEXT NOT NULL, `ruleContent` TEXT NOT NULL, `filterEvent` TEXT NOT NULL, `filterTitle` TEXT NOT NULL, `filterContent` TEXT NOT NULL, `isUse` INTEGER NOT NULL, `sort` INTEGER NOT NULL)");
                // Among the 31 app tables, packageId here is the one column without NOT NULL, so
                // notification rows may carry no package; g mirrors this with false in that
                // column's entry. createDate is TEXT here, whereas ruleError and shareToServerLog
                // store createDate as INTEGER.
                db.k("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationId` INTEGER NOT NULL, `packageId` INTEGER, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL, `buttonGroup` TEXT NOT NULL, `channelId` TEXT NOT NULL, `createDate` TEXT NOT NULL, `isFilter` INTEGER NOT NULL, `source` TEXT NOT NULL)");
                // The column name group is an SQL keyword. The backticks used throughout these
                // statements are what allow it to serve as an identifier.
                db.k("CREATE TABLE IF NOT EXISTS `notificationChannel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageId` INTEGER NOT NULL, `group` TEXT NOT NULL, `channelId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL)");
                // UNIQUE on channelId means two notificationChannel rows cannot share a channelId,
                // even if their packageId differs. Inserting channelId "c1" for package 1 and
                // again for package 2 conflicts on the second row, and the outcome then depends on
                // the conflict handling of the inserting DAO.
                db.k("CREATE UNIQUE INDEX IF NOT EXISTS `index_notificationChannel_channelId` ON `notificationChannel` (`channelId`)");
                // Holds pairs of an integer notificationId and a text rUid. The schema declares no
                // foreign key, so neither value is checked against the notification or rule
                // tables, and with no unique index the same pair may be stored more than once.
                db.k("CREATE TABLE IF NOT EXISTS `notificationUseRules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationId` INTEGER NOT NULL, `rUid` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `package` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `packageName` TEXT NOT NULL, `uid` INTEGER NOT NULL, `isLaunch` INTEGER NOT NULL, `isSaveNotification` INTEGER NOT NULL)");
                // The unique index covers the pair (packageName, uid), not packageName alone. Rows
                // ("a.b", 0) and ("a.b", 10) can coexist, while a second ("a.b", 0) conflicts with
                // the first.
                db.k("CREATE UNIQUE INDEX IF NOT EXISTS `index_package_packageName_uid` ON `package` (`packageName`, `uid`)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `event` INTEGER NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleChannel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `channelId` INTEGER NOT NULL)");
                // rule is the widest table, with 31 columns, and g's rule block holds exactly 31
                // matching entries. Adding or retyping a column means editing this statement and
                // the put calls in that block together.
                db.k("CREATE TABLE IF NOT EXISTS `rule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageId` INTEGER NOT NULL, `rUid` TEXT NOT NULL, `pRUid` TEXT NOT NULL, `uuid` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `ruleName` TEXT NOT NULL, `ruleDescription` TEXT NOT NULL, `userId` INTEGER NOT NULL, `filterRange` INTEGER NOT NULL, `notificationChannelType` INTEGER NOT NULL, `ruleChannel` TEXT NOT NULL, `ruleMatchType` INTEGER NOT NULL, `ruleNotificationType` INTEGER NOT NULL, `ruleNotification` TEXT NOT NULL, `ruleTitleType` INTEGER NOT NULL, `ruleTitle` TEXT NOT NULL, `ruleSubTitleType` INTEGER NOT NULL, `ruleSubTitle` TEXT NOT NULL, `ruleContentType` INTEGER NOT NULL, `ruleContent` TEXT NOT NULL, `ruleButtonType` INTEGER NOT NULL, `ruleButton` TEXT NOT NULL, `price` INTEGER NOT NULL, `delayRun` INTEGER NOT NULL, `runTimeRanges` TEXT NOT NULL, `isUse` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL, `isLocking` INTEGER NOT NULL, `isAutoUpgrade` INTEGER NOT NULL, `sort` INTEGER NOT NULL)");
                // rUid is unique across rule rows. Many other tables also carry a TEXT rUid
                // column, but none of them indexes it or makes it unique, so several rows in those
                // tables may share one rUid.
                db.k("CREATE UNIQUE INDEX IF NOT EXISTS `index_rule_rUid` ON `rule` (`rUid`)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleOpenApp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `packageName` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleOutput` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `filterTitleVariable` TEXT NOT NULL, `filterSubTitleVariable` TEXT NOT NULL, `filterTitle` TEXT NOT NULL, `filterContentVariable` TEXT NOT NULL, `filterContent` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleShareToApp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `packageName` TEXT NOT NULL, `uriAuthority` TEXT NOT NULL, `sharePath` TEXT NOT NULL, `shareConfig` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleShareToServer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `method` TEXT NOT NULL, `url` TEXT NOT NULL, `shareHeaderConfig` TEXT NOT NULL, `shareDataConfig` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleTestNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `packageName` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL, `channel` TEXT NOT NULL, `buttonGroup` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleOtherConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `config` TEXT NOT NULL)");
                // ruleError stores createDate and updateDate as INTEGER, unlike
                // notification.createDate, which is TEXT. g expects these same types, so switching
                // one of them means changing both places.
                db.k("CREATE TABLE IF NOT EXISTS `ruleError` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `notificationId` INTEGER NOT NULL, `errorType` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `errorState` INTEGER NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `shareToServerLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `status` INTEGER NOT NULL, `requestHeader` TEXT NOT NULL, `requestBody` TEXT NOT NULL, `responseHeader` TEXT NOT NULL, `responseBody` TEXT NOT NULL, `createDate` INTEGER NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleCustomRingtone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `scenes` TEXT NOT NULL, `path` TEXT NOT NULL, `playCount` INTEGER NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleCustomVibration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `scenes` TEXT NOT NULL, `times` TEXT NOT NULL, `count` INTEGER NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleRange` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `range` INTEGER NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `rulePackage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `packageId` INTEGER NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleClickNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `time` INTEGER NOT NULL, `tip` INTEGER NOT NULL, `suspendedTip` INTEGER NOT NULL, `tipText` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleClickButton` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `time` INTEGER NOT NULL, `buttonGroup` TEXT NOT NULL, `tip` INTEGER NOT NULL, `suspendedTip` INTEGER NOT NULL, `tipText` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleBarrage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `position` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `time` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleBroadcastActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `scenes` TEXT NOT NULL, `text` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleCopyActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `tip` INTEGER NOT NULL, `text` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleFixedActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL, `channel` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleShareActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `rulePopupActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL)");
                // hour, minute and second are three separate INTEGER NOT NULL columns; the schema
                // places no range limit on any of them.
                db.k("CREATE TABLE IF NOT EXISTS `ruleRemoveActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `second` INTEGER NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `ruleTipActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL, `channel` TEXT NOT NULL)");
                // ruleActionSettings is the last of the 31 app tables created. Its event and delay
                // columns are INTEGER, and like every other table after package, it has no index.
                db.k("CREATE TABLE IF NOT EXISTS `ruleActionSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `event` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `lockExecState` INTEGER NOT NULL)");
                // room_master_table is created without backticks and without AUTOINCREMENT. It is
                // neither in the list passed to InvalidationTracker in g() nor among the tables b
                // drops, so it survives b.
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE against the fixed primary key 42 writes the same row each time
                // this runs. Running a again overwrites that row's identity_hash instead of adding
                // a second row.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7767c9b77f59905c1e11bc2baef164f')");
            }

            @Override
            public void b(final vy1 db) {
                // b drops the same 31 tables that a creates, each with IF EXISTS, so a table that
                // is already missing raises no error. No table declares a foreign key (every
                // foreign-key set in g is empty), so the drop order imposes no constraint.
                db.k("DROP TABLE IF EXISTS `filter`");
                db.k("DROP TABLE IF EXISTS `notification`");
                db.k("DROP TABLE IF EXISTS `notificationChannel`");
                db.k("DROP TABLE IF EXISTS `notificationUseRules`");
                db.k("DROP TABLE IF EXISTS `package`");
                db.k("DROP TABLE IF EXISTS `ruleEvent`");
                db.k("DROP TABLE IF EXISTS `ruleChannel`");
                db.k("DROP TABLE IF EXISTS `rule`");
                db.k("DROP TABLE IF EXISTS `ruleOpenApp`");
                db.k("DROP TABLE IF EXISTS `ruleOutput`");
                db.k("DROP TABLE IF EXISTS `ruleShareToApp`");
                db.k("DROP TABLE IF EXISTS `ruleShareToServer`");
                db.k("DROP TABLE IF EXISTS `ruleTestNotification`");
                db.k("DROP TABLE IF EXISTS `ruleOtherConfig`");
                db.k("DROP TABLE IF EXISTS `ruleError`");
                db.k("DROP TABLE IF EXISTS `shareToServerLog`");
                db.k("DROP TABLE IF EXISTS `ruleCustomRingtone`");
                db.k("DROP TABLE IF EXISTS `ruleCustomVibration`");
                db.k("DROP TABLE IF EXISTS `ruleRange`");
                db.k("DROP TABLE IF EXISTS `rulePackage`");
                db.k("DROP TABLE IF EXISTS `ruleClickNotification`");
                db.k("DROP TABLE IF EXISTS `ruleClickButton`");
                db.k("DROP TABLE IF EXISTS `ruleBarrage`");
                db.k("DROP TABLE IF EXISTS `ruleBroadcastActionConfig`");
                db.k("DROP TABLE IF EXISTS `ruleCopyActionConfig`");
                db.k("DROP TABLE IF EXISTS `ruleFixedActionConfig`");
                db.k("DROP TABLE IF EXISTS `ruleShareActionConfig`");
                db.k("DROP TABLE IF EXISTS `rulePopupActionConfig`");
                db.k("DROP TABLE IF EXISTS `ruleRemoveActionConfig`");
                db.k("DROP TABLE IF EXISTS `ruleTipActionConfig`");
                db.k("DROP TABLE IF EXISTS `ruleActionSettings`");
                // After the drops, each entry of the inherited list h is cast to mc1.b and passed
                // db through its b method; when h is null the loop is skipped. The size is read
                // once before looping, so entries appended during the loop are not visited, and an
                // entry that is not an mc1.b fails the cast.
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((mc1.b) AppDatabase_Impl.this.h.get(_i)).b(db);
                    }
                }
            }

            @Override
            public void c(final vy1 db) {
                // c runs no SQL of its own; it passes db to the a method of each mc1.b entry in h.
                // The method letters differ across the three loops: b calls b, c calls a, and d
                // calls c on the entries.
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((mc1.b) AppDatabase_Impl.this.h.get(_i)).a(db);
                    }
                }
            }

            @Override
            public void d(final vy1 db) {
                // d first stores db in the inherited field a and then calls v(db), so anything v
                // or the entries of h read from a already refers to this db. The loop after it
                // passes db to each entry's c method, and is again skipped when h is null.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.v(db);
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((mc1.b) AppDatabase_Impl.this.h.get(_i)).c(db);
                    }
                }
            }

            @Override
            public void f(final vy1 db) {
                // f hands db to fq.b and returns; it reads and writes no state of this class.
                fq.b(db);
            }

            // Compares the expected schema of each table with the one found in the database.
            @Override
            public oc1.b g(final vy1 db) {
                // The checks follow the order in which a creates the tables. For each table, g
                // fills a column map keyed by column name, adds a foreign-key set and an index
                // set, wraps them with the table name in an mz1, and tests it with equals against
                // mz1.a(db, name). This map's capacity, 16, is filter's column count.
                final HashMap<String, mz1.a> _columnsFilter = new HashMap<String, mz1.a>(16);
                // The arguments follow the CREATE statement column by column. The boolean is true
                // where the column is NOT NULL, the fourth argument is 1 for the primary key id
                // and 0 elsewhere, and the null and the trailing 1 are the same for every column
                // of every table. A column changed in a needs its entry changed here too.
                _columnsFilter.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsFilter.put("packageId", new mz1.a("packageId", "INTEGER", true, 0, null, 1));
                _columnsFilter.put("versionCode", new mz1.a("versionCode", "INTEGER", true, 0, null, 1));
                _columnsFilter.put("ruleName", new mz1.a("ruleName", "TEXT", true, 0, null, 1));
                _columnsFilter.put("ruleDescription", new mz1.a("ruleDescription", "TEXT", true, 0, null, 1));
                _columnsFilter.put("userId", new mz1.a("userId", "INTEGER", true, 0, null, 1));
                _columnsFilter.put("filterRange", new mz1.a("filterRange", "INTEGER", true, 0, null, 1));
                _columnsFilter.put("testTitle", new mz1.a("testTitle", "TEXT", true, 0, null, 1));
                _columnsFilter.put("ruleTitle", new mz1.a("ruleTitle", "TEXT", true, 0, null, 1));
                _columnsFilter.put("testContent", new mz1.a("testContent", "TEXT", true, 0, null, 1));
                _columnsFilter.put("ruleContent", new mz1.a("ruleContent", "TEXT", true, 0, null, 1));
                _columnsFilter.put("filterEvent", new mz1.a("filterEvent", "TEXT", true, 0, null, 1));
                _columnsFilter.put("filterTitle", new mz1.a("filterTitle", "TEXT", true, 0, null, 1));
                _columnsFilter.put("filterContent", new mz1.a("filterContent", "TEXT", true, 0, null, 1));
                _columnsFilter.put("isUse", new mz1.a("isUse", "INTEGER", true, 0, null, 1));
                _columnsFilter.put("sort", new mz1.a("sort", "INTEGER", true, 0, null, 1));
                // filter has neither foreign keys nor indices, so both sets stay empty. An index
                // added to this table in a would need a matching mz1.d entry in the second set.
                final HashSet<mz1.b> _foreignKeysFilter = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesFilter = new HashSet<mz1.d>(0);
                final mz1 _infoFilter = new mz1("filter", _columnsFilter, _foreignKeysFilter, _indicesFilter);
                final mz1 _existingFilter = mz1.a(db, "filter");
                // The checks stop at the first table that differs: the method returns a failure
                // result for that table, and no later table is examined. If filter and
                // notification both differ, the result names filter alone.
                if (!_infoFilter.equals(_existingFilter)) {
                    // The message gives the table name, the type name in parentheses, and then the
                    // expected and found values in string form, each after its own label, so a
                    // failed result shows both layouts together.
                    return new oc1.b(false, "filter(top.quatevik.notificationfilter.module.FilterModule).\n"
                            + " Expected:\n" + _infoFilter + "\n"
                            + " Found:\n" + _existingFilter);
                }
                // notification expects 11 columns and no index. Its packageId entry is the one
                // place in this method where the third argument is false, mirroring that column's
                // missing NOT NULL in a.
                final HashMap<String, mz1.a> _columnsNotification = new HashMap<String, mz1.a>(11);
                _columnsNotification.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsNotification.put("notificationId", new mz1.a("notificationId", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("packageId", new mz1.a("packageId", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("title", new mz1.a("title", "TEXT", true, 0, null, 1));
                _columnsNotification.put("subtitle", new mz1.a("subtitle", "TEXT", true, 0, null, 1));
                _columnsNotification.put("content", new mz1.a("content", "TEXT", true, 0, null, 1));
                _columnsNotification.put("buttonGroup", new mz1.a("buttonGroup", "TEXT", true, 0, null, 1));
                _columnsNotification.put("channelId", new mz1.a("channelId", "TEXT", true, 0, null, 1));
                _columnsNotification.put("createDate", new mz1.a("createDate", "TEXT", true, 0, null, 1));
                _columnsNotification.put("isFilter", new mz1.a("isFilter", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("source", new mz1.a("source", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysNotification = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesNotification = new HashSet<mz1.d>(0);
                final mz1 _infoNotification = new mz1("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                final mz1 _existingNotification = mz1.a(db, "notification");
                if (!_infoNotification.equals(_existingNotification)) {
                    return new oc1.b(false, "notification(top.quatevik.notificationfilter.module.NotificationModule).\n"
                            + " Expected:\n" + _infoNotification + "\n"
                            + " Found:\n" + _existingNotification);
                }
                // notificationChannel expects 6 columns and, unlike the tables checked before it,
                // an index set holding one entry.
                final HashMap<String, mz1.a> _columnsNotificationChannel = new HashMap<String, mz1.a>(6);
                _columnsNotificationChannel.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsNotificationChannel.put("packageId", new mz1.a("packageId", "INTEGER", true, 0, null, 1));
                _columnsNotificationChannel.put("group", new mz1.a("group", "TEXT", true, 0, null, 1));
                _columnsNotificationChannel.put("channelId", new mz1.a("channelId", "TEXT", true, 0, null, 1));
                _columnsNotificationChannel.put("name", new mz1.a("name", "TEXT", true, 0, null, 1));
                _columnsNotificationChannel.put("description", new mz1.a("description", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysNotificationChannel = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesNotificationChannel = new HashSet<mz1.d>(1);
                // The mz1.d arguments restate the index from a: its name, true for UNIQUE, the
                // single column channelId, and its order ASC. The name string is the one used in
                // the CREATE INDEX statement, so renaming the index means changing both.
                _indicesNotificationChannel.add(new mz1.d("index_notificationChannel_channelId", true, Arrays.asList("channelId"), Arrays.asList("ASC")));
                final mz1 _infoNotificationChannel = new mz1("notificationChannel", _columnsNotificationChannel, _foreignKeysNotificationChannel, _indicesNotificationChannel);
                final mz1 _existingNotificationChannel = mz1.a(db, "notificationChannel");
                if (!_infoNotificationChannel.equals(_existingNotificationChannel)) {
                    return new oc1.b(false, "notificationChannel(top.quatevik.notificationfilter.module.NotificationChannelModule).\n"
                            + " Expected:\n" + _infoNotificationChannel + "\n"
                            + " Found:\n" + _existingNotificationChannel);
                }
                // notificationUseRules expects 3 columns and no index. Neither notificationId nor
                // rUid is unique here, so one notification may appear with many rUid values and
                // vice versa.
                final HashMap<String, mz1.a> _columnsNotificationUseRules = new HashMap<String, mz1.a>(3);
                _columnsNotificationUseRules.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsNotificationUseRules.put("notificationId", new mz1.a("notificationId", "INTEGER", true, 0, null, 1));
                _columnsNotificationUseRules.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysNotificationUseRules = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesNotificationUseRules = new HashSet<mz1.d>(0);
                final mz1 _infoNotificationUseRules = new mz1("notificationUseRules", _columnsNotificationUseRules, _foreignKeysNotificationUseRules, _indicesNotificationUseRules);
                final mz1 _existingNotificationUseRules = mz1.a(db, "notificationUseRules");
                if (!_infoNotificationUseRules.equals(_existingNotificationUseRules)) {
                    return new oc1.b(false, "notificationUseRules(top.quatevik.notificationfilter.module.NotificationUseRulesModule).\n"
                            + " Expected:\n" + _infoNotificationUseRules + "\n"
                            + " Found:\n" + _existingNotificationUseRules);
                }
                // package expects 6 columns. isLaunch and isSaveNotification are INTEGER NOT NULL,
                // as in a, and the index set carries the unique pair index.
                final HashMap<String, mz1.a> _columnsPackage = new HashMap<String, mz1.a>(6);
                _columnsPackage.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsPackage.put("name", new mz1.a("name", "TEXT", true, 0, null, 1));
                _columnsPackage.put("packageName", new mz1.a("packageName", "TEXT", true, 0, null, 1));
                _columnsPackage.put("uid", new mz1.a("uid", "INTEGER", true, 0, null, 1));
                _columnsPackage.put("isLaunch", new mz1.a("isLaunch", "INTEGER", true, 0, null, 1));
                _columnsPackage.put("isSaveNotification", new mz1.a("isSaveNotification", "INTEGER", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysPackage = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesPackage = new HashSet<mz1.d>(1);
                // Both column names and both sort orders are listed in the same order as the
                // CREATE INDEX statement, packageName first and then uid, with ASC for each.
                _indicesPackage.add(new mz1.d("index_package_packageName_uid", true, Arrays.asList("packageName", "uid"), Arrays.asList("ASC", "ASC")));
                final mz1 _infoPackage = new mz1("package", _columnsPackage, _foreignKeysPackage, _indicesPackage);
                final mz1 _existingPackage = mz1.a(db, "package");
                if (!_infoPackage.equals(_existingPackage)) {
                    return new oc1.b(false, "package(top.quatevik.notificationfilter.module.PackageModule).\n"
                            + " Expected:\n" + _infoPackage + "\n"
                            + " Found:\n" + _existingPackage);
                }
                // ruleEvent expects 3 columns. Since no unique index covers rUid or event, one
                // rUid can have several event rows, and the same pair can repeat.
                final HashMap<String, mz1.a> _columnsRuleEvent = new HashMap<String, mz1.a>(3);
                _columnsRuleEvent.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleEvent.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleEvent.put("event", new mz1.a("event", "INTEGER", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleEvent = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleEvent = new HashSet<mz1.d>(0);
                final mz1 _infoRuleEvent = new mz1("ruleEvent", _columnsRuleEvent, _foreignKeysRuleEvent, _indicesRuleEvent);
                final mz1 _existingRuleEvent = mz1.a(db, "ruleEvent");
                if (!_infoRuleEvent.equals(_existingRuleEvent)) {
                    return new oc1.b(false, "ruleEvent(top.quatevik.notificationfilter.module.RuleEventModule).\n"
                            + " Expected:\n" + _infoRuleEvent + "\n"
                            + " Found:\n" + _existingRuleEvent);
                }
                // ruleChannel expects channelId as INTEGER, while notification.channelId and
                // notificationChannel.channelId are TEXT; each check holds its table to its own
                // type.
                final HashMap<String, mz1.a> _columnsRuleChannel = new HashMap<String, mz1.a>(3);
                _columnsRuleChannel.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleChannel.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleChannel.put("channelId", new mz1.a("channelId", "INTEGER", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleChannel = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleChannel = new HashSet<mz1.d>(0);
                final mz1 _infoRuleChannel = new mz1("ruleChannel", _columnsRuleChannel, _foreignKeysRuleChannel, _indicesRuleChannel);
                final mz1 _existingRuleChannel = mz1.a(db, "ruleChannel");
                if (!_infoRuleChannel.equals(_existingRuleChannel)) {
                    return new oc1.b(false, "ruleChannel(top.quatevik.notificationfilter.module.RuleChannelModule).\n"
                            + " Expected:\n" + _infoRuleChannel + "\n"
                            + " Found:\n" + _existingRuleChannel);
                }
                // rule's column map holds 31 entries, one per column of its CREATE statement.
                // rUid, pRUid and uuid are all TEXT NOT NULL, but only rUid carries an index.
                final HashMap<String, mz1.a> _columnsRule = new HashMap<String, mz1.a>(31);
                _columnsRule.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRule.put("packageId", new mz1.a("packageId", "INTEGER", true, 0, null, 1));
                _columnsRule.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRule.put("pRUid", new mz1.a("pRUid", "TEXT", true, 0, null, 1));
                _columnsRule.put("uuid", new mz1.a("uuid", "TEXT", true, 0, null, 1));
                _columnsRule.put("versionCode", new mz1.a("versionCode", "INTEGER", true, 0, null, 1));
                _columnsRule.put("ruleName", new mz1.a("ruleName", "TEXT", true, 0, null, 1));
                _columnsRule.put("ruleDescription", new mz1.a("ruleDescription", "TEXT", true, 0, null, 1));
                _columnsRule.put("userId", new mz1.a("userId", "INTEGER", true, 0, null, 1));
                _columnsRule.put("filterRange", new mz1.a("filterRange", "INTEGER", true, 0, null, 1));
                _columnsRule.put("notificationChannelType", new mz1.a("notificationChannelType", "INTEGER", true, 0, null, 1));
                _columnsRule.put("ruleChannel", new mz1.a("ruleChannel", "TEXT", true, 0, null, 1));
                _columnsRule.put("ruleMatchType", new mz1.a("ruleMatchType", "INTEGER", true, 0, null, 1));
                _columnsRule.put("ruleNotificationType", new mz1.a("ruleNotificationType", "INTEGER", true, 0, null, 1));
                _columnsRule.put("ruleNotification", new mz1.a("ruleNotification", "TEXT", true, 0, null, 1));
                _columnsRule.put("ruleTitleType", new mz1.a("ruleTitleType", "INTEGER", true, 0, null, 1));
                _columnsRule.put("ruleTitle", new mz1.a("ruleTitle", "TEXT", true, 0, null, 1));
                _columnsRule.put("ruleSubTitleType", new mz1.a("ruleSubTitleType", "INTEGER", true, 0, null, 1));
                _columnsRule.put("ruleSubTitle", new mz1.a("ruleSubTitle", "TEXT", true, 0, null, 1));
                _columnsRule.put("ruleContentType", new mz1.a("ruleContentType", "INTEGER", true, 0, null, 1));
                _columnsRule.put("ruleContent", new mz1.a("ruleContent", "TEXT", true, 0, null, 1));
                _columnsRule.put("ruleButtonType", new mz1.a("ruleButtonType", "INTEGER", true, 0, null, 1));
                _columnsRule.put("ruleButton", new mz1.a("ruleButton", "TEXT", true, 0, null, 1));
                _columnsRule.put("price", new mz1.a("price", "INTEGER", true, 0, null, 1));
                _columnsRule.put("delayRun", new mz1.a("delayRun", "INTEGER", true, 0, null, 1));
                _columnsRule.put("runTimeRanges", new mz1.a("runTimeRanges", "TEXT", true, 0, null, 1));
                _columnsRule.put("isUse", new mz1.a("isUse", "INTEGER", true, 0, null, 1));
                _columnsRule.put("isUpload", new mz1.a("isUpload", "INTEGER", true, 0, null, 1));
                _columnsRule.put("isLocking", new mz1.a("isLocking", "INTEGER", true, 0, null, 1));
                _columnsRule.put("isAutoUpgrade", new mz1.a("isAutoUpgrade", "INTEGER", true, 0, null, 1));
                _columnsRule.put("sort", new mz1.a("sort", "INTEGER", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRule = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRule = new HashSet<mz1.d>(1);
                // index_rule_rUid is the one index in the schema that covers an rUid column; it is
                // unique and on a single column, as in a.
                _indicesRule.add(new mz1.d("index_rule_rUid", true, Arrays.asList("rUid"), Arrays.asList("ASC")));
                final mz1 _infoRule = new mz1("rule", _columnsRule, _foreignKeysRule, _indicesRule);
                final mz1 _existingRule = mz1.a(db, "rule");
                if (!_infoRule.equals(_existingRule)) {
                    return new oc1.b(false, "rule(top.quatevik.notificationfilter.module.RuleModule).\n"
                            + " Expected:\n" + _infoRule + "\n"
                            + " Found:\n" + _existingRule);
                }
                // ruleOpenApp expects 3 columns, with packageName as TEXT. Nothing in the schema
                // ties it to package.packageName, which is unique only together with uid.
                final HashMap<String, mz1.a> _columnsRuleOpenApp = new HashMap<String, mz1.a>(3);
                _columnsRuleOpenApp.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleOpenApp.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleOpenApp.put("packageName", new mz1.a("packageName", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleOpenApp = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleOpenApp = new HashSet<mz1.d>(0);
                final mz1 _infoRuleOpenApp = new mz1("ruleOpenApp", _columnsRuleOpenApp, _foreignKeysRuleOpenApp, _indicesRuleOpenApp);
                final mz1 _existingRuleOpenApp = mz1.a(db, "ruleOpenApp");
                if (!_infoRuleOpenApp.equals(_existingRuleOpenApp)) {
                    return new oc1.b(false, "ruleOpenApp(top.quatevik.notificationfilter.module.RuleOpenAppModule).\n"
                            + " Expected:\n" + _infoRuleOpenApp + "\n"
                            + " Found:\n" + _existingRuleOpenApp);
                }
                // ruleOutput expects 7 columns, all TEXT apart from id. It shares the names
                // filterTitle and filterContent with filter, but the two tables are checked
                // independently.
                final HashMap<String, mz1.a> _columnsRuleOutput = new HashMap<String, mz1.a>(7);
                _columnsRuleOutput.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleOutput.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleOutput.put("filterTitleVariable", new mz1.a("filterTitleVariable", "TEXT", true, 0, null, 1));
                _columnsRuleOutput.put("filterSubTitleVariable", new mz1.a("filterSubTitleVariable", "TEXT", true, 0, null, 1));
                _columnsRuleOutput.put("filterTitle", new mz1.a("filterTitle", "TEXT", true, 0, null, 1));
                _columnsRuleOutput.put("filterContentVariable", new mz1.a("filterContentVariable", "TEXT", true, 0, null, 1));
                _columnsRuleOutput.put("filterContent", new mz1.a("filterContent", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleOutput = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleOutput = new HashSet<mz1.d>(0);
                final mz1 _infoRuleOutput = new mz1("ruleOutput", _columnsRuleOutput, _foreignKeysRuleOutput, _indicesRuleOutput);
                final mz1 _existingRuleOutput = mz1.a(db, "ruleOutput");
                if (!_infoRuleOutput.equals(_existingRuleOutput)) {
                    return new oc1.b(false, "ruleOutput(top.quatevik.notificationfilter.module.RuleOutputModule).\n"
                            + " Expected:\n" + _infoRuleOutput + "\n"
                            + " Found:\n" + _existingRuleOutput);
                }
                // ruleShareToApp expects 6 columns, all TEXT apart from id, each NOT NULL, so
                // every row carries a string, possibly empty, in uriAuthority, sharePath and
                // shareConfig.
                final HashMap<String, mz1.a> _columnsRuleShareToApp = new HashMap<String, mz1.a>(6);
                _columnsRuleShareToApp.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleShareToApp.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleShareToApp.put("packageName", new mz1.a("packageName", "TEXT", true, 0, null, 1));
                _columnsRuleShareToApp.put("uriAuthority", new mz1.a("uriAuthority", "TEXT", true, 0, null, 1));
                _columnsRuleShareToApp.put("sharePath", new mz1.a("sharePath", "TEXT", true, 0, null, 1));
                _columnsRuleShareToApp.put("shareConfig", new mz1.a("shareConfig", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleShareToApp = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleShareToApp = new HashSet<mz1.d>(0);
                final mz1 _infoRuleShareToApp = new mz1("ruleShareToApp", _columnsRuleShareToApp, _foreignKeysRuleShareToApp, _indicesRuleShareToApp);
                final mz1 _existingRuleShareToApp = mz1.a(db, "ruleShareToApp");
                if (!_infoRuleShareToApp.equals(_existingRuleShareToApp)) {
                    return new oc1.b(false, "ruleShareToApp(top.quatevik.notificationfilter.module.RuleShareToAppModule).\n"
                            + " Expected:\n" + _infoRuleShareToApp + "\n"
                            + " Found:\n" + _existingRuleShareToApp);
                }
                // ruleShareToServer expects 6 columns, all TEXT apart from id. method, url and
                // both config columns are NOT NULL, so a row stores strings, possibly empty,
                // rather than nulls.
                final HashMap<String, mz1.a> _columnsRuleShareToServer = new HashMap<String, mz1.a>(6);
                _columnsRuleShareToServer.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleShareToServer.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleShareToServer.put("method", new mz1.a("method", "TEXT", true, 0, null, 1));
                _columnsRuleShareToServer.put("url", new mz1.a("url", "TEXT", true, 0, null, 1));
                _columnsRuleShareToServer.put("shareHeaderConfig", new mz1.a("shareHeaderConfig", "TEXT", true, 0, null, 1));
                _columnsRuleShareToServer.put("shareDataConfig", new mz1.a("shareDataConfig", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleShareToServer = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleShareToServer = new HashSet<mz1.d>(0);
                final mz1 _infoRuleShareToServer = new mz1("ruleShareToServer", _columnsRuleShareToServer, _foreignKeysRuleShareToServer, _indicesRuleShareToServer);
                final mz1 _existingRuleShareToServer = mz1.a(db, "ruleShareToServer");
                if (!_infoRuleShareToServer.equals(_existingRuleShareToServer)) {
                    return new oc1.b(false, "ruleShareToServer(top.quatevik.notificationfilter.module.RuleShareToServerModule).\n"
                            + " Expected:\n" + _infoRuleShareToServer + "\n"
                            + " Found:\n" + _existingRuleShareToServer);
                }
                // ruleTestNotification expects 8 columns, all TEXT apart from id. Its channel
                // column is named channel, whereas notification uses channelId for the matching
                // field.
                final HashMap<String, mz1.a> _columnsRuleTestNotification = new HashMap<String, mz1.a>(8);
                _columnsRuleTestNotification.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleTestNotification.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleTestNotification.put("packageName", new mz1.a("packageName", "TEXT", true, 0, null, 1));
                _columnsRuleTestNotification.put("title", new mz1.a("title", "TEXT", true, 0, null, 1));
                _columnsRuleTestNotification.put("subtitle", new mz1.a("subtitle", "TEXT", true, 0, null, 1));
                _columnsRuleTestNotification.put("content", new mz1.a("content", "TEXT", true, 0, null, 1));
                _columnsRuleTestNotification.put("channel", new mz1.a("channel", "TEXT", true, 0, null, 1));
                _columnsRuleTestNotification.put("buttonGroup", new mz1.a("buttonGroup", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleTestNotification = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleTestNotification = new HashSet<mz1.d>(0);
                final mz1 _infoRuleTestNotification = new mz1("ruleTestNotification", _columnsRuleTestNotification, _foreignKeysRuleTestNotification, _indicesRuleTestNotification);
                final mz1 _existingRuleTestNotification = mz1.a(db, "ruleTestNotification");
                if (!_infoRuleTestNotification.equals(_existingRuleTestNotification)) {
                    return new oc1.b(false, "ruleTestNotification(top.quatevik.notificationfilter.module.RuleTestNotificationModule).\n"
                            + " Expected:\n" + _infoRuleTestNotification + "\n"
                            + " Found:\n" + _existingRuleTestNotification);
                }
                // ruleOtherConfig expects 3 columns, with config as a single TEXT NOT NULL column.
                // Any structure inside that string is beyond what this check examines.
                final HashMap<String, mz1.a> _columnsRuleOtherConfig = new HashMap<String, mz1.a>(3);
                _columnsRuleOtherConfig.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleOtherConfig.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleOtherConfig.put("config", new mz1.a("config", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleOtherConfig = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleOtherConfig = new HashSet<mz1.d>(0);
                final mz1 _infoRuleOtherConfig = new mz1("ruleOtherConfig", _columnsRuleOtherConfig, _foreignKeysRuleOtherConfig, _indicesRuleOtherConfig);
                final mz1 _existingRuleOtherConfig = mz1.a(db, "ruleOtherConfig");
                if (!_infoRuleOtherConfig.equals(_existingRuleOtherConfig)) {
                    return new oc1.b(false, "ruleOtherConfig(top.quatevik.notificationfilter.module.RuleOtherConfigModule).\n"
                            + " Expected:\n" + _infoRuleOtherConfig + "\n"
                            + " Found:\n" + _existingRuleOtherConfig);
                }
                // ruleError expects 9 columns. notificationId, errorType, errorCode, errorState
                // and both dates are INTEGER, and errorMessage is the one TEXT column besides
                // rUid.
                final HashMap<String, mz1.a> _columnsRuleError = new HashMap<String, mz1.a>(9);
                _columnsRuleError.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleError.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleError.put("notificationId", new mz1.a("notificationId", "INTEGER", true, 0, null, 1));
                _columnsRuleError.put("errorType", new mz1.a("errorType", "INTEGER", true, 0, null, 1));
                _columnsRuleError.put("errorCode", new mz1.a("errorCode", "INTEGER", true, 0, null, 1));
                _columnsRuleError.put("errorMessage", new mz1.a("errorMessage", "TEXT", true, 0, null, 1));
                _columnsRuleError.put("createDate", new mz1.a("createDate", "INTEGER", true, 0, null, 1));
                _columnsRuleError.put("updateDate", new mz1.a("updateDate", "INTEGER", true, 0, null, 1));
                _columnsRuleError.put("errorState", new mz1.a("errorState", "INTEGER", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleError = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleError = new HashSet<mz1.d>(0);
                final mz1 _infoRuleError = new mz1("ruleError", _columnsRuleError, _foreignKeysRuleError, _indicesRuleError);
                final mz1 _existingRuleError = mz1.a(db, "ruleError");
                if (!_infoRuleError.equals(_existingRuleError)) {
                    return new oc1.b(false, "ruleError(top.quatevik.notificationfilter.module.RuleErrorModule).\n"
                            + " Expected:\n" + _infoRuleError + "\n"
                            + " Found:\n" + _existingRuleError);
                }
                // shareToServerLog expects 8 columns: status and createDate as INTEGER, and the
                // four request and response columns as TEXT. Any number of rows may share one
                // rUid.
                final HashMap<String, mz1.a> _columnsShareToServerLog = new HashMap<String, mz1.a>(8);
                _columnsShareToServerLog.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsShareToServerLog.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsShareToServerLog.put("status", new mz1.a("status", "INTEGER", true, 0, null, 1));
                _columnsShareToServerLog.put("requestHeader", new mz1.a("requestHeader", "TEXT", true, 0, null, 1));
                _columnsShareToServerLog.put("requestBody", new mz1.a("requestBody", "TEXT", true, 0, null, 1));
                _columnsShareToServerLog.put("responseHeader", new mz1.a("responseHeader", "TEXT", true, 0, null, 1));
                _columnsShareToServerLog.put("responseBody", new mz1.a("responseBody", "TEXT", true, 0, null, 1));
                _columnsShareToServerLog.put("createDate", new mz1.a("createDate", "INTEGER", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysShareToServerLog = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesShareToServerLog = new HashSet<mz1.d>(0);
                final mz1 _infoShareToServerLog = new mz1("shareToServerLog", _columnsShareToServerLog, _foreignKeysShareToServerLog, _indicesShareToServerLog);
                final mz1 _existingShareToServerLog = mz1.a(db, "shareToServerLog");
                if (!_infoShareToServerLog.equals(_existingShareToServerLog)) {
                    return new oc1.b(false, "shareToServerLog(top.quatevik.notificationfilter.module.ShareToServerLogModule).\n"
                            + " Expected:\n" + _infoShareToServerLog + "\n"
                            + " Found:\n" + _existingShareToServerLog);
                }
                // ruleCustomRingtone expects 5 columns. scenes and path are TEXT, and playCount is
                // INTEGER, all NOT NULL.
                final HashMap<String, mz1.a> _columnsRuleCustomRingtone = new HashMap<String, mz1.a>(5);
                _columnsRuleCustomRingtone.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleCustomRingtone.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleCustomRingtone.put("scenes", new mz1.a("scenes", "TEXT", true, 0, null, 1));
                _columnsRuleCustomRingtone.put("path", new mz1.a("path", "TEXT", true, 0, null, 1));
                _columnsRuleCustomRingtone.put("playCount", new mz1.a("playCount", "INTEGER", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleCustomRingtone = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleCustomRingtone = new HashSet<mz1.d>(0);
                final mz1 _infoRuleCustomRingtone = new mz1("ruleCustomRingtone", _columnsRuleCustomRingtone, _foreignKeysRuleCustomRingtone, _indicesRuleCustomRingtone);
                final mz1 _existingRuleCustomRingtone = mz1.a(db, "ruleCustomRingtone");
                if (!_infoRuleCustomRingtone.equals(_existingRuleCustomRingtone)) {
                    return new oc1.b(false, "ruleCustomRingtone(top.quatevik.notificationfilter.module.RuleCustomRingtoneModule).\n"
                            + " Expected:\n" + _infoRuleCustomRingtone + "\n"
                            + " Found:\n" + _existingRuleCustomRingtone);
                }
                // ruleCustomVibration expects 5 columns whose types after id match
                // ruleCustomRingtone's one for one: TEXT, TEXT, TEXT, INTEGER, with times and
                // count in place of path and playCount.
                final HashMap<String, mz1.a> _columnsRuleCustomVibration = new HashMap<String, mz1.a>(5);
                _columnsRuleCustomVibration.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleCustomVibration.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleCustomVibration.put("scenes", new mz1.a("scenes", "TEXT", true, 0, null, 1));
                _columnsRuleCustomVibration.put("times", new mz1.a("times", "TEXT", true, 0, null, 1));
                _columnsRuleCustomVibration.put("count", new mz1.a("count", "INTEGER", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleCustomVibration = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleCustomVibration = new HashSet<mz1.d>(0);
                final mz1 _infoRuleCustomVibration = new mz1("ruleCustomVibration", _columnsRuleCustomVibration, _foreignKeysRuleCustomVibration, _indicesRuleCustomVibration);
                final mz1 _existingRuleCustomVibration = mz1.a(db, "ruleCustomVibration");
                if (!_infoRuleCustomVibration.equals(_existingRuleCustomVibration)) {
                    return new oc1.b(false, "ruleCustomVibration(top.quatevik.notificationfilter.module.RuleCustomVibrationModule).\n"
                            + " Expected:\n" + _infoRuleCustomVibration + "\n"
                            + " Found:\n" + _existingRuleCustomVibration);
                }
                // ruleRange expects 3 columns, with range as INTEGER NOT NULL. In a, range is
                // written with backticks like every other name.
                final HashMap<String, mz1.a> _columnsRuleRange = new HashMap<String, mz1.a>(3);
                _columnsRuleRange.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleRange.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleRange.put("range", new mz1.a("range", "INTEGER", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleRange = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleRange = new HashSet<mz1.d>(0);
                final mz1 _infoRuleRange = new mz1("ruleRange", _columnsRuleRange, _foreignKeysRuleRange, _indicesRuleRange);
                final mz1 _existingRuleRange = mz1.a(db, "ruleRange");
                if (!_infoRuleRange.equals(_existingRuleRange)) {
                    return new oc1.b(false, "ruleRange(top.quatevik.notificationfilter.module.RuleRangeModule).\n"
                            + " Expected:\n" + _infoRuleRange + "\n"
                            + " Found:\n" + _existingRuleRange);
                }
                // rulePackage expects packageId as INTEGER NOT NULL. With no foreign key declared,
                // nothing in the schema ties that value to a row of package.
                final HashMap<String, mz1.a> _columnsRulePackage = new HashMap<String, mz1.a>(3);
                _columnsRulePackage.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRulePackage.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRulePackage.put("packageId", new mz1.a("packageId", "INTEGER", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRulePackage = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRulePackage = new HashSet<mz1.d>(0);
                final mz1 _infoRulePackage = new mz1("rulePackage", _columnsRulePackage, _foreignKeysRulePackage, _indicesRulePackage);
                final mz1 _existingRulePackage = mz1.a(db, "rulePackage");
                if (!_infoRulePackage.equals(_existingRulePackage)) {
                    return new oc1.b(false, "rulePackage(top.quatevik.notificationfilter.module.RulePackageModule).\n"
                            + " Expected:\n" + _infoRulePackage + "\n"
                            + " Found:\n" + _existingRulePackage);
                }
                // ruleClickNotification expects 6 columns: time, tip and suspendedTip as INTEGER,
                // and tipText as TEXT.
                final HashMap<String, mz1.a> _columnsRuleClickNotification = new HashMap<String, mz1.a>(6);
                _columnsRuleClickNotification.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleClickNotification.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleClickNotification.put("time", new mz1.a("time", "INTEGER", true, 0, null, 1));
                _columnsRuleClickNotification.put("tip", new mz1.a("tip", "INTEGER", true, 0, null, 1));
                _columnsRuleClickNotification.put("suspendedTip", new mz1.a("suspendedTip", "INTEGER", true, 0, null, 1));
                _columnsRuleClickNotification.put("tipText", new mz1.a("tipText", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleClickNotification = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleClickNotification = new HashSet<mz1.d>(0);
                final mz1 _infoRuleClickNotification = new mz1("ruleClickNotification", _columnsRuleClickNotification, _foreignKeysRuleClickNotification, _indicesRuleClickNotification);
                final mz1 _existingRuleClickNotification = mz1.a(db, "ruleClickNotification");
                if (!_infoRuleClickNotification.equals(_existingRuleClickNotification)) {
                    return new oc1.b(false, "ruleClickNotification(top.quatevik.notificationfilter.module.RuleClickNotificationModule).\n"
                            + " Expected:\n" + _infoRuleClickNotification + "\n"
                            + " Found:\n" + _existingRuleClickNotification);
                }
                // ruleClickButton expects 7 columns: the same six as ruleClickNotification plus
                // buttonGroup as TEXT, placed after time.
                final HashMap<String, mz1.a> _columnsRuleClickButton = new HashMap<String, mz1.a>(7);
                _columnsRuleClickButton.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleClickButton.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleClickButton.put("time", new mz1.a("time", "INTEGER", true, 0, null, 1));
                _columnsRuleClickButton.put("buttonGroup", new mz1.a("buttonGroup", "TEXT", true, 0, null, 1));
                _columnsRuleClickButton.put("tip", new mz1.a("tip", "INTEGER", true, 0, null, 1));
                _columnsRuleClickButton.put("suspendedTip", new mz1.a("suspendedTip", "INTEGER", true, 0, null, 1));
                _columnsRuleClickButton.put("tipText", new mz1.a("tipText", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleClickButton = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleClickButton = new HashSet<mz1.d>(0);
                final mz1 _infoRuleClickButton = new mz1("ruleClickButton", _columnsRuleClickButton, _foreignKeysRuleClickButton, _indicesRuleClickButton);
                final mz1 _existingRuleClickButton = mz1.a(db, "ruleClickButton");
                if (!_infoRuleClickButton.equals(_existingRuleClickButton)) {
                    return new oc1.b(false, "ruleClickButton(top.quatevik.notificationfilter.module.RuleClickButtonModule).\n"
                            + " Expected:\n" + _infoRuleClickButton + "\n"
                            + " Found:\n" + _existingRuleClickButton);
                }
                // ruleBarrage expects 8 columns: position, speed and time as INTEGER, then title,
                // subtitle and content as TEXT.
                final HashMap<String, mz1.a> _columnsRuleBarrage = new HashMap<String, mz1.a>(8);
                _columnsRuleBarrage.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleBarrage.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleBarrage.put("position", new mz1.a("position", "INTEGER", true, 0, null, 1));
                _columnsRuleBarrage.put("speed", new mz1.a("speed", "INTEGER", true, 0, null, 1));
                _columnsRuleBarrage.put("time", new mz1.a("time", "INTEGER", true, 0, null, 1));
                _columnsRuleBarrage.put("title", new mz1.a("title", "TEXT", true, 0, null, 1));
                _columnsRuleBarrage.put("subtitle", new mz1.a("subtitle", "TEXT", true, 0, null, 1));
                _columnsRuleBarrage.put("content", new mz1.a("content", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleBarrage = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleBarrage = new HashSet<mz1.d>(0);
                final mz1 _infoRuleBarrage = new mz1("ruleBarrage", _columnsRuleBarrage, _foreignKeysRuleBarrage, _indicesRuleBarrage);
                final mz1 _existingRuleBarrage = mz1.a(db, "ruleBarrage");
                if (!_infoRuleBarrage.equals(_existingRuleBarrage)) {
                    return new oc1.b(false, "ruleBarrage(top.quatevik.notificationfilter.module.RuleBarrageModule).\n"
                            + " Expected:\n" + _infoRuleBarrage + "\n"
                            + " Found:\n" + _existingRuleBarrage);
                }
                // ruleBroadcastActionConfig expects 4 columns, with scenes and text both TEXT NOT
                // NULL.
                final HashMap<String, mz1.a> _columnsRuleBroadcastActionConfig = new HashMap<String, mz1.a>(4);
                _columnsRuleBroadcastActionConfig.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleBroadcastActionConfig.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleBroadcastActionConfig.put("scenes", new mz1.a("scenes", "TEXT", true, 0, null, 1));
                _columnsRuleBroadcastActionConfig.put("text", new mz1.a("text", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleBroadcastActionConfig = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleBroadcastActionConfig = new HashSet<mz1.d>(0);
                final mz1 _infoRuleBroadcastActionConfig = new mz1("ruleBroadcastActionConfig", _columnsRuleBroadcastActionConfig, _foreignKeysRuleBroadcastActionConfig, _indicesRuleBroadcastActionConfig);
                final mz1 _existingRuleBroadcastActionConfig = mz1.a(db, "ruleBroadcastActionConfig");
                if (!_infoRuleBroadcastActionConfig.equals(_existingRuleBroadcastActionConfig)) {
                    // The type names in the messages for the action-config tables sit one package
                    // deeper, under module.rule.action, than those of the earlier tables.
                    return new oc1.b(false, "ruleBroadcastActionConfig(top.quatevik.notificationfilter.module.rule.action.RuleBroadcastActionConfigModule).\n"
                            + " Expected:\n" + _infoRuleBroadcastActionConfig + "\n"
                            + " Found:\n" + _existingRuleBroadcastActionConfig);
                }
                // ruleCopyActionConfig expects 4 columns: tip as INTEGER and text as TEXT.
                final HashMap<String, mz1.a> _columnsRuleCopyActionConfig = new HashMap<String, mz1.a>(4);
                _columnsRuleCopyActionConfig.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleCopyActionConfig.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleCopyActionConfig.put("tip", new mz1.a("tip", "INTEGER", true, 0, null, 1));
                _columnsRuleCopyActionConfig.put("text", new mz1.a("text", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleCopyActionConfig = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleCopyActionConfig = new HashSet<mz1.d>(0);
                final mz1 _infoRuleCopyActionConfig = new mz1("ruleCopyActionConfig", _columnsRuleCopyActionConfig, _foreignKeysRuleCopyActionConfig, _indicesRuleCopyActionConfig);
                final mz1 _existingRuleCopyActionConfig = mz1.a(db, "ruleCopyActionConfig");
                if (!_infoRuleCopyActionConfig.equals(_existingRuleCopyActionConfig)) {
                    return new oc1.b(false, "ruleCopyActionConfig(top.quatevik.notificationfilter.module.rule.action.RuleCopyActionConfigModule).\n"
                            + " Expected:\n" + _infoRuleCopyActionConfig + "\n"
                            + " Found:\n" + _existingRuleCopyActionConfig);
                }
                // ruleFixedActionConfig expects 6 columns with the same names and types as
                // ruleTipActionConfig further down: title, subtitle, content and channel, all
                // TEXT.
                final HashMap<String, mz1.a> _columnsRuleFixedActionConfig = new HashMap<String, mz1.a>(6);
                _columnsRuleFixedActionConfig.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleFixedActionConfig.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleFixedActionConfig.put("title", new mz1.a("title", "TEXT", true, 0, null, 1));
                _columnsRuleFixedActionConfig.put("subtitle", new mz1.a("subtitle", "TEXT", true, 0, null, 1));
                _columnsRuleFixedActionConfig.put("content", new mz1.a("content", "TEXT", true, 0, null, 1));
                _columnsRuleFixedActionConfig.put("channel", new mz1.a("channel", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleFixedActionConfig = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleFixedActionConfig = new HashSet<mz1.d>(0);
                final mz1 _infoRuleFixedActionConfig = new mz1("ruleFixedActionConfig", _columnsRuleFixedActionConfig, _foreignKeysRuleFixedActionConfig, _indicesRuleFixedActionConfig);
                final mz1 _existingRuleFixedActionConfig = mz1.a(db, "ruleFixedActionConfig");
                if (!_infoRuleFixedActionConfig.equals(_existingRuleFixedActionConfig)) {
                    return new oc1.b(false, "ruleFixedActionConfig(top.quatevik.notificationfilter.module.rule.action.RuleFixedActionConfigModule).\n"
                            + " Expected:\n" + _infoRuleFixedActionConfig + "\n"
                            + " Found:\n" + _existingRuleFixedActionConfig);
                }
                // ruleShareActionConfig expects 5 columns, the same layout as
                // rulePopupActionConfig below: title, subtitle and content as TEXT.
                final HashMap<String, mz1.a> _columnsRuleShareActionConfig = new HashMap<String, mz1.a>(5);
                _columnsRuleShareActionConfig.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleShareActionConfig.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleShareActionConfig.put("title", new mz1.a("title", "TEXT", true, 0, null, 1));
                _columnsRuleShareActionConfig.put("subtitle", new mz1.a("subtitle", "TEXT", true, 0, null, 1));
                _columnsRuleShareActionConfig.put("content", new mz1.a("content", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleShareActionConfig = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleShareActionConfig = new HashSet<mz1.d>(0);
                final mz1 _infoRuleShareActionConfig = new mz1("ruleShareActionConfig", _columnsRuleShareActionConfig, _foreignKeysRuleShareActionConfig, _indicesRuleShareActionConfig);
                final mz1 _existingRuleShareActionConfig = mz1.a(db, "ruleShareActionConfig");
                if (!_infoRuleShareActionConfig.equals(_existingRuleShareActionConfig)) {
                    return new oc1.b(false, "ruleShareActionConfig(top.quatevik.notificationfilter.module.rule.action.RuleShareActionConfigModule).\n"
                            + " Expected:\n" + _infoRuleShareActionConfig + "\n"
                            + " Found:\n" + _existingRuleShareActionConfig);
                }
                // rulePopupActionConfig has a layout identical to ruleShareActionConfig, yet it is
                // checked and reported as a separate table under its own name.
                final HashMap<String, mz1.a> _columnsRulePopupActionConfig = new HashMap<String, mz1.a>(5);
                _columnsRulePopupActionConfig.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRulePopupActionConfig.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRulePopupActionConfig.put("title", new mz1.a("title", "TEXT", true, 0, null, 1));
                _columnsRulePopupActionConfig.put("subtitle", new mz1.a("subtitle", "TEXT", true, 0, null, 1));
                _columnsRulePopupActionConfig.put("content", new mz1.a("content", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRulePopupActionConfig = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRulePopupActionConfig = new HashSet<mz1.d>(0);
                final mz1 _infoRulePopupActionConfig = new mz1("rulePopupActionConfig", _columnsRulePopupActionConfig, _foreignKeysRulePopupActionConfig, _indicesRulePopupActionConfig);
                final mz1 _existingRulePopupActionConfig = mz1.a(db, "rulePopupActionConfig");
                if (!_infoRulePopupActionConfig.equals(_existingRulePopupActionConfig)) {
                    return new oc1.b(false, "rulePopupActionConfig(top.quatevik.notificationfilter.module.rule.action.RulePopupActionConfigModule).\n"
                            + " Expected:\n" + _infoRulePopupActionConfig + "\n"
                            + " Found:\n" + _existingRulePopupActionConfig);
                }
                // ruleRemoveActionConfig expects 5 columns, with hour, minute and second each
                // INTEGER NOT NULL.
                final HashMap<String, mz1.a> _columnsRuleRemoveActionConfig = new HashMap<String, mz1.a>(5);
                _columnsRuleRemoveActionConfig.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleRemoveActionConfig.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleRemoveActionConfig.put("hour", new mz1.a("hour", "INTEGER", true, 0, null, 1));
                _columnsRuleRemoveActionConfig.put("minute", new mz1.a("minute", "INTEGER", true, 0, null, 1));
                _columnsRuleRemoveActionConfig.put("second", new mz1.a("second", "INTEGER", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleRemoveActionConfig = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleRemoveActionConfig = new HashSet<mz1.d>(0);
                final mz1 _infoRuleRemoveActionConfig = new mz1("ruleRemoveActionConfig", _columnsRuleRemoveActionConfig, _foreignKeysRuleRemoveActionConfig, _indicesRuleRemoveActionConfig);
                final mz1 _existingRuleRemoveActionConfig = mz1.a(db, "ruleRemoveActionConfig");
                if (!_infoRuleRemoveActionConfig.equals(_existingRuleRemoveActionConfig)) {
                    return new oc1.b(false, "ruleRemoveActionConfig(top.quatevik.notificationfilter.module.rule.action.RuleRemoveActionConfigModule).\n"
                            + " Expected:\n" + _infoRuleRemoveActionConfig + "\n"
                            + " Found:\n" + _existingRuleRemoveActionConfig);
                }
                // ruleTipActionConfig expects 6 columns, laid out like ruleFixedActionConfig.
                final HashMap<String, mz1.a> _columnsRuleTipActionConfig = new HashMap<String, mz1.a>(6);
                _columnsRuleTipActionConfig.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleTipActionConfig.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleTipActionConfig.put("title", new mz1.a("title", "TEXT", true, 0, null, 1));
                _columnsRuleTipActionConfig.put("subtitle", new mz1.a("subtitle", "TEXT", true, 0, null, 1));
                _columnsRuleTipActionConfig.put("content", new mz1.a("content", "TEXT", true, 0, null, 1));
                _columnsRuleTipActionConfig.put("channel", new mz1.a("channel", "TEXT", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleTipActionConfig = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleTipActionConfig = new HashSet<mz1.d>(0);
                final mz1 _infoRuleTipActionConfig = new mz1("ruleTipActionConfig", _columnsRuleTipActionConfig, _foreignKeysRuleTipActionConfig, _indicesRuleTipActionConfig);
                final mz1 _existingRuleTipActionConfig = mz1.a(db, "ruleTipActionConfig");
                if (!_infoRuleTipActionConfig.equals(_existingRuleTipActionConfig)) {
                    return new oc1.b(false, "ruleTipActionConfig(top.quatevik.notificationfilter.module.rule.action.RuleTipActionConfigModule).\n"
                            + " Expected:\n" + _infoRuleTipActionConfig + "\n"
                            + " Found:\n" + _existingRuleTipActionConfig);
                }
                // ruleActionSettings is the last table checked and expects 5 columns. Its message
                // names a type under module.rule rather than module.rule.action.
                final HashMap<String, mz1.a> _columnsRuleActionSettings = new HashMap<String, mz1.a>(5);
                _columnsRuleActionSettings.put("id", new mz1.a("id", "INTEGER", true, 1, null, 1));
                _columnsRuleActionSettings.put("rUid", new mz1.a("rUid", "TEXT", true, 0, null, 1));
                _columnsRuleActionSettings.put("event", new mz1.a("event", "INTEGER", true, 0, null, 1));
                _columnsRuleActionSettings.put("delay", new mz1.a("delay", "INTEGER", true, 0, null, 1));
                _columnsRuleActionSettings.put("lockExecState", new mz1.a("lockExecState", "INTEGER", true, 0, null, 1));
                final HashSet<mz1.b> _foreignKeysRuleActionSettings = new HashSet<mz1.b>(0);
                final HashSet<mz1.d> _indicesRuleActionSettings = new HashSet<mz1.d>(0);
                final mz1 _infoRuleActionSettings = new mz1("ruleActionSettings", _columnsRuleActionSettings, _foreignKeysRuleActionSettings, _indicesRuleActionSettings);
                final mz1 _existingRuleActionSettings = mz1.a(db, "ruleActionSettings");
                if (!_infoRuleActionSettings.equals(_existingRuleActionSettings)) {
                    return new oc1.b(false, "ruleActionSettings(top.quatevik.notificationfilter.module.rule.RuleActionSettingsModule).\n"
                            + " Expected:\n" + _infoRuleActionSettings + "\n"
                            + " Found:\n" + _existingRuleActionSettings);
                }
                // This is reached only after all 31 tables pass their comparison. The success
                // result carries true and no message, in contrast to the false-plus-text results
                // above.
                return new oc1.b(true, null);
            }

            // e has an empty body, so calling it on this callback has no effect.
            @Override
            public void e(final vy1 db) {
            }
        }, "a7767c9b77f59905c1e11bc2baef164f", "667a981c07cf5aad5147ca0c6ddfa196");
        // The chain takes config.b, config.c and the callback just built, in that order, and is
        // closed by a(). _openCallback has to exist before this statement because it is one of the
        // chained values.
        final wy1.b _sqliteConfig = wy1.b.a(config.b).c(config.c).b(_openCallback).a();
        // The returned wy1 comes from config.a rather than being constructed here, so the sq
        // passed in decides which implementation backs it.
        final wy1 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<bo0> j(final Map<Class<? extends ka>, ka> autoMigrationSpecs) {
        // No migration objects are returned for any input: the autoMigrationSpecs map is not read,
        // and Arrays.asList() with no arguments yields an empty fixed-size list, to which callers
        // cannot add.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends ka>> o() {
        // A new, empty, mutable HashSet is returned on each call, so callers get no entries, and
        // changes made to one returned set do not carry into later calls.
        final HashSet<Class<? extends ka>> _autoMigrationSpecsSet = new HashSet<Class<? extends ka>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> p() {
        // The map is rebuilt on each call and keyed by the 33 DAO interfaces, each paired with the
        // list its _Impl class returns from getRequiredConverters. A DAO added to this class needs
        // an entry here as well as its field and accessor.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RuleDao.class, RuleDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FilterDao.class, FilterDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleOutputDao.class, RuleOutputDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleEventDao.class, RuleEventDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleChannelDao.class, RuleChannelDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PackageDao.class, PackageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NotificationChannelDao.class, NotificationChannelDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleOpenAppDao.class, RuleOpenAppDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleShareToAppDao.class, RuleShareToAppDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleShareToServerDao.class, RuleShareToServerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleTestNotificationDao.class, RuleTestNotificationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleOtherConfigDao.class, RuleOtherConfigDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleErrorDao.class, RuleErrorDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ShareToServerLogDao.class, ShareToServerLogDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleCustomRingtoneDao.class, RuleCustomRingtoneDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleCustomVibrationDao.class, RuleCustomVibrationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NotificationUseRulesDao.class, NotificationUseRulesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleRangeDao.class, RuleRangeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleBroadcastDao.class, RuleBroadcastDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RulePackageDao.class, RulePackageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleBarrageDao.class, RuleBarrageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleClickDao.class, RuleClickDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleClickButtonDao.class, RuleClickButtonDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleCopyActionDao.class, RuleCopyActionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleFixedActionDao.class, RuleFixedActionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleShareActionDao.class, RuleShareActionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RulePopupActionDao.class, RulePopupActionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleTipActionDao.class, RuleTipActionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleRemoveActionDao.class, RuleRemoveActionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleActionSettingsDao.class, RuleActionSettingsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleOpenAppConfigDao.class, RuleOpenAppConfigDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RuleNotificationDao.class, RuleNotificationDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy creation: the volatile field is first read without the lock, and only
     * when it is null does the method enter synchronized(this) and read it again. For example,
     * thread A sees null, locks, builds and stores; thread B, blocked on the lock, then finds the
     * stored value and returns it, so one RuleDao_Impl results.
     */
    @Override
    public RuleDao ruleDao() {
        if (this.ruleDao != null) {
            return this.ruleDao;
        } else {
            synchronized(this) {
                if(this.ruleDao == null) {
                    this.ruleDao = new RuleDao_Impl(this);
                }
                return this.ruleDao;
            }
        }
    }

    /**
     * The lock here is this database object, shared by all 33 accessors, so a first call to
     * filterDao waits while any other accessor is building its DAO, even an unrelated one.
     */
    @Override
    public FilterDao filterDao() {
        if (this.filterDao != null) {
            return this.filterDao;
        } else {
            synchronized(this) {
                if(this.filterDao == null) {
                    this.filterDao = new FilterDao_Impl(this);
                }
                return this.filterDao;
            }
        }
    }

    /**
     * Once the field is set, calls return from the unsynchronized branch. That branch reads the
     * volatile field twice, and since this class never assigns the field again, both reads give
     * the same instance.
     */
    @Override
    public RuleOutputDao ruleOutputDao() {
        if (this.ruleOutputDao != null) {
            return this.ruleOutputDao;
        } else {
            synchronized(this) {
                if(this.ruleOutputDao == null) {
                    this.ruleOutputDao = new RuleOutputDao_Impl(this);
                }
                return this.ruleOutputDao;
            }
        }
    }

    /**
     * If RuleEventDao_Impl's constructor throws, the assignment does not happen and the field
     * stays null. The exception leaves the synchronized block, releasing the lock, and the next
     * call tries construction again.
     */
    @Override
    public RuleEventDao ruleEventDao() {
        if (this.ruleEventDao != null) {
            return this.ruleEventDao;
        } else {
            synchronized(this) {
                if(this.ruleEventDao == null) {
                    this.ruleEventDao = new RuleEventDao_Impl(this);
                }
                return this.ruleEventDao;
            }
        }
    }

    /**
     * The DAO is constructed with this database, so it is tied to this instance; a second
     * AppDatabase_Impl object builds and caches its own RuleChannelDao_Impl.
     */
    @Override
    public RuleChannelDao ruleChannelDao() {
        if (this.ruleChannelDao != null) {
            return this.ruleChannelDao;
        } else {
            synchronized(this) {
                if(this.ruleChannelDao == null) {
                    this.ruleChannelDao = new RuleChannelDao_Impl(this);
                }
                return this.ruleChannelDao;
            }
        }
    }

    /**
     * The return inside the synchronized block reads the field while still holding the lock, so
     * the value returned is the one this thread either stored or found on re-checking.
     */
    @Override
    public RuleBroadcastDao ruleBroadcastDao() {
        if (this.ruleBroadcastDao != null) {
            return this.ruleBroadcastDao;
        } else {
            synchronized(this) {
                if(this.ruleBroadcastDao == null) {
                    this.ruleBroadcastDao = new RuleBroadcastDao_Impl(this);
                }
                return this.ruleBroadcastDao;
            }
        }
    }

    /**
     * Java monitors are reentrant, so if PackageDao_Impl's construction reached another accessor
     * of this object on the same thread, that accessor would re-enter the lock instead of
     * blocking.
     */
    @Override
    public PackageDao packageDao() {
        if (this.packageDao != null) {
            return this.packageDao;
        } else {
            synchronized(this) {
                if(this.packageDao == null) {
                    this.packageDao = new PackageDao_Impl(this);
                }
                return this.packageDao;
            }
        }
    }

    /**
     * This overrides a method of AppDatabase, so callers holding only an AppDatabase reference
     * reach the cached RuleNotificationDao_Impl without knowing the concrete class.
     */
    @Override
    public RuleNotificationDao ruleNotificationDao() {
        if (this.ruleNotificationDao != null) {
            return this.ruleNotificationDao;
        } else {
            synchronized(this) {
                if(this.ruleNotificationDao == null) {
                    this.ruleNotificationDao = new RuleNotificationDao_Impl(this);
                }
                return this.ruleNotificationDao;
            }
        }
    }

    /**
     * The re-check inside the lock is what prevents a second instance. Without it, two threads
     * that both saw null before locking would each construct and store one, with the later store
     * replacing the earlier.
     */
    @Override
    public RuleCopyActionDao ruleCopyActionDao() {
        if (this.ruleCopyActionDao != null) {
            return this.ruleCopyActionDao;
        } else {
            synchronized(this) {
                if(this.ruleCopyActionDao == null) {
                    this.ruleCopyActionDao = new RuleCopyActionDao_Impl(this);
                }
                return this.ruleCopyActionDao;
            }
        }
    }

    /**
     * The first call pays for one lock acquisition and one constructor run; every later call is a
     * null check and a return, with no locking.
     */
    @Override
    public RuleFixedActionDao ruleFixedActionDao() {
        if (this.ruleFixedActionDao != null) {
            return this.ruleFixedActionDao;
        } else {
            synchronized(this) {
                if(this.ruleFixedActionDao == null) {
                    this.ruleFixedActionDao = new RuleFixedActionDao_Impl(this);
                }
                return this.ruleFixedActionDao;
            }
        }
    }

    /**
     * volatile is what makes the unlocked read valid: a thread seeing a non-null reference also
     * sees the NotificationChannelDao_Impl fully constructed, because the store happens after the
     * constructor returns.
     */
    @Override
    public NotificationChannelDao notificationChannelDao() {
        if (this.notificationChannelDao != null) {
            return this.notificationChannelDao;
        } else {
            synchronized(this) {
                if(this.notificationChannelDao == null) {
                    this.notificationChannelDao = new NotificationChannelDao_Impl(this);
                }
                return this.notificationChannelDao;
            }
        }
    }

    /**
     * This method does not touch the database file itself; it only constructs
     * RuleClickButtonDao_Impl with this and caches it. What the constructor does with the database
     * is up to that class.
     */
    @Override
    public RuleClickButtonDao ruleClickButtonDao() {
        if (this.ruleClickButtonDao != null) {
            return this.ruleClickButtonDao;
        } else {
            synchronized(this) {
                if(this.ruleClickButtonDao == null) {
                    this.ruleClickButtonDao = new RuleClickButtonDao_Impl(this);
                }
                return this.ruleClickButtonDao;
            }
        }
    }

    /**
     * The result is never null: either the fast path found a non-null field, or inside the lock
     * the field was non-null or was just assigned a new RuleClickDao_Impl. A failing constructor
     * throws instead.
     */
    @Override
    public RuleClickDao ruleClickDao() {
        if (this.ruleClickDao != null) {
            return this.ruleClickDao;
        } else {
            synchronized(this) {
                if(this.ruleClickDao == null) {
                    this.ruleClickDao = new RuleClickDao_Impl(this);
                }
                return this.ruleClickDao;
            }
        }
    }

    /**
     * Two calls on the same database object return the same RuleShareActionDao_Impl, compared by
     * ==, because this class assigns the field once and afterwards only returns it.
     */
    @Override
    public RuleShareActionDao ruleShareActionDao() {
        if (this.ruleShareActionDao != null) {
            return this.ruleShareActionDao;
        } else {
            synchronized(this) {
                if(this.ruleShareActionDao == null) {
                    this.ruleShareActionDao = new RuleShareActionDao_Impl(this);
                }
                return this.ruleShareActionDao;
            }
        }
    }

    /**
     * The field and return type are the interface, while the object is a RulePopupActionDao_Impl.
     * Callers see only the interface's methods unless they cast.
     */
    @Override
    public RulePopupActionDao rulePopupActionDao() {
        if (this.rulePopupActionDao != null) {
            return this.rulePopupActionDao;
        } else {
            synchronized(this) {
                if(this.rulePopupActionDao == null) {
                    this.rulePopupActionDao = new RulePopupActionDao_Impl(this);
                }
                return this.rulePopupActionDao;
            }
        }
    }

    /**
     * The lock is held for the whole RuleTipActionDao_Impl construction, so a slow constructor
     * delays first calls to every other accessor on other threads for that time, though not calls
     * whose fields are already set.
     */
    @Override
    public RuleTipActionDao ruleTipActionDao() {
        if (this.ruleTipActionDao != null) {
            return this.ruleTipActionDao;
        } else {
            synchronized(this) {
                if(this.ruleTipActionDao == null) {
                    this.ruleTipActionDao = new RuleTipActionDao_Impl(this);
                }
                return this.ruleTipActionDao;
            }
        }
    }

    /**
     * The instance stays reachable as long as this database object holds it in the field. Nothing
     * in this class clears the field, so it is released only with the database object.
     */
    @Override
    public RuleRemoveActionDao ruleRemoveActionDao() {
        if (this.ruleRemoveActionDao != null) {
            return this.ruleRemoveActionDao;
        } else {
            synchronized(this) {
                if(this.ruleRemoveActionDao == null) {
                    this.ruleRemoveActionDao = new RuleRemoveActionDao_Impl(this);
                }
                return this.ruleRemoveActionDao;
            }
        }
    }

    /**
     * With three threads racing on a first call, each may see null, but they enter the lock one at
     * a time. The first builds NotificationUseRulesDao_Impl, and the other two find it on re-check
     * and return it.
     */
    @Override
    public NotificationUseRulesDao notificationUseRulesDao() {
        if (this.notificationUseRulesDao != null) {
            return this.notificationUseRulesDao;
        } else {
            synchronized(this) {
                if(this.notificationUseRulesDao == null) {
                    this.notificationUseRulesDao = new NotificationUseRulesDao_Impl(this);
                }
                return this.notificationUseRulesDao;
            }
        }
    }

    /**
     * Creating one DAO does not create any other: each accessor touches only its own field, so
     * DAOs that are never requested are never allocated.
     */
    @Override
    public RuleRangeDao ruleRangeDao() {
        if (this.ruleRangeDao != null) {
            return this.ruleRangeDao;
        } else {
            synchronized(this) {
                if(this.ruleRangeDao == null) {
                    this.ruleRangeDao = new RuleRangeDao_Impl(this);
                }
                return this.ruleRangeDao;
            }
        }
    }

    /**
     * Code that reads the public notificationDao field directly, instead of calling this method,
     * sees null until the first call here has stored the instance.
     */
    @Override
    public NotificationDao notificationDao() {
        if (this.notificationDao != null) {
            return this.notificationDao;
        } else {
            synchronized(this) {
                if(this.notificationDao == null) {
                    this.notificationDao = new NotificationDao_Impl(this);
                }
                return this.notificationDao;
            }
        }
    }

    /**
     * Nothing here depends on the callback's d having stored db in a; this accessor checks no such
     * state and can run before or after it.
     */
    @Override
    public RuleCustomRingtoneDao ruleCustomRingtoneDao() {
        if (this.ruleCustomRingtoneDao != null) {
            return this.ruleCustomRingtoneDao;
        } else {
            synchronized(this) {
                if(this.ruleCustomRingtoneDao == null) {
                    this.ruleCustomRingtoneDao = new RuleCustomRingtoneDao_Impl(this);
                }
                return this.ruleCustomRingtoneDao;
            }
        }
    }

    /**
     * The new RuleOpenAppDao_Impl receives this before being stored in the field, so the object
     * can hold the database reference from its constructor onward.
     */
    @Override
    public RuleOpenAppDao ruleOpenAppDao() {
        if (this.ruleOpenAppDao != null) {
            return this.ruleOpenAppDao;
        } else {
            synchronized(this) {
                if(this.ruleOpenAppDao == null) {
                    this.ruleOpenAppDao = new RuleOpenAppDao_Impl(this);
                }
                return this.ruleOpenAppDao;
            }
        }
    }

    /**
     * The interface RuleShareToAppDao is also a key in p's converter map. Renaming or replacing
     * this DAO means updating the field, this accessor and that map entry together.
     */
    @Override
    public RuleShareToAppDao ruleShareToAppDao() {
        if (this.ruleShareToAppDao != null) {
            return this.ruleShareToAppDao;
        } else {
            synchronized(this) {
                if(this.ruleShareToAppDao == null) {
                    this.ruleShareToAppDao = new RuleShareToAppDao_Impl(this);
                }
                return this.ruleShareToAppDao;
            }
        }
    }

    /**
     * Once the field is set, any number of threads can call concurrently without contention,
     * because the fast path takes no lock.
     */
    @Override
    public RuleShareToServerDao ruleShareToServerDao() {
        if (this.ruleShareToServerDao != null) {
            return this.ruleShareToServerDao;
        } else {
            synchronized(this) {
                if(this.ruleShareToServerDao == null) {
                    this.ruleShareToServerDao = new RuleShareToServerDao_Impl(this);
                }
                return this.ruleShareToServerDao;
            }
        }
    }

    /**
     * RuleOpenAppConfigDao is cached in its own field, separate from ruleOpenAppDao, so each is
     * built on its own first call.
     */
    @Override
    public RuleOpenAppConfigDao ruleOpenAppConfigDao() {
        if (this.ruleOpenAppConfigDao != null) {
            return this.ruleOpenAppConfigDao;
        } else {
            synchronized(this) {
                if(this.ruleOpenAppConfigDao == null) {
                    this.ruleOpenAppConfigDao = new RuleOpenAppConfigDao_Impl(this);
                }
                return this.ruleOpenAppConfigDao;
            }
        }
    }

    /**
     * The assignment runs only after RuleTestNotificationDao_Impl's constructor completes, so the
     * field never refers to a partly constructed object.
     */
    @Override
    public RuleTestNotificationDao ruleTestNotificationDao() {
        if (this.ruleTestNotificationDao != null) {
            return this.ruleTestNotificationDao;
        } else {
            synchronized(this) {
                if(this.ruleTestNotificationDao == null) {
                    this.ruleTestNotificationDao = new RuleTestNotificationDao_Impl(this);
                }
                return this.ruleTestNotificationDao;
            }
        }
    }

    /**
     * A call made while another thread is inside synchronized(this) for a different DAO blocks
     * only if this field is still null; otherwise it returns at once.
     */
    @Override
    public RuleOtherConfigDao ruleOtherConfigDao() {
        if (this.ruleOtherConfigDao != null) {
            return this.ruleOtherConfigDao;
        } else {
            synchronized(this) {
                if(this.ruleOtherConfigDao == null) {
                    this.ruleOtherConfigDao = new RuleOtherConfigDao_Impl(this);
                }
                return this.ruleOtherConfigDao;
            }
        }
    }

    /**
     * The double check means RuleErrorDao_Impl's constructor runs once per database object in this
     * class's code, however many threads make a first call together.
     */
    @Override
    public RuleErrorDao ruleErrorDao() {
        if (this.ruleErrorDao != null) {
            return this.ruleErrorDao;
        } else {
            synchronized(this) {
                if(this.ruleErrorDao == null) {
                    this.ruleErrorDao = new RuleErrorDao_Impl(this);
                }
                return this.ruleErrorDao;
            }
        }
    }

    /**
     * As with the other accessors, the field is read without a local copy. That costs a second
     * volatile read on the fast path but changes no result, since the field is not reassigned
     * here.
     */
    @Override
    public ShareToServerLogDao shareToServerLogDao() {
        if (this.shareToServerLogDao != null) {
            return this.shareToServerLogDao;
        } else {
            synchronized(this) {
                if(this.shareToServerLogDao == null) {
                    this.shareToServerLogDao = new ShareToServerLogDao_Impl(this);
                }
                return this.shareToServerLogDao;
            }
        }
    }

    /**
     * The lock is released when the synchronized block returns, whether the field was already set
     * by another thread or assigned here.
     */
    @Override
    public RuleCustomVibrationDao ruleCustomVibrationDao() {
        if (this.ruleCustomVibrationDao != null) {
            return this.ruleCustomVibrationDao;
        } else {
            synchronized(this) {
                if(this.ruleCustomVibrationDao == null) {
                    this.ruleCustomVibrationDao = new RuleCustomVibrationDao_Impl(this);
                }
                return this.ruleCustomVibrationDao;
            }
        }
    }

    /**
     * RulePackageDao_Impl is created on demand, so a database object whose code never calls this
     * method never allocates one.
     */
    @Override
    public RulePackageDao rulePackageDao() {
        if (this.rulePackageDao != null) {
            return this.rulePackageDao;
        } else {
            synchronized(this) {
                if(this.rulePackageDao == null) {
                    this.rulePackageDao = new RulePackageDao_Impl(this);
                }
                return this.rulePackageDao;
            }
        }
    }

    /**
     * If two accessors are first called in order ruleBarrageDao then ruleClickDao from different
     * threads, the second waits on this only until RuleBarrageDao_Impl's constructor returns.
     */
    @Override
    public RuleBarrageDao ruleBarrageDao() {
        if (this.ruleBarrageDao != null) {
            return this.ruleBarrageDao;
        } else {
            synchronized(this) {
                if(this.ruleBarrageDao == null) {
                    this.ruleBarrageDao = new RuleBarrageDao_Impl(this);
                }
                return this.ruleBarrageDao;
            }
        }
    }

    /**
     * This is the last of the 33 accessors and follows the same double-checked pattern. A new DAO
     * would follow it too, with a volatile field, a synchronized re-check and an entry in p.
     */
    @Override
    public RuleActionSettingsDao ruleActionSettingsDao() {
        if (this.ruleActionSettingsDao != null) {
            return this.ruleActionSettingsDao;
        } else {
            synchronized(this) {
                if(this.ruleActionSettingsDao == null) {
                    this.ruleActionSettingsDao = new RuleActionSettingsDao_Impl(this);
                }
                return this.ruleActionSettingsDao;
            }
        }
    }
}
