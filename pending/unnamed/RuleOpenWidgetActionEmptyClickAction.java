package unnamed;

/**
 * Click action that does nothing and returns Unit.
 */
public final class RuleOpenWidgetActionEmptyClickAction extends LambdaBase implements ThunkFunction {

    public static final RuleOpenWidgetActionEmptyClickAction INSTANCE = new RuleOpenWidgetActionEmptyClickAction();

    public RuleOpenWidgetActionEmptyClickAction() {
        // Arity 0 because invoke takes no arguments.
        super(0);
    }

    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return UnitValue.INSTANCE;
    }
}
