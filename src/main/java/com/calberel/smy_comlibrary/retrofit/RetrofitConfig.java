/*
 * Immutable settings that RetrofitClient reads when it builds a client: converter and call-adapter
 * factories, two interceptor lists and optional TLS objects. Values are collected in the mutable
 * Builder and copied when build is called. newBuilder goes the other way, copying a config back
 * into a fresh Builder so a variant can be made without touching the original.
 */
package com.calberel.smy_comlibrary.retrofit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * RetrofitClient建客户端用的配置：转换器、CallAdapter、拦截器和证书。用Builder生成，生成后不再改变。
 */
public class RetrofitConfig {

    /**
     * This flag is only stored and exposed through isDebug. RetrofitClient does not read it when
     * building clients.
     */
    private final boolean debug;
    private final List<Converter.Factory> converterFactories;
    private final List<CallAdapter.Factory> callAdapterFactories;
    private final List<Interceptor> interceptors;
    private final List<Interceptor> networkInterceptors;
    /**
     * A non-null value is what switches on custom TLS in RetrofitClient. sslSocketFactory is used
     * only alongside it.
     */
    private final X509TrustManager trustManager;
    private final SSLSocketFactory sslSocketFactory;

    private RetrofitConfig(Builder builder) {
        debug = builder.debug;
        // Copying before wrapping means later changes to the Builder never reach this config.
        // Callers who try to change a returned list get UnsupportedOperationException.
        converterFactories = Collections.unmodifiableList(new ArrayList<>(builder.converterFactories));
        callAdapterFactories = Collections.unmodifiableList(new ArrayList<>(builder.callAdapterFactories));
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        networkInterceptors = Collections.unmodifiableList(new ArrayList<>(builder.networkInterceptors));
        trustManager = builder.trustManager;
        sslSocketFactory = builder.sslSocketFactory;
    }

    public boolean isDebug() {
        return debug;
    }

    public List<Converter.Factory> getConverterFactories() {
        return converterFactories;
    }

    public List<CallAdapter.Factory> getCallAdapterFactories() {
        return callAdapterFactories;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public List<Interceptor> getNetworkInterceptors() {
        return networkInterceptors;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    /**
     * 以当前配置为起点的Builder，各列表是可修改的副本
     */
    public Builder newBuilder() {
        // The lists are copied, so editing the new builder never changes this config. The factory,
        // interceptor and TLS objects themselves are shared, not duplicated.
        Builder builder = new Builder();
        builder.debug = debug;
        builder.converterFactories.addAll(converterFactories);
        builder.callAdapterFactories.addAll(callAdapterFactories);
        builder.interceptors.addAll(interceptors);
        builder.networkInterceptors.addAll(networkInterceptors);
        builder.trustManager = trustManager;
        builder.sslSocketFactory = sslSocketFactory;
        return builder;
    }

    /**
     * Mutable collector for the settings. It can keep being changed after build, and each build
     * call takes its own snapshot.
     */
    public static class Builder {
        private boolean debug;
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
        private final List<Interceptor> interceptors = new ArrayList<>();
        private final List<Interceptor> networkInterceptors = new ArrayList<>();
        private X509TrustManager trustManager;
        private SSLSocketFactory sslSocketFactory;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * 转换器按添加顺序匹配，第一个能处理该类型的生效
         */
        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            // Call adapter factories are also consulted in the order they were added, and the
            // first one that handles a return type wins.
            callAdapterFactories.add(factory);
            return this;
        }

        /**
         * 拦截器按添加顺序执行
         */
        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder addNetworkInterceptor(Interceptor interceptor) {
            // Network interceptors are not called for responses served from OkHttp's cache.
            networkInterceptors.add(interceptor);
            return this;
        }

        /**
         * Without a trust manager, a socket factory set through sslSocketFactory has no effect in
         * RetrofitClient.
         */
        public Builder x509TrustManager(X509TrustManager trustManager) {
            this.trustManager = trustManager;
            return this;
        }

        public Builder sslSocketFactory(SSLSocketFactory sslSocketFactory) {
            this.sslSocketFactory = sslSocketFactory;
            return this;
        }

        /**
         * 可直接修改的拦截器列表（例如先清空再添加）
         */
        public List<Interceptor> getInterceptors() {
            // Changes made through this list take effect only when build copies it.
            return interceptors;
        }

        public RetrofitConfig build() {
            // Each call returns a new snapshot, and configs built earlier are unaffected.
            return new RetrofitConfig(this);
        }
    }
}
