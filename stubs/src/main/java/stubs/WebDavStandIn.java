package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stand-in of a WebDAV server (the private cloud and the automatic backup write to the user's own
 * one, which cannot be had here). It keeps folders and files in memory under one user and password
 * (Basic auth) and answers PROPFIND (depth 0 and 1), MKCOL, PUT, GET, DELETE, LOCK and UNLOCK; a
 * locked file refuses PUT and DELETE (423) until it is unlocked with its token.
 */
public class WebDavStandIn extends StandIn {
    private final String authorization;
    /** Path (decoded, no trailing slash; "" is the root) to content; null marks a folder. */
    private final Map<String, byte[]> entries = new TreeMap<>();
    private final Map<String, Long> modified = new HashMap<>();
    private final Map<String, String> locks = new HashMap<>();

    public WebDavStandIn(String user, String password) {
        authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        entries.put("", null);
    }

    @Override
    protected void routes(HttpServer server) {
        server.createContext("/", this::serve);
    }

    /** The names of the files stored, for a test to look at. */
    public synchronized java.util.List<String> files() {
        return entries.entrySet().stream().filter(e -> e.getValue() != null).map(Map.Entry::getKey).toList();
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"stand-in\"");
            send(exchange, 401, new byte[0]);
            return;
        }
        String parent = path.contains("/") ? path.substring(0, path.lastIndexOf('/')) : "";
        switch (exchange.getRequestMethod()) {
            case "PROPFIND" -> {
                if (!entries.containsKey(path)) {
                    send(exchange, 404, new byte[0]);
                    return;
                }
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><D:multistatus xmlns:D=\"DAV:\">");
                xml.append(response(path));
                // A missing or infinity Depth lists only direct children here; WebDAV reads a
                // missing Depth as infinity, listing the whole subtree.
                if (!"0".equals(exchange.getRequestHeaders().getFirst("Depth")) && entries.get(path) == null) {
                    for (String child : entries.keySet()) {
                        if (!child.isEmpty() && !child.equals(path) && child.startsWith(path + "/") && child.indexOf('/', path.length() + 1) < 0) {
                            xml.append(response(child));
                        }
                    }
                }
                send(exchange, 207, xml.append("</D:multistatus>").toString().getBytes(StandardCharsets.UTF_8));
            }
            case "MKCOL" -> {
                if (entries.containsKey(path)) send(exchange, 405, new byte[0]);
                else if (!isFolder(parent)) send(exchange, 409, new byte[0]);
                else {
                    put(path, null);
                    send(exchange, 201, new byte[0]);
                }
            }
            case "PUT" -> {
                if (!isFolder(parent)) send(exchange, 409, new byte[0]);
                else if (locked(exchange, path)) send(exchange, 423, new byte[0]);
                else {
                    put(path, body);
                    // This answers 201 even on overwrite; WebDAV answers 200 or 204 then.
                    send(exchange, 201, new byte[0]);
                }
            }
            case "GET" -> {
                byte[] content = entries.get(path);
                send(exchange, content == null ? 404 : 200, content == null ? new byte[0] : content);
            }
            case "DELETE" -> {
                if (!entries.containsKey(path)) send(exchange, 404, new byte[0]);
                else if (locked(exchange, path)) send(exchange, 423, new byte[0]);
                else {
                    final String gone = path;
                    entries.keySet().removeIf(p -> p.equals(gone) || p.startsWith(gone + "/"));
                    send(exchange, 204, new byte[0]);
                }
            }
            case "LOCK" -> {
                // An unmapped path gives 404 here; WebDAV LOCK would create an empty file and
                // answer 201.
                if (!entries.containsKey(path)) send(exchange, 404, new byte[0]);
                else if (locks.containsKey(path)) send(exchange, 423, new byte[0]);
                else {
                    String token = "opaquelocktoken:" + UUID.randomUUID();
                    locks.put(path, token);
                    exchange.getResponseHeaders().set("Lock-Token", "<" + token + ">");
                    String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:prop xmlns:D=\"DAV:\"><D:lockdiscovery><D:activelock>"
                            + "<D:locktype><D:write/></D:locktype><D:lockscope><D:exclusive/></D:lockscope>"
                            + "<D:locktoken><D:href>" + token + "</D:href></D:locktoken></D:activelock></D:lockdiscovery></D:prop>";
                    send(exchange, 200, xml.getBytes(StandardCharsets.UTF_8));
                }
            }
            case "UNLOCK" -> {
                String token = exchange.getRequestHeaders().getFirst("Lock-Token");
                if (token != null && ("<" + locks.get(path) + ">").equals(token)) {
                    locks.remove(path);
                    send(exchange, 204, new byte[0]);
                } else send(exchange, 409, new byte[0]);
            }
            default -> send(exchange, 405, new byte[0]);
        }
    }

    private boolean isFolder(String path) {
        return entries.containsKey(path) && entries.get(path) == null;
    }

    private void put(String path, byte[] content) {
        entries.put(path, content);
        modified.put(path, System.currentTimeMillis());
    }

    /** Whether a lock on path is held by someone whose token this request does not name. */
    private boolean locked(HttpExchange exchange, String path) {
        String token = locks.get(path);
        if (token == null) return false;
        String ifHeader = exchange.getRequestHeaders().getFirst("If");
        return ifHeader == null || !ifHeader.contains(token);
    }

    private String response(String path) {
        byte[] content = entries.get(path);
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String name = path.substring(path.lastIndexOf('/') + 1);
        String href = (path + (content == null ? "/" : "")).replace(" ", "%20");
        if (!href.startsWith("/")) href = "/" + href;
        StringBuilder xml = new StringBuilder("<D:response><D:href>").append(href).append("</D:href><D:propstat><D:prop>");
        xml.append("<D:displayname>").append(name).append("</D:displayname>");
        xml.append("<D:getlastmodified>").append(format.format(new Date(modified.getOrDefault(path, 0L)))).append("</D:getlastmodified>");
        if (content == null) {
            xml.append("<D:resourcetype><D:collection/></D:resourcetype>");
        } else {
            xml.append("<D:resourcetype/><D:getcontenttype>application/octet-stream</D:getcontenttype>");
            xml.append("<D:getcontentlength>").append(content.length).append("</D:getcontentlength>");
            xml.append("<D:getetag>\"").append(Integer.toHexString((path + ":" + java.util.Arrays.hashCode(content)).hashCode())).append("\"</D:getetag>");
        }
        return xml.append("</D:prop><D:status>HTTP/1.1 200 OK</D:status></D:propstat></D:response>").toString();
    }
}
