/*
 * Checks feature support against a parameter map. getInstance returns FeatureProviderImpl's
 * instance on SDK 30 and above, and null below 30.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface FeatureProvider {
    static FeatureProvider getInstance() {
        int version = android.os.Build.VERSION.SDK_INT;
        if (30 <= version && version <= 33) {
            return FeatureProviderImpl.getInstance();
        } else if (version >= 34) {
            return FeatureProviderImpl.getInstance();
        }
        return null;
    }

    boolean isSupported(Context context, Map params);
}
