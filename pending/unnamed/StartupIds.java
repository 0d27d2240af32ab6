/*
 * Holds one int resource id constant; being abstract, it cannot be instantiated directly.
 */
package unnamed;

public abstract class StartupIds {
    public static final int androidx_startup = 2131886164;
}
