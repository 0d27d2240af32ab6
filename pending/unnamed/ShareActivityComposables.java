/*
 * Holds one wrapped composable instance for each of the fourteen lambda singletons, created
 * together in the static initializer and handed out through instance getters. Each wrapper is
 * built with the same integer key that its lambda uses when it opens a trace event, so keys must
 * be kept in step with the lambdas. The two-argument lambdas are typed Function2, while the three
 * button labels use ButtonComposableFunction because they take a button scope as well.
 */
package unnamed;

public final class ShareActivityComposables {
    /**
     * Assigned once in the static block. Nothing else in this class writes it.
     */
    public static Function2 myRulesLabel;
    public static Function2 iconComposable;
    public static Function2 shareIdLabel;
    public static Function2 blankLabelIcon;
    public static Function2 emptyText;
    public static Function2 passwordLabel;
    public static Function2 blankLabelIconAlt;
    public static Function2 emptyTextField;
    /**
     * Button content for a filled button. It uses the three-argument lambda type because Button
     * supplies a ButtonScope.
     */
    public static ButtonComposableFunction okButtonLabel;
    public static ButtonComposableFunction copyButtonLabel;
    public static ButtonComposableFunction cancelButtonLabel;
    public static Function2 shareSuccessTips;
    public static Function2 emptyContent;
    public static Function2 executionColumn;
    /**
     * Singleton through which the getters are reached. The getters only read the static fields.
     */
    public static final ShareActivityComposables INSTANCE;
    
    static {
        // The key matches MyRulesLambda's trace key, -1854049907. The same lambda instance is
        // wrapped for the life of the class.
        myRulesLabel = ComposableLambdaKt.composableLambdaInstance(-1854049907, false, MyRulesLambda.INSTANCE);
        iconComposable = ComposableLambdaKt.composableLambdaInstance(1935641388, false, IconLambda.INSTANCE);
        shareIdLabel = ComposableLambdaKt.composableLambdaInstance(-1971334153, false, ShareIdLambda.INSTANCE);
        blankLabelIcon = ComposableLambdaKt.composableLambdaInstance(-1626436046, false, BlankLabelIconLambda.INSTANCE);
        emptyText = ComposableLambdaKt.composableLambdaInstance(322956938, false, EmptyTextLambda.INSTANCE);
        passwordLabel = ComposableLambdaKt.composableLambdaInstance(-301160014, false, PasswordLambda.INSTANCE);
        // blankLabelIcon and blankLabelIconAlt draw the same icon but are registered under
        // different keys, so they are separate entries.
        blankLabelIconAlt = ComposableLambdaKt.composableLambdaInstance(452518317, false, BlankLabelIconAltLambda.INSTANCE);
        emptyTextField = ComposableLambdaKt.composableLambdaInstance(1576947717, false, EmptyTextFieldLambda.INSTANCE);
        // From here on, the three wrappers hold three-argument button lambdas.
        okButtonLabel = ComposableLambdaKt.composableLambdaInstance(-790648548, false, OkButtonLambda.INSTANCE);
        copyButtonLabel = ComposableLambdaKt.composableLambdaInstance(-650714548, false, CopyButtonLambda.INSTANCE);
        cancelButtonLabel = ComposableLambdaKt.composableLambdaInstance(1563669070, false, CancelButtonLambda.INSTANCE);
        shareSuccessTips = ComposableLambdaKt.composableLambdaInstance(2140612307, false, ShareSuccessLambda.INSTANCE);
        // Wraps EmptyContentLambda, which emits nothing.
        emptyContent = ComposableLambdaKt.composableLambdaInstance(-1875085704, false, EmptyContentLambda.INSTANCE);
        executionColumn = ComposableLambdaKt.composableLambdaInstance(-1135439555, false, ExecutionColumnLambda.INSTANCE);
        // INSTANCE is set after every field, so any getter reached through it sees all fourteen
        // wrappers already assigned.
        INSTANCE = new ShareActivityComposables();
    }
    
    /**
     * Instance getter returning the shared static field. All getters return the same objects
     * whichever instance is used.
     */
    public final Function2 getMyRulesLabel() {
        return myRulesLabel;
    }
    
    public final ButtonComposableFunction getCopyButtonLabel() {
        return copyButtonLabel;
    }
    
    public final ButtonComposableFunction getCancelButtonLabel() {
        return cancelButtonLabel;
    }
    
    public final Function2 getShareSuccessTips() {
        return shareSuccessTips;
    }
    
    public final Function2 getEmptyContent() {
        return emptyContent;
    }
    
    public final Function2 getExecutionColumn() {
        return executionColumn;
    }
    
    public final Function2 getIconComposable() {
        return iconComposable;
    }
    
    public final Function2 getShareIdLabel() {
        // Returns the wrapper around ShareIdLambda, keyed -1971334153.
        return shareIdLabel;
    }
    
    public final Function2 getBlankLabelIcon() {
        return blankLabelIcon;
    }
    
    public final Function2 getEmptyText() {
        return emptyText;
    }
    
    public final Function2 getPasswordLabel() {
        return passwordLabel;
    }
    
    public final Function2 getBlankLabelIconAlt() {
        return blankLabelIconAlt;
    }
    
    public final Function2 getEmptyTextField() {
        return emptyTextField;
    }
    
    public final ButtonComposableFunction getOkButtonLabel() {
        return okButtonLabel;
    }
}
