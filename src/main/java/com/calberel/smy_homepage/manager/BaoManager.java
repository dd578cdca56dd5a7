/*
 * Sends the app's treasure and painting ("画说") requests to the server and hands each parsed JSON
 * response to a callback. Each request method builds a request bean, puts together the target URL
 * and wraps both in an anonymous JsonAbsRequest. It attaches a HttpListener and runs the request
 * through the shared LiteHttpUtils instance with executeAsync, so the method returns before any
 * callback runs. Callers register the callback fields through the setters before they call a
 * request method. The page counter and the Activity are shared by all calls made on one instance.
 */
package com.calberel.smy_homepage.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.dto.setLikesRequest;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_homepage.request.BaoBeanListResponse;
import com.calberel.smy_homepage.request.BaoDetailResponse;
import com.calberel.smy_homepage.request.BaoListRequest;
import com.calberel.smy_homepage.request.BaoListResponse;
import com.calberel.smy_homepage.request.PaintingListResponse;
import com.calberel.smy_homepage.request.PaintingTypeResponse;
import com.calberel.smy_homepage.request.painting_commentRequest;
import com.calberel.smy_homepage.request.setLikesResponse;
import com.calberel.smy_basemodule.manager.BaseListener;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 宝物
 */
public class BaoManager {
    /**
     * Receives month lists from both getBaoList_byMonth and getPaintingList_byMonth, so a listener
     * that starts both gets two onSuccess calls with the same response type and cannot tell from
     * the call which request produced each one.
     */
    IBaoList iBaoList;
    /**
     * Receives day lists from both getBaoList_byDate and getPaintingList_byDate. Only the treasure
     * variant also calls its onStart.
     */
    IBaoBeanList iBaoBeanList;
    /**
     * iBaoDetail receives painting details from getPaintingDetail and getPaintingDetailByDate.
     * iBaoDetail2 receives treasure details from getBaoDetail and getBaoDetailByDate. Both take
     * the same IBaoDetail type, so the same screen can take either kind of detail.
     */
    IBaoDetail iBaoDetail, iBaoDetail2;
    /**
     * Receives the painting category list from getPaintingType.
     */
    IPaintingType iPaintingType;
    /**
     * Receives each page that getPaintingList_byType loads.
     */
    IPaintingList iPaintingList;
    /**
     * Used only as the host for LoadingDialog.DShow. The manager keeps this reference for as long
     * as it lives.
     */
    Activity activity;
    /**
     * Page number that getPaintingList_byType sends next. It starts at 1 and goes up by one on
     * each successful load. Call setPage_fromme to start again from a chosen page, for example
     * when the category changes.
     */
    private int page_fromme = 1;
    /**
     * Fixed page size sent with every getPaintingList_byType request. No setter exists for it.
     */
    private int page_size = 20;
    /**
     * Shared by DrawTalkComment_upvote_cnt and Treasure_upvote_cnt. Their success and failure
     * callbacks call it without a null check, so it must be set through
     * setiDrawTalkComment_upvote_cnt before either method runs.
     */
    private BaseListener addListener;
    /**
     * Listener for the comment list loaded by getURL_DrawTalkComment_index. It is set through
     * setManagerInterfacepainting_comment.
     */
    private BaseListener mManagerInterfacepainting_comment;
    /**
     * Listener for sendPL. The field shares its name with the method, and setSendPL assigns it.
     */
    private BaseListener sendPL;
    /**
     * Listener for the comment like request. The field shares its name with the repDz method, and
     * setrepDz assigns it.
     */
    private BaseListener repDz;

    /**
     * Stores only the Activity. No callback is set here, so every listener starts as null until
     * its setter is called.
     */
    public BaoManager(Activity activity) {
        this.activity = activity;
    }


    /**根据月份返回数据 */
    public void getBaoList_byMonth(String time, String type) {
        // A null or empty type falls back to "0", so the path always has a third segment. For time
        // "x" and type null the target becomes URL_BAO_LIST() + "/x/0".
        if (StringUtils.isEmpty(type)) {
            type = "0";
        }
        // time is not checked. In Java string concatenation a null time becomes the literal
        // segment "null".
        String target = APIURL.URL_BAO_LIST() + "/" + time + "/" + type;
        // The bean carries no fields because every parameter travels in the URL path.
        BaoListRequest bean = new BaoListRequest();
        JsonAbsRequest<BaoListResponse> request = new JsonAbsRequest<BaoListResponse>(target, bean) {
        };
        // onFailure and onEnd only call super, so on an error the iBaoList listener gets no call
        // at all.
        request.setHttpListener(new HttpListener<BaoListResponse>() {

            @Override
            public void onSuccess(BaoListResponse fmCateResponse, Response<BaoListResponse> response) {
                super.onSuccess(fmCateResponse, response);
                if (iBaoList != null) {
                    iBaoList.onSuccess(fmCateResponse);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaoListResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<BaoListResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**画说日历——根据月份返回数据 */
    public void getPaintingList_byMonth(String time, boolean showloadding) {
        // Unlike the treasure month list, the date goes into the request bean and not into the URL
        // path.
        String target = APIURL.URL_PAINTING_LIST();
        BaoListRequest bean = new BaoListRequest();
        bean.setDate(time);
        JsonAbsRequest<BaoListResponse> request = new JsonAbsRequest<BaoListResponse>(target, bean) {
        };
        request.setHttpListener(new HttpListener<BaoListResponse>() {

            @Override
            public void onSuccess(BaoListResponse fmCateResponse, Response<BaoListResponse> response) {
                super.onSuccess(fmCateResponse, response);
                if (iBaoList != null) {
                    iBaoList.onSuccess(fmCateResponse);
                }
            }

            @Override
            public void onStart(AbstractRequest<BaoListResponse> request) {
                super.onStart(request);
                // The dialog appears only when showloadding is true, but onEnd dismisses it on
                // every run.
                if(showloadding){
                    LoadingDialog.DShow(activity);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaoListResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<BaoListResponse> response) {
                super.onEnd(response);
                // onEnd follows both success and failure, so the dialog closes whichever way the
                // request finishes.
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
    /**   画说列表，根据一级分类、二级分类形态获取画说列表   */
    public void getPaintingList_byType(String type, String type_id, boolean showloading) {
        String target = APIURL.URL_PAINTING_LIST_BY_TYPE();
        BaoListRequest bean = new BaoListRequest();
        bean.setType(type);
        bean.setType_id(type_id);
        // Sends the current counter value. The counter moves forward only in onSuccess, so a
        // failed request leaves it unchanged and a retry asks for the same page.
        bean.setPage(page_fromme);
        bean.setPage_size(page_size);
        JsonAbsRequest<PaintingListResponse> request = new JsonAbsRequest<PaintingListResponse>(target, bean) {
        };
        request.setHttpListener(new HttpListener<PaintingListResponse>() {

            @Override
            public void onSuccess(PaintingListResponse fmCateResponse, Response<PaintingListResponse> response) {
                super.onSuccess(fmCateResponse, response);
                // For example, the first call sends page 1 and its success raises the counter to
                // 2, so the next call fetches page 2. The increment runs before the listener, so a
                // listener that reads getPage_fromme already sees the next page number.
                page_fromme++;
                if (iPaintingList != null) {
                    iPaintingList.onSuccess(fmCateResponse);
                }
            }

            @Override
            public void onStart(AbstractRequest<PaintingListResponse> request) {
                super.onStart(request);
                if (showloading) {
                    LoadingDialog.DShow(activity);
                }

            }

            @Override
            public void onFailure(HttpException e, Response<PaintingListResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<PaintingListResponse> response) {
                super.onEnd(response);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**宝说日历——获取某天的所有列表 */
    public void getBaoList_byDate(final String date, final String type, String cur_day) {
        // cur_day and type form the path. date is never sent and is only passed back to the
        // listener. With cur_day "d" and type "1" the target is URL_BAO_LIST_BY_DATE() + "/d/1".
        String target = APIURL.URL_BAO_LIST_BY_DATE() + "/" + cur_day + "/" + type;
        BaoListRequest bean = new BaoListRequest();
        JsonAbsRequest<BaoBeanListResponse> request = new JsonAbsRequest<BaoBeanListResponse>(target, bean) {
        };
        request.setHttpListener(new HttpListener<BaoBeanListResponse>() {

            @Override
            public void onStart(AbstractRequest<BaoBeanListResponse> request) {
                super.onStart(request);
                // Of the two day-list methods, only this one calls IBaoBeanList.onStart.
                if (iBaoBeanList != null) {
                    iBaoBeanList.onStart();
                }
            }

            @Override
            public void onSuccess(BaoBeanListResponse fmCateResponse, Response<BaoBeanListResponse> response) {
                super.onSuccess(fmCateResponse, response);
                if (iBaoBeanList != null) {
                    // Returns the caller's date unchanged, so the listener can match the response
                    // to the day it asked for.
                    iBaoBeanList.onSuccess(fmCateResponse, date);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaoBeanListResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<BaoBeanListResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**画说日历——获取某天的所有列表 */
    public void getPaintingList_byDate(final String date, final String type, final String cur_day) {
        // The parameters go in the query string, with the form "?date=…&type=…".
        String target = APIURL.URL_PAINTING_LIST_BY_DATE() + "?date=" + cur_day + "&type=" + type;
        BaoListRequest bean = new BaoListRequest();
        bean.setDate(cur_day);
        bean.setType(type);
        // null is passed where the other methods pass their bean. The bean filled above is not
        // handed to the request, so date and type reach the server only through the URL.
        JsonAbsRequest<BaoBeanListResponse> request = new JsonAbsRequest<BaoBeanListResponse>(target, null) {
        };
        request.setHttpListener(new HttpListener<BaoBeanListResponse>() {

            @Override
            public void onSuccess(BaoBeanListResponse fmCateResponse, Response<BaoBeanListResponse> response) {
                super.onSuccess(fmCateResponse, response);
                if (iBaoBeanList != null) {
                    iBaoBeanList.onSuccess(fmCateResponse, date);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaoBeanListResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<BaoBeanListResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Sets the one listener used by both favorite methods, painting and treasure.
     */
    public void setiDrawTalkComment_upvote_cnt(BaseListener addListener) {
        this.addListener = addListener;
    }

    /**
     * 画说——收藏/点赞
     */
    public void DrawTalkComment_upvote_cnt(String card_id, int status) {
        String redPacketUrl = APIURL.URL_DrawTalk_collect();
        setLikesRequest bean = new setLikesRequest();
        bean.setFavId(card_id);
        // The type code "18" marks the painting favorite. Treasure_upvote_cnt sends "19" to its
        // own endpoint through the same setLikesRequest type.
        bean.setType("18");
        // status is forwarded unchanged. This method does not check its value.
        bean.setStatus(status);

        JsonAbsRequest<setLikesResponse> request = new JsonAbsRequest<setLikesResponse>(redPacketUrl, bean) {
        };

        // Unlike the list requests, this one sets POST explicitly and sends the bean as a JSON
        // body (see setHttpBody below).
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<setLikesResponse>() {
            @Override
            public void onStart(AbstractRequest<setLikesResponse> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(setLikesResponse redPacketResponse, Response<setLikesResponse> response) {
                super.onSuccess(redPacketResponse, response);

                // The SYrefresh event is posted before addListener is notified, so EventBus
                // subscribers are told to refresh even if the listener call then fails.
                EventBus.getDefault().post(new MessageEvent(EventIds.App.SYrefresh));
                addListener.onSuccess(redPacketResponse);

            }

            @Override
            public void onFailure(HttpException e, Response<setLikesResponse> response) {
                super.onFailure(e, response);
                // The error text comes from response.toString(). The comment methods pass
                // e.toString() instead.
                addListener.onError(response.toString());
            }
        });
        // The body must be attached before executeAsync, because the request is sent
        // asynchronously from that call on.
        request.setHttpBody(new JsonBody(bean));
        LiteHttpUtils.getInstance().executeAsync(request);

    }

    /**
     * 宝物收藏
     */
    public void Treasure_upvote_cnt(String id, int status) {
        // Works like DrawTalkComment_upvote_cnt but posts to the treasure favorite endpoint with
        // type "19". It reports to the same addListener and posts the same SYrefresh event.
        String redPacketUrl = APIURL.URL_TREASURE_COLLECT();
        setLikesRequest bean = new setLikesRequest();
        bean.setFavId(id);
        bean.setType("19");
        bean.setStatus(status);

        JsonAbsRequest<setLikesResponse> request = new JsonAbsRequest<setLikesResponse>(redPacketUrl, bean) {
        };

        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<setLikesResponse>() {
            @Override
            public void onStart(AbstractRequest<setLikesResponse> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(setLikesResponse redPacketResponse, Response<setLikesResponse> response) {
                super.onSuccess(redPacketResponse, response);

                EventBus.getDefault().post(new MessageEvent(EventIds.App.SYrefresh));
                // Needs addListener to be set beforehand, because there is no null check here.
                addListener.onSuccess(redPacketResponse);

            }

            @Override
            public void onFailure(HttpException e, Response<setLikesResponse> response) {
                super.onFailure(e, response);
                addListener.onError(response.toString());
            }
        });
        request.setHttpBody(new JsonBody(bean));
        LiteHttpUtils.getInstance().executeAsync(request);

    }

    public IBaoList getiBaoList() {
        return iBaoList;
    }

    public void setiBaoList(IBaoList iBaoList) {
        this.iBaoList = iBaoList;
    }

    public IBaoBeanList getiBaoBeanList() {
        return iBaoBeanList;
    }

    public void setiBaoBeanList(IBaoBeanList iBaoBeanList) {
        this.iBaoBeanList = iBaoBeanList;
    }

    /**
     * 画说评论列表
     */
    public void getURL_DrawTalkComment_index(String v_id, int page) {
        // Loads one page of comments for the item v_id. The caller tracks page itself; this method
        // does not use page_fromme.
        String redPacketUrl = APIURL.URL_DrawTalkComment_index();
        setLikesRequest bean = new setLikesRequest();
        bean.setId(v_id);
        bean.setPage(page);
        JsonAbsRequest<painting_commentRequest> request = new JsonAbsRequest<painting_commentRequest>(redPacketUrl, bean) {
        };
        request.setHttpListener(new HttpListener<painting_commentRequest>() {
            @Override
            public void onStart(AbstractRequest<painting_commentRequest> request) {
                super.onStart(request);
                if (mManagerInterfacepainting_comment != null) {
                    // Each stage reaches the listener only if one is set. Without one, the request
                    // still runs and its result is dropped.
                    mManagerInterfacepainting_comment.onStart();
                }
            }

            @Override
            public void onSuccess(painting_commentRequest fmCateResponse, Response<painting_commentRequest> response) {
                super.onSuccess(fmCateResponse, response);
                if (mManagerInterfacepainting_comment != null) {
                    mManagerInterfacepainting_comment.onSuccess(fmCateResponse);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<painting_commentRequest> response) {
                super.onFailure(e, response);
                if (mManagerInterfacepainting_comment != null) {
                    // The message passed on is the exception's toString().
                    mManagerInterfacepainting_comment.onError(e.toString());
                }
            }

            @Override
            public void onEnd(Response<painting_commentRequest> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);

    }


    public void setManagerInterfacepainting_comment(BaseListener addListener) {
        this.mManagerInterfacepainting_comment = addListener;
    }


    /**
     * 回复评论 或者 发表评论
     */
    public void sendPL(String obj_id, String reply_comment_id, String content) {
        // Input is checked before any network work. An empty or null content shows a toast and
        // returns before onStart is called, so the sendPL listener gets no callback.
        if (StringUtils.isEmpty(content)) {
            ToastUtil.showLongToast("评论不能为空");
            return;
        }
        // The length counts UTF-16 chars: 140 passes and 141 is rejected with a toast.
        if (content.length() > 140) {
            ToastUtil.showLongToast("评论字数不能大于140");
            return;
        }
        String redPacketUrl = APIURL.URL_ADD_FM_COMMENT();
        setLikesRequest bean = new setLikesRequest();
        bean.setObj_id(obj_id);
        // A null or empty reply id gives obj_type_id "10", a plain comment. Any other value gives
        // "5", a reply. The id itself is still copied into the bean below, even when it is empty.
        if (reply_comment_id == null || reply_comment_id.length() == 0) {
            //普通评论
            bean.setObj_type_id("10");
        } else {
            //回复评论
            bean.setObj_type_id("5");
        }
        bean.setReply_comment_id(reply_comment_id);
        bean.setContent(content);

        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(redPacketUrl, bean) {
        };
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onStart(AbstractRequest<BaseResponseBean> request) {
                super.onStart(request);
                if (sendPL != null) {
                    sendPL.onStart();
                }
            }

            @Override
            public void onSuccess(BaseResponseBean fmCateResponse, Response<BaseResponseBean> response) {
                super.onSuccess(fmCateResponse, response);
                // The refresh event is posted only when a sendPL listener is set. Without one, a
                // successful send triggers neither the event nor any callback.
                if (sendPL != null) {
                    EventBus.getDefault().post(new MessageEvent(EventIds.App.SYrefresh));
                    sendPL.onSuccess(fmCateResponse);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                if (sendPL != null) {
                    // Reports the exception text. The comment already written in the field is not
                    // cleared here.
                    sendPL.onError(e.toString());
                }
            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public void setSendPL(BaseListener addListener) {
        this.sendPL = addListener;
    }

    /**
     * Sends a like for a comment. obj_type_id and type_id are passed through without checks. There
     * is no onStart hook, so repDz gets only onSuccess or onError.
     */
    public void repDz(String obj_id, String obj_type_id, String type_id) {
        String redPacketUrl = APIURL.URL_DrawTalkComment_upvote_cnt();
        setLikesRequest bean = new setLikesRequest();
        bean.setObj_id(obj_id);
        bean.setObj_type_id(obj_type_id);
        bean.setType_id(type_id);

        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(redPacketUrl, bean) {
        };
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean fmCateResponse, Response<BaseResponseBean> response) {
                super.onSuccess(fmCateResponse, response);
                if (repDz != null) {
                    // As in sendPL, SYrefresh is posted only when a repDz listener is registered.
                    EventBus.getDefault().post(new MessageEvent(EventIds.App.SYrefresh));
                    repDz.onSuccess(fmCateResponse);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                if (repDz != null) {
                    repDz.onError(e.toString());
                }
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public void setrepDz(BaseListener addListener) {
        this.repDz = addListener;
    }

    /**画说日历——详情 */
    public void getPaintingDetail(String id) {
        // The id goes into the query string. The empty BaseRequestBean adds no parameters.
        String target = APIURL.URL_DrawTalk_detail() + "?id=" + id;
        BaseRequestBean bean = new BaseRequestBean();
        JsonAbsRequest<BaoDetailResponse> request = new JsonAbsRequest<BaoDetailResponse>(target, bean) {
        };
        request.setHttpListener(new HttpListener<BaoDetailResponse>() {

            @Override
            public void onSuccess(BaoDetailResponse fmCateResponse, Response<BaoDetailResponse> response) {
                super.onSuccess(fmCateResponse, response);
                // Painting details go to iBaoDetail and treasure details go to iBaoDetail2.
                if (iBaoDetail != null) {
                    iBaoDetail.onSuccess(fmCateResponse);
                }
            }

            @Override
            public void onStart(AbstractRequest<BaoDetailResponse> request) {
                super.onStart(request);
                // The loading dialog always appears here, and onEnd closes it after both success
                // and failure.
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<BaoDetailResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<BaoDetailResponse> response) {
                super.onEnd(response);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
     /**画说日历——通过日期获取详情 */
    public void getPaintingDetailByDate(String date) {

        // Same endpoint as getPaintingDetail, but it looks the item up by date instead of by id.
        // The result goes to the same iBaoDetail.
        String target = APIURL.URL_DrawTalk_detail() + "?date=" + date;
        BaseRequestBean bean = new BaseRequestBean();
        JsonAbsRequest<BaoDetailResponse> request = new JsonAbsRequest<BaoDetailResponse>(target, bean) {
        };
        request.setHttpListener(new HttpListener<BaoDetailResponse>() {

            @Override
            public void onSuccess(BaoDetailResponse fmCateResponse, Response<BaoDetailResponse> response) {
                super.onSuccess(fmCateResponse, response);
                if (iBaoDetail != null) {
                    iBaoDetail.onSuccess(fmCateResponse);
                }
            }

            @Override
            public void onStart(AbstractRequest<BaoDetailResponse> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<BaoDetailResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<BaoDetailResponse> response) {
                super.onEnd(response);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
    /**
     * Treasure detail by id, from URL_Treasure_detail. It delivers to iBaoDetail2, so a screen can
     * register separate handlers for painting and treasure details.
     */
    public void getBaoDetail(String id) {
        String target = APIURL.URL_Treasure_detail() + "?id=" + id;
        BaseRequestBean bean = new BaseRequestBean();
        JsonAbsRequest<BaoDetailResponse> request = new JsonAbsRequest<BaoDetailResponse>(target, bean) {
        };
        request.setHttpListener(new HttpListener<BaoDetailResponse>() {

            @Override
            public void onSuccess(BaoDetailResponse fmCateResponse, Response<BaoDetailResponse> response) {
                super.onSuccess(fmCateResponse, response);
                // Failures only call super, so iBaoDetail2 is not notified when the request fails.
                if (iBaoDetail2 != null) {
                    iBaoDetail2.onSuccess(fmCateResponse);
                }
            }

            @Override
            public void onStart(AbstractRequest<BaoDetailResponse> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<BaoDetailResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<BaoDetailResponse> response) {
                super.onEnd(response);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
    /**
     * Treasure detail looked up by date, delivered to iBaoDetail2, with the same loading-dialog
     * handling as the id version.
     */
    public void getBaoDetailByDate(String date) {
        String target = APIURL.URL_Treasure_detail() + "?date=" + date;
        BaseRequestBean bean = new BaseRequestBean();
        JsonAbsRequest<BaoDetailResponse> request = new JsonAbsRequest<BaoDetailResponse>(target, bean) {
        };
        request.setHttpListener(new HttpListener<BaoDetailResponse>() {

            @Override
            public void onSuccess(BaoDetailResponse fmCateResponse, Response<BaoDetailResponse> response) {
                super.onSuccess(fmCateResponse, response);
                if (iBaoDetail2 != null) {
                    iBaoDetail2.onSuccess(fmCateResponse);
                }
            }

            @Override
            public void onStart(AbstractRequest<BaoDetailResponse> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<BaoDetailResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<BaoDetailResponse> response) {
                super.onEnd(response);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
    /**画说日历——画说分类列表 */
    public void getPaintingType() {
        // Loads the painting categories without a loading dialog. Only success reaches
        // iPaintingType.
        String target = APIURL.URL_PAINTING_TYPE();
        BaseRequestBean bean = new BaseRequestBean();
        JsonAbsRequest<PaintingTypeResponse> request = new JsonAbsRequest<PaintingTypeResponse>(target, bean) {
        };
        request.setHttpListener(new HttpListener<PaintingTypeResponse>() {

            @Override
            public void onSuccess(PaintingTypeResponse fmCateResponse, Response<PaintingTypeResponse> response) {
                super.onSuccess(fmCateResponse, response);
                if (iPaintingType != null) {
                    iPaintingType.onSuccess(fmCateResponse);
                }
            }

            @Override
            public void onStart(AbstractRequest<PaintingTypeResponse> request) {
                super.onStart(request);
            }

            @Override
            public void onFailure(HttpException e, Response<PaintingTypeResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<PaintingTypeResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Callback for month lists, shared by the treasure and painting month requests.
     */
    public interface IBaoList {
        void onSuccess(BaoListResponse response);
    }

    /**
     * Callback for day lists. onSuccess also returns the date the caller passed in.
     */
    public interface IBaoBeanList {
        void onSuccess(BaoBeanListResponse response, String date);

        void onStart();
    }

    /**
     * Callback for each page from getPaintingList_byType.
     */
    public interface IPaintingList {
        void onSuccess(PaintingListResponse response);
    }

    /**
     * Used for both detail fields, iBaoDetail and iBaoDetail2. Which field is set decides whether
     * painting or treasure details arrive.
     */
    public interface IBaoDetail {
        /**画说日历、宝说日历通用的详情，除了api地址不同以外，返回数据一样*/
        void onSuccess(BaoDetailResponse response);
    }

    /**
     * Callback for the category list from getPaintingType.
     */
    public interface IPaintingType {
        void onSuccess(PaintingTypeResponse response);
    }

    public IBaoDetail getiBaoDetail() {
        return iBaoDetail;
    }

    public void setiBaoDetail(IBaoDetail iBaoDetail) {
        this.iBaoDetail = iBaoDetail;
    }

    public IPaintingType getiPaintingType() {
        return iPaintingType;
    }

    public void setiPaintingType(IPaintingType iPaintingType) {
        this.iPaintingType = iPaintingType;
    }

    /**
     * Returns the page the next getPaintingList_byType call will request, which is one past the
     * last page loaded successfully.
     */
    public int getPage_fromme() {
        return page_fromme;
    }

    /**
     * Set this back to 1 to reload the painting list from its first page. Any value is accepted
     * without checks.
     */
    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public IPaintingList getiPaintingList() {
        return iPaintingList;
    }

    /**
     * Must be set before getPaintingList_byType, or the loaded pages are dropped even though the
     * counter still moves forward.
     */
    public void setiPaintingList(IPaintingList iPaintingList) {
        this.iPaintingList = iPaintingList;
    }

    public IBaoDetail getiBaoDetail2() {
        return iBaoDetail2;
    }

    /**
     * Registers the treasure-detail callback used by getBaoDetail and getBaoDetailByDate.
     */
    public void setiBaoDetail2(IBaoDetail iBaoDetail2) {
        this.iBaoDetail2 = iBaoDetail2;
    }
}
