/*
 * Adapts a platform-neutral drawing interface to an android.graphics.Canvas held in a mutable
 * field, forwarding each call with its Paint2 turned into the native paint. Clip calls map their
 * mode through toRegionOp to either DIFFERENCE or INTERSECT. Path-based calls accept only
 * FrameworkPath instances and throw for any other PathShape. drawImageRect writes into two Rect
 * objects that it allocates on first use and then overwrites on every later call, so those
 * rectangles are state shared across calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasAdapter implements GraphicsCanvas {
    /**
     * Starts as the canvas from CanvasFactory.create(); setCanvas swaps it, and every later call
     * draws to whichever canvas is current.
     */
    public Canvas canvas = CanvasFactory.create();
    /**
     * Scratch rectangles for drawImageRect, null until its first call, which allocates both
     * together.
     */
    public Rect dstRect;
    public Rect srcRect;

    /**
     * Returns DIFFERENCE only when ClipModeUtils.isDifference matches clipOp against the
     * companion's default mode; every other value, including unknown ones, falls back to
     * INTERSECT.
     */
    public final Region.Op toRegionOp(int clipOp) {
        return ClipModeUtils.isDifference(clipOp, ClipModeUtils.Companion.defaultMode()) ? Region.Op.DIFFERENCE : Region.Op.INTERSECT;
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int i) {
        this.canvas.clipRect(left, top, right, bottom, toRegionOp(i));
    }

    public final Canvas getCanvas() {
        return this.canvas;
    }

    @Override
    public void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public void clipPath(PathShape path, int clipOp) {
        Canvas canvas = this.canvas;
        // Only FrameworkPath exposes an android.graphics.Path, so other PathShape types fail here
        // before the canvas is touched.
        if (!(path instanceof FrameworkPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        canvas.clipPath(((FrameworkPath) path).getAndroidPath(), toRegionOp(clipOp));
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.getNativePaint());
    }

    @Override
    public void disableZ() {
        // Same helper as enableZ, but with false instead of true.
        CanvasBarrierHelper.INSTANCE.insertBarrier(this.canvas, false);
    }

    @Override
    public void drawCircle(long center, float radius, Paint2 paint) {
        // The center packs x and y into one long, which OffsetUtils unpacks into the two float
        // coordinates the canvas needs.
        this.canvas.drawCircle(OffsetUtils.getX(center), OffsetUtils.getY(center), radius, paint.getNativePaint());
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, Paint2 paint) {
        this.canvas.drawRect(left, top, right, bottom, paint.getNativePaint());
    }

    @Override
    public void scale(float sx, float sy) {
        this.canvas.scale(sx, sy);
    }

    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void restore() {
        this.canvas.restore();
    }

    @Override
    public void drawPath(PathShape path, Paint2 paint) {
        Canvas canvas = this.canvas;
        // Same FrameworkPath requirement as clipPath; other shapes throw
        // UnsupportedOperationException.
        if (!(path instanceof FrameworkPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        android.graphics.Path androidPath = ((FrameworkPath) path).getAndroidPath();
        canvas.drawPath(androidPath, paint.getNativePaint());
    }

    @Override
    public void save() {
        this.canvas.save();
    }

    @Override
    public void concat(float[] matrix) {
        // An identity matrix would leave the canvas unchanged, so it is skipped without allocating
        // a Matrix or calling concat.
        if (!MatrixUtils.isIdentity(matrix)) {
            Matrix matrix2 = new Matrix();
            // Copies the float array into the fresh Matrix before it is concatenated onto the
            // canvas transform.
            MatrixConverter.fillMatrix(matrix2, matrix);
            this.canvas.concat(matrix2);
        }
    }

    @Override
    public void saveLayer(HandwritingBounds bounds, Paint2 paint) {
        // Like save, each saveLayer must be matched by a later restore, or the layer is never
        // composited back.
        this.canvas.saveLayer(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom(), paint.getNativePaint(), 31);
    }

    @Override
    public void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint2 paint) {
        // Both rectangles are created in the same step, so checking srcRect alone tells whether
        // dstRect exists too.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = BitmapConverter.toBitmap(image);
        Rect rect = this.srcRect;
        Intrinsics.checkNotNull(rect);
        // Edges come from offset plus size: an offset of (10, 20) with a size of 30 by 40 gives
        // left 10, top 20, right 40, bottom 60.
        rect.left = IntOffsetUtils.getX(srcOffset);
        rect.top = IntOffsetUtils.getY(srcOffset);
        rect.right = IntOffsetUtils.getX(srcOffset) + SizeUtils.getWidth(srcSize);
        rect.bottom = IntOffsetUtils.getY(srcOffset) + SizeUtils.getHeight(srcSize);
        Unit unit = Unit.INSTANCE;
        Rect rect2 = rect;
        Rect rect3 = this.dstRect;
        Intrinsics.checkNotNull(rect3);
        rect3.left = IntOffsetUtils.getX(dstOffset);
        rect3.top = IntOffsetUtils.getY(dstOffset);
        rect3.right = IntOffsetUtils.getX(dstOffset) + SizeUtils.getWidth(dstSize);
        rect3.bottom = IntOffsetUtils.getY(dstOffset) + SizeUtils.getHeight(dstSize);
        // The source region of the bitmap is scaled to fill the destination rectangle, so
        // differing sizes stretch or shrink the image.
        canvas.drawBitmap(bitmap, rect2, rect3, paint.getNativePaint());
    }

    @Override
    public void drawLine(long start, long end, Paint2 paint) {
        this.canvas.drawLine(OffsetUtils.getX(start), OffsetUtils.getY(start), OffsetUtils.getX(end), OffsetUtils.getY(end), paint.getNativePaint());
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, Paint2 paint) {
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, paint.getNativePaint());
    }

    @Override
    public void drawImage(BitmapImage image, long topLeftOffset, Paint2 paint) {
        // Unlike drawImageRect, this draws the whole bitmap at its natural size, with its top-left
        // corner at the unpacked offset.
        this.canvas.drawBitmap(BitmapConverter.toBitmap(image), OffsetUtils.getX(topLeftOffset), OffsetUtils.getY(topLeftOffset), paint.getNativePaint());
    }

    @Override
    public void enableZ() {
        CanvasBarrierHelper.INSTANCE.insertBarrier(this.canvas, true);
    }

    @Override
    public void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }
}
