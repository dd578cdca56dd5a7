/*
 * Adds, removes and checks favorites for an item identified by an id and a type, with no UI of its
 * own. Each method reads the access token first and stops early when it is empty. Otherwise it
 * queues an asynchronous request and forwards either the parsed body or the failed response's text
 * to addListener, cancelListener or checkListener. Those listeners must be set before the matching
 * call, since the callbacks call them directly. Add and cancel POST a JSON body built from the
 * token and an id/type Param; check sends the same data as URL parameters.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.LiteHttpUtils;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CancelCollectRequest;
import com.bratetra.basecomponet.common.bean.CheckFavorRequest;
import com.bratetra.basecomponet.common.bean.CheckFavorResponse;
import com.bratetra.basecomponet.common.bean.CollectRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Function:景点收藏功能管理，不用进行UI展示，
 * 设置CollectManager的各个BaseListener  就好
 **/
public class CollectManager {


    /**
     * Receives addCollect results; cancelListener and checkListener play the same role for the
     * other two calls.
     */
    private BaseListener addListener;
    private BaseListener cancelListener;
    private Activity activity;

    public BaseListener getAddListener() {
        return addListener;
    }

    public void setAddListener(BaseListener addListener) {
        this.addListener = addListener;
    }

    public BaseListener getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(BaseListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setCheckListener(BaseListener checkListener) {
        this.checkListener = checkListener;
    }

    private BaseListener checkListener;
    public CollectManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Values for the ty argument, which all three requests send to the server alongside the id.
     */
    public final static int  SCENIC = 1,STATEGY = 5;
    /**
     * 添加收藏
     */
    public void addCollect(int id ,int ty) {
        final String accessToken = EncryptionManager.getAccessToken();
        // An empty token means no logged-in user: an ActivityEvent asks an EventBus subscriber to
        // open LoginActivity, a toast explains why, and no request is sent.
        if (accessToken.equals("")) {
            //直接弹出提示用户去登录就好，因为收藏必须登陆
            ActivityEvent activityEvent = new ActivityEvent("open", "LoginActivity");
            EventBus.getDefault().post(activityEvent);
            ToastUtil.showLongToast(R.string.collect_must_be_login);
            return;

        }
        String url = APIURL.URL_ADD_COLLECT();
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };
        // The listener is attached before the body; both must be set before executeAsync queues
        // the request.
        request.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                        super.onSuccess(baseResponseBean, response);
                        // Any parsed response counts as success here, and judging its error code
                        // is left to the listener.
                        addListener.onSuccess(baseResponseBean);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                        super.onFailure(e, response);
                        // The listener receives only the response's string form, not the
                        // exception.
                        addListener.onError(response.toString());
                    }
                });


        CollectRequest.Param param = new CollectRequest.Param(id,ty);
        request.setHttpBody(new JsonBody(new CollectRequest(accessToken, param)));
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    /**
     * 取消收藏
     */
    public void cancelCollect(int id ,int ty) {
        String accessToken = EncryptionManager.getAccessToken();
        // Unlike addCollect, an empty token here only shows the toast, and no login screen is
        // requested.
        if (accessToken.equals("")) {

            ToastUtil.showLongToast(R.string.collect_must_be_login);
            return;
        }
        String url = APIURL.URL_CANCEL_COLLECT();
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };
        request.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                        super.onSuccess(baseResponseBean, response);
                        cancelListener.onSuccess(baseResponseBean);
                    }
                    @Override
                    public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                        super.onFailure(e, response);
                        cancelListener.onError(response.toString());
                    }
                });



        // The body mirrors addCollect's, using the cancel request type and URL.
        CancelCollectRequest.Param param = new CancelCollectRequest.Param(id,ty);
        request.setHttpBody(new JsonBody(new CancelCollectRequest(accessToken, param)));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 查询是否收藏
     */
    public void checkCollect(int id ,int ty) {
        String accessToken = EncryptionManager.getAccessToken();
        // The check is silent when logged out: it returns without calling checkListener, so the
        // caller keeps whatever state it had. TextUtils.isEmpty also treats a null token as empty.
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }
        CheckFavorRequest requestBean = new CheckFavorRequest();

            requestBean.setId(id);
            requestBean.setType(ty);
            requestBean.setAccess_token(accessToken);

        // toParams turns the request data into URL parameters appended to the check URL; no method
        // or body is set on this request, unlike add and cancel.
        JsonAbsRequest<CheckFavorResponse> request = new JsonAbsRequest<CheckFavorResponse>(APIURL.CHECK_FAVOR()+requestBean.toParams()) {
        };
        request.setHttpListener(new HttpListener<CheckFavorResponse>() {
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
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
