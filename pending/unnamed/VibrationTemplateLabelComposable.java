/*
 * Singleton two-argument composable that shows the R.string.vibration_template text. lfh.b fetches
 * the text and ysh.b takes it. m unpacks the composer and change mask and calls Content.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

/* compiled from: RuleVibrationActionPage.kt */
public final class VibrationTemplateLabelComposable extends jxd implements ruc {
    public static final VibrationTemplateLabelComposable INSTANCE = new VibrationTemplateLabelComposable();

    public VibrationTemplateLabelComposable() {
        super(2);
    }

    @Override
    public Object m(Object obj, Object obj2) {
        Content((usa) obj, ((Number) obj2).intValue());
        return g7i.a;
    }

    public final void Content(usa $composer, int $changed) {
        // For example, $changed of 2 or 6 masks with 11 to 2. If $composer.a() is also true, the
        // label is skipped and $composer.e() runs.
        if (($changed & 11) != 2 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(2089713393, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleVibrationActionPageKt.lambda-9.<anonymous> (RuleVibrationActionPage.kt:176)");
            }
            String stringResource = lfh.b(R.string.vibration_template, $composer, 0);
            // Only the text and composer vary; every other ysh.b argument is zero, null or false.
            ysh.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ysa.G()) {
                ysa.R();
                return;
            }
            return;
        }
        $composer.e();
    }
}
