/*
 * Composable lambda whose body renders RuleActionScreen.Content for the held view model, leaving
 * that call's two optional arguments at their defaults.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ComposeTracing;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.RuleActionScreen;
import unnamed.RuleActionViewModel;
import unnamed.Unit;

public final class TopBarIconContent extends LambdaBase implements Function2 {
    public final RuleActionViewModel $viewModel;

    public TopBarIconContent(RuleActionViewModel $viewModel) {
        // Passes the lambda's arity to the base, matching invoke's two arguments.
        super(2);
        this.$viewModel = $viewModel;
    }

    public final void content(Composer $composer, int $changed) {
        // When the change flags show no changed inputs and the composer may skip, the body is
        // skipped and the earlier output is kept.
        if (($changed & 0xb) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Trace start and end run only while a trace is active, and they must stay paired around
        // the body.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1405937993, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleActionShareConfigActivity.kt:94)");
        }
        RuleActionScreen.Content(this.$viewModel, null, null, $composer, 6, 6);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Unboxes the composer and change flags for the typed body and returns Unit, as Function2
        // callers expect.
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
