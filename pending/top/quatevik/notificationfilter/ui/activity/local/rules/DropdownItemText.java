/*
 * Renders one dropdown entry's label by emitting the captured key as plain text;
 * DropdownItemsContent creates one instance per variable-map key.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ComposeTracing;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.Texts;
import unnamed.Unit;

public final class DropdownItemText extends LambdaBase implements Function2 {
    public final String $key;

    public DropdownItemText(String str) {
        super(2);
        this.$key = str;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Returns without emitting when the change flags show nothing changed and the composer can
        // skip, which keeps the text composed earlier.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-642566574, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:588)");
        }
        // Only the key and the composer are supplied; every other text argument is passed as null,
        // zero or false.
        Texts.text(this.$key, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
