/*
 * Stand-in for the app's own backend (the server behind APIURL.host), which cannot be had.
 * JDK HttpServer on 127.0.0.1 and a free port; records kept in memory, seeded from
 * backend-data.json; one table (ROUTES) maps each endpoint path to what it does.
 *
 *   String base = BackendServer.start(desKey);   // "http://127.0.0.1:PORT/", for APIURL.host
 *   ...
 *   BackendServer.stop();
 *
 * Envelope {errorCode, errorMsg, result} (success 1), for Retrofit callers ("R" routes, and "B"
 * routes when the request has the app's common headers) also mirrored as {code, msg, data}.
 * An invalid token answers 50005 to LiteHttp callers, 4 to Retrofit ones. Orders stay unpaid,
 * activation codes are refused, the token checked is the login_token issued at login.
 * Files posted as multipart parts are kept in memory and served back under the URL answered.
 * Besides the API: media paths (a picture or a second of silence), plain pages ("page/{coll}/{id}"
 * and the "pages" records' paths) and offline packages ("zips/scenic-{id}.zip", encrypted with the
 * app's zip password setting Commons.ZIP_PWD, as the DES key is its Commons.DES_KEY).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {

    /** Data file: class path resource /server/backend-data.json, else this path under the working dir. */
    public static final String DATA_FILE = "stubs/server/backend-data.json";

    /**
     * Path pattern ({name} binds a segment), caller kind (L = LiteHttp manager, R = Retrofit
     * webservice, B = both; "!" = login needed), action ("view" = views[path], or views[path#L]
     * for LiteHttp callers of a B path whose two callers read different shapes).
     */
    private static final String[][] ROUTES = {
            // account
            {"user/send_sms_code", "L", "sms"},
            {"user/login/type/{type}", "L", "login"},
            {"user/register", "L", "register"},
            {"user/forget_password", "L", "reset_password"},
            {"member/find_modify_pwd", "L", "reset_password"},
            {"user/one_key_login", "L", "refuse"},
            {"member/info", "L!", "me"},
            {"member/modify_info", "L!", "update_me"},
            {"user/update", "R!", "update_me"},
            {"user/center", "R", "view"},
            {"my/data", "B", "view"},
            // app
            {"init_app/index", "R", "view"},
            {"app/upgrade", "L", "view"},
            {"member_vip/config_status", "L", "view"},
            {"activity/login_activity/info", "L", "view"},
            {"activity/main_activity/info", "L", "view"},
            {"activity/code_red_pacet/info", "L", "view"},
            {"members/getShareUserInfo", "L", "view"},
            {"areas/reverse_geo", "L", "nearest_city"},
            {"areas/get_all_city", "L", "view"},
            // home
            {"home/index", "R", "view"},
            {"home/get_video", "R", "view"},
            {"home/get_scenic", "R", "view"},
            {"home/get_exhibition", "R", "view"},
            {"home/get_home_activity_list", "R", "view"},
            {"home/topic_list", "R", "view"},
            {"explain/index", "R", "view"},
            {"exhibition/index", "R", "view"},
            {"course/index", "R", "view"},
            {"video/index", "R", "view"},
            {"video/cate_list/{cate_id}/{page}/{page_size}", "R", "view"},
            {"fm/index", "R", "view"},
            {"fm/index_audio/{id}", "R", "view"},
            // destinations and scenic spots
            {"destination/home", "R", "view"},
            {"destination/filter/{id}", "R", "view"},
            {"destination/culture_list", "R", "view"},
            {"destination/must_travel_list", "R", "view"},
            {"destination/comment_type", "R", "view"},
            {"destination/comment_list", "R", "view"},
            {"destination/reply_topic", "R!", "topic_reply"},
            {"distribution/map/{type}/{scenic_id}/{city_id}/{page}/{page_size}/{crux}", "R", "view"},
            {"download/manager", "R", "view"},
            {"scenic/bowen/list", "R", "view"},
            {"explain/cate_list/{id}", "R", "view"},
            {"explain/search_list/{explain_type}/{sort_type}/{city_id}/{classification_id}/{level_id}/{guide_id}/{page}/{page_size}/{crux}", "R", "view"},
            {"scenic/list", "L", "view"},
            {"scenic/scenic_index/{id}", "R", "view"},
            {"scenic/scenic_guide/{id}", "R", "view"},
            {"scenic/story_list/{id}/{page}/{page_size}", "R", "view"},
            {"scenic/{scenic_id}/pay_status/v2", "L", "pay_status"},
            {"scenic/{id}", "L", "view"},
            {"simpleScenic/home2", "L", "view"},
            {"guider/scenic", "B", "view"},
            {"areas/get_city_info", "L", "view"},
            // museums and shows
            {"page534/museum2", "L", "view"},
            {"page/museum_scenic", "L", "view"},
            {"museum/index2", "L", "view"},
            {"ai2/recognize", "L", "recognize"},
            {"ocr/recognize", "L", "recognize"},
            {"ocr/recognize_by_code", "L", "recognize"},
            {"flower/recognize", "L", "recognize=plants"},
            {"ai/upload", "L", "ai_report"},
            {"museum/museum_guide/{id}", "R", "view"},
            {"museum/museum_guide_bpoi/{id}", "R", "view"},
            {"exhibition/detail/{id}", "R", "view"},
            // courses
            {"course/search", "R", "view"},
            {"course/menu_filter", "R", "view"},
            {"course/list/guider_top_list", "R", "view"},
            {"course/list/course_top_list", "R", "view"},
            {"course/all", "L", "view"},
            {"course/course_detail/{id}", "R", "view"},
            {"explain/guider_info/{id}", "R", "view"},
            {"course/detail", "L", "view"},
            {"course_audio/detail", "L", "view"},
            // fm
            {"fm/menuList", "R", "view"},
            {"fm/searchList", "R", "view"},
            {"fm/album_detail/{id}", "R", "view"},
            {"fm/audio_detail/{audio_id}/{album_id}", "R", "view"},
            // video and topics
            {"video/filter", "R", "view"},
            {"video/search", "R", "view"},
            {"video/detail", "R", "view"},
            {"video/topic_list", "R", "view"},
            {"special_topic/index", "R", "view"},
            {"special_topic/detail", "R", "view"},
            // favourites, comments, praise, feedback
            {"favorite/add", "B!", "fav_add"},
            {"favorite/cancel", "B!", "fav_cancel"},
            {"favorite/add_cancel_favorite", "B!", "fav_toggle"},
            {"favorite/check", "L", "fav_check"},
            {"favorite/fav_type_list", "R", "view"},
            {"favorite/list", "R!", "view"},
            {"comment/list", "R", "view"},
            {"comment/add", "R!", "comment_add"},
            {"comment/like", "R!", "praise"},
            {"FmComment/add", "L!", "comment_add"},
            {"vote/add", "B!", "praise"},
            {"video/like", "R!", "praise"},
            {"special_topic/like", "R!", "praise"},
            {"user/like_type_list", "R", "view"},
            {"feedback/add", "L!", "feedback"},
            // orders, payment, coupons, activation
            {"order/created_order/v8", "L!", "order_create"},
            {"order/get_order_info", "L!", "pay_status"},
            {"order/get_user_order_v3", "L!", "view"},
            {"order/get_order_detail_v2", "L!", "view"},
            {"user/scenic_order", "R!", "view"},
            {"user/course_order", "R!", "view"},
            {"user/scenic_order_detail", "R!", "view"},
            {"order/getCoupons", "L!", "view"},
            {"user/coupon_list", "R!", "view"},
            {"user/exchange_coupon", "R!", "coupon_exchange"},
            {"coupon", "L!", "coupon_exchange"},
            {"activation_code/activation", "L", "refuse"},
            {"recharge/add", "L!", "order_create"},
            {"recharge/home", "R!", "view"},
            {"recharge/log_list", "R!", "view"},
            {"member_vip/product_list", "R", "view"},
            {"groupon2/unifiedorder", "L!", "order_create"},
            {"course_order/detail", "L!", "unpaid"},
            {"order/addTrolley", "L!", "cart_add"},
            {"order/getTrolleyCount", "L!", "view"},
            {"order/useCoupon", "L!", "use_coupon"},
            {"members/appstore_review_coupons", "L!", "review_coupon"},
            {"purse/recharge/data", "L!", "view"},
            {"user/order_contain_scenic", "L!", "view"},
            // messages
            {"msg/center", "L!", "view"},
            {"msg/list", "L!", "view"},
            {"msg/read", "L!", "msg_read"},
            // search
            {"search/global_search", "L", "view"},
            {"search/tag", "L", "view"},
            {"scenic/search/auto_match", "L", "view"},
            {"area/countrys/v2", "L", "view"},
            // daily treasure and paintings: "month=coll" / "day=coll" pick the month or day shown
            {"treasure/index/{time}/{type}", "L", "month=treasures"},
            {"treasure/load_page/{cur_day}/{type}", "L", "day=treasures"},
            {"EverydayTreasure/detail", "L", "view"},
            {"draw_talk/index", "L", "month=paintings"},
            {"draw_talk/load_page", "L", "day=paintings"},
            {"draw_talk/index_v2", "L", "view"},
            {"draw_talk/type", "L", "view"},
            {"draw_talk/detail", "L", "view"},
            {"DrawTalkComment/index", "L", "view"},
            // city topics, comment details and pictures
            {"destination/topic_list", "L", "view"},
            {"destination/topic_detail", "L", "view"},
            {"destination/my_topic_list", "L!", "view"},
            {"destination/add_topic", "L!", "topic_add"},
            {"destination/topic_reply", "L!", "topic_reply"},
            {"destination/topic_like", "L!", "praise=topic_reply"},
            {"comment/detail", "L", "view"},
            {"ScenicComment/imgs", "L", "view=comment_imgs"},
            {"DestinationComment/imgs", "L", "view=comment_imgs"},
            {"page534/zhanlan_comment_imgs", "L", "view=comment_imgs"},
            {"upload/upload", "R!", "upload"},
            // courses
            {"course/home", "L", "view"},
            {"course/course_comment", "L", "view"},
            {"groupon/course_comment", "L", "view=course/course_comment"},
            {"course/course_comment_add", "L!", "comment_add=7"},
            {"course_order2/index", "L!", "view"},
            {"groupon/detail", "L", "view"},
            // sharing
            {"app/share", "L", "view"},
            {"app/share/give_bonuses", "L", "refuse"},
            {"member/get_free/page", "L", "view"},
            {"member/share/page", "L", "view"},
            // scenic lists and offline packages
            {"destination/scenic", "L", "view"},
            {"scenics/scenics_cate", "L", "view"},
            {"page534/zhanlan_list", "L", "view"},
            {"scenic/zips/{id}", "L", "view"},
            // account checks
            {"member/check_captcha", "L", "check_code"},
            {"member/send_verification/pic_verifys/{key}", "L", "pic_code"},
            // the My tab's own lists and the password change
            {"user/comment", "R!", "my_comments"},
            {"user/like_list", "R!", "my_likes"},
            {"member/modify_pwd", "L!", "modify_pwd"},
            // tools
            {"app/weather", "L", "view"},
            {"tool/translate", "L", "translate"},
            {"onebox/exchange/currency", "L", "exchange"},   // the exchange-rate server (APIURL.exchange_host)
    };

    private static HttpServer http;
    private static Records records;
    private static Des des;
    private static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Uploaded files (upload/upload, topic audio replies), served back under their path. */
    private static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private BackendServer() {
    }

    /**
     * Starts with the app's own DES key setting (Commons.DES_KEY, looked up by name so that this
     * class needs no app class to compile), or the system property "backend.des.key" without it.
     */
    public static String start() {
        String key = System.getProperty("backend.des.key");
        if (key == null) {
            try {
                key = (String) Class.forName("com.bratetra.basecomponet.common.config.Commons").getField("DES_KEY").get(null);
            } catch (ReflectiveOperationException | LinkageError e) {
                throw new IllegalStateException("no DES key: pass one to start(key)", e);
            }
        }
        return start(key);
    }

    /**
     * Starts the server (once; later calls return the same URL) and returns its base URL with a
     * trailing slash. desKey is the app's DES key setting (Commons.DES_KEY).
     */
    public static synchronized String start(String desKey) {
        if (http != null) {
            return baseUrl();
        }
        try {
            JsonObject data = JsonParser.parseString(readData()).getAsJsonObject();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            des = new Des(desKey);
            records = new Records(data, des, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            server.createContext("/", BackendServer::handle);
            server.start();
            http = server;
            return baseUrl();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last SMS code issued for this phone (what the user would read on the phone), or null. */
    public static String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private static String readData() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/server/backend-data.json");
        if (in == null) {
            String dir = System.getProperty("backend.data", DATA_FILE);
            return new String(Files.readAllBytes(new File(dir).toPath()), StandardCharsets.UTF_8);
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[8192];
            for (int n; (n = r.read(buf)) > 0; ) {
                sb.append(buf, 0, n);
            }
            return sb.toString();
        }
    }

    /** An error answer: an errorCode/code and a message. */
    private static final class Fail extends RuntimeException {
        final int code;
        final JsonElement result;

        Fail(int code, String msg) {
            this(code, msg, JsonNull.INSTANCE);
        }

        /** An error answer that still carries a result (the tips of a recognition that found nothing). */
        Fail(int code, String msg, JsonElement result) {
            super(msg);
            this.code = code;
            this.result = result;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "").replaceAll("/+$", "");
            if (uploads.containsKey(path)) {
                raw(ex, path.matches("(?i).*\\.(png|jpe?g|gif|webp)") ? "image/" + path.substring(path.lastIndexOf('.') + 1)
                        : "application/octet-stream", uploads.get(path));
                return;
            }
            if (path.matches("(?i).*\\.(png|jpe?g|gif|webp|mp3|mp4|m4a|aac|wav)")) {
                media(ex, path);
                return;
            }
            if (path.matches("zips/scenic-\\d+\\.zip")) {
                offlineZip(ex, path.replaceAll("\\D", ""));
                return;
            }
            if (page(ex, path)) {
                return;
            }
            if (path.startsWith("api/")) {
                path = path.substring(4);
            }
            Map<String, String> params = new HashMap<>();
            String[] route = match(path, params);
            if (route == null && ex.getRequestURI().getRawPath().endsWith("/")) {
                route = match(path + "/", params);   // an empty last path field (a search text left blank)
            }
            readParams(ex, params);
            String env = route == null ? "L" : route[1].substring(0, 1);
            JsonObject reply;
            if (route == null) {
                System.err.println("[backend stand-in] no endpoint: " + ex.getRequestMethod() + " /" + path);
                reply = envelope(true, 404, "no such endpoint: " + path, JsonNull.INSTANCE);
                send(ex, 404, reply);
                return;
            }
            // Retrofit calls carry the app's common headers (AuthHeaderBean: platfrom, AUTH, ...)
            boolean retrofit = env.equals("R") || (env.equals("B") && ex.getRequestHeaders().containsKey("platfrom"));
            String[] action = route[2].split("=", 2);   // "action=argument"
            String key = action[0].equals("view") && action.length > 1 ? action[1]
                    : !retrofit && records.views.has(route[0] + "#L") ? route[0] + "#L" : route[0];
            if (action[0].equals("pic_code")) {
                picCode(ex);
                return;
            }
            synchronized (records) {
                Records.Ctx ctx = new Records.Ctx(params, userOf(ex, params));
                try {
                    if (route[1].endsWith("!") && ctx.user == null) {
                        throw new Fail(retrofit ? 4 : 50005, "please log in again");   // 4: RxHelper's token expired
                    }
                    reply = envelope(retrofit, 1, "success", act(action[0], action.length > 1 ? action[1] : null, key, ctx));
                } catch (Fail f) {
                    reply = envelope(retrofit, f.code, f.getMessage(), f.result);
                }
            }
            send(ex, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope(true, 500, String.valueOf(e), JsonNull.INSTANCE));
        }
    }

    private static String[] match(String path, Map<String, String> vars) {
        String[] segs = path.split("/", -1);
        for (String[] r : ROUTES) {
            String[] pat = r[0].split("/");
            if (pat.length != segs.length) {
                continue;
            }
            Map<String, String> bound = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < pat.length && ok; i++) {
                if (pat[i].startsWith("{")) {
                    bound.put(pat[i].substring(1, pat[i].length() - 1), decode(segs[i]));
                } else {
                    ok = pat[i].equalsIgnoreCase(segs[i]);
                }
            }
            if (ok) {
                vars.putAll(bound);
                return r;
            }
        }
        return null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Query, form and JSON body fields, all as flat name -> text (nested JSON objects flattened). */
    private static void readParams(HttpExchange ex, Map<String, String> params) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        parseForm(q, params);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        String body = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.startsWith("{") || body.startsWith("[")) {
            try {
                flatten(JsonParser.parseString(body), params);
            } catch (RuntimeException ignored) {
                // not JSON after all
            }
        } else if (type.contains("x-www-form-urlencoded") || (!type.contains("multipart") && body.contains("="))) {
            parseForm(body, params);
        } else if (type.contains("multipart/form-data") && type.contains("boundary=")) {
            multipart(bytes.toByteArray(), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params);
        }
    }

    /** Multipart form: text parts as fields (a JSON text is flattened too), file parts kept in uploads, their URL as the field. */
    private static void multipart(byte[] raw, String boundary, Map<String, String> params) {
        java.util.regex.Pattern name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"");
        java.util.regex.Pattern file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher n = name.matcher(h < 0 ? "" : part.substring(0, h));
            if (!n.find()) {
                continue;
            }
            String data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher f = file.matcher(part.substring(0, h));
            if (f.find()) {
                String ext = f.group(1).contains(".") ? f.group(1).substring(f.group(1).lastIndexOf('.')) : "";
                String path = "uploads/" + records.newId() + ext;
                uploads.put(path, data.getBytes(StandardCharsets.ISO_8859_1));
                params.put("file:" + path, baseUrl() + path);
                params.putIfAbsent(n.group(1), baseUrl() + path);
            } else {
                String v = new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                params.putIfAbsent(n.group(1), v);
                if (v.trim().startsWith("{")) {
                    try {
                        flatten(JsonParser.parseString(v), params);
                    } catch (RuntimeException ignored) {
                        // plain text that starts with a brace
                    }
                }
            }
        }
    }

    private static void parseForm(String q, Map<String, String> params) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = decode(i < 0 ? kv : kv.substring(0, i));
            if (!k.isEmpty() && !params.containsKey(k)) {
                params.put(k, i < 0 ? "" : decode(kv.substring(i + 1)));
            }
        }
    }

    private static void flatten(JsonElement e, Map<String, String> params) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive()) {
                    params.putIfAbsent(f.getKey(), v.getAsString());
                } else if (v.isJsonArray() && !f.getKey().isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (JsonElement a : v.getAsJsonArray()) {
                        sb.append(sb.length() == 0 ? "" : ",").append(a.isJsonPrimitive() ? a.getAsString() : a.toString());
                    }
                    params.putIfAbsent(f.getKey(), sb.toString());
                }
            }
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (f.getValue().isJsonObject()) {
                    flatten(f.getValue(), params);
                } else if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().startsWith("{")) {
                    try {
                        flatten(JsonParser.parseString(f.getValue().getAsString()), params);
                    } catch (RuntimeException ignored) {
                        // plain text that starts with a brace
                    }
                }
            }
        }
    }

    /**
     * The logged-in user: the access token (header AUTH, or parameter access_token/token) is
     * either the login_token itself or the app's DES-encrypted JSON that carries it.
     */
    private static JsonObject userOf(HttpExchange ex, Map<String, String> params) {
        String[] candidates = {ex.getRequestHeaders().getFirst("AUTH"), ex.getRequestHeaders().getFirst("access_token"),
                params.get("access_token"), params.get("accessToken"), params.get("token"), params.get("AUTH")};
        for (String t : candidates) {
            if (t == null || t.trim().isEmpty()) {
                continue;
            }
            String login = t.trim();
            String plain = des.decrypt(login);
            if (plain != null) {
                try {
                    JsonElement j = JsonParser.parseString(plain);
                    login = j.isJsonObject() && j.getAsJsonObject().has("login_token")
                            ? j.getAsJsonObject().get("login_token").getAsString() : login;
                } catch (RuntimeException e) {
                    continue;
                }
            }
            JsonObject user = records.find("users", "login_token", login);
            if (user != null) {
                return user;
            }
        }
        return null;
    }

    /**
     * {errorCode, errorMsg, result} in this order (BaseHttpManager reads the message up to
     * ","result; Response and PageResponse read these names too), mirrored as {code, msg, data}
     * for Retrofit callers.
     */
    private static JsonObject envelope(boolean retrofit, int code, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("errorMsg", msg);
        o.add("result", result);
        if (retrofit) {
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            o.add("data", result);
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject reply) throws IOException {
        byte[] b = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    /** The picture served for an image path: a 1x1 PNG in a colour of its own (so a picture can be told from another). */
    private static byte[] image(String path) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, path.hashCode() & 0xffffff);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /** The colour in the middle of a picture (each picture served here is one colour, and so is a crop of it), or -1 for no picture. */
    private static int colour(byte[] picture) {
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(picture));
            return img == null ? -1 : img.getRGB(img.getWidth() / 2, img.getHeight() / 2) & 0xffffff;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Media files (any path with a media extension): a 1x1 PNG for images, a second of silence (WAV) for audio and video. */
    private static void media(HttpExchange ex, String path) throws IOException {
        boolean picture = path.matches("(?i).*\\.(png|jpe?g|gif|webp)");
        raw(ex, picture ? "image/png" : "audio/wav", mediaBytes(path));
    }

    private static byte[] mediaBytes(String path) {
        if (path.matches("(?i).*\\.(png|jpe?g|gif|webp)")) {
            return image(path);
        }
        int n = 8000;
        java.nio.ByteBuffer w = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        w.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1)
                .putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) {
            w.put((byte) 0x80);
        }
        return w.array();
    }

    private static void raw(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    /**
     * Plain web pages: "page/{collection}/{id}" shows that record's title and text (banners,
     * events, shared scenics and the like); a record of "pages" is served under its "path" too
     * (the H5 links of init_app/index, feedback and help). Returns false for any other path.
     */
    private static final java.util.Set<String> PAGE_COLLECTIONS = new java.util.HashSet<>(java.util.Arrays.asList(
            "pages", "banners", "events", "messages", "scenics", "courses", "programmes", "topics", "videos", "bowen", "plants"));

    private static boolean page(HttpExchange ex, String path) throws IOException {
        String[] seg = path.split("/");
        JsonObject rec = null;
        synchronized (records) {
            if (seg.length == 3 && seg[0].equals("page") && PAGE_COLLECTIONS.contains(seg[1])) {
                rec = records.find(seg[1], "id", seg[2]);
            } else {
                rec = records.find("pages", "path", path);
            }
            if (rec == null) {
                return false;
            }
            rec = records.written(rec, new Records.Ctx(new HashMap<>(), null));
        }
        String title = Records.str(rec.has("title") ? rec.get("title") : rec.get("name"));
        String text = Records.str(rec.has("content") ? rec.get("content") : rec.has("intro") ? rec.get("intro") : rec.get("brief"));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1><p>" + escape(text) + "</p></body></html>";
        raw(ex, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * The zip password setting the app unpacks offline packages with (Commons.ZIP_PWD, looked up
     * by name as the DES key is), or the system property "backend.zip.password" without it.
     */
    private static String zipPassword() {
        String pwd = System.getProperty("backend.zip.password");
        if (pwd == null) {
            try {
                pwd = (String) Class.forName("com.bratetra.basecomponet.common.config.Commons").getField("ZIP_PWD").get(null);
            } catch (ReflectiveOperationException | LinkageError e) {
                throw new IllegalStateException("no zip password: set backend.zip.password", e);
            }
        }
        return pwd;
    }

    /**
     * A scenic's offline package, encrypted with the zip password setting: {id}.json (the scenic
     * detail as the app reads it offline) and the media it names (audio and pictures), each under
     * its URL path.
     */
    private static void offlineZip(HttpExchange ex, String id) throws IOException {
        JsonObject detail;
        synchronized (records) {
            if (records.find("scenics", "id", id) == null) {
                send(ex, 404, envelope(true, 404, "no such package", JsonNull.INSTANCE));
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("id", id);
            detail = records.view("scenic_detail", new Records.Ctx(params, null)).getAsJsonObject();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", "1");
        JsonObject result = new JsonObject();
        result.add("scenic", detail);
        answer.add("result", result);
        java.util.Set<String> media = new java.util.TreeSet<>();
        collectMedia(detail, media);
        File dir = Files.createTempDirectory("offline").toFile();
        File zip = new File(dir, "scenic-" + id + ".zip");
        try {
            net.lingala.zip4j.core.ZipFile zipFile = new net.lingala.zip4j.core.ZipFile(zip);
            java.util.Map<String, byte[]> entries = new java.util.LinkedHashMap<>();
            entries.put(id + ".json", answer.toString().getBytes(StandardCharsets.UTF_8));
            for (String m : media) {
                entries.put(m, mediaBytes(m));
            }
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                net.lingala.zip4j.model.ZipParameters zp = new net.lingala.zip4j.model.ZipParameters();
                zp.setCompressionMethod(net.lingala.zip4j.util.Zip4jConstants.COMP_DEFLATE);
                zp.setEncryptFiles(true);
                zp.setEncryptionMethod(net.lingala.zip4j.util.Zip4jConstants.ENC_METHOD_STANDARD);
                zp.setPassword(zipPassword());
                zp.setFileNameInZip(e.getKey());
                zp.setSourceExternalStream(true);
                zipFile.addStream(new java.io.ByteArrayInputStream(e.getValue()), zp);
            }
            raw(ex, "application/zip", Files.readAllBytes(zip.toPath()));
        } catch (net.lingala.zip4j.exception.ZipException e) {
            throw new IllegalStateException(e);
        } finally {
            zip.delete();
            dir.delete();
        }
    }

    /** The media paths (under this server) that a written record names, DES-encrypted ones included. */
    private static void collectMedia(JsonElement e, java.util.Set<String> out) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                collectMedia(f.getValue(), out);
            }
        } else if (e.isJsonArray()) {
            for (JsonElement a : e.getAsJsonArray()) {
                collectMedia(a, out);
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            String plain = v.startsWith("http") ? v : des.decrypt(v);
            if (plain != null && plain.startsWith(baseUrl()) && plain.matches("(?i).*\\.(png|jpe?g|gif|webp|mp3|mp4|m4a|aac|wav)")) {
                out.add(plain.substring(baseUrl().length()));
            }
        }
    }

    /**
     * The picture verification code: four random digits drawn as a PNG (a 3x5 dot font, no system
     * fonts needed). The app sends the key only in this URL and never the code, so nothing checks it.
     */
    private static void picCode(HttpExchange ex) throws IOException {
        int[] font = {31599, 9362, 29671, 29391, 23497, 31183, 31215, 29257, 31727, 31695};   // 3x5 bits per digit, top row first
        String code = String.valueOf(1000 + random.nextInt(9000));
        int scale = 4;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(4 * 4 * scale + 4 * scale, 7 * scale, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, 0xffffff);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            int bits = font[code.charAt(i) - '0'];
            for (int cell = 0; cell < 15; cell++) {
                if ((bits >> (14 - cell) & 1) != 0) {
                    for (int dx = 0; dx < scale; dx++) {
                        for (int dy = 0; dy < scale; dy++) {
                            img.setRGB(2 * scale + i * 4 * scale + cell % 3 * scale + dx, scale + cell / 3 * scale + dy, 0x203080);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        raw(ex, "image/png", png.toByteArray());
    }

    /**
     * Daily treasures and paintings ("month"/"day" actions, arg = the collection): sets the
     * request fields the view reads. month: the latest month with records up to the one asked
     * (path {time} or field date), "older" the month before it (the next page). day: "upto", the
     * records of that day and, with type "pre", of the days before it (listed nearest first: the
     * gallery makes the first one current, today's or the one opened from the list, and keeps the
     * rest for its previous button); "after", with type "next", the records of the days after it.
     */
    private static JsonElement calendar(Records.Ctx c, String coll, boolean month, String path) {
        String at = c.param("time", "cur_day", "date");
        at = at != null ? at : new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        String type = String.valueOf(c.param("type"));
        String want = month ? at.substring(0, Math.min(7, at.length())) : at;
        JsonObject best = null;
        StringBuilder upto = new StringBuilder("none"), after = new StringBuilder("none");
        for (JsonElement e : records.coll(coll)) {
            String d = Records.str(e.getAsJsonObject().get(month ? "month" : "day"));
            String b = best == null ? null : Records.str(best.get(month ? "month" : "day"));
            int cmp = d.compareTo(want);
            if (month && cmp <= 0 && (b == null || d.compareTo(b) > 0)) {
                best = e.getAsJsonObject();
            } else if (!month && (type.equals("next") ? cmp > 0 : type.equals("pre") ? cmp <= 0 : cmp == 0)) {
                (cmp > 0 ? after : upto).append(',').append(Records.str(e.getAsJsonObject().get("id")));
            }
        }
        if (month && best == null) {
            JsonObject none = new JsonObject();
            none.addProperty("date", "");
            none.add("data", new JsonArray());
            none.add("treasure_list", new JsonArray());
            return none;
        }
        if (month) {
            String m = Records.str(best.get("month"));
            c.params.put("month", m);
            c.params.put("year", m.substring(0, 4));
            c.params.put("mon", m.substring(5));
            c.params.put("older", java.time.YearMonth.parse(m).minusMonths(1).toString());
            if (!type.equals("0") && !type.equals("null")) {
                c.params.put("keyword", type);   // the list screen's search text comes as {type}
            }
        } else {
            c.params.put("upto", upto.toString());
            c.params.put("after", after.toString());
        }
        return records.view(path, c);
    }

    // ------------------------------------------------------------------ actions

    private static JsonElement act(String action, String arg, String path, Records.Ctx c) {
        switch (action) {
            case "view": {
                if (records.views.has(path) && records.views.get(path).isJsonNull()) {
                    return JsonNull.INSTANCE;   // nothing to offer (no running campaign and the like)
                }
                JsonElement v = records.view(path, c);
                if (v == null || v.isJsonNull()) {
                    throw new Fail(404, "not found");
                }
                // "$required": a field without which the answer is "not found" (an unknown city and the like)
                if (v.isJsonObject() && v.getAsJsonObject().has("$required")) {
                    JsonElement need = v.getAsJsonObject().remove("$required");
                    JsonElement got = v.getAsJsonObject().get(need.getAsString());
                    if (got == null || got.isJsonNull()) {
                        throw new Fail(404, "not found");
                    }
                }
                return v;
            }
            case "refuse":   // activation, one-key login, and give_bonuses (its body is sealed for the real server's RSA key)
                throw new Fail(0, path.startsWith("activation") ? "activation code is not valid" : "not available");
            case "unpaid":   // the course order check: errorCode 1 would mean "paid"
                throw new Fail(0, "this order has not been paid");
            case "month":
            case "day":
                return calendar(c, arg, action.equals("month"), path);
            case "msg_read":
                for (JsonElement e : records.coll("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    String all = c.param("is_all");
                    if (c.uid().equals(Records.str(m.get("uid"))) && ("1".equals(all)
                            || "2".equals(all) && Records.str(m.get("msg_group_id")).equals(c.param("msg_group_id"))
                            || Records.str(m.get("id")).equals(c.param("msg_id")))) {
                        m.addProperty("unread", "0");
                    }
                }
                return ok();
            case "topic_add": {
                JsonObject t = stored(c);
                t.addProperty("city_id", need(c, "city_id"));
                t.addProperty("content", need(c, "content"));
                t.addProperty("headerimg", Records.str(records.written(c.user, c).get("thirdImg")));
                t.addProperty("listen_num", 0);
                t.addProperty("reply_num", 0);
                t.add("reply_list", new JsonArray());
                records.add("city_topics", t);
                return ok();
            }
            case "topic_reply": {
                JsonObject t = records.find("city_topics", "id", need(c, "topic_id", "id"));
                if (t == null) {
                    throw new Fail(0, "no such topic");
                }
                JsonObject r = stored(c);
                r.addProperty("topic_id", Records.str(t.get("id")));
                r.addProperty("headerimg", Records.str(records.written(c.user, c).get("thirdImg")));
                r.addProperty("audio_url", need(c, "audio", "audio_url"));
                r.addProperty("audio_time", Records.toInt(c.param("audio_time"), 0));
                r.addProperty("upvote_cnt", 0);
                r.addProperty("is_like", 0);
                records.add("topic_replies", r);
                if (t.has("_raw")) {
                    t.addProperty("reply_num", t.get("reply_num").getAsInt() + 1);
                    JsonObject copy = r.deepCopy();
                    copy.remove("_raw");
                    t.getAsJsonArray("reply_list").add(copy);
                }
                if (path.startsWith("destination/")) {
                    return new JsonArray();   // the Retrofit caller reads a list
                }
                JsonObject res = new JsonObject();
                JsonObject inner = new JsonObject();
                inner.addProperty("errorCode", "1");
                inner.addProperty("errorMsg", "success");
                res.add("topic_reply", inner);
                return res;
            }
            case "upload": {
                JsonArray out = new JsonArray();
                for (Map.Entry<String, String> e : c.params.entrySet()) {
                    if (e.getKey().startsWith("file:")) {
                        JsonObject u = new JsonObject();
                        u.addProperty("url", e.getValue());
                        out.add(u);
                    }
                }
                if (out.size() == 0) {
                    throw new Fail(0, "no file");
                }
                return out;
            }
            case "cart_add":
                for (String id : need(c, "obj_id", "id").split(",")) {
                    JsonObject t = stored(c);
                    t.addProperty("obj_id", id.trim());
                    t.addProperty("obj_type", c.param("obj_type") == null ? "1" : c.param("obj_type"));
                    records.add("trolley", t);
                }
                return ok();
            case "review_coupon": {
                // one review coupon per user: the first coupon marked "grant": "review"
                JsonObject coupon = records.find("coupons", "grant", "review");
                if (coupon == null) {
                    throw new Fail(0, "not available");
                }
                for (JsonElement e : records.coll("user_coupons")) {
                    if (c.uid().equals(Records.str(e.getAsJsonObject().get("uid")))
                            && Records.str(coupon.get("id")).equals(Records.str(e.getAsJsonObject().get("coupon_id")))) {
                        throw new Fail(0, "this coupon has already been given");
                    }
                }
                JsonObject uc = records.written(coupon, c);
                uc.addProperty("_raw", true);
                uc.addProperty("uid", c.uid());
                uc.addProperty("coupon_id", Records.str(coupon.get("id")));
                uc.addProperty("id", records.newId());
                records.coll("user_coupons").add(uc);
                return ok();
            }
            case "check_code": {
                // the code stays valid: the next step (find_modify_pwd) checks it again
                String code = need(c, "verification", "captcha", "code");
                if (!code.equals(smsCodes.get(phone(c)))) {
                    throw new Fail(0, "wrong verification code");
                }
                return ok();
            }
            case "sms":
                return sms(c);
            case "login":
                return login(c);
            case "register":
                return register(c);
            case "reset_password":
                checkCode(c);
                userByPhone(c, true).addProperty("password", need(c, "password"));
                return ok();
            case "me":
                return account(c.user, c);
            case "update_me":
                for (String f : new String[]{"nickName", "gender", "thirdImg", "mark"}) {
                    String v = c.param(f, f.toLowerCase(), f.equals("nickName") ? "nick_name" : f, f.equals("thirdImg") ? "avatar_url" : f);
                    if (v != null) {
                        c.user.addProperty(f, v);
                    }
                }
                return new JsonPrimitive("ok");
            case "fav_add":
                favorite(c, true);
                return new JsonPrimitive("collected");
            case "fav_cancel":
                favorite(c, false);
                return new JsonPrimitive("cancelled");
            case "fav_toggle": {
                // status is the state before the tap: 1 = not collected (so collect), 2 = collected
                String status = c.param("status");
                boolean add = status == null ? favoriteOf(c) == null : status.equals("1");
                return new JsonPrimitive(favorite(c, add) ? "collected" : "cancelled");
            }
            case "fav_check": {
                JsonObject r = new JsonObject();
                r.addProperty("is_fav", c.user != null && favoriteOf(c) != null);
                return r;
            }
            case "comment_add":
                commentAdd(c, arg);
                return path.startsWith("destination/") ? new JsonArray() : new JsonPrimitive("Comment posted");   // the answer the course page shows
            case "nearest_city":
                return nearestCity(c);
            case "praise":
                return praise(c, arg != null ? arg : path.startsWith("video/") ? "21" : path.startsWith("special_topic/") ? "22"
                        : path.startsWith("comment/") ? "comment" : "13", arg != null);
            case "feedback": {
                JsonObject f = stored(c);
                f.addProperty("content", c.param("content", "advice", "question", "msg", "tips"));
                f.addProperty("contact", c.param("contact", "telephone", "phone", "email"));
                // an error report (source "报错") also sends what it is about, its error kinds, detail, pictures and recording
                for (String k : new String[]{"source", "spot", "spots", "errors", "detail", "imgs", "audio"}) {
                    f.addProperty(k, c.param(k));
                }
                if (f.get("content").isJsonNull() && f.get("errors").isJsonNull()) {
                    throw new Fail(0, "content is required");
                }
                records.add("feedback", f);
                return ok();
            }
            case "my_comments":
            case "my_likes":
                return mine(action, path, c);
            case "modify_pwd":
                if (!need(c, "old_password").equals(Records.str(c.user.get("password")))) {
                    throw new Fail(0, "the old password is wrong");
                }
                c.user.addProperty("password", need(c, "password"));
                return ok();
            case "order_create":
                return orderCreate(c, path);
            case "use_coupon":
                return useCoupon(c);
            case "translate": {
                String q = need(c, "q"), from = need(c, "from"), to = need(c, "to");
                for (JsonElement e : records.coll("phrases")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.has(from) && p.has(to) && q.equalsIgnoreCase(Records.str(p.get(from)))) {
                        JsonObject r = new JsonObject();
                        r.addProperty("src", q);
                        r.addProperty("dst", Records.str(p.get(to)));
                        return r;
                    }
                }
                throw new Fail(0, "no translation for this text");
            }
            case "exchange": {   // the rates of "exchange_rates" (per yuan), from and to the currencies asked, as the rate server lists them
                JsonObject from = records.find("exchange_rates", "code", need(c, "from")), to = records.find("exchange_rates", "code", need(c, "to"));
                if (from == null || to == null) {
                    throw new Fail(0, "no rate for this currency");
                }
                JsonArray rates = new JsonArray();
                for (JsonObject[] pair : new JsonObject[][]{{from, to}, {to, from}}) {
                    JsonObject r = new JsonObject();
                    r.addProperty("currencyF", Records.str(pair[0].get("code")));
                    r.addProperty("currencyF_Name", Records.str(pair[0].get("name")));
                    r.addProperty("currencyT", Records.str(pair[1].get("code")));
                    r.addProperty("currencyT_Name", Records.str(pair[1].get("name")));
                    r.addProperty("currencyFD", "1");
                    double rate = pair[1].get("per_cny").getAsDouble() / pair[0].get("per_cny").getAsDouble();   // four decimals, or four significant digits for a rate below 0.1
                    r.addProperty("exchange", rate >= 0.1 ? String.format(java.util.Locale.ROOT, "%.4f", rate)
                            : new java.math.BigDecimal(rate).round(new java.math.MathContext(4)).toPlainString());
                    r.addProperty("result", Records.str(r.get("exchange")));
                    r.addProperty("updateTime", Records.str(from.get("date")).compareTo(Records.str(to.get("date"))) > 0 ? Records.str(from.get("date")) : Records.str(to.get("date")));
                    rates.add(r);
                }
                return rates;
            }
            case "recognize": {
                // the photo is one of the pictures this server shows for a spot of the museum, or the code is
                // the number (sequence) of a spot there: that spot; arg "plants": the plants whose picture it is
                int photo = -1;   // the photo's colour (an album photo comes cropped and re-encoded, so its bytes differ)
                for (Map.Entry<String, String> e : c.params.entrySet()) {
                    if (e.getKey().startsWith("file:")) {
                        photo = colour(uploads.get(e.getKey().substring(5)));
                    }
                }
                StringBuilder hits = new StringBuilder();
                String code = c.param("code");
                for (JsonElement e : records.coll(arg != null ? arg : "spots")) {
                    JsonObject spot = records.written(e.getAsJsonObject(), c);
                    String img = Records.str(spot.get("img_url"));
                    boolean same = photo >= 0 && img != null
                            && img.startsWith(baseUrl()) && photo == colour(mediaBytes(img.substring(baseUrl().length())));
                    if ((arg != null || Records.str(spot.get("scenic_id")).equals(c.param("scenic_id")))
                            && (same || code != null && code.equals(Records.str(spot.get("sequence"))))) {
                        hits.append(hits.length() == 0 ? "" : ",").append(Records.str(spot.get("id")));
                    }
                }
                c.params.put("hit", hits.length() == 0 ? "none" : hits.toString());
                if (arg != null && hits.length() == 0) {
                    throw new Fail(551, "nothing recognized", records.view(path + "#none", c));   // 551: tips, no sharing
                }
                return records.view(path, c);
            }
            case "ai_report": {
                JsonObject f = stored(c);
                f.addProperty("scenic_id", c.param("scenic_id"));
                f.addProperty("content", c.param("content"));
                JsonArray photos = new JsonArray();
                for (Map.Entry<String, String> e : c.params.entrySet()) {
                    if (e.getKey().startsWith("file:")) {
                        photos.add(e.getValue());
                    }
                }
                if (f.get("content") == null && photos.size() == 0) {
                    throw new Fail(0, "content is required");
                }
                f.add("photos", photos);
                records.add("feedback", f);
                return ok();
            }
            case "pay_status":
                return payStatus(c);
            case "coupon_exchange":
                return couponExchange(c);
            default:
                throw new IllegalStateException("unknown action " + action);
        }
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("optStatus", 1);
        o.addProperty("optMsg", "success");
        return o;
    }

    private static String need(Records.Ctx c, String... names) {
        String v = c.param(names);
        if (v == null) {
            throw new Fail(0, names[0] + " is required");
        }
        return v;
    }

    /** A new stored record owned by the current user (never read as a template). */
    private static JsonObject stored(Records.Ctx c) {
        JsonObject r = new JsonObject();
        r.addProperty("_raw", true);
        r.addProperty("id", records.newId());
        r.addProperty("uid", c.uid());
        r.addProperty("cdate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        return r;
    }

    private static String phone(Records.Ctx c) {
        String p = need(c, "telephone", "phone", "mobile", "account", "username");
        if (!p.matches("\\+?[0-9 -]{5,20}")) {
            String plain = des.decrypt(p);   // AuthCodeRequestBean sends DES("phone_time_random")
            if (plain != null) {
                p = plain.split("_")[0];
            }
        }
        return p.trim();
    }

    private static JsonObject sms(Records.Ctx c) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone(c), code);
        JsonObject r = ok();
        r.addProperty("optMsg", "code sent");
        return r;
    }

    private static void checkCode(Records.Ctx c) {
        String code = need(c, "captcha", "verify_code", "code", "verification", "sms_code");
        if (!code.equals(smsCodes.get(phone(c)))) {
            throw new Fail(0, "wrong verification code");
        }
        smsCodes.remove(phone(c));
    }

    private static JsonObject userByPhone(Records.Ctx c, boolean mustExist) {
        JsonObject u = records.find("users", "telephone", phone(c));
        if (u == null && mustExist) {
            throw new Fail(0, "no account with this phone number");
        }
        return u;
    }

    private static JsonObject login(Records.Ctx c) {
        String type = c.param("type");
        JsonObject u;
        if ("1".equals(type)) {
            u = userByPhone(c, true);
            if (!need(c, "password", "pwd").equals(Records.str(u.get("password")))) {
                throw new Fail(0, "wrong phone number or password");
            }
        } else if ("2".equals(type)) {
            checkCode(c);
            u = userByPhone(c, false);
            if (u == null) {
                u = newUser(phone(c), null);
            }
        } else {
            throw new Fail(0, "this way of logging in is not available");
        }
        return account(issueToken(u), c);
    }

    private static JsonObject register(Records.Ctx c) {
        checkCode(c);
        if (userByPhone(c, false) != null) {
            throw new Fail(0, "this phone number is already registered");
        }
        JsonObject u = issueToken(newUser(phone(c), need(c, "password", "pwd")));
        JsonObject r = new JsonObject();
        r.add("info", account(u, c));
        return r;
    }

    private static JsonObject newUser(String phone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("_raw", true);
        u.addProperty("uid", String.valueOf(records.newId()));
        u.addProperty("account", phone);
        u.addProperty("telephone", phone);
        u.addProperty("password", password);
        u.addProperty("nickName", "user" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("gender", "2");
        u.addProperty("overageMoney", "0.00");
        u.addProperty("registerTime", String.valueOf(System.currentTimeMillis() / 1000));
        u.addProperty("is_first_login", true);
        records.coll("users").add(u);
        return u;
    }

    private static JsonObject issueToken(JsonObject u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        u.addProperty("login_token", sb.toString());
        return u;
    }

    /** The user as AccountInfoBean reads it (no password). */
    private static JsonObject account(JsonObject u, Records.Ctx c) {
        JsonObject a = records.written(u, c);
        a.remove("password");
        a.addProperty("access_token", Records.str(u.get("login_token")));
        return a;
    }

    private static JsonObject favoriteOf(Records.Ctx c) {
        String id = need(c, "fav_id", "favId", "favoriteIds", "obj_id", "relation_id", "id");
        String type = c.param("type", "fav_type");
        for (JsonElement e : records.coll("favorites")) {
            JsonObject f = e.getAsJsonObject();
            if (c.uid().equals(Records.str(f.get("user_id"))) && id.equals(Records.str(f.get("obj_id")))
                    && (type == null || type.equals(Records.str(f.get("type"))))) {
                return f;
            }
        }
        return null;
    }

    /** Adds or removes the current user's favourite; returns whether it is now collected. */
    private static boolean favorite(Records.Ctx c, boolean add) {
        JsonObject f = favoriteOf(c);
        if (add && f == null) {
            f = stored(c);
            f.addProperty("obj_id", need(c, "fav_id", "favId", "favoriteIds", "obj_id", "relation_id", "id"));
            f.addProperty("type", c.param("type", "fav_type") == null ? "1" : c.param("type", "fav_type"));
            f.addProperty("user_id", c.uid());
            f.addProperty("fav_id", Records.str(f.get("obj_id")));
            JsonObject target = targetOf(Records.str(f.get("type")), Records.str(f.get("obj_id")));
            target = target == null ? null : records.written(target, c);
            f.addProperty("title", target == null ? "" : Records.str(target.has("title") ? target.get("title") : target.get("name")));
            f.addProperty("img_url", target == null ? "" : Records.str(target.get("img_url")));
            f.addProperty("album_id", target == null ? "" : Records.str(target.has("album_id") ? target.get("album_id") : target.get("id")));
            if ("16".equals(Records.str(f.get("type"))) && target != null) {   // a follow keeps the guider as the follow list reads it (the owner is user_id)
                for (String k : new String[]{"uid", "nickname", "avatar_url", "guider_slogan", "is_certificated"}) {
                    f.add(k, target.get(k));
                }
                f.add("title", target.get("nickname"));
                f.add("img_url", target.get("avatar_url"));
                JsonArray tag = new JsonArray();
                tag.add(target.get("guider_rank"));
                f.add("tag", tag);
            }
            records.add("favorites", f);
        } else if (!add && f != null) {
            records.remove("favorites", f);
        }
        return add;
    }

    /** The record a favourite, comment or praise is about: "types" in the data file maps type -> collection. */
    private static JsonObject targetOf(String type, String id) {
        JsonElement coll0 = type == null ? null : records.types.get(type);
        String coll = coll0 == null ? null : coll0.getAsString();
        return coll == null ? null : records.find(coll, "id", id);
    }

    /** The seeded city nearest to the request's lat/lng. */
    private static JsonObject nearestCity(Records.Ctx c) {
        double lat = Double.parseDouble(need(c, "lat", "latitude")), lng = Double.parseDouble(need(c, "lng", "lon", "longitude"));
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonElement e : records.coll("cities")) {
            JsonObject city = e.getAsJsonObject();
            double d = Math.pow(city.get("lat").getAsDouble() - lat, 2) + Math.pow(city.get("lng").getAsDouble() - lng, 2);
            if (d < bestD) {
                bestD = d;
                best = city;
            }
        }
        double km = 6371 * Math.toRadians(Math.hypot(best.get("lat").getAsDouble() - lat,
                (best.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat))));
        if (km > best.get("radius_km").getAsDouble()) {
            throw new Fail(0, "no city near this position");
        }
        JsonObject r = new JsonObject();
        r.addProperty("city_id", Records.str(best.get("id")));
        r.addProperty("city_name", Records.str(best.get("name")));
        r.addProperty("country_id", Records.str(best.get("country_id")));
        r.addProperty("country_name", Records.str(best.get("country_name")));
        r.addProperty("province_id", "0");
        r.addProperty("level", "2");
        r.addProperty("lat", String.valueOf(lat));
        r.addProperty("lng", String.valueOf(lng));
        return r;
    }

    private static JsonElement commentAdd(Records.Ctx c, String defaultType) {
        JsonObject cm = stored(c);
        cm.addProperty("content", need(c, "content", "comment", "text"));
        cm.addProperty("relation_id", c.param("relation_id", "obj_id", "scenic_id", "audio_id", "course_id", "id"));
        String type = c.param("type", "obj_type_id");
        cm.addProperty("type", type != null ? type : defaultType != null ? defaultType : "1");
        cm.addProperty("score", c.param("score"));
        JsonObject about = targetOf(Records.str(cm.get("type")), Records.str(cm.get("relation_id")));
        cm.addProperty("city_id", c.param("city_id") != null ? c.param("city_id")
                : about == null ? null : Records.str(about.get("city_id")));   // so the comment shows in its city's list
        JsonArray files = new JsonArray();
        String urls = c.param("file_resource");
        for (String url : urls == null ? new String[0] : urls.split(",")) {
            JsonObject f = new JsonObject();
            f.addProperty("id", records.newId());
            f.addProperty("comment_id", Records.str(cm.get("id")));
            f.addProperty("img_url", url.trim());
            f.addProperty("file_url", url.trim());
            f.addProperty("width", 1);
            f.addProperty("height", 1);
            f.addProperty("resource_type", "1");
            f.addProperty("is_video_cover", 0);
            files.add(f);
        }
        cm.add("file_list", files);
        cm.addProperty("reply_id", c.param("comment_id", "reply_id", "reply_comment_id", "pid"));
        JsonObject me = records.written(c.user, c);
        cm.addProperty("obj_id", Records.str(cm.get("relation_id")));
        cm.addProperty("user_id", c.uid());
        cm.addProperty("nickname", Records.str(me.get("nickName")));
        cm.addProperty("nick_name", Records.str(me.get("nickName")));
        cm.addProperty("head_img", Records.str(me.get("thirdImg")));
        cm.addProperty("headimg", Records.str(me.get("thirdImg")));
        cm.addProperty("upvote_cnt", "0");
        cm.addProperty("like_count", 0);
        records.add("comments", cm);
        return new JsonPrimitive("ok");
    }

    /** Praise (like) toggles: a second praise of the same thing takes it back. */
    private static JsonElement praise(Records.Ctx c, String defaultType, boolean fixed) {
        String id = need(c, "comment_id", "id", "obj_id", "audio_id", "relation_id");
        String type = c.param("type") == null || fixed || defaultType.equals("comment") ? defaultType : c.param("type");   // vote/add's type_id is the state (1 praise, 2 take back)
        for (JsonElement e : records.coll("praises")) {
            JsonObject p = e.getAsJsonObject();
            if (c.uid().equals(Records.str(p.get("uid"))) && id.equals(Records.str(p.get("obj_id")))
                    && type.equals(Records.str(p.get("type")))) {
                records.remove("praises", p);
                count(type, id, -1);
                return new JsonPrimitive("cancelled");
            }
        }
        JsonObject p = stored(c);
        p.addProperty("obj_id", id);
        p.addProperty("type", type);
        records.add("praises", p);
        count(type, id, 1);
        return new JsonPrimitive("praised");
    }

    private static void count(String type, String id, int d) {
        JsonObject t = "comment".equals(type) ? records.find("comments", "id", id) : targetOf(type, id);
        if (t != null) {
            t.addProperty("upvote_cnt", Records.toInt(Records.str(t.get("upvote_cnt")), 0) + d);
        }
    }

    /**
     * The user's comments, each with the title and picture of what it is about; or the user's
     * likes ("type" picks a kind of like_types), each written out as the thing liked (a liked
     * comment with what that comment is about).
     */
    private static JsonObject mine(String action, String path, Records.Ctx c) {
        boolean likes = action.equals("my_likes");
        if (likes) {
            JsonObject kind = records.find("like_types", "type_id", c.param("type"));
            c.params.put("praise_type", kind == null ? "" : Records.str(kind.get("praise_type")));
        }
        JsonObject v = records.view(path, c).getAsJsonObject();
        JsonArray out = new JsonArray();
        for (JsonElement e : v.getAsJsonArray(likes ? "items" : "comment")) {
            JsonObject r = e.getAsJsonObject();
            String type = Records.str(r.get("type")), id = Records.str(r.get(likes ? "obj_id" : "relation_id"));
            JsonObject liked = !likes ? r : "comment".equals(type) ? records.find("comments", "id", id) : targetOf(type, id);
            if (liked == null) {
                continue;
            }
            JsonObject item = likes ? records.written(liked, c) : r;
            JsonObject about = likes && !"comment".equals(type) ? null : targetOf(Records.str(liked.get("type")), Records.str(liked.get("relation_id")));
            about = about == null ? null : records.written(about, c);
            if (about != null) {
                item.addProperty("target_title", Records.str(about.has("title") ? about.get("title") : about.get("name")));
                item.addProperty("target_img_url", Records.str(about.get("img_url")));
            }
            if (likes) {
                item.addProperty("id", id);
                item.addProperty("is_me", 1);
                item.remove("type");   // the screen sets the row type from the kind chosen
            } else if (!item.has("file_list")) {
                item.add("file_list", new JsonArray());
            }
            out.add(item);
        }
        v.add(likes ? "items" : "comment", out);
        return v;
    }

    /** Creates an unpaid order for goods in the data file; nothing here ever marks it paid. */
    private static JsonObject orderCreate(Records.Ctx c, String path) {
        String id = c.param("obj_id", "goods_id", "scenic_id", "course_id", "product_no", "product_id", "id", "recharge_id");
        String type = c.param("obj_type", "goods_type", "order_type", "type");
        if ("3".equals(c.param("pay_type"))) {
            throw new Fail(0, "wallet payment is not available");   // it would mark the order paid
        }
        JsonObject goods = targetOf(type, id);
        String price = null;
        String product = c.param("product_no");
        if (goods == null && product != null) {   // a course sold alone or as a group buy, by its product number (or by its id, which the course order list gives as product_no)
            for (JsonElement e : records.coll("courses")) {
                JsonObject course = e.getAsJsonObject();
                boolean group = product.equals(Records.str(course.get("groupon_product_no"))) || product.equals(Records.str(course.get("id"))) && "2".equals(c.param("price_type"));
                if (group || product.equals(Records.str(course.get("product_no"))) || product.equals(Records.str(course.get("id")))) {
                    goods = course;
                    id = Records.str(course.get("id"));
                    type = "7";
                    price = Records.str(course.get(group ? "groupon_price" : "price"));
                }
            }
        }
        goods = goods == null ? null : records.written(goods, c);
        price = price != null ? price : goods == null ? c.param("price", "money", "total_fee") : Records.str(goods.get("price"));
        JsonObject o = null;   // paying again for an order (its trade number, or the same goods still unpaid) keeps that one order
        for (JsonElement e : records.coll("orders")) {
            JsonObject old = e.getAsJsonObject();
            if (c.uid().equals(Records.str(old.get("uid"))) && "0".equals(Records.str(old.get("has_pay")))
                    && (Records.str(old.get("order_sn")).equals(c.param("out_trade_no"))
                    || id != null && id.equals(Records.str(old.get("obj_id"))) && String.valueOf(type).equals(Records.str(old.get("goods_type"))))) {
                o = old;
            }
        }
        String base = o == null ? price : Records.str(o.get("should_pay"));   // paying again: the order's price less its coupons, as its list shows it
        String sent = c.param("price");
        if (o != null && price != null && c.param("order_id", "out_trade_no") == null
                && (sent == null || Math.abs(Double.parseDouble(sent) - Double.parseDouble(price) + couponOff(c, price, null)) < 0.005)) {
            // bought again from a goods page (no order named; its price, if sent, the goods' price less the coupon sent):
            // the coupons the unpaid order holds go back, and it is priced from the goods' price with the coupon sent
            for (JsonElement e : records.coll("user_coupons")) {
                JsonObject uc = e.getAsJsonObject();
                java.util.List<String> held = new java.util.ArrayList<>(java.util.Arrays.asList(String.valueOf(Records.str(uc.get("order_id"))).split(",")));
                if (held.remove(Records.str(o.get("id")))) {
                    uc.addProperty("status", held.isEmpty() ? 1 : 4);
                    if (held.isEmpty()) {
                        uc.remove("order_id");
                    } else {
                        uc.addProperty("order_id", String.join(",", held));
                    }
                }
            }
            o.remove("coupon_discount");
            base = price;
        }
        double off = couponOff(c, base, o);
        if (o == null) {
            o = records.add("orders", stored(c));
            String sn = "SO" + System.currentTimeMillis() + records.newId();
            o.addProperty("order_sn", sn);
            o.addProperty("out_trade_no", sn);
        }
        o.addProperty("obj_id", id);
        o.addProperty("goods_type", type);
        o.addProperty("title", path.startsWith("recharge/") ? "Wallet top-up " + c.param("price", "money")
                : goods == null ? "order " + id : Records.str(goods.has("title") ? goods.get("title") : goods.get("name")));
        o.addProperty("img_url", goods == null ? null : Records.str(goods.get("img_url")));
        o.addProperty("price", price);
        o.addProperty("has_pay", 0);
        o.addProperty("pay_status", 0);
        o.addProperty("status", 0);
        o.addProperty("obj_type", Records.toInt(type, 0));
        o.addProperty("type", Records.toInt(type, 0));
        o.addProperty("obj_names", Records.str(o.get("title")));
        o.addProperty("coupon_discount", String.format(java.util.Locale.ROOT, "%.2f", off + (o.has("coupon_discount") ? o.get("coupon_discount").getAsDouble() : 0)));
        o.addProperty("should_pay", off == 0 ? base : String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(base) - off));
        if (off > 0) {   // the coupon is held by this unpaid order (status 4): out of the coupon screen's usable list
            JsonObject uc = records.find("user_coupons", "id", c.param("coupon_id"));
            uc.addProperty("status", 4);
            uc.addProperty("order_id", uc.has("order_id") ? Records.str(uc.get("order_id")) + "," + Records.str(o.get("id")) : Records.str(o.get("id")));
        }
        o.addProperty("create_time", Records.str(o.get("cdate")));
        o.addProperty("telephone", Records.str(c.user.get("telephone")));
        o.addProperty("is_expire", "0");
        JsonArray items = new JsonArray();   // the goods bought, as the order list reads them
        if (goods != null) {
            goods.addProperty("name", Records.str(o.get("title")));   // the order rows read the goods' name (a course has a title only)
            if (!goods.has("intro_pic_id")) {
                goods.add("intro_pic_id", goods.get("img_url"));   // and its picture (a course has an img_url only)
            }
            items.add(goods);
        }
        o.add("obj_info", items);
        JsonObject r = records.written(o, c);
        r.addProperty("pay_type", c.param("pay_type", "payment"));
        JsonObject pay = new JsonObject();   // no payment channel here: the order stays unpaid
        pay.addProperty("errorCode", 0);
        pay.addProperty("errorMsg", "online payment is not available");
        pay.add("result", JsonNull.INSTANCE);
        r.add("unifiedorder", pay);
        return r;
    }

    /**
     * What the request's coupon (coupon_id, none when empty or 0) takes off this price: its discount
     * (type 1), or for other types the part the price loses at discount tenths, as the pay screens
     * count it; never more than the price; nothing more for a coupon this order holds already.
     * A coupon not the user's or not usable here is refused.
     */
    private static double couponOff(Records.Ctx c, String goodsPrice, JsonObject order) {
        String id = c.param("coupon_id");
        if (id == null || id.equals("0") || goodsPrice == null) {
            return 0;
        }
        double price = Double.parseDouble(goodsPrice);
        for (JsonElement e : records.coll("user_coupons")) {
            JsonObject uc = e.getAsJsonObject();
            if (id.equals(Records.str(uc.get("id"))) && c.uid().equals(Records.str(uc.get("uid"))) && order != null
                    && java.util.Arrays.asList(String.valueOf(Records.str(uc.get("order_id"))).split(",")).contains(Records.str(order.get("id")))) {
                return 0;   // the order's own coupon, off its price already
            }
            if (id.equals(Records.str(uc.get("id"))) && c.uid().equals(Records.str(uc.get("uid")))
                    && ("1".equals(Records.str(uc.get("status"))) || "4".equals(Records.str(uc.get("status"))))
                    && price >= Double.parseDouble(Records.str(uc.get("limit_price")))) {
                double d = Double.parseDouble(Records.str(uc.get("discount")));
                return Math.min(price, "1".equals(Records.str(uc.get("type"))) ? d : price - price * d / 10);
            }
        }
        throw new Fail(0, "this coupon cannot be used for this order");
    }

    /** The user's coupons for an order of this price: usable (status 1) when the price reaches the coupon's limit. */
    private static JsonObject useCoupon(Records.Ctx c) {
        double price = Double.parseDouble(need(c, "price"));
        JsonArray all = new JsonArray();
        int usable = 0;
        for (JsonElement e : records.coll("user_coupons")) {
            if (!c.uid().equals(Records.str(e.getAsJsonObject().get("uid"))) || "3".equals(Records.str(e.getAsJsonObject().get("status")))) {
                continue;   // not the user's, or used already
            }
            JsonObject uc = records.written(e.getAsJsonObject(), c);
            double limit = Double.parseDouble(Records.str(uc.get("limit_price")));
            // a coupon an unpaid order holds is offered too: buying those goods again from their page pays that order
            boolean ok = ("1".equals(Records.str(uc.get("status"))) || "4".equals(Records.str(uc.get("status")))) && price >= limit;
            uc.addProperty("status", ok ? 1 : 2);
            uc.addProperty("need_more", String.format(java.util.Locale.ROOT, "%.2f", Math.max(0, limit - price)));
            usable += ok ? 1 : 0;
            all.add(uc);
        }
        JsonObject r = new JsonObject();
        r.add("coupon", all);
        r.addProperty("coupon_num", all.size());
        r.addProperty("can_use_num", usable);
        r.addProperty("telephone", Records.str(c.user.get("telephone")));
        return r;
    }

    private static JsonObject payStatus(Records.Ctx c) {
        JsonObject r = new JsonObject();
        r.addProperty("has_pay", 0);
        r.addProperty("is_pay", 0);
        r.addProperty("pay_status", 0);
        r.addProperty("trade_state", "NOTPAY");
        r.addProperty("price", c.param("price"));
        return r;
    }

    private static JsonElement couponExchange(Records.Ctx c) {
        String code = need(c, "code", "coupon_code", "exchange_code", "card");
        JsonObject coupon = records.find("coupons", "exchange_code", code);
        if (coupon == null) {
            throw new Fail(0, "this code is not valid");
        }
        for (JsonElement e : records.coll("user_coupons")) {
            JsonObject uc = e.getAsJsonObject();
            if (c.uid().equals(Records.str(uc.get("uid"))) && code.equals(Records.str(uc.get("exchange_code")))) {
                throw new Fail(0, "this code has already been used");
            }
        }
        JsonObject uc = records.written(coupon, c);
        uc.addProperty("_raw", true);
        uc.addProperty("uid", c.uid());
        uc.addProperty("coupon_id", Records.str(coupon.get("id")));
        uc.addProperty("id", records.newId());
        records.coll("user_coupons").add(uc);
        return new JsonObject();
    }
}
