/*
 * Draws the caption of the background-color button in the color it names: the string read from the
 * shared state by RuleBarrageContent.getTextValue is parsed by Color.parseColor and wrapped with
 * ColorKt.Color for a fixed label. BackgroundStyleItem remembers it under key 1471602027, the same
 * key it reports when tracing.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.graphics.Color;

import unnamed.ColorKt;
import unnamed.ComposeTracing;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.TextKt;
import unnamed.Unit;

public final class BackgroundColorPreview extends LambdaBase implements Function2 {
    public final MutableBoolState colorState;

    public BackgroundColorPreview(MutableBoolState state) {
        super(2);
        this.colorState = state;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderPreview((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderPreview(Composer composer, int changed) {
        // Reuses the earlier output when the change flags and the composer allow skipping, so
        // neither the tracing calls nor Text run.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.startRestartGroup(1471602027, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:773)");
        }
        // Color.parseColor throws IllegalArgumentException for an unrecognised string, so the
        // state must hold a form such as #RRGGBB whenever this composes.
        TextKt.Text("背景颜色", null, ColorKt.Color(Color.parseColor(RuleBarrageContent.getTextValue(colorState))), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.endRestartGroup();
        }
    }
}
