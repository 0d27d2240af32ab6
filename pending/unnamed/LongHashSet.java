/*
 * Sets up the storage of a hash set through the qnd base fields a, b and c. The capacity is
 * adjusted by smg helpers, a long[] bitmap is built, and an int array of the same slot count is
 * built.
 */
package unnamed;

public final class LongHashSet extends qnd {
   public int threshold;

   public LongHashSet(int initCapacity) {
      super(null);
      // Negative capacities throw before any storage is built.
      if (initCapacity < 0) {
         throw new IllegalArgumentException("Capacity must be a positive value.".toString());
      } else {
         this.initCapacity(smg.e(initCapacity));
      }
   }

   public final void updateThreshold() {
      this.threshold = smg.a(this.b()) - d;
   }

   public final void initBitmap(int maxValue) {
      long[] bitmap;
      if (maxValue == 0) {
         bitmap = smg.a;
      } else {
         // The word count is (maxValue + 15 & ~7) >> 3; for 7 that is 16 >> 3 = 2 longs. Every
         // word is then filled with one fixed pattern.
         bitmap = new long[(maxValue + 15 & ~7) >> 3];
         qm.u(bitmap, -9187201950435737472L, 0, 0, 6, null);
      }

      this.a = bitmap;
      int index = maxValue >> 3;
      // Sets all 8 bits of the byte for slot maxValue. For 7, that is index 0, shifted 56 bits.
      long mask = 255L << ((maxValue & 7) << 3);
      bitmap[index] = bitmap[index] & ~mask | mask;
      this.updateThreshold();
   }

   public final void initCapacity(int capacity) {
      int realSize;
      if (capacity > 0) {
         // Any positive capacity gets at least 7 slots; zero or less gives 0 slots.
         realSize = Math.max(7, smg.d(capacity));
      } else {
         realSize = 0;
      }

      this.c = realSize;
      this.initBitmap(realSize);
      this.b = new int[realSize];
   }
}
