/*
 * Binds Menu_list entries to tag chips that share one background and mark the checked entry only
 * by text colour. Like the title adapter, it reads the check flag but never sets it.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class FmFlTitleTagAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {


    Context context;

    public FmFlTitleTagAdapter(Context context) {
        super(R.layout.fl_title_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        helper.setIsRecyclable(false);
        CardView carview = helper.getView(R.id.carview);
        TextView tv_name = helper.getView(R.id.tvcate);
        helper.setText(R.id.tvcate, item.getTitle());
        // Elevation and background are set on every bind, before the branch, so both states look
        // alike apart from the colour chosen below.
        carview.setCardElevation(0);
        carview.setBackgroundResource(R.drawable.bg_buttom_tag13);
        if (item.isCheck()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }
}
