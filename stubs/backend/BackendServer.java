/*
 * Stand-in for the app's own backend server, which cannot be had: a small HTTP server
 * (PlainHttpServer) bound to 127.0.0.1 that answers every endpoint of app.base.common.data.ApiService from its data file
 * (stubs/backend/data.json), keeps the orders and sessions it creates in memory, and serves
 * sample media it generates (video bytes, PNG images) and small HTML pages. "{base}" in the data
 * stands for this server's base URL. No order is ever paid unless a test calls markPaid.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import backend.PlainHttpServer.Exchange;

public class BackendServer {
    public static final String DATA_FILE = "stubs/backend/data.json";
    static final long DAY = 24 * 60 * 60;
    /** The endpoints that answer for the user of the session. */
    static final Set<String> USER_PATHS = Set.of("/api/user/info", "/api/order/wechat", "/api/order/alipay",
            "/api/course/claim", "/api/course/orders");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final PlainHttpServer server;
    private final JsonObject data;
    /** session id → user id */
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    /** order number → order */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final AtomicInteger orderSeq = new AtomicInteger(1000);

    /** A server on the given port (0: any free one) answering from stubs/backend/data.json. */
    public BackendServer(int port) throws IOException {
        this(port, new File(DATA_FILE));
    }

    public BackendServer(int port, File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = new PlainHttpServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), this::handle);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    /**
     * Test only: the payment of an order arrives. A VIP good extends the buyer's membership by its
     * duration, a course's good gives the buyer the course. False for an unknown or paid order.
     */
    public synchronized boolean markPaid(String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order == null || order.get("paid").getAsBoolean()) {
            return false;
        }
        order.addProperty("paid", true);
        JsonObject user = user(order.get("userId").getAsInt());
        int goodsId = order.get("goodsId").getAsInt();
        long now = System.currentTimeMillis() / 1000;
        JsonObject vipGood = find(data.getAsJsonArray("vipGoods"), "id", goodsId);
        if (vipGood != null) {
            long from = Math.max(now, user.get("vipExpireDate").getAsLong());
            user.addProperty("vip", 1);
            user.addProperty("vipExpireDate", from + vipGood.get("duration").getAsLong() * DAY);
        } else {
            addCourseOrder(user.get("userId").getAsInt(), courseOfGood(goodsId).get("id").getAsInt(), now);
        }
        return true;
    }

    void handle(Exchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = params(exchange);
            if (path.startsWith("/media/")) {
                media(exchange, path.substring("/media/".length()));
            } else if (path.startsWith("/page/") && path.endsWith(".html")) {
                page(exchange, path.substring("/page/".length(), path.length() - ".html".length()));
            } else {
                api(exchange, path, params);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", envelope(500, "服务器错误: " + e, null));
        } finally {
            exchange.close();
        }
    }

    synchronized void api(Exchange exchange, String path, Map<String, String> params) throws IOException {
        Integer uid = session(exchange);
        JsonObject user = uid == null ? null : user(uid);
        switch (path) {
            case "/api/app/info":
                ok(exchange, data.get("appInfo"));
                return;
            case "/api/user/login/wechat": {
                JsonObject found = find(data.getAsJsonArray("users"), "wechatCode", params.get("code"));
                if (found == null) {
                    fail(exchange, 401, "微信登录失败");
                    return;
                }
                String sid = UUID.randomUUID().toString();
                sessions.put(sid, found.get("userId").getAsInt());
                exchange.getResponseHeaders().add("Set-Cookie", "sid=" + sid + "; Path=/");
                ok(exchange, publicUser(found));
                return;
            }
            case "/api/vip/goods": {
                JsonArray goods = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("vipGoods")) {
                    JsonObject good = e.getAsJsonObject().deepCopy();
                    for (JsonElement offer : good.remove("offers").getAsJsonArray()) {
                        if (offer.getAsInt() == intParam(params, "type")) {
                            goods.add(good);
                        }
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("goods", goods);
                ok(exchange, answer);
                return;
            }
            case "/api/course/list":
                courseList(exchange, params, uid);
                return;
            case "/api/course/detail": {
                JsonObject course = find(data.getAsJsonArray("courses"), "id", intParam(params, "id"));
                if (course == null) {
                    fail(exchange, 404, "课程不存在");
                } else {
                    ok(exchange, publicCourse(course, uid));
                }
                return;
            }
            case "/api/material/videos":
                materialVideos(exchange, params);
                return;
            case "/api/material/video": {
                for (JsonElement category : data.getAsJsonArray("materialCategories")) {
                    JsonObject video = find(category.getAsJsonObject().getAsJsonArray("videos"), "id", intParam(params, "id"));
                    if (video != null) {
                        JsonObject detail = new JsonObject();
                        detail.add("video", video);
                        ok(exchange, detail);
                        return;
                    }
                }
                fail(exchange, 404, "素材不存在");
                return;
            }
            case "/api/tutorial/list": {
                JsonObject tutorials = new JsonObject();
                tutorials.add("tutorialData", data.get("tutorials"));
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 200);
                answer.add("data", tutorials);
                send(exchange, 200, "application/json", answer);
                return;
            }
            case "/api/parse/video":
            case "/api/parse/unify":
                parse(exchange, path.endsWith("unify"), params.get("url"));
                return;
            case "/api/parse/batch":
                parseBatch(exchange, params.get("url"), params.get("cursor"));
                return;
            default:
        }
        if (user == null && USER_PATHS.contains(path)) {
            fail(exchange, 401, "请先登录");
            return;
        }
        switch (path) {
            case "/api/user/info":
                ok(exchange, publicUser(user));
                return;
            case "/api/order/wechat":
            case "/api/order/alipay":
                createOrder(exchange, uid, path.endsWith("wechat"), params.get("goodsId"));
                return;
            case "/api/course/claim":
                claim(exchange, user, intParam(params, "courseId"));
                return;
            case "/api/course/orders": {
                JsonArray answer = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("courseOrders")) {
                    JsonObject owned = e.getAsJsonObject();
                    JsonObject course = find(data.getAsJsonArray("courses"), "id", owned.get("courseId").getAsInt());
                    if (owned.get("userId").getAsInt() == uid && course.get("type").getAsInt() == intParam(params, "type")) {
                        JsonObject order = new JsonObject();
                        order.addProperty("payTime", owned.get("payTime").getAsLong());
                        JsonObject item = new JsonObject();
                        item.add("course", publicCourse(course, uid));
                        item.add("order", order);
                        answer.add(item);
                    }
                }
                ok(exchange, answer);
                return;
            }
            default:
                fail(exchange, 404, "not found");
        }
    }

    void createOrder(Exchange exchange, int uid, boolean wechat, String goodsId) throws IOException {
        int id = goodsId == null || !goodsId.matches("\\d+") ? -1 : Integer.parseInt(goodsId);
        JsonObject vipGood = find(data.getAsJsonArray("vipGoods"), "id", id);
        JsonObject course = courseOfGood(id);
        if (vipGood == null && course == null) {
            fail(exchange, 404, "商品不存在");
            return;
        }
        String orderNo = "QSY" + orderSeq.incrementAndGet();
        JsonObject order = new JsonObject();
        order.addProperty("userId", uid);
        order.addProperty("goodsId", id);
        order.addProperty("paid", false);
        orders.put(orderNo, order);
        int cents = vipGood != null ? vipGood.get("realPrice").getAsInt()
                : course.getAsJsonObject("good").get("actualPrice").getAsInt();
        JsonObject prepay = new JsonObject();
        JsonObject payment = data.getAsJsonObject("payment");
        if (wechat) {
            prepay.addProperty("prepayId", orderNo);
            prepay.addProperty("partnerId", payment.get("wechatPartnerId").getAsString());
        } else {
            prepay.addProperty("payUrl", "app_id=" + payment.get("alipayAppId").getAsString()
                    + "&out_trade_no=" + orderNo + "&total_amount=" + String.format("%.2f", cents / 100f));
        }
        ok(exchange, prepay);
    }

    void claim(Exchange exchange, JsonObject user, int courseId) throws IOException {
        JsonObject course = find(data.getAsJsonArray("courses"), "id", courseId);
        int uid = user.get("userId").getAsInt();
        if (course == null) {
            fail(exchange, 404, "课程不存在");
            return;
        }
        int feeType = course.get("feeType").getAsInt();
        long now = System.currentTimeMillis() / 1000;
        // The app's long-term VIP: more than 3000 days left.
        boolean longTermVip = user.get("vip").getAsInt() == 1
                && user.get("vipExpireDate").getAsLong() - now > 3000 * DAY;
        if (!owns(uid, courseId)) {
            if (feeType == 0 || (feeType == 1 && longTermVip)) {
                addCourseOrder(uid, courseId, now);
            } else {
                send(exchange, 200, "application/json", envelope(1, "该课程需要购买", null));
                return;
            }
        }
        ok(exchange, publicCourse(course, uid));
    }

    void courseList(Exchange exchange, Map<String, String> params, Integer uid) throws IOException {
        int category = intParam(params, "category");
        boolean recommendOnly = intParam(params, "recommend") == 1;
        JsonArray matching = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            if ((category == 0 || course.get("category").getAsInt() == category)
                    && (!recommendOnly || course.get("recommend").getAsBoolean())) {
                matching.add(publicCourse(course, uid));
            }
        }
        JsonObject answer = page(matching, intParam(params, "page"), data.get("coursePageSize").getAsInt());
        answer.add("courses", answer.remove("items"));
        ok(exchange, answer);
    }

    void materialVideos(Exchange exchange, Map<String, String> params) throws IOException {
        JsonObject category = find(data.getAsJsonArray("materialCategories"), "id", intParam(params, "category"));
        JsonArray videos = category == null ? new JsonArray() : category.getAsJsonArray("videos");
        JsonObject answer = page(videos, intParam(params, "page"), data.get("materialPageSize").getAsInt());
        answer.add("videos", answer.remove("items"));
        ok(exchange, answer);
    }

    /** One parse record answered in the parse envelope (code/errMsg/video); code 1: no such link. */
    void parse(Exchange exchange, boolean unify, String text) throws IOException {
        JsonObject record = byLink(data.getAsJsonArray("parseLinks"), text);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", record == null ? 1 : 0);
        answer.addProperty("errMsg", record == null ? "解析失败，请检查链接" : "");
        JsonObject video = new JsonObject();
        if (record != null) {
            video.add("title", record.get("title"));
            if (unify) {
                video.add("cover", record.get("cover"));
                video.add("pictures", record.get("pictures"));
                video.add("videoUrl", record.get("video"));
                video.add("extract", record.get("headers"));
            } else {
                video.add("video_without_watermark", record.get("video"));
            }
        }
        answer.add("video", record == null ? JsonNull.INSTANCE : video);
        send(exchange, 200, "application/json", answer);
    }

    /** A page of an account's videos from cursor (an index; empty: 0); code 1: no such account. */
    void parseBatch(Exchange exchange, String text, String cursor) throws IOException {
        JsonObject account = byLink(data.getAsJsonArray("batchAccounts"), text);
        String from = cursor == null || cursor.isEmpty() ? "0" : cursor;
        if (account == null || !from.matches("\\d+")) {
            send(exchange, 200, "application/json", envelope(1, "解析失败", null));
            return;
        }
        JsonArray videos = account.getAsJsonArray("videos");
        int start = (int) Math.min(Long.parseLong(from), videos.size());
        int end = Math.min(start + account.get("pageSize").getAsInt(), videos.size());
        JsonArray slice = new JsonArray();
        for (int i = start; i < end; i++) {
            slice.add(videos.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("hasMore", end < videos.size());
        page.addProperty("cursor", end);
        page.add("video", slice);
        send(exchange, 200, "application/json", envelope(0, "ok", page));
    }

    /** Sample media made from the name: "x.mp4" a few KB of MP4-boxed bytes, "x.png" a solid image. */
    void media(Exchange exchange, String name) throws IOException {
        Random random = new Random(name.hashCode());
        byte[] body;
        String type;
        if (name.endsWith(".mp4")) {
            byte[] payload = new byte[4096];
            random.nextBytes(payload);
            ByteBuffer mp4 = ByteBuffer.allocate(24 + 8 + payload.length);
            mp4.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(512)
                    .put("isommp41".getBytes(StandardCharsets.US_ASCII));
            mp4.putInt(8 + payload.length).put("mdat".getBytes(StandardCharsets.US_ASCII)).put(payload);
            body = mp4.array();
            type = "video/mp4";
        } else if (name.endsWith(".png")) {
            body = png(64, 64, 0xFF000000 | random.nextInt(0xFFFFFF));
            type = "image/png";
        } else {
            send(exchange, 404, "text/plain", "no such media");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        // a byte range ("Range: bytes=from-" or "bytes=from-to") is answered with 206 and that part
        String range = exchange.getRequestHeaders().getFirst("Range");
        int status = 200;
        int from = 0;
        int to = body.length - 1;
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] bounds = range.substring("bytes=".length()).split("-", -1);
            from = Integer.parseInt(bounds[0]);
            to = bounds[1].isEmpty() ? to : Math.min(to, Integer.parseInt(bounds[1]));
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        }
        exchange.sendResponseHeaders(status, to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body, from, to - from + 1);
        }
    }

    /** A page of the data file's "pages": its title, text and, if it has one, a video. */
    void page(Exchange exchange, String name) throws IOException {
        JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(name);
        if (page == null) {
            send(exchange, 404, "text/plain", "no such page");
            return;
        }
        String title = page.get("title").getAsString();
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + page.get("text").getAsString() + "</p>"
                + (page.has("video") ? "<video src=\"" + page.get("video").getAsString() + "\" controls autoplay></video>" : "")
                + "</body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html);
    }

    // --- data helpers

    JsonObject user(int userId) {
        return find(data.getAsJsonArray("users"), "userId", userId);
    }

    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("wechatCode");
        return copy;
    }

    /** The course as a user sees it: isPay, and the drive share only for its owner. */
    JsonObject publicCourse(JsonObject course, Integer uid) {
        JsonObject copy = course.deepCopy();
        boolean owned = uid != null && owns(uid, course.get("id").getAsInt());
        copy.addProperty("isPay", owned);
        if (!owned) {
            copy.remove("pan");
        }
        copy.remove("category");
        copy.remove("recommend");
        copy.remove("type");
        return copy;
    }

    boolean owns(int uid, int courseId) {
        for (JsonElement e : data.getAsJsonArray("courseOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("userId").getAsInt() == uid && order.get("courseId").getAsInt() == courseId) {
                return true;
            }
        }
        return false;
    }

    void addCourseOrder(int uid, int courseId, long payTime) {
        JsonObject order = new JsonObject();
        order.addProperty("userId", uid);
        order.addProperty("courseId", courseId);
        order.addProperty("payTime", payTime);
        // Newest first, as the order lists show them.
        JsonArray all = new JsonArray();
        all.add(order);
        all.addAll(data.getAsJsonArray("courseOrders"));
        data.add("courseOrders", all);
    }

    JsonObject courseOfGood(int goodsId) {
        for (JsonElement e : data.getAsJsonArray("courses")) {
            if (e.getAsJsonObject().getAsJsonObject("good").get("id").getAsInt() == goodsId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject find(JsonArray array, String key, Object value) {
        for (JsonElement e : array) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && value != null && (value instanceof Integer ? v.getAsInt() == (Integer) value : v.getAsString().equals(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The record whose link the text (a link or a share text holding one) contains; a trailing "/"
     * of the link may be missing, as a link taken out of a share text by Patterns.WEB_URL lacks it.
     */
    static JsonObject byLink(JsonArray records, String text) {
        for (JsonElement e : records) {
            if (text != null && text.contains(e.getAsJsonObject().get("link").getAsString().replaceAll("/$", ""))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Page index (from 0) of items: {items, pageCount}. */
    static JsonObject page(JsonArray items, int index, int size) {
        JsonArray slice = new JsonArray();
        for (int i = Math.max(index, 0) * size; i < items.size() && i < (Math.max(index, 0) + 1) * size; i++) {
            slice.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("items", slice);
        page.addProperty("pageCount", (items.size() + size - 1) / size);
        return page;
    }

    // --- HTTP helpers

    Integer session(Exchange exchange) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("sid")) {
                    return sessions.get(pair[1]);
                }
            }
        }
        return null;
    }

    static Map<String, String> params(Exchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            parseForm(body.toString("UTF-8"), params);
        }
        return params;
    }

    static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    static int intParam(Map<String, String> params, String name) {
        String value = params.get(name);
        return value != null && value.matches("-?\\d+") ? Integer.parseInt(value) : 0;
    }

    JsonObject envelope(int code, String msg, JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return answer;
    }

    void ok(Exchange exchange, JsonElement payload) throws IOException {
        send(exchange, 200, "application/json", envelope(0, "ok", payload));
    }

    void fail(Exchange exchange, int status, String msg) throws IOException {
        send(exchange, status, "application/json", envelope(status, msg, null));
    }

    void send(Exchange exchange, int status, String type, Object body) throws IOException {
        String text = body instanceof String ? (String) body : gson.toJson(body);
        byte[] bytes = text.replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A width × height PNG of one colour (ARGB). */
    static byte[] png(int width, int height, int argb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(argb >> 16 & 0xFF);
                raw.write(argb >> 8 & 0xFF);
                raw.write(argb & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            packed.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(content);
        out.write(ByteBuffer.allocate(4).putInt(content.length).array());
        out.write(typeBytes);
        out.write(content);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
