/*
 * Shows one item's comments as a paged list inside a bottom sheet dialog, and lets a logged-in
 * user post comments, post replies and toggle likes. onCreate registers for EventBus, gives a
 * BaoManager three listeners (list page, send comment, like) and requests page 1. onViewCreated
 * binds the views and an adapter over the shared listData, which the callbacks change in place
 * before they notify the adapter. Load-more raises page, and a sent comment resets page to 1 and
 * reloads. Scroll and touch handlers make the dialog cancelable only while the list is at its top.
 */
package com.calberel.smy_homepage.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.FmCommentListAdapter;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.painting_commentRequest;
import com.calberel.smy_basemodule.manager.BaseListener;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.CommentEvent;
import com.bratetra.basecomponet.common.eventbean.ReplyEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow;
import com.bratetra.basecomponet.common.view.widget.listView.FListView_Lu;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public  class ListBottomSheetDialogFragment extends BottomSheetDialogFragment implements FListView_Lu.IXListViewListener {

    FmCommentListAdapter adapter;
    /**
     * Shared with the adapter in onViewCreated; the list callback clears it on page 1 and appends
     * the items of every later page.
     */
    List<FmCommentItemBean> listData ;
    FListView_Lu lv_spot;
    BaoManager manager;
    /**
     * 1-based page number; the paging checks assume 20 items per page.
     */
    int page=1;
    TextView tvsl,tvhf;
    ConstraintLayout ctl_parentzire,ctl_parent;
    EditTextPopupWindow  editTextPopupWindow;
    /**
     * Set by the touch listener: true while the list cannot scroll further up. onScroll reads it
     * to decide cancelability.
     */
    boolean isfirsit=true;
    private boolean scrollFlag = false;// 标记是否滑动
    /**
     * First visible index from the last onScroll call in which it changed; used to tell scroll
     * direction.
     */
    private int lastVisibleItemPosition=0;// 标记上次滑动位置
    LinearLayout ll_none;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // design_bottom_sheet is the Material sheet container; clearing its background lets the
        // layout's own background and corners show.
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
     String  curBeanid;
    String name;
    FragmentActivity  activity;
    /**
     * Keeps the activity, item id and name; the id is sent with every list, comment and reply
     * request.
     */
    public ListBottomSheetDialogFragment(FragmentActivity activity,String   curBeanid,String name){

        this.curBeanid=curBeanid;
        this.name=name;
        this.activity=activity;
    }
    /**
     * Used when the framework recreates the fragment; onCreate then restores curBeanid and name
     * from saved state and takes the activity from getActivity().
     */
    public ListBottomSheetDialogFragment(){
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are read back in onCreate.
        outState.putString("curBeanid",curBeanid);
        outState.putString("name",name);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            curBeanid=savedInstanceState.getString("curBeanid");
            name=savedInstanceState.getString("name");
        }
        // Null after recreation through the no-arg constructor.
        if (activity == null) {
            activity=getActivity();
        }
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this);
        page=1;
        listData=new ArrayList<>();
        manager = new BaoManager(activity);
        manager.setManagerInterfacepainting_comment(new BaseListener<painting_commentRequest, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCancel(String s) {

            }

            @Override
            public void onSuccess(painting_commentRequest baseResponseBean) {
                // An error code of "1" means success; the other listeners use the same rule.
                if(baseResponseBean.getResult().getIndex().getErrorCode().equals("1")) {
                    // Page 1 replaces the list, which covers both the first load and the reload
                    // after sending a comment.
                    if(page==1){
                        lv_spot.setTV("正在加载…", false);
                        listData.clear();
                    }

                    // A total of zero shows the empty view and stops further loading.
                    if( baseResponseBean.getResult().getComment_total().getResult().getComment_total()==0) {

                        ll_none.setVisibility(View.VISIBLE);
                        lv_spot.noMoreData(false, false);
                    }
                    else{
                        ll_none.setVisibility(View.GONE);
                    }

                    // Posts the total count as a string under HZPLHFREF.
                    EventBus.getDefault().post(new MessageEvent(EventIds.App.HZPLHFREF,""+baseResponseBean.getResult().getComment_total().getResult().getComment_total()));


                    tvsl.setText("共" + baseResponseBean.getResult().getComment_total().getResult().getComment_total() + "条评论");
                    // A null or short page is the last one, e.g. 13 items on page 2 means no more
                    // data.
                    if( baseResponseBean.getResult().getIndex().getResult().getItems()==null || baseResponseBean.getResult().getIndex().getResult().getItems().size()<20){
                        lv_spot.noMoreData(false, false);
                    }
                    else{
                        // A full page of 20 shows "load more" only when more comments remain, e.g.
                        // total 45 on page 2 gives 45 > 40, so the footer is shown; total 40 on
                        // page 2 leaves the footer unchanged.
                        if( baseResponseBean.getResult().getComment_total().getResult().getComment_total()>page*20){

                            lv_spot.setTV("点击加载更多", true);
                        }

                    }
                    if(baseResponseBean.getResult().getIndex().getResult().getItems()!=null){
                        listData.addAll(baseResponseBean.getResult().getIndex().getResult().getItems());
                    }
                    adapter.notifyDataSetChanged();
                }
                else{
                    lv_spot.noMoreData(false, false);
                    ToastUtil.showLongToast(getActivity(),baseResponseBean.getResult().getIndex().getErrorMsg());
                }
            }

            @Override
            public void onError(String s) {

                ToastUtil.showLongToast(getActivity(),s);
                // Undoes the increment from onLoadMore, so the next load asks for the same page
                // again.
                page--;
            }
        });//加入吐槽列表查询

        manager.setSendPL(new BaseListener<BaseResponseBean, String>() { //加入发送评论listener
            @Override
            public void onStart() {
                // The loading dialog is closed in both onSuccess and onError.
                LoadingDialog.setContentText("正在发送...");
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onCancel(String s) {

            }

            @Override
            public void onSuccess(BaseResponseBean baseResponseBean) {

                LoadingDialog.DDismiss();
                if (baseResponseBean.getErrorCode().equals("1")) {
                    // editTextPopupWindow was set by imgScClick before the send started.
                    editTextPopupWindow.dismiss();
                    KeyBoardUtil.hideSystemKeyBoard(activity);
                    ToastUtil.showLongToast(getActivity(), "评论成功");
                    // Reloads from page 1 so the new comment shows up in the list and the total
                    // count.
                    page=1;
                    manager.getURL_DrawTalkComment_index(curBeanid,page);
                } else {
                    ToastUtil.showLongToast(activity, baseResponseBean.getErrorMsg());
                }
            }

            @Override
            public void onError(String s) {

                LoadingDialog.DDismiss();
                ToastUtil.showLongToast(activity, s);
            }
        });
        manager.setrepDz(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCancel(String s) {

            }

            @Override
            public void onSuccess(BaseResponseBean baseResponseBean) {

                // Like counts were already changed locally before the request, so success only
                // redraws; a failed response just shows its message.
                adapter.notifyDataSetChanged();
                if (!baseResponseBean.getErrorCode().equals("1")) {
                    ToastUtil.showLongToast(activity, baseResponseBean.getErrorMsg());
                }
            }

            @Override
            public void onError(String s) {


            }
        });//加入点赞回复
        // First page request; its result arrives in the listener set above.
        manager.getURL_DrawTalkComment_index(curBeanid,page);//获取吐槽列表查
    }

    View view;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

       this.view=view;
        tvhf=view.findViewById(R.id.tvhf);
        // An empty reply id posts a top-level comment on the item itself.
        tvhf.setOnClickListener(view1 -> imgScClick(curBeanid,"",0));
        ctl_parent=view.findViewById(R.id.ctl_parent);
        // Fixes the list area height from getScreenHeight rather than wrapping its content.
        ctl_parent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getScreenHeight()));
        ll_none=view.findViewById(R.id.ll_none);
        tvsl=view.findViewById(R.id.tvsl);
        lv_spot=(FListView_Lu)view.findViewById(R.id.lv_spot);
        lv_spot.setPullLoadEnable(true);
        lv_spot.setAutoLoadEnable(false);
        lv_spot.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        lv_spot.setXListViewListener(this);
        lv_spot.setHeaderDividersEnabled(false);
        lv_spot.setTV("正在加载…", true);
        // The adapter keeps a reference to listData, so later changes to that list only need
        // notifyDataSetChanged.
        adapter=new FmCommentListAdapter(activity,4);
        adapter.setFmCommentItemBeans(listData);
        lv_spot.setAdapter(adapter);
        // The dialog is cancelable only while the list cannot scroll further up. Returning false
        // leaves the touch to the list.
        lv_spot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!lv_spot.canScrollVertically(-1)) {
                    setCancelable(true);
                    isfirsit = true;
                } else {
                    setCancelable(false);
                    isfirsit = false;
                }
                return false;
            }
        });
        lv_spot.setOnScrollListener(new FListView_Lu.OnXScrollListener() {
            @Override
            public void onXScrolling(View view) {

            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                switch (i) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Any idle state makes the dialog cancelable again.
                        scrollFlag=false;
                        lv_spot.getLastVisiblePosition();
                        lv_spot.getCount();
                        lv_spot.getFirstVisiblePosition();
                        setCancelable(true);

                        break;
                    case SCROLL_STATE_TOUCH_SCROLL://触摸滚动
                        scrollFlag = true;
                        break;
                    case SCROLL_STATE_FLING://快速滚动
                        scrollFlag = false;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

                // Only drag scrolling runs the direction check; flings and idle states fall
                // through to cancelable.
                if (scrollFlag) {
                    // Moving down the list keeps cancelability tied to whether the list was at its
                    // top when touched.
                    if (i > lastVisibleItemPosition) {// 首项位置增大，列表上移
                        if (isfirsit)
                            setCancelable(true);
                         else
                             setCancelable(false);
                    } else if (i < lastVisibleItemPosition) {// 首项位置减小，列表下移
                         setCancelable(true);

                    }else{
                        // Same first index as before: nothing changes and lastVisibleItemPosition
                        // stays as it is.
                        return;
                    }
                    lastVisibleItemPosition = i;// 赋值给全局变量
                }
                else{
                    setCancelable(true);
                }

            }

        });




    }





    /**
     * Without a login it only posts an event to open the login screen. Otherwise it opens a text
     * popup anchored to ctl_parent, which sends the text as a comment on id, or as a reply when
     * reply_comment_id is not empty.
     */
    private void imgScClick(String id,String reply_comment_id,int sta) {

        if (!SmuserManager.isLogin()) {


            ActivityEvent activityEvent=new ActivityEvent("open","LoginActivity");
            EventBus.getDefault().post(activityEvent);

            return;
        }

        editTextPopupWindow = new EditTextPopupWindow(activity, ctl_parent, new EditTextPopupWindow.IListener() {

            @Override
            public void onClick(String content, String score) {
                // Empty text is ignored. The popup stays open until the comment is sent.
                if (manager != null && content.length() > 0) {

                    manager.sendPL(id, reply_comment_id,  content);

                }

            }

            @Override
            public void onDismiss() {

                // Moves focus off the input, then forces the keyboard closed 100 ms later.
                ctl_parent.requestFocus();
                ctl_parent.postDelayed( () -> KeyBoardUtil.closeKeyboardForcely(activity), 100 );
            }
        });


        editTextPopupWindow.show();

    }
    /**
     * 列表区域高度：屏幕高度的三分之二再减 100
     */
    public static int getScreenHeight() {


        // Integer arithmetic, e.g. height 1800 gives 1800 - 600 - 100 = 1100, and height 1000
        // gives 1000 - 333 - 100 = 567.
        return BaseApplication.height-  BaseApplication.height/3-100;
    }
    @Override
    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onLoadMore() {
        // Requests the next page; onError steps page back if the request fails.
        page++;
        manager.getURL_DrawTalkComment_index(curBeanid,page);
    }

    @Override
    public void onNoMore() {


    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true); // 触摸外部可关闭对话框
        Window win = dialog.getWindow();
        win.getAttributes();

        // Keeps the sheet in place when the comment popup opens the keyboard.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING); // 软键盘弹出时不调整布局
        // Entry and exit animations come from the DialogBottomAnim style.
        win.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {

        // HZPLHF events set the text of the comment entry view.
        if (event.getEventId() == EventIds.App.HZPLHF) {

            tvhf.setText(event.getContent());
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentEvent commentEvent) {
        // Liking needs a login; without one, the login screen is requested and nothing changes.
        if (!SmuserManager.isLogin()) {


            ActivityEvent activityEvent=new ActivityEvent("open","LoginActivity");
            EventBus.getDefault().post(activityEvent);

            return;
        }
        if (commentEvent.getBean() != null) {


            for (FmCommentItemBean it:listData
                 ) {
                // Finds the item with the event's id; break stops after the first match.
                if(it.getId()==commentEvent.getBean().getId()){

                    // Flips the like state and count locally and sends "2" when the item was
                    // already liked, "1" otherwise. upvote_cnt must hold an integer string for
                    // parseInt.
                    if (it.getIs_upvote()==1) {

                        manager.repDz(it.getId(), "10", "2");
                        it.setIs_upvote(0);
                        it.setUpvote_cnt(String.valueOf(Integer.parseInt(it.getUpvote_cnt()) - 1));
                    } else {

                        manager.repDz(it.getId(), "10", "1");
                        it.setIs_upvote(1);
                        it.setUpvote_cnt(String.valueOf(Integer.parseInt(it.getUpvote_cnt()) + 1));
                    }
                    adapter.notifyDataSetChanged();
                    break;
                }

            }

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyEvent commentEvent){
        // Opens the comment popup as a reply to the given comment on the same item.
        imgScClick(curBeanid,commentEvent.getReply_comment_id(),1);
    }
}
