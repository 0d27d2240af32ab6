/*
 * Composable that draws the fixed text given at construction. changedFlags holds the change flags
 * of the code that built this instance, and a slice of them is passed on to Text with the text.
 * invoke passes the composer and flags to showText.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.TextKt;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$TextDisplay extends LambdaBase implements Function2 {
    public final String text;
    public final int changedFlags;

    public RuleActionShareConfigActivity$SaveActionItem$TextDisplay(String text, int changedFlags) {
        super(2);
        this.text = text;
        this.changedFlags = changedFlags;
    }

    public final void showText(Composer composer, int changed) {
        // Skips the group when the flags and the composer allow it; because the text is fixed per
        // instance, a skipped pass keeps the same text.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-327782097, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.SaveActionItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionShareConfigActivity.kt:267)");
            }
            // changedFlags >> 9 & 0xe moves the stored flags down and keeps the bits Text reads
            // for its first argument. For example, changedFlags 0x400 shifts to 0x2, and the mask
            // keeps 0x2.
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    changedFlags >> 9 & 0xe, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        showText((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
