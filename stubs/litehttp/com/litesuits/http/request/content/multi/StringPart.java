// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.request.content.multi;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StringPart extends AbstractPart {

    private final String value;
    private final String charset;
    private final String mimeType;

    public StringPart(String key, String value, String charset, String mimeType) {
        super(key);
        this.value = value == null ? "" : value;
        this.charset = charset == null ? "UTF-8" : charset;
        this.mimeType = mimeType == null ? "text/plain" : mimeType;
    }

    @Override
    void addTo(MultipartBody.Builder builder) {
        builder.addFormDataPart(key, null, RequestBody.create(MediaType.parse(mimeType + "; charset=" + charset), value));
    }
}
