/*
 * Loads city information by name, answering from the local cache when possible and from the
 * city-info endpoint otherwise. getCityInfo reports every outcome to the IGetData receiver set
 * through setiGetData, which must be in place first. A network result is also written back to the
 * cache, so the next request for the same name is served locally.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.bean.IGetData;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class CityManager {
    private IGetData iGetData;


    public IGetData getiGetData() {
        return iGetData;
    }

    public void setiGetData(IGetData iGetData) {
        this.iGetData = iGetData;
    }

    private Activity activity;
    public CityManager(Activity activity) {
        this.activity = activity;
    }







    public void getCityInfo(String name) {
      // Held final so the listener below can store the network result in the same cache.
      final AcacheManager  acacheManager = new AcacheManager(activity);
        // Being offline only shows a toast and the method continues, so a cached entry can still
        // be returned, and a request is still queued when there is none.
        if (!NetUtils.isConnected()){
            ToastUtil.showLongToast(activity, R.string.network_unusable);
        }
            // A cache hit is delivered synchronously, before getCityInfo returns, and no request
            // is made.
            if (acacheManager.getScenicListCity(name)!=null) {
                CityInfoBean cityInfoBean = acacheManager.getScenicListCity(name);
                iGetData.onSuccess(cityInfoBean);
                return;
            }

        String mUrl = APIURL.URL_GET_CITY_INFO();
        // An empty name sends the bare URL with no query; a name "abc" gives the URL plus
        // "?name=abc", appended without encoding.
        if (name.length() >0){
            mUrl = mUrl+"?name="+name;
        }
        JsonAbsRequest<CityInfoBean> request = new JsonAbsRequest<CityInfoBean>(mUrl) {

        };
        request.setHttpListener(new HttpListener<CityInfoBean>() {
            @Override
            public void onSuccess(CityInfoBean cityInfoBean, Response<CityInfoBean> response) {
                super.onSuccess(cityInfoBean, response);
                iGetData.onSuccess(cityInfoBean);
                // The result is cached under the name only after the listener has run. Failures
                // reach iGetData through onFailed.
                acacheManager.setScenicList(name,cityInfoBean);
            }

            @Override
            public void onFailure(HttpException e, Response<CityInfoBean> response) {
                super.onFailure(e, response);
                iGetData.onFailed(e);
            }

            @Override
            public void onEnd(Response<CityInfoBean> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
