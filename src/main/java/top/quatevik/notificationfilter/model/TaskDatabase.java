/*
 * Declares the Room database behind tasks.db with one DAO. A single instance is built on first
 * use, kept in a static field, and returned by getDatabase on every later call.
 */
package top.quatevik.notificationfilter.model;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TaskDao;

public abstract class TaskDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);

    /**
     * Null until the first getDatabase call stores the built database here.
     */
    public static TaskDatabase INSTANCE = null;

    public static final TaskDatabase getInstance() {
        return INSTANCE;
    }

    public static final void setInstance(TaskDatabase taskDatabase) {
        INSTANCE = taskDatabase;
    }

    public abstract TaskDao getTaskDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Synchronized on the Companion object, so concurrent first calls build the database only
         * once. Later calls return the cached instance, and their context argument goes unused.
         */
        public final synchronized TaskDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            TaskDatabase database = TaskDatabase.getInstance();
            if (database != null) {
                return database;
            }
            // No migrations are registered; a file of another version is rebuilt empty.
            RoomDatabase roomDatabase = Room.databaseBuilder(context, TaskDatabase.class, "tasks.db")
                    .addMigrations()
                    .fallbackToDestructiveMigration()
                    .build();
            TaskDatabase.setInstance((TaskDatabase) roomDatabase);
            return (TaskDatabase) roomDatabase;
        }

    }

}
