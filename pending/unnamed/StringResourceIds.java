/*
 * Holds fixed integer ids for string resources.
 */
package unnamed;

public abstract class StringResourceIds {
    public static final int copy;
    public static final int expand_button_title;
    public static final int not_set;
    public static final int preference_copied;
    public static final int summary_collapsed_preference_list;
    /**
     * These two have constant initializers, so Java copies their values into code that reads them;
     * the others, set in the static block, are read from this class at run time.
     */
    public static final int v7_preference_off = 2131887524;
    public static final int v7_preference_on = 2131887525;

    static {
        copy = 2131886348;
        expand_button_title = 2131886492;
        not_set = 2131886904;
        preference_copied = 2131887048;
        summary_collapsed_preference_list = 2131887345;
    }
}
