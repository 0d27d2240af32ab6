/*
 * Click callback that opens ColorPickerActivity for the first color of the selected slot. It puts
 * the first entry of the captured color list as colorHex and a resultCode derived from the view
 * model's selected slot, then starts the intent through the captured launcher.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.content.Intent;

import java.util.List;

import top.quatevik.notificationfilter.ui.activity.ColorPickerActivity;

import unnamed.ThunkFunction;
import unnamed.Unit;
import unnamed.LambdaBase;
import unnamed.ColorPickerLauncher;
import unnamed.RuleBarrageViewModel;

public final class RuleBarrageActivity$a$b$d$a$d$j extends LambdaBase implements ThunkFunction {
    public final ColorPickerLauncher val$launcher;
    public final RuleBarrageActivity val$activity;
    public final List val$colors;
    public final RuleBarrageViewModel val$viewModel;

    public RuleBarrageActivity$a$b$d$a$d$j(ColorPickerLauncher colorPickerLauncher, RuleBarrageActivity ruleBarrageActivity, List list, RuleBarrageViewModel ruleBarrageViewModel) {
        super(0);
        val$launcher = colorPickerLauncher;
        val$activity = ruleBarrageActivity;
        val$colors = list;
        val$viewModel = ruleBarrageViewModel;
    }

    @Override

    public Object invoke() {
        launchPicker();
        return Unit.INSTANCE;
    }

    public final void launchPicker() {
        Intent intent = new Intent(val$activity, ColorPickerActivity.class);
        // The colors list must hold at least one String; an empty list throws
        // IndexOutOfBoundsException.
        intent.putExtra("colorHex", (String) val$colors.get(0));
        // The slot is multiplied by ten, leaving 0 in the ones digit for the first color. Slot 3
        // gives 30, while the second-color callback gives 31.
        intent.putExtra("resultCode", val$viewModel.getSelectedSlot() * 10);
        val$launcher.launch(intent);
    }
}
