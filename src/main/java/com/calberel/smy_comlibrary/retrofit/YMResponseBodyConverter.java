/*
 * Retrofit converter that reads the response body once as text and checks its errorCode and
 * errorMsg fields. It then builds the result itself, throws ApiException, or hands the text to the
 * Gson type adapter. The target type given at construction picks the path: a plain Empty,
 * Response<Empty>, other parameterized types and plain types each take their own branch. The
 * finally block closes the body, and all parsing works on the saved string.
 */
package com.calberel.smy_comlibrary.retrofit;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_comlibrary.http.exception.ApiException;
import com.calberel.smy_comlibrary.utils.JLog;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

public class YMResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type type;

    YMResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        Log.d(getClass().getSimpleName(), type.toString());
        // string() consumes the body stream, so the text is kept in data and each later parse
        // reads from it.
        String data = value.string();
        try {
            //读取状态码和状态信息
            JLog.d("lu", "data====" + data);
            JSONObject jsonObject = new JSONObject(data);
            // optInt yields 0 when errorCode is absent or cannot be read as a number, so a body of
            // {"result":{}} gives code 0, which counts as failure below.
            int code = jsonObject.optInt("errorCode");
            String msg = jsonObject.optString("errorMsg");
            jsonObject.optString("result");
            // Only code 1 counts as success. A plain Empty target skips parsing on success; on any
            // other code it goes on to the throw below.
            if (Empty.class.equals(type) && code == 1) {
                return (T) new Empty();
            }

            // Parameterized targets never reach the code check. Their error codes stay inside the
            // Response<Empty> built here or the object the adapter parses.
            if (type instanceof ParameterizedType) {
                if (Response.class
                        .equals(((ParameterizedType) type).getRawType())) {
                    Type[] actuals = ((ParameterizedType) type).getActualTypeArguments();
                    //Response<Empty>：不解析数据，直接返回带服务端状态码的空结果
                    if (actuals.length > 0 && Empty.class.equals(actuals[0])) {
                        Response<Empty> response = new Response<>();
                        response.setCode(code);
                        response.setMsg(msg);
                        response.setData(new Empty());
                        return (T) response;
                    }
                }
                return adapter.fromJson(data);
            }
            if (code != 1) {
                String message = jsonObject.optString("errorMsg");
                // Types that are not parameterized, Empty too, have no Response to carry the
                // code, so an error code reaches the caller as this exception. A success is parsed
                // by the adapter.
                throw new ApiException(code, message);
            }
        } catch (ApiException e) {
            // Rethrown so the general handler below cannot log and swallow it.
            throw e;
        } catch (Exception e) {
            // Any other failure, such as text that is not a JSON object, is only logged, and
            // control falls through to the final adapter parse.
            JLog.d("解析错误" + e.toString());
        } finally {
            value.close();
        }
        return adapter.fromJson(data);
    }
}
