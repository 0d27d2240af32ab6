/*
 * Configures TLS on Android sockets from API level Q upward through the platform SSLSockets
 * helper. configureTls turns on session tickets and sets the ALPN protocol list.
 * getSelectedProtocol reads back the negotiated protocol. The companion's isAvailable gates
 * buildIfSupported, which returns an instance or null.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

/**
 * Lint API-level checks are suppressed here; the runtime gate is the companion's isAvailable.
 */
@SuppressLint("RequiresApi", "NewApi")
class Android10SocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override val isAvailable: Boolean
        get() = Companion.isAvailable

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<*>) {
        // SSLSockets rejects sockets it does not support with IllegalArgumentException, which is
        // rethrown as IOException so callers see an I/O failure.
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val tlsParameters: SSLParameters = sslSocket.getSSLParameters()
            val protocolNames: Array<String> = Platform.Companion.alpnProtocolNames(protocols)
                .toTypedArray<String>()
            // The protocol list is set on the fetched parameters object and takes effect only when
            // written back on the next line.
            tlsParameters.setApplicationProtocols(protocolNames)
            sslSocket.setSSLParameters(tlsParameters)
        } catch (iae: IllegalArgumentException) {
            throw IOException("Android internal error", iae)
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            val protocol: String? = sslSocket.getApplicationProtocol()
            // Null (no handshake yet) and the empty string (no protocol agreed) both become null.
            if (protocol == null || protocol == "")
                null
            else
                protocol
        } catch (e: UnsupportedOperationException) {
            null
        }
    }

    companion object {
        fun buildIfSupported(): SocketAdapter? {
            return if (isAvailable)
                Android10SocketAdapter()
            else
                null
        }

        /**
         * True only on Android with SDK_INT at least Q (29).
         */
        val isAvailable: Boolean
            get() = (Platform.Companion.isAndroid() &&
                    Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT)
    }
}
