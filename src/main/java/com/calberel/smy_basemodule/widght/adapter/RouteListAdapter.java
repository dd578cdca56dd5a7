/*
 * Binds route items into list rows showing title, spot count and duration. The title takes the
 * primary colour when the route's selected flag is set and grey otherwise, with the colours read
 * through the context given at construction.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Route;

public class RouteListAdapter extends BaseQuickAdapter<Route, BaseViewHolder> {

    Context context;

    public RouteListAdapter(Context context) {
        super(R.layout.list_item_route);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, Route item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getTitle());
        // Both branches set a colour so a recycled row never keeps a previous route's highlight.
        if (item.isSelected()) {
            tv_name.setTextColor(context.getResources().getColor(com.bratetra.basecomponet.R.color.colorPrimary));

        } else {
            tv_name.setTextColor(context.getResources().getColor(com.bratetra.basecomponet.R.color.color_666666));
        }

        // The count gets the suffix 个, e.g. 5 becomes "5个".
        helper.setText(R.id.tv_spot_count, item.getSpot_cnt() + "个");
        helper.setText(R.id.tv_time, item.getDuration());
    }


}
