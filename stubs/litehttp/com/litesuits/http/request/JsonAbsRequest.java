// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.request;

import com.litesuits.http.data.Json;
import com.litesuits.http.request.param.HttpParamModel;
import com.litesuits.http.response.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * A request whose JSON answer is parsed into T; T is read from the subclass, so it is always used as
 * {@code new JsonAbsRequest<X>(url) {}}.
 */
public abstract class JsonAbsRequest<T> extends AbstractRequest<T> {

    protected JsonAbsRequest(String url) {
        super(url);
    }

    protected JsonAbsRequest(String url, HttpParamModel paramModel) {
        super(url, paramModel);
    }

    public Type getResultType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != JsonAbsRequest.class) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!(arg instanceof java.lang.reflect.TypeVariable)) {
                return arg;
            }
        }
        return Object.class;
    }

    @Override
    public T parse(ResponseBody body, Response<T> response, ReadingProgress progress) throws Exception {
        String raw = body.string();
        response.setRawString(raw);
        return Json.get().toObject(raw, getResultType());
    }
}
