/*
 * Works like the category card list, but over InsideScenicBean, using its name and selected flag.
 * A tap marks only the tapped position as selected, records it in select_index and rebinds every
 * row. No callback is fired, so owners read select_index or the flags to learn the choice.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.uiframework.R;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;

public class HallSXAdapter extends BaseQuickAdapter<InsideScenicBean, BaseViewHolder> {


    Context context;
    // Row last tapped; -1 until a tap.
    public int select_index = -1;

    public HallSXAdapter(Context context) {
        super(R.layout.fm_fl_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsideScenicBean item) {
        // The card and name views are looked up through the basecomponet R class, and the layout,
        // text id, colours and drawables through the imported uiframework R.
        CardView carview = helper.getView(com.bratetra.basecomponet.R.id.carview);
        TextView tv_name = helper.getView(com.bratetra.basecomponet.R.id.tv_name);
        String title = item.getName();
        // Names longer than four characters are cut to three plus "...", so "Gallery" shows as
        // "Gal...".
        if (title.length() > 4) {
            title = title.substring(0, 3) + "...";
        }
        helper.setText(R.id.tv_name, title);
        if (item.isSelected()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            carview.setBackgroundResource(R.color.white);
            carview.setBackgroundResource(R.drawable.bg_buttom_tag_check);
            carview.setCardElevation(5);
            helper.setVisible(R.id.view , true);
        } else {
            carview.setBackgroundResource(R.drawable.bg_buttom_tag);
            tv_name.setTextColor(context.getResources().getColor(R.color.color_666666));
            carview.setCardElevation(0);
            helper.setVisible(R.id.view , false);
        }
        helper.setOnClickListener(R.id.carview, v -> {
            item.setSelected(true);
            // Read from the holder's current adapter position when the tap happens, not from a
            // position captured at bind time, and stored before the loop.
            select_index = helper.getAdapterPosition();
            for (int i = 0; i < getItemCount(); i++) {
                if (i == helper.getAdapterPosition()) {
                    getData().get(i).setSelected(true);
                } else {
                    getData().get(i).setSelected(false);
                }
            }
            notifyDataSetChanged();
        });
    }
}
