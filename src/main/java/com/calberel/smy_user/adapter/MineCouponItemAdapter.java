/*
 * Adapts the coupon list held inside a CouponListBean to a classic list view, with one inflated
 * row per coupon showing its description, discount, start date and end date. getCount is the one
 * guarded entry: it reports zero when the bean, its result or its coupon list is null, so the list
 * view asks for no positions in that case. The other methods index straight into the same coupon
 * list and rely on positions below that count.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.holder.CouponItemHolder;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.CouponListBean;

public class MineCouponItemAdapter extends BaseAdapter {
    private CouponListBean bean;
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * The bean is held by reference, so rows show whatever its coupon list contains when the list
     * view next asks, for example after notifyDataSetChanged.
     */
    public MineCouponItemAdapter(Context context, CouponListBean bean) {
        this.mContext = context;
        this.bean = bean;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if(bean == null || bean.getResult() == null ||bean.getResult().getCoupon() == null)
        {
            return 0;
        }
        return bean.getResult().getCoupon().size();
    }

    @Override
    public Object getItem(int position) {
        return bean.getResult().getCoupon().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the coupon object's hashCode rather than its position.
        return bean.getResult().getCoupon().get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponItemHolder myViewHolder;
        // A new row is inflated, its five text views are looked up once, and the holder is stored
        // as the view's tag; recycled rows fetch that holder back and skip the lookups.
        if (convertView == null) {
            myViewHolder = new CouponItemHolder();
            convertView = inflater.inflate(R.layout.item_couponold, null);
            myViewHolder.tv_discount_left = (TextView) convertView.findViewById(R.id.tv_discount_left);
            myViewHolder.tv_discount_right = (TextView) convertView.findViewById(R.id.tv_discount_right);
            myViewHolder.tv_description = (TextView) convertView.findViewById(R.id.tv_description);
            myViewHolder.tv_valid = (TextView) convertView.findViewById(R.id.tv_valid);
            myViewHolder.tv_start_time = (TextView) convertView.findViewById(R.id.tv_start_time);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (CouponItemHolder) convertView.getTag();
        }
        myViewHolder.tv_description.setText(bean.getResult().getCoupon().get(position).getDescription());
        // The discount is split at the decimal point: "8.5" splits into "8" and "5", shown as "8"
        // and ".5". Without a point the array has one element and the right part is left empty.
        String[] discountParts = bean.getResult().getCoupon().get(position).getDiscount().split("\\.");
        myViewHolder.tv_discount_left.setText(discountParts[0]);
        myViewHolder.tv_discount_right.setText(discountParts.length > 1 ? "." + discountParts[1] : "");
        // Both timestamps are turned into year-month-day strings by DateUtil.timesToYMD, and the
        // end time goes into the view named for validity.
        String start_time = DateUtil.timesToYMD(bean.getResult().getCoupon().get(position).getStart_time());
        myViewHolder.tv_start_time.setText(start_time);
        String valid = DateUtil.timesToYMD(bean.getResult().getCoupon().get(position).getEnd_time());
        myViewHolder.tv_valid.setText(valid);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }


}
