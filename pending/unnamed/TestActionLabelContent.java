/*
 * Renders one text element for R.string.test_action through TextKt.b.
 * RuleShortcutActionComposables publishes INSTANCE as lambda_5 under key -157900845, matching the
 * key passed to ComposerKt.S below.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

/**
 * Text showing the test-action label.
 */
public final class TestActionLabelContent extends Lambda implements Function2 {
    public static final TestActionLabelContent INSTANCE = new TestActionLabelContent();

    public TestActionLabelContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number; other types throw ClassCastException.
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        // Example: changed = 2 gives 2 & 0b1011 = 2, so the call may end at composer.e(); changed
        // = 8 gives 8 and the label is drawn.
        if ((changed & 0b1011) == 0b10 && composer.a()) {
            composer.e();
            return;
        }

        if (ComposerKt.G())
            ComposerKt.S(
                    -157900845,
                    changed,
                    -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleShortcutActionPageKt.lambda-5.<anonymous> (RuleShortcutActionPage.kt:198)"
            );

        TextKt.b(
                StringResources_androidKt.b(R.string.test_action, composer, 0),
                null,
                0,
                0,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
        );

        // Paired with the ComposerKt.S call above, under the same ComposerKt.G() guard.
        if (ComposerKt.G())
            ComposerKt.R();
    }
}
