/*
 * Renders android.R.string.cancel text, resolved through lfh.b with the composer, inside the
 * receiver scope named in the kpd.g call; l casts and forwards three arguments.
 */
package unnamed;

public final class ColorPickerLambda7 extends jxd implements suc {
    public static final ColorPickerLambda7 INSTANCE = new ColorPickerLambda7();

    public ColorPickerLambda7() {
        super(3);
    }

    public final void render(a9g buttonScope, usa composer, int i) {
        kpd.g(buttonScope, "$this$TextButton");
        if ((i & 81) == 16 && composer.a()) {
            composer.e();
            return;
        }
        if (ysa.G()) {
            ysa.S(-806540561, i, -1, "top.quatevik.notificationfilter.ui.activity.ComposableSingletons$ColorPickerActivityKt.lambda-7.<anonymous> (ColorPickerActivity.kt:204)");
        }
        // The int argument after composer is 0 here, where the literal-text lambdas pass 6, and
        // the text comes from lfh.b rather than a constant.
        ysh.b(lfh.b(android.R.string.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ysa.G()) {
            ysa.R();
        }
    }

    @Override
    public Object l(Object obj, Object obj2, Object num) {
        render((a9g) obj, (usa) obj2, ((Number) num).intValue());
        return g7i.a;
    }
}
