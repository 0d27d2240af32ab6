/*
 * Composes the preview button in the bottom bar. Two of its slots come from shared singleton
 * lambdas, and its click handler is a new ExportRuleAction carrying the overlay manager, the
 * activity and every editor state, so a click builds a rule from current values and shows a sample
 * barrage. Every field is a shared object received from ScaffoldBody and is only forwarded here,
 * never changed.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.BarrageOverlayManager;
import unnamed.ButtonComposables;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.ObservableList;
import unnamed.PaddingValuesComposables;
import unnamed.RuleBarrageComposableSingletons;
import unnamed.Unit;

public final class ScaffoldContent extends LambdaBase implements Function2 {
    /**
     * Shared overlay manager, forwarded to the click action for showing previews.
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

    public ScaffoldContent(BarrageOverlayManager barrageManager, RuleBarrageActivity activity, ObservableList colors, ObservableList fontStyles, MutableBoolState positionState, MutableBoolState speedState, MutableBoolState timeState, MutableBoolState colorState, MutableBoolState backgroundState, MutableBoolState borderState, MutableBoolState typeState, MutableBoolState textState) {
        super(2);
        this.barrageManager = barrageManager;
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

    /**
     * Runs in the composition passed in, with the change flags deciding whether the body can be
     * skipped.
     */
    public final void composeExportButton(Composer composer, int i) {
        // Same skip rule as the other two-argument composables: unchanged inputs plus a skipping
        // composer leave the last output in place.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(9839394, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:273)");
            }
            ButtonComposables.Button(
                    RuleBarrageComposableSingletons.instance.getRuleBarrageLambda4(),
                    RuleBarrageComposableSingletons.instance.getRuleBarrageLambda5(),
                    new ExportRuleAction(
                            this.barrageManager,
                            this.activity,
                            this.colors,
                            this.fontStyles,
                            this.positionState,
                            this.speedState,
                            this.timeState,
                            this.colorState,
                            this.backgroundState,
                            this.borderState,
                            this.typeState,
                            this.textState),
                    null,
                    false,
                    null,
                    0L,
                    0L,
                    PaddingValuesComposables.paddingValues(PaddingValuesComposables.defaults, 0.0F, 0.0F, 0.0F, 0.0F, 0b1111, null),
                    null,
                    composer, 0b110110, 760);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The composer and the boxed change flags arrive as plain objects; the flags are unboxed
        // with intValue.
        composeExportButton((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

}
