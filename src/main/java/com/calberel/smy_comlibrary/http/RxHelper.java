/*
 * Static helpers for Retrofit streams: switching threads, unwrapping Response and PageResponse
 * envelopes, mapping items through Mapper, and turning any Throwable into an Error item. Each
 * envelope helper treats code 1 as success. Any other code becomes an ApiException carrying the
 * server code and message. handleError later maps that exception, along with network, HTTP,
 * timeout, SSL, parsing and cast failures, into ErrorHelper values for callers such as
 * NetworkBoundResource.
 */
package com.calberel.smy_comlibrary.http;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.calberel.smy_comlibrary.http.bean.Page;
import com.calberel.smy_comlibrary.http.bean.PageResponse;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_comlibrary.http.exception.ApiException;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_comlibrary.utils.JLog;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLException;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONException;
import org.reactivestreams.Publisher;

import retrofit2.HttpException;

public final class RxHelper {

    /**
     * Upstream work runs on the io scheduler, and items are delivered on the Android main thread.
     */
    public static <T> FlowableTransformer<T, T> ioToMain() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<Response<T>, T> handleResponse() {
        return RxHelper::handleResponse;
    }

    /**
     * Unwraps data from a Response: code 1 with non-null data passes the data on. Any other code,
     * or code 1 with null data, becomes an ApiException with the response's code and message.
     */
    public static <T> Publisher<T> handleResponse(Flowable<Response<T>> upstream) {
        return upstream.flatMap(response -> {
            JLog.d("lu","getCode=" +response.getCode());
            if (response.getCode() != 1) {
                return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
            }
            if (response.getData() == null) {
                return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
            }

            return Flowable.just(response.getData());
        });
    }

    public static <T> FlowableTransformer<PageResponse<T>, Page<T>> handlePageResponse() {
        return new FlowableTransformer<PageResponse<T>, Page<T>>() {
            @Override
            public Publisher<Page<T>> apply(Flowable<PageResponse<T>> upstream) {
                return handlePageResponse(upstream);
            }
        };
    }

    /**
     * Unlike handleResponse, a null data list is not an error here; convert turns it into an empty
     * page.
     */
    public static <T> Publisher<Page<T>> handlePageResponse(Flowable<PageResponse<T>> upstream) {
        return upstream.flatMap(new Function<PageResponse<T>,Publisher<Page<T>>>() {
            @Override
            public Publisher<Page<T>> apply(PageResponse<T> pageResponse) throws Exception {
                if ( pageResponse.getCode() != 1) {
                    return Flowable.error(new ApiException(pageResponse.getCode(), pageResponse.getMsg()));
                }
                return Flowable.just(convert(pageResponse));
            }
        });
    }

    /**
     * Builds the Page field by field. Without page info, the paging fields are left unset, and
     * each FROM item is replaced by its transform() result, so a null or empty list yields an
     * empty page.
     */
    public static <TO, FROM extends Mapper<TO>> Publisher<Page<TO>> transformPageResponse(Flowable<PageResponse<FROM>> upstream) {
        return upstream.flatMap(new Function<PageResponse<FROM>, Publisher<Page<TO>>>() {
            @Override
            public Publisher<Page<TO>> apply(PageResponse<FROM> pageResponse) throws Exception {
                if (pageResponse.getCode() != 1) {
                    return Flowable.error(new ApiException(pageResponse.getCode(), pageResponse.getMsg()));
                }
                Page<TO> page = new Page<>();
                if (pageResponse.getPageInfo() != null) {
                    page.setCurrentPage(pageResponse.getPageInfo().getCurPage());
                    page.setPageCount(pageResponse.getPageInfo().getPageCount());
                    page.setPageSize(pageResponse.getPageInfo().getPageSize());
                    page.setTotal(pageResponse.getPageInfo().getTotal());
                }
                List<TO> items = new ArrayList<>();
                if (pageResponse.getData() != null && pageResponse.getData().size() > 0) {
                    for (FROM item : pageResponse.getData()) {
                        items.add(item.transform());
                    }
                }
                page.setData(items);
                return Flowable.just(page);
            }
        });
    }

    /**
     * Makes the same checks as handleResponse, but the single data object is passed through its
     * transform() before it is emitted.
     */
    public static <TO, FROM extends Mapper<TO>> Publisher<TO> transformResponse(Flowable<Response<FROM>> upstream) {
        return upstream.flatMap(new Function<Response<FROM>, Publisher<TO>>() {
            @Override
            public Publisher<TO> apply(Response<FROM> response) {
                if (response.getCode() != 1) {
                    return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
                }
                if (response.getData() == null) {
                    return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
                }

                return Flowable.just(response.getData().transform());
            }
        });
    }

    /**
     * Null-tolerant mapping: with no page info and no data, the result is an empty list with
     * current page, page count, page size and total all 0.
     */
    public static <T> Page<T> convert(PageResponse<T> pageResponse){
        Page<T> page = new Page<>();
        page.setData(pageResponse.getData() == null ? new ArrayList<T>() : pageResponse.getData());
        page.setCurrentPage(pageResponse.getPageInfo() == null ? 0 : pageResponse.getPageInfo().getCurPage());
        page.setPageCount(pageResponse.getPageInfo() == null ? 0 : pageResponse.getPageInfo().getPageCount());
        page.setPageSize(pageResponse.getPageInfo() == null ? 0 : pageResponse.getPageInfo().getPageSize());
        page.setTotal(pageResponse.getPageInfo() == null ? 0 : pageResponse.getPageInfo().getTotal());
        return page;
    }

    /**
     * Inverse of convert(PageResponse), copying the four paging fields back into a PageInfo; the
     * data list is not carried over.
     */
    public static PageResponse.PageInfo convert(Page page){
        PageResponse.PageInfo pageInfo = new PageResponse.PageInfo();
        pageInfo.setCurPage(page.getCurrentPage());
        pageInfo.setPageCount(page.getPageCount());
        pageInfo.setPageSize(page.getPageSize());
        pageInfo.setTotal(page.getTotal());
        return pageInfo;
    }

    /**
     * Wraps a possibly null value so that null is reported as an EmptyResultException rather than
     * as a value.
     */
    public static <T> Single<T> single(T data) {
        return Single.create(emitter -> {
            if (data == null) {
                emitter.onError(new EmptyResultException());
            }
            emitter.onSuccess(data);
        });
    }

    /**
     * Classifies a Throwable into one Error item. Branch order matters because
     * SocketTimeoutException, ConnectException, UnknownHostException, SSLException and
     * MalformedJsonException are all IOException subclasses and must be matched before the
     * IOException branch.
     */
    public static Flowable<Error> handleError(Throwable e){
        return Flowable.create(emitter -> {
            e.printStackTrace();
            // ConnectException and UnknownHostException both mean the server could not be reached,
            // so they share netError.
            if (e instanceof ConnectException || e instanceof UnknownHostException) {
                emitter.onNext(ErrorHelper.netError());
            } else if (e instanceof HttpException) {
                // The host of the network response's request is logged. httpError is emitted only
                // when that request is non-null, whatever the HTTP status.
                okhttp3.Response response = ((HttpException) e).response()
                        .raw()
                        .networkResponse();
                Request request = response.request();
                if (request != null) {
                    HttpUrl httpUrl = request.url();
                    URI uri = httpUrl.uri();
                    String host = uri.getHost();
                    Log.e("lu", "host===" + host);
                    emitter.onNext(ErrorHelper.httpError());
                }
            } else if (e instanceof SocketTimeoutException) {
                emitter.onNext(ErrorHelper.timeout());
            } else if (e instanceof SSLException) {
                emitter.onNext(ErrorHelper.sslError());
            } else if (e instanceof MalformedJsonException || e instanceof JSONException) {
                emitter.onNext(ErrorHelper.parseError());
            } else if (e instanceof JsonParseException) {
                emitter.onNext(ErrorHelper.parseError());
            } else if (e instanceof ClassCastException) {
                emitter.onNext(ErrorHelper.castError());
            } else if (e instanceof ApiException){
                ApiException apiException = (ApiException) e;
                // Server code 4 with a registered auth callback is routed to onTokenExpired, and
                // no Error item is emitted. Without a callback, it becomes an ordinary apiError.
                if (apiException.getError() == 4 && RetrofitClient.get().getAuthCallback() != null) {
                    RetrofitClient.get().getAuthCallback().onTokenExpired(apiException.getMsg());
                } else {
                    emitter.onNext(ErrorHelper.apiError(apiException.getError(), apiException.getMsg()));
                }
            }else if (e instanceof IOException) {
                emitter.onNext(ErrorHelper.parseError());
            } else {
                emitter.onNext(ErrorHelper.parseError());
            }
        }, BackpressureStrategy.BUFFER);
    }
}
