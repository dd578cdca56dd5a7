/*
 * Renders menu titles as tab labels, appending the item's count when it is set and not "0". The
 * label is dark when checked and grey when not. Taps on tvcate reach the adapter's child-click
 * listener.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

//标题栏
public class FmTitleProAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    Context context;
    public FmTitleProAdapter(Context context) {
        super(R.layout.pro_title_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        // Holders are not reused, so the elevation set to 0 for an unchecked item cannot leak into
        // a checked one.
        helper.setIsRecyclable(false);
        CardView carview = helper.getView(R.id.carview);
        TextView tvcate = helper.getView(R.id.tvcate);
        // A title "A" with count "5" shows "A5", while a null count or "0" shows just "A".
        if (item.getCount() != null && !item.getCount().equals("0")) {
            helper.setText(R.id.tvcate, item.getTitle() + item.getCount());
        } else {
            helper.setText(R.id.tvcate, item.getTitle());
        }
        helper.addOnClickListener(R.id.tvcate);
        if (item.isCheck()) {
            tvcate.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else {
            tvcate.setTextColor(context.getResources().getColor(R.color.color_99));
            // Elevation is only ever lowered here; checked items keep the elevation set in the
            // layout.
            carview.setCardElevation(0);
        }
    }
}
