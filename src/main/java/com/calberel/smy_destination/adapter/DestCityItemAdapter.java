/*
 * Grid of city names for one destination group. The islocation flag, set once for the whole
 * adapter, switches every cell between a highlighted style with a location icon and a plain gray
 * style.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestinationListDto;

public class DestCityItemAdapter extends BaseQuickAdapter<DestinationListDto.City_list, BaseViewHolder> {
    boolean islocation = false;
    Context context;

    /**
     * The location icon is loaded here once and reused in every bind.
     */
    public DestCityItemAdapter(Context context) {
        super(R.layout.dest_item_grid_city);
        this.context = context;
        drawableLeft = context.getResources().getDrawable(com.bratetra.basecomponet.R.mipmap.icon_addres_green);
    }

    Drawable drawableLeft;

    /**
     * Call this before the data is shown, because convert reads the flag on each bind.
     */
    public void setIslocation(boolean islocation) {
        this.islocation = islocation;
    }

    @Override
    protected void convert(BaseViewHolder helper, DestinationListDto.City_list item) {
        helper.setText(R.id.tvName,item.getName());
        TextView tvName = helper.getView(R.id.tvName);
        LinearLayout lltParent = helper.getView(R.id.lltParent);
        // Both branches set the background, text color and left drawable. A recycled cell
        // therefore never keeps the other style; the plain branch clears the icon by passing null.
        if(islocation){
            lltParent.setBackground(context.getResources().getDrawable(R.drawable.bg_white_oval_18));
            tvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tvName.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        }else {
            lltParent.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_18));
            tvName.setTextColor(context.getResources().getColor(R.color.color_666666));
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
