/*
 * Plain holder of text views for one coupon row. Each field stays null until assigned, so callers
 * must fill all five before reading any.
 */
package com.calberel.smy_user.adapter.holder;

import android.widget.TextView;

public class CouponItemHolder {

    public TextView tv_description;

    public TextView tv_valid;

    public TextView tv_discount_left;

    public TextView tv_discount_right;

    public TextView tv_start_time;
}
