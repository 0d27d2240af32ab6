/*
 * Builds an ImageVector named Filled.ChevronRight on the first call, from a single path with a
 * solid fill, and stores it in a static field so every later call returns that same instance.
 */
package unnamed;

public abstract class ChevronRightKt {
    public static ImageVector chevronRightIcon = null;

    public static final ImageVector getChevronRight(Icons.Filled filled) {
        ImageVector imageVector = chevronRightIcon;
        // Once cached, no builder work runs; setting chevronRightIcon back to null makes the next
        // call build a new vector.
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.ChevronRight", Dp.i(24.0f), Dp.i(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.b();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // Chevron outline in the 24x24 viewport.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.i(10.0f, 6.0f);
        pathBuilder.g(8.59f, 7.41f);
        pathBuilder.g(13.17f, 12.0f);
        pathBuilder.h(-4.58f, 4.59f);
        pathBuilder.g(10.0f, 18.0f);
        pathBuilder.h(6.0f, -6.0f);
        pathBuilder.a();
        ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.d(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        chevronRightIcon = icon;
        return icon;
    }
}
