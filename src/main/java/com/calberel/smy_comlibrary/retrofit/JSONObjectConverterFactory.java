/*
 * Retrofit converter factory that handles only the exact JSONObject type: response bodies are
 * parsed into a JSONObject, and JSONObject request bodies are sent as JSON text. For every other
 * type it returns null.
 */
package com.calberel.smy_comlibrary.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 返回类型为JSONObject时把响应体解析成JSONObject；JSONObject类型的@Body按JSON发送。
 */
public class JSONObjectConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static JSONObjectConverterFactory create() {
        return new JSONObjectConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The match is on the exact class. Returning null for any other type lets Retrofit ask the
        // next registered factory.
        if (type == JSONObject.class) {
            return (Converter<ResponseBody, JSONObject>) value -> {
                try {
                    return new JSONObject(value.string());
                } catch (JSONException e) {
                    // Wrapping the parse error in IOException makes a malformed body surface as an
                    // I/O failure of the call.
                    throw new IOException(e);
                } finally {
                    // The finally block releases the body even when parsing fails.
                    value.close();
                }
            };
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == JSONObject.class) {
            // toString gives compact JSON text, and it is sent with the UTF-8 JSON media type.
            return (Converter<JSONObject, RequestBody>) value -> RequestBody.create(MEDIA_TYPE, value.toString());
        }
        return null;
    }
}
