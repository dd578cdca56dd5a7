/*
 * Immutable value describing one request state, built through the static factories or the
 * one-argument success constructor. Only error sets a non-zero code and a message, but every state
 * can carry data, so a loading or failed result can still hold earlier data.
 */
package com.calberel.smy_comlibrary.arch;

import com.calberel.smy_comlibrary.json.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一次请求的状态：加载中、成功（带数据）或失败（带错误码和信息）。
 */
public class Resource<T> {

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    public final Status status;
    public final T data;
    public final int code;
    public final String message;

    /**
     * 直接用已有数据（例如缓存）构造一个成功结果
     */
    public Resource(T data) {
        this(Status.SUCCESS, data, 0, null);
    }

    public Resource(Status status, T data, int code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, 0, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int code, String message, T data) {
        return new Resource<>(Status.ERROR, data, code, message);
    }

    /**
     * 数据转成JSONObject：本身是JSONObject时直接返回，否则经Gson序列化后解析；没有数据时返回空对象。
     */
    public JSONObject toJSONObject() {
        // The same instance is returned, so changes made to it also show in data.
        if (data instanceof JSONObject) {
            return (JSONObject) data;
        }
        if (data == null) {
            return new JSONObject();
        }
        try {
            // A String is parsed directly instead of being serialized again; text that is not a
            // JSON object, e.g. "[1,2]", throws and yields an empty object.
            return new JSONObject(data instanceof String ? (String) data : GsonUtil.toJson(data));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
