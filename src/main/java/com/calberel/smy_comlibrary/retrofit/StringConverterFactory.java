/*
 * Retrofit converter factory that handles only the exact String type: response bodies are read
 * whole as text, and String request bodies are sent as UTF-8 plain text. For every other type it
 * returns null.
 */
package com.calberel.smy_comlibrary.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 返回类型为String时把响应体原样读成文本；String类型的@Body按纯文本发送。
 */
public class StringConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null for any type other than String lets Retrofit fall through to the next
        // factory.
        if (type == String.class) {
            // ResponseBody.string reads the whole body into memory and closes it. The charset
            // comes from Content-Type and falls back to UTF-8.
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == String.class) {
            // The media type fixes UTF-8, so the text is encoded the same way whatever the
            // platform default is.
            return (Converter<String, RequestBody>) value -> RequestBody.create(MEDIA_TYPE, value);
        }
        return null;
    }
}
