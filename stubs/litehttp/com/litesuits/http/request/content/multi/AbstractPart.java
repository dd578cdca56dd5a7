// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.request.content.multi;

import okhttp3.MultipartBody;

/** One form-data part of a MultipartBody. */
public abstract class AbstractPart {

    protected final String key;

    protected AbstractPart(String key) {
        this.key = key;
    }

    abstract void addTo(MultipartBody.Builder builder);
}
