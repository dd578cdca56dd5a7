/*
 * Lists recharge log entries page by page, reusing the layout binding of the order list. refresh
 * sets page to 1 and sends a request. Load-more increments page before its request. One observer
 * uses page to decide between replacing and appending. When a later page fails, the counter steps
 * back so the next scroll retries that page. A failed first page leaves the list unchanged.
 */
package com.calberel.smy_user.ui.activity.wallet;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_user.adapter.RechargeRecordAdapter;
import com.calberel.smy_user.databinding.ActivityRechargeRecorBinding;
import com.calberel.smy_user.dto.RechargeRecordDto;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;

import java.util.List;

/**
 * 充值记录：recharge/log_list，收入记 "+"，支出记 "-"。下拉刷新、上拉分页（每页 20）。
 */
@Route(path = "/User/path/RechargeRecordActivity")
public class RechargeRecordActivity extends BaseActivityEx<ActivityRechargeRecorBinding, UserViewModel> {

    /**
     * A page returning fewer entries than this ends paging.
     */
    private static final int PAGE_SIZE = 20;

    private RechargeRecordAdapter mAdapter;
    /**
     * 1-based, and always the page most recently requested.
     */
    private int page = 1;

    @Override
    protected void initToolBar() {
        mToolBarTitle.setText("充值记录");
    }

    @Override
    protected void initView() {
        mAdapter = new RechargeRecordAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.useDefaultLoadMore();
        // The pre-increment lets the observer know which page the response belongs to.
        binding.recyclerView.setLoadMoreListener(() -> mViewModel.recharge_log_list(++page));
        binding.recyclerView.setAdapter(mAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);

        mViewModel.recharge_log_list.observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                binding.swipeRefreshLayout.setRefreshing(false);
                showPage(resource.data == null ? null : resource.data.getItems());
            } else if (resource.status == Resource.Status.ERROR) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // Only load-more failures roll back; passing true keeps load-more enabled, so the
                // next scroll retries.
                if (page > 1) {
                    page--;
                    binding.recyclerView.loadMoreFinish(mAdapter.getData().isEmpty(), true);
                }
                ToastUtil.showLongToast(resource.message);
            }
        });
    }

    private void showPage(List<RechargeRecordDto.Item> items) {
        // Page 1 always replaces the data, even with null; later pages append only non-null lists.
        if (page == 1) {
            mAdapter.setNewData(items);
        } else if (items != null) {
            mAdapter.addData(items);
        }
        // For example, 20 entries means more may follow, while 0 entries or null ends paging.
        boolean more = items != null && items.size() >= PAGE_SIZE;
        binding.recyclerView.loadMoreFinish(mAdapter.getData().isEmpty(), more);
    }

    private void refresh() {
        page = 1;
        mViewModel.recharge_log_list(page);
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
