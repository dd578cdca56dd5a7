/*
 * Fetches paged scenic lists, search hints, destination coordinates and scenic categories with
 * asynchronous LiteHttp requests. Each result goes to a callback interface that the caller
 * registers beforehand. For scenic lists, getScenicListData normalises the category and country
 * and builds a cache key. It then serves cached data when offline or calls
 * getScenicListDataFromNet, which builds the request through getRequestBean. Every successful list
 * response advances the shared page counter and is written to AcacheManager under that same key,
 * so repeated calls walk through consecutive pages until setPage resets the counter. The callbacks
 * call their listeners without null checks, so each listener must be set before the matching
 * request is made.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.DestinationListRequestBean;
import com.bratetra.basecomponet.common.bean.DiscriptionScenicMapBean;
import com.bratetra.basecomponet.common.bean.ScenicCoordinateBean;
import com.bratetra.basecomponet.common.bean.ScenicsCateBean;
import com.bratetra.basecomponet.common.bean.SearchHintResponse;
import com.bratetra.basecomponet.common.bean.SearchHintsRequestBean;
import com.bratetra.basecomponet.common.bean.SenicListBean;
import com.bratetra.basecomponet.common.bean.SenicListRequestBean;
import com.bratetra.basecomponet.common.bean.SingleCountryBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.List;

public class ScenicListManager {

    public static String ACACHESCENICLIST = "acachesceniclist_";
    private Activity activity;

    /**
     * Request type sent with every browse, non-keyword, list request.
     */
    public static final int SORT_MODE_DEFAULT = 3;

    public static final int BANNER_MODE_NONE = 0;
    private IGetScenicListData iGetScenicListData;
    private IScenicSearchAuth iScenicSearchAuth;

    /**
     * Starts at 1 and is incremented only after a successful list response, so the next call asks
     * for the following page; set it back to 1 to restart from the first page.
     */
    private int page = 1;
    /**
     * Default of 20 items; getScenicListDataFromNet passes the current value into getRequestBean
     * on each call.
     */
    private int page_size = 20;

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Reads and writes the cached country and scenic list that the offline path in
     * getScenicListData returns.
     */
    private AcacheManager acacheManager;

    public ScenicListManager(Activity activity) {
        this.activity = activity;
        acacheManager = new AcacheManager(activity);
    }

    public void setIGetScenicListData(ScenicListManager.IGetScenicListData iGetScenicListData) {
        this.iGetScenicListData = iGetScenicListData;
    }

    public void setIScenicSearchAuth(ScenicListManager.IScenicSearchAuth iScenicSearchAuth) {
        this.iScenicSearchAuth = iScenicSearchAuth;
    }


    public interface IGetScenicListData {
        void onSuccess(SingleCountryBean singleCountryBean, SenicListBean data);
    }

    public interface IScenicSearchAuth {

        void onSuccess(SearchHintResponse searchHintResponse);

        void onFail();
    }

    /**
     * A null or empty keyword builds a browse request with country, city, category and the current
     * page. Any other keyword builds a search request with the current page and without country,
     * city or cate_id.
     */
    private SenicListRequestBean getRequestBean(int country_id, int city_id, String keyword, int page_size, int cate_id) {
        SenicListRequestBean senicListRequestBean = null;
        if (keyword == null || keyword.equals("")) {
            senicListRequestBean = new SenicListRequestBean();
            senicListRequestBean.setCountry_id(country_id);
            senicListRequestBean.setCity_id(city_id);
            senicListRequestBean.setRequest_type(SORT_MODE_DEFAULT);
            senicListRequestBean.setPage(page);
            senicListRequestBean.setPage_size(page_size);


            // This branch runs only for a null or empty keyword, so that value is what gets sent.
            senicListRequestBean.setKeyword(keyword);

            senicListRequestBean.setBanner(BANNER_MODE_NONE);//不使用广告
            senicListRequestBean.setAccess_token(EncryptionManager.getAccessToken());

            senicListRequestBean.setCate(1);//景点类别
            senicListRequestBean.setFrom("scenic");
            senicListRequestBean.setCate_id(cate_id);

        } else {
            // Search mode takes page, page size and keyword through the constructor; the category
            // and token are still set below.
            senicListRequestBean = new SenicListRequestBean(page, page_size, keyword);//搜索模式
            senicListRequestBean.setCate(1);//景点类别
            senicListRequestBean.setAccess_token(EncryptionManager.getAccessToken());
        }

        return senicListRequestBean;
    }

    /**
     * 获取景点列表数据
     */
    public void getScenicListData(final SingleCountryBean singleCountryBean, final int city_id, final String keyword, final String frommid, final String province_id, final boolean isshowloading, int Cate_id) {
        // A category of -1 is sent as 0; for example -1 becomes 0 and 5 stays 5.
        if(Cate_id == -1){
            Cate_id = 0;
        }
        SingleCountryBean tempCountry = null;
        // A null country is replaced by a fresh bean so getId can still be called to build the key
        // and the request.
        if (singleCountryBean == null) {
            tempCountry = new SingleCountryBean();
        } else {
            tempCountry = singleCountryBean;
        }

        // The key combines only country id, city id and keyword, and a null keyword is
        // concatenated as "null"; for example country 3, city 12 and a null keyword give
        // "3_12_null".
        final String key = tempCountry.getId() + "_" + city_id + "_" + keyword;


        // When offline, a toast is shown and the cached country and list for this key go to the
        // callback. No request is sent and page is not advanced.
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            final SingleCountryBean singleCountryTempBean = acacheManager.getScenicListTempcountry(key);
            final SenicListBean senicListBean = acacheManager.getScenicListSceniclist(key);
            iGetScenicListData.onSuccess(singleCountryTempBean, senicListBean);
            return;
        }

        getScenicListDataFromNet(key, tempCountry, city_id, keyword, frommid, province_id, isshowloading, Cate_id);
    }


    private void getScenicListDataFromNet(final String key, final SingleCountryBean tempCountry, final int city_id, final String keyword, String frommid, String province_id, final boolean isshowloading, final int cate_id) {
        XLog.i("ycc", "fadfadf==asdfad55==111");
        SenicListRequestBean senicListRequestBean = getRequestBean(tempCountry.getId(), city_id, keyword, page_size, cate_id);
        // frommid and province_id are optional; each is attached only when it is non-null and
        // non-empty.
        if (frommid != null && !frommid.equals("")) {
            senicListRequestBean.setLimit(frommid);
        }

        if (province_id != null && !province_id.equals("")) {
            senicListRequestBean.setProvince_id(province_id);
        }

        JsonAbsRequest jsonAbsRequest = new JsonAbsRequest<SenicListBean>(APIURL.URL_SCENIC_LIST(), senicListRequestBean) {
        };
        jsonAbsRequest.setHttpListener(new HttpListener<SenicListBean>() {
            @Override
            public void onStart(AbstractRequest<SenicListBean> request) {
                super.onStart(request);
                // The dialog is shown here and dismissed in onEnd under the same isshowloading
                // condition, so each shown dialog gets a matching dismiss.
                if (isshowloading) {
                    LoadingDialog.DShow(activity);
                }
            }

            @Override
            public void onEnd(Response<SenicListBean> response) {
                super.onEnd(response);
                if (isshowloading) {
                    LoadingDialog.DDismiss();
                }
            }

            @Override
            public void onSuccess(SenicListBean senicListBean, Response<SenicListBean> response) {

                // Only error code "1" counts as success. Any other code is handed to
                // BaseHttpManager.dealError and returns before page is advanced, the cache is
                // written or the callback is called.
                if (!senicListBean.getErrorCode().equals("1")) {
                    BaseHttpManager.dealError(activity, senicListBean);
                    return;
                }

                super.onSuccess(senicListBean, response);

                // Advanced before the callback, so a callback that immediately requests more data
                // asks for the next page.
                page = page + 1;

                // Only successful responses are cached, under the same key the offline path reads.
                acacheManager.setScenicList(key, tempCountry, senicListBean);

                iGetScenicListData.onSuccess(tempCountry, senicListBean);
            }

            @Override
            public void onFailure(HttpException e, Response<SenicListBean> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onCancel(SenicListBean senicListBean, Response<SenicListBean> response) {
                super.onCancel(senicListBean, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(jsonAbsRequest);
    }

    /**
     * 搜索联想
     */
    public void getScenicSearchAuth(String hint) {

        SearchHintsRequestBean searchHintsRequestBean = new SearchHintsRequestBean(hint);
        String searchHintUrl = APIURL.URL_SEARCH_HINT();
        JsonAbsRequest jsonAbsRequest = new JsonAbsRequest<SearchHintResponse>(searchHintUrl, searchHintsRequestBean) {
        };

        jsonAbsRequest.setHttpListener(new HttpListener<SearchHintResponse>() {
            @Override
            public void onSuccess(SearchHintResponse searchHintResponse, Response<SearchHintResponse> response) {
                super.onSuccess(searchHintResponse, response);
                iScenicSearchAuth.onSuccess(searchHintResponse);
            }

            @Override
            public void onFailure(HttpException e, Response<SearchHintResponse> response) {
                super.onFailure(e, response);
                iScenicSearchAuth.onFail();
            }
        });


        LiteHttpUtils.getInstance().executeAsync(jsonAbsRequest);
    }

    /**
     * Only one location filter is sent, chosen in the order city, province, country, where null or
     * "0" counts as absent. For example city "0", province "8" and country "1" send only
     * province_id 8. type is always set.
     */
    public void getDestinationList(String city_id, String type, final String province_id, String country_id) {
        DestinationListRequestBean destinationListRequestBean = new DestinationListRequestBean();
        if (city_id != null && !city_id.equals("0")) {
            destinationListRequestBean.setCity_id(city_id);
        } else if (province_id != null && !province_id.equals("0")) {
            destinationListRequestBean.setProvince_id(province_id);
        } else if (country_id != null && !country_id.equals("0")) {
            destinationListRequestBean.setCountry_id(country_id);
        }

        destinationListRequestBean.setType(type);

        String url = APIURL.URL_DEXHIBITION_LIST();
        JsonAbsRequest jsonAbsRequest = new JsonAbsRequest<DiscriptionScenicMapBean>(url, destinationListRequestBean) {

        };
        jsonAbsRequest.setHttpListener(new HttpListener<DiscriptionScenicMapBean>() {
            @Override
            public void onSuccess(DiscriptionScenicMapBean discriptionScenicMapBean, Response<DiscriptionScenicMapBean> response) {
                super.onSuccess(discriptionScenicMapBean, response);
                // An answer without the destination's scenic map hands nothing on.
                if (discriptionScenicMapBean.getResult() != null && discriptionScenicMapBean.getResult().getDestination_scenic() != null) {
                    iDestinationList.onSuccess(discriptionScenicMapBean.getResult().getDestination_scenic().getResult());
                }
                // The dialog shown in onStart is dismissed on both the success and the failure
                // path.
                LoadingDialog.DDismiss();
            }

            @Override
            public void onStart(AbstractRequest<DiscriptionScenicMapBean> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<DiscriptionScenicMapBean> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
            }
        });

        LiteHttpUtils.getInstance().executeAsync(jsonAbsRequest);
    }

    private IDestinationList iDestinationList;

    public interface IDestinationList {
        void onSuccess(List<ScenicCoordinateBean> result);
    }

    public void setIDestinationList(IDestinationList iDestinationList) {
        this.iDestinationList = iDestinationList;
    }

    //获取景点类别
    private ManagerInterfacescenics_cate mManagerInterfacescenics_cate;

    public interface ManagerInterfacescenics_cate {
        void onSuccess(ScenicsCateBean data);
    }

    public void setManagerInterfacescenics_cate(ManagerInterfacescenics_cate interfacescenics_cate) {
        mManagerInterfacescenics_cate = interfacescenics_cate;
    }

    /**
     * Sends an empty base request; a successful response is passed whole to the category listener,
     * which must be set first, and a failure passes nothing on.
     */
    public void scenics_cate() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();

        String url = APIURL.URL_scenics_cate();
        JsonAbsRequest jsonAbsRequest = new JsonAbsRequest<ScenicsCateBean>(url, baseRequestBean) {
        };
        jsonAbsRequest.setHttpListener(new HttpListener<ScenicsCateBean>() {
            @Override
            public void onStart(AbstractRequest<ScenicsCateBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(ScenicsCateBean data, Response<ScenicsCateBean> response) {
                super.onSuccess(data, response);
                mManagerInterfacescenics_cate.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<ScenicsCateBean> response) {
                super.onFailure(e, response);

            }
        });
        LiteHttpUtils.getInstance().executeAsync(jsonAbsRequest);
    }
}
