/*
 * Lazily builds one shared LiteHttp client with double-checked locking.
 */
package com.bratetra.basecomponet.common.utils;

import android.os.Build;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.impl.huc.HttpUrlClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.bean.AuthHeaderBean;
import com.bratetra.basecomponet.common.config.Commons;

public class LiteHttpUtils {
    /**
     * volatile lets other threads see the fully built client once the second null check inside the
     * lock has assigned it.
     */
    private static volatile LiteHttp instance = null;
    public static LiteHttp getInstance() {
        if (instance == null) {
            // The lock is the ImageLoader class object, so it is shared with any other code that
            // synchronizes on that class.
            synchronized (ImageLoader.class) {
                if (instance == null) {

                    // For example version name 2.1 on Android release 10, API 29, gives
                    // "smyglobal/2.1 (android-10; api-29; brand; model)".
                    String strUserAgent = String.format("smyglobal/%s (android-%s; api-%s; %s; %s)",
                            AppUtil.getVersionName(), Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
                            Build.BRAND, Build.MODEL);
                    AuthHeaderBean authHeaderBean = new AuthHeaderBean();

                    // The headers come from a new AuthHeaderBean read once here, and the timeouts
                    // come from Commons, when the single instance is created.
                    instance = LiteHttp.build(BaseComponetContext.getApplication())
                            .setHttpClient(new HttpUrlClient())
                            .setJsonConvertor(new GsonImpl())
                            .setDebugged(true)
                            .setDoStatistics(true)
                            .setDetectNetwork(true)
                            .setUserAgent(strUserAgent)
                            .setSocketTimeout(Commons.RESPONSE_TIME_OUT)
                            .setConnectTimeout(Commons.REQUEST_TIME_OUT)
                            .setCommonHeaders(authHeaderBean.getHEADERS())
                            .create();
                }
            }
        }
        return instance;
    }

}
