/*
 * Composable lambda that draws the top bar's navigation icon. Its button runs a new
 * OnBackPressedAction for the held activity on click, and the icon comes from the shared
 * ComposableSingletons instance.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ComposableSingletons;
import unnamed.ComposeTracing;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.IconButtonKt;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class BackButtonContent extends LambdaBase implements Function2 {
    public final RuleActionShareConfigActivity activity;

    public BackButtonContent(RuleActionShareConfigActivity $activity) {
        // Passes the lambda's arity to the base, matching the two arguments invoke receives.
        super(2);
        this.activity = $activity;
    }

    public final void content(Composer $composer, int $changed) {
        // When the change flags report no changed inputs and the composer may skip, the previous
        // output is kept and the body is not run.
        if (($changed & 0xb) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Trace start and end run only while a trace is active, and they must stay paired around
        // the body.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1032675119, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionShareConfigActivity.kt:99)");
        }
        IconButtonKt.IconButton(new OnBackPressedAction(this.activity), null, false, null, null, ComposableSingletons.INSTANCE.getBackIcon(), $composer, 196608, 30);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Unboxes the generic arguments for the typed body and returns Unit, as Function2 callers
        // expect.
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
