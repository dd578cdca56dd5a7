/*
 * Supplies the common header map that the RequestHeadersInterceptor base asks for, taking it from
 * an AuthHeaderBean.
 */
package com.calberel.smy_basemodule.http;

import android.content.Context;

import com.calberel.smy_comlibrary.retrofit.interceptor.RequestHeadersInterceptor;
import com.bratetra.basecomponet.common.bean.AuthHeaderBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class YMCommonHeaderInterceptor extends RequestHeadersInterceptor {

    private final Map<String, String> HEADERS = new ConcurrentHashMap<>();
    private final Context mContext;

    public YMCommonHeaderInterceptor(Context context) {
        mContext = context;
    }

    /**
     * A new AuthHeaderBean is built on every call rather than cached, and its getHEADERS map is
     * returned as is.
     */
    @Override
    public Map<String, String> getCommonHeaders() {
        AuthHeaderBean authHeaderBean = new AuthHeaderBean();
        return authHeaderBean.getHEADERS();
    }


}
