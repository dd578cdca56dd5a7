/*
 * Runs the course screens' server calls. Each public method fills a request bean or query string,
 * sends it asynchronously through the LiteHttpUtils singleton, and hands the parsed response to
 * the listener field that its matching setter installed. The three paged calls (orders, courses,
 * comments) read one shared page counter and one loading flag, so paging one list also moves the
 * page for the others. Most methods return without any callback when NetUtils reports no
 * connection, but getCourseHome and addCourseComment send regardless. getCourseHome answers from
 * the MainMMKV cache when it can and refreshes that cache asynchronously.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.AddCourseCommentRequest;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.ChapterRequestBean;
import com.bratetra.basecomponet.common.bean.ChapterResponse;
import com.bratetra.basecomponet.common.bean.CourseCommentListRequest;
import com.bratetra.basecomponet.common.bean.CourseCommentResponse;
import com.bratetra.basecomponet.common.bean.CourseHomeResponse;
import com.bratetra.basecomponet.common.bean.CourseListRequest;
import com.bratetra.basecomponet.common.bean.CourseListResponse;
import com.bratetra.basecomponet.common.bean.CourseOrderResponse;
import com.bratetra.basecomponet.common.bean.FmVideoRequest;
import com.bratetra.basecomponet.common.bean.TuanResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.mmkv.MainMMKV;

public class CourseManager {
    /**
     * Next page to request, starting at 1. getCourseOrderList, getCourseList and
     * getCourseCommentList each send it, and each increments it after a successful response. After
     * two course-list pages it is 3, so a comment-list call would then ask for page 3 unless
     * setPage_fromme(1) resets it first.
     */
    private int page_fromme = 1;
    /**
     * Page length sent by all three paged calls; it stays 20 unless setPage_size changes it.
     */
    private int page_size = 20;
    /**
     * Busy flag for paging, readable through isLoading; this class only ever clears it, in the
     * paged calls' callbacks.
     */
    private boolean loading = false;
    /**
     * Held for the error toast in getCourseOrderList.
     */
    private Activity activity;

    public CourseManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Fetches a TuanResponse for id and batch_no, passing an empty BaseRequestBean and carrying
     * both values in the URL. When offline it returns before building anything, so iTuanDetail
     * gets no call.
     */
    public void getTuandDetail(String id, String batch_no) {
        if (!NetUtils.isConnected()) {
            return;
        }
        BaseRequestBean requestBean = new BaseRequestBean();
        String url = APIURL.URL_TUAN_DETAIL();
        // Each parameter is added only when it is non-null and non-empty. batch_no is appended
        // with '&' after the id parameter, or with '?' when there is no id parameter.
        if (id != null && !id.equals("")) {
            url = url + "?id=" + id;
        }
        if (batch_no != null && !batch_no.equals("")) {
            // For id "7" and batch_no "B2" the URL ends in ?id=7&batch_no=B2; with id empty it
            // ends in ?batch_no=B2.
            url = url + (url.contains("?") ? "&" : "?") + "batch_no=" + batch_no;
        }
        // The empty braces make an anonymous subclass, so TuanResponse is recorded as a type
        // argument of its superclass and can be read by reflection despite erasure.
        JsonAbsRequest<TuanResponse> request = new JsonAbsRequest<TuanResponse>(url, requestBean) {
        };
        request.setHttpListener(new HttpListener<TuanResponse>() {
            @Override
            public void onSuccess(TuanResponse baseResponseBean, Response<TuanResponse> response) {
                super.onSuccess(baseResponseBean, response);
                if (iTuanDetail != null) {
                    iTuanDetail.onSuccess(baseResponseBean);
                }


            }

            @Override
            public void onFailure(HttpException e, Response<TuanResponse> response) {
                // A failed request is not forwarded, so the listener hears only about successful
                // responses.
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<TuanResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Same flow as getTuandDetail with only the id in the URL. The reply is parsed as TuanResponse
     * and delivered to the same iTuanDetail listener, so both methods' results arrive through one
     * callback.
     */
    public void getCourseDetail(String id) {
        if (!NetUtils.isConnected()) {
            return;
        }
        BaseRequestBean requestBean = new BaseRequestBean();
        String url = APIURL.URL_COURSE_DETAIL();
        if (id != null && !id.equals("")) {
            url = url + "?id=" + id;
        }
        JsonAbsRequest<TuanResponse> request = new JsonAbsRequest<TuanResponse>(url, requestBean) {
        };
        request.setHttpListener(new HttpListener<TuanResponse>() {
            @Override
            public void onSuccess(TuanResponse baseResponseBean, Response<TuanResponse> response) {
                super.onSuccess(baseResponseBean, response);
                if (iTuanDetail != null) {
                    iTuanDetail.onSuccess(baseResponseBean);
                }


            }

            @Override
            public void onFailure(HttpException e, Response<TuanResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<TuanResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public void getChapterDetail(String id, String album_id) {
        if (!NetUtils.isConnected()) {
            return;
        }
        // Unlike the detail calls, id and album_id travel in the request bean rather than the URL.
        // A null or empty value leaves that setter uncalled instead of sending an empty string.
        ChapterRequestBean chapterRequestBean = new ChapterRequestBean();
        String url = APIURL.URL_CHAPTER_DETAIL();
        if (id != null && !id.equals("")) {
            chapterRequestBean.setId(id);
        }
        if (album_id != null && !album_id.equals("")) {
            chapterRequestBean.setAlbum_id(album_id);
        }
        JsonAbsRequest<ChapterResponse> request = new JsonAbsRequest<ChapterResponse>(url, chapterRequestBean) {
        };
        request.setHttpListener(new HttpListener<ChapterResponse>() {
            @Override
            public void onSuccess(ChapterResponse baseResponseBean, Response<ChapterResponse> response) {
                super.onSuccess(baseResponseBean, response);
                if (iChapterDetail != null) {
                    iChapterDetail.onSuccess(baseResponseBean);
                }


            }

            @Override
            public void onFailure(HttpException e, Response<ChapterResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<ChapterResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Has no connectivity check. When a cached response exists, iCourseHome is called
     * synchronously before the request starts and without a null check, so the listener must be
     * set beforehand.
     */
    public void getCourseHome() {
        // Show the cached response first; the network result is only delivered when nothing was cached
        CourseHomeResponse mCourseHomeResponse = (CourseHomeResponse) MainMMKV.get().getObject("CourseHomeResponse");


        if (mCourseHomeResponse != null) {
            iCourseHome.onSuccess(mCourseHomeResponse);
        }

        BaseRequestBean requestBean = new BaseRequestBean();
        String url = APIURL.URL_COURSE_HOME();
        JsonAbsRequest<CourseHomeResponse> request = new JsonAbsRequest<CourseHomeResponse>(url, requestBean) {
        };
        request.setHttpListener(new HttpListener<CourseHomeResponse>() {
            @Override
            public void onSuccess(CourseHomeResponse baseResponseBean, Response<CourseHomeResponse> response) {
                super.onSuccess(baseResponseBean, response);
                // Only a response whose getResult() is non-null replaces the cache, so that newer
                // data is what the next call shows first.
                if (baseResponseBean.getResult() != null)
                    MainMMKV.get().saveObject("CourseHomeResponse", baseResponseBean);
                if (iCourseHome != null) {
                    // Tests the local read before the request, not the cache just written, so a
                    // cached first screen is not replaced during this call.
                    if (mCourseHomeResponse == null)
                        iCourseHome.onSuccess(baseResponseBean);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CourseHomeResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<CourseHomeResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);

    }

    /**
     * Requests one page of course orders filtered by pay_status, using the shared page counter and
     * page size.
     */
    public void getCourseOrderList(String pay_status) {
        if (!NetUtils.isConnected()) {
            return;
        }
        FmVideoRequest videoRequest = new FmVideoRequest();
        videoRequest.setPage(page_fromme);
        videoRequest.setPage_size(page_size);
        videoRequest.setPay_status(pay_status);
        String url = APIURL.URL_COURSE_ORDER();
        JsonAbsRequest<CourseOrderResponse> request = new JsonAbsRequest<CourseOrderResponse>(url, videoRequest) {
        };
        request.setHttpListener(new HttpListener<CourseOrderResponse>() {
            @Override
            public void onSuccess(CourseOrderResponse baseResponseBean, Response<CourseOrderResponse> response) {
                super.onSuccess(baseResponseBean, response);

                // An errorCode other than "1" shows errorMsg as a long toast and returns before
                // the page advances. If the bean or its errorCode is null, the exception is caught
                // and printed, and the code goes on as if the call had succeeded.
                try {
                    if (!baseResponseBean.getErrorCode().equals("1")) {
                        ToastUtil.showLongToast(activity, baseResponseBean.getErrorMsg());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                page_fromme++;
                // Nothing in this class sets loading to true; the caller does that with
                // setLoading. It is cleared here on success and in onFailure, so only after a
                // non-"1" errorCode it keeps whatever value the caller set.
                loading = false;
                if (iCourseOrder != null) {
                    iCourseOrder.onSuccess(baseResponseBean);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CourseOrderResponse> response) {
                super.onFailure(e, response);
                // A failed request clears loading too and, as addCourseComment does, reports null.
                loading = false;
                if (iCourseOrder != null) {
                    iCourseOrder.onSuccess(null);
                }
            }

            @Override
            public void onEnd(Response<CourseOrderResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Requests one page of courses for cate_id. Unlike getCourseOrderList it does not inspect
     * errorCode, so any parsed response advances the page.
     */
    public void getCourseList(String cate_id) {
        if (!NetUtils.isConnected()) {
            return;
        }
        CourseListRequest courseListRequest = new CourseListRequest();
        courseListRequest.setPage(page_fromme);
        courseListRequest.setPage_size(page_size);
        courseListRequest.setCate_id(cate_id);
        String url = APIURL.URL_COURSE_LIST();
        JsonAbsRequest<CourseListResponse> request = new JsonAbsRequest<CourseListResponse>(url, courseListRequest) {
        };
        request.setHttpListener(new HttpListener<CourseListResponse>() {
            @Override
            public void onSuccess(CourseListResponse baseResponseBean, Response<CourseListResponse> response) {
                super.onSuccess(baseResponseBean, response);


                // Same paging rule as the order list: the page advances only on success, and the
                // counter is shared with the other lists.
                page_fromme++;
                loading = false;
                if (iCourseList != null) {
                    iCourseList.onSuccess(baseResponseBean);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CourseListResponse> response) {
                super.onFailure(e, response);
                // A failed request clears loading too and, as addCourseComment does, reports null.
                loading = false;
                if (iCourseList != null) {
                    iCourseList.onSuccess(null);
                }
            }

            @Override
            public void onEnd(Response<CourseListResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Sends a comment with id, score, content and title, passing each value as given, null
     * included. It has no connectivity check, and its listener receives null when the request
     * fails.
     */
    public void addCourseComment(String id, String score, String content, String title) {
        String url = APIURL.URL_ADD_COMMENT_COURSE();
        AddCourseCommentRequest addCourseCommentRequest = new AddCourseCommentRequest();
        addCourseCommentRequest.setId(id);
        addCourseCommentRequest.setScore(score);
        addCourseCommentRequest.setContent(content);
        addCourseCommentRequest.setTitle(title);
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url, addCourseCommentRequest) {
        };
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                super.onSuccess(baseResponseBean, response);
                if (iAddComment != null) {
                    iAddComment.onSuccess(baseResponseBean);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                if (iAddComment != null) {
                    iAddComment.onSuccess(null);
                }
            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Requests one page of comments for id, starting from the shared page counter.
     */
    public void getCourseCommentList(String id, int from) {
        if (!NetUtils.isConnected()) {
            return;
        }
        CourseCommentListRequest commentListRequest = new CourseCommentListRequest();
        commentListRequest.setPage(page_fromme);
        commentListRequest.setPage_size(page_size);
        commentListRequest.setId(id);
        String url = APIURL.URL_COURSE_COMMENT_LIST();
        JsonAbsRequest<CourseCommentResponse> request = new JsonAbsRequest<CourseCommentResponse>(url, commentListRequest) {
        };
        request.setHttpListener(new HttpListener<CourseCommentResponse>() {
            @Override
            public void onSuccess(CourseCommentResponse baseResponseBean, Response<CourseCommentResponse> response) {
                super.onSuccess(baseResponseBean, response);


                page_fromme++;
                loading = false;
                if (iCourseCommentList != null) {
                    iCourseCommentList.onSuccess(baseResponseBean);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CourseCommentResponse> response) {
                super.onFailure(e, response);
                // A failed request clears loading too and, as addCourseComment does, reports null.
                loading = false;
                if (iCourseCommentList != null) {
                    iCourseCommentList.onSuccess(null);
                }
            }

            @Override
            public void onEnd(Response<CourseCommentResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Receives both getTuandDetail and getCourseDetail results; while it is null those results are
     * dropped.
     */
    ITuanDetail iTuanDetail;

    public interface ITuanDetail {
        void onSuccess(TuanResponse baseResponseBean);
    }

    public ITuanDetail getiTuanDetail() {
        return iTuanDetail;
    }

    public void setiTuanDetail(ITuanDetail iTuanDetail) {
        this.iTuanDetail = iTuanDetail;
    }

    /**
     * Receives getChapterDetail results; while it is null they are dropped.
     */
    IChapterDetail iChapterDetail;

    public interface IChapterDetail {
        void onSuccess(ChapterResponse baseResponseBean);
    }

    public IChapterDetail getiChapterDetail() {
        return iChapterDetail;
    }

    public void setiChapterDetail(IChapterDetail iChapterDetail) {
        this.iChapterDetail = iChapterDetail;
    }

    /**
     * Must be non-null before getCourseHome runs with a cached response, since that path calls it
     * directly.
     */
    ICourseHome iCourseHome;

    public interface ICourseHome {
        void onSuccess(CourseHomeResponse baseResponseBean);
    }

    public ICourseHome getiCourseHome() {
        return iCourseHome;
    }

    public void setiCourseHome(ICourseHome iCourseHome) {
        this.iCourseHome = iCourseHome;
    }


    /**
     * Receives the order page, or null after a failed request; it is not called when errorCode is
     * not "1".
     */
    ICourseOrder iCourseOrder;

    public interface ICourseOrder {
        void onSuccess(CourseOrderResponse baseResponseBean);
    }

    public ICourseOrder getiCourseOrder() {
        return iCourseOrder;
    }

    public void setiCourseOrder(ICourseOrder iCourseOrder) {
        this.iCourseOrder = iCourseOrder;
    }

    /**
     * Receives the course page, or null after a failed request.
     */
    ICourseList iCourseList;

    public interface ICourseList {
        void onSuccess(CourseListResponse baseResponseBean);
    }

    public ICourseList getiCourseList() {
        return iCourseList;
    }

    public void setiCourseList(ICourseList iCourseList) {
        this.iCourseList = iCourseList;
    }

    public int getPage_fromme() {
        return page_fromme;
    }

    /**
     * Set this to 1 before loading a list from the start; otherwise the three paged calls continue
     * from wherever the last success left the counter.
     */
    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }


    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Receives the server reply to addCourseComment, or null when the request fails.
     */
    IAddComment iAddComment;

    public interface IAddComment {
        void onSuccess(BaseResponseBean baseResponseBean);
    }

    public IAddComment getiAddComment() {
        return iAddComment;
    }

    public void setiAddComment(IAddComment iAddComment) {
        this.iAddComment = iAddComment;
    }

    /**
     * Receives the comment page, or null after a failed request.
     */
    ICourseCommentList iCourseCommentList;

    public interface ICourseCommentList {
        void onSuccess(CourseCommentResponse baseResponseBean);
    }

    public ICourseCommentList getiCourseCommentList() {
        return iCourseCommentList;
    }

    public void setiCourseCommentList(ICourseCommentList iCourseCommentList) {
        this.iCourseCommentList = iCourseCommentList;
    }


}
