/*
 * Gathers the rule database and a large set of its DAOs into one object, so callers can reach
 * every rule-related table through a single instance. The constructor gets the database from
 * RuleDatabase.Companion.getDatabase, which keeps one instance in a static field after its first
 * call. It then reads each DAO from that database once and stores it in a final field. Every
 * getter only returns the field filled at construction, so repeated calls hand back the same
 * reference, and the public fields expose the same values as the getters. Any number of RuleStore
 * objects therefore share the one cached database.
 */
package top.quatevik.notificationfilter.model;

import android.content.Context;

import unnamed.Intrinsics;
import unnamed.RuleActionSettingsDao;
import unnamed.RuleBackupDao;
import unnamed.RuleBarrageConfigDao;
import unnamed.RuleCustomDao;
import unnamed.RuleDao;
import unnamed.RuleDateDao;
import unnamed.RuleEventDao;
import unnamed.RuleExtraDao;
import unnamed.RuleFilterDao;
import unnamed.RuleIconDao;
import unnamed.RuleLogDao;
import unnamed.RuleMatchDao;
import unnamed.RuleNotificationDao;
import unnamed.RuleOpenWidgetConfigDao;
import unnamed.RulePackageGroupDao;
import unnamed.RuleRemoveConfigDao;
import unnamed.RuleRemoveSettingsDao;
import unnamed.RuleRunLogDao;
import unnamed.RuleSaveConfigDao;
import unnamed.RuleSettingDao;
import unnamed.RuleShareConfigDao;
import unnamed.RuleSortDao;
import unnamed.RuleSoundDao;
import unnamed.RuleSpecDao;
import unnamed.RuleStatusDao;
import unnamed.RuleTimeDao;
import unnamed.RuleTitleDao;
import unnamed.RuleToastConfigDao;
import unnamed.RuleWidgetDao;
import unnamed.RuleWithPackageDao;

public final class RuleStore {

    /**
     * The database every DAO field below was read from. Because getDatabase returns its cached
     * instance after the first call, this is the same object in every RuleStore.
     */
    public final RuleDatabase database;
    /**
     * Final references set once in the constructor and never reassigned. Being public, they can be
     * read directly as well as through the matching getters below.
     */
    public final RuleFilterDao ruleFilterDao;
    public final RuleNotificationDao ruleNotificationDao;
    public final RuleSettingDao ruleSettingDao;
    public final RuleSortDao ruleSortDao;
    public final RuleToastConfigDao ruleToastConfigDao;
    public final RuleSpecDao ruleSpecDao;
    public final RuleRemoveSettingsDao ruleRemoveSettingsDao;
    public final RuleStatusDao ruleStatusDao;
    public final RuleBarrageConfigDao ruleBarrageConfigDao;
    public final RuleCustomDao ruleCustomDao;
    public final RuleIconDao ruleIconDao;
    public final RuleDao ruleDao;
    public final RuleExtraDao ruleExtraDao;
    public final RulePackageGroupDao packageGroupDao;
    public final RuleOpenWidgetConfigDao ruleOpenWidgetConfigDao;
    public final RuleRemoveConfigDao ruleRemoveConfigDao;
    public final RuleActionSettingsDao ruleActionSettingsDao;
    public final RuleSaveConfigDao ruleSaveConfigDao;
    public final RuleBackupDao ruleBackupDao;
    public final RuleSoundDao ruleSoundDao;
    public final RuleTitleDao ruleTitleDao;
    public final RuleWidgetDao ruleWidgetDao;
    public final RuleRunLogDao ruleRunLogDao;
    public final RuleTimeDao ruleTimeDao;
    public final RuleMatchDao ruleMatchDao;
    public final RuleWithPackageDao ruleWithPackageDao;
    public final RuleLogDao ruleLogDao;
    public final RuleEventDao ruleEventDao;
    public final RuleShareConfigDao ruleShareConfigDao;
    public final RuleDateDao ruleDateDao;

    /**
     * Returns the reference stored by the constructor. It does not ask the database again, so the
     * value never changes for the life of this RuleStore.
     */
    public final RuleEventDao getRuleEventDao() {
        return this.ruleEventDao;
    }

    public final RuleTimeDao getRuleTimeDao() {
        return this.ruleTimeDao;
    }

    public final RuleDateDao getRuleDateDao() {
        return this.ruleDateDao;
    }

    public final RuleStatusDao getRuleStatusDao() {
        return this.ruleStatusDao;
    }

    public final RuleBarrageConfigDao getRuleBarrageConfigDao() {
        return this.ruleBarrageConfigDao;
    }

    public final RuleCustomDao getRuleCustomDao() {
        return this.ruleCustomDao;
    }

    public final RuleIconDao getRuleIconDao() {
        return this.ruleIconDao;
    }

    public final RuleDao getRuleDao() {
        return this.ruleDao;
    }

    public final RuleExtraDao getRuleExtraDao() {
        return this.ruleExtraDao;
    }

    public final RulePackageGroupDao getPackageGroupDao() {
        return this.packageGroupDao;
    }

    public final RuleFilterDao getRuleFilterDao() {
        return this.ruleFilterDao;
    }

    public final RuleMatchDao getRuleMatchDao() {
        return this.ruleMatchDao;
    }

    public final RuleRemoveSettingsDao getRuleRemoveSettingsDao() {
        return this.ruleRemoveSettingsDao;
    }

    public final RuleNotificationDao getRuleNotificationDao() {
        return this.ruleNotificationDao;
    }

    public final RuleOpenWidgetConfigDao getRuleOpenWidgetConfigDao() {
        return this.ruleOpenWidgetConfigDao;
    }

    public final RuleRemoveConfigDao getRuleRemoveConfigDao() {
        return this.ruleRemoveConfigDao;
    }

    public final RuleShareConfigDao getRuleShareConfigDao() {
        return this.ruleShareConfigDao;
    }

    public final RuleSettingDao getRuleSettingDao() {
        return this.ruleSettingDao;
    }

    public final RuleSortDao getRuleSortDao() {
        return this.ruleSortDao;
    }

    public final RuleActionSettingsDao getRuleActionSettingsDao() {
        return this.ruleActionSettingsDao;
    }

    public final RuleToastConfigDao getRuleToastConfigDao() {
        return this.ruleToastConfigDao;
    }

    public final RuleSaveConfigDao getRuleSaveConfigDao() {
        return this.ruleSaveConfigDao;
    }

    public final RuleBackupDao getRuleBackupDao() {
        return this.ruleBackupDao;
    }

    public final RuleLogDao getRuleLogDao() {
        return this.ruleLogDao;
    }

    public final RuleSoundDao getRuleSoundDao() {
        return this.ruleSoundDao;
    }

    public final RuleTitleDao getRuleTitleDao() {
        return this.ruleTitleDao;
    }

    public final RuleWidgetDao getRuleWidgetDao() {
        return this.ruleWidgetDao;
    }

    public final RuleWithPackageDao getRuleWithPackageDao() {
        return this.ruleWithPackageDao;
    }

    public final RuleSpecDao getRuleSpecDao() {
        return this.ruleSpecDao;
    }

    public final RuleRunLogDao getRuleRunLogDao() {
        return this.ruleRunLogDao;
    }

    /**
     * Only the first construction in the process triggers building the Room database; later ones
     * reuse the cached instance. Room's build() does not open the file, so it is first opened when
     * a query runs through one of these DAOs, not here.
     */
    public RuleStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Must be assigned first, because every following line reads its DAO from this.database.
        this.database = RuleDatabase.Companion.getDatabase(context);
        // Each assignment reads one DAO from the database a single time. The getters above return
        // these stored references rather than calling the database again.
        this.ruleFilterDao = this.database.getRuleFilterDao();
        this.ruleNotificationDao = this.database.getRuleNotificationDao();
        this.ruleSettingDao = this.database.getRuleSettingDao();
        this.ruleSortDao = this.database.getRuleSortDao();
        this.ruleToastConfigDao = this.database.getRuleToastConfigDao();
        this.ruleSpecDao = this.database.getRuleSpecDao();
        this.ruleRemoveSettingsDao = this.database.getRuleRemoveSettingsDao();
        this.ruleStatusDao = this.database.getRuleStatusDao();
        this.ruleBarrageConfigDao = this.database.getRuleBarrageConfigDao();
        this.ruleCustomDao = this.database.getRuleCustomDao();
        this.ruleIconDao = this.database.getRuleIconDao();
        this.ruleDao = this.database.getRuleDao();
        this.ruleExtraDao = this.database.getRuleExtraDao();
        // Unlike its neighbours, this field has no rule prefix in its name. It is filled from
        // getPackageGroupDao and exposed through getPackageGroupDao.
        this.packageGroupDao = this.database.getPackageGroupDao();
        this.ruleOpenWidgetConfigDao = this.database.getRuleOpenWidgetConfigDao();
        this.ruleRemoveConfigDao = this.database.getRuleRemoveConfigDao();
        this.ruleActionSettingsDao = this.database.getRuleActionSettingsDao();
        this.ruleSaveConfigDao = this.database.getRuleSaveConfigDao();
        this.ruleBackupDao = this.database.getRuleBackupDao();
        this.ruleSoundDao = this.database.getRuleSoundDao();
        this.ruleTitleDao = this.database.getRuleTitleDao();
        this.ruleWidgetDao = this.database.getRuleWidgetDao();
        this.ruleRunLogDao = this.database.getRuleRunLogDao();
        this.ruleTimeDao = this.database.getRuleTimeDao();
        this.ruleMatchDao = this.database.getRuleMatchDao();
        this.ruleWithPackageDao = this.database.getRuleWithPackageDao();
        this.ruleLogDao = this.database.getRuleLogDao();
        this.ruleEventDao = this.database.getRuleEventDao();
        this.ruleShareConfigDao = this.database.getRuleShareConfigDao();
        this.ruleDateDao = this.database.getRuleDateDao();
    }
}
