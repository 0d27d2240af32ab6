/*
 * Lays out a scaffold whose modifier passes scrollBehavior's nested-scroll connection, so scroll
 * events from the body's column reach it. TopBarContent goes in the second argument,
 * TopBarIconContent with the view model in the fourth, and RuleActionItemsContent as the padded
 * body. Each value the body needs is held here and forwarded unchanged, so the rows keep editing
 * the same items state across recompositions.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.ui.input.nestedscroll.a;

import unnamed.ComposableLambdas;
import unnamed.ComposeTracing;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.Modifier;
import unnamed.MutableBoolState;
import unnamed.RuleActionViewModel;
import unnamed.ScaffoldLayout;
import unnamed.ScrollBehavior;
import unnamed.StateList;
import unnamed.Unit;

public final class RuleActionScaffoldContent extends LambdaBase implements Function2 {

    public final ScrollBehavior scrollBehavior;

    public final RuleActionShareConfigActivity activity;

    public final RuleActionViewModel viewModel;
    public final MutableBoolState tipsState;
    public final StateList items;
    public final boolean editMode;
    public final String namePrefix;
    public final String description;

    public RuleActionScaffoldContent(ScrollBehavior scrollBehavior, RuleActionShareConfigActivity activity, RuleActionViewModel viewModel, MutableBoolState tipsState, StateList items, boolean editMode, String namePrefix, String description) {
        // Arity 2 matches invoke's parameters: composer and changed flags.
        super(2);
        this.scrollBehavior = scrollBehavior;
        this.activity = activity;
        this.viewModel = viewModel;
        this.tipsState = tipsState;
        this.items = items;
        this.editMode = editMode;
        this.namePrefix = namePrefix;
        this.description = description;
    }

    public final void content(Composer composer, int changed) {
        // The scaffold is skipped when the flags report no change and the composer allows
        // skipping; changed = 2 with skipping enabled returns at once.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-985037327, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.onCreate.<anonymous>.<anonymous> (RuleActionShareConfigActivity.kt:91)");
        }
        // Each slot lambda is wrapped under its own key; -1166620288 is also the key
        // RuleActionItemsContent uses for its trace event, tying the body lambda to that trace.
        ScaffoldLayout.scaffold(a.b(Modifier.Companion, this.scrollBehavior.getNestedScrollConnection(), null, 2, null), ComposableLambdas.composableLambda(composer, 694393525, true, new TopBarContent(this.scrollBehavior, this.activity)), null, ComposableLambdas.composableLambda(composer, -1405937993, true, new TopBarIconContent(this.viewModel)), null, 0, 0L, 0L, null, ComposableLambdas.composableLambda(composer, -1166620288, true, new RuleActionItemsContent(this.tipsState, this.items, this.activity, this.editMode, this.namePrefix, this.description)), composer, 805309488, 500);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override // unnamed.Function2
    public Object invoke(Object obj, Object obj2) {
        // Casts the composer and flag arguments in that order.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
