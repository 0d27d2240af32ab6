/*
 * Click handler for the preview button. Each click reads every editor state, builds the same kind
 * of rule object the back-press export builds, and asks the overlay manager to show one barrage
 * with it. The preview is tagged with the activity's own package name and fixed sample title,
 * subtitle and body text, so the look of the rule can be checked with known content. invoke calls
 * exportRule and returns Unit.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.BarrageOverlayManager;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.ObservableList;
import unnamed.ThunkFunction;
import unnamed.Unit;

/**
 * 根据当前 UI 中的配置生成规则数据，并用示例标题、副标题与内容显示一条弹幕预览。
 */
public final class ExportRuleAction extends LambdaBase implements ThunkFunction {

    /**
     * Overlay manager created once in onCreate and shared by every preview.
     */
    public final BarrageOverlayManager barrageManager;
    public final RuleBarrageActivity activity;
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

    /**
     * Arguments after the two lists are taken in the order position, speed, time, color,
     * background, border, type, text; all share one type, so a caller that swaps two compiles but
     * exports wrong values.
     */
    public ExportRuleAction(BarrageOverlayManager barrageManager, RuleBarrageActivity ruleBarrageActivity, ObservableList colors, ObservableList fontStyles, MutableBoolState mutableBoolState, MutableBoolState mutableBoolState2, MutableBoolState mutableBoolState3, MutableBoolState mutableBoolState4, MutableBoolState mutableBoolState5, MutableBoolState mutableBoolState6, MutableBoolState mutableBoolState7, MutableBoolState mutableBoolState16) {
        super(0);
        this.barrageManager = barrageManager;
        this.activity = ruleBarrageActivity;
        this.colors = colors;
        this.fontStyles = fontStyles;
        this.positionState = mutableBoolState;
        this.speedState = mutableBoolState2;
        this.timeState = mutableBoolState3;
        this.colorState = mutableBoolState4;
        this.backgroundState = mutableBoolState5;
        this.borderState = mutableBoolState6;
        this.typeState = mutableBoolState7;
        this.textState = mutableBoolState16;
    }

    @Override
    public Object invoke() {
        exportRule();
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh rule object on every click, so edits made after the button was composed are
     * still picked up.
     */
    public final void exportRule() {
        this.barrageManager.showBarrageView(
                RuleBarrageActivity.createRuleBarrageData(
                        this.activity,
                        RuleBarrageContent.readPosition(this.positionState),
                        RuleBarrageContent.getSpeedValue(this.speedState),
                        RuleBarrageContent.getTimeValue(this.timeState),
                        RuleBarrageContent.getColorValue(this.colorState),
                        RuleBarrageContent.getBackgroundValue(this.backgroundState),
                        RuleBarrageContent.getBorderValue(this.borderState),
                        RuleBarrageContent.readType(this.typeState),
                        this.colors,
                        this.fontStyles,
                        RuleBarrageContent.getTextValue(this.textState)),
                this.activity.getPackageName(),
                "我是标题",
                "我是副标题",
                "我是内容");
    }

}
