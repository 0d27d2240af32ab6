package unnamed;

/**
 * Empty click handler for the time range chips.
 */
public final class NoOpClickF extends jxd implements buc {
    public static final NoOpClickF INSTANCE = new NoOpClickF();

    public NoOpClickF() {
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
