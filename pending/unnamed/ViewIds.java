/*
 * Groups nine int view id constants; as static final ints with literal values, they are copied by
 * the compiler into every reader, so changing one requires recompiling its users.
 */
package unnamed;

public abstract class ViewIds {
    public static final int icon_frame = 2131296637;
    public static final int preferences_detail = 2131296892;
    public static final int preferences_header = 2131296893;
    public static final int preferences_sliding_pane_layout = 2131296894;
    public static final int recycler_view = 2131296915;
    public static final int seekbar = 2131297030;
    public static final int seekbar_value = 2131297031;
    public static final int spinner = 2131297094;
    public static final int switchWidget = 2131297124;
}
