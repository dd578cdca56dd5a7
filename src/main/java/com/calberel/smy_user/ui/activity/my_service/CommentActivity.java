/*
 * Runs a paged list with one page counter shared by refresh, load-more and the observer. Refresh
 * sets the counter to 1 and replaces the rows. Load-more increments the counter before requesting
 * and appends the results. An error on a later page steps the counter back so the same page is
 * asked for again. The adapter calls back through request() for likes.
 */
package com.calberel.smy_user.ui.activity.my_service;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.entity.CommentBean;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_user.databinding.ActivityRechargeRecorBinding;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;

import java.util.List;

/**
 * 我的评论：user/comment 的全部评论（type 0），每条显示评论对象的图和标题、内容、图片和回复。
 * 下拉刷新、上拉分页（每页 20）；点赞交给 setCommentLike。
 */
@Route(path = "/User/path/CommentActivity")
public class CommentActivity extends BaseActivityEx<ActivityRechargeRecorBinding, UserViewModel> implements AllMyReplyListAdapter.Request {

    /**
     * Used only to judge whether more pages exist; it is not sent with the request. A full page of
     * 20 keeps load-more open.
     */
    private static final int PAGE_SIZE = 20;

    private AllMyReplyListAdapter mAdapter;
    /**
     * This is the page of the latest request, not the latest success; the observer reads it to
     * choose between replacing and appending.
     */
    private int page = 1;

    @Override
    protected void initToolBar() {
        mToolBarTitle.setText("我的评论");
    }

    @Override
    protected void initView() {
        mAdapter = new AllMyReplyListAdapter(0, this, binding.recyclerView, this, mViewModel, null);
        mAdapter.setMYComment(true);
        mAdapter.setVisit_count(0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.useDefaultLoadMore();
        // Pre-increment, so after page 1 the request asks for page 2.
        binding.recyclerView.setLoadMoreListener(() -> mViewModel.comment(0, ++page));
        binding.recyclerView.setAdapter(mAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);

        mViewModel.comment.observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // Either data or its comment list may be null; showPage treats null as an empty
                // page.
                showPage(resource.data == null ? null : resource.data.getComment());
            } else if (resource.status == Resource.Status.ERROR) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // Undoes the pre-increment: a failed page 3 sets the counter back to 2 and keeps
                // load-more open. A failed refresh only shows the toast and keeps the current
                // rows.
                if (page > 1) {
                    page--;
                    binding.recyclerView.loadMoreFinish(mAdapter.getData().isEmpty(), true);
                }
                ToastUtil.showLongToast(resource.message);
            }
        });
    }

    private void showPage(List<CommentBean> items) {
        if (page == 1) {
            // Page 1 always replaces the rows, so stale entries from before a refresh are dropped.
            mAdapter.setNewData(items);
        } else if (items != null) {
            mAdapter.addData(items);
        }
        // 20 items give more = true; 7 items or null give false and end loading.
        boolean more = items != null && items.size() >= PAGE_SIZE;
        binding.recyclerView.loadMoreFinish(mAdapter.getData().isEmpty(), more);
    }

    private void refresh() {
        page = 1;
        mViewModel.comment(0, page);
    }

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    public void request(String parent_id) {
        // Only passes the id on; no result of the like is observed here.
        mViewModel.setCommentLike(parent_id);
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected ActivityRechargeRecorBinding getBinding() {
        return ActivityRechargeRecorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserViewModel getViewModel() {
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }
}
