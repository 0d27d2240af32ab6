/*
 * Adapts a CanvasWrapper to DrawTransform by forwarding each operation to the wrapper's canvas,
 * which is fetched again on every call. inset also shrinks the size stored in the wrapper.
 */
package unnamed;

public abstract class CanvasDrawScopeAdaptersKt {
    /**
     * Delegates to createDrawTransform, so each call returns a new adapter over the same wrapper.
     */
    public static final DrawTransform asDrawTransform(CanvasWrapper canvasWrapper) {
        return createDrawTransform(canvasWrapper);
    }

    // Applies each transform operation to the canvas of the given wrapper
    public static final DrawTransform createDrawTransform(CanvasWrapper canvasWrapper) {
        return new DrawTransform() {
            @Override
            public void clipRect(float left, float top, float right, float bottom, int clipOp) {
                canvasWrapper.getCanvas().clipRect(left, top, right, bottom, clipOp);
            }

            @Override
            public void transform(float[] matrix) {
                canvasWrapper.getCanvas().concat(matrix);
            }

            @Override
            public void translate(float left, float top) {
                canvasWrapper.getCanvas().translate(left, top);
            }

            @Override
            public void clipPath(PathShape path, int clipOp) {
                canvasWrapper.getCanvas().clipPath(path, clipOp);
            }

            @Override
            public void scale(float scaleX, float scaleY, long pivot) {
                // Scales about the pivot by translating to it, scaling, and translating back. With
                // pivot (10, 20) and scaleX 2, x = 10 stays put and x = 15 lands at 20.
                Canvas canvas = canvasWrapper.getCanvas();
                canvas.translate(OffsetUtils.unpackX(pivot), OffsetUtils.unpackY(pivot));
                canvas.scale(scaleX, scaleY);
                canvas.translate(-OffsetUtils.unpackX(pivot), -OffsetUtils.unpackY(pivot));
            }

            @Override
            public void inset(float left, float top, float right, float bottom) {
                Canvas canvas = canvasWrapper.getCanvas();
                // The new size is the old size less both insets: width 100 with left 10 and right
                // 20 gives 70. A negative result, or NaN, fails the check and nothing is changed.
                // Otherwise the size is stored before the origin moves by (left, top).
                long newSize = SizeFactory.create(Sizes.getWidth(getSize()) - (right + left),
                        Sizes.getHeight(getSize()) - (bottom + top));
                if (!(Sizes.getWidth(newSize) >= 0.0F) || !(Sizes.getHeight(newSize) >= 0.0F)) {
                    throw new IllegalArgumentException("Width and height must be greater than or equal to zero"
                            .toString());
                }
                canvasWrapper.setSize(newSize);
                canvas.translate(left, top);
            }

            @Override
            public void rotate(float degrees, long pivot) {
                Canvas canvas = canvasWrapper.getCanvas();
                canvas.translate(OffsetUtils.unpackX(pivot), OffsetUtils.unpackY(pivot));
                canvas.rotate(degrees);
                canvas.translate(-OffsetUtils.unpackX(pivot), -OffsetUtils.unpackY(pivot));
            }

            public long getSize() {
                return canvasWrapper.getSize();
            }
        };
    }
}
