/*
 * Defines the Room database stored in rules.db, the abstract DAO getters Room implements, and the
 * hand-written schema upgrades from version 1 through 7. Companion.getDatabase builds the database
 * once with all six migrations registered and caches it in the static INSTANCE, which later calls
 * return. When Room opens a file at an older version, it runs the registered steps in order from
 * that version upward, each moving the schema by exactly one version. For example, a file at
 * version 4 runs MIGRATION_4_5 and then each later step in turn. Most steps add columns with
 * defaults or create tables, while MIGRATION_6_7 rebuilds three tables by copying their rows into
 * new ones.
 */
package top.quatevik.notificationfilter.model;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BarrageConfigDao;
import unnamed.BroadcastConfigDao;
import unnamed.ClickButtonConfigDao;
import unnamed.ClickNotificationConfigDao;
import unnamed.ConfigRepository;
import unnamed.CopyConfigDao;
import unnamed.FixedConfigDao;
import unnamed.IconRepository;
import unnamed.OpenAppConfigDao;
import unnamed.OpenWidgetConfigDao;
import unnamed.PackageDao;
import unnamed.PopupConfigDao;
import unnamed.RemoveConfigDao;
import unnamed.RingtoneConfigDao;
import unnamed.RuleDao;
import unnamed.RuleErrorDao;
import unnamed.RuleEventDao;
import unnamed.RuleOpenWidgetActionConfigDao;
import unnamed.RuleOtherConfigDao;
import unnamed.RuleSortDao;
import unnamed.RuleTipDao;
import unnamed.RuleWithPackageConfigDao;
import unnamed.ShareActionConfigDao;
import unnamed.ShareConfigDao;
import unnamed.ShareToAppConfigDao;
import unnamed.ShareToServerLogDao;
import unnamed.StartShortcutConfigDao;
import unnamed.TipConfigDao;
import unnamed.ToastConfigDao;
import unnamed.VibrationConfigDao;

public abstract class RuleDatabase extends RoomDatabase {
    /**
     * Single shared Companion; getDatabase is synchronized on this object.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Cached database, null until getDatabase builds it. It is public and setInstance writes it
     * directly; getDatabase returns whatever is stored here once it is non-null.
     */
    public static RuleDatabase INSTANCE = null;

    public static final RuleDatabase getInstance() {
        return INSTANCE;
    }

    public static final void setInstance(RuleDatabase ruleDatabase) {
        INSTANCE = ruleDatabase;
    }

    /**
     * Each abstract getter is implemented by the concrete subclass that Room instantiates in
     * build(). Callers receive the DAO type declared on the getter.
     */
    public abstract RuleDao getRuleDao();

    public abstract RuleSortDao getRuleActionSettingsDao();

    public abstract VibrationConfigDao getRuleSortDao();

    public abstract ShareConfigDao getRuleTimeDao();

    public abstract ToastConfigDao getRuleMatchDao();

    public abstract RuleWithPackageConfigDao getRuleIconDao();

    public abstract ShareActionConfigDao getRuleEventDao();

    public abstract CopyConfigDao getRuleTitleDao();

    public abstract RingtoneConfigDao getRuleDateDao();

    public abstract PopupConfigDao getRuleFilterDao();

    public abstract BroadcastConfigDao getRuleRemoveConfigDao();

    public abstract PackageDao getRuleCustomDao();

    public abstract ClickButtonConfigDao getRuleOpenWidgetConfigDao();

    public abstract ConfigRepository getRuleSaveConfigDao();

    public abstract IconRepository getRuleShareConfigDao();

    public abstract ClickNotificationConfigDao getRuleNotificationDao();

    public abstract FixedConfigDao getFixedConfigDao();

    public abstract RuleTipDao getRuleExtraDao();

    public abstract ShareToServerLogDao getRuleWidgetDao();

    public abstract RemoveConfigDao getPackageGroupDao();

    public abstract RuleOpenWidgetActionConfigDao getRuleBackupDao();

    public abstract RuleEventDao getRuleToastConfigDao();

    public abstract BarrageConfigDao getRuleWithPackageDao();

    public abstract StartShortcutConfigDao getRuleSoundDao();

    public abstract RuleErrorDao getRuleBarrageConfigDao();

    public abstract OpenWidgetConfigDao getRuleRuntimeDao();

    public abstract TipConfigDao getRuleStatusDao();

    public abstract OpenAppConfigDao getRuleLogDao();

    public abstract ShareToAppConfigDao getRuleSpecDao();

    public abstract RuleOtherConfigDao getRuleRemoveSettingsDao();

    public static final class Companion {
        /**
         * Delegates to the no-argument constructor. The marker argument is not used, and the
         * static Companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Synchronized on the Companion instance, so two threads that both find no cached database
         * cannot each build one; only the first call pays the building cost.
         */
        public final synchronized RuleDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            RuleDatabase database = RuleDatabase.getInstance();
            // A cached instance is returned as is, and the context passed on later calls is
            // ignored.
            if (database != null) {
                return database;
            }
            // The migrations take effect when Room first opens the file and finds an older
            // version. No destructive fallback is set, so a file version that these six steps
            // cannot carry forward makes that open fail instead of wiping the data.
            RoomDatabase roomDatabase = Room.databaseBuilder(context, RuleDatabase.class, "rules.db")
                    .addMigrations(RuleDatabase.getMIGRATION_1_2(), RuleDatabase.getMIGRATION_2_3(),
                            RuleDatabase.getMIGRATION_3_4(), RuleDatabase.getMIGRATION_4_5(),
                            RuleDatabase.getMIGRATION_5_6(), RuleDatabase.getMIGRATION_6_7())
                    .build();
            // Stored before returning, so the next call takes the early return above.
            RuleDatabase.setInstance((RuleDatabase) roomDatabase);
            return (RuleDatabase) roomDatabase;
        }

    }

    /**
     * Version 1 to 2 only adds columns, so existing rows stay and each one receives the new
     * column's default.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // SQLite requires a non-null default when adding a NOT NULL column. Existing rules
            // read isFixed as 0.
            database.execSQL("ALTER TABLE rule ADD COLUMN 'isFixed' INTEGER NOT NULL DEFAULT 0");

            database.execSQL("ALTER TABLE ruleRemoveActionConfig ADD COLUMN 'isRepeat' INTEGER NOT NULL DEFAULT 0");
            // Existing remove configs get repeatHour 1 and repeatMinute 0, alongside isRepeat 0.
            database.execSQL("ALTER TABLE ruleRemoveActionConfig ADD COLUMN 'repeatHour' INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE ruleRemoveActionConfig ADD COLUMN 'repeatMinute' INTEGER NOT NULL DEFAULT 0");

            // Existing action settings read isFailedExec as 0.
            database.execSQL("ALTER TABLE ruleActionSettings ADD COLUMN 'isFailedExec' INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Version 2 to 3: adds isUse to rule, with 0 for existing rows, and creates ruleWithPackage.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            database.execSQL("ALTER TABLE rule ADD COLUMN 'isUse' INTEGER NOT NULL DEFAULT 0");

            // IF NOT EXISTS lets this step pass when a table of that name is already present. The
            // existing table is then kept unchanged, and its columns are not checked here.
            String sql = "CREATE TABLE IF NOT EXISTS `ruleWithPackage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `packageId` INTEGER NOT NULL, `type` INTEGER NOT NULL)";
            database.execSQL(sql);
        }
    };

    /**
     * Version 3 to 4: one column on ruleRemoveActionConfig and two new tables.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // isBefore defaults to 0 for existing remove configs.
            database.execSQL("ALTER TABLE ruleRemoveActionConfig ADD COLUMN 'isBefore' INTEGER NOT NULL DEFAULT 0");

            // Both new tables start empty; nothing is copied into them by this migration.
            String sql = "CREATE TABLE IF NOT EXISTS `ruleSaveActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `location` INTEGER NOT NULL, `config` TEXT NOT NULL)";
            database.execSQL(sql);

            String sql2 = "CREATE TABLE IF NOT EXISTS `ruleToastActionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `text` TEXT NOT NULL)";
            database.execSQL(sql2);
        }
    };

    /**
     * Version 4 to 5: screenOrientation on two tables and a new ruleOpenWidgetActionConfig table.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // Both screenOrientation columns are TEXT NOT NULL with the same default, so old rows
            // in rule and ruleActionSettings receive identical values.
            String alertRule = "alter table rule add screenOrientation TEXT not null default ''";
            String alterRuleActionSettings = "alter table ruleActionSettings add screenOrientation TEXT not null default ''";

            // The line breaks and padding in this string are only whitespace to SQLite. All twelve
            // columns are NOT NULL with no default, which is allowed because the table is new and
            // empty.
            String widgetSql = "CREATE TABLE IF NOT EXISTS ruleOpenWidgetActionConfig\n(\n    id           integer primary key autoincrement not null,\n    rUid         text                              not null,\n    displayType  integer                           not null,\n    locationType integer                           not null,\n    alpha        integer                           not null,\n    width        integer                           not null,\n    height       integer                           not null,\n    x            integer                           not null,\n    y            integer                           not null,\n    widgetId     integer                           not null,\n    packageName  TEXT                              not null,\n    className    text                              not null\n);";

            // The statements run in the order written; neither ALTER depends on the new table.
            database.execSQL(alertRule);
            database.execSQL(alterRuleActionSettings);
            database.execSQL(widgetSql);
        }
    };

    /**
     * Version 5 to 6 adds a single column.
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // Existing barrage configs receive the declared default for style.
            String barrageSql = "alter table ruleBarrageActionConfig add style TEXT not null default ''";

            database.execSQL(barrageSql);
        }
    };

    /**
     * Version 6 to 7: one column add, then three table rebuilds, then a bulk update. All of these
     * run in this order within the single upgrade.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // ruleRemoveActionConfig is not rebuilt later, so a plain column add is enough for it.
            // Existing rows read isFixed as 0.
            String sql = "ALTER TABLE ruleRemoveActionConfig ADD COLUMN 'isFixed' INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);

            // Recreate rule with the new column layout and copy the existing rows over
            StringBuilder sb = new StringBuilder();
            // Every column of new_rule is NOT NULL with no default. A NULL in any copied column
            // therefore makes the INSERT below fail and aborts the migration.
            sb.append("create table ")
                    .append("new_rule").append("\n")
                    .append("(").append("\n")
                    .append("    id                   INTEGER not null primary key autoincrement,").append("\n")
                    .append("    rUid                 TEXT    not null,").append("\n")
                    .append("    uuid                 TEXT    not null,").append("\n")
                    .append("    versionCode          INTEGER not null,").append("\n")
                    .append("    ruleName             TEXT    not null,").append("\n")
                    .append("    ruleDescription      TEXT    not null,").append("\n")
                    .append("    ruleChannelType      INTEGER not null,").append("\n")
                    .append("    ruleChannel          TEXT    not null,").append("\n")
                    .append("    ruleMatchType        INTEGER not null,").append("\n")
                    .append("    ruleNotificationType INTEGER not null,").append("\n")
                    .append("    ruleNotification     TEXT    not null,").append("\n")
                    .append("    ruleTitleType        INTEGER not null,").append("\n")
                    .append("    ruleTitle            TEXT    not null,").append("\n")
                    .append("    ruleSubTitleType     INTEGER not null,").append("\n")
                    .append("    ruleSubTitle         TEXT    not null,").append("\n")
                    .append("    ruleContentType      INTEGER not null,").append("\n")
                    .append("    ruleContent          TEXT    not null,").append("\n")
                    .append("    ruleButtonType       INTEGER not null,").append("\n")
                    .append("    ruleButton           TEXT    not null,").append("\n")
                    .append("    price                INTEGER not null,").append("\n")
                    .append("    delayRun             INTEGER not null,").append("\n")
                    .append("    runRandomCount       INTEGER not null,").append("\n")
                    .append("    runCount             INTEGER not null,").append("\n")
                    .append("    runRandomCountFail   INTEGER not null,").append("\n")
                    .append("    runCountFail         TEXT    not null,").append("\n")
                    .append("    runDateRanges        TEXT    not null,").append("\n")
                    .append("    runTimeRanges        TEXT    not null,").append("\n")
                    .append("    isUse                INTEGER not null,").append("\n")
                    .append("    isUpload             INTEGER not null,").append("\n")
                    .append("    isLocking            INTEGER not null,").append("\n")
                    .append("    isAutoUpgrade        INTEGER not null,").append("\n")
                    .append("    isFixed              INTEGER not null").append("\n")
                    .append(");");
            // Creating the table under a temporary name keeps the old rule table readable for the
            // copy.
            database.execSQL(sb.toString());

            StringBuilder sb2 = new StringBuilder();
            // Copying id explicitly keeps each rule's primary key unchanged, instead of letting
            // AUTOINCREMENT assign new values. Every column named in the SELECT must exist in the
            // old rule table.
            sb2.append("INSERT INTO")
                    .append(" ").append("new_rule").append(" ")
                    .append("(").append("id,")
                    .append(" ").append("rUid,")
                    .append(" ").append("uuid,")
                    .append(" ").append("versionCode,")
                    .append(" ").append("ruleName,")
                    .append(" ").append("ruleDescription,")
                    .append(" ").append("ruleChannelType,")
                    .append(" ").append("ruleChannel,")
                    .append(" ").append("ruleMatchType,")
                    .append(" ").append("ruleNotificationType,")
                    .append(" ").append("ruleNotification,")
                    .append(" ").append("ruleTitleType,")
                    .append(" ").append("ruleTitle,")
                    .append(" ").append("ruleSubTitleType,")
                    .append(" ").append("ruleSubTitle,")
                    .append(" ").append("ruleContentType,")
                    .append(" ").append("ruleContent,")
                    .append(" ").append("ruleButtonType,")
                    .append(" ").append("ruleButton,")
                    .append(" ").append("price,")
                    .append(" ").append("delayRun,")
                    .append(" ").append("runRandomCount,")
                    .append(" ").append("runCount,")
                    .append(" ").append("runRandomCountFail,")
                    .append(" ").append("runCountFail,")
                    .append(" ").append("runRandomCount,")
                    .append(" ").append("runDateRanges,")
                    .append(" ").append("runTimeRanges,")
                    .append(" ").append("isUse,")
                    .append(" ").append("isUpload,")
                    .append(" ").append("isLocking,")
                    .append(" ").append("isAutoUpgrade,")
                    .append(" ").append("isFixed")
                    .append(") ")
                    .append("SELECT")
                    .append(" ").append("id,")
                    .append(" ").append("rUid,")
                    .append(" ").append("uuid,")
                    .append(" ").append("versionCode,")
                    .append(" ").append("ruleName,")
                    .append(" ").append("ruleDescription,")
                    .append(" ").append("ruleChannelType,")
                    .append(" ").append("ruleChannel,")
                    .append(" ").append("ruleMatchType,")
                    .append(" ").append("ruleNotificationType,")
                    .append(" ").append("ruleNotification,")
                    .append(" ").append("ruleTitleType,")
                    .append(" ").append("ruleTitle,")
                    .append(" ").append("ruleSubTitleType,")
                    .append(" ").append("ruleSubTitle,")
                    .append(" ").append("ruleContentType,")
                    .append(" ").append("ruleContent,")
                    .append(" ").append("ruleButtonType,")
                    .append(" ").append("ruleButton,")
                    .append(" ").append("price,")
                    .append(" ").append("delayRun,")
                    .append(" ").append("runRandomCount,")
                    .append(" ").append("runCount,")
                    .append(" ").append("runRandomCountFail,")
                    .append(" ").append("runCountFail,")
                    .append(" ").append("runRandomCount,")
                    .append(" ").append("runDateRanges,")
                    .append(" ").append("runTimeRanges,")
                    .append(" ").append("isUse,")
                    .append(" ").append("isUpload,")
                    .append(" ").append("isLocking,")
                    .append(" ").append("isAutoUpgrade,")
                    .append(" ").append("isFixed")
                    .append(" ")
                    .append("FROM ").append("rule");
            database.execSQL(sb2.toString());

            // Dropped only after the copy has run. Dropping a table also drops its indexes, which
            // is why the rUid index is created again below.
            String sql2 = "DROP TABLE rule";
            database.execSQL(sql2);

            // The rename gives the rebuilt table back the name rule.
            String sql3 = "ALTER TABLE new_rule RENAME TO rule";
            database.execSQL(sql3);

            // The index is unique on rUid. If two copied rules share an rUid, this statement fails
            // and the migration throws.
            String sql4 = "create unique index index_rule_rUid on rule (rUid);";
            database.execSQL(sql4);

            // Recreate ruleActionSettings; screenOrientation is carried over as screenType
            StringBuilder sb3 = new StringBuilder();
            // Follows the same create, copy, drop and rename order as the rule table. No index is
            // recreated for this table.
            sb3.append("create table ")
                    .append("new_ruleActionSettings").append("\n")
                    .append("(").append("\n")
                    .append("    id                 INTEGER not null primary key autoincrement,").append("\n")
                    .append("    rUid               TEXT    not null,").append("\n")
                    .append("    event              INTEGER not null,").append("\n")
                    .append("    delay              INTEGER not null,").append("\n")
                    .append("    runRandomCount     INTEGER not null,").append("\n")
                    .append("    runCount           INTEGER not null,").append("\n")
                    .append("    runRandomCountFail INTEGER not null,").append("\n")
                    .append("    runCountFail       TEXT    not null,").append("\n")
                    .append("    isFailedExec       INTEGER not null,").append("\n")
                    .append("    runDateRanges      TEXT    not null,").append("\n")
                    .append("    runTimeRanges      TEXT    not null,").append("\n")
                    .append("    screenType         TEXT    not null").append("\n")
                    .append(");");
            database.execSQL(sb3.toString());

            StringBuilder sb4 = new StringBuilder();
            // INSERT and SELECT pair columns by position, not by name. Listing screenOrientation
            // last in the SELECT therefore fills screenType in the new table.
            sb4.append("INSERT INTO")
                    .append(" ").append("new_ruleActionSettings").append(" ")
                    .append("(").append("id,")
                    .append(" ").append("rUid,")
                    .append(" ").append("event,")
                    .append(" ").append("delay,")
                    .append(" ").append("runRandomCount,")
                    .append(" ").append("runCount,")
                    .append(" ").append("runRandomCountFail,")
                    .append(" ").append("runCountFail,")
                    .append(" ").append("isFailedExec,")
                    .append(" ").append("runDateRanges,")
                    .append(" ").append("runTimeRanges,")
                    .append(" ").append("screenType")
                    .append(") ")
                    .append("SELECT")
                    .append(" ").append("id,")
                    .append(" ").append("rUid,")
                    .append(" ").append("event,")
                    .append(" ").append("delay,")
                    .append(" ").append("runRandomCount,")
                    .append(" ").append("runCount,")
                    .append(" ").append("runRandomCountFail,")
                    .append(" ").append("runCountFail,")
                    .append(" ").append("isFailedExec,")
                    .append(" ").append("runDateRanges,")
                    .append(" ").append("runTimeRanges,")
                    .append(" ").append("screenOrientation")
                    .append(" ")
                    .append("FROM").append(" ").append("ruleActionSettings");
            // The copy is complete before the old table is dropped by the next statement.
            database.execSQL(sb4.toString());

            String sql5 = "DROP TABLE ruleActionSettings";
            database.execSQL(sql5);

            String sql6 = "ALTER TABLE new_ruleActionSettings RENAME TO ruleActionSettings";
            database.execSQL(sql6);

            // ruleShareActionConfig is rebuilt with only id, rUid, title, subtitle and content.
            // Any other column the old table had is not carried over.
            StringBuilder sb5 = new StringBuilder();
            sb5.append("create table ")
                    .append("new_ruleShareActionConfig").append("\n")
                    .append("(").append("\n")
                    .append("    id         INTEGER not null primary key autoincrement,").append("\n")
                    .append("    rUid       TEXT    not null,").append("\n")
                    .append("    title      TEXT    not null,").append("\n")
                    .append("    subtitle   TEXT    not null,").append("\n")
                    .append("    content    TEXT    not null").append("\n")
                    .append(");");
            database.execSQL(sb5.toString());

            StringBuilder sb6 = new StringBuilder();
            sb6.append("INSERT INTO")
                    .append(" ").append("new_ruleShareActionConfig").append(" ")
                    .append("(").append("id,")
                    .append(" ").append("rUid,")
                    .append(" ").append("title,")
                    .append(" ").append("subtitle,")
                    .append(" ").append("content")
                    .append(") ")
                    .append("SELECT")
                    .append(" ").append("id,")
                    .append(" ").append("rUid,")
                    .append(" ").append("title,")
                    .append(" ").append("subtitle,")
                    .append(" ").append("content")
                    .append(" ")
                    .append("FROM").append(" ").append("ruleShareActionConfig");
            database.execSQL(sb6.toString());

            String sql7 = "DROP TABLE ruleShareActionConfig";
            database.execSQL(sql7);

            String sql8 = "ALTER TABLE new_ruleShareActionConfig RENAME TO ruleShareActionConfig";
            database.execSQL(sql8);

            // The three columns are added after the rebuild, so every copied row takes the
            // defaults: type 1, second 5 and followType 0.
            String sql9 = "ALTER TABLE ruleShareActionConfig ADD COLUMN 'type' INTEGER NOT NULL DEFAULT 1";
            database.execSQL(sql9);
            String sql10 = "ALTER TABLE ruleShareActionConfig ADD COLUMN 'second' INTEGER NOT NULL DEFAULT 5";
            database.execSQL(sql10);
            String sql11 = "ALTER TABLE ruleShareActionConfig ADD COLUMN 'followType' INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql11);

            // There is no WHERE clause, so every row of the rebuilt ruleActionSettings gets this
            // same list. It replaces the value copied from screenOrientation above.
            String sql12 = "update ruleActionSettings set screenType = '0, 1, 2, 3, 4'";
            database.execSQL(sql12);
        }
    };

    /**
     * getDatabase reads the migrations through these static getters. Each returns the same
     * Migration object on every call.
     */
    public static final Migration getMIGRATION_1_2() {
        return MIGRATION_1_2;
    }

    public static final Migration getMIGRATION_2_3() {
        return MIGRATION_2_3;
    }

    public static final Migration getMIGRATION_3_4() {
        return MIGRATION_3_4;
    }

    public static final Migration getMIGRATION_4_5() {
        return MIGRATION_4_5;
    }

    public static final Migration getMIGRATION_5_6() {
        return MIGRATION_5_6;
    }

    public static final Migration getMIGRATION_6_7() {
        return MIGRATION_6_7;
    }
}
