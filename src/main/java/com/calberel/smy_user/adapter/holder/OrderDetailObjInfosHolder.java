/*
 * Plain holder for one order-detail item row, with image, containers and text fields for name,
 * price, city, country and trade number. All fields start null until assigned.
 */
package com.calberel.smy_user.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OrderDetailObjInfosHolder {

    public ImageView scenicIv;
    public LinearLayout detailItem;
    public LinearLayout ll_location;
    public TextView tv_scenic_name;
    public TextView tv_scenic_price;

    public TextView tv_scenic_city;
    public TextView tv_scenic_country;
    public TextView tv_trade_no;
}
