/*
 * Uses the same paging scheme as the comments screen, driven by favoriteList with the guide type.
 * Refresh resets the counter and replaces the rows, load-more increments first and appends, and a
 * failed later page rolls the counter back. A row tap reads the tapped item's uid and opens the
 * teacher page through the router.
 */
package com.calberel.smy_user.ui.activity.my_service;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.adapter.FollowGuideAdapter;
import com.calberel.smy_user.databinding.ActivityRechargeRecorBinding;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;

import java.util.List;

/**
 * 我的关注：收藏夹里 type 16 的讲解员（favorite/list）。点一行去讲解员主页。
 * 下拉刷新、上拉分页（每页 20）。
 */
@Route(path = "/User/path/FollowGuideActivity")
public class FollowGuideActivity extends BaseActivityEx<ActivityRechargeRecorBinding, UserViewModel> {

    /**
     * Used only to decide whether another page may exist; the request itself carries just the type
     * and page.
     */
    private static final int PAGE_SIZE = 20;
    /** 收藏类型：讲解员 */
    private static final int TYPE_GUIDER = 16;

    private FollowGuideAdapter mAdapter;
    private int page = 1;

    @Override
    protected void initToolBar() {
        mToolBarTitle.setText("关注");
    }

    @Override
    protected void initView() {
        mAdapter = new FollowGuideAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.useDefaultLoadMore();
        // Uses the same type as refresh, so appended pages stay in the guide category. After page
        // 2 the next call asks for page 3.
        binding.recyclerView.setLoadMoreListener(() -> mViewModel.favoriteList(TYPE_GUIDER, ++page));
        binding.recyclerView.setAdapter(mAdapter);
        // The item is read from the adapter's data at tap time, so after a refresh a position maps
        // into the new list.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                AppRouter.getInstance().build("/course/path/TeacherHomePageActivity")
                        .withString("id", mAdapter.getData().get(position).getUid()).navigation(this));
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);

        mViewModel.favoriteList.observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // A null response body or null items is passed on as null and handled as an empty
                // page.
                showPage(resource.data == null ? null : resource.data.getItems());
            } else if (resource.status == Resource.Status.ERROR) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // Rolls back the failed load-more: a failed page 2 returns the counter to 1, and
                // the footer stays ready to retry.
                if (page > 1) {
                    page--;
                    binding.recyclerView.loadMoreFinish(mAdapter.getData().isEmpty(), true);
                }
                ToastUtil.showLongToast(resource.message);
            }
        });
    }

    private void showPage(List<GuiderInfoBean> items) {
        if (page == 1) {
            // Page 1 replaces everything, including after a refresh that returns fewer rows.
            mAdapter.setNewData(items);
        } else if (items != null) {
            mAdapter.addData(items);
        }
        // 20 guides mean another page may exist; 12 or null stop load-more.
        boolean more = items != null && items.size() >= PAGE_SIZE;
        binding.recyclerView.loadMoreFinish(mAdapter.getData().isEmpty(), more);
    }

    private void refresh() {
        // Resetting here means the next load-more asks for page 2 again.
        page = 1;
        mViewModel.favoriteList(TYPE_GUIDER, page);
    }

    @Override
    protected void initData() {
        refresh();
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
