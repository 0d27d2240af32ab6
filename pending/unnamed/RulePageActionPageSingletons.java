package unnamed;

/**
 * Holds the eight composable bodies used on the rule action page, each wrapped once at class
 * initialization. Every field passes a lambda's INSTANCE to ComposableLambdaKt.c under the same
 * numeric key that the lambda itself gives ComposerKt.S. Fields with no receiver are typed
 * Function2, and the two that take a RowScope are Function3. Each getter reads its static field.
 */
public final class RulePageActionPageSingletons {
    public static final RulePageActionPageSingletons INSTANCE = new RulePageActionPageSingletons();
    /**
     * Static initializers run in textual order, and each one loads the referenced lambda class so
     * that its INSTANCE exists.
     */
    public static Function2 OpenPageLabel = ComposableLambdaKt.c(
        -1404145828,
        false,
        OpenPageLambda.INSTANCE);

    public static Function2 IconOne = ComposableLambdaKt.c(
        388729403,
        false,
        IconOneLambda.INSTANCE);

    public static Function2 IconTwo = ComposableLambdaKt.c(
        1051087626,
        false,
        IconTwoLambda.INSTANCE);

    public static Function2 IconThree = ComposableLambdaKt.c(
        1856422461,
        false,
        IconThreeLambda.INSTANCE);

    /**
     * The key 517236503 must stay equal to the key in TestActionLambda.Content; changing one side
     * alone breaks the pairing.
     */
    public static Function2 TestActionLabel = ComposableLambdaKt.c(
        517236503,
        false,
        TestActionLambda.INSTANCE);

    public static Function2 IconFour = ComposableLambdaKt.c(
        1749367798,
        false,
        IconFourLambda.INSTANCE);

    /**
     * This field and CancelButtonLabel are Function3 because their bodies take a RowScope receiver
     * before the composer and flags.
     */
    public static Function3 ShareDataButtonLabel = ComposableLambdaKt.c(
        288436340,
        false,
        ShareDataButtonLambda.INSTANCE);

    public static Function3 CancelButtonLabel = ComposableLambdaKt.c(
        -530737379,
        false,
        RulePageActionPageCancelButtonLambda.INSTANCE);

    /**
     * These getters are instance methods, but they return the public, non-final static fields. If
     * a field is reassigned, the getter returns the new value.
     */
    public final Function2 getOpenPageLabel() {
        return OpenPageLabel;
    }

    public final Function2 getIconOne() {
        return IconOne;
    }

    public final Function2 getIconTwo() {
        return IconTwo;
    }

    public final Function2 getIconThree() {
        return IconThree;
    }

    public final Function2 getTestActionLabel() {
        return TestActionLabel;
    }

    public final Function2 getIconFour() {
        return IconFour;
    }

    public final Function3 getShareDataButtonLabel() {
        return ShareDataButtonLabel;
    }

    public final Function3 getCancelButtonLabel() {
        return CancelButtonLabel;
    }
}
