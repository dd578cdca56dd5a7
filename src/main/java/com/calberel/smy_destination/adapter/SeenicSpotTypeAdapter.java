/*
 * Binds Menu_list entries to dest_scemoc_muen_type rows. In each row one text view shows the
 * title, and the entry's check flag decides both the text colour and the indicator drawable on its
 * right side.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class SeenicSpotTypeAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {
    Context context;
    public SeenicSpotTypeAdapter(Context context) {
        super(R.layout.dest_scemoc_muen_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        helper.setText(R.id.tvCity,item.getTitle());
        // The view is fetched directly because the helper's setters used above do not cover
        // compound drawables.
        TextView tvCity = helper.getView(R.id.tvCity);
        // Checked entries get icon_muen_open and colorPrimary, and unchecked ones get
        // icon_muen_close and color_333333. Each branch sets both the drawable and the colour, so
        // recycled rows are fully reset. Only the right drawable slot is filled, and the left, top
        // and bottom slots are cleared to null.
        if (item.isCheck()){
            Drawable drawableRight = context.getResources().getDrawable(R.mipmap.icon_muen_open);
            tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            tvCity.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else {
            Drawable drawableRight = context.getResources().getDrawable(R.mipmap.icon_muen_close);
            tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            tvCity.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

    }
}
