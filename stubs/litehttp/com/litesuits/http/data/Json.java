// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.data;

import java.lang.reflect.Type;

/** The JSON converter used for JsonBody and JsonAbsRequest; LiteHttp's config sets it. */
public abstract class Json {

    private static volatile Json json;

    public static Json get() {
        if (json == null) {
            json = new GsonImpl();
        }
        return json;
    }

    public static void set(Json newJson) {
        json = newJson;
    }

    public abstract String toJson(Object src);

    public abstract <T> T toObject(String json, Type type);
}
