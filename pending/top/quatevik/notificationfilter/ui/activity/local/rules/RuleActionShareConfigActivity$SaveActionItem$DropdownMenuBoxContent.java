/*
 * Composable content of an exposed dropdown box. It draws a text field anchored to the menu, which
 * shows the current value with a trailing icon, and then draws the dropdown menu itself. The
 * menu's open flag is read from enabledState through readEnabled. A remembered DismissAction
 * handles dismissal. The menu items come from MenuItems, built with the activity, textState and
 * the same enabledState. The field and the menu use rounded corners of the same radius.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.foundation.layout.g;

import unnamed.BooleanState;
import unnamed.ClipKt;
import unnamed.ComponentDefaults;
import unnamed.Composer;
import unnamed.ComposableLambdaKt;
import unnamed.ComposerKt;
import unnamed.DpUtils;
import unnamed.ExposedDropdownMenuBoxScope;
import unnamed.Function0;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.Modifier;
import unnamed.MutableBoolState;
import unnamed.MutableTextState;
import unnamed.ShapesKt;
import unnamed.Shape;
import unnamed.TextFieldKt;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$DropdownMenuBoxContent extends LambdaBase implements Function3 {
    public final BooleanState valueState;
    public final MutableBoolState enabledState;
    public final RuleActionShareConfigActivity activity;
    public final MutableTextState textState;

    public RuleActionShareConfigActivity$SaveActionItem$DropdownMenuBoxContent(BooleanState valueState,
            MutableBoolState enabledState, RuleActionShareConfigActivity activity, MutableTextState textState) {
        super(3);
        this.valueState = valueState;
        this.enabledState = enabledState;
        this.activity = activity;
        this.textState = textState;
    }

    public final void drawDropdown(ExposedDropdownMenuBoxScope scope, Composer composer, int changed) {
        // Throws when scope is null, because both menuAnchor and ExposedDropdownMenu are called on
        // it.
        Intrinsics.checkNotNullParameter(scope, "$this$ExposedDropdownMenuBox");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(512990398, changed, -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.SaveActionItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionShareConfigActivity.kt:222)");
        }
        // Read once per pass and passed as the field's text.
        String value = (String) valueState.getValue();
        // Shared corner radius of 25 dp, used for both the field shape and the menu clip so that
        // their corners match.
        float radius = 25;
        Shape shape = ShapesKt.RoundedCornerShape(DpUtils.dp(radius));
        Modifier.Companion companion = Modifier.Companion;
        // menuAnchor links the field to the menu inside the box; its result is passed to g.w
        // together with 135 dp.
        Modifier modifier = g.w(scope.menuAnchor(companion), DpUtils.dp(135));
        // The trailing icon lambda is built around enabledState, the same flag the menu below
        // reads and its dismiss action holds.
        TextFieldKt.TextField(value,
                RuleActionShareConfigActivity$SaveActionItem$DropdownMenuBoxContent$NoOpValueChange.INSTANCE, modifier,
                false, true, null, ComponentDefaults.Companion.textFieldColors(), null, null,
                ComposableLambdaKt.composableLambda(composer, -129120985, true,
                        new RuleActionShareConfigActivity$SaveActionItem$DropdownMenuBoxContent$TrailingIcon(enabledState)),
                null, null, null, false, null, null, null, false, 0, 0, null, shape, null, composer, 806903856, 0,
                0, 6290856);
        MutableBoolState enabled = enabledState;
        // Read at composition time and passed by value, so the menu follows the flag only as each
        // pass reads it again.
        boolean expanded = RuleActionShareConfigActivity$SaveActionItem.readEnabled(enabledState);
        // The dismiss callback is remembered and only rebuilt when the state object changes
        composer.startReplaceableGroup(1157296644);
        boolean enabledChanged = composer.changed(enabled);
        Object rememberedValue = composer.rememberedValue();
        // A new DismissAction is built on the first pass, when the slot still holds the empty
        // marker, or when the enabledState object itself changes; otherwise the stored action is
        // reused.
        if (enabledChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RuleActionShareConfigActivity$SaveActionItem$DropdownMenuBoxContent$DismissAction(enabled);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        // The menu clip repeats the field's rounded shape with the same radius. The item content
        // receives enabled, which is the same state object the dismiss action holds.
        scope.ExposedDropdownMenu(expanded, (Function0) rememberedValue,
                ClipKt.clip(companion, ShapesKt.RoundedCornerShape(DpUtils.dp(radius))), null,
                ComposableLambdaKt.composableLambda(composer, -641124339, true,
                        new RuleActionShareConfigActivity$SaveActionItem$DropdownMenuBoxContent$MenuItems(activity,
                                textState, enabled)),
                composer, 286720, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        drawDropdown((ExposedDropdownMenuBoxScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
