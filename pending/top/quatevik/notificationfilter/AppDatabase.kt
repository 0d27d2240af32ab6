/*
 * Keeps one shared database object for the file notification_filter.db and records the schema's
 * history as fourteen step objects, each built with a pair of consecutive numbers from 1→2 up to
 * 14→15, whose single override passes SQL statements to k in the order written. getDatabase gives
 * the application context, this class and the file name to jc1.a, passes all fourteen steps to the
 * next call, calls c and then b, and stores the result in the companion's instance field so that
 * every later call returns the same object. The thirty-three abstract getDaoNN accessors are
 * supplied by a concrete subclass.
 */
package top.quatevik.notificationfilter

import android.content.Context

import unnamed.au0
import unnamed.bo0
import unnamed.cl1
import unnamed.ee1
import unnamed.ef1
import unnamed.fk1
import unnamed.gh1
import unnamed.gt0
import unnamed.if1
import unnamed.im1
import unnamed.jc1
import unnamed.k01
import unnamed.kl1
import unnamed.mc1
import unnamed.md1
import unnamed.mk1
import unnamed.mv0
import unnamed.n01
import unnamed.of1
import unnamed.qg1
import unnamed.qn1
import unnamed.r00
import unnamed.rf1
import unnamed.sk1
import unnamed.sm1
import unnamed.tx0
import unnamed.vf1
import unnamed.vl1
import unnamed.vy1
import unnamed.we1
import unnamed.wn1
import unnamed.xk1
import unnamed.xt1
import unnamed.yd1
import unnamed.yg1
import unnamed.zc1
import unnamed.zm1

/**
 * sqlite数据库
 */
abstract class AppDatabase : mc1() {
    /**
     * The accessors take no arguments and are abstract, so every one must be implemented by the
     * concrete subclass; callers reach the returned objects through the AppDatabase handed out by
     * getDatabase.
     */
    abstract fun getDao01(): xt1
    abstract fun getDao02(): r00
    abstract fun getDao03(): gt0
    abstract fun getDao04(): au0
    abstract fun getDao05(): mv0
    abstract fun getDao06(): tx0
    abstract fun getDao07(): k01
    abstract fun getDao08(): n01
    abstract fun getDao09(): zc1
    abstract fun getDao10(): md1
    abstract fun getDao11(): yd1
    abstract fun getDao12(): ee1
    abstract fun getDao13(): we1
    abstract fun getDao14(): ef1
    abstract fun getDao15(): if1
    abstract fun getDao16(): of1
    abstract fun getDao17(): rf1
    abstract fun getDao18(): vf1
    abstract fun getDao19(): qg1
    abstract fun getDao20(): yg1
    abstract fun getDao21(): gh1
    abstract fun getDao22(): fk1
    abstract fun getDao23(): mk1
    abstract fun getDao24(): sk1
    abstract fun getDao25(): xk1
    abstract fun getDao26(): cl1
    abstract fun getDao27(): kl1
    abstract fun getDao28(): vl1
    abstract fun getDao29(): im1
    abstract fun getDao30(): sm1
    abstract fun getDao31(): zm1
    abstract fun getDao32(): qn1
    abstract fun getDao33(): wn1

    companion object {
        private var instance: AppDatabase? = null

        /**
         * Step 1→2 first adds sort, then rewrites patterns: a filter row with filterTitle '.*' and
         * filterContent 'abc' ends with title '##' and content 'abc' unchanged, and its sort is 0.
         */
        private val MIGRATION_1_2: bo0 = object : bo0(1, 2) {
            override fun a(database: vy1) {
                // SQLite accepts an added NOT NULL column only with a non-null default, and every
                // existing row receives that default, here 0.
                var sql = """ALTER TABLE filter ADD COLUMN sort INTEGER NOT NULL DEFAULT 0"""
                database.k(sql)
                // The match uses =, not LIKE, so only values that are exactly the two characters
                // '.*' change; '.*abc' stays as it is.
                sql = """update filter set filterTitle = '##' where filterTitle = '.*'"""
                database.k(sql)
                sql = """update filter set filterContent = '##' where filterContent = '.*'"""
                database.k(sql)
            }
        }
        private val MIGRATION_2_3: bo0 = object : bo0(2, 3) {
            override fun a(database: vy1) {
                // Every existing package row gets uid 0, and the next step's unique index relies
                // on this column.
                val sql = """ALTER TABLE package ADD COLUMN uid INTEGER NOT NULL DEFAULT 0"""
                database.k(sql)
            }
        }
        private val MIGRATION_3_4: bo0 = object : bo0(3, 4) {
            override fun a(database: vy1) {
                // From this step on, SQLite rejects a second package row with the same
                // (packageName, uid) pair, for example ('a', 0) twice. Building the index requires
                // the existing rows to already be distinct on that pair.
                val sql =
                    """CREATE UNIQUE INDEX index_package_packageName_uid ON package (packageName, uid)"""
                database.k(sql)
            }
        }
        private val MIGRATION_4_5: bo0 = object : bo0(4, 5) {
            override fun a(database: vy1) {
                // The five columns are added one statement at a time because SQLite's ALTER TABLE
                // adds a single column per statement; old rows get 0 for the integers and '' for
                // the texts.
                var sql = """ALTER TABLE filter ADD COLUMN userId INTEGER NOT NULL DEFAULT 0"""
                database.k(sql)
                sql = """ALTER TABLE filter ADD COLUMN versionCode INTEGER NOT NULL DEFAULT 0"""
                database.k(sql)
                sql = """ALTER TABLE filter ADD COLUMN ruleDescription TEXT NOT NULL DEFAULT ''"""
                database.k(sql)
                sql = """ALTER TABLE filter ADD COLUMN testTitle TEXT NOT NULL DEFAULT ''"""
                database.k(sql)
                sql = """ALTER TABLE filter ADD COLUMN testContent TEXT NOT NULL DEFAULT ''"""
                database.k(sql)
            }
        }
        private val MIGRATION_5_6: bo0 = object : bo0(5, 6) {
            override fun a(database: vy1) {
                // Existing notification rows get '' in all three new text columns; no statement
                // fills them from other data.
                var sql = """ALTER TABLE notification ADD COLUMN channelId TEXT NOT NULL DEFAULT ''"""
                database.k(sql)
                sql = """ALTER TABLE notification ADD COLUMN buttonGroup TEXT NOT NULL DEFAULT ''"""
                database.k(sql)
                sql = """ALTER TABLE notification ADD COLUMN source TEXT NOT NULL DEFAULT ''"""
                database.k(sql)
            }
        }
        private val MIGRATION_6_7: bo0 = object : bo0(6, 7) {
            override fun a(database: vy1) {
                // Step 6→7 adds isLaunch to package and then creates every rule-linked table.
                // Because each statement uses IF NOT EXISTS, a table that already exists is left
                // with its old definition even if its columns differ from the ones written here.
                var sql = """ALTER TABLE package ADD COLUMN isLaunch INTEGER DEFAULT 0 NOT NULL"""
                database.k(sql)
                // group is quoted with backticks because GROUP is an SQL keyword.
                sql =
                    "CREATE TABLE IF NOT EXISTS `notificationChannel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageId` INTEGER NOT NULL, `group` TEXT NOT NULL, `channelId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL)"
                database.k(sql)
                //创建index_notificationChannel_channelId
                val indexSql =
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_notificationChannel_channelId` ON `notificationChannel` (`channelId`)"
                database.k(indexSql)

                // This table and the rule* tables below link to rule only through the text rUid.
                // No foreign key or cascade is declared, so nothing in the schema keeps the rows
                // matched when a rule row is deleted.
                sql =
                    "CREATE TABLE IF NOT EXISTS `notificationUseRules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationId` INTEGER NOT NULL, `rUid` TEXT NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `event` INTEGER NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleChannel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `channelId` INTEGER NOT NULL)"
                database.k(sql)

                // Columns added by later steps (uuid, isLocking, ruleTitleType and others) follow
                // this base list, so a rule row after all steps holds these thirteen columns plus
                // every ALTER addition.
                sql =
                    "CREATE TABLE IF NOT EXISTS `rule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageId` INTEGER NOT NULL, `rUid` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `ruleName` TEXT NOT NULL, `ruleDescription` TEXT NOT NULL, `userId` INTEGER NOT NULL, `filterRange` INTEGER NOT NULL, `ruleTitle` TEXT NOT NULL, `ruleContent` TEXT NOT NULL, `ruleButton` TEXT NOT NULL, `isUse` INTEGER NOT NULL, `sort` INTEGER NOT NULL)"
                database.k(sql)
                //创建IndexrUid
                val rUidIndex =
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_rule_rUid` ON `rule` (`rUid`)"
                database.k(rUidIndex)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleOpenApp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `packageName` TEXT NOT NULL)"
                database.k(sql)

                // filterTitle and filterContent created here are rewritten later by step 13→14
                // when they hold exactly '%##%'.
                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleOutput` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `filterTitle` TEXT NOT NULL, `filterContent` TEXT NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleShareToApp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `packageName` TEXT NOT NULL, `uriAuthority` TEXT NOT NULL, `sharePath` TEXT NOT NULL, `shareConfig` TEXT NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleShareToServer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `method` TEXT NOT NULL, `url` TEXT NOT NULL, `shareHeaderConfig` TEXT NOT NULL, `shareDataConfig` TEXT NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleTestNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `packageName` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `channel` TEXT NOT NULL, `buttonGroup` TEXT NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleOtherConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `config` TEXT NOT NULL)"
                database.k(sql)

                // createDate and updateDate are plain INTEGER columns with no default, so every
                // insert must supply them.
                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleError` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `notificationId` INTEGER NOT NULL, `errorType` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `errorState` INTEGER NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `shareToServerLog`( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `status` INTEGER NOT NULL, `requestHeader` TEXT NOT NULL, `requestBody` TEXT NOT NULL, `responseHeader` TEXT NOT NULL, `responseBody` TEXT NOT NULL, `createDate` INTEGER NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleCustomRingtone`( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `path` TEXT NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleCustomVibration`( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `times` TEXT NOT NULL)"
                database.k(sql)
            }
        }
        private val MIGRATION_7_8: bo0 = object : bo0(7, 8) {
            override fun a(database: vy1) {
                // Existing rules get uuid '' and isUpload and price 0.
                var sql = "ALTER TABLE rule ADD COLUMN uuid TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                sql = "ALTER TABLE rule ADD COLUMN isUpload INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                sql = "ALTER TABLE rule ADD COLUMN price INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
            }
        }
        private val MIGRATION_8_9: bo0 = object : bo0(8, 9) {
            override fun a(database: vy1) {
                // This step alters ruleCustomRingtone, a table created in step 6→7, so it depends
                // on that step having run earlier in the chain; existing rows get playCount 0.
                val sql =
                    "ALTER TABLE ruleCustomRingtone ADD COLUMN playCount INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
            }
        }
        private val MIGRATION_9_10: bo0 = object : bo0(9, 10) {
            override fun a(database: vy1) {
                // Existing package rows get isSaveNotification 0.
                val sql =
                    "ALTER TABLE package ADD COLUMN isSaveNotification INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
            }
        }
        private val MIGRATION_10_11: bo0 = object : bo0(10, 11) {
            override fun a(database: vy1) {
                // isLocking is added to rule, and then two rUid-linked tables are created in the
                // same way as those in step 6→7.
                var sql =
                    "ALTER TABLE rule ADD COLUMN isLocking INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleRange` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `range` INTEGER NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `rulePackage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `packageId` INTEGER NOT NULL)"
                database.k(sql)
            }
        }
        private val MIGRATION_11_12: bo0 = object : bo0(11, 12) {
            override fun a(database: vy1) {
                // All five new rule columns start at 0 or '' for existing rows.
                var sql = "ALTER TABLE rule ADD COLUMN ruleTitleType INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                sql = "ALTER TABLE rule ADD COLUMN ruleContentType INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                sql = "ALTER TABLE rule ADD COLUMN ruleButtonType INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                sql = "ALTER TABLE rule ADD COLUMN delayRun INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                sql = "ALTER TABLE rule ADD COLUMN runTimeRanges TEXT DEFAULT '' NOT NULL"
                database.k(sql)

                // The column defaults apply to inserts that omit them: an insert naming only rUid
                // gives speed 5 and time 2.
                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleBarrage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `speed` INTEGER DEFAULT 5 NOT NULL, `time` INTEGER DEFAULT 2 NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleClickNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `time` INTEGER DEFAULT 0 NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleClickButton` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT NOT NULL, `time` INTEGER DEFAULT 0 NOT NULL, `buttonGroup` TEXT DEFAULT '' NOT NULL)"
                database.k(sql)
            }
        }
        private val MIGRATION_12_13: bo0 = object : bo0(12, 13) {
            override fun a(database: vy1) {
                // isAutoUpgrade defaults to 1, unlike the other flags, so every rule that existed
                // before this step reads as 1, while pRUid starts as ''.
                var sql = "ALTER TABLE rule ADD COLUMN pRUid TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                sql = "ALTER TABLE rule ADD COLUMN isAutoUpgrade INTEGER DEFAULT 1 NOT NULL"
                database.k(sql)
            }
        }
        private val MIGRATION_13_14: bo0 = object : bo0(13, 14) {
            override fun a(database: vy1) {
                var sql =
                    "ALTER TABLE rule ADD COLUMN notificationChannelType INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                // ruleMatchType also defaults to 1, so existing rules get 1 here, and the three
                // other new columns start at 0 or ''.
                sql = "ALTER TABLE rule ADD COLUMN ruleMatchType INTEGER DEFAULT 1 NOT NULL"
                database.k(sql)
                sql = "ALTER TABLE rule ADD COLUMN ruleNotificationType INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                sql = "ALTER TABLE rule ADD COLUMN ruleNotification TEXT DEFAULT '' NOT NULL"
                database.k(sql)

                // The two variable columns must exist before the UPDATE statements below write to
                // them, which fixes the order of these steps.
                sql = "ALTER TABLE ruleOutput ADD COLUMN filterTitleVariable TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                sql = "ALTER TABLE ruleOutput ADD COLUMN filterContentVariable TEXT DEFAULT '' NOT NULL"
                database.k(sql)

                // There is no WHERE, so every ruleOutput row gets this value. \$ is a Kotlin
                // escape, so SQL receives a literal $ and not a string template.
                sql = "UPDATE ruleOutput SET filterTitleVariable = '\$t_all = .+'"
                database.k(sql)

                // The comparison uses =, so % is a literal character here, not a LIKE wildcard.
                // Example: a row with filterTitle '%##%' becomes '$t_all' with filterTitleVariable
                // '$t_all = .+', and a row with 'abc' keeps 'abc' but still gets the variable.
                sql = "UPDATE ruleOutput SET filterTitle = '\$t_all' where filterTitle = '%##%'"
                database.k(sql)

                // The content side mirrors the title side: every row gets '$c_all = .+', and only
                // content exactly '%##%' is replaced by '$c_all'.
                sql = "UPDATE ruleOutput SET filterContentVariable = '\$c_all = .+'"
                database.k(sql)

                sql = "UPDATE ruleOutput SET filterContent = '\$c_all' where filterContent = '%##%'"
                database.k(sql)
            }
        }
        private val MIGRATION_14_15: bo0 = object : bo0(14, 15) {
            override fun a(database: vy1) {
                // Step 14→15 adds subtitle support to notification, ruleTestNotification, rule and
                // ruleBarrage, tip fields to both click tables, scene fields to ringtone and
                // vibration, and then creates the action-config tables.
                var sql =
                    "ALTER TABLE notification ADD COLUMN subtitle TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE ruleTestNotification ADD COLUMN subtitle TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                // A column named ruleChannel is added to rule even though a table with the same
                // name exists; SQLite allows this because table and column names are separate
                // namespaces.
                sql =
                    "ALTER TABLE rule ADD COLUMN ruleChannel TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE rule ADD COLUMN ruleSubTitleType INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE rule ADD COLUMN ruleSubTitle TEXT DEFAULT '' NOT NULL"
                database.k(sql)

                // No UPDATE follows, so existing ruleOutput rows keep '' in
                // filterSubTitleVariable, unlike the title and content variables filled in step
                // 13→14.
                sql =
                    "ALTER TABLE ruleOutput ADD COLUMN filterSubTitleVariable TEXT DEFAULT '' NOT NULL"
                database.k(sql)

                sql =
                    "ALTER TABLE ruleClickNotification ADD COLUMN tip INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE ruleClickNotification ADD COLUMN suspendedTip INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE ruleClickNotification ADD COLUMN tipText TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE ruleClickButton ADD COLUMN tip INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE ruleClickButton ADD COLUMN suspendedTip INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE ruleClickButton ADD COLUMN tipText TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE ruleBarrage ADD COLUMN position INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE ruleBarrage ADD COLUMN title TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE ruleBarrage ADD COLUMN subtitle TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE ruleBarrage ADD COLUMN content TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE ruleCustomRingtone ADD COLUMN scenes TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                sql =
                    "ALTER TABLE ruleCustomVibration ADD COLUMN scenes TEXT DEFAULT '' NOT NULL"
                database.k(sql)
                // Existing vibration rows get count 0 and scenes ''.
                sql =
                    "ALTER TABLE ruleCustomVibration ADD COLUMN count INTEGER DEFAULT 0 NOT NULL"
                database.k(sql)

                // Unlike the earlier rule-linked tables, these tables give rUid DEFAULT '', so an
                // insert that omits rUid stores '' instead of failing the NOT NULL check.
                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleRemoveActionConfig`( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT DEFAULT '' NOT NULL, `hour` INTEGER DEFAULT 0 NOT NULL, `minute` INTEGER DEFAULT 0 NOT NULL, `second` INTEGER DEFAULT 0 NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleShareActionConfig`( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT DEFAULT '' NOT NULL, `title` TEXT DEFAULT '' NOT NULL, `subtitle` TEXT DEFAULT '' NOT NULL, `content` TEXT DEFAULT '' NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleBroadcastActionConfig`( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT DEFAULT '' NOT NULL, `scenes` TEXT DEFAULT '' NOT NULL,`text` TEXT DEFAULT '' NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleFixedActionConfig`( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT DEFAULT '' NOT NULL, `title` TEXT DEFAULT '' NOT NULL, `subtitle` TEXT DEFAULT '' NOT NULL, `content` TEXT DEFAULT '' NOT NULL, `channel` TEXT DEFAULT '' NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleTipActionConfig`( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT DEFAULT '' NOT NULL, `title` TEXT DEFAULT '' NOT NULL, `subtitle` TEXT DEFAULT '' NOT NULL, `content` TEXT DEFAULT '' NOT NULL, `channel` TEXT DEFAULT '' NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleCopyActionConfig`( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT DEFAULT '' NOT NULL, `tip` INTEGER DEFAULT 0 NOT NULL, `text` TEXT DEFAULT '' NOT NULL)"
                database.k(sql)

                sql =
                    "CREATE TABLE IF NOT EXISTS `rulePopupActionConfig`( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT DEFAULT '' NOT NULL, `title` TEXT DEFAULT '' NOT NULL, `subtitle` TEXT DEFAULT '' NOT NULL, `content` TEXT DEFAULT '' NOT NULL)"
                database.k(sql)

                // event, delay and lockExecState all default to 0, so a row inserted with only
                // rUid gets 0 in each.
                sql =
                    "CREATE TABLE IF NOT EXISTS `ruleActionSettings`( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rUid` TEXT DEFAULT '' NOT NULL, `event` INTEGER DEFAULT 0 NOT NULL, `delay` INTEGER DEFAULT 0 NOT NULL, `lockExecState` INTEGER DEFAULT 0 NOT NULL)"
                database.k(sql)
            }
        }

        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            // A local copy is needed because the property is a mutable var, which Kotlin cannot
            // smart-cast to non-null after the check.
            val instance = instance
            if (instance != null) {
                return instance
            }
            // The application context is passed rather than the caller's, so the cached object
            // holds only the process-wide context. The step list must cover every pair from 1→2 to
            // 14→15 without gaps, and any new step has to be added to this list as well as
            // declared above. also stores the result before returning it, so later calls return
            // the same object.
            return jc1.a(
                context.applicationContext,
                AppDatabase::class.java, "notification_filter.db"
            ).a(
                MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11,
                MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15
            )
                .c()
                .b()
                .also { AppDatabase.instance = it }
        }
    }
}
