/*
 * Renders one text element for R.string.open_shortcut through TextKt.b.
 * RuleShortcutActionComposables publishes INSTANCE as lambda_1 under key -1416036968, which
 * renderContent also passes to ComposerKt.S.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

/**
 * Text showing the open-shortcut label.
 */
public final class OpenShortcutActionContent extends Lambda implements Function2 {
    public static final OpenShortcutActionContent INSTANCE = new OpenShortcutActionContent();

    public OpenShortcutActionContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The Number cast accepts any boxed numeric type, and intValue truncates it to the change
        // bits.
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        // Example: changed = 2 meets the mask test, so when composer.a() is true the composer
        // skips through composer.e(). Changed = 6 also gives 6 & 11 = 2, because bit 2 is outside
        // the mask.
        if ((changed & 0b1011) == 0b10 && composer.a()) {
            composer.e();
            return;
        }

        if (ComposerKt.G())
            ComposerKt.S(
                    -1416036968,
                    changed,
                    -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleShortcutActionPageKt.lambda-1.<anonymous> (RuleShortcutActionPage.kt:168)"
            );

        TextKt.b(
                StringResources_androidKt.b(R.string.open_shortcut, composer, 0),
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

        // Runs only when ComposerKt.G() is true here, mirroring the guarded ComposerKt.S call at
        // the top.
        if (ComposerKt.G())
            ComposerKt.R();
    }
}
