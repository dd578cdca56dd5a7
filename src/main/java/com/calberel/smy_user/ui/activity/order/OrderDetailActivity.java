/*
 * Fetches one order by the "id" extra and renders it. initView registers the bottom button and the
 * LiveData observer, and initData starts the request. The observer hands each successful response
 * to showData, which fills the views and keeps the bean in orderBean for the button to read. The
 * "page_type" extra is never used here except to pass it on to the payment screen. A failed load
 * only shows a toast, so the fields stay as the layout left them.
 */
package com.calberel.smy_user.ui.activity.order;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.ActivityOrderDetailBinding;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * 订单详情：按 id 取 user/scenic_order_detail。底部按钮和列表里的一样：已支付不显示；
 * target_status 为 1 且是“去评论”时去课程，其他情况带着整个订单去支付。
 */
@Route(path = "/User/path/OrderDetailActivity")
public class OrderDetailActivity extends BaseActivityEx<ActivityOrderDetailBinding, UserViewModel> {

    /**
     * Assigned only in showData, so it stays null until the first successful detail response
     * arrives.
     */
    private CourseOrderBean orderBean;
    /**
     * Defaults to 0 when the intent lacks the extra; it is forwarded unchanged with the payment
     * route.
     */
    private int page_type;

    @Override
    protected void initToolBar() {
        mToolBarTitle.setText("订单详情");
    }

    @Override
    protected void initView() {
        page_type = getIntent().getIntExtra("page_type", 0);
        // Hidden from the start so the bar cannot show before the payment state is known; showData
        // decides whether to reveal it.
        binding.lltBottom.setVisibility(View.GONE);
        binding.tvSub.setOnClickListener(v -> {
            // Clicks made before the detail has loaded are ignored rather than routed with an
            // empty order.
            if (orderBean == null) {
                return;
            }
            // Under target_status 1, only the exact label "去评论" navigates, opening the course
            // player with product_no as its id; any other label under status 1 makes the click do
            // nothing.
            if (orderBean.getTarget_status() == 1) {
                if (orderBean.getTarget_name().equals("去评论")) {
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity").withString("id", orderBean.getProduct_no()).navigation(this);
                }
            } else {
                // Any target_status other than 1 sends the whole parcelable order and page_type to
                // the payment screen.
                AppRouter.getInstance().build("/User/path/PaymentActivity").withParcelable("orderBean", orderBean).withInt("page_type", page_type).navigation(this);
            }
        });

        // Only SUCCESS with non-null data reaches showData; an ERROR shows the server message, and
        // any other status is ignored.
        mViewModel.scenic_order_detail.observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                showData(resource.data);
            } else if (resource.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(resource.message);
            }
        });
    }

    @Override
    protected void initData() {
        // The extra is passed through as is; if the intent has none, the request receives null.
        mViewModel.scenic_order_detail(getIntent().getStringExtra("id"));
    }

    private void showData(CourseOrderBean data) {
        // Stored before any view is touched, so the button handler always sees the order currently
        // on screen.
        orderBean = data;
        GlideWrapper.loadRounddedCornersImage(data.getCover_img(), binding.imgCover, 3);
        binding.tvTitle.setText(data.getObj_names());
        binding.tvPaySta.setText(data.getType_name());
        binding.tvOrderNo.setText(data.getOut_trade_no());
        binding.tvOrderTime.setText(data.getCdate());
        // 没有截止日期时不显示有效期。
        if (!StringUtils.isEmpty(data.getValid_end_date())) {
            binding.tvOrderYxq.setText(data.getValid_end_date());
            binding.tvOrderYxq.setVisibility(View.VISIBLE);
        } else {
            binding.tvOrderYxq.setVisibility(View.GONE);
        }
        binding.tvPhone.setText(data.getTelephone());
        binding.tvPrice.setText(data.getPrice());
        binding.tvYhq.setText(data.getCoupon_discount());
        binding.tvJb.setText(data.getGold_pay_price());
        binding.tvSfje.setText(data.getPay_price());
        // The tip is the resource prefix followed directly by the paid amount, with no separator
        // added.
        binding.tvTip.setText(getString(R.string.order_detail_tip) + data.getPay_price());
        binding.tvSub.setText(data.getTarget_name());
        // The bar shows for every status label except exactly "已支付".
        binding.lltBottom.setVisibility(data.getType_name().equals("已支付") ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected ActivityOrderDetailBinding getBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserViewModel getViewModel() {
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }
}
