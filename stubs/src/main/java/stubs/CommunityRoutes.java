package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubs.ServerStandIn.Call;
import stubs.ServerStandIn.Refused;
import stubs.ServerStandIn.Reply;
import stubs.ServerStandIn.User;

/**
 * The community area of {@link ServerStandIn} (part of the app's own server, which cannot be had
 * here): packages, published rules with their purchases and scores, follows, rankings and
 * recommendations, shares of rule files and regex templates, kept in memory. A priced rule is
 * bought with the balance (which only a test's own call credits); its whole source (what a download
 * imports) is given only to the buyer and the author, others get what its page shows.
 */
public class CommunityRoutes {
    private final ServerStandIn server;
    private final Map<Long, Pack> packages = new LinkedHashMap<>();
    private final Map<String, Rule> rules = new LinkedHashMap<>();
    private final Map<String, Share> shares = new LinkedHashMap<>();
    private final List<Template> templates = new ArrayList<>();
    private long nextId = 1;

    public static class Pack {
        public long id;
        public String name, packageName, logo = "";
        public int uid;
        final Set<String> followers = new LinkedHashSet<>();
    }

    public static class Rule {
        public String rUid, owner, name, description = "", source;
        public int price, versionCode, matchType;
        public long created;
        public List<Long> packageIds = new ArrayList<>();
        public Set<Integer> ranges = new LinkedHashSet<>(), events = new LinkedHashSet<>();
        final Set<String> buyers = new LinkedHashSet<>();
        final Map<String, Integer> scores = new LinkedHashMap<>();

        long star() {
            return Math.round(scores.values().stream().mapToInt(i -> i).average().orElse(0));
        }
    }

    static class Share {
        String fileId, password, remotePath, owner;
        int type, versionCode, count;
        final List<String> downloaders = new ArrayList<>();
    }

    static class Template {
        long id;
        String owner, description, value;
    }

    public CommunityRoutes(ServerStandIn server) {
        this.server = server;
    }

    /** The community routes; null for any other call. */
    Reply route(Call c) {
        Reply reply = packages(c);
        if (reply == null) reply = follows(c);
        if (reply == null) reply = rules(c);
        if (reply == null) reply = rankings(c);
        if (reply == null) reply = shares(c);
        if (reply == null) reply = templates(c);
        if (reply == null) reply = uploads(c);
        return reply;
    }

    /** The user/info counters that this area keeps. */
    int count(String counter, User user) {
        switch (counter) {
            case "buyCount":
                return (int) rules.values().stream().filter(r -> r.buyers.contains(user.uuid)).count();
            case "ruleCount":
                return (int) rules.values().stream().filter(r -> r.owner.equals(user.uuid)).count();
            case "shares":
                return (int) shares.values().stream().filter(s -> s.owner.equals(user.uuid)).count();
            case "templates":
                return (int) templates.stream().filter(t -> t.owner.equals(user.uuid)).count();
            default:
                return 0;
        }
    }

    // ---- packages ----

    private Reply packages(Call c) {
        if (c.is("POST", "api/v1/package/ids")) {
            JsonArray ids = new JsonArray();
            for (JsonElement e : c.json().getAsJsonArray("packages")) {
                Pack p = find(e.getAsJsonObject());
                if (p != null) ids.add(p.id);
            }
            return server.ok(ids);
        }
        if (c.is("POST", "api/v1/package/notExistPackages")) {
            JsonArray missing = new JsonArray();
            for (JsonElement e : c.json().getAsJsonArray("packages")) {
                if (find(e.getAsJsonObject()) == null) missing.add(e);
            }
            return server.ok(missing);
        }
        if (c.is("POST", "api/v1/package")) {
            c.user();
            JsonObject body = c.json();
            Pack p = find(body);
            if (p == null) {
                p = new Pack();
                p.id = nextId++;
                p.name = body.get("name").getAsString();
                p.packageName = body.get("packageName").getAsString();
                p.uid = body.get("uid").getAsInt();
                packages.put(p.id, p);
            }
            p.logo = body.get("logo").getAsString();
            return server.ok(p.id);
        }
        if (c.is("GET", "api/v1/package/{}/search/{}/{}/{}")) {
            String content = c.arg(0).equals("*") ? "" : c.arg(0).toLowerCase();
            List<Pack> found = packages.values().stream()
                    .filter(p -> p.name.toLowerCase().contains(content) || p.packageName.toLowerCase().contains(content))
                    .collect(Collectors.toList());
            Comparator<Pack> order = c.arg(2).equals("ruleCount") ? Comparator.comparingLong(this::ruleCount)
                    : c.arg(2).equals("followCount") ? Comparator.comparingLong(p -> p.followers.size())
                    : Comparator.comparingLong(p -> p.id);
            found.sort(c.arg(3).equals("1") ? order.reversed() : order);
            return page(c, found.stream().map(this::packageRow).collect(Collectors.toList()));
        }
        if (!c.path.startsWith("api/v1/package/")) return null;
        Pack p;
        try {
            p = packages.get(Long.parseLong(c.path.split("/")[3]));
        } catch (NumberFormatException e) {
            return null;
        }
        if (p == null) throw new Refused(404, "no such package");
        if (c.is("GET", "api/v1/package/{}")) return server.ok(packageShow(p, c.userOrNull()));
        if (c.is("GET", "api/v1/package/{}/follow")) {
            p.followers.add(c.user().uuid);
            return server.ok("followed");
        }
        if (c.is("GET", "api/v1/package/{}/unfollow")) {
            p.followers.remove(c.user().uuid);
            return server.ok("unfollowed");
        }
        if (c.is("GET", "api/v1/package/{}/follows")) {
            return page(c, p.followers.stream().map(u -> server.userShow(server.users.get(u), c.userOrNull())).collect(Collectors.toList()));
        }
        if (c.is("GET", "api/v1/package/{}/top/rule")) {
            return server.ok(top(c, rulesWhere(r -> r.packageIds.contains(p.id)), Comparator.comparingLong(Rule::star))
                    .stream().map(r -> ruleShow(r, c.userOrNull())).collect(Collectors.toList()));
        }
        if (c.is("GET", "api/v1/package/{}/top/user")) {
            Map<String, Long> byOwner = rulesWhere(r -> r.packageIds.contains(p.id)).stream()
                    .collect(Collectors.groupingBy(r -> r.owner, Collectors.counting()));
            return server.ok(top(c, new ArrayList<>(byOwner.keySet()), Comparator.comparingLong(byOwner::get))
                    .stream().map(u -> server.userShow(server.users.get(u), c.userOrNull())).collect(Collectors.toList()));
        }
        if (c.is("POST", "api/v1/package/{}/rules")) return page(c, search(c, r -> r.packageIds.contains(p.id)));
        return null;
    }

    private Pack find(JsonObject body) {
        String name = body.get("packageName").getAsString();
        int uid = body.get("uid").getAsInt();
        return packages.values().stream().filter(p -> p.packageName.equals(name) && p.uid == uid).findFirst().orElse(null);
    }

    private long ruleCount(Pack p) {
        return rules.values().stream().filter(r -> r.packageIds.contains(p.id)).count();
    }

    private JsonObject packageShow(Pack p, User caller) {
        JsonObject data = new JsonObject();
        data.addProperty("follow", caller != null && p.followers.contains(caller.uuid));
        data.addProperty("id", p.id);
        data.addProperty("logo", p.logo);
        data.addProperty("name", p.name);
        data.addProperty("packageName", p.packageName);
        data.addProperty("uid", p.uid);
        return data;
    }

    private JsonObject packageRow(Pack p) {
        JsonObject row = packageShow(p, null);
        row.remove("follow");
        row.addProperty("followCount", p.followers.size());
        row.addProperty("ruleCount", ruleCount(p));
        row.addProperty("type", "app");
        return row;
    }

    // ---- follows of users, and the lists of a user ----

    private Reply follows(Call c) {
        if (c.is("GET", "api/v1/user/follows")) {
            // type 1: rules of followed users, 2: rules of followed packages, 3: both.
            User me = c.user();
            int type = Integer.parseInt(c.query("type"));
            return page(c, search(c, r -> (type & 1) != 0 && server.follows.contains(me.uuid + " " + r.owner)
                    || (type & 2) != 0 && r.packageIds.stream().anyMatch(id -> packages.get(id).followers.contains(me.uuid))));
        }
        if (!c.path.startsWith("api/v1/user/") || c.path.split("/").length < 5) return null;
        User user = server.users.get(c.path.split("/")[3]);
        if (user == null) return null;
        User me = c.userOrNull();
        if (c.is("GET", "api/v1/user/{}/follow")) {
            if (c.user() == user) throw new Refused(400, "you cannot follow yourself");
            server.follows.add(c.user().uuid + " " + user.uuid);
            return server.ok("followed");
        }
        if (c.is("GET", "api/v1/user/{}/unfollow")) {
            server.follows.remove(c.user().uuid + " " + user.uuid);
            return server.ok("unfollowed");
        }
        if (c.is("GET", "api/v1/user/{}/follow/fans")) {
            return page(c, server.follows.stream().filter(f -> f.endsWith(" " + user.uuid))
                    .map(f -> server.userShow(server.users.get(f.split(" ")[0]), me)).collect(Collectors.toList()));
        }
        if (c.is("GET", "api/v1/user/{}/follow/user")) {
            return page(c, server.follows.stream().filter(f -> f.startsWith(user.uuid + " "))
                    .map(f -> server.userShow(server.users.get(f.split(" ")[1]), me)).collect(Collectors.toList()));
        }
        if (c.is("GET", "api/v1/user/{}/follow/package")) {
            return page(c, packages.values().stream().filter(p -> p.followers.contains(user.uuid))
                    .map(p -> packageShow(p, me)).collect(Collectors.toList()));
        }
        if (c.is("GET", "api/v1/user/{}/buy")) {
            return page(c, rulesWhere(r -> r.buyers.contains(user.uuid)).stream().map(r -> ruleShow(r, me)).collect(Collectors.toList()));
        }
        return null;
    }

    // ---- rules ----

    private Reply rules(Call c) {
        if (c.is("GET", "api/v1/rule/{}/list") && server.users.containsKey(c.arg(0))) {
            String owner = c.arg(0);
            return page(c, rulesWhere(r -> r.owner.equals(owner)).stream().map(r -> ruleShow(r, c.userOrNull())).collect(Collectors.toList()));
        }
        if (c.is("POST", "api/v1/rule/search")) return page(c, search(c, r -> true));
        if (c.is("POST", "api/v1/rule/versions")) {
            JsonArray newer = new JsonArray();
            for (JsonElement e : c.json().getAsJsonArray("rules")) {
                Rule r = rules.get(e.getAsJsonObject().get("rUid").getAsString());
                if (r != null && r.versionCode > e.getAsJsonObject().get("versionCode").getAsInt()) newer.add(r.rUid);
            }
            return server.ok(newer);
        }
        if (c.is("POST", "api/v1/rule")) {
            User me = c.user();
            JsonObject push = c.json();
            JsonObject detailed = push.getAsJsonObject("simple").getAsJsonObject("detailed");
            String rUid = detailed.get("rUid").getAsString();
            if (rules.containsKey(rUid)) throw new Refused(409, "the rule is published already");
            Rule r = new Rule();
            r.rUid = rUid;
            r.owner = me.uuid;
            r.created = nextId++;
            rules.put(rUid, r);
            publish(r, push, detailed.get("versionCode").getAsInt());
            return server.ok(rUid);
        }
        if (!c.path.startsWith("api/v1/rule/")) return null;
        Rule r = rules.get(c.path.split("/")[3]);
        if (r == null) throw new Refused(404, "no such rule");
        if (c.is("GET", "api/v1/rule/{}")) return server.ok(ruleInfo(r, c.userOrNull()));
        if (c.is("POST", "api/v1/rule/{}")) {
            if (!r.owner.equals(c.user().uuid)) throw new Refused(403, "not your rule");
            publish(r, c.json(), r.versionCode + 1);
            return server.ok(r.rUid);
        }
        if (c.is("GET", "api/v1/rule/{}/buy")) {
            User me = c.user();
            if (!bought(r, me)) server.spend(me, r.price);
            r.buyers.add(me.uuid);
            return server.ok(r.rUid);
        }
        if (c.is("POST", "api/v1/rule/{}/score")) {
            User me = c.user();
            // Whoever may download the rule (a free one, or a bought one) may score it.
            if (!open(r, me)) throw new Refused(403, "only a buyer can score a rule");
            int score = c.json().get("score").getAsInt();
            if (score < 0 || score > 5) throw new Refused(400, "a score is 0 to 5");
            r.scores.put(me.uuid, score);
            User owner = server.users.get(r.owner);
            owner.score = (short) Math.round(rulesWhere(x -> x.owner.equals(owner.uuid)).stream().mapToLong(Rule::star).average().orElse(0));
            return server.ok("scored");
        }
        return null;
    }

    /** Takes a PushRuleData: the rule's text fields, packages, ranges and events, and its source. */
    private void publish(Rule r, JsonObject push, int versionCode) {
        JsonObject simple = push.getAsJsonObject("simple"), detailed = simple.getAsJsonObject("detailed");
        r.name = detailed.get("name").getAsString();
        r.description = detailed.get("description").getAsString();
        r.price = detailed.get("price").getAsInt();
        r.matchType = detailed.get("matchType").getAsInt();
        r.versionCode = versionCode;
        r.ranges.clear();
        simple.getAsJsonArray("ranges").forEach(e -> r.ranges.add(e.getAsInt()));
        r.events.clear();
        simple.getAsJsonArray("events").forEach(e -> r.events.add(e.getAsInt()));
        r.packageIds.clear();
        push.getAsJsonArray("packageIds").forEach(e -> r.packageIds.add(e.getAsLong()));
        JsonObject source = push.getAsJsonObject("ruleInfo");
        for (JsonElement rule : source.getAsJsonArray("rules")) {
            rule.getAsJsonObject().getAsJsonObject("rule").addProperty("versionCode", versionCode);
        }
        r.source = source.toString();
    }

    private boolean bought(Rule r, User user) {
        return user != null && (r.owner.equals(user.uuid) || r.buyers.contains(user.uuid));
    }

    /** Bought: a free rule is open to all, a priced one to its author and buyers. */
    private boolean open(Rule r, User user) {
        return r.price == 0 || bought(r, user);
    }

    private List<Rule> rulesWhere(Predicate<Rule> filter) {
        return rules.values().stream().filter(filter).collect(Collectors.toList());
    }

    /** Rules by a condition JSON (content, contentType, orderColumn, orderType, match, ranges, events). */
    private List<JsonObject> search(Call c, Predicate<Rule> filter) {
        JsonObject condition = c.body.length == 0 ? new JsonObject() : c.json();
        String content = condition.has("content") ? condition.get("content").getAsString().toLowerCase() : "";
        boolean byDescription = condition.has("contentType") && condition.get("contentType").getAsInt() == 1;
        Set<Integer> match = ints(condition, "match"), ranges = ints(condition, "ranges"), events = ints(condition, "events");
        List<Rule> found = rulesWhere(filter.and(r -> (byDescription ? r.description : r.name).toLowerCase().contains(content)
                && (match.isEmpty() || match.contains(r.matchType))
                && (ranges.isEmpty() || r.ranges.stream().anyMatch(ranges::contains))
                && (events.isEmpty() || r.events.stream().anyMatch(events::contains))));
        String column = condition.has("orderColumn") ? condition.get("orderColumn").getAsString() : "";
        Comparator<Rule> order = column.equals("price") ? Comparator.comparingInt(r -> r.price)
                : column.equals("ruleName") ? Comparator.comparing(r -> r.name)
                : column.equals("ruleDescription") ? Comparator.comparing(r -> r.description)
                : column.equals("versionCode") ? Comparator.comparingInt(r -> r.versionCode)
                : Comparator.comparingLong(r -> r.created);
        found.sort(condition.has("orderType") && condition.get("orderType").getAsInt() == 1 ? order.reversed() : order);
        return found.stream().map(r -> ruleListRow(r, c.userOrNull())).collect(Collectors.toList());
    }

    private static Set<Integer> ints(JsonObject o, String key) {
        Set<Integer> set = new LinkedHashSet<>();
        if (o.has(key)) o.getAsJsonArray(key).forEach(e -> set.add(e.getAsInt()));
        return set;
    }

    private JsonObject ruleShow(Rule r, User caller) {
        JsonObject row = new JsonObject();
        row.addProperty("buy", open(r, caller));
        row.addProperty("price", r.price);
        row.addProperty("rUid", r.rUid);
        row.addProperty("ruleDescription", r.description);
        row.addProperty("ruleName", r.name);
        row.addProperty("star", r.star());
        return row;
    }

    private JsonObject ruleListRow(Rule r, User caller) {
        JsonObject row = ruleShow(r, caller);
        row.add("packages", rulePackages(r));
        JsonObject user = server.userShow(server.users.get(r.owner), caller);
        user.remove("follow");
        user.remove("score");
        row.add("user", user);
        return row;
    }

    private JsonArray rulePackages(Rule r) {
        JsonArray list = new JsonArray();
        for (long id : r.packageIds) {
            JsonObject p = packageShow(packages.get(id), null);
            p.remove("follow");
            list.add(p);
        }
        return list;
    }

    private JsonObject ruleInfo(Rule r, User caller) {
        JsonObject rule = new JsonObject();
        rule.addProperty("buy", open(r, caller));
        rule.addProperty("score", r.star());
        rule.addProperty("price", r.price);
        rule.addProperty("versionCode", r.versionCode);
        JsonObject user = server.userShow(server.users.get(r.owner), caller);
        user.addProperty("isScore", caller != null && r.scores.containsKey(caller.uuid));
        JsonObject data = new JsonObject();
        data.add("packages", rulePackages(r));
        data.add("rule", rule);
        data.addProperty("source", open(r, caller) ? r.source : preview(r));
        data.add("user", user);
        return data;
    }

    /**
     * A priced rule's source as its page shows it before the purchase: each rule's own fields (name,
     * description, matching), ranges and events; its actions, tests and settings come with the purchase.
     */
    private String preview(Rule r) {
        JsonObject source = JsonParser.parseString(r.source).getAsJsonObject();
        JsonArray shown = new JsonArray();
        for (JsonElement e : source.getAsJsonArray("rules")) {
            JsonObject rule = new JsonObject();
            for (String key : new String[]{"rule", "range", "event"}) {
                if (e.getAsJsonObject().has(key)) rule.add(key, e.getAsJsonObject().get(key));
            }
            shown.add(rule);
        }
        source.add("rules", shown);
        return source.toString();
    }

    // ---- rankings and recommendations ----

    private Reply rankings(Call c) {
        User me = c.userOrNull();
        Comparator<User> byScore = Comparator.comparingInt(u -> u.score);
        Comparator<User> byRules = Comparator.comparingInt(u -> count("ruleCount", u));
        Comparator<User> byFans = Comparator.comparingInt(u -> server.count("fans", u));
        List<User> users = new ArrayList<>(server.users.values());
        if (c.is("GET", "api/v1/ranking/rule/score") || c.is("GET", "api/v1/recommend/rules")) {
            return server.ok(top(c, rulesWhere(r -> true), Comparator.comparingLong(Rule::star)).stream().map(r -> ruleShow(r, me)).collect(Collectors.toList()));
        }
        if (c.is("GET", "api/v1/ranking/rule/buy")) {
            return server.ok(top(c, rulesWhere(r -> true), Comparator.comparingInt(r -> r.buyers.size())).stream().map(r -> ruleShow(r, me)).collect(Collectors.toList()));
        }
        Comparator<User> userOrder = c.is("GET", "api/v1/ranking/user/score") || c.is("GET", "api/v1/recommend/users") ? byScore
                : c.is("GET", "api/v1/ranking/user/rule") ? byRules : c.is("GET", "api/v1/ranking/user/fans") ? byFans : null;
        if (userOrder != null) return server.ok(top(c, users, userOrder).stream().map(u -> server.userShow(u, me)).collect(Collectors.toList()));
        Comparator<Pack> packOrder = c.is("GET", "api/v1/ranking/package/rule") || c.is("GET", "api/v1/recommend/packages")
                ? Comparator.comparingLong(this::ruleCount)
                : c.is("GET", "api/v1/ranking/package/follow") ? Comparator.comparingInt(p -> p.followers.size()) : null;
        if (packOrder != null) {
            return server.ok(top(c, new ArrayList<>(packages.values()), packOrder).stream().map(this::packageRow).collect(Collectors.toList()));
        }
        return null;
    }

    /** The first "count" (default 10) entries, highest first. */
    private <T> List<T> top(Call c, List<T> list, Comparator<T> order) {
        int count = c.query("count").isEmpty() ? 10 : Integer.parseInt(c.query("count"));
        return list.stream().sorted(order.reversed()).limit(count).collect(Collectors.toList());
    }

    /** One page ("page" from 1, "count" default 10) as {"list": [...]}. */
    private Reply page(Call c, List<?> all) {
        int page = c.query("page").isEmpty() ? 1 : Integer.parseInt(c.query("page"));
        int count = c.query("count").isEmpty() ? 10 : Integer.parseInt(c.query("count"));
        JsonObject data = new JsonObject();
        data.add("list", server.gson.toJsonTree(all.subList(Math.min(all.size(), (page - 1) * count), Math.min(all.size(), page * count))));
        return server.ok(data);
    }

    // ---- shares ----

    private Reply shares(Call c) {
        if (c.is("POST", "api/v1/share")) {
            JsonObject body = c.json();
            Share s = new Share();
            s.owner = c.user().uuid;
            s.fileId = UUID.randomUUID().toString().substring(0, 8);
            s.password = body.get("password").getAsString();
            s.type = body.get("type").getAsInt();
            s.versionCode = body.get("versionCode").getAsInt();
            s.count = body.get("count").getAsInt();
            s.remotePath = body.get("remotePath").getAsString();
            shares.put(s.fileId, s);
            return server.ok(shareRow(s));
        }
        if (c.is("GET", "api/v1/share")) {
            User me = c.user();
            // "data" is the page's array itself (10 a page, from 1), not {"list": ...}.
            int page = c.query("page").isEmpty() ? 1 : Integer.parseInt(c.query("page"));
            return server.ok(shares.values().stream().filter(s -> s.owner.equals(me.uuid)).skip((page - 1) * 10L).limit(10).map(this::shareRow).collect(Collectors.toList()));
        }
        if (c.is("GET", "api/v1/share/download/{}")) {
            User me = c.user();
            Share s = shares.get(c.arg(0));
            if (s == null || !s.password.equals(c.query("password"))) throw new Refused(404, "no share with this code and password");
            if (s.count <= 0) throw new Refused(403, "the share has no downloads left");
            s.count--;
            s.downloaders.add(me.uuid);
            return server.raw(s.remotePath);
        }
        if (c.is("GET", "api/v1/share/{}") || c.is("DELETE", "api/v1/share/{}")) {
            User me = c.user();
            Share s = shares.get(c.arg(0));
            if (s == null || !s.owner.equals(me.uuid)) throw new Refused(404, "no such share");
            if (c.method.equals("DELETE")) {
                shares.remove(s.fileId);
                return server.ok("deleted");
            }
            JsonArray users = new JsonArray();
            for (String uuid : s.downloaders) {
                JsonObject user = server.userShow(server.users.get(uuid), me);
                user.addProperty("isScore", false);
                users.add(user);
            }
            return server.json(200, users);
        }
        return null;
    }

    private JsonObject shareRow(Share s) {
        JsonObject row = new JsonObject();
        row.addProperty("fileId", s.fileId);
        row.addProperty("password", s.password);
        row.addProperty("type", s.type);
        row.addProperty("versionCode", s.versionCode);
        row.addProperty("count", s.count);
        row.addProperty("remotePath", s.remotePath);
        return row;
    }

    // ---- regex templates ----

    private Reply templates(Call c) {
        if (c.is("POST", "api/v1/template")) {
            User me = c.user();
            for (JsonElement e : c.jsonArray()) {
                Template t = new Template();
                t.id = nextId++;
                t.owner = me.uuid;
                t.description = e.getAsJsonObject().get("description").getAsString();
                t.value = e.getAsJsonObject().get("value").getAsString();
                templates.add(t);
            }
            return server.ok("saved");
        }
        if (c.is("GET", "api/v1/template")) {
            Map<String, Long> byOwner = templates.stream().collect(Collectors.groupingBy(t -> t.owner, LinkedHashMap::new, Collectors.counting()));
            List<JsonObject> list = new ArrayList<>();
            byOwner.forEach((uuid, n) -> {
                JsonObject user = server.userShow(server.users.get(uuid), c.userOrNull());
                user.addProperty("isScore", false);
                JsonObject row = new JsonObject();
                row.addProperty("count", n);
                row.add("user", user);
                list.add(row);
            });
            return page(c, list);
        }
        if (c.is("GET", "api/v1/template/{}")) {
            String owner = c.arg(0);
            return page(c, templates.stream().filter(t -> t.owner.equals(owner)).map(t -> {
                JsonObject row = new JsonObject();
                row.addProperty("id", t.id);
                row.addProperty("description", t.description);
                row.addProperty("value", t.value);
                return row;
            }).collect(Collectors.toList()));
        }
        return null;
    }

    // ---- uploads: a logo or a zip answers its URL, a ringtone its key under files/ ----

    private Reply uploads(Call c) {
        String what = c.is("POST", "api/v1/file/upload/package/logo") ? "logo"
                : c.is("POST", "api/v1/file/upload/rule/ring") ? "ring"
                : c.is("POST", "api/v1/file/upload/zip") ? "zip" : null;
        if (what == null) return null;
        String name = what + "-" + c.user().uuid + "-" + nextId++;
        String url = server.store(name, c.part("file"));
        return server.raw(what.equals("ring") ? name : url);
    }
}
