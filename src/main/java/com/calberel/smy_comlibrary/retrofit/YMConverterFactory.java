/*
 * Gson-backed Retrofit converter factory. Response bodies for any type go through
 * YMResponseBodyConverter with the type's Gson adapter, and request bodies are written as UTF-8
 * JSON. Because both methods return a converter for any type Gson can adapt, it effectively
 * catches every type left by factories registered before it.
 */
package com.calberel.smy_comlibrary.retrofit;

import com.calberel.smy_comlibrary.json.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 用Gson解析接口返回（经YMResponseBodyConverter），@Body对象用Gson写成JSON。
 */
public class YMConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;

    public static YMConverterFactory create() {
        // Uses the shared Gson instance from GsonUtil, which is where custom type adapters would
        // be registered.
        return create(GsonUtil.getGson());
    }

    public static YMConverterFactory create(Gson gson) {
        // Fails at construction time rather than on the first request.
        if (gson == null) throw new NullPointerException("gson == null");
        return new YMConverterFactory(gson);
    }

    private YMConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This never returns null, so no later factory sees response types. getAdapter throws if
        // Gson cannot build an adapter for the type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new YMResponseBodyConverter<>(gson, adapter, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The unchecked cast is needed because the adapter is obtained for a runtime Type but
        // write must accept the parameter value as Object.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return (Converter<Object, RequestBody>) value -> {
            Buffer buffer = new Buffer();
            // The JSON is encoded as UTF-8 into an in-memory Okio buffer rather than directly into
            // the request.
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the OutputStreamWriter into the buffer. Without it
            // the buffer could be empty or truncated when it is read.
            jsonWriter.close();
            // readByteString drains the buffer into an immutable ByteString, so the body has a
            // fixed length.
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        };
    }
}
