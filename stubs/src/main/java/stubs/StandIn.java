package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in base: an HTTP server on loopback (127.0.0.1) on a free port. Each stand-in of an outside
 * service extends it and registers its routes in {@link #routes(HttpServer)}.
 */
public abstract class StandIn implements AutoCloseable {
    private HttpServer server;
    /** The URL that {@link #start()} returned. */
    protected String baseUrl;

    protected abstract void routes(HttpServer server);

    /** Starts the server and returns its base URL, such as http://127.0.0.1:40123. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        routes(server);
        server.start();
        return baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Sends the status and the body (no body when it is empty). */
    protected static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }
}
