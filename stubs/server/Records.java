/*
 * Stand-in for the app's own backend (the server behind APIURL.host): the records it keeps in
 * memory, seeded from backend-data.json, and the small template language the data file uses to
 * shape answers.
 *
 * Templates (any JSON value in "views" or inside a record):
 *   "$name"        the request parameter `name` ("$uid" is the logged-in user's id)
 *   "@field"       the field of the record being written out
 *   "..{host}.."   {host} inside a string becomes the base URL ("http://127.0.0.1:PORT/"),
 *                  {@field} the field of the record being written out
 *   {"$des": t}    t, DES-encrypted with the key setting (content the app decrypts with DESUtil)
 *   {"$page": 1}   paging counters of the last paged query (page, page_size, total, ...)
 *   {"$q": "coll", "where": {field: t}, "ids": t, "kw": [fields], "mine": "uid_field",
 *    "page": true, "limit": n, "one": true, "count": true, "desc": true, "as": t}
 *                  records of a collection: `where` keeps records whose field equals (or, for a
 *                  comma list, is one of) the value, skipping conditions whose value is empty or 0
 *                  (a field holding a list matches when one of its items does; "!field" keeps the
 *                  records whose field is not the value);
 *                  `ids` keeps the records whose id is in the comma list t;
 *                  `kw` matches the request keyword in those fields; `mine` keeps the logged-in
 *                  user's records; `page` pages by the request's page fields; `one` gives the first
 *                  match (or null, or the value of "or"), `count` the number of matches; `as`
 *                  writes each hit through template t ("@field" then reads the hit), or when t
 *                  has "$with": true, writes the hit and puts the other fields of t over it;
 *                  the collection name may itself be a template (a query that gives the name).
 *                  A where field written "=field" also matches the value 0 (only "" and -1 skip it).
 *   {"$view": name}          the view `name` of the data file, written for this request
 *   {"$concat": [t, ...]}    the lists t, one after the other
 *   {"$coord": [v, city_id, id]}  the coordinate v as the app's scenic detail encodes it:
 *                  v + city_id + city_id * id (ScenicDetailManager.decodeCoordinate takes that off)
 *   {"$share": t}  share_info (wechat, wechat_moments, weibo, qq) for the page t, titled with the
 *                  record's title or name, its short intro and its picture
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Records {

    static final String[] PAGE_KEYS = {"page", "p", "current_page", "pageindex", "page_no", "pagenum"};
    static final String[] SIZE_KEYS = {"page_size", "pagesize", "limit", "size", "per_page", "num", "pageSize"};
    static final String[] KEYWORD_KEYS = {"keyword", "key", "kw", "crux", "search", "word", "keywords"};

    final JsonObject collections;
    final JsonObject views;
    /** Favourite/comment/order type code -> the collection its records are in. */
    final JsonObject types;
    final Des des;
    final String host;
    private int nextId = 10000;

    Records(JsonObject data, Des des, String host) {
        this.collections = data.getAsJsonObject("collections");
        this.views = data.getAsJsonObject("views");
        this.types = data.has("types") ? data.getAsJsonObject("types") : new JsonObject();
        this.des = des;
        this.host = host;
    }

    /** One request's view of the records: its parameters, its user and the last paging. */
    static final class Ctx {
        final Map<String, String> params;
        final JsonObject user;
        int page = 1, size = 10, total = 0;

        Ctx(Map<String, String> params, JsonObject user) {
            this.params = params;
            this.user = user;
        }

        String param(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.trim().isEmpty()) {
                    return v.trim();
                }
            }
            return null;
        }

        String uid() {
            return user == null ? null : str(user.get("uid"));
        }
    }

    synchronized JsonArray coll(String name) {
        JsonArray a = collections.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            collections.add(name, a);
        }
        return a;
    }

    synchronized int newId() {
        return ++nextId;
    }

    synchronized JsonObject find(String coll, String field, String value) {
        for (JsonElement e : coll(coll)) {
            if (value != null && value.equals(str(e.getAsJsonObject().get(field)))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    synchronized JsonObject add(String coll, JsonObject rec) {
        if (!rec.has("id")) {
            rec.addProperty("id", newId());
        }
        coll(coll).add(rec);
        return rec;
    }

    synchronized boolean remove(String coll, JsonObject rec) {
        return coll(coll).remove(rec);
    }

    synchronized JsonElement view(String path, Ctx ctx) {
        JsonElement t = views.get(path);
        return t == null ? null : eval(t, ctx, null);
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : p.getAsString();
            }
            return p.getAsString();
        }
        return e.toString();
    }

    JsonElement eval(JsonElement t, Ctx ctx, JsonObject self) {
        if (t == null || t.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (t.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) {
                out.add(eval(e, ctx, self));
            }
            return out;
        }
        if (t.isJsonPrimitive()) {
            if (!t.getAsJsonPrimitive().isString()) {
                return t;
            }
            String s = t.getAsString();
            if (s.length() > 1 && s.charAt(0) == '$' && Character.isLetter(s.charAt(1))) {
                String name = s.substring(1);
                String v = name.equals("uid") ? ctx.uid() : ctx.param(name);
                return v == null ? JsonNull.INSTANCE : new JsonPrimitive(v);
            }
            if (s.length() > 1 && s.charAt(0) == '@' && self != null) {
                JsonElement v = self.get(s.substring(1));
                return v == null ? JsonNull.INSTANCE : self.has("_raw") ? v : eval(v, ctx, self);
            }
            if (self != null && s.contains("{@")) {
                for (Map.Entry<String, JsonElement> f : self.entrySet()) {
                    s = s.replace("{@" + f.getKey() + "}", String.valueOf(str(f.getValue())));
                }
            }
            s = s.replace("{host}", host);
            return s.equals(t.getAsString()) ? t : new JsonPrimitive(s);
        }
        JsonObject o = t.getAsJsonObject();
        if (o.has("$q")) {
            return query(o, ctx, self);
        }
        if (o.has("$view")) {
            JsonElement v = views.get(o.get("$view").getAsString());
            return v == null ? JsonNull.INSTANCE : eval(v, ctx, self);
        }
        if (o.has("$concat")) {
            JsonArray all = new JsonArray();
            for (JsonElement part : o.getAsJsonArray("$concat")) {
                JsonElement v = eval(part, ctx, self);
                if (v.isJsonArray()) {
                    all.addAll(v.getAsJsonArray());
                }
            }
            return all;
        }
        if (o.has("$coord")) {
            JsonArray a = eval(o.get("$coord"), ctx, self).getAsJsonArray();
            double city = a.get(1).getAsDouble();
            return new JsonPrimitive(a.get(0).getAsDouble() + city + city * a.get(2).getAsDouble());
        }
        if (o.has("$share")) {
            JsonObject one = new JsonObject();
            JsonElement title = self == null ? null : self.has("title") ? self.get("title") : self.get("name");
            JsonElement desc = self == null ? null : self.has("short_intro") ? self.get("short_intro") : self.get("brief");
            one.addProperty("title", title == null ? null : str(eval(title, ctx, self)));
            one.addProperty("desc", desc == null ? null : str(eval(desc, ctx, self)));
            one.addProperty("url", str(eval(o.get("$share"), ctx, self)));
            one.addProperty("icon", self == null || !self.has("img_url") ? null : str(eval(self.get("img_url"), ctx, self)));
            JsonObject share = new JsonObject();
            for (String to : new String[]{"wechat", "wechat_moments", "weibo", "qq"}) {
                share.add(to, one.deepCopy());
            }
            return share;
        }
        if (o.has("$des")) {
            String plain = str(eval(o.get("$des"), ctx, self));
            return plain == null ? JsonNull.INSTANCE : new JsonPrimitive(des.encrypt(plain));
        }
        if (o.has("$page")) {
            JsonObject p = new JsonObject();
            int pages = ctx.size <= 0 ? 0 : (ctx.total + ctx.size - 1) / ctx.size;
            p.addProperty("page", ctx.page);
            p.addProperty("current_page", ctx.page);
            p.addProperty("page_size", ctx.size);
            p.addProperty("size", ctx.size);
            p.addProperty("total_pages", pages);
            p.addProperty("total", ctx.total);
            p.addProperty("total_page", pages);
            p.addProperty("page_count", pages);
            p.addProperty("has_more", ctx.page < pages ? 1 : 0);
            return p;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            out.add(e.getKey(), eval(e.getValue(), ctx, self));
        }
        return out;
    }

    private JsonElement query(JsonObject q, Ctx ctx, JsonObject self) {
        List<JsonObject> hits = new ArrayList<>();
        JsonObject where = q.has("where") ? eval(q.get("where"), ctx, self).getAsJsonObject() : new JsonObject();
        if (q.has("one") && where.entrySet().stream().anyMatch(e -> str(e.getValue()) == null || str(e.getValue()).isEmpty())) {
            return q.has("or") ? q.get("or") : JsonNull.INSTANCE;   // one record by an empty key: none
        }
        String ids = q.has("ids") ? str(eval(q.get("ids"), ctx, self)) : null;
        String kw = q.has("kw") ? ctx.param(KEYWORD_KEYS) : null;
        String mineField = q.has("mine") ? q.get("mine").getAsString() : null;
        if (mineField != null && ctx.uid() == null) {
            return q.has("count") ? new JsonPrimitive(0) : q.has("one") ? q.has("or") ? q.get("or") : JsonNull.INSTANCE : new JsonArray();
        }
        String collName = q.get("$q").isJsonPrimitive() ? q.get("$q").getAsString() : str(eval(q.get("$q"), ctx, self));
        for (JsonElement e : coll(collName)) {
            JsonObject r = e.getAsJsonObject();
            if (matches(r, where) && inIds(r, ids) && hasKeyword(r, q, kw)
                    && (mineField == null || ctx.uid().equals(str(r.get(mineField))))) {
                hits.add(r);
            }
        }
        if (q.has("desc")) {
            java.util.Collections.reverse(hits);
        }
        if (q.has("count")) {
            return new JsonPrimitive(hits.size());
        }
        if (q.has("one")) {
            return hits.isEmpty() ? q.has("or") ? q.get("or") : JsonNull.INSTANCE : out(q, hits.get(0), ctx);
        }
        int from = 0, to = hits.size();
        if (q.has("page")) {
            ctx.page = Math.max(1, toInt(ctx.param(PAGE_KEYS), 1));
            ctx.size = Math.max(1, toInt(ctx.param(SIZE_KEYS), 10));
            ctx.total = hits.size();
            from = Math.min(hits.size(), (ctx.page - 1) * ctx.size);
            to = Math.min(hits.size(), from + ctx.size);
        }
        if (q.has("limit")) {
            to = Math.min(to, from + q.get("limit").getAsInt());
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : hits.subList(from, to)) {
            out.add(out(q, r, ctx));
        }
        return out;
    }

    /**
     * A hit as written out: through the query's "as" template when it has one, else stored
     * records ("_raw", written from requests) as they are and seeded ones as templates.
     */
    private JsonElement out(JsonObject q, JsonObject r, Ctx ctx) {
        JsonElement as = q.get("as");
        if (as != null && as.isJsonObject() && as.getAsJsonObject().has("$with")) {
            JsonObject o = written(r, ctx);   // the record as written, with the fields of "as" put over it
            for (Map.Entry<String, JsonElement> f : as.getAsJsonObject().entrySet()) {
                if (!f.getKey().equals("$with")) {
                    o.add(f.getKey(), eval(f.getValue(), ctx, r));
                }
            }
            return o;
        }
        return as != null ? eval(as, ctx, r) : written(r, ctx);
    }

    JsonObject written(JsonObject r, Ctx ctx) {
        if (r.has("_raw")) {
            JsonObject o = r.deepCopy();
            o.remove("_raw");
            return o;
        }
        return eval(r, ctx, r).getAsJsonObject();
    }

    private static boolean matches(JsonObject r, JsonObject where) {
        for (Map.Entry<String, JsonElement> c : where.entrySet()) {
            String want = str(c.getValue());
            boolean exact = c.getKey().startsWith("=");
            if (want == null || want.isEmpty() || want.equals("-1") || want.equals("0") && !exact) {
                continue;
            }
            boolean not = c.getKey().startsWith("!");
            JsonElement have = r.get(not || exact ? c.getKey().substring(1) : c.getKey());
            boolean hit = false;
            for (JsonElement h : have != null && have.isJsonArray() ? have.getAsJsonArray() : java.util.Collections.singletonList(have)) {
                hit |= oneOf(str(h), want);
            }
            if (hit == not) {
                return false;
            }
        }
        return true;
    }

    private static boolean inIds(JsonObject r, String ids) {
        return ids == null || ids.isEmpty() || ids.equals("0") || oneOf(str(r.get("id")), ids);
    }

    private static boolean oneOf(String have, String wanted) {
        if (have == null) {
            return false;
        }
        for (String w : wanted.split(",")) {
            if (w.trim().equals(have)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasKeyword(JsonObject r, JsonObject q, String kw) {
        if (kw == null || kw.equals("0")) {
            return true;
        }
        for (JsonElement f : q.getAsJsonArray("kw")) {
            String v = str(r.get(f.getAsString()));
            if (v != null && v.toLowerCase().contains(kw.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    static int toInt(String s, int dflt) {
        try {
            return s == null ? dflt : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
