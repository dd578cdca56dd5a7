/*
 * Renders InsideScenicBean names as a row of tabs, where the selected entry is larger, darker and
 * underlined. It only reflects the selected flag and has no click handling, so the owner changes
 * the flags and refreshes the adapter.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;

public class HallSelectAdapter extends BaseQuickAdapter<InsideScenicBean, BaseViewHolder> {

    Context context;

    public HallSelectAdapter(Context context) {
        super(R.layout.item_hall);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsideScenicBean item) {
        View view_underline = helper.getView(R.id.view_underline);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        if (item.isSelected()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_333333));
            // Sizes are in dp, 15 when selected against 12 otherwise. Each branch sets size,
            // colour and underline, so a rebound view keeps nothing from its last item.
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            view_underline.setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_666666));
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            view_underline.setVisibility(View.GONE);
        }
    }
}
