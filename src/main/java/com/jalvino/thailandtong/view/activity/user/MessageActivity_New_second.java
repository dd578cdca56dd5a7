/*
 * Shows the paged list of messages in one message group, whose id arrives as the "msg_group_id"
 * intent extra. initView registers the list callback on MsgManager first, then setrecyclerview
 * builds the adapter and starts an automatic pull-down refresh, so the adapter exists before any
 * result can arrive. Pull-down requests page 1 and load-more requests the next page; both go
 * through the shared page field. The callback reads that field to choose between replacing the
 * list and appending to it. onResume shows or hides the notification prompt from the notification
 * state and MyApplication.isGBXF.
 */
package com.jalvino.thailandtong.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalvino.thailandtong.MyApplication;
import com.jalvino.thailandtong.databinding.ActivityMessageNewBinding;
import com.jalvino.thailandtong.model.bean.response.MessageNewBean;
import com.jalvino.thailandtong.presenter.impression.MsgManager;
import com.jalvino.thailandtong.view.activity.base.WebActivity;
import com.jalvino.thailandtong.view.adapter.MsgListSecondAdapter;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.view.RefreshLoadMoreView;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;
import com.bratetra.basecomponet.common.view.activity.BaseActivityEx;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 二级消息列表
 */
public class MessageActivity_New_second extends BaseActivityEx<ActivityMessageNewBinding> {

    private int msg_group_id;
    private MsgManager mMsgManager;
    private SwipeRefreshRecyclerViewComponent mSwipeRefresh;
    private int page = 1;
    private MsgListSecondAdapter mAdapter;

    @Override
    protected void initView() {
        // A missing extra gives group id 0, which is still sent with every page request.
        msg_group_id = getIntent().getIntExtra("msg_group_id", 0);
        mMsgManager = new MsgManager(this);
        binding.icdTitle.tvRight.setVisibility(View.GONE);
        binding.icdTtts.tvQkq.setOnClickListener(view -> openAppSet());
        binding.icdTitle.ivExit.setOnClickListener(view -> finish());
        binding.icdTitle.tvRight.setOnClickListener(view -> mMsgManager.update_is_read("1","", 0));
        // Closing the prompt clears the app-wide isGBXF flag, so onResume keeps the prompt hidden
        // for the rest of the process, not just on this screen.
        binding.icdTtts.imgGb.setOnClickListener(view -> {
            binding.icdTtts.cltTz.setVisibility(View.GONE);
            MyApplication.isGBXF = false;
        });
        binding.cltLxkf.setVisibility(View.GONE);
        binding.cltLxkf.setOnClickListener(view -> {
            Intent intent = new Intent(activity, KefuActivity.class);
            activity.startActivity(intent);
        });
        mMsgManager.setManagerInterfaceList(bean -> {
            if (bean.getResult().getMessage_list().getResult() != null) {
                List<MessageNewBean> items = bean.getResult().getMessage_list().getResult().getItems();
                // page is 1 after a pull-down, so a refresh replaces the list and sets the title
                // from the group name; later pages only append and leave the title alone.
                if (page == 1) {
                    binding.icdTitle.tvTitle.setText(bean.getResult().getMessage_list().getResult().getMsg_group_name());
                    mAdapter.setNewData(items);
                } else {
                    mAdapter.addData(items);
                }
                // A full page of 20 means more may follow, so loading stays open; a short page,
                // e.g. 7 items, ends loading with onRefreshCompleteAll.
                if (items.size() == 20) {
                    mSwipeRefresh.onRefreshComplete();
                } else {
                    mSwipeRefresh.onRefreshCompleteAll();
                }
            } else {
                // A null result, for example a page past the end, also ends loading so the list
                // stops asking for more.
                mSwipeRefresh.onRefreshCompleteAll();
            }
        });
        setrecyclerview();
    }

    private void setrecyclerview() {
        mSwipeRefresh = (SwipeRefreshRecyclerViewComponent) binding.include;
        mAdapter = new MsgListSecondAdapter();
        mSwipeRefresh.initComponentConfig(new LinearLayoutManager(this), mAdapter, new RefreshLoadMoreView(), new int[]{});
        mSwipeRefresh.updateEmptyRes("暂时还没有消息哦～", null);
        mSwipeRefresh.removeFooterView(mSwipeRefresh.getRecyclerView());
        mSwipeRefresh.setDataLoadListener(new SwipeRefreshRecyclerViewComponent.IDataLoadListener() {
            @Override
            public void onDownRefresh() {
                page = 1;
                mMsgManager.message_list(msg_group_id,page);
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request, so the callback sees the new number and
                // appends, e.g. 1 becomes 2.
                page ++;
                mMsgManager.message_list(msg_group_id,page);
            }
        });
        mSwipeRefresh.setOnItemClickListener((adapter, view, i) -> {
            MessageNewBean item = (MessageNewBean) adapter.getItem(i);
            // Jump type "0" and any unknown type do nothing, "1" opens WebActivity directly with
            // jump_str, and "2" posts an ActivityEvent carrying title and jump_str for a
            // subscriber to open WebActivity.
            if (item.getJump_type().equals("0")) {

            } else if (item.getJump_type().equals("1")) {
                WebActivity.open(activity, "", item.getJump_str(), 0);
            } else if (item.getJump_type().equals("2")) {
                ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                activityEvent.setParam1(item.getTitle());
                activityEvent.setParam2(item.getJump_str());
                EventBus.getDefault().post(activityEvent);
            }
        });
        // initData issues no request, so the first page depends on this automatic pull-down
        // reaching onDownRefresh.
        mSwipeRefresh.startAutoPullDownRefreshing();
    }

    @Override
    protected void initData() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_new;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // areNotificationsEnabled comes from the base class; the prompt shows only when
        // notifications are off and isGBXF is still true.
        if (areNotificationsEnabled) {
            binding.icdTtts.cltTz.setVisibility(View.GONE);
        } else {
            if (MyApplication.isGBXF) {
                binding.icdTtts.cltTz.setVisibility(View.VISIBLE);
            } else {
                binding.icdTtts.cltTz.setVisibility(View.GONE);
            }
        }
    }
}
