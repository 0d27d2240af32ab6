/*
 * Turns a Drawable into a yqb result for an image request. When s.u reports true, the drawable is
 * rasterized by irb.a.a using four values from options and wrapped in a BitmapDrawable. Otherwise
 * it is returned as is. The nested factory builds a new fetcher on each call and ignores the image
 * loader.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableFetcher implements ecc {
   public final Drawable drawable;
   public final u2f options;

   public DrawableFetcher(Drawable drawable, u2f options) {
      this.drawable = drawable;
      this.options = options;
   }

   @Override
   public Object a(mya continuation) {
      boolean isVector = s.u(this.drawable);
      Drawable outDrawable;
      if (isVector) {
         // vector drawables are rasterized to the requested size
         Bitmap bitmap = irb.a.a(this.drawable, this.options.f(), this.options.o(), this.options.n(), this.options.c());
         Resources resources = this.options.g().getResources();
         outDrawable = new BitmapDrawable(resources, bitmap);
      } else {
         outDrawable = this.drawable;
      }

      // The second argument carries the same s.u flag, so it is true only when the output was
      // rasterized.
      return new yqb(outDrawable, isVector, q9b.MEMORY);
   }

   public static final class DrawableFetcherFactory implements ecc.a {
      @Override
      public ecc a(Object data, u2f options, vid imageLoader) {
         // Any data that is not a Drawable throws ClassCastException at this cast.
         return this.createFetcher((Drawable) data, options, imageLoader);
      }

      public ecc createFetcher(Drawable data, u2f options, vid imageLoader) {
         return new DrawableFetcher(data, options);
      }
   }
}
