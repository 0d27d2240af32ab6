/*
 * Holds one lambdaInstance wrapper for each composable lambda singleton in this package and hands
 * them out through getters. Each wrapper is keyed with the same int its lambda passes to
 * traceEventStart. The wrappers are built once, in field order, when the class is first loaded,
 * and each initializer loads and uses the static instance of its lambda class. ToggleLambda reads
 * iconContent back through instance.getIconContent(), so the icon lambda is reached both directly
 * and through the toggle.
 */
package unnamed;

public final class NotificationComposables2 {

    /**
     * The getters are instance methods returning static fields, so this shared instance is how
     * callers such as ToggleLambda reach them.
     */
    public static final NotificationComposables2 instance = new NotificationComposables2();

    /**
     * Every field passes false as the second argument and a key equal to its lambda's trace key;
     * nothing here checks that the two stay equal.
     */
    public static BinaryFunction allNotificationLabel = ComposableLambdas.lambdaInstance(1624765708, false, AllNotificationLambda.instance);

    public static BinaryFunction leadingIcon = ComposableLambdas.lambdaInstance(1964233387, false,  LeadingIconLambda.instance);
    /**
     * The fields are public static and not final, so assigning one changes what its getter returns
     * from then on.
     */
    public static BinaryFunction secondIcon = ComposableLambdas.lambdaInstance(1255770682, false, SecondIconLambda.instance);
    public static BinaryFunction thirdIcon = ComposableLambdas.lambdaInstance(1704589539, false, ThirdIconLambda.instance);
    public static BinaryFunction fourthIcon = ComposableLambdas.lambdaInstance(-1942109704, false, FourthIconLambda.instance);
    public static BinaryFunction fifthIcon = ComposableLambdas.lambdaInstance(-854776966, false, FifthIconLambda.instance);

    /**
     * 更多按钮
     */
    public static ButtonComposableFunction moreButtonLabel = ComposableLambdas.lambdaInstance(-1184229415, false,  MoreButtonLambda.instance);

    /**
     * 确定按钮
     */
    public static ButtonComposableFunction okButtonLabel = ComposableLambdas.lambdaInstance(-320140254, false, NotificationActivityOkButtonLambda.instance);

    /**
     * 取消按钮
     */
    public static ButtonComposableFunction cancelButtonLabel = ComposableLambdas.lambdaInstance(-968157020, false, NotificationActivityCancelButtonLambda.instance);


    /**
     * 搜索通知文字
     */
    public static BinaryFunction searchNotificationLabel = ComposableLambdas.lambdaInstance(226018409, false, SearchNotificationLambda.instance);

    /**
     * 描述文字
     */
    public static BinaryFunction descriptionText = ComposableLambdas.lambdaInstance(156213209, false, DescriptionLambda.instance);


    /**
     * iconContent is the content ToggleLambda hands to its IconButton, so replacing it changes the
     * toggle button as well.
     */
    public static BinaryFunction iconContent = ComposableLambdas.lambdaInstance(63672443, false, NotificationActivityIconLambda.instance);


    /**
     * 图标按钮
     */
    public static BinaryFunction toggleContent = ComposableLambdas.lambdaInstance(-1497724296, false, ToggleLambda.instance);

    /**
     * NotificationActivityEmptyTextLambda and TitleLambda render the same icon. Only their keys differ.
     */
    public static BinaryFunction emptyTextContent = ComposableLambdas.lambdaInstance(-1268048353, false, NotificationActivityEmptyTextLambda.instance);


    /**
     * titleContent is declared last, so it is the final wrapper created during class
     * initialization.
     */
    public static BinaryFunction titleContent = ComposableLambdas.lambdaInstance(-1931539354, false, TitleLambda.instance);

    public final BinaryFunction getAllNotificationLabel() {
        return allNotificationLabel;
    }

    public final BinaryFunction getSearchNotificationLabel() {
        return searchNotificationLabel;
    }

    public final BinaryFunction getDescriptionText() {
        return descriptionText;
    }

    public final BinaryFunction getIconContent() {
        return iconContent;
    }

    public final BinaryFunction getToggleContent() {
        return toggleContent;
    }

    public final BinaryFunction getEmptyTextContent() {
        return emptyTextContent;
    }

    public final BinaryFunction getTitleContent() {
        return titleContent;
    }

    public final BinaryFunction getLeadingIcon() {
        return leadingIcon;
    }

    public final BinaryFunction getSecondIcon() {
        return secondIcon;
    }

    public final BinaryFunction getThirdIcon() {
        return thirdIcon;
    }

    public final BinaryFunction getFourthIcon() {
        return fourthIcon;
    }

    public final BinaryFunction getFifthIcon() {
        return fifthIcon;
    }

    /**
     * The three button getters return ButtonComposableFunction, whose invoke also takes the button
     * scope, unlike the BinaryFunction getters above.
     */
    public final ButtonComposableFunction getMoreButtonLabel() {
        return moreButtonLabel;
    }

    public final ButtonComposableFunction getOkButtonLabel() {
        return okButtonLabel;
    }

    public final ButtonComposableFunction getCancelButtonLabel() {
        return cancelButtonLabel;
    }
}
