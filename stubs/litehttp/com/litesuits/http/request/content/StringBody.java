// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.request.content;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StringBody extends HttpBody {

    protected final String string;
    protected final String mimeType;
    protected final String charset;

    public StringBody(String string) {
        this(string, "text/plain", "UTF-8");
    }

    public StringBody(String string, String mimeType, String charset) {
        this.string = string;
        this.mimeType = mimeType;
        this.charset = charset;
    }

    public String getString() {
        return string;
    }

    @Override
    public RequestBody toRequestBody() {
        return RequestBody.create(MediaType.parse(mimeType + "; charset=" + charset), string == null ? "" : string);
    }

    @Override
    public String toString() {
        return "StringBody{mimeType=" + mimeType + ", charset=" + charset + ", string=" + string + "}";
    }
}
