package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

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

    public UpdateStandIn(String versionName, String message, byte[] apk) {
        this.versionName = versionName;
        this.message = message;
        this.apk = apk;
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
            send(exchange, 200, body);
        });
        server.createContext("/app.apk", exchange -> send(exchange, 200, apk));
    }
}
