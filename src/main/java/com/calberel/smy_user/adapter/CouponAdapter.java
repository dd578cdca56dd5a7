/*
 * Fills item_coupon rows from Coupon beans, using the adapter-wide type to pick the look. Type 2
 * shows every row with the gray icon and the imgIsgq marker; any other type hides the marker and
 * uses green for coupon type 1 and yellow for the rest. Discount, name, validity range and
 * description are written as text.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.Coupon;

public class CouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {
    private Activity activity;
    /**
     * Read on every bind, so after setType the rows already on screen change only once they are
     * bound again.
     */
    int type;


    public void setType(int type) {
        this.type = type;
    }

    public CouponAdapter(Activity activity) {
        super(R.layout.item_coupon);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        if (type == 2 ){
            helper.setImageResource(R.id.img,R.mipmap.icon_conpon_gray);
            helper.setVisible(R.id.imgIsgq,true);
        }else{
            helper.setVisible(R.id.imgIsgq,false);
            if (item.getType() == 1) {
                helper.setImageResource(R.id.img,R.mipmap.icon_conpon_green);
            } else {
                helper.setImageResource(R.id.img,R.mipmap.icon_conpon_yellow);
            }
        }

        // For example, a discount of 10 is shown as "￥10".
        helper.setText(R.id.tvCoupon,"￥"+item.getDiscount());

        helper.setText(R.id.tvName,item.getName());

        // Start and end are joined with a hyphen after the 有效期： prefix.
        helper.setText(R.id.tvStartTime,"有效期："+item.getStart_time()+"-"+item.getEnd_time());

        helper.setText(R.id.tvCouponGz,item.getDescription());


    }
}
