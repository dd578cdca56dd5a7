/*
 * Lazily builds one shared LiteHttp client and hands the same instance to every caller. The client
 * gets a user agent made from version and device details, fixed timeouts, and common headers from
 * AuthHeaderBean.
 */
package com.calberel.smy_basemodule.utils;

import android.os.Build;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.impl.huc.HttpUrlClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.bratetra.basecomponet.common.bean.AuthHeaderBean;

public class LiteHttpUtils {

    /**
     * volatile makes the double-checked lazy initialization below publish a fully built client to
     * other threads.
     */
    private static volatile LiteHttp instance = null;

    public static LiteHttp getInstance() {
        if (null == instance) {
            synchronized (ImageLoader.class) {
                if (null == instance) {
                    // For example, version name 1.0 on Android 10, API 29 gives "smyglobal/1.0
                    // (android-10; api-29; brand; model)" with the device brand and model filled
                    // in.
                    String ua = String.format("smyglobal/%s (android-%s; api-%s; %s; %s)", AppUtil.getVersionName(),Build.VERSION.RELEASE,Build.VERSION.SDK_INT,Build.BRAND,Build.MODEL);
                    AuthHeaderBean authHeaderBean = new AuthHeaderBean();
                    instance = LiteHttp.build(BaseApplication.app).setHttpClient(new HttpUrlClient())    //设置HttpClientImpl
                            .setJsonConvertor(new GsonImpl()).setDebugged(true)
                            .setDoStatistics(true)
                            .setDetectNetwork(true)
                            .setUserAgent(ua)
                            .setSocketTimeout(10000)    //设置Socket超时时间
                            .setConnectTimeout(10000)   //设置Connect超时时间
                            .setCommonHeaders(authHeaderBean.getHEADERS())
                            .create();
                }
            }
        }
        return instance;
    }
}
