/*
 * Renders the same literal text as ColorPickerLambda4, but is held in setColorDialogTitle under
 * its own zpa.c key.
 */
package unnamed;

public final class ColorPickerLambda8 extends jxd implements ruc {
    public static final ColorPickerLambda8 INSTANCE = new ColorPickerLambda8();

    public ColorPickerLambda8() {
        super(2);
    }

    public final void render(usa composer, int i) {
        // Drawing is bypassed only when i & 11 == 2 and composer.a() is true; other values of i,
        // such as 0 or 1, draw.
        if ((i & 11) == 2 && composer.a()) {
            composer.e();
            return;
        }
        if (ysa.G()) {
            ysa.S(1760117172, i, -1, "top.quatevik.notificationfilter.ui.activity.ComposableSingletons$ColorPickerActivityKt.lambda-8.<anonymous> (ColorPickerActivity.kt:166)");
        }
        ysh.b("设置颜色", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
