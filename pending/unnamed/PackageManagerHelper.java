/*
 * Reads and changes the enabled setting of a component in the caller's own package through
 * PackageManager. setComponentEnabled reads the current setting through getComponentEnabledState
 * and isEnabledState and skips the write when it already matches. Otherwise it writes ENABLED or
 * DISABLED. Every failure is logged under TAG instead of thrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class PackageManagerHelper {


    public static final String TAG = WorkLogger.tagWithPrefix("PackageManagerHelper");

    public static int getComponentEnabledState(Context context, String name) {
        PackageManager packageManager = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, name);
        return packageManager.getComponentEnabledSetting(componentName);
    }

    /**
     * DEFAULT falls back to defaultEnabled, ENABLED gives true, and any other value gives false.
     * For example, (DEFAULT, true) is true and (DISABLED, true) is false.
     */
    public static boolean isEnabledState(int enabledState, boolean defaultEnabled) {
        boolean isEnabled = defaultEnabled;
        if (enabledState != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            isEnabled = enabledState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        }
        return isEnabled;
    }


    /**
     * <p>This method allows the caller to check whether or not a gated component state did not match
     * the intended new state, preventing an unnecessary call to {@code PackageManager}.
     *
     * @param context        - Application context.
     * @param componentClass - Class name for the component to be enabled/disabled.
     */
    public static void setComponentEnabled(Context context, Class componentClass,
                                           boolean enabled) {
        try {
            // Passing false as the default counts a component still at DEFAULT as disabled. So a
            // request to enable it always writes ENABLED, while a request to disable it is
            // skipped.
            if (enabled == isEnabledState(getComponentEnabledState(context,
                    componentClass.getName()), false)) {
                WorkLogger.get().debug(TAG, "Skipping component enablement for " + componentClass.getName());
                return;
            }

            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, componentClass.getName());
            int newState = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            // DONT_KILL_APP lets the app keep running while the setting changes.
            packageManager.setComponentEnabledSetting(componentName, newState,
                    PackageManager.DONT_KILL_APP);
            WorkLogger.get().debug(TAG, componentClass.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception exception) {
            WorkLogger.get().error(TAG, componentClass.getName() + "could not be "
                    + (enabled ? "enabled" : "disabled"), exception);
        }
    }
}
