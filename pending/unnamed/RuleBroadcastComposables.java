/*
 * Builds six ruc or suc values once at class load, each made by zpa.c from a key, false and a
 * RuleBroadcast lambda singleton; every getter returns its field as it currently stands.
 */
package unnamed;

// Composable lambda singletons of the broadcast rule action page.
public final class RuleBroadcastComposables {
    public static final RuleBroadcastComposables INSTANCE = new RuleBroadcastComposables();

    public static ruc broadcastNotificationTitle = zpa.c(1796878307, false, RuleBroadcastLambda1.INSTANCE);

    public static ruc navigationIcon = zpa.c(-1827241982, false, RuleBroadcastLambda2.INSTANCE);

    public static ruc actionIcon = zpa.c(983814673, false, RuleBroadcastLambda3.INSTANCE);

    /**
     * The only suc entry: RuleBroadcastLambda4 takes a receiver plus composer and flags, so it is
     * called through l with three arguments.
     */
    public static suc bottomBarSpacer = zpa.c(1109000076, false, RuleBroadcastLambda4.INSTANCE);

    public static ruc testActionText = zpa.c(-1494877730, false, RuleBroadcastLambda5.INSTANCE);

    public static ruc testActionIcon = zpa.c(-74087427, false, RuleBroadcastLambda6.INSTANCE);

    public final ruc getBroadcastNotificationTitle() {
        return broadcastNotificationTitle;
    }

    public final ruc getNavigationIcon() {
        return navigationIcon;
    }

    public final ruc getActionIcon() {
        return actionIcon;
    }

    public final suc getBottomBarSpacer() {
        return bottomBarSpacer;
    }

    public final ruc getTestActionText() {
        return testActionText;
    }

    public final ruc getTestActionIcon() {
        return testActionIcon;
    }
}
