/*
 * Supplies the actions slot of a bottom app bar and emits no UI of its own. After Intrinsics.g is
 * given the RowScope receiver and the skip test passes, it only opens and closes the ComposerKt.S
 * and ComposerKt.R bracket.
 */
package unnamed;

/**
 * Empty actions content for the bottom app bar.
 */
public final class BottomAppBarContent extends Lambda implements Function3 {
    public static final BottomAppBarContent INSTANCE = new BottomAppBarContent();

    public BottomAppBarContent() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderContent((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(RowScope $this$BottomAppBar, Composer $composer, int $changed) {
        Intrinsics.g($this$BottomAppBar, "$this$BottomAppBar");
        // The mask 0b1010001 tests bits 0, 4 and 6. For example, changed = 16 matches and, if
        // composer.a() is true, composer.e() ends the call; changed = 17 gives 17 and falls
        // through.
        if (($changed & 0b1010001) == 0b10000 && $composer.a()) {
            $composer.e();
            return;
        }

        if (ComposerKt.G())
            ComposerKt.S(
                    -202113023,
                    $changed,
                    -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleShortcutActionPageKt.lambda-4.<anonymous> (RuleShortcutActionPage.kt:185)"
            );

        if (ComposerKt.G())
            ComposerKt.R();
    }
}
