/*
 * Back-press handler that turns the current editor state into a rule object, serializes it with
 * Gson and returns it to the caller under the "data" extra before closing the activity. It holds
 * the same list and state objects the screen edits, so the values exported are whatever they hold
 * at the moment of the press. The constructor passes true to the base callback.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import unnamed.BackPressedCallback;
import unnamed.MutableBoolState;
import unnamed.ObservableList;

/**
 * 返回时把当前配置作为结果回传并结束页面。
 */
public final class ExportResultCallback extends BackPressedCallback {
    /**
     * Receives the result, is finished, and is also handed to the data builder.
     */
    public final RuleBarrageActivity activity;
    /**
     * Colors and font styles are passed to the builder as they are; the builder converts each font
     * style itself.
     */
    public final ObservableList colors;
    public final ObservableList fontStyles;
    public final MutableBoolState positionState;
    public final MutableBoolState speedState;
    public final MutableBoolState timeState;
    public final MutableBoolState colorState;
    public final MutableBoolState backgroundState;
    public final MutableBoolState borderState;
    public final MutableBoolState typeState;
    public final MutableBoolState textState;

    public ExportResultCallback(
            RuleBarrageActivity activity,
            ObservableList colors,
            ObservableList fontStyles,
            MutableBoolState positionState,
            MutableBoolState speedState,
            MutableBoolState timeState,
            MutableBoolState colorState,
            MutableBoolState backgroundState,
            MutableBoolState borderState,
            MutableBoolState typeState,
            MutableBoolState textState) {
        super(true);
        this.activity = activity;
        this.colors = colors;
        this.fontStyles = fontStyles;
        this.positionState = positionState;
        this.speedState = speedState;
        this.timeState = timeState;
        this.colorState = colorState;
        this.backgroundState = backgroundState;
        this.borderState = borderState;
        this.typeState = typeState;
        this.textState = textState;
    }

    @Override
    public void handleOnBackPressed() {
        // The fields are copied into locals first; the result is the same as reading the fields
        // directly.
        RuleBarrageActivity ruleBarrageActivity2 = activity;
        ObservableList observableList = colors;
        ObservableList observableList2 = fontStyles;
        MutableBoolState mutableBoolState = positionState;
        MutableBoolState mutableBoolState2 = speedState;
        MutableBoolState mutableBoolState3 = timeState;
        MutableBoolState mutableBoolState4 = colorState;
        MutableBoolState mutableBoolState5 = backgroundState;
        MutableBoolState mutableBoolState6 = borderState;
        MutableBoolState mutableBoolState7 = typeState;
        MutableBoolState mutableBoolState8 = textState;
        Intent result = new Intent();
        // Each state is read through a RuleBarrageContent accessor at press time, so later edits
        // are included rather than values from construction.
        String userData = new Gson().toJson(
                RuleBarrageActivity.createRuleBarrageData(
                        ruleBarrageActivity2,
                        RuleBarrageContent.readPosition(mutableBoolState),
                        RuleBarrageContent.getSpeedValue(mutableBoolState2),
                        RuleBarrageContent.getTimeValue(mutableBoolState3),
                        RuleBarrageContent.getColorValue(mutableBoolState4),
                        RuleBarrageContent.getBackgroundValue(mutableBoolState5),
                        RuleBarrageContent.getBorderValue(mutableBoolState6),
                        RuleBarrageContent.readType(mutableBoolState7),
                        observableList,
                        observableList2,
                        RuleBarrageContent.getTextValue(mutableBoolState8)));
        // The serialized rule goes under "data", the same key onCreate reads its input from.
        result.putExtra("data", userData);

        // The result code given is RESULT_CANCELED; the JSON travels in the Intent whichever code
        // is set.
        activity.setResult(Activity.RESULT_CANCELED, result);
        // finish() comes after setResult so the result is already set when the activity closes.
        activity.finish();
    }

}
