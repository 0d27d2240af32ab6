package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in base: an HTTP server on loopback (127.0.0.1) on a free port. Each stand-in of an outside
 * service extends it and registers its routes in {@link #routes(HttpServer)}.
 */
public abstract class StandIn implements AutoCloseable {
    private HttpServer server;

    protected abstract void routes(HttpServer server);

    /** Starts the server and returns its base URL, such as http://127.0.0.1:40123. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        routes(server);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }
}
