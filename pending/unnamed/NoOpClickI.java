package unnamed;

/**
 * Empty click handler for the delay slider's finished callback.
 */
public final class NoOpClickI extends jxd implements buc {
    public static final NoOpClickI INSTANCE = new NoOpClickI();

    public NoOpClickI() {
        super(0);
    }

    public final void Invoke() {
    }

    @Override
    public Object o() {
        Invoke();
        return g7i.a;
    }
}
