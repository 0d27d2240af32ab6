/*
 * Holds attribute index constants and attribute id arrays for three navigator components; each
 * index 0 selects the single entry of its matching array.
 */
package unnamed;

public abstract class NavAttributes {
    public static final int DialogFragmentNavigator_android_name = 0;
    public static final int FragmentNavigator_android_name = 0;
    public static final int NavHostFragment_defaultNavHost = 0;
    public static final int[] DialogFragmentNavigator = new int[]{16842755};
    public static final int[] FragmentNavigator = new int[]{16842755};
    public static final int[] NavHostFragment = new int[]{2130968962};
}
