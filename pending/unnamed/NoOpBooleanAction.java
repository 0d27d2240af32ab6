package unnamed;

/**
 * Listener that takes a boolean and ignores it; one shared instance serves every caller.
 */
public final class NoOpBooleanAction extends jxd implements duc {
    public static final NoOpBooleanAction instance = new NoOpBooleanAction();

    public NoOpBooleanAction() {
        super(1);
    }

    public final void onValueChanged(boolean z) {
    }

    @Override
    public Object p(Object bool) {
        onValueChanged(((Boolean) bool).booleanValue());
        return g7i.a;
    }
}
