/*
 * Starts and stops work by spec id. Implementers supply the two-argument methods, and the default
 * overloads fill in null extras or the stop reason -512.
 */
package unnamed;

import androidx.work.WorkerParameters;

public interface WorkLauncher {

    default void stopWorkWithReason(IdWrapper workSpecId, int reason) {
        stopWork(workSpecId, reason);
    }

    void startWork(IdWrapper workSpecId, WorkerParameters.RuntimeExtras runtimeExtras);

    default void startWork(IdWrapper workSpecId) {
        startWork(workSpecId, null);
    }

    void stopWork(IdWrapper workSpecId, int reason);

    default void stopWork(IdWrapper workSpecId) {
        stopWork(workSpecId, -512);
    }
}
