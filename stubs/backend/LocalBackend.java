/*
 * Stands in for the app's backend (the api, v1, home, event and caller-show servers that the app
 * reaches through app.feed.UrlConfig and app.api.EventSender). A small HTTP server on the JDK's
 * com.sun.net.httpserver, bound to the loopback address only. It reads each request the way the
 * app writes it (signed query for GET, signed JSON body, AES-encrypted unless plain, for POST/PUT),
 * checks "_sign" as app.ads3.RequestSigner makes it, and answers in the envelope the app parses
 * (status/statuscode, msg/error, model, ext). Every answer is computed from the request and the
 * server's own in-memory state: users made by v1/binduser, their coins, check-ins, likes, rewards
 * and the recorded reports. The show catalogue and the server's settings are read from
 * shows.json and settings.json in the data directory (system property "backend.data", default
 * stubs/backend). Media URLs point back at this server, which makes the bytes itself.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.googlecode.mp4parser.MemoryDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class LocalBackend {

    /** Error codes of the envelope; any nonzero status is a failure to the app. */
    static final int ERR_PARAM = 400, ERR_LOGIN = 401, ERR_SIGN = 403, ERR_NOT_FOUND = 404, ERR_DENIED = 409;

    /** The routes, matched case-insensitively against the end of the request path. */
    private static final String[] ROUTES = {
            "v1/binduser", "v1/getuser", "v1/blank", "v1/reward", "v1/deduct", "v1/rewarddo",
            "v1/rewarddoubledo", "v1/rewardpreview", "v1/checkismatch", "v1/jbhuowa", "v1/othertabs",
            "v1/bindsharecode", "v1/eventreport", "v1/defencebrushconfig", "v1/defencebrushisrisk",
            "v1/savesensorsproperties", "sensorsdata/track", "home/optimizeevent",
            "home/recommend2summary0602", "home/appoffnoticeweb", "home/checkversion",
            "home/getappconfig", "home/getappjsonconfig", "home/getcheckinsetting", "home/checkin",
            "home/dofirst", "home/setmemberflag", "charge/multipledo", "share/bindwechat",
            "show/index", "show/detail", "show/coin", "show/like-toggle", "show/show-list-search",
            "withdraw/withdrawlist", "v1/alipayprivatekeyget", "share/alipayrsasign", "share/bindalipay"};

    /** Reports that are only recorded. */
    private static final Set<String> RECORDED = new HashSet<>(Arrays.asList(
            "v1/eventreport", "v1/defencebrushconfig", "v1/savesensorsproperties", "sensorsdata/track",
            "home/optimizeevent", "home/recommend2summary0602", "sdk/event"));

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject settings;
    private final JsonObject catalogue;
    private final SecureRandom random = new SecureRandom();
    private Clock clock = Clock.systemDefaultZone();

    private final Map<String, User> usersByToken = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<Integer, Set<String>> likes = new HashMap<>();
    private final Map<String, Multiple> multiples = new HashMap<>();
    private final List<JsonObject> records = new ArrayList<>();
    private final List<String[]> checkinLog = new ArrayList<>();

    static class User {
        String id, token, time, device, openId, nickname, headImg, shareCode, boundShareCode;
        LocalDate registered;
        int coin;
        boolean newcomerClaimed;
        final Map<LocalDate, Integer> earned = new HashMap<>();
        final TreeSet<LocalDate> checkins = new TreeSet<>();
        final Set<String> claimed = new HashSet<>();
        final Map<String, String> flags = new HashMap<>();
    }

    static class Multiple {
        final String userId;
        final int coin, multiple;
        boolean done;

        Multiple(String userId, int coin, int multiple) {
            this.userId = userId;
            this.coin = coin;
            this.multiple = multiple;
        }
    }

    private LocalBackend(int port) throws IOException {
        File dir = new File(System.getProperty("backend.data", "stubs/backend"));
        settings = readJson(new File(dir, "settings.json"));
        catalogue = readJson(new File(dir, "shows.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "local-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the server on the loopback address; port 0 takes any free port (see getPort). */
    public static LocalBackend start(int port) throws IOException {
        LocalBackend backend = new LocalBackend(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value the app's base-URL setting takes: http://127.0.0.1:port/ */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort() + "/";
    }

    /** Lets a test move the server's day. */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /** Ids of the users made so far, in order. */
    public synchronized List<String> getUserIds() {
        List<String> ids = new ArrayList<>();
        for (User u : users) ids.add(u.id);
        return ids;
    }

    /** The recorded reports and track events ({kind, path, user, time, params}). */
    /** Sets one value of the settings, named by its dotted path (e.g. "ads.template"). */
    public synchronized void configure(String path, JsonElement value) {
        String[] keys = path.split("\\.");
        JsonObject node = settings;
        for (int i = 0; i < keys.length - 1; i++) {
            node = node.getAsJsonObject(keys[i]);
        }
        node.add(keys[keys.length - 1], value);
    }

    public synchronized List<JsonObject> getRecords() {
        return new ArrayList<>(records);
    }

    public static void main(String[] args) throws Exception {
        LocalBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("LocalBackend listening on " + backend.getBaseUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (serveWeb(ex, path)) {
                return;
            }
            if (path.startsWith("/media/")) {
                serveMedia(ex, path.substring("/media/".length()));
                return;
            }
            String route = routeOf(path);
            if (route == null) {
                send(ex, 404, fail(ERR_NOT_FOUND, "接口不存在"));
                return;
            }
            JsonObject params = readParams(ex);
            if (params == null) {
                send(ex, 200, fail(ERR_PARAM, "请求解析失败"));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                JsonObject app = appOf(params.has("_appid") ? str(params, "_appid") : "");
                if (app == null) {
                    answer = fail(ERR_SIGN, "应用不存在");
                } else if (!sign(params, str(app, "secret")).equals(str(params, "_sign"))) {
                    answer = fail(ERR_SIGN, "签名错误");
                } else {
                    answer = dispatch(route, path, params, app, baseUrl(ex));
                }
            }
            System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " -> " + answer.get("status")
                    + (answer.has("msg") ? " " + answer.get("msg") : ""));
            send(ex, 200, answer);
        } catch (RuntimeException e) {
            send(ex, 500, fail(500, "服务器错误: " + e));
        }
    }

    private static String routeOf(String rawPath) {
        String p = rawPath.toLowerCase(Locale.ROOT);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.matches(".*/sdk/[^/]+/[^/]+")) return "sdk/event";
        for (String r : ROUTES) {
            if (p.equals("/" + r) || p.endsWith("/" + r)) return r;
        }
        return null;
    }

    /** GET: the query; POST/PUT: the body, plain JSON or the AES form the app sends. */
    private JsonObject readParams(HttpExchange ex) throws IOException {
        JsonObject params = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                params.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.isEmpty()) return params;
        try {
            String json = body.startsWith("{") ? body : decrypt(body);
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
            return params;
        } catch (Exception e) {
            return null;
        }
    }

    /** The body encryption of app.ads3.AesEncryptor: Base64(IV(16) + AES/CBC/PKCS5(text)). */
    private String decrypt(String base64) throws Exception {
        byte[] all = Base64.getMimeDecoder().decode(base64);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(str(settings, "bodyKey").getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    /** md5 of the values sorted by key (as org.json's optString gives them) followed by the secret. */
    static String sign(JsonObject params, String secret) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (!"_sign".equals(e.getKey())) sorted.put(e.getKey(), text(e.getValue()));
        }
        StringBuilder sb = new StringBuilder();
        for (String v : sorted.values()) sb.append(v);
        sb.append(secret);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A value as org.json's optString writes it: strings as is, objects and arrays as JSON text. */
    private static String text(JsonElement v) {
        if (v == null || v.isJsonNull()) return "null";
        if (v.isJsonPrimitive()) return v.getAsString();
        StringBuilder sb = new StringBuilder();
        writeOrgJson(v, sb);
        return sb.toString();
    }

    private static void writeOrgJson(JsonElement v, StringBuilder sb) {
        if (v.isJsonObject()) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                if (!first) sb.append(',');
                first = false;
                quote(e.getKey(), sb);
                sb.append(':');
                writeOrgJson(e.getValue(), sb);
            }
            sb.append('}');
        } else if (v.isJsonArray()) {
            sb.append('[');
            boolean first = true;
            for (JsonElement e : v.getAsJsonArray()) {
                if (!first) sb.append(',');
                first = false;
                writeOrgJson(e, sb);
            }
            sb.append(']');
        } else if (v.isJsonNull()) {
            sb.append("null");
        } else if (v.getAsJsonPrimitive().isString()) {
            quote(v.getAsString(), sb);
        } else {
            sb.append(v.getAsString());
        }
    }

    private static void quote(String s, StringBuilder sb) {
        sb.append('"');
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': case '\\': case '/': sb.append('\\').append(c); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c <= 0x1F) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        sb.append('"');
    }

    private JsonObject appOf(String appid) {
        for (JsonElement e : settings.getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            if (appid.equals(str(app, "key")) || appid.equals(str(app, "appId"))) return app;
        }
        return null;
    }

    private static String baseUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            InetSocketAddress local = ex.getLocalAddress();
            host = local.getAddress().getHostAddress() + ":" + local.getPort();
        }
        return "http://" + host + "/";
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ------------------------------------------------------------------ envelope

    private JsonObject ok(JsonElement model, User user) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("statuscode", 0);
        o.addProperty("msg", "");
        o.addProperty("error", "");
        o.addProperty("timestamp", clock.millis());
        if (model != null) o.add("model", model);
        if (user != null) o.add("ext", ext(user));
        return o;
    }

    private JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("statuscode", code);
        o.addProperty("msg", msg);
        o.addProperty("error", msg);
        o.addProperty("timestamp", clock.millis());
        return o;
    }

    /** The user block the app reads as ext (BaseResponse.ResExt and app.model.UserInfo). */
    private JsonObject ext(User u) {
        JsonObject ext = new JsonObject();
        ext.addProperty("uid", u.id);
        ext.addProperty("token", u.token);
        ext.addProperty("coin", u.coin);
        ext.addProperty("cash", cash(u.coin));
        ext.addProperty("bonusCash", cash(u.coin));
        ext.addProperty("today", u.earned.getOrDefault(today(), 0));
        ext.addProperty("ltype", u.openId != null ? 1 : 0);
        ext.addProperty("sc", u.shareCode);
        ext.addProperty("systime", now());
        ext.addProperty("ts", String.valueOf(clock.millis()));
        return ext;
    }

    private double cash(int coin) {
        return Math.round(coin * 100.0 / settings.get("coinsPerYuan").getAsInt()) / 100.0;
    }

    // ------------------------------------------------------------------ endpoints

    private JsonObject dispatch(String route, String path, JsonObject p, JsonObject app, String base) {
        User user = usersByToken.get(str(p, "_token"));
        if (RECORDED.contains(route)) return record(route, path, p, user);
        switch (route) {
            case "v1/binduser": return bindUser(p);
            case "v1/checkismatch": return checkIsMatch(p, app);
            case "v1/jbhuowa": return adConfig(p, app, user);
            case "home/getappconfig":
            case "home/getappjsonconfig": return appConfig();
            case "home/appoffnoticeweb": return notice();
            case "home/checkversion": return checkVersion(p);
            case "show/index": return showIndex(p, user, base);
            case "show/detail": return showDetail(p, user, base);
            case "show/show-list-search": return showSearch(p, user, base);
            default:
                break;
        }
        if (user == null) return fail(ERR_LOGIN, "用户未登录");
        switch (route) {
            case "v1/getuser": return ok(navigator(user), user);
            case "v1/blank": return ok(null, user);
            case "v1/reward": return changeCoin(p, user, 1);
            case "v1/deduct": return changeCoin(p, user, -1);
            case "v1/rewarddo":
            case "v1/rewarddoubledo": return rewardTask(route, p, user);
            case "v1/rewardpreview": return rewardPreview(p, user);
            case "v1/othertabs": return otherTabs(p, user, base);
            case "v1/bindsharecode": return bindShareCode(p, user);
            case "v1/defencebrushisrisk": return isRisk(p, user);
            case "home/getcheckinsetting": return checkinSetting(user);
            case "home/checkin": return checkin(p, user);
            case "home/dofirst": return doFirst(user);
            case "home/setmemberflag": return setMemberFlag(p, path, user);
            case "charge/multipledo": return multipleDo(p, user);
            case "share/bindwechat": return bindWechat(p, user);
            case "show/coin": return showCoin(p, user);
            case "show/like-toggle": return likeToggle(p, user);
            case "withdraw/withdrawlist": return withdrawList(user);
            case "v1/alipayprivatekeyget": return alipayApp(app);
            case "share/alipayrsasign": return alipaySign(p);
            case "share/bindalipay": return bindAlipay(p, user);
            default: return fail(ERR_NOT_FOUND, "接口不存在");
        }
    }

    /** Finds the user by token, WeChat openid or device, or makes a new one. */
    private JsonObject bindUser(JsonObject p) {
        User user = usersByToken.get(str(p, "_token"));
        String openId = str(p, "id");
        String device = deviceOf(p);
        for (int i = 0; user == null && i < users.size(); i++) {
            User u = users.get(i);
            if (!openId.isEmpty() && openId.equals(u.openId)) user = u;
        }
        for (int i = 0; user == null && !device.isEmpty() && i < users.size(); i++) {
            if (device.equals(users.get(i).device)) user = users.get(i);
        }
        if (user == null) {
            user = new User();
            user.id = String.valueOf(100001 + users.size());
            user.token = newKey();
            user.registered = today();
            user.time = now();
            user.device = device;
            user.shareCode = Long.toString(Long.parseLong(user.id) * 7 + 13, 36).toUpperCase(Locale.ROOT);
            users.add(user);
            usersByToken.put(user.token, user);
        }
        JsonObject model = navigator(user);
        model.addProperty("time", user.time);
        model.addProperty("isNewMember", user.registered.equals(today()));
        return ok(model, user);
    }

    /** The device the request comes from: the ids inside _pData, else _imei2. */
    private static String deviceOf(JsonObject p) {
        String pData = str(p, "_pData");
        if (!pData.isEmpty()) {
            try {
                JsonObject ids = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(pData),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                for (String k : new String[]{"androidId", "_imei", "mac"}) {
                    if (!str(ids, k).isEmpty()) return k + ":" + str(ids, k);
                }
            } catch (RuntimeException ignored) {
            }
        }
        return str(p, "_imei2").isEmpty() ? "" : "imei:" + str(p, "_imei2");
    }

    /** What app.feed.Navigator and QfqUserInfoModel read from the user model. */
    private JsonObject navigator(User u) {
        JsonObject m = new JsonObject();
        m.addProperty("id", u.id);
        m.addProperty("status", u.openId != null ? 1 : 0);
        m.addProperty("needBind", u.openId == null);
        m.addProperty("bindShareCode", u.boundShareCode == null ? "" : u.boundShareCode);
        m.addProperty("primaryKey", u.headImg == null ? "" : u.headImg);
        m.addProperty("secondaryKey", u.nickname == null ? "" : u.nickname);
        return m;
    }

    private JsonObject checkIsMatch(JsonObject p, JsonObject app) {
        JsonObject m = new JsonObject();
        m.addProperty("isMatch", !contains(app.getAsJsonArray("reviewChannels"), str(p, "_ch")));
        return ok(m, null);
    }

    /** The ad config (AdConfigBean.AdConfigModel) for the app and channel that ask. */
    private JsonObject adConfig(JsonObject p, JsonObject app, User user) {
        record("v1/jbhuowa", "v1/Jbhuowa", p, user);
        JsonObject ads = settings.getAsJsonObject("ads");
        JsonObject m = new JsonObject();
        m.addProperty("appId", app.get("appId").getAsInt());
        m.addProperty("channel", str(p, "_ch"));
        m.addProperty("turn", ads.get("turn").getAsInt());
        m.addProperty("adTurn", ads.get("adTurn").getAsInt());
        m.addProperty("adPopConfirm", ads.get("adPopConfirm").getAsInt());
        m.addProperty("off", 0);
        m.addProperty("day", user == null ? 0 : (int) (today().toEpochDay() - user.registered.toEpochDay()));
        m.addProperty("register_time", user == null ? 0 : parseTime(user.time));
        m.add("platform", ads.getAsJsonArray("platform").deepCopy());
        if (ads.has("priority")) {
            m.add("priority", ads.get("priority").deepCopy());
        }
        String csjId = "";
        for (JsonElement e : ads.getAsJsonArray("platform")) {
            if ("csj".equals(str(e.getAsJsonObject(), "channel"))) csjId = str(e.getAsJsonObject(), "id");
        }
        JsonArray positions = new JsonArray();
        int n = 0;
        for (JsonElement e : ads.getAsJsonArray("positions")) {
            JsonObject pos = e.getAsJsonObject().deepCopy();
            ++n;
            if (!pos.has("csj")) {
                pos.addProperty("csj", csjId + String.format("%03d", n));
            }
            if (!pos.has("priority2020") && ads.has("priority2020")) {
                pos.add("priority2020", ads.get("priority2020").deepCopy());
            }
            if (!pos.has("originalities") && ads.has("originalities")) {
                pos.add("originalities", ads.get("originalities").deepCopy());
            }
            pos.addProperty("cache", 1);
            pos.addProperty("desc", str(pos, "code"));
            positions.add(pos);
        }
        m.add("position", positions);
        if (ads.has("template")) {
            m.add("template", ads.get("template").deepCopy());
        }
        return ok(m, user);
    }

    /** The app config, valid until expiredAt (now + the configured lifetime). */
    private JsonObject appConfig() {
        JsonObject conf = settings.getAsJsonObject("appConfig");
        JsonObject m = conf.getAsJsonObject("values").deepCopy();
        m.addProperty("expiredAt", clock.millis() + conf.get("ttlMinutes").getAsLong() * 60_000L);
        return ok(m, null);
    }

    /** An off-line notice only when the settings hold one. */
    private JsonObject notice() {
        JsonObject n = settings.getAsJsonObject("notice");
        return ok(n == null ? null : n.deepCopy(), null);
    }

    /** A model only when the settings name a version newer than the app's _av. */
    private JsonObject checkVersion(JsonObject p) {
        JsonObject latest = settings.getAsJsonObject("latestVersion");
        if (latest == null || compareVersions(str(latest, "version"), str(p, "_av")) <= 0) return ok(null, null);
        return ok(latest.deepCopy(), null);
    }

    private JsonObject record(String route, String path, JsonObject p, User user) {
        JsonObject r = new JsonObject();
        r.addProperty("kind", route);
        r.addProperty("path", path);
        r.addProperty("user", user == null ? "" : user.id);
        r.addProperty("time", now());
        r.add("params", p.deepCopy());
        records.add(r);
        int count = 0;
        for (JsonObject o : records) if (route.equals(str(o, "kind")) && str(o, "user").equals(str(r, "user"))) count++;
        JsonObject m = new JsonObject();
        m.addProperty("count", count);
        return ok(m, user);
    }

    private JsonObject changeCoin(JsonObject p, User u, int sign) {
        int coin = p.has("coin") ? p.get("coin").getAsInt() : 0;
        if (coin <= 0) return fail(ERR_PARAM, "金币数量错误");
        if (sign < 0 && coin > u.coin) return fail(ERR_DENIED, "金币不足");
        addCoin(u, sign * coin);
        JsonObject m = new JsonObject();
        m.addProperty("coin", coin);
        return ok(m, u);
    }

    /** RewardDo / RewardDoubleDo: each task id pays once a day per action. */
    private JsonObject rewardTask(String route, JsonObject p, User u) {
        int coin = p.has("coin") ? p.get("coin").getAsInt() : 0;
        String key = today() + "|" + route + "|" + str(p, "id");
        if (coin <= 0) return fail(ERR_PARAM, "金币数量错误");
        if (!u.claimed.add(key)) return fail(ERR_DENIED, "今日已领取");
        addCoin(u, coin);
        JsonObject m = new JsonObject();
        m.addProperty("coin", coin);
        return ok(m, u);
    }

    /** The reward tasks not yet paid today, at most count of them. */
    private JsonObject rewardPreview(JsonObject p, User u) {
        int count = p.has("count") ? p.get("count").getAsInt() : Integer.MAX_VALUE;
        JsonArray list = new JsonArray();
        for (JsonElement e : settings.getAsJsonArray("rewardTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (list.size() >= count) break;
            if (u.claimed.contains(today() + "|v1/rewarddo|" + str(t, "id"))) continue;
            list.add(t.deepCopy());
        }
        JsonObject m = new JsonObject();
        m.add("list", list);
        return ok(m, u);
    }

    private JsonObject otherTabs(JsonObject p, User u, String base) {
        JsonObject tabs = new JsonObject();
        JsonObject all = settings.getAsJsonObject("tabs");
        for (String flag : str(p, "flags").split(",")) {
            if (!all.has(flag)) continue;
            JsonArray cards = new JsonArray();
            for (JsonElement e : all.getAsJsonArray(flag)) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                String page = str(c, "page");
                c.remove("page");
                c.addProperty("icon", base + "media/card/" + c.get("id").getAsInt() + ".png");
                JsonObject setting = new JsonObject();
                setting.addProperty("name", str(c, "title"));
                setting.addProperty("url", base + "media/page/" + page + ".html");
                c.add("actionSetting", setting);
                cards.add(c);
            }
            tabs.add(flag, cards);
        }
        JsonObject m = new JsonObject();
        m.add("tabs", tabs);
        return ok(m, u);
    }

    private JsonObject bindShareCode(JsonObject p, User u) {
        String code = str(p, "shareCode").toUpperCase(Locale.ROOT);
        User owner = null;
        for (User o : users) if (o.shareCode.equals(code)) owner = o;
        if (owner == null) return fail(ERR_NOT_FOUND, "邀请码不存在");
        if (owner == u) return fail(ERR_DENIED, "不能绑定自己的邀请码");
        if (u.boundShareCode != null) return fail(ERR_DENIED, "已绑定过邀请码");
        u.boundShareCode = code;
        JsonObject m = new JsonObject();
        m.addProperty("shareCode", code);
        m.addProperty("inviter", owner.id);
        return ok(m, u);
    }

    /** A device token counts as risky once more than two users have reported it. */
    private JsonObject isRisk(JsonObject p, User u) {
        record("v1/defencebrushisrisk", "v1/DefenceBrushIsRisk", p, u);
        Set<String> ids = new HashSet<>();
        String token = str(p, "deviceToken");
        for (JsonObject r : records) {
            if ("v1/defencebrushisrisk".equals(str(r, "kind")) && token.equals(str(r.getAsJsonObject("params"), "deviceToken"))) {
                ids.add(str(r, "user"));
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("isRisk", !token.isEmpty() && ids.size() > 2);
        return ok(m, u);
    }

    // ------------------------------------------------------------------ check-in and rewards

    /** Consecutive check-in days ending on the given day (0 when that day has none). */
    private static int streak(User u, LocalDate last) {
        int n = 0;
        for (LocalDate d = last; u.checkins.contains(d); d = d.minusDays(1)) n++;
        return n;
    }

    /** Today's day in the current 7-day cycle (1 to 7), the day the check-in dialogs mark to claim. */
    private int keepDays(User u) {
        LocalDate today = today();
        if (u.checkins.contains(today)) return (streak(u, today) - 1) % 7 + 1;
        return streak(u, today.minusDays(1)) % 7 + 1;
    }

    private JsonObject checkinSetting(User u) {
        JsonObject c = settings.getAsJsonObject("checkin");
        JsonObject np = settings.getAsJsonObject("newcomer");
        boolean done = u.checkins.contains(today());
        int keep = keepDays(u);
        JsonObject m = new JsonObject();
        m.addProperty("activate", true);
        m.addProperty("ischeckin", true);
        m.addProperty("checkinIsOpen", true);
        m.addProperty("checkinTimes", 7);
        m.addProperty("checkinCountdown", 0);
        m.addProperty("countdown", c.get("countdown").getAsInt());
        m.addProperty("isautocheckin", c.get("autoCheckin").getAsBoolean());
        m.addProperty("isAutoEjectWindow", c.get("autoEjectWindow").getAsBoolean());
        m.addProperty("checkinCloseAble", 1);
        m.addProperty("isDisplayRPBtn", true);
        m.addProperty("isDoubleCheckin", true);
        m.addProperty("checkVideoType", 1);
        m.addProperty("checkinFromGeneral", c.get("general").getAsInt());
        m.addProperty("checkinKeepDays", keep);
        m.addProperty("checkinRemain", done ? 0 : 1);
        m.add("checkinCoinList", c.getAsJsonArray("coins").deepCopy());
        JsonArray styles = new JsonArray();
        for (int i = 0; i < 7; i++) styles.add(i < (done ? keep : keep - 1) ? 1 : 0);
        m.add("checkinList", styles);
        m.addProperty("firstReward", np.get("reward").getAsInt());
        m.addProperty("firstTitle", str(np, "title"));
        m.addProperty("firstStatus", u.newcomerClaimed ? 0 : 1);
        m.addProperty("firstCountdown", np.get("countdown").getAsInt());
        JsonArray notices = new JsonArray();
        for (int i = checkinLog.size() - 1; i >= 0 && notices.size() < 10; i--) {
            JsonObject n = new JsonObject();
            String id = checkinLog.get(i)[0];
            n.addProperty("name", id.substring(0, 2) + "**" + id.substring(id.length() - 2));
            n.addProperty("value", checkinLog.get(i)[1]);
            notices.add(n);
        }
        m.add("noticeList", notices);
        return ok(m, u);
    }

    /** checkinType 0 pays the general amount, 1 (after the video) the amount of the cycle day. */
    private JsonObject checkin(JsonObject p, User u) {
        LocalDate today = today();
        if (u.checkins.contains(today)) return fail(ERR_DENIED, "今日已签到");
        JsonObject c = settings.getAsJsonObject("checkin");
        int day = keepDays(u);
        int type = p.has("checkinType") ? p.get("checkinType").getAsInt() : 0;
        int coin = type == 1 ? c.getAsJsonArray("coins").get(day - 1).getAsInt() : c.get("general").getAsInt();
        u.checkins.add(today);
        addCoin(u, coin);
        checkinLog.add(new String[]{u.id, String.valueOf(coin)});
        int times = c.get("multiple").getAsInt();
        String key = newKey();
        multiples.put(key, new Multiple(u.id, coin, times));
        JsonObject mult = new JsonObject();
        mult.addProperty("mutiple", times);
        mult.addProperty("key", key);
        JsonObject m = new JsonObject();
        m.addProperty("coin", coin);
        m.add("mutiple", mult);
        return ok(m, u);
    }

    /** Pays the rest of a multiplied reward once for its key. */
    private JsonObject multipleDo(JsonObject p, User u) {
        Multiple mult = multiples.get(str(p, "code"));
        if (mult == null || !mult.userId.equals(u.id)) return fail(ERR_NOT_FOUND, "翻倍奖励不存在");
        if (mult.done) return fail(ERR_DENIED, "奖励已翻倍");
        mult.done = true;
        int extra = mult.coin * (mult.multiple - 1);
        addCoin(u, extra);
        JsonObject m = new JsonObject();
        m.addProperty("coin", extra);
        return ok(m, u);
    }

    /** The newcomer red packet, claimed once per user. */
    private JsonObject doFirst(User u) {
        if (u.newcomerClaimed) return fail(ERR_DENIED, "新人奖励已领取");
        u.newcomerClaimed = true;
        int coin = settings.getAsJsonObject("newcomer").get("reward").getAsInt();
        addCoin(u, coin);
        JsonObject m = new JsonObject();
        m.addProperty("coin", coin);
        return ok(m, u);
    }

    private JsonObject setMemberFlag(JsonObject p, String path, User u) {
        u.flags.put(str(p, "type"), str(p, "value"));
        return record("home/setmemberflag", path, p, u);
    }

    private JsonObject bindWechat(JsonObject p, User u) {
        String openId = str(p, "openId");
        if (openId.isEmpty()) return fail(ERR_PARAM, "参数错误");
        if (openId.equals(u.openId)) return fail(ERR_DENIED, "该微信号已绑定，无需重复绑定");
        for (User o : users) {
            if (o != u && openId.equals(o.openId)) return fail(ERR_DENIED, "该微信号已绑定其他账号");
        }
        u.openId = openId;
        u.nickname = str(p, "nickname");
        u.headImg = str(p, "headImgUrl");
        return ok(navigator(u), u);
    }

    private JsonObject withdrawList(User u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : settings.getAsJsonArray("withdraw")) {
            JsonObject w = e.getAsJsonObject();
            int coin = w.get("coin").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("coin", coin);
            item.addProperty("remain", w.get("times").getAsInt());
            item.addProperty("status", u.coin >= coin ? 1 : 0);
            item.addProperty("message", String.format(Locale.ROOT, "满%d金币可提现%.2f元", coin, cash(coin)));
            JsonObject support = new JsonObject();
            support.addProperty("weixin", true);
            support.addProperty("zhifubao", true);
            item.add("drawtypesupport", support);
            list.add(item);
        }
        JsonObject bind = new JsonObject();
        bind.addProperty("wechat", u.openId != null ? 1 : 0);
        bind.addProperty("alipay", alipayIds.containsKey(u) ? 1 : 0);
        JsonObject m = new JsonObject();
        m.add("list", list);
        m.add("bind", bind);
        m.addProperty("wechat", u.openId != null ? 1 : 0);
        m.addProperty("todayVideoTime", 0);
        return ok(m, u);
    }

    private void addCoin(User u, int coin) {
        u.coin += coin;
        if (coin > 0) u.earned.merge(today(), coin, Integer::sum);
    }

    // ------------------------------------------------------------------ caller shows

    private JsonObject show(JsonObject s, User u, String base) {
        int id = s.get("id").getAsInt();
        String media = base + "media/show/" + id + "/";
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", str(s, "title"));
        o.addProperty("nickname", str(s, "nickname"));
        o.addProperty("labelId", s.getAsJsonArray("labels").get(0).getAsInt());
        o.addProperty("canPlay", true);
        o.addProperty("cover", media + "cover.png");
        o.addProperty("detailcover", media + "detail.png");
        o.addProperty("video", media + "video.mp4");
        o.addProperty("audio", media + "audio.wav");
        Set<String> likers = likes.getOrDefault(id, new HashSet<>());
        JsonObject star = new JsonObject();
        star.addProperty("count", s.get("likes").getAsLong() + likers.size());
        star.addProperty("islike", u != null && likers.contains(u.id));
        o.add("star", star);
        return o;
    }

    private JsonObject findShow(int id) {
        for (JsonElement e : catalogue.getAsJsonArray("shows")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** One page (pn from 1) of a list, with nextPage set in model. */
    private JsonArray page(List<JsonObject> all, JsonObject p, JsonObject model, User u, String base) {
        int size = catalogue.get("pageSize").getAsInt();
        int pn = Math.max(1, p.has("pn") ? p.get("pn").getAsInt() : 1);
        JsonArray out = new JsonArray();
        for (int i = (pn - 1) * size; i < Math.min(all.size(), pn * size); i++) out.add(show(all.get(i), u, base));
        model.addProperty("nextPage", pn * size < all.size());
        return out;
    }

    private JsonObject showIndex(JsonObject p, User u, String base) {
        int label = p.has("labelid") ? p.get("labelid").getAsInt() : 1;
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("shows")) {
            if (contains(e.getAsJsonObject().getAsJsonArray("labels"), String.valueOf(label))) all.add(e.getAsJsonObject());
        }
        JsonObject m = new JsonObject();
        m.add("label", catalogue.getAsJsonArray("labels").deepCopy());
        m.addProperty("isOpenDetail", true);
        m.add("show", page(all, p, m, u, base));
        return ok(m, u);
    }

    private JsonObject showDetail(JsonObject p, User u, String base) {
        JsonObject s = findShow(p.has("id") ? p.get("id").getAsInt() : 0);
        if (s == null) return fail(ERR_NOT_FOUND, "视频不存在");
        return ok(show(s, u, base), u);
    }

    /** With a key: the shows whose title or author holds it; without, or when none does: keywords and label groups. */
    private JsonObject showSearch(JsonObject p, User u, String base) {
        String key = str(p, "key").trim().toLowerCase(Locale.ROOT);
        JsonObject m = new JsonObject();
        m.add("searchkeys", catalogue.getAsJsonArray("searchkeys").deepCopy());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("shows")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "title").toLowerCase(Locale.ROOT).contains(key) || str(s, "nickname").toLowerCase(Locale.ROOT).contains(key)) {
                found.add(s);
            }
        }
        if (key.isEmpty() || found.isEmpty()) {
            JsonArray groups = new JsonArray();
            for (JsonElement l : catalogue.getAsJsonArray("labels")) {
                JsonArray list = new JsonArray();
                for (JsonElement e : catalogue.getAsJsonArray("shows")) {
                    if (contains(e.getAsJsonObject().getAsJsonArray("labels"), str(l.getAsJsonObject(), "id"))) {
                        list.add(show(e.getAsJsonObject(), u, base));
                    }
                }
                JsonObject g = new JsonObject();
                g.addProperty("label", str(l.getAsJsonObject(), "text"));
                g.add("list", list);
                groups.add(g);
            }
            m.add("labellist", groups);
            m.add("show", new JsonArray());
            m.addProperty("nextPage", false);
            return ok(m, u);
        }
        m.add("show", page(found, p, m, u, base));
        return ok(m, u);
    }

    private JsonObject likeToggle(JsonObject p, User u) {
        int id = p.has("showid") ? p.get("showid").getAsInt() : 0;
        JsonObject s = findShow(id);
        if (s == null) return fail(ERR_NOT_FOUND, "视频不存在");
        Set<String> likers = likes.computeIfAbsent(id, k -> new HashSet<>());
        boolean liked = likers.add(u.id);
        if (!liked) likers.remove(u.id);
        JsonObject m = new JsonObject();
        m.addProperty("islike", liked);
        m.addProperty("count", s.get("likes").getAsLong() + likers.size());
        return ok(m, u);
    }

    /** Coins for a show action (type), a limited number of times a day, with a doubling key. */
    private JsonObject showCoin(JsonObject p, User u) {
        JsonObject conf = settings.getAsJsonObject("showCoin");
        String type = str(p, "type");
        JsonObject m = new JsonObject();
        int used = 0;
        for (String k : u.claimed) if (k.startsWith(today() + "|show/coin|" + type + "|")) used++;
        JsonElement amount = conf.getAsJsonObject("coins").get(type);
        if (amount == null || used >= conf.get("timesPerDay").getAsInt()) {
            m.addProperty("coin", 0);
            m.addProperty("result", false);
            return ok(m, u);
        }
        int coin = amount.getAsInt();
        u.claimed.add(today() + "|show/coin|" + type + "|" + used);
        addCoin(u, coin);
        String key = newKey();
        multiples.put(key, new Multiple(u.id, coin, 2));
        JsonObject mult = new JsonObject();
        mult.addProperty("key", key);
        mult.addProperty("mutiple", 2);
        m.addProperty("coin", coin);
        m.addProperty("result", true);
        m.add("mutiple", mult);
        return ok(m, u);
    }

    // ------------------------------------------------------------------ media

    /** show/<id>/{cover,detail}.png, video.mp4, audio.wav; card/<id>.png; page/<name>.html */
    private void serveMedia(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        byte[] bytes = null;
        String type = "application/octet-stream";
        if (parts.length == 3 && "show".equals(parts[0]) && parts[1].matches("\\d+")) {
            JsonObject s;
            synchronized (this) {
                s = findShow(Integer.parseInt(parts[1]));
            }
            if (s != null) {
                int rgb = Integer.parseInt(str(s, "color"), 16);
                switch (parts[2]) {
                    case "cover.png": bytes = png(rgb, 36, 64); type = "image/png"; break;
                    case "detail.png": bytes = png(rgb, 72, 128); type = "image/png"; break;
                    case "video.mp4": bytes = mp4(); type = "video/mp4"; break;
                    case "audio.wav": bytes = wav(); type = "audio/wav"; break;
                    default: break;
                }
            }
        } else if (parts.length == 2 && "card".equals(parts[0]) && parts[1].matches("\\d+\\.png")) {
            bytes = png(0xFFB300, 48, 48);
            type = "image/png";
        } else if (parts.length == 2 && "page".equals(parts[0]) && parts[1].matches("[a-z0-9_]+\\.html")) {
            String name = parts[1].substring(0, parts[1].length() - 5);
            bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                    + "</title></head><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        }
        if (bytes == null) {
            send(ex, 404, fail(ERR_NOT_FOUND, "文件不存在"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int rgb, int w, int h) {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /**
     * An MP4 holding a quarter second of silent AAC-LC audio (44.1 kHz mono, one track, no picture):
     * ADTS frames written here and muxed into ISO boxes by isoparser.
     */
    static byte[] mp4() {
        byte[] silence = {0x00, (byte) 0xC8, 0x00, (byte) 0x80, 0x23, (byte) 0x80};
        int frameLength = 7 + silence.length;
        ByteBuffer adts = ByteBuffer.allocate(11 * frameLength);
        for (int i = 0; i < 11; i++) {
            // syncword, MPEG-4, no CRC; AAC LC, sampling index 4 (44.1 kHz), 1 channel; frame length; buffer fullness 0x7FF
            adts.put((byte) 0xFF).put((byte) 0xF1).put((byte) ((1 << 6) | (4 << 2)))
                    .put((byte) ((1 << 6) | (frameLength >> 11))).put((byte) (frameLength >> 3))
                    .put((byte) (((frameLength & 7) << 5) | 0x1F)).put((byte) 0xFC).put(silence);
        }
        try {
            Movie movie = new Movie();
            movie.addTrack(new AACTrackImpl(new MemoryDataSourceImpl(adts.array())));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new DefaultMp4Builder().build(movie)
                    .writeContainer(Channels.newChannel(out));
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A tenth of a second of 8 kHz 8-bit mono silence. */
    static byte[] wav() {
        int n = 800;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 0x80);
        return b.array();
    }

    // ------------------------------------------------------------------ helpers

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(clock.millis()));
    }

    private static long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    private String newKey() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null) return false;
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static JsonObject readJson(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ web pages, WeChat and Alipay (A3)

    /** WeChat sign-in: access token -> openid, openid -> the profile made for it. */
    private final Map<String, String> wxTokens = new HashMap<>();
    private final Map<User, String> alipayIds = new HashMap<>();
    private java.security.KeyPair alipayKeys;

    /** The WeChat openid bound to the user, or null. */
    public synchronized String getWechatOpenId(String userId) {
        for (User u : users) if (u.id.equals(userId)) return u.openId;
        return null;
    }

    /** The Alipay user id bound to the user, or null. */
    public synchronized String getAlipayUserId(String userId) {
        for (User u : users) if (u.id.equals(userId)) return alipayIds.get(u);
        return null;
    }

    /**
     * The in-app web pages (plain HTML calling the app's JS bridges) and WeChat's sign-in api
     * (sns/...), which the app reaches through the same base URL setting. False for anything else.
     */
    private boolean serveWeb(HttpExchange ex, String path) throws IOException {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/sns/")) {
            JsonObject q = readParams(ex);
            JsonObject answer;
            synchronized (this) {
                // Only the access_token and userinfo calls are answered here. Any other sns path,
                // such as WeChat's refresh_token call, gets errcode 40001 in this stub, while
                // WeChat serves it.
                answer = p.equals("/sns/oauth2/access_token") ? wxAccessToken(q)
                        : p.equals("/sns/userinfo") ? wxUserInfo(q) : wxError(40001, "invalid api");
            }
            System.out.println("[backend] GET " + p + " -> " + (answer.has("errcode") ? answer.get("errcode") : 0));
            send(ex, 200, answer);
            return true;
        }
        String html = page(p.substring(1), ex.getRequestURI().getRawQuery());
        if (html == null) return false;
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        System.out.println("[backend] GET " + p + " -> page");
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }

    /** code -> openid: the same app and code always give the same WeChat user. */
    private JsonObject wxAccessToken(JsonObject q) {
        String appId = str(q, "appid"), code = str(q, "code");
        // No secret is checked here, unlike WeChat, which rejects a wrong appsecret. A code can
        // also be exchanged any number of times, always giving the same openid, while WeChat
        // accepts each code only once.
        if (appId.isEmpty() || code.isEmpty() || !"authorization_code".equals(str(q, "grant_type"))) {
            return wxError(40029, "invalid code");
        }
        String openId = "o" + digest(appId + "|" + code).substring(0, 27);
        String token = newKey();
        // Tokens stay valid for the life of this server despite expires_in 7200, while WeChat's
        // expire after that time.
        wxTokens.put(token, openId);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", 7200);
        o.addProperty("refresh_token", newKey());
        o.addProperty("openid", openId);
        o.addProperty("scope", "snsapi_userinfo");
        // unionid is always returned here. WeChat gives it only when the app is bound to an open
        // platform account.
        o.addProperty("unionid", "u" + digest(openId).substring(0, 27));
        return o;
    }

    private JsonObject wxUserInfo(JsonObject q) {
        String openId = wxTokens.get(str(q, "access_token"));
        if (openId == null || !openId.equals(str(q, "openid"))) return wxError(40001, "invalid access_token");
        JsonObject o = new JsonObject();
        o.addProperty("openid", openId);
        o.addProperty("unionid", "u" + digest(openId).substring(0, 27));
        o.addProperty("nickname", "微信用户" + openId.substring(openId.length() - 4));
        o.addProperty("sex", 0);
        o.addProperty("province", "");
        o.addProperty("city", "");
        o.addProperty("country", "CN");
        o.addProperty("language", "zh_CN");
        // headimgurl is a path relative to this server, while WeChat gives an absolute image URL.
        o.addProperty("headimgurl", "media/card/1.png");
        return o;
    }

    /** The Alipay app that the app's own Alipay account answers for (made from the app id). */
    private JsonObject alipayApp(JsonObject app) {
        JsonObject m = new JsonObject();
        m.addProperty("aliPayId", String.format(Locale.ROOT, "2021%012d", app.get("appId").getAsLong()));
        m.addProperty("pid", String.format(Locale.ROOT, "2088%012d", app.get("appId").getAsLong()));
        return ok(m, null);
    }

    /** Signs the auth request text with the server's RSA2 key (SHA256withRSA, Base64). */
    private JsonObject alipaySign(JsonObject p) {
        String content = str(p, "content");
        if (content.isEmpty()) return fail(ERR_PARAM, "参数错误");
        try {
            if (alipayKeys == null) {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                alipayKeys = generator.generateKeyPair();
            }
            java.security.Signature signer = java.security.Signature.getInstance("SHA256withRSA");
            signer.initSign(alipayKeys.getPrivate());
            signer.update(content.getBytes(StandardCharsets.UTF_8));
            JsonObject m = new JsonObject();
            m.addProperty("sign", java.net.URLEncoder.encode(Base64.getEncoder().encodeToString(signer.sign()), "UTF-8"));
            return ok(m, null);
        } catch (Exception e) {
            return fail(500, "签名失败");
        }
    }

    /** Binds the Alipay account that the auth code stands for; one account per user. */
    private JsonObject bindAlipay(JsonObject p, User u) {
        String code = str(p, "code");
        if (code.isEmpty()) return fail(ERR_PARAM, "参数错误");
        String alipayUser = "2088" + digest(code).substring(0, 12);
        for (Map.Entry<User, String> e : alipayIds.entrySet()) {
            if (e.getKey() != u && e.getValue().equals(alipayUser)) return fail(ERR_DENIED, "该支付宝已绑定其他账号");
        }
        alipayIds.put(u, alipayUser);
        JsonObject m = new JsonObject();
        m.addProperty("alipayUserId", alipayUser);
        return ok(m, u);
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The page at the path, or null when there is none. Each page shows its text and calls the JS
     * bridges the app adds to its web screens (QFQ, QFQ2019, QFQ_SYSTEM, DRQFQ), where present.
     */
    private static String page(String path, String query) {
        String title, body;
        switch (path) {
            case "page/help/privacy_protocol":
                title = "隐私政策";
                body = "<p>我们只在提供来电秀、铃声和奖励服务所需的范围内收集设备信息、通讯录和通话状态，"
                        + "不会向第三方出售你的个人信息。你可以随时在设置中撤回授权。</p>" + button("我知道了", "QFQ2019.exit()");
                break;
            case "page/help/protocol":
                title = "用户协议";
                body = "<p>使用本应用即表示你同意遵守本协议。金币和奖励仅限本人账户使用，作弊获得的奖励将被收回。</p>"
                        + button("我知道了", "QFQ2019.exit()");
                break;
            case "page/help/about":
                title = "关于我们";
                body = "<p id=\"app\"></p><script>document.getElementById('app').textContent = QFQ2019.getAppName();</script>";
                break;
            case "page/help/feedbacklist":
                title = "联系客服";
                body = "<p>工作日 9:00-18:00 在线。复制客服号后到微信添加。</p>"
                        + button("复制客服号", "QFQ2019.copyText('kefu' + QFQ2019.getMemberId())");
                break;
            case "page/help/debug":
                title = "调试信息";
                body = "<pre>" + (query == null ? "" : query.replace("&", "\n").replace("<", "&lt;")) + "</pre>"
                        + "<p id=\"ids\"></p><script>document.getElementById('ids').textContent = "
                        + "'memberId ' + QFQ2019.getMemberId() + ' distinctId ' + QFQ.getDistinctId();</script>";
                break;
            case "page/member/bind":
                title = "个人资料";
                body = "<p id=\"member\"></p><script>document.getElementById('member').textContent = 'ID ' + QFQ2019.getMemberId();</script>"
                        + button("绑定微信", "QFQ_SYSTEM.bindAuthPlatform('wechat')")
                        + button("绑定支付宝", "QFQ_SYSTEM.bindAuthPlatform('alipay')");
                break;
            case "page/account/cashout":
            case "page/account/cashoutlist":
            case "account/newwithdraw":
            case "luckybrush/account/withdraw":
                title = "提现";
                body = "<p id=\"state\"></p>"
                        + button("绑定微信", "QFQ_SYSTEM.bindWechatV2('{\"platform\":\"wechat\",\"funName\":\"bindWechatResult\"}')")
                        + button("绑定支付宝", "QFQ_SYSTEM.bindAuthPlatform('alipay')")
                        + button("看视频领金币", "QFQ.showVideoAdWithType(4, 'withdraw_reward', '{}')")
                        + "<script>function show(t){document.getElementById('state').textContent = t;}"
                        + "function bindWechatResult(r){show(r == 1 ? '微信已绑定' : '微信未绑定');}"
                        + "function afterBindAuthPlatform(r, msg){show(r == '1' ? '已绑定' : msg);}"
                        + "QFQ.onVideoAdClose = function(){show('金币已到账');};"
                        + "QFQ.onQfqReady();</script>";
                break;
            case "luckybrush/clockcard/card":
            case "game/lucky":
                title = "打卡红包";
                body = "<p id=\"state\"></p><p id=\"battery\"></p>"
                        + button("加速领红包", "DRQFQ.openSpeedupRoundRedpacket()")
                        + button("看视频开红包", "DRQFQ.showVideoAd('redpacket_reward', String(Date.now()))")
                        + "<script>function show(t){document.getElementById('state').textContent = t;}"
                        + "function openSpeedupRoundRedpacketResult(ok){show(ok == 1 ? '加速成功' : '加速失败');}"
                        + "function onBattery(status, temperature, voltage, percent){"
                        + "document.getElementById('battery').textContent = '电量 ' + percent + '%';}"
                        + "QFQ.onVideoAdClose = function(id, rewarded){show(rewarded ? '红包已到账' : '未看完视频');};"
                        + "QFQ_SYSTEM.getBatteryInfo('onBattery'); DRQFQ.onPageReady();</script>";
                break;
            case "speedtest":
                title = "网络测速";
                body = "<p id=\"speed\"></p><script>var t = Date.now(); fetch('media/show/1/video.mp4').then(function(r){return r.arrayBuffer();})"
                        + ".then(function(b){document.getElementById('speed').textContent = Math.round(b.byteLength / Math.max(1, Date.now() - t)) + ' KB/s';});</script>";
                break;
            case "raise/home":
                title = "福利中心";
                body = button("签到", "QFQ_SYSTEM.switchTab('QFQ_MINE')");
                break;
            default:
                return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static String button(String text, String script) {
        return "<button onclick=\"" + script.replace("\"", "&quot;") + "\">" + text + "</button>";
    }
}
