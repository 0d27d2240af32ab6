/*
 * Abstract step that turns a presented certificate chain into a cleaned list for a hostname. The
 * companion's factory asks the current Platform to build the concrete cleaner for a given trust
 * manager.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final CertificateChainCleaner forTrustManager(X509TrustManager trustManager) {
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            // Rejects a null trust manager before delegating, so the platform lookup only ever
            // sees a real trust manager.
            return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
        }
    }

    public abstract List cleanChain(List chain, String hostname);
}
