/*
 * Static entry points that store and read an IBinder under a key in a Bundle, passing each call to
 * BundleBinderImpl.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleBinders {
    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        BundleBinderImpl.putBinder(bundle, key, binder);
    }

    public static IBinder getBinder(Bundle bundle, String key) {
        return BundleBinderImpl.getBinder(bundle, key);
    }
}
