/*
 * Renders map ScenicPoint names as tabs, enlarging, darkening and underlining the selected one.
 * The flag is only read here, so selection changes come from the owner, followed by a refresh.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.uiframework.R;
import com.bratetra.basecomponet.common.bean.MarkersBean;

public class PoiAdapter extends BaseQuickAdapter<MarkersBean.ScenicPoint, BaseViewHolder> {

    Context context;

    public PoiAdapter(Context context) {
        // The layout comes from the imported uiframework R, while views and colours in convert are
        // looked up through the basecomponet R class.
        super(R.layout.item_poi);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkersBean.ScenicPoint item) {
        View view_underline = helper.getView(com.bratetra.basecomponet.R.id.view_underline);
        TextView tv_name = helper.getView(com.bratetra.basecomponet.R.id.tv_name);
        tv_name.setText(item.getName());
        if (item.isSelected()) {
            tv_name.setTextColor(context.getResources().getColor(com.bratetra.basecomponet.R.color.color_333333));
            // Selected text is 15dp against 12dp otherwise. Both branches set every property, so
            // recycled rows carry no stale style.
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            view_underline.setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextColor(context.getResources().getColor(com.bratetra.basecomponet.R.color.color_666666));
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            view_underline.setVisibility(View.GONE);
        }
    }

}
