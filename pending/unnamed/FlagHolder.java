/*
 * Holds one global boolean flag, false until a caller sets it.
 */
package unnamed;

public abstract class FlagHolder {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
