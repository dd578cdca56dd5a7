// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer), written from this app's
// callers. No local caching proxy runs: the url handed back is the original one, which plays directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
