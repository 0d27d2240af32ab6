/*
 * Pairs a coroutine Mutex, created unlocked, with a snapshot state that starts at null and that
 * currentPlacement passes to StateUtils.check.
 */
package unnamed;

public final class StateHolder {
    public final Mutex mutex;
    public final MutableBoolState state;

    public StateHolder() {
        Mutex mutexDefault = MutexKt.Mutex$default(false, 1, null);
        this.mutex = mutexDefault;
        this.state = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }

    public final Placement currentPlacement() {
        StateUtils.check(this.state.getValue());
        return null;
    }
}
