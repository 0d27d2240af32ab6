/*
 * Holds an attribute array named RecyclerView and twelve index constants, each giving one position
 * in that array. Example: RecyclerView_layoutManager = 8 selects the ninth entry. The constants
 * and the array order must stay in step, because reordering either side shifts every lookup that
 * uses them.
 */
package unnamed;

public abstract class RecyclerViewAttrs2 {
   public static final int RecyclerView_android_clipToPadding = 1;
   public static final int RecyclerView_android_descendantFocusability = 2;
   public static final int RecyclerView_android_orientation = 0;
   public static final int RecyclerView_fastScrollEnabled = 3;
   public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
   public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
   public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
   public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
   public static final int RecyclerView_layoutManager = 8;
   public static final int RecyclerView_reverseLayout = 9;
   public static final int RecyclerView_spanCount = 10;
   public static final int RecyclerView_stackFromEnd = 11;
   /**
    * Twelve entries, one for each index 0 to 11 above.
    */
   public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969242, 2130969572, 2130969637, 2130969652};
}
