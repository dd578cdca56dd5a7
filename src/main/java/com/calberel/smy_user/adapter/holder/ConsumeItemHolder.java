/*
 * Plain holder of view references for one consume-list row. The class has no logic, and every
 * field starts null until the code that builds the row assigns it.
 */
package com.calberel.smy_user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConsumeItemHolder {
    public TextView tv_title;
    public TextView tv_price;
    public TextView tv_datetime;
    public ImageView circleGray;
    public ImageView circleGreen;
    public View lineTop;
    public View lineBottom;
    public View viewDivider;
    public View viewDividerBottom;
    public LinearLayout llwrap;
}
