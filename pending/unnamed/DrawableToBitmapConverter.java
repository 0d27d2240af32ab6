/*
 * Renders a drawable into a bitmap of a requested config and size. It returns the drawable's own
 * bitmap when isConfigMatching and isSizeUnchanged both allow it. Otherwise it sizes a new bitmap
 * from the intrinsic size scaled by ScaleMath.computeScale and draws into it. The drawable's
 * bounds are changed only for the draw and then put back.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableToBitmapConverter {
   public static final DrawableToBitmapConverter INSTANCE = new DrawableToBitmapConverter();

   public final Bitmap drawToBitmap(Drawable $this$drawToBitmap, Bitmap.Config config, OutputSize size, ScaleType scale, boolean disableScaleOverbounding) {
      // Fast path: the existing bitmap itself is returned, not a copy, when its config matches and
      // no rescaling is needed.
      if ($this$drawToBitmap instanceof BitmapDrawable) {
         Bitmap bitmap = ((BitmapDrawable)$this$drawToBitmap).getBitmap();
         if (this.isConfigMatching(bitmap, config) && this.isSizeUnchanged(disableScaleOverbounding, bitmap, size, scale)) {
            return bitmap;
         }
      }

      Drawable mutated = $this$drawToBitmap.mutate();
      int width = DrawableSize.getIntrinsicWidth(mutated);
      // Height starts at 512 and is replaced only by a positive intrinsic height, matching the
      // width fallback.
      int height = 512;
      // Fall back to 512px when the drawable has no intrinsic size
      if (width <= 0) {
         width = 512;
      }
      int intrinsicHeight = DrawableSize.getIntrinsicHeight(mutated);
      if (intrinsicHeight > 0) {
         height = intrinsicHeight;
      }
      // When size is unset, the drawable's own dimensions are used as the target. For example, a
      // 100x50 drawable with a computed scale of 2.0 yields a 200x100 bitmap after rounding.
      double scaleVal = ScaleMath.computeScale(width, height, SizeCheck.isUnset(size) ? width : DrawableSize.resolveSize(size.getWidth(), scale), SizeCheck.isUnset(size) ? height : DrawableSize.resolveSize(size.getHeight(), scale), scale);
      int scaledWidth = MathUtils.roundToInt(width * scaleVal);
      int scaledHeight = MathUtils.roundToInt(scaleVal * height);
      Bitmap result = Bitmap.createBitmap(scaledWidth, scaledHeight, BitmapConfigMapper.map(config));
      // The bounds are copied into plain ints because getBounds can return the drawable's own
      // Rect, which setBounds below would overwrite.
      Rect bounds = mutated.getBounds();
      int oldLeft = bounds.left;
      int oldTop = bounds.top;
      int oldRight = bounds.right;
      int oldBottom = bounds.bottom;
      mutated.setBounds(0, 0, scaledWidth, scaledHeight);
      mutated.draw(new Canvas(result));
      mutated.setBounds(oldLeft, oldTop, oldRight, oldBottom);
      return result;
   }

   public final boolean isConfigMatching(Bitmap $this$isConfigMatching, Bitmap.Config config) {
      return $this$isConfigMatching.getConfig() == BitmapConfigMapper.map(config);
   }

   public final boolean isSizeUnchanged(boolean disableScaleOverbounding, Bitmap source, OutputSize size, ScaleType scale) {
      // With disableScaleOverbounding set this always reports unchanged, so a bitmap with a
      // matching config is reused whatever size is requested. Otherwise the computed scale must be
      // exactly 1.0.
      return disableScaleOverbounding ? true : ScaleMath.computeScale(source.getWidth(), source.getHeight(), SizeCheck.isUnset(size) ? source.getWidth() : DrawableSize.resolveSize(size.getWidth(), scale), SizeCheck.isUnset(size) ? source.getHeight() : DrawableSize.resolveSize(size.getHeight(), scale), scale) == 1.0;
   }
}
