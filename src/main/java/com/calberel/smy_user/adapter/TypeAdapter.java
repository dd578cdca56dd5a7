/*
 * Binds type filter entries into hftype_item rows, each showing a label with a count and coloured
 * by whether the entry is checked.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.dto.TypeListBean;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.utils.StringUtils;

public class TypeAdapter extends BaseQuickAdapter<TypeListBean, BaseViewHolder> {

    Context context;

    public TypeAdapter(Context context) {
        super(R.layout.hftype_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListBean item) {
        TextView tv_type = helper.getView(R.id.tv_type);
        // The label defaults to type plus num, such as "Food 12"; when name is not empty it is
        // replaced by name plus comment_count.
        String text = item.getType() + " " + item.getNum();
        if (!StringUtils.isEmpty(item.getName())) {
            text = item.getName() + " " + item.getComment_count();
        }
        tv_type.setText(text);
        // Checked entries use the primary colour and the rest grey. Both branches set a colour, so
        // recycled rows never keep the old one.
        if (item.isIscheck()) {
            tv_type.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tv_type.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }
}
