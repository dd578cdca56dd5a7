/*
 * Binds CourseOrderBean rows into ListView cards through view binding. A row's first use inflates
 * ItemOrderListBinding and stores it as the view's tag, and recycled rows take it back from the
 * tag. Because rows are reused, both branches of getView reset the card's image, texts, visibility
 * and click listener. A card click opens the course by product_no, and the pay button sends the
 * whole bean to the payment page with page_type 1.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.ItemOrderListBinding;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

/**
 * 课程订单列表（ListView）。id 为 "-2" 的行是加载前的占位，只显示空卡片。
 * 点卡片进入课程播放；未支付的订单点按钮去支付。
 */
public class CourseOrderAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<CourseOrderBean> beans;
    private final LayoutInflater inflater;

    public CourseOrderAdapter(Activity activity, List<CourseOrderBean> beans) {
        this.activity = activity;
        this.beans = beans;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemOrderListBinding binding;
        if (convertView == null) {
            binding = ItemOrderListBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            // Keeping the binding as the tag lets recycled rows skip inflation and view lookups;
            // the else branch casts it back.
            convertView.setTag(binding);
        } else {
            binding = (ItemOrderListBinding) convertView.getTag();
        }

        final CourseOrderBean orderBean = beans.get(position);
        // Placeholder rows blank every field and clear the card listener, because the recycled
        // view may still show a real order's image, text and click action.
        if ("-2".equals(orderBean.getId())) {
            binding.imgPic.setImageDrawable(null);
            binding.tvTitle.setText("");
            binding.tvOrderTime.setText("");
            binding.tvPrice.setText("");
            binding.tvPaySta.setText("");
            binding.tvTime.setVisibility(View.GONE);
            binding.tvPay.setVisibility(View.GONE);
            binding.cdParent.setOnClickListener(null);
            return convertView;
        }

        GlideWrapper.loadRounddedCornersImage(orderBean.getCover_img(), binding.imgPic, 3);
        binding.tvTitle.setText(orderBean.getObj_names());
        binding.tvOrderTime.setText(orderBean.getCdate());
        // An empty valid_end_date hides the line instead of showing the prefix with nothing after
        // it.
        if (!StringUtils.isEmpty(orderBean.getValid_end_date())) {
            binding.tvTime.setText("有效期至: " + orderBean.getValid_end_date());
            binding.tvTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvTime.setVisibility(View.GONE);
        }
        binding.tvPrice.setText(orderBean.getPay_price());
        binding.tvPaySta.setText(orderBean.getType_name());
        binding.tvPay.setText(orderBean.getTarget_name());
        // target_status 1 是已支付：不再显示去支付按钮，状态用黄色。
        if (orderBean.getTarget_status() == 1) {
            binding.tvPay.setVisibility(View.GONE);
            binding.tvPaySta.setTextColor(activity.getResources().getColor(R.color.color_yellow_tag));
        } else {
            // Any other status, including 0, shows the button and uses the color_99 status color.
            binding.tvPay.setVisibility(View.VISIBLE);
            binding.tvPaySta.setTextColor(activity.getResources().getColor(R.color.color_99));
        }

        // Listeners are set again on every bind, so a recycled row never keeps the previous
        // order's orderBean captured in its lambdas.
        binding.cdParent.setOnClickListener(v -> AppRouter.getInstance()
                .build("/course/path/CoursePlayActivity")
                .withString("id", orderBean.getProduct_no())
                .navigation(activity));
        // withParcelable requires CourseOrderBean to be Parcelable; the bean travels as the
        // "orderBean" extra.
        binding.tvPay.setOnClickListener(v -> AppRouter.getInstance()
                .build("/User/path/PaymentActivity")
                .withParcelable("orderBean", orderBean)
                .withInt("page_type", 1)
                .navigation(activity));
        return convertView;
    }
}
