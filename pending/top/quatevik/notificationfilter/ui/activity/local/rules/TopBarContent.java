/*
 * Composable lambda for the screen's top app bar. It shows the shared title and puts
 * BackButtonContent, wrapped by composableLambda, in the navigation slot. The held scroll behavior
 * is passed to the bar, and the held activity is passed down to BackButtonContent, which gives it
 * to the click action.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ComposableLambdaKt;
import unnamed.ComposableSingletons;
import unnamed.ComposeTracing;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.ScrollBehavior;
import unnamed.TopAppBarKt;
import unnamed.Unit;

public final class TopBarContent extends LambdaBase implements Function2 {
    public final ScrollBehavior $scrollBehavior;
    public final RuleActionShareConfigActivity activity;

    public TopBarContent(ScrollBehavior $scrollBehavior, RuleActionShareConfigActivity $activity) {
        // Passes the lambda's arity to the base, matching invoke's two arguments.
        super(2);
        this.$scrollBehavior = $scrollBehavior;
        this.activity = $activity;
    }

    public final void content(Composer $composer, int $changed) {
        // When the change flags show no changed inputs and the composer may skip, the previous
        // output is kept.
        if (($changed & 0xb) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(694393525, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleActionShareConfigActivity.kt:95)");
        }
        // A new BackButtonContent is wrapped on each run; composableLambda keeps the wrapper
        // stable at this position.
        TopAppBarKt.TopAppBar(ComposableSingletons.INSTANCE.getTitle(), null, ComposableLambdaKt.composableLambda($composer, 1032675119, true, new BackButtonContent(this.activity)), null, null, null, this.$scrollBehavior, $composer, 390, 58);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Unboxes the composer and flags for the typed body and returns Unit.
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
