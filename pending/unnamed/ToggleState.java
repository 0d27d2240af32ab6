/*
 * Holds an enabled flag that starts as true and is read through getEnabled.
 */
package unnamed;

public class ToggleState {
    public boolean enabled = true;

    public boolean getEnabled() {
        return enabled;
    }
}
