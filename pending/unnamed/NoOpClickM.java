package unnamed;

/**
 * Empty click handler for the run count slider's finished callback.
 */
public final class NoOpClickM extends jxd implements buc {
    public static final NoOpClickM INSTANCE = new NoOpClickM();

    public NoOpClickM() {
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
