/*
 * Draws the icon that wm.a builds from jhd.a.a through bhd.a; RuleBroadcastLambda2 makes the same
 * call.
 */
package unnamed;

public final class ColorPickerLambda2 extends jxd implements ruc {
    public static final ColorPickerLambda2 INSTANCE = new ColorPickerLambda2();

    public ColorPickerLambda2() {
        super(2);
    }

    public final void render(usa composer, int i) {
        if ((i & 11) == 2 && composer.a()) {
            composer.e();
            return;
        }
        // Trace calls are opened and closed under the same ysa.G() test, and the key matches
        // navigationIcon's zpa.c key.
        if (ysa.G()) {
            ysa.S(264166636, i, -1, "top.quatevik.notificationfilter.ui.activity.ComposableSingletons$ColorPickerActivityKt.lambda-2.<anonymous> (ColorPickerActivity.kt:82)");
        }
        bhd.a(wm.a(jhd.a.a), null, null, 0L, composer, 48, 12);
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
