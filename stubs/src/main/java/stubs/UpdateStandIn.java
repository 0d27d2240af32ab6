package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in of the update feed (setting {@code updateUrl}): GET /latest answers the release it
 * publishes as {@code {versionName, message, url}}, the url being where it serves that release's
 * file (/app.apk).
 */
public class UpdateStandIn extends StandIn {
    private final String versionName;
    private final String message;
    private final byte[] apk;
    private String baseUrl;

    public UpdateStandIn(String versionName, String message, byte[] apk) {
        this.versionName = versionName;
        this.message = message;
        this.apk = apk;
    }

    @Override
    public String start() throws IOException {
        baseUrl = super.start();
        return baseUrl;
    }

    @Override
    protected void routes(HttpServer server) {
        server.createContext("/latest", exchange -> {
            JsonObject release = new JsonObject();
            release.addProperty("versionName", versionName);
            release.addProperty("message", message);
            release.addProperty("url", baseUrl + "/app.apk");
            byte[] body = release.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length == 0 ? -1 : apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
    }
}
