package unnamed;

/**
 * Click handler that does nothing; one shared instance.
 */
public final class EmptyAction extends jxd implements buc {
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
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
