package unnamed;

/**
 * Empty click handler for the failure slider's finished callback.
 */
public final class NoOpClick extends jxd implements buc {
    public static final NoOpClick INSTANCE = new NoOpClick();

    public NoOpClick() {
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
