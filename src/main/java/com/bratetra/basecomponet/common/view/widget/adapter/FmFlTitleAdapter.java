/*
 * Binds each Menu_list entry to a title chip, showing its title and styling the card and text by
 * the entry's check flag. The flag is only read here and never set, so the owner must update the
 * items and refresh the adapter to move the highlight.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class FmFlTitleAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {


    Context context;

    public FmFlTitleAdapter(Context context) {
        super(R.layout.fl_title_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        // Holders are kept out of the recycle pool, so a bound card is not handed to another entry
        // later.
        helper.setIsRecyclable(false);
        CardView carview = helper.getView(R.id.carview);
        TextView tv_name = helper.getView(R.id.tvcate);
        helper.setText(R.id.tvcate, item.getTitle());
        if (item.isCheck()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            carview.setBackgroundResource(R.drawable.all_green_15_shape);
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_666666));
            carview.setCardElevation(0);
            carview.setBackgroundResource(0);
        }
    }
}
