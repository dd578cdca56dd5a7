/*
 * Sends the topic and destination-comment requests. Each request method builds a request object,
 * runs it asynchronously through the shared LiteHttpUtils client, and passes the parsed reply to a
 * listener interface or shows a toast. The topic list, personal reply list and topic detail all
 * report through ManagerInterfaceTop, and comment pages report through
 * ManagerInterface_destination_comment. Register these listeners first, because the success
 * handlers call them directly. Most calls show the shared loading dialog in onStart and dismiss it
 * on success or failure. Where a reply's error code is checked, "1" means success.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.dto.DestinationCommentBean;
import com.calberel.smy_basemodule.dto.DestinationListBean;
import com.calberel.smy_basemodule.dto.ImpressionRequest;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.dto.message_listBean;
import com.calberel.smy_basemodule.dto.setLikesRequest;
import com.calberel.smy_basemodule.dto.topicReplyEventBean;
import com.calberel.smy_basemodule.dto.topic_addResponse;
import com.calberel.smy_basemodule.dto.topic_replyResponse;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ImpressionManager {
    private Activity activity;
    private ManagerInterfaceTop mManagerInterfaceTop;
    private DestinationScenicInterface destinationScenicInterface;
    public ManagerInterface_destination_comment mManagerInterface_destination_comment;
    private String olddestination_city_id = "";

    public ImpressionManager(Activity _activity) {
        this.activity = _activity;
    }

    /**
     * The cast throws ClassCastException when the Context is not an Activity, for example an
     * application context. Pass an Activity, because the toasts and the loading dialog use this
     * field.
     */
    public ImpressionManager(Context _activity) {
        this.activity = (Activity) _activity;
    }

    public void setDestinationScenicInterface(DestinationScenicInterface managerInterface)
    {
        this.destinationScenicInterface=managerInterface;
    }

    /**
     * 景点，省份 城市,主题公园
     */
    public interface DestinationScenicInterface {
        void onSuccess(DestinationListBean data);
    }
//----------------------------------------------------------------

    public void setManagerInterfaceTop(ManagerInterfaceTop manager) {
        mManagerInterfaceTop = manager;
    }

    public interface ManagerInterfaceTop {
        void onloadTopicLIstData(Topic mTopic);
    }

    String key = null;
    /**
     * Posts a new topic for a city with the typed text. On success it closes the given dialog and
     * broadcasts an event. On any other reply it leaves the dialog open so the user can retry.
     */
    public void submit(DialogInitiateTopic pd, String mInputEt, String cityid) {
        // Empty text stops here with a toast and sends nothing. A null string throws
        // NullPointerException at the length call.
        if (mInputEt.length() == 0) {
            ToastUtil.showLongToast(activity, R.string.str_null);
            return;
        }
        String url = APIURL.URL_topic_add();
        final ImpressionRequest desReq = new ImpressionRequest(cityid, mInputEt);
        // The empty braces make an anonymous subclass, so the type argument stays recorded in the
        // class's generic superclass at runtime.
        final JsonAbsRequest request = new JsonAbsRequest<topic_addResponse>(url, desReq) {
        };
        request
                .setHttpListener(new HttpListener<topic_addResponse>() {
                    @Override
                    public void onStart(AbstractRequest<topic_addResponse> request) {
                        super.onStart(request);
                        // Shown when the request starts. Both the success and the failure
                        // callbacks dismiss it, so it never stays up after a reply.
                        LoadingDialog.DShow(activity);
                    }

                    @Override
                    public void onSuccess(topic_addResponse redPacketResponse, Response<topic_addResponse> response) {
                        super.onSuccess(redPacketResponse, response);
                        LoadingDialog.DDismiss();
                        // A success code shows a toast, closes the topic dialog and posts
                        // WALLET_HT_SUCCESS on the default EventBus for its subscribers. Any other
                        // code toasts the server's message instead.
                        if (redPacketResponse.getErrorCode().equals("1")) {
                            ToastUtil.showLongToast(activity, StringUtils.getString(R.string.str_submit_success));
                            pd.dismiss();
                            EventBus.getDefault().post(new MessageEvent(EventIds.App.WALLET_HT_SUCCESS));
                        } else {
                            ToastUtil.showLongToast(activity, redPacketResponse.getErrorMsg());
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, Response<topic_addResponse> response) {
                        super.onFailure(e, response);
                        LoadingDialog.DDismiss();
                        // Transport failures show a fixed failure string, not a server message.
                        ToastUtil.showLongToast(activity, StringUtils.getString(R.string.str_failure_submit));
                    }
                });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * This page counter is shared by getTopicList and getMyTopicList. It starts at 1 and advances
     * only on a response with error code "1", so after two successful loads the next request asks
     * for page 3. Call setPage(1) before reloading from the start.
     */
    private int page = 1;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 获取评论话题列表
     */
    public void getTopicList(String city_id) {
        String url = APIURL.URL_topic_list();
        final ImpressionRequest desReq = new ImpressionRequest();
        desReq.setCity_id(city_id);
        // Reads the shared page counter when the request is built. Two calls made before the first
        // reply therefore both ask for the same page.
        desReq.setPage(page);
        desReq.setPage_size(20);
        final JsonAbsRequest request = new JsonAbsRequest<Topic>(url, desReq) {
        };
        request
                .setHttpListener(new HttpListener<Topic>() {
                    @Override
                    public void onStart(AbstractRequest<Topic> request) {
                        super.onStart(request);
                        LoadingDialog.DShow(activity);
                    }

                    @Override
                    public void onSuccess(Topic data, Response<Topic> response) {
                        super.onSuccess(data, response);
                        LoadingDialog.DDismiss();
                        if (data.getErrorCode().equals("1")) {
                            // The counter advances before the listener runs, so a listener that
                            // loads again at once asks for the next page. For example, a success
                            // on page 1 sets the counter to 2 first.
                            page++;
                            mManagerInterfaceTop.onloadTopicLIstData(data);
                        }
                    }

                    // A failure leaves the page counter unchanged, so a retry asks for the same
                    // page again.
                    @Override
                    public void onFailure(HttpException e, Response<Topic> response) {
                        super.onFailure(e, response);
                        LoadingDialog.DDismiss();
                    }
                });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 获得个人回复话题列表
     */
    public void getMyTopicList(String city_id) {
        String url = APIURL.URL_my_topic_reply();
        final ImpressionRequest desReq = new ImpressionRequest();
        desReq.setCity_id(city_id);
        // This uses the same counter as getTopicList. If a getTopicList success moves it to 2,
        // this call sends page 2, and its own success makes the next getTopicList ask for page 3.
        desReq.setPage(page);
        desReq.setPage_size(20);
        final JsonAbsRequest request = new JsonAbsRequest<Topic>(url, desReq) {
        };
        request
                .setHttpListener(new HttpListener<Topic>() {
                    @Override
                    public void onStart(AbstractRequest<Topic> request) {
                        super.onStart(request);
                        LoadingDialog.DShow(activity);
                    }

                    @Override
                    public void onSuccess(Topic data, Response<Topic> response) {
                        super.onSuccess(data, response);
                        LoadingDialog.DDismiss();
                        if (data.getErrorCode().equals("1")) {
                            page++;
                            mManagerInterfaceTop.onloadTopicLIstData(data);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<Topic> response) {
                        super.onFailure(e, response);
                        LoadingDialog.DDismiss();

                    }
                });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 获得发起的话题及回复信息
     */
    public void getTopic_detail(String city_id) {
        String url = APIURL.URL_topic_detail();
        final ImpressionRequest desReq = new ImpressionRequest();
        desReq.setCity_id(city_id);
        // Only the city id is sent, with no page or page size.
        final JsonAbsRequest request = new JsonAbsRequest<Topic>(url, desReq) {
        };
        request
                .setHttpListener(new HttpListener<Topic>() {
                    @Override
                    public void onStart(AbstractRequest<Topic> request) {
                        super.onStart(request);
                        LoadingDialog.DShow(activity);
                    }

                    @Override
                    public void onSuccess(Topic data, Response<Topic> response) {
                        super.onSuccess(data, response);
                        LoadingDialog.DDismiss();
                        // This request sends no page, so it leaves the counter used by the two list
                        // loads alone.
                        if (data.getErrorCode().equals("1")) {
                            // Detail replies go to the same callback as the list loads. The
                            // listener gets no other sign of which request produced the Topic.
                            mManagerInterfaceTop.onloadTopicLIstData(data);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<Topic> response) {
                        super.onFailure(e, response);
                        LoadingDialog.DDismiss();
                    }
                });
        LiteHttpUtils.getInstance().executeAsync(request);
    }



    /**
     * 点赞
     */
    public void setLikes(String id) {
        // A like request shows no loading dialog and gives no success feedback. Only error replies
        // reach the user, as a toast.
        String url = APIURL.URL_upvote();
        final setLikesRequest desReq = new setLikesRequest();
        desReq.setId(id);
        // The request is built with no parameter object. It is then switched to POST and given a
        // JSON body that holds only the id.
        final JsonAbsRequest request = new JsonAbsRequest<topic_addResponse>(url, null) {
        };
        request.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<topic_addResponse>() {
                    @Override
                    public void onStart(AbstractRequest<topic_addResponse> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(topic_addResponse redPacketResponse, Response<topic_addResponse> response) {
                        super.onSuccess(redPacketResponse, response);
                        // A success code does nothing here.
                        if (redPacketResponse.getErrorCode().equals("1")) {


                        } else {
                            ToastUtil.showLongToast(activity, redPacketResponse.getErrorMsg());
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, Response<topic_addResponse> response) {
                        super.onFailure(e, response);

                    }
                });
        // The body is attached after the listener but before execution. It must be set before
        // executeAsync, or the POST goes out without the id.
        request.setHttpBody(new JsonBody(desReq));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 话题回复
     */
    public void opic_reply(topicReplyEventBean mEventBean) {
        Log.e("lu", "mEventBean====" + mEventBean.getFilePath());
        // The stored location city id replaces the bean's own city id before the request bean is
        // built. The constructor on the next line reads getCity_id, so moving this line after it
        // would send the old value.
        mEventBean.setCity_id(SharedPreference.getLocationCityId());
        setLikesRequest bean = new setLikesRequest(mEventBean.getTopic_id(), mEventBean.getAudio_time(), mEventBean.getCity_id());

        // Sends three form parts: the access token, the topic id, audio time and city id as a Gson
        // JSON string under "param", and the recorded audio file under "audio".
        MultipartBody body = new MultipartBody();
        body
                .addPart(new StringPart("accessToken", EncryptionManager.getAccessToken(), "utf-8", null))
                .addPart(new StringPart("param", new Gson().toJson(bean), "utf-8", null))
                .addPart(new FilePart("audio", new File(mEventBean.getFilePath()), "audio/*"))
        ;
        // No parameter object is passed. Everything the server receives comes from the multipart
        // body set below.
        JsonAbsRequest<topic_replyResponse> addCommRequest = new JsonAbsRequest<topic_replyResponse>(APIURL.URL_topic_reply()) {
        };
        addCommRequest.setHttpBody(body);

        addCommRequest.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<topic_replyResponse>() {
                    @Override
                    public void onStart(AbstractRequest<topic_replyResponse> request) {
                        super.onStart(request);
                        LoadingDialog.DShow(activity);
                    }

                    @Override
                    public void onSuccess(topic_replyResponse redPacketResponse, Response<topic_replyResponse> response) {
                        super.onSuccess(redPacketResponse, response);
                        LoadingDialog.DDismiss();
                        // Here the error code sits inside result.topic_reply, not at the top level
                        // of the reply. A success posts the same WALLET_HT_SUCCESS event as
                        // submit.
                        if (redPacketResponse.getResult().getTopic_reply().getErrorCode().equals("1")) {
                            EventBus.getDefault().post(new MessageEvent(EventIds.App.WALLET_HT_SUCCESS));
                            ToastUtil.showLongToast(activity, activity.getResources().getString(R.string.str_submit_success));
                        } else {
                            ToastUtil.showLongToast(activity, redPacketResponse.getResult().getTopic_reply().getErrorMsg());
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, Response<topic_replyResponse> response) {
                        super.onFailure(e, response);
                        LoadingDialog.DDismiss();

                    }
                });
        LiteHttpUtils.getInstance().executeAsync(addCommRequest);
    }

//--------------------------目的地景点评论列表-----------------------------------

    public void setManagerInterface_destination_comment(ManagerInterface_destination_comment mManagerInterface_destination_comment) {
        this.mManagerInterface_destination_comment = mManagerInterface_destination_comment;
    }

    /**
     * 目的地景点评论列表
     */
    public void destination_comment(String city_id, String id, int page) {
        // The page parameter shadows the page field, so this call neither reads nor advances the
        // shared topic counter. Callers track comment pages themselves.
        message_listBean bean = new message_listBean();
        bean.setId(id);
        // Reply lists are asked for only after the first page. With page 1 no includes value is
        // set; with page 2 it is set to "reply_list".
        if(page>1){
            bean.setIncludes("reply_list");
        }
        bean.setCity_id(city_id);
        bean.setPage(page);
        bean.setPage_size(20);

        JsonAbsRequest<DestinationCommentBean> addCommRequest = new JsonAbsRequest<DestinationCommentBean>(APIURL.URL_destination_comment(), bean) {
        };
        addCommRequest.setHttpListener(new HttpListener<DestinationCommentBean>() {
            @Override
            public void onStart(AbstractRequest<DestinationCommentBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(DestinationCommentBean data, Response<DestinationCommentBean> response) {
                super.onSuccess(data, response);
                // The reply goes straight to the listener with no error-code check. Set the
                // listener before calling, because a null listener throws NullPointerException
                // here.
                mManagerInterface_destination_comment.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<DestinationCommentBean> response) {
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(addCommRequest);
    }

    public interface ManagerInterface_destination_comment {
        void onSuccess(DestinationCommentBean data);
    }


}
