/*
 * Sets up shared state once per process in onCreate. It stores the screen size and the static app
 * reference, then initialises the language helper, activity tracking, UI framework, MMKV storage,
 * the WeChat API object, the Retrofit client, routing and logging. The video cache proxy is not
 * built at start-up; getProxy creates it on first request.
 */
package com.calberel.smy_basemodule.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.calberel.smy_basemodule.http.YMCommonHeaderInterceptor;
import com.calberel.smy_basemodule.http.YMCommonParamsInterceptor;
import com.calberel.smy_basemodule.languagelib.MultiLanguageUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.retrofit.JSONObjectConverterFactory;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_comlibrary.retrofit.RetrofitConfig;
import com.calberel.smy_comlibrary.retrofit.StringConverterFactory;
import com.calberel.smy_comlibrary.retrofit.YMConverterFactory;
import com.calberel.smy_comlibrary.toolkit.SSLUtil;
import com.calberel.smy_comlibrary.utils.AppUtils;
import com.calberel.smy_comlibrary.utils.JLog;
import com.calberel.uiframework.UIFrameworkManager;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseApplication extends BaseApplicationOld {

    public static AudioPlayButton audioPlayButton;
    public static boolean isGBXF=true;//是否广八现房  true是广八
    public static String  activity_status="0";//活动为0，外面参团为1
    public static String  out_code="";//首页分享过来的邀请码 以“,”号隔开
    private static IWXAPI api;
    public static  String wx_paytype="";//微信支付，判断是否是blind参团界面
    /**
     * Created on the first getProxy call and reused afterwards.
     */
    private HttpProxyCacheServer httpproxy;
    public static int lastScenicBeanId;
    public static int APP_VEST;
    public static int APP_TYPE;

    @Override
    public void onCreate() {
        super.onCreate();

        WindowManager wm1 = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        // Default-display size in pixels, read once at start-up, so later rotations do not change
        // these values.
        width = wm1.getDefaultDisplay().getWidth();
        height = wm1.getDefaultDisplay().getHeight();
        // Set before the helpers below run, so static code such as BaseActivityEx.getClipContent
        // can reach an application context.
        app = this;
        MultiLanguageUtil.init(this);
        listenActivityLifecycle();
        // UI SDK 初始化
        UIFrameworkManager.init(this);
        // mmkv初始化
        MMKV.initialize(this);

        // getApi returns null until this line has run.
        api = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID);
        initHttpClient(this);

        //ArouterInit
        AppRouter.init(this);

        JLog.init();
    }

    /**
     * Needs a context whose application is a BaseApplication, or the cast throws; the first call
     * creates the server and stores it in the field, and later calls return the stored one.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        HttpProxyCacheServer httpproxy = app.httpproxy;
        return httpproxy == null ? (app.httpproxy = app.newProxy()) : httpproxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    public void initHttpClient(Application application) {
        // Every build gets the string, JSONObject and YM converters, an RxJava 2 call adapter, the
        // common header and parameter interceptors and the trust manager from SSLUtil.
        RetrofitConfig.Builder builder = new RetrofitConfig.Builder()
                .debug(AppUtils.isAppDebug())
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(JSONObjectConverterFactory.create())
                .addConverterFactory(YMConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addInterceptor(new YMCommonHeaderInterceptor(application.getApplicationContext()))
                .addInterceptor(new YMCommonParamsInterceptor(application.getApplicationContext()))
                .x509TrustManager(SSLUtil.getTrustManager());
        // Debug builds log full request and response bodies and expose traffic to Stetho; other
        // builds set the socket factory from SSLUtil instead.
        if (AppUtils.isAppDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);

            builder.addNetworkInterceptor(new StethoInterceptor());
            Stetho.initializeWithDefaults(this);
        } else {
            builder.sslSocketFactory(SSLUtil.getSSLSocketFactory());
        }
        RetrofitClient.init(application, builder.build());
    }

    // 监听Activity生命周期，记录当前显示的Activity
    private void listenActivityLifecycle() {
        // Only onActivityResumed does work: it records each resumed activity in
        // BaseActivitysManager, so the stored activity is the one most recently resumed, and the
        // other callbacks are empty.
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 记录当前显示的Activity
                BaseActivitysManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public static IWXAPI getApi() {
        return api;
    }
}
