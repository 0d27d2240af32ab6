/*
 * Disposal hook for the launcher effect: dispose unregisters through the LauncherHolder it was
 * given.
 */
package unnamed;

public final class LauncherEffectDisposable implements Disposable {
    public final LauncherHolder holder;

    public LauncherEffectDisposable(LauncherHolder holder) {
        this.holder = holder;
    }

    @Override
    public void dispose() {
        this.holder.unregister();
    }
}
