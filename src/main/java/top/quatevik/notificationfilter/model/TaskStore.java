/*
 * Holds the task database and its single TaskDao. Both are taken once in the constructor from the
 * cached TaskDatabase instance, so every TaskStore shares one database.
 */
package top.quatevik.notificationfilter.model;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import unnamed.TaskDao;

public final class TaskStore {

    public final TaskDao taskDao;
    public final TaskDatabase database;

    public final TaskDao getTaskDao() {
        return this.taskDao;
    }

    public TaskStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.database = TaskDatabase.Companion.getDatabase(context);
        this.taskDao = this.database.getTaskDao();
    }
}
