/*
 * Moves a running work item into the foreground: setForegroundAsync returns a future at once and
 * does the work on the task thread. There it looks up the work spec by id, refuses a missing or
 * finished one, hands the foreground info to the foreground processor, then starts the service
 * with a start-foreground intent built from the spec's generational id. The future ends with null
 * on success or with whatever was thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public class WorkForegroundUpdater implements ForegroundUpdater {
    public static final String TAG = Logger.tagWithPrefix("WMFgUpdater");
    public final TaskExecutor taskExecutor;
    public final ForegroundProcessor foregroundProcessor;
    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor notifier, TaskExecutor taskExecutor) {
        this.foregroundProcessor = notifier;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.J();
    }

    @Override
    public ListenableFuture setForegroundAsync(final Context context, final UUID id, final ForegroundInfo foregroundInfo) {
        final SettableFuture future = SettableFuture.create();
        this.taskExecutor.executeOnTaskThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A future cancelled before the task runs skips the lookup and start;
                    // set(null) is still called afterwards.
                    if (!future.isCancelled()) {
                        String workSpecId = id.toString();
                        WorkSpec workSpec = WorkForegroundUpdater.this.workSpecDao.getWorkSpec(workSpecId);
                        // The exception is caught below and delivered through the future, so the
                        // caller sees it rather than the task thread.
                        if (workSpec == null || workSpec.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }

                        WorkForegroundUpdater.this.foregroundProcessor.startForeground(workSpecId, foregroundInfo);
                        Intent intent = androidx.work.impl.foreground.SystemForegroundDispatcher.createStartForegroundIntent(context, WorkSpecs.toGenerationalId(workSpec), foregroundInfo);
                        context.startService(intent);
                    }

                    future.set(null);
                } catch (Throwable e) {
                    future.setException(e);
                }

            }
        });
        return future;
    }
}
