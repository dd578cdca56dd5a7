package com.calberel.smy_comlibrary.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Date;

public class GsonUtil {

    /**
     * GSON writes null fields as JSON null, while GSON_NO_NULLS leaves them out. Both are built
     * once and shared by every caller.
     */
    private static final Gson GSON = create(true);

    private static final Gson GSON_NO_NULLS = create(false);
    /**
     * 获取Gson实例
     */
    public static Gson create(boolean isSerializeNulls) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if(isSerializeNulls){
            gsonBuilder.serializeNulls();
        }
        // The same Date adapters are registered on both instances, so dates are read and written
        // by them instead of by Gson's default date format.
        gsonBuilder.registerTypeAdapter(Date.class, new DateJsonDeserializer())
                .registerTypeAdapter(Date.class, new DateJsonSerializer());
        return gsonBuilder.create();
    }

    /**
     * 获取Gson实例
     */
    public static Gson getGson() {
        // The no-argument getGson returns the instance that drops nulls, but the no-argument
        // toJson below keeps them.
        return getGson(false);
    }

    /**
     * 获取Gson实例
     */
    public static Gson getGson(boolean isSerializeNulls) {

        return isSerializeNulls? GSON:GSON_NO_NULLS;
    }

    /**
     * 序列化对象
     *
     * @return string
     */
    public static String toJson(Object object) {
        return toJson(object, true);
    }

    /**
     * 序列化对象
     *
     * @param object 对象
     * @return string
     */
    public static String toJson(Object object, boolean isSerializeNulls) {

        return isSerializeNulls ? GSON.toJson(object) : GSON_NO_NULLS.toJson(object);
    }

    /**
     * 反序列化对象
     *
     * @param json json
     * @param type 类型
     * @param <V>  泛型
     * @return 对象
     */
    public static <V> V fromJson(String json, Class<V> type) {
        // Parsing always goes through GSON. serializeNulls only affects writing, so either
        // instance would parse the same way.
        return GSON.fromJson(json, type);
    }

    /**
     * 反序列化对象
     *
     * @param json json
     * @param type 类型
     * @param <V>  泛型
     * @return 对象
     */
    public static <V> V fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * 反序列化对象
     *
     * @param json json
     * @param type 类型
     * @param <V>  泛型
     * @return 对象
     */
    public static <V> V fromJson(JsonElement json, Class<V> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * 反序列化对象
     *
     * @param json json
     * @param type 类型
     * @param <V>  泛型
     * @return 对象
     */
    public static <V> V fromJson(JsonElement json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * 反序列化对象
     *
     * @param reader reader
     * @param type   类型
     * @param <V>    泛型
     * @return 对象
     */
    public static <V> V fromJson(Reader reader, Class<V> type) {
        return GSON.fromJson(reader, type);
    }

    /**
     * 反序列化对象
     *
     * @param reader reader
     * @param type   类型
     * @param <V>    泛型
     * @return 对象
     */
    public static <V> V fromJson(Reader reader, Type type) {
        return GSON.fromJson(reader, type);
    }

}
