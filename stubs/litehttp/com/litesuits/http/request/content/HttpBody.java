// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.request.content;

import okhttp3.RequestBody;

/** The body of a POST/PUT request. */
public abstract class HttpBody {

    public abstract RequestBody toRequestBody();
}
