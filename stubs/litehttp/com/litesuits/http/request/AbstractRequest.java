// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.request.param.HttpParamModel;
import com.litesuits.http.response.Response;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;

import okhttp3.ResponseBody;

/** One request: url (+ the param model's fields as query parameters), method, body, listener. */
public abstract class AbstractRequest<T> {

    /** Told how far a response body has been read. */
    public interface ReadingProgress {
        void onRead(long total, long len);
    }

    private final String url;
    private final HttpParamModel paramModel;
    private HttpMethods method = HttpMethods.Get;
    private HttpBody httpBody;
    private HttpListener<T> httpListener;

    protected AbstractRequest(String url) {
        this(url, null);
    }

    protected AbstractRequest(String url, HttpParamModel paramModel) {
        this.url = url;
        this.paramModel = paramModel;
    }

    public AbstractRequest<T> setMethod(HttpMethods method) {
        this.method = method;
        return this;
    }

    public HttpMethods getMethod() {
        return method;
    }

    public AbstractRequest<T> setHttpBody(HttpBody httpBody) {
        this.httpBody = httpBody;
        return this;
    }

    public HttpBody getHttpBody() {
        return httpBody;
    }

    public AbstractRequest<T> setHttpListener(HttpListener<T> httpListener) {
        this.httpListener = httpListener;
        return this;
    }

    public HttpListener<T> getHttpListener() {
        return httpListener;
    }

    public String getUrl() {
        return url;
    }

    /** The url with the param model's non-null fields appended as name=value query parameters. */
    public String getFullUrl() {
        if (paramModel == null) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        boolean hasQuery = url.indexOf('?') >= 0;
        for (Class<?> c = paramModel.getClass(); c != null && !isPlatform(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(paramModel);
                    if (value == null) {
                        continue;
                    }
                    sb.append(hasQuery ? '&' : '?').append(encode(field.getName())).append('=').append(encode(String.valueOf(value)));
                    hasQuery = true;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return sb.toString();
    }

    private static boolean isPlatform(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("android.");
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Turns the body of a successful response into the result. */
    public abstract T parse(ResponseBody body, Response<T> response, ReadingProgress progress) throws Exception;
}
