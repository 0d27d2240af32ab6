/*
 * Composable icon button that sets the menu's open flag when pressed, drawn only while the
 * activity has variables. Its click handler is an ExpandMenuAction stored in the composer's
 * remembered slot, rebuilt only when the enabledState object changes. invoke passes the composer
 * and flags to showExpandButton.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ComponentDefaults;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.IconButtonKt;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$ExpandButtonContent extends LambdaBase implements Function2 {
    public final RuleActionShareConfigActivity activity;
    public final MutableBoolState enabledState;

    public RuleActionShareConfigActivity$SaveActionItem$ExpandButtonContent(RuleActionShareConfigActivity activity,
            MutableBoolState enabledState) {
        super(2);
        this.activity = activity;
        this.enabledState = enabledState;
    }

    public final void showExpandButton(Composer composer, int changed) {
        // Skips the group when the flags and the composer allow it.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1413495631, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.SaveActionItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionShareConfigActivity.kt:275)");
            }
            // With no variables, neither the remembered slot nor the button is created on that
            // pass.
            if (!RuleActionShareConfigActivity.getVariables(activity).isEmpty()) {
                MutableBoolState enabled = enabledState;
                // startReplaceableGroup and endReplaceableGroup must stay paired around the
                // remember logic, including when the stored callback is reused.
                composer.startReplaceableGroup(1157296644);
                boolean enabledChanged = composer.changed(enabled);
                Object rememberedValue = composer.rememberedValue();
                // The first pass sees the empty marker and stores a new action; later passes with
                // the same enabledState object reuse the stored one.
                if (enabledChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new RuleActionShareConfigActivity$SaveActionItem$ExpandButtonContent$ExpandMenuAction(enabled);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                // Uses iconButtonColors, unlike ClearButtonContent, which uses textButtonColors.
                IconButtonKt.IconButton((Function0) rememberedValue, null, false, null, null,
                        ComponentDefaults.Companion.iconButtonColors(), composer, 196608, 30);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        showExpandButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
