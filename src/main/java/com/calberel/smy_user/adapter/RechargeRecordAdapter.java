/*
 * Binds each recharge record into an item_recharge_record row that shows its note, its creation
 * time and a signed amount.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.RechargeRecordDto;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordDto.Item, BaseViewHolder> {

    private Activity activity;

    public RechargeRecordAdapter(Activity activity) {
        super(R.layout.item_recharge_record);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordDto.Item item) {
        helper.setText(R.id.tvTitle, item.getNote());
        helper.setText(R.id.tvTime, item.getCreate_time());

        String coutn = item.getMoney();
        // An action of 1 shows the money with a "+" sign in the primary colour. Any other action
        // value shows a "-" sign in the color_E55D5D colour, so money "20" with action 2 reads
        // "-20".
        if (item.getAction() == 1) {
            coutn = "+" + item.getMoney();
            helper.setTextColor(R.id.tvCount, activity.getResources().getColor(R.color.colorPrimary));
        } else {
            coutn = "-" + item.getMoney();
            helper.setTextColor(R.id.tvCount, activity.getResources().getColor(R.color.color_E55D5D));
        }
        helper.setText(R.id.tvCount, coutn);
    }
}
