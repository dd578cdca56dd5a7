// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.data;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonImpl extends Json {

    private final Gson gson = new Gson();

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public <T> T toObject(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
