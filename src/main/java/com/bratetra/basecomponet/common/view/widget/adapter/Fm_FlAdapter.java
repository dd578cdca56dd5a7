/*
 * Shows Menu_list entries as single-choice category cards. The checked card is raised and tinted
 * and shows an indicator view, while the others stay flat. A tap first notifies the optional
 * listener with the entry id. It then rewrites the check flag of every item so only the tapped
 * position stays checked, and rebinds the whole list.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.uiframework.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class Fm_FlAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    OnClickListener mOnClickListener;
    Context context;

    /**
     * Static so that both constructors can pass the layout to super() before any field is set.
     */
    public static int getView() {
        return R.layout.fm_fl_item;
    }

    public Fm_FlAdapter(Context context, OnClickListener mOnClickListener) {
        super(getView());
        this.context = context;
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Leaves mOnClickListener null: taps still move the selection, and only the callback is
     * skipped.
     */
    public Fm_FlAdapter(Context context) {
        super(getView());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        CardView carview = helper.getView(R.id.carview);
        TextView tv_name = helper.getView(R.id.tv_name);
        String title = item.getTitle();
        // Titles longer than four characters keep three plus an ellipsis, so "ABCDE" becomes
        // "ABC...", while "ABCD" is shown as it is.
        if (title.length() > 4) {
            title = title.substring(0, 3) + "...";
        }
        helper.setText(R.id.tv_name, title);
        if (item.isCheck()) {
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
            item.setCheck(true);
            if (mOnClickListener != null) {
                // The listener runs before the loop below, so at that moment other items may still
                // report themselves as checked.
                mOnClickListener.onClick(item.getId());
            }
            for (int i = 0; i < getItemCount(); i++) {
                if (i == helper.getAdapterPosition()) {
                    getData().get(i).setCheck(true);
                } else {
                    getData().get(i).setCheck(false);
                }
            }
            notifyDataSetChanged();
        });
    }


    public interface OnClickListener {
        void onClick(int id);
    }
}
