/*
 * Answers the RequestParamsInterceptor base's request for common parameters with an empty map.
 */
package com.calberel.smy_basemodule.http;

import android.content.Context;

import com.calberel.smy_comlibrary.retrofit.interceptor.RequestParamsInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class YMCommonParamsInterceptor extends RequestParamsInterceptor {

    // 上下文
    private final Context mContext;

    public YMCommonParamsInterceptor(Context context){
        mContext = context;
    }

    /**
     * Each call returns a fresh empty ConcurrentHashMap, so changes a caller makes never reach
     * later calls; the map rejects null keys and values.
     */
    @Override
    public Map<String, String> getCommonParams() {
        return new ConcurrentHashMap<>();
    }
}
