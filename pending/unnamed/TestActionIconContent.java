/*
 * Draws one icon through IconKt.a, built by zwg.a from jhd.a_4.a(). RuleShortcutActionComposables
 * publishes it as lambda_6 under key -1077678798, next to the test-action label in lambda_5.
 */
package unnamed;

/**
 * Shows an icon without a content description.
 */
public final class TestActionIconContent extends Lambda implements Function2 {
    public static final TestActionIconContent INSTANCE = new TestActionIconContent();

    public TestActionIconContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        // Example: changed = 2 with composer.a() true ends in composer.e() and a return; any value
        // with bit 0 or bit 3 set draws.
        if ((changed & 0b1011) == 0b10 && composer.a()) {
            composer.e();
            return;
        }

        if (ComposerKt.G())
            ComposerKt.S(
                    -1077678798,
                    changed,
                    -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleShortcutActionPageKt.lambda-6.<anonymous> (RuleShortcutActionPage.kt:197)"
            );

        // Shares jhd.a_4.a() with ShortcutIconAltContent but wraps it with zwg.a instead of w9d.a.
        IconKt.a(
                zwg.a(jhd.a_4.a()),
                null,
                null,
                0,
                composer,
                48,
                12
        );

        if (ComposerKt.G())
            ComposerKt.R();
    }
}
