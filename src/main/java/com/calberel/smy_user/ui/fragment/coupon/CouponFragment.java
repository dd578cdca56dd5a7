/*
 * Shows one type of coupon in a paged RecyclerView fed by UserViewModel.coupon_list. refresh
 * resets page to 1 and requests the first page. The load-more listener increments page first and
 * then requests it. The single LiveData observer uses page to decide whether to replace or append.
 * On an error for a later page, page is rolled back so the next scroll asks for the same page
 * again. When needBack is set, tapping a coupon that has not expired posts it on the EventBus and
 * closes the activity.
 */
package com.calberel.smy_user.ui.fragment.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calberel.smy_basemodule.base.BaseFragmentEx;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_user.adapter.CouponAdapter;
import com.calberel.smy_user.databinding.ListFragmentBinding;
import com.calberel.smy_user.dto.CouponListDto;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.bean.Coupon;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 优惠券页签：一种 type 的优惠券列表，下拉刷新、上拉分页（每页 20）。type 2 是已过期，灰色显示。
 * NeedBack 为真时（从结算页进来）点一张券就把它带回结算页（MessageEvent 40003）并关闭本页。
 */
public class CouponFragment extends BaseFragmentEx<ListFragmentBinding, UserViewModel> {

    /**
     * A page with fewer items than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 20;

    private int type;
    private boolean needBack;
    /**
     * Counts from 1; when it is 1 the next result replaces the list, and higher values append to
     * it.
     */
    private int page = 1;
    private CouponAdapter mAdapter;

    public static CouponFragment newInstance(int type, boolean needBack) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("NeedBack", needBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Without arguments, type stays 0 and needBack stays false.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            needBack = getArguments().getBoolean("NeedBack", false);
        }
        // The download bar and bottom bar of the shared list layout are not used on this page.
        binding.cltDownload.setVisibility(View.GONE);
        binding.cltBott.setVisibility(View.GONE);

        mAdapter = new CouponAdapter(getActivity());
        mAdapter.setType(type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.useDefaultLoadMore();
        // page is incremented before the request, so the observer already sees the new page number
        // when the result arrives.
        binding.recyclerView.setLoadMoreListener(() -> viewModel.coupon_list(type, ++page));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Expired coupons (type 2) cannot be chosen, and without needBack a tap does nothing.
            if (!needBack || type == 2) {
                return;
            }
            Coupon coupon = mAdapter.getData().get(position);
            EventBus.getDefault().post(new MessageEvent(EventIds.User.CouponActivity, coupon));
            getActivity().finish();
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);

        viewModel.coupon_list.observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                binding.swipeRefreshLayout.setRefreshing(false);
                CouponListDto data = resource.data;
                showPage(data == null ? null : data.getItems());
            } else if (resource.status == Resource.Status.ERROR) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // A failed first page rolls nothing back. If page 3 fails, page goes back to 2 and
                // load more finishes with hasMore true, so the next scroll asks for page 3 again.
                if (page > 1) {
                    page--;
                    binding.recyclerView.loadMoreFinish(mAdapter.getData().isEmpty(), true);
                }
                ToastUtil.showLongToast(resource.message);
            }
        });
    }

    private void showPage(List<Coupon> items) {
        // Page 1 replaces the list even when items is null, which clears it; later pages append
        // only non-null items.
        if (page == 1) {
            mAdapter.setNewData(items);
        } else if (items != null) {
            mAdapter.addData(items);
        }
        // For example, 20 items gives more = true, while 7 items or null gives false.
        boolean more = items != null && items.size() >= PAGE_SIZE;
        binding.recyclerView.loadMoreFinish(mAdapter.getData().isEmpty(), more);
    }

    private void refresh() {
        page = 1;
        viewModel.coupon_list(type, page);
    }

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    protected ListFragmentBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ListFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserViewModel getViewModel() {
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }
}
