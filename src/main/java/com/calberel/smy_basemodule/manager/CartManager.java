/*
 * Sends shopping-cart requests through the shared LiteHttp client and hands the parsed results
 * back to the screen. addCart and addCartMutil post an AddCartRequest to the same add-to-cart URL
 * and route the outcome to cartListener. updateCartCount fetches the cart count for the stored
 * access token and reports it to iGetCartCount. Every request runs asynchronously, so results
 * arrive later in listener callbacks rather than as return values. The listener each path uses
 * must be supplied before the call: cartListener only through the two-argument constructor, and
 * iGetCartCount only through its setter.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.AddCartRequest;
import com.bratetra.basecomponet.common.bean.AddCartResponse;
import com.bratetra.basecomponet.common.bean.CartCountResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.Iterator;
import java.util.List;

/**********************************************
 ** Description：一个简单的访问网络的封装类
 ***********************************************/
public class CartManager {

    /**
     * Receives add-to-cart results; it is assigned only by the two-argument constructor.
     */
    private CartListener cartListener;
    /**
     * Used as the context for toasts and for BaseHttpManager's error handling.
     */
    private Activity activity;


    public void setiGetCartCount(IGetCartCount iGetCartCount) {
        this.iGetCartCount = iGetCartCount;
    }

    /**
     * Receiver for updateCartCount results; set it with setiGetCartCount before calling that
     * method.
     */
    private IGetCartCount iGetCartCount;

    public CartManager(Activity activity, CartListener listener) {
        this.cartListener = listener;
        this.activity = activity;
    }

    public CartManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds one item: the token and id go into an AddCartRequest sent to the add-to-cart URL, and
     * the method returns as soon as the request is queued.
     */
    public void  addCart(String accessToken ,  String id) {
        AddCartRequest addBean = new AddCartRequest(accessToken,id);
        String mUrl = APIURL.URL_ADD_SHOPPING_CART();
        JsonAbsRequest<AddCartResponse> request = new JsonAbsRequest<AddCartResponse>(mUrl,addBean) {
        };

        request.setHttpListener(new HttpListener<AddCartResponse>() {
            @Override
            public void onSuccess(AddCartResponse addCartResponse, Response<AddCartResponse> response) {
                super.onSuccess(addCartResponse, response);
                // A successful transport can still be a business failure: only error code "1"
                // counts as added, and any other code shows the server's message without calling
                // cartListener.
                if ( addCartResponse.getErrorCode().equals("1")){
                    cartListener.onAddSuccess(addCartResponse);
                }else {
                    ToastUtil.showLongToast(activity,addCartResponse.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AddCartResponse> response) {
                // A failed request both notifies cartListener and hands the response text to the
                // shared error handler.
                super.onFailure(e, response);
                cartListener.onAddFail();
                BaseHttpManager.dealErrorResponse(activity,response.toString());
            }

            @Override
            public void onEnd(Response<AddCartResponse> response) {
                super.onEnd(response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Adds several items in one request by joining the ids with commas, e.g. ["3","7","9"] becomes
     * "3,7,9"; an empty list yields an empty id string. The response goes through the same checks
     * as addCart.
     */
    public void addCartMutil(String accessToken, List<String> id) {
        AddCartRequest addBean;
        String ids="";
        Iterator<String> iterator = id.iterator();
        while (iterator.hasNext()) {
            ids = ids + iterator.next();
            // The comma is added only when another id follows, so the joined string never ends
            // with a separator.
            if (iterator.hasNext()) {
                ids = ids + ",";
            }
        }
        addBean = new AddCartRequest(accessToken, ids);
        String mUrl = APIURL.URL_ADD_SHOPPING_CART();
        JsonAbsRequest<AddCartResponse> request = new JsonAbsRequest<AddCartResponse>(mUrl,addBean) {
        };

        request.setHttpListener(new HttpListener<AddCartResponse>() {
            @Override
            public void onSuccess(AddCartResponse addCartResponse, Response<AddCartResponse> response) {
                super.onSuccess(addCartResponse, response);
                if ( addCartResponse.getErrorCode().equals("1")){
                    cartListener.onAddSuccess(addCartResponse);
                }else {
                    ToastUtil.showLongToast(activity,addCartResponse.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AddCartResponse> response) {
                super.onFailure(e, response);
                cartListener.onAddFail();
                BaseHttpManager.dealErrorResponse(activity,response.toString());
            }

            @Override
            public void onEnd(Response<AddCartResponse> response) {
                super.onEnd(response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    //更新小红点上购物车数量
    public void updateCartCount() {
        String accessToken = EncryptionManager.getAccessToken();
        // The access token is concatenated onto the end of the count URL rather than sent in a
        // body.
        String mUrl = APIURL.URL_GET_SHOPPING_CART_COUNT() + accessToken;
        JsonAbsRequest<CartCountResponse> request = new JsonAbsRequest<CartCountResponse>(mUrl) {

        };
        XLog.i("ycc", "Asdfasdfasdfafhhhh==");

        request.setHttpListener(new HttpListener<CartCountResponse>() {
            @Override
            public void onSuccess(CartCountResponse cartCountResponse, Response<CartCountResponse> response) {
                super.onSuccess(cartCountResponse, response);
                // Unlike the add paths, the response is passed on without checking its error code,
                // so the receiver must inspect it itself.
                iGetCartCount.onSuccess(cartCountResponse);

            }

            @Override
            public void onFailure(HttpException e, Response<CartCountResponse> response) {
                super.onFailure(e, response);
                iGetCartCount.onError();
            }

            @Override
            public void onEnd(Response<CartCountResponse> response) {
                super.onEnd(response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);

    }

    /**
     * Callback for updateCartCount: onSuccess gets the parsed count response, and onError is
     * called on request failure with no details.
     */
    public interface IGetCartCount {

        public void onSuccess(CartCountResponse cartCountResponse);

        public void onError();
    }


}
