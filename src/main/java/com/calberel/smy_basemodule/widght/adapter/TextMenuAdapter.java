/*
 * Renders text menu entries, styling each by its selected flag. A selected entry is dark, 22dp,
 * fake-bold and underlined; the others are grey, 15dp, normal weight and without underline.
 * Selection lives in the beans, so moving it means changing their flags and refreshing the
 * adapter.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.TextMenuBean;

public class TextMenuAdapter extends BaseQuickAdapter<TextMenuBean, BaseViewHolder> {

    Context context;

    public TextMenuAdapter(Context context) {
        super(R.layout.item_text_menu);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TextMenuBean item) {
        View view_underline = helper.getView(com.bratetra.basecomponet.R.id.view_underline);
        TextView tv_name = helper.getView(com.bratetra.basecomponet.R.id.tv_name);
        tv_name.setText(item.getName());
        // Every property is set in both branches because rows are recycled; leaving one out would
        // carry the previous entry's style over.
        if (item.isSelected()) {
            tv_name.setTextColor(context.getResources().getColor(com.bratetra.basecomponet.R.color.color_333333));
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            view_underline.setVisibility(View.VISIBLE);
            // Fake bold thickens the glyph strokes through the paint instead of switching to a
            // bold typeface.
            TextPaint tp = tv_name.getPaint();
            tp.setFakeBoldText(true);
        } else {
            tv_name.setTextColor(context.getResources().getColor(com.bratetra.basecomponet.R.color.color_666666));
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            view_underline.setVisibility(View.GONE);
            TextPaint tp = tv_name.getPaint();
            tp.setFakeBoldText(false);
        }
    }
}
