/*
 * Defines the Room database stored in packages.db, holding the package, packageGroup and
 * packageGroupWithPackage tables, which are reached through three abstract DAO getters.
 * Companion.getDatabase builds it once with both manual migrations registered and caches it in the
 * static instance field.
 */
package top.quatevik.notificationfilter.model;

import android.content.Context;

import androidx.room.migration.Migration;
import unnamed.PackageDao3;
import unnamed.PackageGroupDao;
import unnamed.PackageGroupWithPackageDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class PackageDatabase extends RoomDatabase {
    public static PackageDatabase instance;
    public static final PackageDatabase.Companion Companion = new PackageDatabase.Companion();

    /**
     * Each step adds one NOT NULL integer column that defaults to 0. Room chains the steps, so a
     * version 1 file runs migration1To2 and then migration2To3 to reach version 3.
     */
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE packageGroup ADD COLUMN 'isFixed' INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE package ADD COLUMN 'isSystem' INTEGER NOT NULL DEFAULT 0");
        }
    };

    public abstract PackageDao3 getPackageDao();

    public abstract PackageGroupDao getPackageGroupDao();

    public abstract PackageGroupWithPackageDao getPackageGroupWithPackageDao();

    public static final class Companion {
        public Companion() {}

        /**
         * Synchronized so that only one instance is built. With no destructive fallback, opening a
         * file whose version no migration path covers throws instead of wiping the data.
         */
        public final synchronized PackageDatabase getDatabase(Context context) {
            PackageDatabase database = instance;
            if (database != null) {
                return database;
            }
            PackageDatabase created = Room.databaseBuilder(
                    context,
                    PackageDatabase.class,
                    "packages.db"
            )
                    .addMigrations(
                            migration1To2,
                            migration2To3
                    )
                    .build();
            instance = created;
            return created;
        }
    }
}
