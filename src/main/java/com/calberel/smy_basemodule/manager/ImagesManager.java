/*
 * Loads album images page by page from one of three endpoints chosen by the from argument, sending
 * at most one request at a time. getData sends page_fromme and, on success, moves it on by one and
 * hands the response to the IImageListener. A failed request only clears loading, so the next call
 * asks for the same page. setPage_fromme lets the caller reset paging or stop it with -1.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.ImageListResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

/**
 * 相册图片分页加载：景区、目的地、展览三种来源，每次取下一页（page_fromme），调用方把它设为 -1 表示没有更多
 */
public class ImagesManager {

    /**
     * Values for getData's from argument; each picks one image-list URL from APIURL.
     */
    public static final int IMG_FROM_SCENIC = 1;
    public static final int IMG_FROM_DESTINATION = 2;
    public static final int IMG_FROM_SHOW = 3;

    private Activity activity;
    /**
     * Starts at 1 and only grows on success; the manager never sets -1 itself.
     */
    private int page_fromme = 1;
    private int page_size = 20;
    private boolean loading = false;
    private IImageListener listener;

    public ImagesManager(Activity activity) {
        this.activity = activity;
    }

    public interface IImageListener {
        void onSuccess(ImageListResponse response);
    }

    public void setListener(IImageListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public int getPage_fromme() {
        return page_fromme;
    }

    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    /**
     * 取 id 的下一页图片；from 决定接口，其它值不请求。成功后页码加一并交给 listener
     */
    public void getData(String id, int from) {
        String url;
        if (from == IMG_FROM_SCENIC) {
            url = APIURL.URL_IMG_SCENIC();
        } else if (from == IMG_FROM_DESTINATION) {
            url = APIURL.URL_IMG_DESTINATION();
        } else if (from == IMG_FROM_SHOW) {
            url = APIURL.URL_IMG_SHOW();
        } else {
            // An unknown source returns before the busy check, so loading is not touched.
            return;
        }
        // A call made while a request is out is dropped rather than queued, so fast scrolling
        // cannot ask for the same page twice.
        if (loading || page_fromme == -1) {
            return;
        }
        loading = true;
        ImagesRequest requestBean = new ImagesRequest(id, page_fromme, page_size);
        JsonAbsRequest<ImageListResponse> request = new JsonAbsRequest<ImageListResponse>(url, requestBean) {
        };
        request.setHttpListener(new HttpListener<ImageListResponse>() {
            @Override
            public void onSuccess(ImageListResponse imageListResponse, Response<ImageListResponse> response) {
                super.onSuccess(imageListResponse, response);
                loading = false;
                // Advanced before the listener runs, so a listener that calls getData again asks
                // for the following page; for example page 1 succeeding makes the next call send
                // page 2.
                page_fromme++;
                if (listener != null) {
                    listener.onSuccess(imageListResponse);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ImageListResponse> response) {
                super.onFailure(e, response);
                loading = false;
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 图片列表请求参数
     */
    static class ImagesRequest extends BaseRequestBean {
        private String id;
        private int page;
        private int page_size;

        ImagesRequest(String id, int page, int page_size) {
            this.id = id;
            this.page = page;
            this.page_size = page_size;
        }
    }
}
