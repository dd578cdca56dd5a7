// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.impl.huc;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The transport: one OkHttp client with the configured timeouts. */
public class HttpUrlClient {

    private OkHttpClient client;
    private int connectTimeout;
    private int socketTimeout;

    public Response execute(Request request, int connectTimeout, int socketTimeout) throws IOException {
        return client(connectTimeout, socketTimeout).newCall(request).execute();
    }

    private synchronized OkHttpClient client(int connectTimeout, int socketTimeout) {
        if (client == null || connectTimeout != this.connectTimeout || socketTimeout != this.socketTimeout) {
            this.connectTimeout = connectTimeout;
            this.socketTimeout = socketTimeout;
            client = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(socketTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(socketTimeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        return client;
    }
}
