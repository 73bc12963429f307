/*
 * A working replacement of the book fair's API server, which can't be had here. It serves every
 * endpoint API.java calls, on 127.0.0.1, from the data file api-data.json beside it, and does the
 * real work: filters, paging, device logins, per-device favourites and votes. The images and
 * audio the data names are plain placeholders in files/. The app is pointed at it with the
 * system property exhibition.api.base (see baseUrl()); the tests and the start command run it in
 * their own process, and `main` runs it alone.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class ApiServer {
    public static final String PROPERTY = "exhibition.api.base";

    private final HttpServer server;
    private JsonObject data;
    /** did -> the device's record: device_id, token, notify_enable, push_token */
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** did + "/" + type (event, brand, bonus) -> the collected tokens, in collecting order */
    private final Map<String, Set<String>> collects = new HashMap<>();
    /** device_id -> tokens of the brands it voted for */
    private final Map<String, Set<String>> votes = new HashMap<>();
    /** Every request served, as "METHOD path {params}", oldest first. */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
    /** The fair's "now" as "yyyy-MM-dd HH:mm"; null follows the clock. */
    public volatile String now;

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.createContext("/files/", this::file);
        server.setExecutor(Executors.newFixedThreadPool(4));
        reset();
    }

    /** Starts a server on a free port of 127.0.0.1 and points the app's base URL at it. */
    public static ApiServer startForApp() throws IOException {
        ApiServer apiServer = new ApiServer(0);
        apiServer.server.start();
        System.setProperty(PROPERTY, apiServer.baseUrl());
        return apiServer;
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        apiServer.server.start();
        System.out.println("API replacement at " + apiServer.baseUrl());
    }

    public String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String baseUrl() {
        return root() + "/api/";
    }

    /** Back to the data file's state: no devices, favourites or votes. */
    public synchronized void reset() {
        InputStream in = ApiServer.class.getResourceAsStream("api-data.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        devices.clear();
        requests.clear();
        collects.clear();
        votes.clear();
        now = null;
    }

    /** The data file itself, for reading what the server serves. */
    public synchronized JsonObject data() {
        return data;
    }

    public synchronized JsonObject device(String did) {
        return devices.get(did);
    }

    public synchronized Set<String> collected(String did, String type) {
        return new LinkedHashSet<>(collects.getOrDefault(did + "/" + type, new LinkedHashSet<>()));
    }

    public synchronized Set<String> votesOf(String deviceId) {
        return new LinkedHashSet<>(votes.getOrDefault(deviceId, new LinkedHashSet<>()));
    }

    /** An answer: HTTP status and JSON body. */
    static final class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }

    static Reply error(int status, String msg) {
        return new Reply(status, msg(msg));
    }

    static JsonObject msg(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("msg", text);
        return body;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getRawPath().substring("/api/".length());
            List<String> parts = new ArrayList<>();
            for (String part : path.split("/"))
                parts.add(URLDecoder.decode(part, "UTF-8"));
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(body(exchange));
            requests.add(exchange.getRequestMethod() + " " + path + " " + params);
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), parts, params);
            }
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        InputStream in = name.contains("/") ? null : ApiServer.class.getResourceAsStream("files/" + name);
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = in.readAllBytes();
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".mp3") ? "audio/mpeg" : "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    Reply route(String method, List<String> parts, Map<String, String> params) {
        String head = parts.get(0);
        String second = parts.size() > 1 ? parts.get(1) : "";
        switch (method + " " + head) {
            case "GET Basic":
                return basic();
            case "POST Login":
                return login(params);
            case "PATCH Login":
                return parts.size() > 2 ? updateDevice(parts.get(2), params) : error(404, "找不到裝置");
            case "GET Events":
                return events(params);
            case "GET Brand":
                if ("content".equals(second) && parts.size() > 2)
                    return brandContent(parts.get(2), params.get("_device"));
                if ("map".equals(second) && parts.size() > 2)
                    return brandMap(parts.get(2));
                return brandList(params);
            case "GET News":
                if ("content".equals(second) && parts.size() > 2)
                    return newsContent(parts.get(2));
                return newsList(params);
            case "GET Collect":
                return collectList(second, params.get("_device"));
            case "POST Collect":
                return collect(second, params.get("_device"), params.get("token"));
            case "DELETE Collect":
                return parts.size() > 3 ? uncollect(second, parts.get(2), parts.get(3)) : error(404, "找不到收藏");
            case "GET Vote":
                return voteInfo(params.get("device_id"));
            case "POST Vote":
                return vote(params.get("device_id"), params.get("_brands"));
            default:
                return error(404, "找不到 " + method + " " + String.join("/", parts));
        }
    }

    // ---------------------------------------------------------------- basic data and devices

    Reply basic() {
        JsonObject reply = new JsonObject();
        for (String key : new String[] {"locations", "fk_zone", "fk_events_zone", "info", "themes"})
            if (data.has(key))
                reply.add(key, absolute(data.get(key).deepCopy()));
        reply.addProperty("update", now());
        return ok(reply);
    }

    Reply login(Map<String, String> params) {
        String deviceId = params.get("device_id");
        if (isEmpty(deviceId))
            return error(400, "缺少裝置序號");
        JsonObject device = deviceById(deviceId);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("_device", String.valueOf(devices.size() + 1));
            device.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            device.addProperty("device_id", deviceId);
            device.addProperty("push_token", "");
            devices.put(device.get("_device").getAsString(), device);
        }
        for (String key : new String[] {"phone_type", "os", "device_name", "app_version", "notify_enable"})
            if (params.containsKey(key))
                device.addProperty(key, params.get(key));
        JsonObject reply = new JsonObject();
        reply.addProperty("_device", device.get("_device").getAsString());
        reply.addProperty("token", device.get("token").getAsString());
        return ok(reply);
    }

    Reply updateDevice(String token, Map<String, String> params) {
        for (JsonObject device : devices.values()) {
            if (device.get("token").getAsString().equals(token)) {
                for (String key : new String[] {"notify_enable", "push_token"})
                    if (params.containsKey(key))
                        device.addProperty(key, params.get(key));
                return ok(result());
            }
        }
        return error(404, "找不到裝置");
    }

    private JsonObject deviceById(String deviceId) {
        for (JsonObject device : devices.values())
            if (device.get("device_id").getAsString().equals(deviceId))
                return device;
        return null;
    }

    // ---------------------------------------------------------------- events

    /**
     * One day's events (event_date, or the fair's today), or with a keyword and no date every
     * day's; _hall and _group (an event place) narrow them. Timed events come sorted in "normal",
     * all-day ones in "allday".
     */
    Reply events(Map<String, String> params) {
        String keyword = params.get("keyword");
        String date = params.get("event_date");
        boolean search = !isEmpty(keyword) && isEmpty(date);
        if (isEmpty(date))
            date = today();
        JsonArray normal = new JsonArray();
        JsonArray allday = new JsonArray();
        List<JsonObject> list = objects(data.getAsJsonArray("events"));
        list.sort((a, b) -> (text(a, "date") + text(a, "time_range")).compareTo(text(b, "date") + text(b, "time_range")));
        for (JsonObject event : list) {
            if (!search && !date.equals(text(event, "date")))
                continue;
            if (!matches(params.get("_hall"), text(event, "_hall")) || !matches(params.get("_group"), text(event, "place")))
                continue;
            if (!isEmpty(keyword) && !contains(keyword, text(event, "title"), text(event, "_brand_name"), text(event, "content"), text(event, "speaker")))
                continue;
            JsonObject copy = event.deepCopy();
            copy.addProperty("isCollect", flag(params.get("_device"), "event", text(event, "token")));
            ("全天".equals(text(event, "time_range")) ? allday : normal).add(copy);
        }
        JsonObject search_ = new JsonObject();
        search_.add("normal", normal);
        search_.add("allday", allday);
        JsonObject events = new JsonObject();
        events.add("搜尋", search_);
        JsonObject reply = new JsonObject();
        reply.addProperty("hashtag", date + " " + now().substring(11));
        reply.add("events", events);
        return ok(reply);
    }

    // ---------------------------------------------------------------- brands

    Reply brandList(Map<String, String> params) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject brand : objects(data.getAsJsonArray("brands"))) {
            if (!matches(params.get("_hall"), text(brand, "_hall")) || !matches(params.get("_zone"), text(brand, "_zone")))
                continue;
            String keyword = params.get("keyword");
            if (!isEmpty(keyword) && !contains(keyword, text(brand, "name"), text(brand, "place"), text(brand, "desc")))
                continue;
            found.add(summary(brand));
        }
        JsonObject reply = new JsonObject();
        reply.add("brands", page(found, params.get("start")));
        return ok(reply);
    }

    Reply brandContent(String token, String did) {
        JsonObject brand = find("brands", token);
        if (brand == null)
            return error(404, "找不到展位");
        JsonObject reply = absolute(brand.deepCopy()).getAsJsonObject();
        reply.addProperty("isCollect", flag(did, "brand", token));
        for (JsonElement bonus : reply.getAsJsonArray("bonus"))
            bonus.getAsJsonObject().addProperty("isCollect", flag(did, "bonus", text(bonus.getAsJsonObject(), "token")));
        return ok(reply);
    }

    Reply brandMap(String token) {
        JsonObject brand = find("brands", token);
        if (brand == null)
            return error(404, "找不到展位");
        JsonObject reply = new JsonObject();
        reply.addProperty("image", absoluteUrl(text(brand, "image_url")));
        reply.addProperty("name", text(brand, "name"));
        reply.addProperty("place", text(brand, "place"));
        return ok(reply);
    }

    private JsonObject summary(JsonObject brand) {
        JsonObject row = absolute(brand.deepCopy()).getAsJsonObject();
        row.remove("bonus");
        row.remove("desc");
        return row;
    }

    // ---------------------------------------------------------------- news

    Reply newsList(Map<String, String> params) {
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> all = objects(data.getAsJsonArray("news"));
        all.sort((a, b) -> text(b, "created_at").compareTo(text(a, "created_at")));
        for (JsonObject news : all) {
            String keyword = params.get("keyword");
            if (!isEmpty(keyword) && !contains(keyword, text(news, "title"), text(news, "content")))
                continue;
            JsonObject row = absolute(news.deepCopy()).getAsJsonObject();
            row.remove("content");
            found.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("news", page(found, params.get("start")));
        return ok(reply);
    }

    Reply newsContent(String token) {
        JsonObject news = find("news", token);
        return news == null ? error(404, "找不到消息") : ok(absolute(news.deepCopy()).getAsJsonObject());
    }

    // ---------------------------------------------------------------- favourites

    Reply collectList(String type, String did) {
        if (!devices.containsKey(did))
            return error(400, "請先登入裝置");
        JsonArray list = new JsonArray();
        for (String token : collected(did, type)) {
            JsonObject item = collectable(type, token);
            if (item == null)
                continue;
            JsonObject copy = "brand".equals(type) ? summary(item) : absolute(item.deepCopy()).getAsJsonObject();
            copy.addProperty("isCollect", "1");
            list.add(copy);
        }
        JsonObject reply = new JsonObject();
        reply.add("event".equals(type) ? "events" : "brand".equals(type) ? "brands" : "bonus", list);
        return ok(reply);
    }

    Reply collect(String type, String did, String token) {
        if (!devices.containsKey(did))
            return error(400, "請先登入裝置");
        if (collectable(type, token) == null)
            return error(404, "找不到收藏項目");
        collects.computeIfAbsent(did + "/" + type, key -> new LinkedHashSet<>()).add(token);
        return ok(result());
    }

    /** The path carries the device id of the login, not the did. */
    Reply uncollect(String type, String deviceId, String token) {
        JsonObject device = deviceById(deviceId);
        if (device == null)
            return error(400, "請先登入裝置");
        Set<String> set = collects.get(text(device, "_device") + "/" + type);
        if (set == null || !set.remove(token))
            return error(404, "找不到收藏項目");
        return ok(result());
    }

    private JsonObject collectable(String type, String token) {
        switch (type) {
            case "event":
                return find("events", token);
            case "brand":
                return find("brands", token);
            case "bonus":
                for (JsonObject brand : objects(data.getAsJsonArray("brands")))
                    for (JsonObject bonus : objects(brand.getAsJsonArray("bonus")))
                        if (token != null && token.equals(text(bonus, "token"))) {
                            JsonObject copy = bonus.deepCopy();
                            copy.addProperty("_brand_name", text(brand, "name"));
                            return copy;
                        }
                return null;
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- vote

    private int remaining(String deviceId) {
        return data.get("votes_per_device").getAsInt() - votesOf(deviceId).size();
    }

    Reply voteInfo(String deviceId) {
        if (isEmpty(deviceId))
            return error(400, "缺少裝置序號");
        if (remaining(deviceId) <= 0)
            return ok(msg("您的票數已用完，感謝參與投票！"));
        JsonArray disabled = data.getAsJsonArray("vote_disabled_brands").deepCopy();
        for (String token : votesOf(deviceId))
            disabled.add(text(find("brands", token), "idx"));
        JsonObject info = new JsonObject();
        info.addProperty("remain_vote_cnt", remaining(deviceId));
        info.add("disable_brand", disabled);
        JsonArray brands = new JsonArray();
        for (JsonObject brand : objects(data.getAsJsonArray("brands")))
            brands.add(summary(brand));
        JsonObject reply = new JsonObject();
        reply.add("vote_info", info);
        reply.add("brands", brands);
        return ok(reply);
    }

    /** Refuses (HTTP 400) an empty pick, more picks than votes left, and a brand it may not vote for. */
    Reply vote(String deviceId, String brandTokens) {
        if (isEmpty(deviceId))
            return error(400, "缺少裝置序號");
        List<String> picks = new ArrayList<>();
        for (String token : (brandTokens == null ? "" : brandTokens).split(","))
            if (!token.trim().isEmpty())
                picks.add(token.trim());
        if (picks.isEmpty())
            return error(400, "請選擇要投票的展位");
        if (picks.size() > remaining(deviceId))
            return error(400, "您只剩 " + Math.max(0, remaining(deviceId)) + " 票");
        Set<String> mine = votes.computeIfAbsent(deviceId, key -> new LinkedHashSet<>());
        List<String> disabled = strings(data.getAsJsonArray("vote_disabled_brands"));
        for (String token : picks) {
            JsonObject brand = find("brands", token);
            if (brand == null || mine.contains(token) || disabled.contains(text(brand, "idx")) || picks.indexOf(token) != picks.lastIndexOf(token))
                return error(400, "無法投票給此展位");
        }
        mine.addAll(picks);
        return ok(msg("投票成功！感謝您的參與。"));
    }

    // ---------------------------------------------------------------- helpers

    private String now() {
        String value = now;
        return value != null ? value : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    /** The day of "now" when it is a fair day, else the first fair day. */
    private String today() {
        String day = now().substring(0, 10);
        List<String> days = strings(data.getAsJsonArray("fair_days"));
        return days.contains(day) ? day : days.get(0);
    }

    private String flag(String did, String type, String token) {
        return collected(did, type).contains(token) ? "1" : "0";
    }

    private JsonArray page(List<JsonObject> rows, String start) {
        int size = data.get("page_size").getAsInt();
        int from = 0;
        try {
            from = Math.max(0, Integer.parseInt(start));
        } catch (NumberFormatException ignored) {
        }
        JsonArray page = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++)
            page.add(rows.get(i));
        return page;
    }

    private JsonObject find(String list, String token) {
        for (JsonObject item : objects(data.getAsJsonArray(list)))
            if (token != null && token.equals(text(item, "token")))
                return item;
        return null;
    }

    /** Data URLs that start with "/" are this server's own files. */
    private JsonElement absolute(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString())
                    entry.setValue(new Gson().toJsonTree(absoluteUrl(value.getAsString())));
                else
                    absolute(value);
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray())
                absolute(item);
        }
        return element;
    }

    private String absoluteUrl(String value) {
        return value.startsWith("/files/") ? root() + value : value;
    }

    private static boolean matches(String filter, String value) {
        return isEmpty(filter) || filter.equals(value);
    }

    private static boolean contains(String keyword, String... values) {
        String wanted = keyword.toLowerCase(Locale.ROOT);
        for (String value : values)
            if (value.toLowerCase(Locale.ROOT).contains(wanted))
                return true;
        return false;
    }

    private static JsonObject result() {
        JsonObject body = new JsonObject();
        body.addProperty("result", "ok");
        return body;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null)
            for (JsonElement element : array)
                list.add(element.getAsJsonObject());
        return list;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array)
            list.add(element.getAsString());
        return list;
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty())
            return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return params;
    }

    /** A form-encoded or JSON object body, as parameters. */
    private static Map<String, String> body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(buffer);
        String text = buffer.toString(StandardCharsets.UTF_8.name()).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (text.isEmpty())
            return new HashMap<>();
        if (type.startsWith("application/json")) {
            Map<String, String> params = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet())
                params.put(entry.getKey(), entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString());
            return params;
        }
        return parse(text);
    }
}
