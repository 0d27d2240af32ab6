/*
 * Shared no-argument function that does nothing and returns Unit; RefreshList uses INSTANCE when
 * retry is defaulted.
 */
package unnamed;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object o() {
        doNothing();
        return Unit.a;
    }
}
