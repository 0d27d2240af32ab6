/*
 * Groups three fixed int id constants; nothing in this class reads them.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int onAttachStateChangeListener = 2131296816;
    public static final int onDateChanged = 2131296817;
    public static final int textWatcher = 2131297166;
}
