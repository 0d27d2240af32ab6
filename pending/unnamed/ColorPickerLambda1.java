/*
 * Renders a hard-coded literal title through ysh.b; m unboxes its two arguments, calls render and
 * returns the shared g7i.a result.
 */
package unnamed;

public final class ColorPickerLambda1 extends jxd implements ruc {
    public static final ColorPickerLambda1 INSTANCE = new ColorPickerLambda1();

    public ColorPickerLambda1() {
        super(2);
    }

    public final void render(usa composer, int i) {
        // Skips only when i & 11 equals 2 and composer.a() is true: i = 2 can skip, while i = 3
        // gives 3 and always draws.
        if ((i & 11) == 2 && composer.a()) {
            composer.e();
            return;
        }
        if (ysa.G()) {
            ysa.S(1527391851, i, -1, "top.quatevik.notificationfilter.ui.activity.ComposableSingletons$ColorPickerActivityKt.lambda-1.<anonymous> (ColorPickerActivity.kt:80)");
        }
        ysh.b("选择颜色", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ysa.G()) {
            ysa.R();
        }
    }

    @Override
    public Object m(Object obj, Object num) {
        render((usa) obj, ((Number) num).intValue());
        return g7i.a;
    }
}
