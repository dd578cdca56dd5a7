/*
 * Sends a keyword search to the search endpoint and passes the parsed response to one registered
 * Listener. When the device is offline it shows a toast and sends no request. The Listener is
 * called without a null check, so setListener must be called before a response can arrive.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.net.Uri;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.SearchResultResponseNew;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class SearchManager {


    private Activity  activity;
    Listener listener;

    public interface Listener {
        void onSuccess(SearchResultResponseNew searchResultResponse);
    }

    public SearchManager(Activity activity) {
        this.activity = activity;
    }

    public void search(String keyword, final String fm_city_id) {
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;

        }

        // The request body is an empty base bean; the keyword travels only in the query string.
        BaseRequestBean searchResultRequest = new BaseRequestBean();
        // keyword is percent-encoded before it is appended to the query string.
        String url = APIURL.URL_SEARCH_NEW()+"?keyword="+Uri.encode(keyword);
        if(fm_city_id!= null && fm_city_id.equals("fm")){

        }else if (fm_city_id!=null && fm_city_id.equals("museum")){

        }

        JsonAbsRequest jsonAbsRequest = new JsonAbsRequest<SearchResultResponseNew>(url, searchResultRequest) {
        };
        jsonAbsRequest.setHttpListener(new HttpListener<SearchResultResponseNew>() {
            @Override
            public void onSuccess(SearchResultResponseNew basedata, Response<SearchResultResponseNew> response) {
                super.onSuccess(basedata, response);
                // Called on every successful response; a listener set after search() was called
                // still receives that response if it is set before the response arrives.
                listener.onSuccess(basedata);


            }

            @Override
            public void onFailure(HttpException e, Response<SearchResultResponseNew> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<SearchResultResponseNew> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(jsonAbsRequest);
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
