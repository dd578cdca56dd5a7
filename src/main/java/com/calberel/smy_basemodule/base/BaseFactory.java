/*
 * Serves as the ViewModel factory base and builds Retrofit service proxies against a given host
 * through the shared RetrofitClient singleton. Each call to createRetrofitClient assembles its own
 * config with Gson conversion and the common parameter and header interceptors, plus body-level
 * HTTP logging in debug builds only.
 */
package com.calberel.smy_basemodule.base;

import androidx.lifecycle.ViewModelProvider;

import com.calberel.smy_basemodule.http.YMCommonHeaderInterceptor;
import com.calberel.smy_basemodule.http.YMCommonParamsInterceptor;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_comlibrary.retrofit.RetrofitConfig;
import com.calberel.smy_comlibrary.utils.AppUtils;
import com.calberel.smy_comlibrary.utils.Utils;
import com.bratetra.basecomponet.common.config.APIURL;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public class BaseFactory extends ViewModelProvider.NewInstanceFactory {

    public static String getSmyApiDomain() {
        return APIURL.get_smapi_host_api();
    }

    /**
     * Returns an implementation of cls bound to host; a new config builder is taken on every call,
     * so clients made for different hosts do not share settings through this method.
     */
    protected static <T> T createRetrofitClient(String host, Class<T> cls) {
        RetrofitClient instance = RetrofitClient.getsInstance();

        RetrofitConfig.Builder configBuilder = instance.newConfigBuilder();
        configBuilder.addConverterFactory(GsonConverterFactory.create());

        // Empties whatever interceptor list the new builder starts with, so the config ends up
        // with only the interceptors added below.
        configBuilder.getInterceptors().clear();
        if (AppUtils.isAppDebug()) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            configBuilder.addInterceptor(interceptor);
        }
        RetrofitConfig config = configBuilder
                .addInterceptor(new YMCommonParamsInterceptor(Utils.getApp()))
                .addInterceptor(new YMCommonHeaderInterceptor(Utils.getApp()))
                .build();

        return RetrofitClient.getsInstance().createFromNewConfig(cls, host, config);
    }
}
