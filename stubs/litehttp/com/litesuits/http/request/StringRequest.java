// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.request;

import com.litesuits.http.response.Response;

import okhttp3.ResponseBody;

/** A request whose answer is its text. */
public class StringRequest extends AbstractRequest<String> {

    public StringRequest(String url) {
        super(url);
    }

    @Override
    public String parse(ResponseBody body, Response<String> response, ReadingProgress progress) throws Exception {
        String raw = body.string();
        response.setRawString(raw);
        return raw;
    }
}
