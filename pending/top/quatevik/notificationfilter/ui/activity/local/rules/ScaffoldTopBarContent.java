/*
 * Composes the top app bar: the title comes from a shared singleton lambda, the navigation slot
 * holds TopBarNavigationContent with the back button, and the actions slot holds TopBarActions
 * with the help button, both remembered under fixed keys. The scroll behavior received from the
 * parent is passed straight to the bar.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.AppBarComposables;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.ComposableLambdaKt;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.RuleBarrageComposableSingletons;
import unnamed.ScrollBehavior;
import unnamed.Unit;

public final class ScaffoldTopBarContent extends LambdaBase implements Function2 {
    /**
     * Received from the parent layout and passed unchanged to TopAppBar.
     */
    public final ScrollBehavior scrollBehavior;
    public final RuleBarrageActivity activity;

    public ScaffoldTopBarContent(ScrollBehavior scrollBehavior, RuleBarrageActivity activity) {
        super(2);
        this.scrollBehavior = scrollBehavior;
        this.activity = activity;
    }

    public final void composeScaffold(Composer composer, int i) {
        // Unchanged inputs plus a skipping composer skip the body.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(119138645, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:240)");
            }
            // The remembered keys equal the trace keys inside the two child classes, so each
            // lambda keeps its identity across recompositions.
            AppBarComposables.TopAppBar(
                    RuleBarrageComposableSingletons.instance.getRuleBarrageLambda1(),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(composer, -1498206513, true, new TopBarNavigationContent(activity)),
                    ComposableLambdaKt.rememberComposableLambda(composer, 1441117958, true, new TopBarActions(activity)),
                    null,
                    null,
                    scrollBehavior, composer, 3462, 0b110010);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        composeScaffold((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

}
