/*
 * Composes the top bar's action area as a single icon button whose icon comes from a shared
 * singleton lambda and whose click opens the documentation page through OpenDocsAction. invoke
 * unpacks the scope, composer and boxed change flags for composeActions.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ButtonComposableFunction;
import unnamed.ButtonScope;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.IconButtonComposables;
import unnamed.LambdaBase;
import unnamed.RuleBarrageComposableSingletons;
import unnamed.Unit;

/**
 * 顶部操作区（帮助按钮）。
 */
public final class TopBarActions extends LambdaBase implements ButtonComposableFunction {
    public final RuleBarrageActivity activity;

    public TopBarActions(RuleBarrageActivity activity) {
        super(3);
        this.activity = activity;
    }

    public final void composeActions(ButtonScope buttonScope, Composer composer, int i) {
        // Mask 0b1010001 on the change flags giving 16 means no input changed; with a skipping
        // composer the body is then skipped.
        if ((i & 0b1010001) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1441117958, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:249)");
            }
            IconButtonComposables.IconButton(
                    new OpenDocsAction(activity),
                    null,
                    false,
                    null,
                    null,
                    RuleBarrageComposableSingletons.instance.getRuleBarrageLambda3(),
                    composer, 0x30000, 0b11110);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        composeActions((ButtonScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
