/*
 * Binds each recharge option to a wallet tile showing the amount paid, the bonus coins donated
 * with it, and a border reflecting whether the option is checked.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.RechargeHomeData;

public class MyWalletAdapter extends BaseQuickAdapter<RechargeHomeData.Config_list, BaseViewHolder> {

    private Activity activity;
    public MyWalletAdapter(Activity activity) {
        super(R.layout.item_wallet);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, RechargeHomeData.Config_list item) {

        helper.setText(R.id.tvRechargeAmount,""+ item.getCharge_money());
        helper.setText(R.id.tvRight,"送"+ item.getDonate_money() +"金币");
        helper.setText(R.id.tvGetAmount,"¥"+item.getCharge_money());

        // The checked flag is read on each bind, so changing it on an item shows up only after
        // that row is rebound.
        if (item.isCheck()){
            helper.setBackgroundRes(R.id.lltparent, R.drawable.all_green_line_5);
        }else {
            helper.setBackgroundRes(R.id.lltparent, R.drawable.all_gray_line_5);
        }

    }
}
