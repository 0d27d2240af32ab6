/*
 * Supplies the label for the share-data button as a composable body with a RowScope receiver.
 * Content checks the receiver, then uses the 81 and 16 mask test to decide between skipping and
 * emitting text from the app's share-data string resource. Trace calls on either side run only
 * when ComposerKt.G() is true.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class ShareDataButtonLambda extends Lambda implements Function3 {
    public static final ShareDataButtonLambda INSTANCE = new ShareDataButtonLambda();
    public ShareDataButtonLambda() {
        super(3);
    }

    public final void Content(RowScope Button, Composer composer, int changed) {
        Intrinsics.g(Button, "$this$Button");
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed & 81) == 16) && composer.a()) {
            composer.e();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(288436340, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePageActionPageKt.lambda-7.<anonymous> (RulePageActionPage.kt:325)");
        }
        // R.string.setting_share_data is read from the app's resources, and the result is the
        // first argument to TextKt.b.
        TextKt.b(StringResources_androidKt.b(R.string.setting_share_data, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // If p3 is not a Number, a ClassCastException is thrown here, and it is also thrown when
        // either earlier cast fails.
        Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }
}
