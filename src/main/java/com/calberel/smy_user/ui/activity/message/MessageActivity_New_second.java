/*
 * Paged list of the messages in one group, opened by route with a msg_group_id extra. Pull-down
 * sets page to 1 and load-more increments it, and both call MsgManager2.message_list. The callback
 * replaces the list and sets the title to the group name on page 1, appends on later pages, and
 * uses the page size to decide whether more can load. The screen reuses the message-center binding
 * and hides its mark-all-read button and contact row. Tapping an item opens its link or posts an
 * EventBus event, depending on jump_type.
 */
package com.calberel.smy_user.ui.activity.message;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_user.adapter.MsgListSecondAdapter;
import com.calberel.smy_user.databinding.ActivityMessageNewBinding;
import com.calberel.smy_user.dto.MessageNewBean;
import com.calberel.smy_user.presenter.manager.MsgManager2;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.view.RefreshLoadMoreView;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/User/path/MessageActivity_New_second")
public class MessageActivity_New_second extends BaseActivityEx<ActivityMessageNewBinding, BaseViewModel> {

    /**
     * 数据管理器
     */
    private MsgManager2 mMsgManager;
    private SwipeRefreshRecyclerViewComponent mSwipeRefresh;
    private MsgListSecondAdapter mAdapter;
    /**
     * Shared by the listeners and the callback. The callback reads it to choose between replacing
     * and appending, so it must be set before each request.
     */
    private int page = 1;
    private int msg_group_id;

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is missing, and is sent unchanged with every page request.
        msg_group_id = getIntent().getIntExtra("msg_group_id", 0);
        mMsgManager = new MsgManager2(this);
        // Hidden because this screen shares the message-center layout.
        binding.icdTitle.tvRight.setVisibility(View.GONE);

        binding.icdTtts.tvQkq.setOnClickListener(v -> openAppSet());
        binding.icdTitle.ivExit.setOnClickListener(v -> finish());

        binding.icdTitle.tvRight.setOnClickListener(v -> {
            // 一键已读
            mMsgManager.update_is_read("1", "", 0);
        });

        binding.icdTtts.imgGb.setOnClickListener(v -> {
            binding.icdTtts.cltTz.setVisibility(View.GONE);
            BaseApplication.isGBXF = false;
        });
        binding.cltLxkf.setVisibility(View.GONE);
        binding.cltLxkf.setOnClickListener(v -> {
            startActivity(new Intent(this,KefuActivity.class));
        });

        // A null result changes nothing and only ends loading.
        mMsgManager.setManagerInterfaceList(data -> {
            if (data.getResult() != null) {
                List<MessageNewBean> list = data.getResult().getItems();
                if (page == 1) {
                    binding.icdTitle.tvTitle.setText(data.getResult().getMsg_group_name());
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.addData(list);

                }
                // A full page of 20 means more may follow, so load-more stays on. Fewer items, for
                // example 7, end loading.
                if (list.size() == 20) {
                    mSwipeRefresh.onRefreshComplete();
                } else {
                    mSwipeRefresh.onRefreshCompleteAll();
                }
            } else {
                mSwipeRefresh.onRefreshCompleteAll();

            }

        });

        setrecyclerview();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityMessageNewBinding getBinding() {
        return ActivityMessageNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    private void setrecyclerview() {
        mSwipeRefresh = binding.include.srrvComponent;
        mAdapter = new MsgListSecondAdapter();
        mSwipeRefresh.initComponentConfig(new LinearLayoutManager(this), mAdapter, new RefreshLoadMoreView(), new int[0]);

        mSwipeRefresh.updateEmptyRes("暂时还没有消息哦～", null);
        mSwipeRefresh.removeFooterView(mSwipeRefresh.getRecyclerView());//除尾
        //下拉刷新与加载更多监听
        mSwipeRefresh.setDataLoadListener(new SwipeRefreshRecyclerViewComponent.IDataLoadListener() {
            @Override
            public void onDownRefresh() {
                page = 1;
                // Reset before the request so that the callback replaces the list instead of
                // appending to it.
                mMsgManager.message_list(msg_group_id,page);

            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so the callback sees a page above 1 and appends.
                page++;
                mMsgManager.message_list(msg_group_id,page);
            }

        });

        mSwipeRefresh.setOnItemClickListener((adapter, view, position) -> {
            MessageNewBean messageBean = (MessageNewBean) adapter.getItem(position);
            // jump_type "0" does nothing, and this screen sends no mark-read request.
            if (messageBean.getJump_type().equals("0")){

            }else if (messageBean.getJump_type().equals("1")){
                // Unlike the group list, the link is opened as given, with no token or location
                // added.
                WebActivity.open(this,"",messageBean.getJump_str(),WebActivity.OPENTYPE_NORMAL);
            }else if (messageBean.getJump_type().equals("2")){
                // Leaves opening to an EventBus subscriber, passing the title and link.
                ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                activityEvent.setParam1(messageBean.getTitle());
                activityEvent.setParam2(messageBean.getJump_str());
                EventBus.getDefault().post(activityEvent);
            }
        });

        // Starts the first load through onDownRefresh with page 1.
        mSwipeRefresh.startAutoPullDownRefreshing();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same banner rule as the message-center screen: it shows only when notifications are off
        // and isGBXF is still true.
        if (areNotificationsEnabled) {
            binding.icdTtts.cltTz.setVisibility(View.GONE);

        } else if (BaseApplication.isGBXF) {
            binding.icdTtts.cltTz.setVisibility(View.VISIBLE);

        } else {
            binding.icdTtts.cltTz.setVisibility(View.GONE);

        }

    }
}
