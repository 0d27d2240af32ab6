/*
 * Reads an image's EXIF orientation when the orientation policy calls for it, and redraws a
 * decoded bitmap into a new bitmap with that flip and rotation applied. getOrientation produces
 * the ImageOrientation that applyOrientation consumes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public final class BitmapTransformer {
   public static final BitmapTransformer instance = new BitmapTransformer();
   /**
    * Flag value 3 combines anti-aliasing and bitmap filtering, so pixels are resampled smoothly
    * when drawn through the matrix.
    */
   public static final Paint paint = new Paint(3);

   public final ImageOrientation getOrientation(String mimeType, ByteSource buffer, OrientationPolicy metadata) {
      if (ImageOrientationUtils.shouldRotate(metadata, mimeType)) {
         ExifReader exif = new ExifReader(new ExifInputStream(buffer.peek().openInputStream()));
         return new ImageOrientation(exif.isFlipped(), exif.getRotationDegrees());
      } else {
         return ImageOrientation.NONE;
      }
   }

   public final Bitmap applyOrientation(Bitmap original, ImageOrientation orientation) {
      // With no flip and no rotation, the same bitmap is returned and is not recycled.
      if (!orientation.isFlipped() && !ImageOrientationUtils.hasRotation(orientation)) {
         return original;
      } else {
         Bitmap result;
         Matrix matrix = new Matrix();
         float cx = original.getWidth() / 2.0F;
         float cy = original.getHeight() / 2.0F;
         // The flip goes in before the rotation, both about the centre, because postScale and
         // postRotate append to the matrix in call order.
         if (orientation.isFlipped()) {
            matrix.postScale(-1.0F, 1.0F, cx, cy);
         }

         if (ImageOrientationUtils.hasRotation(orientation)) {
            matrix.postRotate(orientation.getRotationDegrees(), cx, cy);
         }

         // Mapping the source bounds shows where the transformed image lands. For a 400x200 bitmap
         // rotated 90 degrees about (200,100), the bounds become left 100, top -100, right 300,
         // bottom 300, so translating by (-100, 100) puts the image at the origin of the 200x400
         // result.
         RectF outRect = new RectF(0.0F, 0.0F, original.getWidth(), original.getHeight());
         matrix.mapRect(outRect);
         if (outRect.left != 0.0F || outRect.top != 0.0F) {
            matrix.postTranslate(-outRect.left, -outRect.top);
         }

         if (ImageOrientationUtils.isSideways(orientation)) {
            result = Bitmap.createBitmap(original.getHeight(), original.getWidth(), BitmapUtils.getSafeConfig(original));
         } else {
            result = Bitmap.createBitmap(original.getWidth(), original.getHeight(), BitmapUtils.getSafeConfig(original));
         }

         (new Canvas(result)).drawBitmap(original, matrix, paint);
         // The source is recycled on this path, so callers must use only the returned bitmap
         // afterwards.
         original.recycle();
         return result;
      }
   }
}
