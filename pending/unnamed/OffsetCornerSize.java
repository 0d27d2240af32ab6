/*
 * Corner size that adds a fixed offset to another provider's size and never goes below zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSizeProvider {
   public final CornerSizeProvider wrapped;
   public final float offset;

   /**
    * For example, new OffsetCornerSize(2, new OffsetCornerSize(3, base)) stores base with offset
    * 5, so equals and hashCode work on the folded form.
    */
   public OffsetCornerSize(float offset, CornerSizeProvider wrapped) {
      // Nested offsets are folded into a single one
      while (wrapped instanceof OffsetCornerSize) {
         OffsetCornerSize inner = (OffsetCornerSize) wrapped;
         wrapped = inner.wrapped;
         offset += inner.offset;
      }

      this.wrapped = wrapped;
      this.offset = offset;
   }

   @Override
   public float getCornerSize(RectF bounds) {
      // A base size of 4 with an offset of -6 gives max(0, -2) = 0.
      return Math.max(0.0F, this.wrapped.getCornerSize(bounds) + this.offset);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof OffsetCornerSize)) {
         return false;
      }
      OffsetCornerSize other = (OffsetCornerSize) obj;
      return this.wrapped.equals(other.wrapped) && this.offset == other.offset;
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.wrapped, this.offset});
   }
}
