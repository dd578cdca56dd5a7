/*
 * Loads the user's orders page by page and the cities of an order, passes results to listeners set
 * beforehand, and routes an order to a detail screen. getOrder advances page_fromme after each
 * successful response and brackets each request with the loading flag. getOrderCity answers from
 * AcacheManager when offline, and stores each online response under the same page, order, type and
 * city keys. Listeners are called without null checks, so setListener and setOrderCityListener
 * must come before the matching fetch.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.MyOrderRequest;
import com.bratetra.basecomponet.common.bean.OrderCityBean;
import com.bratetra.basecomponet.common.bean.OrderCityRequest;
import com.bratetra.basecomponet.common.bean.OrderListBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;

public class OrderManager {
    private Activity activity;
    private Listener listener;
    private OrderCityListener orderCityListener;
    private int page_fromme=1;
    private int page_size=20;
    private boolean loading=false;
    private AcacheManager acacheManager;
    /**
     * One request object is shared by every getOrderCity call, and each call overwrites its order,
     * type, city and page before sending.
     */
    private OrderCityRequest orderCityRequest;
    public OrderManager(Activity activity){
        this.activity=activity;
        acacheManager=new AcacheManager(activity);
        orderCityRequest =new OrderCityRequest();
    }
    public void setListener(Listener listener){
        this.listener=listener;
    }
    public void setOrderCityListener(OrderCityListener orderCityListener){
        this.orderCityListener=orderCityListener;
    }
    public interface Listener{
        void onSuccess(OrderListBean orderListBean);
    }
    public interface OrderCityListener{
        void onSuccess(OrderCityBean orderCityBean);
    }
    /**
     * Chooses the screen from the two "1" flags, treating null as not "1". Guider available with
     * map_amap 1 or 2 opens ScenicDetailActivity, and guider available otherwise opens
     * ListGuideActivity. Museum online opens MuseumDetailActivity, and anything else opens
     * ScenicDetailActivity. For example, guider "1" with map_amap 0 gives ListGuideActivity. Only
     * scenicId travels on, as the string extra id.
     */
    public static void openByOrderType(Activity activity,
                                       String type_ticket,
                                       String orderId,
                                       int scenicCountryId,
                                       int scenicId,
                                       String is_museum_online,
                                       String is_guider_available,
                                       int map_amap, String overtime) {
        if (is_guider_available != null && is_guider_available.equals("1")) {
            if (map_amap == 1 || map_amap == 2) {
                AppRouter.getInstance()
                        .build("/narration/path/ScenicDetailActivity")
                        .withString("id", scenicId + "")
                        .navigation(activity);
            } else {
                AppRouter.getInstance()
                        .build("/narration/path/ListGuideActivity")
                        .withString("id", scenicId + "")
                        .navigation(activity);
            }
        } else {
            if (is_museum_online != null && is_museum_online.equals("1")) {
                AppRouter.getInstance()
                        .build("/narration/path/MuseumDetailActivity")
                        .withString("id", scenicId + "")
                        .navigation(activity);

            } else {
                AppRouter.getInstance()
                        .build("/narration/path/ScenicDetailActivity")
                        .withString("id", scenicId + "")
                        .navigation(activity);
            }

        }
    }
    /**
     * Requests page page_fromme for the given status. The page starts at 1 and rises only on
     * success, so after a failure the next call asks for the same page again. Starting over, for
     * example for another status, goes through setPage_fromme.
     */
    public void getOrder(String status){
        XLog.i("ycc","Gajowoglaladddddd");
        loading=true;
        String url = APIURL.URL_MYORDER();
        MyOrderRequest myOrderRequest = new MyOrderRequest(
                EncryptionManager.getAccessToken(),
                status, page_fromme, page_size
        );
        JsonAbsRequest<OrderListBean> orderDetailRequest = new JsonAbsRequest<OrderListBean>(url, myOrderRequest) {
        };

        orderDetailRequest.setHttpListener(new HttpListener<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderListBean, Response<OrderListBean> response) {
                // The increment runs before the listener is notified, so inside the listener
                // page_fromme already names the next page to fetch.
                page_fromme++;
                loading=false;
                listener.onSuccess(orderListBean);
            }

            @Override
            public void onFailure(HttpException e, Response<OrderListBean> response) {
                loading=false;
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(orderDetailRequest);
    }
    public void getOrderCity(int page,String orderId,String type,String cityId){
        // Offline, whatever the cache holds for these four keys is delivered at once and no
        // request is made.
        if(!NetUtils.isConnected()){
            OrderCityBean orderCityBean =acacheManager.getOrderCity(page,orderId,type,cityId);
            orderCityListener.onSuccess(orderCityBean);
            return;
        }
        String url = APIURL.URL_ORDER_CITY();
        orderCityRequest.setOrder_id(orderId);
        orderCityRequest.setType(type);
        orderCityRequest.setCity_id(cityId);
        orderCityRequest.setPage(page);
        JsonAbsRequest<OrderCityBean> orderDetailRequest = new JsonAbsRequest<OrderCityBean>(url, orderCityRequest) {
        };

        orderDetailRequest.setHttpListener(new HttpListener<OrderCityBean>() {
            @Override
            public void onSuccess(OrderCityBean orderCityBean, Response<OrderCityBean> response) {
                // Caching before notifying means a later offline call with the same arguments can
                // return this response.
                acacheManager.setOrderCity(page,orderId,type,cityId,orderCityBean);
                orderCityListener.onSuccess(orderCityBean);
            }

            @Override
            public void onFailure(HttpException e, Response<OrderCityBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(orderDetailRequest);
    }

    public int getPage_fromme() {
        return page_fromme;
    }

    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /**
     * Lets a caller skip getOrder while a request is in flight; getOrder does not check this flag
     * itself.
     */
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
