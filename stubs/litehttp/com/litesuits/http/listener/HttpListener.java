// Stand-in for LiteHttp 3 (com.litesuits.http), written from this app's callers; requests are carried by OkHttp.
package com.litesuits.http.listener;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

/**
 * Callbacks of one request, in this order: onStart, onLoading (downloads, when readingNotify),
 * then onSuccess or onFailure, then onEnd. With runOnUiThread they run on the main thread.
 */
public abstract class HttpListener<T> {

    private final boolean runOnUiThread;
    private final boolean readingNotify;
    private final boolean uploadingNotify;

    public HttpListener() {
        this(true, false, false);
    }

    public HttpListener(boolean runOnUiThread, boolean readingNotify, boolean uploadingNotify) {
        this.runOnUiThread = runOnUiThread;
        this.readingNotify = readingNotify;
        this.uploadingNotify = uploadingNotify;
    }

    public final boolean isRunOnUiThread() {
        return runOnUiThread;
    }

    public final boolean isReadingNotify() {
        return readingNotify;
    }

    public final boolean isUploadingNotify() {
        return uploadingNotify;
    }

    public void onStart(AbstractRequest<T> request) {
    }

    public void onSuccess(T data, Response<T> response) {
    }

    public void onFailure(HttpException e, Response<T> response) {
    }

    public void onCancel(T data, Response<T> response) {
    }

    public void onLoading(AbstractRequest<T> request, long total, long len) {
    }

    public void onEnd(Response<T> response) {
    }
}
