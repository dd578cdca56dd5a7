// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.exception;

/** Why a request failed: no network, an HTTP error status, an I/O error or a body that did not parse. */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
