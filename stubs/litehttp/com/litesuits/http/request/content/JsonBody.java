// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.request.content;

import com.litesuits.http.data.Json;

/** An object sent as its JSON text. */
public class JsonBody extends StringBody {

    public JsonBody(Object data) {
        super(Json.get().toJson(data), "application/json", "UTF-8");
    }
}
