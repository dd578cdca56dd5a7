/*
 * OkHttp interceptor that asks its subclass for a header map on each request and sets those
 * headers on a copy of the request before passing it on.
 */
package com.calberel.smy_comlibrary.retrofit.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共请求头，子类提供请求头；同名请求头被替换，值为null的跳过。
 */
public abstract class RequestHeadersInterceptor implements Interceptor {

    public abstract Map<String, String> getCommonHeaders();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Called once per request, so the values, such as a token, can change between calls.
        Map<String, String> headers = getCommonHeaders();
        if (headers == null || headers.isEmpty()) {
            // A null or empty map forwards the original request untouched.
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                // header replaces every existing value of that name, unlike addHeader. Entries
                // with a null key are skipped as well as those with a null value.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
