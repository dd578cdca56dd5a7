/*
 * Plain holder for one recharge option row. The text fields and wrapping container are public and
 * start null, so the code that builds the row sets them before use.
 */
package com.calberel.smy_user.adapter.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

public class RechargeItemHolder {

    public TextView tv_sm_money;
    public TextView tv_left_money;
    public TextView tv_rmb_money;

    public TextView tv_gift_money;

    public TextView tv_mine_wallet_spec;

    public LinearLayout llwrap;
}
