/*
 * Lists orders page by page for the intent's page_type, and the adapter receives that same type.
 * refresh resets page to 1 and sends a request. The load-more callback increments page before its
 * request. One observer then uses page to choose between replacing and appending. When a later
 * page fails, the counter steps back, so the next scroll asks for the same page again.
 */
package com.calberel.smy_user.ui.activity.order;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_user.adapter.OrderListItemAdapter;
import com.calberel.smy_user.databinding.ActivityRechargeRecorBinding;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;

import java.util.List;

/**
 * 我的订单：page_type 0 是景点订单（user/scenic_order），1 是课程订单（user/course_order）。
 * 下拉刷新、上拉分页（每页 20）；点一行由 OrderListItemAdapter 打开订单详情或课程。
 */
@Route(path = "/User/path/OrderListActivity")
public class OrderListActivity extends BaseActivityEx<ActivityRechargeRecorBinding, UserViewModel> {

    /**
     * A page returning fewer rows than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 20;

    private OrderListItemAdapter mAdapter;
    private int page_type;
    /**
     * 1-based, and always equal to the page most recently requested, because each request updates
     * it first.
     */
    private int page = 1;

    @Override
    protected void initToolBar() {
        // Any value other than 1, including a missing extra, gives the scenic-orders title.
        mToolBarTitle.setText(getIntent().getIntExtra("page_type", 0) == 1 ? "课程订单" : "景点订单");
    }

    @Override
    protected void initView() {
        page_type = getIntent().getIntExtra("page_type", 0);
        mAdapter = new OrderListItemAdapter(this, page_type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.useDefaultLoadMore();
        // The pre-increment means the observer already sees the page number being loaded when the
        // response comes back.
        binding.recyclerView.setLoadMoreListener(() -> mViewModel.list_order(0, ++page, page_type));
        binding.recyclerView.setAdapter(mAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);

        mViewModel.list_order.observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                binding.swipeRefreshLayout.setRefreshing(false);
                showPage(resource.data == null ? null : resource.data.getItems());
            } else if (resource.status == Resource.Status.ERROR) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // Only load-more failures roll back; a failed first page keeps page at 1 and
                // leaves the current rows.
                if (page > 1) {
                    page--;
                    // Passing true for more keeps load-more enabled after the rollback, so
                    // scrolling retries the failed page.
                    binding.recyclerView.loadMoreFinish(mAdapter.getData().isEmpty(), true);
                }
                ToastUtil.showLongToast(resource.message);
            }
        });
    }

    private void showPage(List<CourseOrderBean> items) {
        // Page 1 always replaces the data, even with a null list; later pages append only non-null
        // lists.
        if (page == 1) {
            mAdapter.setNewData(items);
        } else if (items != null) {
            mAdapter.addData(items);
        }
        // For example, 20 items means another page may exist, while 7 items or null ends paging.
        boolean more = items != null && items.size() >= PAGE_SIZE;
        binding.recyclerView.loadMoreFinish(mAdapter.getData().isEmpty(), more);
    }

    private void refresh() {
        page = 1;
        mViewModel.list_order(0, page, page_type);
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
