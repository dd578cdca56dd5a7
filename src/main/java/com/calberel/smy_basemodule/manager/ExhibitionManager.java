/*
 * Sends one paged exhibition-list request at a time through LiteHttpUtils and keeps paging state
 * between calls. loading is true while a request is out. On success, page_fromme becomes the
 * requested page plus one, or -1 once the requested page reaches total_pages, and the response
 * goes to the IExhibition callback set through setExhibitionMsg. On failure only loading is
 * cleared, so page_fromme still points at the same page.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.ShowResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

/**
 * 展览列表：按地区 id、展览类型分页请求。page_fromme 为下一页，最后一页之后为 -1
 */
public class ExhibitionManager {

    private Activity activity;
    /**
     * Page to request next; the value is kept here only for callers to read through
     * getPage_fromme.
     */
    private int page_fromme = 1;
    private int page_size = 20;
    private boolean loading = false;
    private IExhibition iExhibition;

    public ExhibitionManager(Activity activity) {
        this.activity = activity;
    }

    public interface IExhibition {
        void onSuccess(ShowResponse response);
    }

    public void setExhibitionMsg(IExhibition iExhibition) {
        this.iExhibition = iExhibition;
    }

    public boolean isLoading() {
        return loading;
    }

    public int getPage_fromme() {
        return page_fromme;
    }

    /**
     * 展览信息：id 地区，type_id 展览类型，page 页码（从 1 开始）；isUserRequest 为用户主动刷新（加载框由页面负责）
     */
    public void getExbitionMsg(String id, String type_id, final int page, boolean isUserRequest) {
        loading = true;
        ExhibitionRequest requestBean = new ExhibitionRequest(id, type_id, page, page_size);
        JsonAbsRequest<ShowResponse> request = new JsonAbsRequest<ShowResponse>(APIURL.URL_EXHIBITON_MSG(), requestBean) {
        };
        request.setHttpListener(new HttpListener<ShowResponse>() {
            @Override
            public void onSuccess(ShowResponse showResponse, Response<ShowResponse> response) {
                super.onSuccess(showResponse, response);
                loading = false;
                // For example page 3 with total_pages 3 sets page_fromme to -1, while page 2 of 3
                // leaves it at 3.
                page_fromme = page + 1;
                if (showResponse != null && showResponse.getResult() != null
                        && showResponse.getResult().getPagination() != null
                        && page >= showResponse.getResult().getPagination().getTotal_pages()) {
                    page_fromme = -1;
                }
                // A null response still clears loading but reaches no callback.
                if (iExhibition != null && showResponse != null) {
                    iExhibition.onSuccess(showResponse);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ShowResponse> response) {
                super.onFailure(e, response);
                loading = false;
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 展览列表请求参数
     */
    static class ExhibitionRequest extends BaseRequestBean {
        private String id;
        private String type_id;
        private int page;
        private int page_size;

        ExhibitionRequest(String id, String type_id, int page, int page_size) {
            this.id = id;
            this.type_id = type_id;
            this.page = page;
            this.page_size = page_size;
        }
    }
}
