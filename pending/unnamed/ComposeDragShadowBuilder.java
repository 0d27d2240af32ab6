/*
 * Supplies the platform drag shadow by running a Compose draw block on the shadow canvas.
 * onDrawShadow points a draw scope at the platform canvas with the stored density and size and a
 * left-to-right layout, runs the block, then puts the earlier parameters back.
 * onProvideShadowMetrics turns the stored size into whole pixels and places the touch point at its
 * center.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final Density density;
    public final Function1 drawBlock;
    public final long size;

    public ComposeDragShadowBuilder(Density density, long j, Function1 function1) {
        this.density = density;
        this.size = j;
        this.drawBlock = function1;
    }

    public ComposeDragShadowBuilder(Density density, long j, Function1 function1, DefaultConstructorMarker defaultConstructorMarker) {
        this(density, j, function1);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        // A new scope is made on every draw call, so the block never sees parameters left over
        // from an earlier shadow.
        CanvasDrawScope drawScope = new CanvasDrawScope();
        Density density = this.density;
        long j = this.size;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        GraphicsCanvas shadowCanvas = DrawContextKt.Canvas(canvas);
        Function1 function1 = this.drawBlock;
        // remember the current draw parameters so they can be restored after drawing
        CanvasDrawScope.DrawParams previousParams = drawScope.getDrawParams();
        Density previousDensity = previousParams.component1();
        LayoutDirection previousLayoutDirection = previousParams.component2();
        GraphicsCanvas previousCanvas = previousParams.component3();
        long previousSize = previousParams.component4();
        CanvasDrawScope.DrawParams drawParams = drawScope.getDrawParams();
        drawParams.setDensity(density);
        drawParams.setLayoutDirection(layoutDirection);
        drawParams.setCanvas(shadowCanvas);
        drawParams.setSize(j);
        // save and restore keep any transforms or clips the block applies from outliving this
        // call.
        shadowCanvas.save();
        function1.invoke(drawScope);
        shadowCanvas.restore();
        CanvasDrawScope.DrawParams restoredParams = drawScope.getDrawParams();
        restoredParams.setDensity(previousDensity);
        restoredParams.setLayoutDirection(previousLayoutDirection);
        restoredParams.setCanvas(previousCanvas);
        restoredParams.setSize(previousSize);
    }

    @Override
    public void onProvideShadowMetrics(Point point, Point point2) {
        // Width and height go through toDp and back through roundToPx, which leaves them as whole
        // pixels.
        point.set(this.density.roundToPx(this.density.toDp(SizeUtils.getWidth(this.size))), this.density.roundToPx(this.density.toDp(SizeUtils.getHeight(this.size))));
        // The touch point is half the shadow size with integer division, so a 101 by 40 shadow is
        // held at 50, 20.
        point2.set(point.x / 2, point.y / 2);
    }
}
