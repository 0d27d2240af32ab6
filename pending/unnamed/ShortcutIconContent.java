/*
 * Draws one icon through IconKt.a, built by wm.a from jhd.a.a. RuleShortcutActionComposables
 * publishes it as lambda_2 under key -627076873, which this method also gives ComposerKt.S.
 */
package unnamed;

/**
 * Shows an icon without a content description.
 */
public final class ShortcutIconContent extends Lambda implements Function2 {
    public static final ShortcutIconContent INSTANCE = new ShortcutIconContent();

    public ShortcutIconContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        // The body is skipped only when bit 1 is set and bits 0 and 3 are clear and composer.a()
        // is true. For example, changed = 10 gives 10 & 11 = 10, which is not 2, so the icon is
        // drawn.
        if ((changed & 0b1011) == 0b10 && composer.a()) {
            composer.e();
            return;
        }

        if (ComposerKt.G())
            ComposerKt.S(
                    -627076873,
                    changed,
                    -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleShortcutActionPageKt.lambda-2.<anonymous> (RuleShortcutActionPage.kt:172)"
            );

        // Unlike ShortcutIconAltContent, this passes the field jhd.a.a directly rather than
        // calling jhd.a_4.a().
        IconKt.a(
                wm.a(jhd.a.a),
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
