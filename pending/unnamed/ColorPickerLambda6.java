/*
 * Renders the platform's android.R.string.ok text, resolved by lfh.b, inside a receiver scope;
 * super(3) matches the three arguments that l unpacks.
 */
package unnamed;

public final class ColorPickerLambda6 extends jxd implements suc {
    public static final ColorPickerLambda6 INSTANCE = new ColorPickerLambda6();

    public ColorPickerLambda6() {
        super(3);
    }

    public final void render(a9g buttonScope, usa composer, int i) {
        kpd.g(buttonScope, "$this$TextButton");
        // The mask here is 81 and the target 16: i = 18 gives 18 & 81 = 16 and may skip, while i =
        // 17 gives 17 and draws.
        if ((i & 81) == 16 && composer.a()) {
            composer.e();
            return;
        }
        if (ysa.G()) {
            ysa.S(-694632339, i, -1, "top.quatevik.notificationfilter.ui.activity.ComposableSingletons$ColorPickerActivityKt.lambda-6.<anonymous> (ColorPickerActivity.kt:195)");
        }
        ysh.b(lfh.b(android.R.string.ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
