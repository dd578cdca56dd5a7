/*
 * Process-wide Retrofit holder. init builds one OkHttpClient from a RetrofitConfig, and create
 * lazily builds and caches one Retrofit per host on top of that client. getsInstance throws until
 * init has run. createFromNewConfig builds a separate client and Retrofit for each call, and
 * neither is cached.
 */
package com.calberel.smy_comlibrary.retrofit;

import android.app.Application;

import com.calberel.smy_comlibrary.utils.Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 全局的Retrofit客户端。init时传入配置，按配置建一个共享的OkHttpClient，
 * create按域名生成接口实例（同一域名共用一个Retrofit）。
 */
public class RetrofitClient {

    private static final int TIMEOUT_SECONDS = 20;

    /**
     * volatile makes an instance replaced by init visible to threads that read it without locking.
     */
    private static volatile RetrofitClient sInstance;

    private final RetrofitConfig config;
    private final OkHttpClient okHttpClient;
    /**
     * The host string is the cache key, so two strings that name the same server differently, for
     * example with and without a trailing slash, get separate Retrofit instances.
     */
    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();
    private AuthCallback authCallback;

    /**
     * token失效（错误码4）时回调
     */
    public interface AuthCallback {
        void onTokenExpired(String msg);
    }

    private RetrofitClient(RetrofitConfig config) {
        this.config = config;
        this.okHttpClient = buildOkHttpClient(config);
    }

    /**
     * Each call replaces the singleton, along with its OkHttpClient and cached Retrofits. Service
     * objects created earlier keep using the old ones. Utils receives the Application before the
     * client is built.
     */
    public static void init(Application application, RetrofitConfig config) {
        Utils.init(application);
        synchronized (RetrofitClient.class) {
            sInstance = new RetrofitClient(config);
        }
    }

    /**
     * Throws IllegalStateException if init has not been called yet. get is an alias for this
     * method.
     */
    public static RetrofitClient getsInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("RetrofitClient.init() must be called first");
        }
        return sInstance;
    }

    public static RetrofitClient get() {
        return getsInstance();
    }

    public AuthCallback getAuthCallback() {
        return authCallback;
    }

    public void setAuthCallback(AuthCallback authCallback) {
        this.authCallback = authCallback;
    }

    /**
     * 以init时的配置为起点的Builder
     */
    public RetrofitConfig.Builder newConfigBuilder() {
        return config.newBuilder();
    }

    /**
     * The host doubles as Retrofit's base URL, and Retrofit's builder rejects a base URL whose
     * path does not end with a slash.
     */
    public <T> T create(Class<T> cls, String host) {
        Retrofit retrofit = retrofits.get(host);
        if (retrofit == null) {
            retrofit = buildRetrofit(host, config, okHttpClient);
            retrofits.put(host, retrofit);
        }
        return retrofit.create(cls);
    }

    /**
     * 用另一份配置单独建客户端，不影响共享的客户端
     */
    public <T> T createFromNewConfig(Class<T> cls, String host, RetrofitConfig newConfig) {
        // Every call builds a new OkHttpClient, with its own connection pool, and a new Retrofit.
        // Neither is stored in retrofits.
        return buildRetrofit(host, newConfig, buildOkHttpClient(newConfig)).create(cls);
    }

    private static Retrofit buildRetrofit(String host, RetrofitConfig config, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(host)
                .client(client);
        // Retrofit asks the factories in the order they were added. YMConverterFactory accepts
        // every type, so any factory registered after it is never reached for response bodies.
        for (Converter.Factory factory : config.getConverterFactories()) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : config.getCallAdapterFactories()) {
            builder.addCallAdapterFactory(factory);
        }
        return builder.build();
    }

    private static OkHttpClient buildOkHttpClient(RetrofitConfig config) {
        // Connect, read and write each time out after 20 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // Application interceptors run once per call in list order. Network interceptors run for
        // each request that actually goes over the network.
        for (Interceptor interceptor : config.getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : config.getNetworkInterceptors()) {
            builder.addNetworkInterceptor(interceptor);
        }
        // Custom TLS applies only when a trust manager is configured. A socket factory set without
        // a trust manager is ignored.
        if (config.getTrustManager() != null) {
            SSLSocketFactory socketFactory = config.getSslSocketFactory();
            if (socketFactory == null) {
                // With no socket factory configured, one is derived from the configured trust
                // manager.
                socketFactory = socketFactory(config);
            }
            builder.sslSocketFactory(socketFactory, config.getTrustManager());
        }
        return builder.build();
    }

    private static SSLSocketFactory socketFactory(RetrofitConfig config) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null key managers and a null SecureRandom leaves both at the platform
            // defaults, so no client certificate is presented.
            sslContext.init(null, new TrustManager[]{config.getTrustManager()}, null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException("SSL init failed", e);
        }
    }
}
