/*
 * Draws one icon through IconKt.a, built by w9d.a from jhd.a_4.a(), inside the same skip test and
 * trace bracket as the text contents. RuleShortcutActionComposables publishes it as lambda_3 under
 * key -1025811898.
 */
package unnamed;

/**
 * Shows an icon without a content description.
 */
public final class ShortcutIconAltContent extends Lambda implements Function2 {
    public static final ShortcutIconAltContent INSTANCE = new ShortcutIconAltContent();

    public ShortcutIconAltContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        // Example: changed = 2 gives 2 & 11 = 2, so with composer.a() true the composer skips via
        // composer.e(); changed = 3 draws the icon.
        if ((changed & 0b1011) == 0b10 && composer.a()) {
            composer.e();
            return;
        }

        if (ComposerKt.G())
            ComposerKt.S(
                    -1025811898,
                    changed,
                    -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleShortcutActionPageKt.lambda-3.<anonymous> (RuleShortcutActionPage.kt:179)"
            );

        // The icon value is built anew on each pass that is not skipped; 48 and 12 are the same
        // trailing ints the other icon contents pass.
        IconKt.a(
                w9d.a(jhd.a_4.a()),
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
