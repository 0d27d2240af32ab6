/*
 * Fills a Button's RowScope slot with one text element whose string comes from the platform
 * resource android.R.string.cancel rather than from the app's R. RuleShortcutActionComposables
 * publishes it as lambda_10 under key 470644924.
 */
package unnamed;

/**
 * Button content showing the cancel label.
 */
public final class CancelButtonContent extends Lambda implements Function3 {
    public static final CancelButtonContent INSTANCE = new CancelButtonContent();

    public CancelButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The three arguments arrive in receiver, composer, change-bits order; a wrong type in any
        // slot throws ClassCastException.
        renderContent((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.g($this$Button, "$this$Button");
        // The receiver occupies the low bits, so this mask checks bit 4 with bits 0 and 6 clear.
        // For example, changed = 16 skips the body when composer.a() holds, while changed = 80 (16
        // + 64) gives 80 and draws.
        if ((changed & 0b1010001) == 0b10000 && composer.a()) {
            composer.e();
            return;
        }

        if (ComposerKt.G())
            ComposerKt.S(
                    470644924,
                    changed,
                    -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleShortcutActionPageKt.lambda-10.<anonymous> (RuleShortcutActionPage.kt:319)"
            );

        // Only the string and the composer vary from the other text contents; every other
        // argument, including 131070, is identical across them.
        TextKt.b(
                StringResources_androidKt.b(android.R.string.cancel, composer, 0),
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

        if (ComposerKt.G())
            ComposerKt.R();
    }
}
