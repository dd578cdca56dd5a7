// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.response;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;

/** The outcome of one request: status, headers, raw text, parsed result or the failure. */
public class Response<T> {

    private final AbstractRequest<T> request;
    private int httpStatusCode;
    private String httpStatusMessage;
    private String headers;
    private String rawString;
    private T result;
    private HttpException exception;
    private long useTime;

    public Response(AbstractRequest<T> request) {
        this.request = request;
    }

    public AbstractRequest<T> getRequest() {
        return request;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatus(int code, String message) {
        this.httpStatusCode = code;
        this.httpStatusMessage = message;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public String getRawString() {
        return rawString;
    }

    public void setRawString(String rawString) {
        this.rawString = rawString;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public HttpException getException() {
        return exception;
    }

    public void setException(HttpException exception) {
        this.exception = exception;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    /** A readable dump of the request and the response, as the app logs it. */
    @Override
    public String toString() {
        return "^_^\n"
                + "____________________________ lite http response info start ____________________________\n"
                + " request method: " + request.getMethod() + "\n"
                + " request url: " + request.getFullUrl() + "\n"
                + " request httpBody: " + request.getHttpBody() + "\n"
                + " http status: " + httpStatusCode + " " + httpStatusMessage + "\n"
                + " headers:\n" + headers + "\n"
                + " use time: " + useTime + " ms\n"
                + " exception: " + exception + "\n"
                + " model raw string: " + rawString + "\n"
                + " result: " + result + "\n"
                + "____________________________ lite http response info end ____________________________";
    }
}
