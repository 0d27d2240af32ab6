/*
 * Click handler that opens ColorPickerActivity for a result. At click time it reads the current
 * color string from the shared state, puts it and the fixed result code 40 into an Intent, and
 * launches it through the launcher it was built with.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.content.Intent;

import top.quatevik.notificationfilter.ui.activity.ColorPickerActivity;

import unnamed.ActivityResultLauncher;
import unnamed.ColorPickerLauncher;
import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.Unit;

public final class OpenColorPickerAction extends LambdaBase implements Function0 {
    public final ColorPickerLauncher launcher;
    public final RuleBarrageActivity activity;
    public final MutableBoolState colorState;

    public OpenColorPickerAction(ColorPickerLauncher launcher, RuleBarrageActivity activity, MutableBoolState colorState) {
        super(0);
        this.launcher = launcher;
        this.activity = activity;
        this.colorState = colorState;
    }

    @Override
    public Object invoke() {
        openColorPicker();
        return Unit.INSTANCE;
    }

    public final void openColorPicker() {
        ActivityResultLauncher resultLauncher = launcher;
        Intent intent = new Intent(activity, ColorPickerActivity.class);
        // Reading the state here rather than in the constructor sends the latest string, not the
        // one present when the button was composed.
        intent.putExtra("colorHex", RuleBarrageContent.getTextValue(colorState));
        intent.putExtra("resultCode", 40);
        resultLauncher.launch(intent);
    }
}
