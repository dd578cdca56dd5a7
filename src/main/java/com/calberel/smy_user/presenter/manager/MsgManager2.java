/*
 * Talks to the message-centre endpoints: a summary, a paged list for one group, and marking
 * messages read. Each call is an asynchronous LiteHttpUtils request whose result goes to one of
 * two callback interfaces set through setters. update_is_read has no callback of its own: on
 * success it calls messageCenter again, so the refreshed summary reaches the ManagerInterfaceMsg
 * callback. Both callbacks are invoked without null checks, so each must be set before the request
 * whose result it receives.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.dto.MessageCenterBean;
import com.calberel.smy_user.dto.MessageCenterListBean;
import com.calberel.smy_user.dto.message_listBean;
import com.calberel.smy_user.dto.updata_is_readResponseBean;
import com.calberel.smy_user.dto.update_is_readBean;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class MsgManager2 {
    private Activity activity;
    /**
     * Receives the summary from messageCenter, including the summary that update_is_read triggers.
     */
    private ManagerInterfaceMsg mManagerInterfaceMsg;
    private ManagerInterfaceMsgList mManagerInterfaceMsgList;

    public interface ManagerInterfaceMsg{
        public void onSuccess(MessageCenterBean bean);
    }

    public interface ManagerInterfaceMsgList{
        public void onSuccess(MessageCenterListBean bean);
    }

    public MsgManager2(Activity a) {
        this.activity=a;
    }
    public void setManagerInterface(ManagerInterfaceMsg managerInterfaceMsg) {
        this.mManagerInterfaceMsg = managerInterfaceMsg;
    }

    public void setManagerInterfaceList(ManagerInterfaceMsgList managerInterfaceMsgList) {
        this.mManagerInterfaceMsgList = managerInterfaceMsgList;
    }

    //请求消息中心
    public void messageCenter() {
        BaseRequestBean bean = new BaseRequestBean();
        // The empty BaseRequestBean goes to the constructor, and unlike update_is_read no method
        // or JSON body is set here.
        JsonAbsRequest<MessageCenterBean> request1 = new JsonAbsRequest<MessageCenterBean>(APIURL.URL_message_center(),bean) {
        };
        request1.setHttpListener(new HttpListener<MessageCenterBean>() {
            @Override
            public void onStart(AbstractRequest<MessageCenterBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(MessageCenterBean data, Response<MessageCenterBean> response) {
                super.onSuccess(data, response);
                // Only error code "1" reaches the callback. Any other code shows the server
                // message and is handed to BaseHttpManager.dealError.
                if (data.getErrorCode().equals("1")) {
                    mManagerInterfaceMsg.onSuccess(data);
                } else {
                    // Any exception from the toast or dealError is printed and swallowed, so it
                    // never escapes the listener.
                    try {
                        ToastUtil.showLongToast(data.getErrorMsg());
                        // The error fields are copied into a BaseResponseBean because dealError is
                        // called with that type.
                        BaseResponseBean errBean = new BaseResponseBean();
                        errBean.setErrorCode(data.getErrorCode());
                        errBean.setErrorMsg(data.getErrorMsg());
                        BaseHttpManager.dealError(activity, errBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MessageCenterBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request1);
    }

    //消息已读
    public void update_is_read(String is_all,String msg_id,int msg_group_id){
        // Posts is_all, msg_id and the group id. The reply's content is ignored, and its only
        // effect is to refresh the summary.
        JsonAbsRequest<updata_is_readResponseBean> request = new JsonAbsRequest<updata_is_readResponseBean>(
                APIURL.URL_update_is_read()) {
        };
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<updata_is_readResponseBean>() {
            @Override
            public void onStart(AbstractRequest<updata_is_readResponseBean> request) {

            }

            @Override
            public void onSuccess(updata_is_readResponseBean responseBean, Response<updata_is_readResponseBean> response) {
                // Any parsed reply triggers a new summary request whose result goes to
                // mManagerInterfaceMsg.
                messageCenter();
            }

            @Override
            public void onFailure(HttpException e, Response<updata_is_readResponseBean> response) {

            }

            @Override
            public void onEnd(Response<updata_is_readResponseBean> response) {

            }
        });
        update_is_readBean item = new update_is_readBean();
        item.setIs_all(is_all);
        item.setMsg_id(msg_id);
        // The group id is sent as text, for example 3 becomes "3".
        item.setMsg_group_id(""+msg_group_id);
        request.setHttpBody(new JsonBody(item));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    //获取消息列表
    public void message_list(int msg_group_id,int page){
        message_listBean bean = new message_listBean();
        bean.setMsg_group_id(""+msg_group_id);
        bean.setPage(page);
        // The page size is fixed at 20, and the caller only chooses the group and the page number.
        bean.setPage_size(20);
        // The query bean is passed to the constructor; no method or body is set, as in
        // messageCenter.
        JsonAbsRequest<MessageCenterListBean> request1 = new JsonAbsRequest<MessageCenterListBean>(APIURL.URL_message_list(),bean) {
        };
        request1.setHttpListener(new HttpListener<MessageCenterListBean>() {
            @Override
            public void onStart(AbstractRequest<MessageCenterListBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(MessageCenterListBean data, Response<MessageCenterListBean> response) {
                super.onSuccess(data, response);
                // Unlike messageCenter, the error code is not checked, so every parsed reply
                // reaches the list callback.
                mManagerInterfaceMsgList.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<MessageCenterListBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request1);
    }

}
