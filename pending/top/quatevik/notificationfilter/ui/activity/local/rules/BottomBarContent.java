/*
 * Draws the bottom bar's action content: an 8 dp spacer followed by a switch bound to the shared
 * show-status boolean state. The switch's change handler is a ShowStatusToggleAction, remembered
 * in the composer's slot storage so one instance is reused across recompositions until a different
 * state object is passed in. invoke unpacks the three generic arguments (scope, composer, boxed
 * change flags) and delegates to composeBottomBarContent.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.foundation.layout.g;

import unnamed.ButtonComposableFunction;
import unnamed.ButtonScope;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.DpUtils;
import unnamed.Function1;
import unnamed.LambdaBase;
import unnamed.Modifier;
import unnamed.MutableBoolState;
import unnamed.SpacerComposables;
import unnamed.SwitchComposables;
import unnamed.Unit;

/**
 * 底部状态栏内容（状态显示开关）。
 */
public final class BottomBarContent extends LambdaBase implements ButtonComposableFunction {
    /**
     * The switch reads its position from this state and the toggle action writes back into the
     * same object, so both always agree.
     */
    public final MutableBoolState showStatusState;

    public BottomBarContent(MutableBoolState showStatusState) {
        super(3);
        this.showStatusState = showStatusState;
    }

    public final void composeBottomBarContent(ButtonScope buttonScope, Composer composer, int i) {
        // Three-argument composables test the change flags with mask 0b1010001; a result of 16
        // means no input changed, and if the composer also allows skipping, the body is skipped
        // and the earlier output stays.
        if ((i & 0b1010001) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2099663032, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:263)");
            }
            SpacerComposables.Spacer(g.w(Modifier.Companion, DpUtils.fromInt(8)), composer, 6);
            boolean activeValue = RuleBarrageContent.getActiveValue(showStatusState);
            MutableBoolState mutableBoolState = showStatusState;
            // The replaceable group brackets the remember step so its slot keeps a stable position
            // between compositions.
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(mutableBoolState);
            Object rememberedValue = composer.nextSlot();
            // A new toggle action is built only on first composition, when the slot is empty, or
            // when a different state object arrives; otherwise the stored instance is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ShowStatusToggleAction(mutableBoolState);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            SwitchComposables.Switch(activeValue, (Function1) rememberedValue, null, null, false, null, null, composer, 0, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        composeBottomBarContent((ButtonScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

}
