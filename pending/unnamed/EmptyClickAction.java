package unnamed;

/**
 * A second click handler that does nothing; also a shared instance.
 */
public final class EmptyClickAction extends jxd implements buc {
    public static final EmptyClickAction instance = new EmptyClickAction();

    public EmptyClickAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object o() {
        doNothing();
        return g7i.a;
    }
}
