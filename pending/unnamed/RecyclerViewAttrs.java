/*
 * Holds integer attribute identifiers for a RecyclerView's configurable attributes. They cover the
 * fast-scroll switch, thumb and track drawables for each axis, layout manager, default style,
 * reverse layout, span count and stack-from-end.
 */
package unnamed;

public abstract class RecyclerViewAttrs {
   public static final int fastScrollEnabled = 2130969077;
   public static final int fastScrollHorizontalThumbDrawable = 2130969078;
   public static final int fastScrollHorizontalTrackDrawable = 2130969079;
   public static final int fastScrollVerticalThumbDrawable = 2130969080;
   public static final int fastScrollVerticalTrackDrawable = 2130969081;
   public static final int layoutManager = 2130969242;
   public static final int recyclerViewStyle = 2130969565;
   public static final int reverseLayout = 2130969572;
   public static final int spanCount = 2130969637;
   public static final int stackFromEnd = 2130969652;
}
