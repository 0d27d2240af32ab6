package unnamed;

/**
 * Zero-argument click handler that does nothing. invoke always returns UnitValue.INSTANCE.
 */
public final class ToggleCallbackLambda
        extends LambdaBase implements ThunkFunction {
    public static final ToggleCallbackLambda instance = new ToggleCallbackLambda();

    public ToggleCallbackLambda() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return UnitValue.INSTANCE;
    }
}
