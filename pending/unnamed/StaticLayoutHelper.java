/*
 * Sets a StaticLayout.Builder's text justification mode through one static call; the INSTANCE
 * singleton holds no state.
 */
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutHelper {
    public static final StaticLayoutHelper INSTANCE = new StaticLayoutHelper();

    public static final void applyJustification(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
