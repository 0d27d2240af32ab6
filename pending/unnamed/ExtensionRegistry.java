/*
 * Provides one process-wide registry instance, created lazily on first request, and a key type
 * that identifies an extension by its containing object and field number. The registry's own map
 * is always empty, and the reflective class lookup runs once when the class initialises.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class ExtensionRegistry {
    /**
     * Resolved during static initialisation. It is null when the protobuf Extension class is not
     * on the classpath, so class loading does not fail.
     */
    public static final Class extensionClass = loadExtensionClass();
    public static final ExtensionRegistry emptyRegistry = new ExtensionRegistry(true);
    /**
     * volatile, so a thread that sees a non-null value in getGlobalInstance's unlocked first read
     * also sees the fully built registry.
     */
    public static volatile ExtensionRegistry globalInstance = null;
    public static boolean useFullRegistry = true;
    public final Map extensionsByKey = Collections.emptyMap();

    public static Class loadExtensionClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    public ExtensionRegistry(boolean z) {
    }

    public static final class ExtensionKey {
        public final Object containingObject;
        public final int fieldNumber;

        public ExtensionKey(Object obj, int i) {
            this.containingObject = obj;
            this.fieldNumber = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey extensionKey = (ExtensionKey) obj;
            return this.containingObject == extensionKey.containingObject && this.fieldNumber == extensionKey.fieldNumber;
        }

        @Override
        public int hashCode() {
            // Uses the identity hash to agree with equals, which compares containingObject by
            // reference. For example, identity hash 3 and field number 7 give 3 × 65535 + 7 =
            // 196612; overflow only wraps the value.
            return (System.identityHashCode(this.containingObject) * 65535) + this.fieldNumber;
        }
    }

    public static ExtensionRegistry getGlobalInstance() {
        ExtensionRegistry extensionRegistry = globalInstance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                // Re-read under the lock, so a thread that waited while another thread created the
                // instance returns that instance instead of building a second one.
                extensionRegistry = globalInstance;
                if (extensionRegistry == null) {
                    // useFullRegistry chooses between q8c.a() and the shared empty registry. It is
                    // read only here, so changing it after the first successful call has no
                    // effect.
                    extensionRegistry = useFullRegistry ? q8c.a() : emptyRegistry;
                    globalInstance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }

    // The lookup result is not used; this always returns null.
    public qvc.c findExtensionByNumber(tje message, int i) {
        ymi.a(this.extensionsByKey.get(new ExtensionKey(message, i)));
        return null;
    }
}
