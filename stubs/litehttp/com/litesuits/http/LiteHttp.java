// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.litesuits.http.data.Json;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.impl.huc.HttpUrlClient;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Runs requests through OkHttp, on its own threads (executeAsync) or the caller's (get). */
public class LiteHttp {

    private static final String TAG = "LiteHttp";
    private static final long LOADING_NOTIFY_INTERVAL_MS = 100;

    private final Context context;
    private final HttpUrlClient client;
    private final boolean debugged;
    private final boolean detectNetwork;
    private final String userAgent;
    private final int socketTimeout;
    private final int connectTimeout;
    private final Map<String, String> commonHeaders;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool starts a thread for every request that finds no idle thread, so the number of
     * requests in flight is not limited as it is by the library's own executor.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "lite-http-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });

    private LiteHttp(Builder b) {
        this.context = b.context;
        this.client = b.httpClient != null ? b.httpClient : new HttpUrlClient();
        this.debugged = b.debugged;
        this.detectNetwork = b.detectNetwork;
        this.userAgent = b.userAgent;
        this.socketTimeout = b.socketTimeout;
        this.connectTimeout = b.connectTimeout;
        this.commonHeaders = b.commonHeaders;
        if (b.json != null) {
            Json.set(b.json);
        }
    }

    public static Builder build(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private HttpUrlClient httpClient;
        private Json json;
        private boolean debugged;
        /**
         * This setting is kept but never read, so no statistics are gathered, unlike the library.
         */
        private boolean doStatistics;
        private boolean detectNetwork;
        private String userAgent;
        private int socketTimeout = 20000;
        private int connectTimeout = 20000;
        private Map<String, String> commonHeaders;

        Builder(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
        }

        public Builder setHttpClient(HttpUrlClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public Builder setJsonConvertor(Json json) {
            this.json = json;
            return this;
        }

        public Builder setDebugged(boolean debugged) {
            this.debugged = debugged;
            return this;
        }

        public Builder setDoStatistics(boolean doStatistics) {
            this.doStatistics = doStatistics;
            return this;
        }

        public Builder setDetectNetwork(boolean detectNetwork) {
            this.detectNetwork = detectNetwork;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /** The map is read at each request, so later changes to it are sent too. */
        public Builder setCommonHeaders(Map<String, String> commonHeaders) {
            this.commonHeaders = commonHeaders;
            return this;
        }

        public LiteHttp create() {
            return new LiteHttp(this);
        }
    }

    /** Runs the request on a worker thread; the listener hears of it. */
    public <T> Future<Response<T>> executeAsync(final AbstractRequest<T> request) {
        return executor.submit(() -> perform(request));
    }

    /** Runs the request on this thread and returns its result, or null when it failed. */
    public <T> T get(AbstractRequest<T> request) {
        return perform(request).getResult();
    }

    /**
     * Each request is tried once, with no retries, whereas the library can retry by its retry
     * settings.
     */
    private <T> Response<T> perform(final AbstractRequest<T> request) {
        final HttpListener<T> listener = request.getHttpListener();
        final Response<T> response = new Response<>(request);
        long start = System.currentTimeMillis();
        dispatch(listener, () -> listener.onStart(request));
        try {
            if (detectNetwork && !isNetworkAvailable()) {
                // A plain HttpException is thrown here, where the library reports a missing
                // network with its own network exception type.
                throw new HttpException("network is not available");
            }
            Request okRequest = toOkHttpRequest(request);
            if (debugged) {
                Log.d(TAG, okRequest.method() + " " + okRequest.url());
            }
            try (okhttp3.Response okResponse = client.execute(okRequest, connectTimeout, socketTimeout)) {
                response.setHttpStatus(okResponse.code(), okResponse.message());
                response.setHeaders(okResponse.headers().toString());
                if (!okResponse.isSuccessful()) {
                    response.setRawString(okResponse.body() != null ? okResponse.body().string() : null);
                    throw new HttpException("http status " + okResponse.code() + " " + okResponse.message());
                }
                AbstractRequest.ReadingProgress progress = null;
                if (listener != null && listener.isReadingNotify()) {
                    progress = new AbstractRequest.ReadingProgress() {
                        private long last;

                        @Override
                        public void onRead(final long total, final long len) {
                            long now = System.currentTimeMillis();
                            if (now - last >= LOADING_NOTIFY_INTERVAL_MS || len == total) {
                                last = now;
                                dispatch(listener, () -> listener.onLoading(request, total, len));
                            }
                        }
                    };
                }
                response.setResult(request.parse(okResponse.body(), response, progress));
            }
            response.setUseTime(System.currentTimeMillis() - start);
            dispatch(listener, () -> listener.onSuccess(response.getResult(), response));
        } catch (Exception e) {
            HttpException he = e instanceof HttpException ? (HttpException) e : new HttpException(e);
            response.setException(he);
            response.setUseTime(System.currentTimeMillis() - start);
            if (debugged) {
                Log.w(TAG, "failed: " + request.getFullUrl(), he);
            }
            dispatch(listener, () -> listener.onFailure(he, response));
        }
        dispatch(listener, () -> listener.onEnd(response));
        return response;
    }

    private Request toOkHttpRequest(AbstractRequest<?> request) {
        Request.Builder builder = new Request.Builder().url(request.getFullUrl());
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }
        if (commonHeaders != null) {
            for (Map.Entry<String, String> e : commonHeaders.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        HttpBody body = request.getHttpBody();
        HttpMethods method = request.getMethod();
        // A body turns a GET into a POST, as writing to an HttpURLConnection does.
        if (body != null && method == HttpMethods.Get) {
            method = HttpMethods.Post;
        }
        RequestBody requestBody = body != null ? body.toRequestBody() : null;
        if (requestBody == null && (method == HttpMethods.Post || method == HttpMethods.Put)) {
            requestBody = RequestBody.create(null, new byte[0]);
        }
        return builder.method(method.getMethodName(), requestBody).build();
    }

    private boolean isNetworkAvailable() {
        if (context == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void dispatch(HttpListener<?> listener, Runnable callback) {
        if (listener == null) {
            return;
        }
        if (listener.isRunOnUiThread() && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(callback);
        } else {
            callback.run();
        }
    }
}
