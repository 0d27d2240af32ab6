/*
 * Supplies the body of a Button that draws an icon followed by the open label, as a singleton
 * three-argument lambda that the composable wrapper invokes.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class OpenButtonLambda extends Lambda implements ButtonComposableFunction {

    public static final OpenButtonLambda INSTANCE = new OpenButtonLambda();

    public OpenButtonLambda() {
        super(3);
    }

    public final void Content(ButtonScope buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // With mask 81 only bits 0, 4 and 6 are tested, and exactly 16 there lets a skipping
        // composer jump to the group end; i = 80 masks to 80 and still renders.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1400226647, i, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleSaveNotificationActivityKt.lambda-7.<anonymous> (RuleSaveNotificationActivity.kt:260)");
            }
            // The icon comes from the default icon set through AutoMirror, and its tint is read
            // from the theme's color scheme each time the body runs.
            ImageVector imageVector = AutoMirror.getIcon(IconScope.INSTANCE.getDefault());
            long tint = ColorSchemes.theme.getColors(composer, ColorSchemes.stability).getIconColor();
            // The open string serves as the icon's content description and again as the visible
            // label, so changing that resource changes both.
            ComposeIcon.Icon(imageVector, StringResources.stringResource(R.string.open, composer, 0), null, tint, composer, 0, 4);
            TextKt.Text(StringResources.stringResource(R.string.open, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the scope and composer, unboxes the mask from a Number, and returns Unit.
        Content((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
