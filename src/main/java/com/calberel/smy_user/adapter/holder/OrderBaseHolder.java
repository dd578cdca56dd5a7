/*
 * Plain holder for one order-list row. It gathers the scenic title, time and phone texts, images,
 * several pay-state containers, the total price, and divider and info blocks as public fields.
 */
package com.calberel.smy_user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Nothing here sets or checks the fields. The code that inflates the row must assign every
 * reference it later touches, or reads hit null.
 */
public class OrderBaseHolder {
    public TextView tv_scenic_name;
    public TextView tv_scenic_name1;

    public TextView tv_scenic_time_title;
    public TextView tv_scenic_time;

    public TextView tv_scenic_tel;
    public ImageView scenicIv;
    public ImageView iv_beoverdue;

    public TextView tv_go_pay;
    public TextView tv_rebuy;
    /**
     * These three containers are separate views. The holder itself does not choose which one is
     * visible, so that choice lies with whoever fills the row.
     */
    public LinearLayout ln_hadpay;
    public LinearLayout ln_hadcancel;
    public LinearLayout ln_nopay;
    public TextView tv_allprice;

    public LinearLayout ln_info1;
    public LinearLayout ln_info2;
    public LinearLayout goto_download;
    public LinearLayout layoutImage;

    public View divider;
}
