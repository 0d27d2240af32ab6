/*
 * Bundles the notification database with two of its DAOs. The constructor gets the database from
 * NotificationDatabase.Companion.getDatabase and reads both DAOs once into final fields, which the
 * getters only return.
 */
package top.quatevik.notificationfilter.model;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import unnamed.NotificationDao;
import unnamed.RuleRepository;

public final class NotificationStore {

    public final NotificationDao notificationDao;
    /**
     * Holds what getNotificationUseRuleDao returns, typed as RuleRepository and exposed under the
     * name notificationExtraDao.
     */
    public final RuleRepository notificationExtraDao;

    public final NotificationDatabase database;

    public final NotificationDao getNotificationDao() {
        return this.notificationDao;
    }

    public final RuleRepository getNotificationExtraDao() {
        return this.notificationExtraDao;
    }

    public NotificationStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.database = NotificationDatabase.Companion.getDatabase(context);
        this.notificationDao = this.database.getNotificationDao();
        this.notificationExtraDao = this.database.getNotificationUseRuleDao();
    }
}
