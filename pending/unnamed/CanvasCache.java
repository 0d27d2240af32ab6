/*
 * Keeps one offscreen image and canvas and redraws into them on each draw call. draw saves the
 * draw scope's density, layout direction, canvas and size, points them at the cached canvas, and
 * clears with drawBackground before running the caller's block. It then restores the saved values.
 * drawInto draws the result into another target and requires that draw has run first.
 */
package unnamed;

public final class CanvasCache {
   public ggb density;
   public yxd layoutDirection;
   public long size;
   public int filterQuality;
   public final a6a drawScope;
   public uhd image;
   public y5a canvas;

   public CanvasCache() {
      this.layoutDirection = yxd.Ltr;
      this.size = snd.b.a();
      this.filterQuality = vhd.a.b();
      this.drawScope = new a6a();
   }

   public final uhd getImage() {
      return this.image;
   }

   public final void drawBackground(jqb target) {
      // Fills the target with the color from iia.b.a() using blend mode ku.b.a(), which wipes what
      // the previous draw left behind.
      jqb.i1(target, iia.b.a(), 0L, 0L, 0.0F, null, null, ku.b.a(), 62, null);
   }

   public final void drawInto(jqb target, float alpha, lia colorFilter) {
      uhd oldImage = this.image;
      if (oldImage == null) {
         throw new IllegalStateException("drawCachedImage must be invoked first before attempting to draw the result into another destination".toString());
      } else {
         // Draws only the area given by the last size, so a larger reused image shows just the
         // part that was drawn.
         jqb.p1(target, oldImage, 0L, this.size, 0L, 0L, alpha, null, colorFilter, 0, 0, 858, null);
      }
   }

   // Redraws into the cached image, recreating it when it is missing, too small or of another config.
   public final void draw(int filterQuality, long size, ggb density, yxd layoutDirection, duc block) {
      this.density = density;
      this.layoutDirection = layoutDirection;
      uhd oldImage = this.image;
      y5a oldCanvas = this.canvas;
      // The image is kept when it is at least as large as the request. Example: a 200x100 image
      // serves a 150x80 request, but a 250x80 request makes a new one.
      if (oldImage == null || oldCanvas == null || snd.g(size) > oldImage.getWidth() || snd.f(size) > oldImage.getHeight() || !vhd.g(this.filterQuality, filterQuality)) {
         oldImage = whd.b(snd.g(size), snd.f(size), filterQuality, false, null, 24, null);
         oldCanvas = e6a.a(oldImage);
         this.image = oldImage;
         this.canvas = oldCanvas;
         this.filterQuality = filterQuality;
      }

      this.size = size;
      a6a drawScope = this.drawScope;
      long pxSize = tnd.c(size);
      a6a.a drawParams = drawScope.s();
      ggb prevDensity = drawParams.a();
      yxd prevLayoutDirection = drawParams.b();
      y5a prevCanvas = drawParams.c();
      long prevSize = drawParams.d();
      drawParams = drawScope.s();
      drawParams.j(density);
      drawParams.k(layoutDirection);
      drawParams.i(oldCanvas);
      drawParams.l(pxSize);
      // Calls o() and m() on the canvas around the background and block, so that work stays inside
      // the pair.
      oldCanvas.o();
      this.drawBackground(drawScope);
      block.p(drawScope);
      oldCanvas.m();
      // Puts the saved scope values back, so the shared drawScope is left as it was found.
      drawParams = drawScope.s();
      drawParams.j(prevDensity);
      drawParams.k(prevLayoutDirection);
      drawParams.i(prevCanvas);
      drawParams.l(prevSize);
      oldImage.a();
   }
}
