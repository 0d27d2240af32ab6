/*
 * Supplies the label text for testing an action as a no-receiver composable body. invoke unboxes
 * the flags for Content, which returns early on a skippable call. Otherwise it emits text from
 * R.string.test_action, with trace calls before and after that each depend on ComposerKt.G().
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class TestActionLambda extends Lambda implements Function2 {
    /**
     * This is the single instance that RulePageActionPageSingletons wraps as TestActionLabel.
     */
    public static final TestActionLambda INSTANCE = new TestActionLambda();
    public TestActionLambda() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed & 11) == 2) && composer.a()) {
            composer.e();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(517236503, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePageActionPageKt.lambda-5.<anonymous> (RulePageActionPage.kt:174)");
        }
        TextKt.b(StringResources_androidKt.b(R.string.test_action, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
