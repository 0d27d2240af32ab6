/*
 * Click callback that opens ColorPickerActivity for the second color of the selected slot. It
 * sends the second entry of the captured color list as colorHex and a resultCode derived from the
 * selected slot, then starts the intent through the captured launcher.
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

public final class RuleBarrageActivity$a$b$d$a$d$l extends LambdaBase implements ThunkFunction {
    public final ColorPickerLauncher val$launcher;
    public final RuleBarrageActivity val$activity;
    public final List val$colors;
    public final RuleBarrageViewModel val$viewModel;

    public RuleBarrageActivity$a$b$d$a$d$l(ColorPickerLauncher colorPickerLauncher, RuleBarrageActivity ruleBarrageActivity, List list, RuleBarrageViewModel ruleBarrageViewModel) {
        super(0);
        val$launcher = colorPickerLauncher;
        val$activity = ruleBarrageActivity;
        val$colors = list;
        val$viewModel = ruleBarrageViewModel;
    }

    @Override

    public Object invoke() {
        launchSecondPicker();
        return Unit.INSTANCE;
    }

    public final void launchSecondPicker() {
        Intent intent = new Intent(val$activity, ColorPickerActivity.class);
        // The colors list needs at least two entries; a list of size 0 or 1 throws
        // IndexOutOfBoundsException here.
        intent.putExtra("colorHex", (String) val$colors.get(1));
        // The ones digit is 1 for the second color, so slot 3 gives 31, which tells it apart from
        // the first picker's 30. For slot 0 the codes are 0 and 1.
        intent.putExtra("resultCode", (val$viewModel.getSelectedSlot() * 10) + 1);
        val$launcher.launch(intent);
    }
}
