/*
 * Sends add, cancel and check requests for a collected item as asynchronous LiteHttpUtils calls
 * and passes each outcome to one of three caller-supplied BaseListener callbacks. Each request
 * method first reads the access token from EncryptionManager and stops early when it is empty, so
 * no request goes out without a login. Add and cancel post a JSON body holding the token and an
 * id/ty pair, while check appends the token, id and type to the URL as query parameters. The HTTP
 * callbacks call the stored listeners, so the matching setter must run before the request method.
 */
package com.bratetra.basecomponet.collect;

import android.app.Activity;
import android.text.TextUtils;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CancelCollectRequest;
import com.bratetra.basecomponet.common.bean.CheckFavorRequest;
import com.bratetra.basecomponet.common.bean.CheckFavorResponse;
import com.bratetra.basecomponet.common.bean.CollectRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.calberel.smy_basemodule.manager.BaseListener;

import org.greenrobot.eventbus.EventBus;

public class CollectManager {
    /**
     * Values callers can pass as ty; the request methods forward ty unchanged and never compare it
     * against these constants.
     */
    public static final int SCENIC = 1, STATEGY=5;

    /**
     * Each listener gets the results of one request kind; all start as null and are read inside
     * the HTTP callbacks, not when the request is sent.
     */
    private BaseListener addListener, cancelListener, checkListener;

    public BaseListener getAddListener() {
        return addListener;
    }

    public void setAddListener(BaseListener addListener) {
        this.addListener = addListener;
    }

    public BaseListener getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(BaseListener listener) {
        this.cancelListener = listener;
    }

    public void setCheckListener(BaseListener listener) {
        checkListener=listener;
    }

    /**
     * Used only as the context for toasts.
     */
    private Activity activity;
    public CollectManager(Activity activity){
        this.activity=activity;
    }

    /**
     * Posts an add request for item id of type ty; the result arrives later on
     * addListener.onSuccess with the parsed bean, or on addListener.onError with the response's
     * string form.
     */
    public void addCollect(int id, int ty) {
        final String token = EncryptionManager.getAccessToken();
        {
            // An empty token means no login: the method posts an ActivityEvent asking for
            // LoginActivity to be opened, shows a toast and returns without sending anything or
            // calling addListener.
            if (token.equals("")) {
                ActivityEvent activityEvent = new ActivityEvent("open", "LoginActivity");
                EventBus.getDefault().post(activityEvent);
                ToastUtil.showLongToast(activity, R.string.collect_must_be_login);
                return;
            }
        }
        // The empty anonymous subclass records BaseResponseBean as the type argument of its
        // generic superclass, where it survives erasure, unlike with a plain constructor call.
        JsonAbsRequest<BaseResponseBean> accountResultGroup = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_ADD_COLLECT()) {
        };
        accountResultGroup.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                super.onSuccess(baseResponseBean, response);
                XLog.i("ycc", "cooaosdfaa==" + response);
                addListener.onSuccess(baseResponseBean);
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
               addListener.onError( response.toString());
            }
        });
        // The body wraps the token together with a Param of id and ty and is serialized as JSON;
        // for example addCollect(12, SCENIC) sends id 12 and type 1.
        CollectRequest.Param parma = new CollectRequest.Param(id, ty);
        accountResultGroup.setHttpBody(new JsonBody(new CollectRequest(token,parma)));
        // Returns at once; the listener callbacks above run only when the request completes.
        LiteHttpUtils.getInstance().executeAsync(accountResultGroup);
    }

    /**
     * Mirrors addCollect against the cancel URL and reports to cancelListener; unlike addCollect,
     * an empty token only shows the toast and posts no login event.
     */
    public void cancelCollect(int id, int ty) {
        final String token = EncryptionManager.getAccessToken();
        if (token.equals("")) {
            ToastUtil.showLongToast(activity, R.string.collect_must_be_login);
            return;
        }
        JsonAbsRequest<BaseResponseBean> deleteRequest = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_CANCEL_COLLECT()) {
        };
        deleteRequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                super.onSuccess(baseResponseBean, response);

                XLog.i("取消收藏返回的数据", baseResponseBean.toString());

                cancelListener.onSuccess(baseResponseBean);
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                cancelListener.onError(response.toString());
            }
        });
        CancelCollectRequest.Param parma = new CancelCollectRequest.Param(id, ty);
        deleteRequest.setHttpBody(new JsonBody(new CancelCollectRequest(token, parma)));
        LiteHttpUtils.getInstance().executeAsync(deleteRequest);
    }

    /**
     * Asks whether item id of type ty is already collected and reports the CheckFavorResponse to
     * checkListener; an empty or null token returns silently with no callback at all.
     */
    public void checkCollect(int id, int ty) {
        final String token = EncryptionManager.getAccessToken();
        {
            if (TextUtils.isEmpty(token))
                return;
        }
        CheckFavorRequest checkFavorRequest = new CheckFavorRequest();
        checkFavorRequest.setId(id);
        checkFavorRequest.setType(ty);
        checkFavorRequest.setAccess_token(token);
        // The query string that toParams builds from id, type and token is appended to the check
        // URL, and no body or method is set here, unlike the two POST requests.
        JsonAbsRequest<CheckFavorResponse> checkFavorResponseJsonAbsRequest = new JsonAbsRequest<CheckFavorResponse>(APIURL.CHECK_FAVOR() + checkFavorRequest.toParams()) {
        };
        checkFavorResponseJsonAbsRequest.setHttpListener(new HttpListener<CheckFavorResponse>() {
            @Override
            public void onSuccess(CheckFavorResponse baseResponseBean, Response<CheckFavorResponse> response) {
                super.onSuccess(baseResponseBean, response);
                checkListener.onSuccess(baseResponseBean);
            }

            @Override
            public void onFailure(HttpException e, Response<CheckFavorResponse> response) {
                super.onFailure(e, response);
                checkListener.onError(response.toString());
            }
        });
        LiteHttpUtils.getInstance().executeAsync(checkFavorResponseJsonAbsRequest);
    }
}
