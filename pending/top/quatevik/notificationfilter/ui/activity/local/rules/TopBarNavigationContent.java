/*
 * Composes the back button in the top bar's navigation slot: an icon button whose icon comes from
 * a shared singleton lambda and whose click runs BackNavigationAction, sending the press through
 * the activity's back-pressed dispatcher just like the system back key. invoke unpacks the
 * composer and boxed change flags for composeNavigationIcon.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function2;
import unnamed.IconButtonComposables;
import unnamed.LambdaBase;
import unnamed.RuleBarrageComposableSingletons;
import unnamed.Unit;

/**
 * 顶部导航区域的内容（返回按钮）。
 */
public final class TopBarNavigationContent extends LambdaBase implements Function2 {

    public final RuleBarrageActivity activity;

    public TopBarNavigationContent(RuleBarrageActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void composeNavigationIcon(Composer composer, int i) {
        // Unchanged inputs plus a skipping composer skip the body and keep the earlier output.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1498206513, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:244)");
            }
            IconButtonComposables.IconButton(
                    new BackNavigationAction(activity),
                    null,
                    false,
                    null,
                    null,
                    RuleBarrageComposableSingletons.instance.getRuleBarrageLambda2(),
                    composer, 0x30000, 0b11110);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        composeNavigationIcon((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

}
