// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.request.param;

import java.io.Serializable;

/** A bean whose fields (its own and its superclasses') are sent as URL query parameters of the request. */
public interface HttpParamModel extends Serializable {
}
