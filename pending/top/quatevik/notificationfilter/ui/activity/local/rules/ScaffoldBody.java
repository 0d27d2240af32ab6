/*
 * Composes the screen's bottom app bar. It passes the show-status state to BottomBarContent for
 * the bar's action content, and the overlay manager, activity and every editor state to
 * ScaffoldContent, which draws the preview button. It holds no state of its own: each field is a
 * shared object created higher up and passed down unchanged, so the bar's widgets read and write
 * the same state as the rest of the screen. invoke adapts the generic two-argument call to
 * composeBottomBar.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.AppBarComposables;
import unnamed.BarrageOverlayManager;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.ComposableLambdaKt;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.ObservableList;
import unnamed.Unit;

public final class ScaffoldBody extends LambdaBase implements Function2 {
    /**
     * The only field BottomBarContent receives; all the others go to ScaffoldContent.
     */
    public final MutableBoolState showStatusState;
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

    public ScaffoldBody(MutableBoolState showStatusState, BarrageOverlayManager barrageManager, RuleBarrageActivity activity, ObservableList colors, ObservableList fontStyles, MutableBoolState positionState, MutableBoolState speedState, MutableBoolState timeState, MutableBoolState colorState, MutableBoolState backgroundState, MutableBoolState borderState, MutableBoolState typeState, MutableBoolState textState) {
        super(2);
        this.showStatusState = showStatusState;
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

    public final void composeBottomBar(Composer composer, int i) {
        // Two-argument composables mask the change flags with 0xb; a result of 2 means nothing
        // changed, and with a skipping composer the body is skipped.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(197259734, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:261)");
            }
            // rememberComposableLambda keeps one lambda instance per key across recompositions;
            // the keys match the trace keys used inside BottomBarContent and ScaffoldContent.
            AppBarComposables.BottomAppBar(
                    ComposableLambdaKt.rememberComposableLambda(composer, -2099663032, true, new BottomBarContent(this.showStatusState)),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(composer, 9839394, true, new ScaffoldContent(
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
                            this.textState)), 0L, 0L, 0.0F, null, null, composer, 390, 250);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        composeBottomBar((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

}
