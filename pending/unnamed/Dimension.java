/*
 * Names the two axes; allValues builds a new array, Width then Height, on each call.
 */
package unnamed;

public enum Dimension {
   Width,
   Height;

   public static final Dimension[] allValues() {
      return new Dimension[]{Width, Height};
   }
}
