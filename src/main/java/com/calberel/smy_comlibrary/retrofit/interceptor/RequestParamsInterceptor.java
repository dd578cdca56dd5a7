/*
 * OkHttp interceptor that asks its subclass for a parameter map on each request. For a POST whose
 * body is a FormBody, the parameters are appended to a rebuilt form. Any other request gets them
 * as URL query parameters. Null or empty maps, and entries with a null key or value, change
 * nothing.
 */
package com.calberel.smy_comlibrary.retrofit.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共参数，子类提供参数：表单POST加在表单里，其它请求加在URL上。
 */
public abstract class RequestParamsInterceptor implements Interceptor {

    public abstract Map<String, String> getCommonParams();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> params = getCommonParams();
        if (params == null || params.isEmpty()) {
            return chain.proceed(request);
        }
        // Only a form-encoded POST gets body parameters. A multipart or JSON POST gets the
        // parameters on its URL instead.
        if ("POST".equals(request.method()) && request.body() instanceof FormBody) {
            FormBody oldBody = (FormBody) request.body();
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            for (int i = 0; i < oldBody.size(); i++) {
                // Existing fields are copied in their already-encoded form so they are not encoded
                // a second time.
                bodyBuilder.addEncoded(oldBody.encodedName(i), oldBody.encodedValue(i));
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    // add encodes the new parameters. A name already in the form is not replaced,
                    // so it is sent twice.
                    bodyBuilder.add(entry.getKey(), entry.getValue());
                }
            }
            // post keeps the method as POST, and the new FormBody supplies its own content type.
            request = request.newBuilder().post(bodyBuilder.build()).build();
        } else {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    // setQueryParameter removes any existing values of that name first. For
                    // example, a URL ending in ?page=1 given page=2 ends up with ?page=2.
                    urlBuilder.setQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            request = request.newBuilder().url(urlBuilder.build()).build();
        }
        return chain.proceed(request);
    }
}
