/*
 * Submits user feedback to the suggest endpoint as one asynchronous JSON POST. The body carries
 * the access token, the source, spot and tips, and any attachment URLs set beforehand. Callers set
 * the activity, the sub listener and the attachments first, then call ppost. The response callback
 * notifies the listener on success and shows a toast either way.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.SuggestRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.List;

//用户反馈管理器
public class SuggestManager {
    private Activity activity;

    /**
     * Called from onSuccess with no null check, so it must be set before a successful response
     * arrives.
     */
    private SubListerer subListerer;
    public interface SubListerer{
        void onSub();
    }
    public void setSubListener(SubListerer subListener){
        this.subListerer=subListener;
    }
    /**
     * Pictures and recording already uploaded (their URLs), sent with the next ppost; null sends none.
     */
    private List<String> imgs;
    /**
     * Recording URL paired with imgs. Both are read when ppost builds the body, so setAttachments
     * must come before ppost.
     */
    private String audio;
    public void setAttachments(List<String> imgs,String audio){
        this.imgs=imgs;
        this.audio=audio;
    }
    /**
     * Stores the activity that both result toasts are shown on.
     */
    public void SuggestManager(Activity activity){
        this.activity=activity;
    }
    public void ppost(String source,String spot,String tips,String selectedSpotIds,List<String> errors,String detail){
        JsonAbsRequest<BaseResponseBean> request1 = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_SUGGEST()) {};
        request1.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean responseBean, Response<BaseResponseBean> response) {
                super.onSuccess(responseBean, response);
                subListerer.onSub();
                XLog.i("ycc","gbbbccc==111=="+response.toString());
                ToastUtil.showLongToast(activity,"提交成功，感谢反馈！");
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                XLog.i("ycc","gbbbccc==222=="+response.toString());
                ToastUtil.showLongToast(activity,"提交失败，请稍后重试");
            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
                super.onEnd(response);
            }

        });
        String accessToken = EncryptionManager.getAccessToken();
        SuggestRequest.Param param = new  SuggestRequest.Param(source, spot, tips,"","");
        // Only the "报错" source adds the app_advise block, and source must be non-null here.
        // selectedSpotIds must also be non-null for this source; it is split on commas, so "12,15"
        // becomes the spots ["12","15"].
        if(source.equals("报错")){
            String[] str = selectedSpotIds.split(",");
            SuggestRequest.Param.Appadvise appadvise=new SuggestRequest.Param.Appadvise();
            appadvise.setSpots(str);
            appadvise.setErrors(errors);
            appadvise.setDetail(detail);
            param.setApp_advise(appadvise);
        }
        // The third argument is passed as null. imgs and audio are whatever setAttachments last
        // stored, or null if it was never called.
        request1.setHttpBody(new JsonBody(new SuggestRequest(accessToken, param, null, imgs, audio)));
        // Returns at once; the listener callbacks fire when the request completes.
        LiteHttpUtils.getInstance().executeAsync(request1);
    }
}
