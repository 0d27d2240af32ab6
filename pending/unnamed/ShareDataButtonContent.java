/*
 * Fills a Button's RowScope slot with one text element for R.string.setting_share_data.
 * RuleShortcutActionComposables publishes it as lambda_9 under key 326748947, the same key this
 * method passes to ComposerKt.S.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

/**
 * Button content showing the share-data label.
 */
public final class ShareDataButtonContent extends Lambda implements Function3 {
    public static final ShareDataButtonContent INSTANCE = new ShareDataButtonContent();

    public ShareDataButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A wrong type in any of the three slots throws ClassCastException before anything is
        // drawn.
        renderContent((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.g($this$Button, "$this$Button");
        // Bits 0, 4 and 6 are tested. For example, changed = 16 skips the body if composer.a()
        // holds, and changed = 17 (bit 0 set) gives 17, so the text is drawn again.
        if ((changed & 0b1010001) == 0b10000 && composer.a()) {
            composer.e();
            return;
        }

        if (ComposerKt.G())
            ComposerKt.S(
                    326748947,
                    changed,
                    -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleShortcutActionPageKt.lambda-9.<anonymous> (RuleShortcutActionPage.kt:311)"
            );

        // Same argument layout as the other text contents; only the resource id differs.
        TextKt.b(
                StringResources_androidKt.b(R.string.setting_share_data, composer, 0),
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
