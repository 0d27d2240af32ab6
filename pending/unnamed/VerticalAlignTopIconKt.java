/*
 * Builds a 24 by 24 filled vector icon on first request and caches it: an upward arrow whose tip
 * sits just below a horizontal bar along the top edge.
 */
package unnamed;

public abstract class VerticalAlignTopIconKt {
    // Built on first access, then reused.
    public static ImageVector verticalAlignTopIcon;

    public static final ImageVector getVerticalAlignTop(Icons.Filled filled) {
        // A stored vector is returned at once, so the path below is built only while the field is
        // still null.
        ImageVector imageVector = verticalAlignTopIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // Default size is 24dp and the viewport is 24 by 24, so each path unit maps to one dp.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.VerticalAlignTop", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder pathBuilder = new PathBuilder();
        // Arrow stem trace: start at (8,11), right 3 to (11,11), down 10 to (11,21), right 2 to
        // (13,21), back up to y 11, then right 3 to (16,11).
        pathBuilder.moveTo(8.0f, 11.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(11.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        // From (16,11) these two relative lines reach the tip at (12,7) and return to (8,11),
        // closing the arrowhead.
        pathBuilder.lineToRelative(-4.0f, -4.0f);
        pathBuilder.lineToRelative(-4.0f, 4.0f);
        pathBuilder.close();
        // Second subpath is a bar from x 4 to x 20 between y 3 and y 5.
        pathBuilder.moveTo(4.0f, 3.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.close();
        // Static helper that fills in the unset path arguments from the mask.
        ImageVector icon = ((ImageVector.Builder) null).addPathWithDefaults(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Storing the vector before returning sends later calls down the early-return branch.
        verticalAlignTopIcon = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
