package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in of the app's own server, which cannot be had here (the client's base URL is the setting
 * {@code serverUrl}). It keeps users, tokens, devices, redeem codes, follows and files in memory and
 * computes each reply in the shape the client parses: mostly the envelope
 * {@code {"code":200,"status":"success","data":...}}, and bare bodies where the client reads one
 * (the device count, an uploaded file's URL). A refused call answers an HTTP error with the
 * envelope's {@code status} as its message; 401 means "not signed in".
 * <p>
 * Sign-in is a plain stand-in: the first login with an email creates the account. Nothing pays:
 * a balance starts at 0, and only a test's own call ({@link #credit}, {@link #createCode}) adds
 * money or makes a redeem code; no route does.
 * <p>
 * Routing: {@link #route} asks one method per area in turn; each answers the paths of its area
 * or returns null. The community area is {@link #community}.
 */
public class ServerStandIn extends StandIn {
    /** What membership costs ({@code UserMemberActivity} checks the same figure) and what it gives. */
    public static final long MEMBER_PRICE = 200;
    public static final long MEMBER_SECONDS = 30L * 86400;
    public static final int FIRST_DEVICE_LIMIT = 5, MAX_DEVICE_LIMIT = 30;

    protected final Gson gson = new GsonBuilder().serializeNulls().create();
    protected final Map<String, User> users = new LinkedHashMap<>();
    protected final Map<String, String> tokens = new HashMap<>();
    protected final List<Device> devices = new ArrayList<>();
    protected final Map<String, Code> codes = new HashMap<>();
    protected final Map<String, byte[]> files = new HashMap<>();
    /** Who follows whom: "followerUuid followedUuid". */
    protected final Set<String> follows = new LinkedHashSet<>();
    private int nextId = 1;

    public static class User {
        public int id;
        public String uuid, email, password, name, description = "", avatar = "";
        public long balance;
        /** Epoch second the membership ends; 0 = never a member; -1 = unlimited. */
        public long memberUntil;
        public int deviceLimit = FIRST_DEVICE_LIMIT;
        public short score;
        public JsonObject privacy = new JsonObject();

        /** Remaining member seconds as the client reads them: 0 none, -1 unlimited. */
        public long memberDate() {
            if (memberUntil == -1) return -1;
            return Math.max(0, memberUntil - System.currentTimeMillis() / 1000);
        }
    }

    public static class Device {
        public int id, userId;
        public String date, deviceName, deviceUuid, location, locationIp;
        transient String token;
    }

    public static class Code {
        public String code;
        public int giftAmount, memberDay;
        transient boolean used;
    }

    /** A refused call: answered with this HTTP code and message. */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    @Override
    protected void routes(HttpServer server) {
        server.createContext("/", this::serve);
    }

    // ---- test-only calls: nothing in the app reaches these ----

    /** Credits a user's balance (a test's own call; the app has no way to pay). */
    public synchronized void credit(String email, long amount) {
        userByEmail(email).balance += amount;
    }

    /** Makes a redeem code worth giftAmount balance and memberDay member days (a test's own call). */
    public synchronized String createCode(int giftAmount, int memberDay) {
        Code code = new Code();
        code.code = UUID.randomUUID().toString().substring(0, 8);
        code.giftAmount = giftAmount;
        code.memberDay = memberDay;
        codes.put(code.code, code);
        return code.code;
    }

    public synchronized User userByEmail(String email) {
        return users.values().stream().filter(u -> u.email.equals(email)).findFirst()
                .orElseThrow(() -> new Refused(404, "no such user"));
    }

    // ---- routing ----

    /** Asks each area in turn; null when none serves the call. */
    protected Reply route(Call c) throws Exception {
        Reply reply = account(c);
        if (reply == null) reply = devices(c);
        if (reply == null) reply = money(c);
        if (reply == null) reply = files(c);
        if (reply == null) reply = community(c);
        return reply;
    }

    /** Sign-in and the user's own profile. */
    protected Reply account(Call c) {
        if (c.is("POST", "api/v1/user/login")) return login(c);
        if (c.is("GET", "api/v1/user/logout")) {
            User user = c.user();
            devices.removeIf(d -> d.userId == user.id && d.deviceUuid.equals(c.query("deviceId")) && forget(d));
            return ok("logout");
        }
        if (c.is("GET", "forgot-password")) {
            String email = c.query("email");
            userByEmail(email);
            return ok("a reset mail goes to " + email);
        }
        if (c.is("GET", "api/v1/user/info")) {
            User user = c.user();
            JsonObject data = new JsonObject();
            data.addProperty("balance", user.balance);
            data.addProperty("memberDate", user.memberDate());
            for (String counter : List.of("buyCount", "fans", "shares", "templates", "followCount", "ruleCount")) {
                data.addProperty(counter, count(counter, user));
            }
            data.addProperty("score", user.score);
            return ok(data);
        }
        if (c.is("POST", "api/v1/user/name")) {
            String name = c.json().get("name").getAsString();
            if (name.isBlank()) throw new Refused(400, "empty name");
            c.user().name = name;
            return ok(name);
        }
        if (c.is("POST", "api/v1/user/description")) {
            c.user().description = c.json().get("description").getAsString();
            return ok(c.user().description);
        }
        if (c.is("GET", "api/v1/user/privacy")) {
            JsonObject privacy = new JsonObject();
            for (String key : List.of("isShowFans", "isShowFollowPackages", "isShowFollowUsers", "isShowRules", "isShowUserInfo")) {
                JsonElement value = c.user().privacy.get(key);
                privacy.addProperty(key, value == null || value.getAsBoolean());
            }
            return ok(privacy);
        }
        if (c.is("POST", "api/v1/user/privacy")) {
            c.user().privacy = c.json();
            return ok("saved");
        }
        if (c.is("GET", "api/v1/member")) return ok(c.user().memberDate());
        if (c.is("GET", "api/v1/member/buy")) {
            User user = c.user();
            spend(user, MEMBER_PRICE);
            if (user.memberUntil != -1) {
                user.memberUntil = Math.max(user.memberUntil, System.currentTimeMillis() / 1000) + MEMBER_SECONDS;
            }
            return ok(user.memberDate());
        }
        if (c.is("GET", "api/v1/user/{}") && users.containsKey(c.arg(0))) {
            return ok(userShow(users.get(c.arg(0)), c.userOrNull()));
        }
        return null;
    }

    /** A user as others see them, with whether the caller follows them. */
    JsonObject userShow(User user, User caller) {
        JsonObject data = new JsonObject();
        data.addProperty("avatar", user.avatar);
        data.addProperty("description", user.description);
        data.addProperty("follow", caller != null && follows.contains(caller.uuid + " " + user.uuid));
        data.addProperty("name", user.name);
        data.addProperty("score", user.score);
        data.addProperty("uuid", user.uuid);
        return data;
    }

    private Reply login(Call c) {
        JsonObject body = c.json();
        String email = body.get("email").getAsString(), password = body.get("password").getAsString();
        if (email.isBlank() || password.isBlank()) throw new Refused(400, "email and password are needed");
        User user = users.values().stream().filter(u -> u.email.equals(email)).findFirst().orElse(null);
        if (user == null) {
            user = new User();
            user.id = nextId++;
            user.uuid = UUID.randomUUID().toString();
            user.email = email;
            user.password = password;
            user.name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
            users.put(user.uuid, user);
        } else if (!user.password.equals(password)) {
            throw new Refused(403, "wrong password");
        }
        String deviceUuid = body.get("deviceUuid").getAsString();
        final int userId = user.id;
        Device device = devices.stream().filter(d -> d.userId == userId && d.deviceUuid.equals(deviceUuid)).findFirst().orElse(null);
        if (device == null) {
            if (devices.stream().filter(d -> d.userId == userId).count() >= user.deviceLimit) {
                throw new Refused(403, "device limit reached");
            }
            device = new Device();
            device.id = nextId++;
            device.userId = user.id;
            device.deviceUuid = deviceUuid;
            devices.add(device);
        } else {
            forget(device);
        }
        device.deviceName = body.has("deviceName") ? body.get("deviceName").getAsString() : "";
        device.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        device.locationIp = c.remoteIp;
        device.location = location(c.remote);
        device.token = UUID.randomUUID().toString();
        tokens.put(device.token, user.uuid);
        JsonObject data = new JsonObject();
        data.addProperty("avatar", user.avatar);
        data.addProperty("description", user.description);
        data.addProperty("name", user.name);
        data.addProperty("token", device.token);
        data.addProperty("uuid", user.uuid);
        return ok(data);
    }

    /** Where a device is, as far as its address tells (no geo-IP data here): loopback, the local network or the Internet. */
    static String location(InetAddress address) {
        if (address.isLoopbackAddress()) return "loopback";
        return address.isSiteLocalAddress() || address.isLinkLocalAddress() ? "local network" : "Internet";
    }

    /** Drops a device's token (it is signed out); true, for removeIf. */
    private boolean forget(Device device) {
        if (device.token != null) tokens.remove(device.token);
        return true;
    }

    /** The devices signed in to an account, and device slots bought with balance. */
    protected Reply devices(Call c) {
        if (c.is("GET", "api/v1/user/device")) {
            User user = c.user();
            return ok(devices.stream().filter(d -> d.userId == user.id).toList());
        }
        if (c.is("GET", "api/v1/user/device/count")) return raw(String.valueOf(c.user().deviceLimit));
        if (c.is("GET", "api/v1/user/device/buy")) {
            User user = c.user();
            if (user.deviceLimit >= MAX_DEVICE_LIMIT) throw new Refused(403, "no more device slots");
            spend(user, (user.deviceLimit - 4) * 10L);
            user.deviceLimit++;
            return ok(true);
        }
        if (c.is("DELETE", "api/v1/user/device/{}")) {
            User user = c.user();
            int id = Integer.parseInt(c.arg(0));
            if (!devices.removeIf(d -> d.id == id && d.userId == user.id && forget(d))) throw new Refused(404, "no such device");
            return ok("deleted");
        }
        return null;
    }

    /** Redeem codes. */
    protected Reply money(Call c) {
        if (c.is("GET", "api/v1/code/exchange/{}") || c.is("POST", "api/v1/code/exchange/{}")) {
            User user = c.user();
            Code code = codes.get(c.arg(0));
            if (code == null) throw new Refused(404, "no such code");
            if (code.used) throw new Refused(403, "code already used");
            if (c.method.equals("GET")) return ok(code);
            code.used = true;
            user.balance += code.giftAmount;
            if (code.memberDay > 0 && user.memberUntil != -1) {
                user.memberUntil = Math.max(user.memberUntil, System.currentTimeMillis() / 1000) + code.memberDay * 86400L;
            }
            return ok("exchanged");
        }
        return null;
    }

    /** Uploaded files, served back at {@code files/<name>}; an upload answers the file's bare URL. */
    protected Reply files(Call c) throws IOException {
        if (c.is("POST", "api/v1/file/upload/user/avatar")) {
            User user = c.user();
            user.avatar = store("avatar-" + user.uuid + "-" + nextId++, c.part("avatar"));
            return raw(user.avatar);
        }
        if (c.is("GET", "files/{}")) {
            byte[] bytes = files.get(c.arg(0));
            if (bytes == null) throw new Refused(404, "no such file");
            return new Reply(200, bytes, "application/octet-stream");
        }
        return null;
    }

    /** Community routes. */
    protected final CommunityRoutes communityRoutes = new CommunityRoutes(this);

    protected Reply community(Call c) throws Exception {
        return communityRoutes.route(c);
    }

    /** Keeps a file and returns the URL it is served at. */
    protected String store(String name, byte[] bytes) {
        files.put(name, bytes);
        return baseUrl + "/files/" + name;
    }

    /** Takes amount from the balance, or refuses when it is short. */
    protected void spend(User user, long amount) {
        if (user.balance < amount) throw new Refused(403, "balance not enough");
        user.balance -= amount;
    }

    /** A per-user counter of user/info; the follow counts come from here, the others from their areas. */
    protected int count(String counter, User user) {
        switch (counter) {
            case "fans":
                return (int) follows.stream().filter(f -> f.endsWith(" " + user.uuid)).count();
            case "followCount":
                return (int) follows.stream().filter(f -> f.startsWith(user.uuid + " ")).count();
            default:
                return communityRoutes.count(counter, user);
        }
    }

    // ---- replies ----

    protected Reply ok(Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 200);
        envelope.addProperty("status", "success");
        envelope.add("data", gson.toJsonTree(data));
        return json(200, envelope);
    }

    protected Reply raw(String text) {
        return new Reply(200, text.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    protected Reply error(int code, String status) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("status", status);
        envelope.add("data", null);
        return json(code, envelope);
    }

    protected Reply json(int code, JsonElement body) {
        return new Reply(code, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            synchronized (this) {
                reply = route(call);
            }
            if (reply == null) reply = error(404, "no route for " + call.method + " " + call.path);
        } catch (Refused refused) {
            reply = error(refused.code, refused.getMessage());
        } catch (Exception e) {
            reply = error(400, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        send(exchange, reply.code, reply.body);
    }

    /** One request: method, path (no leading slash), query, body, and the caller by its token. */
    public class Call {
        public final String method, path, remoteIp;
        public final InetAddress remote;
        public final Map<String, String> query = new HashMap<>();
        public final byte[] body;
        private final String token, contentType;
        private final List<String> args = new ArrayList<>();

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath().substring(1);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            body = exchange.getRequestBody().readAllBytes();
            token = exchange.getRequestHeaders().getFirst("token");
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            remote = exchange.getRemoteAddress().getAddress();
            remoteIp = remote.getHostAddress();
        }

        /** Whether this call is method on pattern, where each "{}" segment takes any value (read with arg). */
        public boolean is(String method, String pattern) {
            if (!this.method.equals(method)) return false;
            String[] want = pattern.split("/", -1), have = path.split("/", -1);
            if (want.length != have.length) return false;
            List<String> found = new ArrayList<>();
            for (int i = 0; i < want.length; i++) {
                if (want[i].equals("{}")) found.add(decode(have[i]));
                else if (!want[i].equals(have[i])) return false;
            }
            args.clear();
            args.addAll(found);
            return true;
        }

        public String arg(int index) {
            return args.get(index);
        }

        public String query(String name) {
            return query.getOrDefault(name, "");
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonObject json() {
            return JsonParser.parseString(text()).getAsJsonObject();
        }

        public JsonArray jsonArray() {
            return JsonParser.parseString(text()).getAsJsonArray();
        }

        /** The signed-in caller; refuses with 401 without a known token. */
        public User user() {
            User user = userOrNull();
            if (user == null) throw new Refused(401, "please log in");
            return user;
        }

        public User userOrNull() {
            String uuid = token == null ? null : tokens.get(token);
            return uuid == null ? null : users.get(uuid);
        }

        /** The bytes of a multipart/form-data part (a file or a field), or refuses when absent. */
        public byte[] part(String name) {
            int b = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (b < 0) throw new Refused(400, "not multipart");
            byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, boundary, 0);
            while (at >= 0) {
                int headerStart = at + boundary.length + 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
                int next = indexOf(body, boundary, headerStart);
                if (headerEnd < 0 || next < 0) break;
                String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                if (headers.contains("name=\"" + name + "\"")) {
                    return Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                }
                at = next;
            }
            throw new Refused(400, "no part " + name);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
