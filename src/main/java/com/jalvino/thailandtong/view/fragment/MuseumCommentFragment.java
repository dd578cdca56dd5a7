/*
 * Shows the comments on one object, named by obj_type_id and obj_id from the arguments, in an
 * XListView, in one of two modes. With no "bean" argument it pages through NewCommentManager:
 * onCreateView resets the page counter to 1 and fetches, while the scroll listener and onLoadMore
 * fetch further pages. The list callback then appends rows, toggles the empty view and sets the
 * counter to -1 once pages run out. With a bean it shows that bean followed by its items and never
 * fetches. Praise, delete and reply events from the bus are handled only when their from matches
 * this fragment's from.
 */
package com.jalvino.thailandtong.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvino.thailandtong.model.bean.response.CommentListBean;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.presenter.scenic.MuseumManager;
import com.jalvino.thailandtong.presenter.scenic.ScenicInfoManager;
import com.jalvino.thailandtong.presenter.user.NewCommentManager;
import com.jalvino.thailandtong.view.activity.base.ErrorCorrectionActivity;
import com.jalvino.thailandtong.view.adapter.NewCommentAdapter;
import com.jalvino.thailandtong.view.widget.customdialog.DeleteCommentDialog;
import com.jalvino.thailandtong.view.widget.view.EditTextPopupWindow;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.eventbean.CommentEvent;
import com.bratetra.basecomponet.common.eventbean.DeleteCommentEvent;
import com.bratetra.basecomponet.common.eventbean.MessageEvent;
import com.bratetra.basecomponet.common.eventbean.PraiseEvent;
import com.bratetra.basecomponet.common.eventbean.ReplyEvent;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;
import com.bratetra.basecomponet.umeng.BaseResponseBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MuseumCommentFragment extends BaseFragment implements XListView.IXListViewListener {

    /**
     * Defaults to 1, but getPassedArguments overwrites it whenever arguments exist, and
     * Bundle.getInt gives 0 for a missing key. It is passed to every list fetch and to the
     * adapter.
     */
    int current_index = 1;
    RelativeLayout layoutMain;
    ScenicInfoManager manager;
    EditTextPopupWindow editTextPopupWindow;

    /**
     * Filters bus events: each handler acts only when the event's from equals this value. For
     * praise it also picks the manager (10, 11 or 14).
     */
    int from;
    private DialogUtil mDialogUtil;
    private ImpressionManager mImpressionManager;
    private LinearLayout mNothingRl;
    private XListView pListView;
    private NewCommentManager newCommentManager;
    NewCommentAdapter newCommentAdapter;
    /**
     * Taken from the ReplyEvent that opened the popup, sent along with the reply text, and cleared
     * after a successful reply.
     */
    String reply_comment_id;
    String obj_id;
    int obj_type_id;
    /**
     * Rows shown by the adapter. In paging mode it holds only ItemsBean values; in single-bean
     * mode row 0 is the CommentListBean itself.
     */
    List<CommentListBean.Result.ItemsBean> list = new ArrayList<>();
    /**
     * Non-null selects single-bean mode, and every fetch path checks it first.
     */
    CommentListBean bean;
    MuseumManager museumManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so from and current_index are already set when the adapter is
        // built there.
        getPassedArguments();
        // Paired with unregister in onDestroy. The onEventMainThread methods below receive their
        // events on the main thread.
        EventBus.getDefault().register(this);
        mDialogUtil = new DialogUtil(getActivity(),"正在提交...");
        museumManager=new MuseumManager(getActivity(),0);
        manager=new ScenicInfoManager(getActivity(),0);
        mImpressionManager = new ImpressionManager(getActivity());
        // Error code "1" counts as success, which closes the popup and keyboard and clears
        // reply_comment_id; any other code shows the server's message. Either way, the progress
        // dialog shown on submit is dismissed first.
        mImpressionManager.setiCommentReply(new ImpressionManager.ICommentReply() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                try{
                    mDialogUtil.dismiss();
                if (bean.getErrorCode().equals("1")) {
                    editTextPopupWindow.dismiss();
                    KeyBoardUtil.hideSystemKeyBoard(getActivity());
                    reply_comment_id = "";
                    ToastUtil.showLongToast(getActivity(), "回复成功");
                } else {
                    ToastUtil.showLongToast(getActivity(), bean.getErrorMsg());
                }
            }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        newCommentManager = new NewCommentManager(getActivity());
        newCommentManager.setiScenicCommentList(new NewCommentManager.IScenicCommentList() {
            @Override
            public void onSuccess(CommentListBean bean1) {
                try{
                    if(bean1!=null){
                        // Appends, so earlier pages stay; refreshData clears list before it
                        // fetches again.
                        list.addAll(bean1.getResult().getItems());
                        newCommentAdapter.setList(list);
                    }
                    if(list!=null&&list.size()>0){
                        mNothingRl.setVisibility(View.GONE);
                        pListView.setVisibility(View.VISIBLE);
                    }else {
                        mNothingRl.setVisibility(View.VISIBLE);
                        pListView.setVisibility(View.GONE);
                    }
                   // Resets the footer before deciding whether paging has ended.
                   pListView.noMoreData(false, true);
                // Paging ends on a null response or when the counter passes the last page. With 3
                // total pages, a counter of 4 gives 4 >= 3 + 1. A counter of 2 with 1 page gives 2
                // - 1 == 1, the single-page footer state. Setting -1 then stops the scroll
                // listener and onLoadMore from fetching.
                if(bean1==null||newCommentManager.getPage_fromme() >= bean1.getResult().getPagination().getTotal_pages()+1){
                    if(newCommentManager.getPage_fromme()-1==1){
                        pListView.noMoreData(true, false);
                    }else {
                        pListView.noMoreData(true, true);
                    }
                    XLog.i("ycc","Gjoaoglwaaa==111");
                    newCommentManager.setPage_fromme(-1);
                    }
                if (pListView.ismPullRefreshing()) {
                    pListView.stopRefresh();
                }
            }catch (Exception e){
                    e.printStackTrace();
                }

                // Posted after every list response and outside the try, so it goes out even if
                // handling threw.
                EventBus.getDefault().post(new MessageEvent(20007));
            }

            @Override
            public void onSuccessDelete(String id) {
                // Removes only the first comment whose id matches. In single-bean mode row 0 is
                // the bean itself, not an ItemsBean, so the search starts at row 1.
                for (int i = bean == null ? 0 : 1; i < list.size(); i++) {
                    if(list.get(i).getId().equals(id)){
                        list.remove(i);
                        break;
                    }
                }
                // The adapter is reset and the empty view toggled even when no id matched.
                newCommentAdapter.setList(list);
                newCommentAdapter.notifyDataSetChanged();
                if(list!=null&&list.size()>0){
                    mNothingRl.setVisibility(View.GONE);
                    pListView.setVisibility(View.VISIBLE);
                }else {
                    mNothingRl.setVisibility(View.VISIBLE);
                    pListView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void getPassedArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            obj_type_id = bundle.getInt("obj_type_id");
            current_index = bundle.getInt("current_index");
            obj_id = bundle.getString("obj_id");
            bean = (CommentListBean) bundle.getSerializable("bean");
            from = bundle.getInt("from");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_comment_list, null);
        layoutMain = (RelativeLayout) view.findViewById(R.id.layoutMain);
        mNothingRl = (LinearLayout) view.findViewById(R.id.rl_nothing);
        pListView = (XListView) view.findViewById(R.id.xlistview);

        // Pull-to-refresh and auto-load are off, so further pages come from the footer through
        // onLoadMore or from the scroll listener below.
        pListView.setPullRefreshEnable(false);
        pListView.setPullLoadEnable(true);
        pListView.setAutoLoadEnable(false);
        pListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        pListView.setXListViewListener(this);
        pListView.setHeaderDividersEnabled(false);
        // Built after onCreate has read the arguments, so it gets the passed from and
        // current_index.
        newCommentAdapter = new NewCommentAdapter(getActivity(), from, current_index);
        pListView.setAdapter(newCommentAdapter);

        pListView.setOnScrollListener(new XListView.OnXScrollListener() {
            @Override
            public void onXScrolling(View view) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                XLog.i("ycc","gaoslal=="+firstVisibleItem+"##"+visibleItemCount+"##"+totalItemCount);
                // Fetches the next page when fewer than two rows remain below the visible ones.
                // For example, first 8 plus visible 5 gives 13, which is more than 14 - 2 = 12. No
                // fetch starts while a single bean is shown, while one is in progress or after
                // paging has ended (-1).
                if (bean == null && !newCommentManager.isLoading() && newCommentManager.getPage_fromme() != -1 && (firstVisibleItem + visibleItemCount > totalItemCount - 2)) {
                    XLog.i("ycc","gaoslal==222=="+firstVisibleItem+"##"+visibleItemCount+"##"+totalItemCount);
                    newCommentManager.getCommentList(obj_type_id, current_index, obj_id);
                }
            }
        });
        // Runs each time the view is built, so a recreated view starts again from page 1 with an
        // empty list instead of appending to old rows.
        newCommentManager.setPage_fromme(1);
        list.clear();
        if (bean == null) {
            newCommentManager.getCommentList(obj_type_id, current_index, obj_id);
        } else {
            // Nothing is fetched in this mode, so the footer is put in its finished state at once.
            pListView.noMoreData(true, false);
            ArrayList items = new ArrayList(bean.getResult().getItems());
            // The passed bean itself becomes row 0, ahead of its items, so the list mixes types.
            // A copy of the bean's items takes it, so a rebuilt view does not add it again.
            items.add(0, bean);
            list.addAll(items);
            newCommentAdapter.setList(items);
            newCommentAdapter.notifyDataSetChanged();
        }
        return view;
    }

    @Override
    public void onRefresh() {//刷新
        // Passes null, so in single-bean mode this does nothing.
        refreshData(null);
    }

    @Override
    public void onLoadMore() {//加载更多
        // Same guard as the scroll listener, minus the loading check: no fetch in single-bean mode
        // or after paging has ended.
        if (bean != null || newCommentManager.getPage_fromme() == -1) {
        } else {
            newCommentManager.getCommentList(obj_type_id, current_index, obj_id);
        }
    }

    /**
     * In paging mode the argument is ignored and the list is reloaded from page 1. In single-bean
     * mode a non-null comment is inserted at row 1, directly under the bean; row 0 always exists
     * there, so index 1 is valid.
     */
    public void refreshData(CommentListBean.Result.ItemsBean bean1) {
        if (bean == null) {
            newCommentManager.setPage_fromme(1);
            list.clear();
            pListView.noMoreData(false, false);
            newCommentManager.getCommentList(obj_type_id, current_index, obj_id);
        } else {
            if (bean1 != null) {
                list.add(1,bean1);
                newCommentAdapter.setList(list);
                newCommentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void notifyAdapter() {
    }

    @Override
    public void onNoMore() {
    }

    @Override
    public void onDestroy() {
        // Without this, the bus would keep delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * from 10 goes to ScenicInfoManager, 11 to MuseumManager, and 14 to ImpressionManager, which
     * takes only the id. Any other from is ignored.
     */
    public void onEventMainThread(PraiseEvent event) {
        if (event.getFrom() == from) {
            if (from == 10) {
                manager.dopraise(event.getId(), event.getView(), event.isIfBright(),event.getPosition());
            } else if(from == 14) {
                mImpressionManager.upvote_cnt(event.getId());
            } else if(from == 11) {
                museumManager.dopraise(event.getId(), event.getView(), event.isIfBright(),event.getPosition());
            }
        }
    }

    public void onEventMainThread(CommentEvent event) {
    }

    /**
     * Deletion waits for the dialog's confirm; the result comes back through onSuccessDelete, set
     * up in onCreate.
     */
    public void onEventMainThread(final DeleteCommentEvent event) {
        if (event.getFrom() == from) {
            DeleteCommentDialog dialog = new DeleteCommentDialog(getActivity());
            dialog.setDialogInterface(new DeleteCommentDialog.DialogInterface() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    newCommentManager.deleteComment(obj_type_id, event.getId());
                }
            });
            dialog.show();
        }
    }

    public void onEventMainThread(final ReplyEvent event) {
        if (event.getFrom() == from) {
            // A new popup is built for each reply event and replaces the field, so the reply
            // callback dismisses the latest one. Its hint is the reply label followed by the
            // commenter's nickname.
            editTextPopupWindow = new EditTextPopupWindow(getActivity(), layoutMain, new EditTextPopupWindow.IListener() {
                @Override
                public void onClick(String str) {
                    // Taps for which isFastClick returns true send nothing, and no progress dialog
                    // is shown for them.
                    if (!ErrorCorrectionActivity.isFastClick()) {
                        if (mImpressionManager != null) {
                            mDialogUtil.show();
                            mImpressionManager.replyComment(reply_comment_id, str);
                        }
                    }
                }

                @Override
                public void onDismiss() {
                    // Focus moves to the main layout, and the keyboard is closed 100 ms later
                    // rather than inside this callback.
                    layoutMain.requestFocus();
                    layoutMain.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyBoardUtil.closeKeyboardForcely(getActivity());
                        }
                    }, 100);
                }
            }, "回复" + event.getNickname() + ":");
            // Set after the popup is built but before it shows, so a submit uses this event's
            // comment id.
            reply_comment_id = event.getReply_comment_id();
            editTextPopupWindow.show();
        }
    }

}
