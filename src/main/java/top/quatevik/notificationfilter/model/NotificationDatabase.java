/*
 * Defines the Room database stored in notifications.db, holding a notification table and a
 * notificationUseRule table that are reached through two abstract DAO getters, which
 * NotificationDatabase_Impl implements. Callers get the one shared instance through
 * Companion.getDatabase. On its first call it builds the database with migration1To2 registered
 * and destructive fallback enabled, then caches it in the static instance field.
 */
package top.quatevik.notificationfilter.model;

import android.content.Context;

import androidx.room.migration.Migration;
import unnamed.NotificationDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import unnamed.RuleRepository;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class NotificationDatabase extends RoomDatabase {
    public static NotificationDatabase instance;
    public static final NotificationDatabase.Companion Companion = new NotificationDatabase.Companion();

    /**
     * Upgrades version 1 to 2 by adding seven TEXT columns with empty-string defaults, so rows
     * that already exist satisfy the NOT NULL constraint.
     */
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Probe for the new columns; add them only when the probe fails
            try {
                // SQLite rejects this statement if any listed column is missing, so a file that
                // already has all seven columns passes through unchanged.
                database.query("select template,smallIcon,largeIcon,progress,summaryText,picture,chat from notification limit 1");
            } catch (Exception e) {
                database.execSQL("ALTER TABLE notification ADD COLUMN 'template' TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE notification ADD COLUMN 'smallIcon' TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE notification ADD COLUMN 'largeIcon' TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE notification ADD COLUMN 'progress' TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE notification ADD COLUMN 'summaryText' TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE notification ADD COLUMN 'picture' TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE notification ADD COLUMN 'chat' TEXT NOT NULL DEFAULT ''");
            }
        }
    };

    public abstract NotificationDao getNotificationDao();

    public abstract RuleRepository getNotificationUseRuleDao();

    public static final class Companion {
        public Companion() {}

        /**
         * Synchronized on the Companion object, so concurrent first calls build only one database.
         * Once instance is set, later calls return it and ignore their context argument.
         */
        public final synchronized NotificationDatabase getDatabase(Context context) {
            NotificationDatabase database = instance;
            if (database != null) {
                return database;
            }
            NotificationDatabase created = Room.databaseBuilder(
                    context,
                    NotificationDatabase.class,
                    "notifications.db"
            )
                    .addMigrations(
                            migration1To2
                    )
                    .fallbackToDestructiveMigration()
                    .build();
            instance = created;
            return created;
        }
    }
}
