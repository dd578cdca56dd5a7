/*
 * Lists search categories, each with its name and its result count.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.dto.TypeListBean;
import com.calberel.smy_destination.R;

public class DiscriptionSearchAdapter extends BaseQuickAdapter<TypeListBean, BaseViewHolder> {

    public DiscriptionSearchAdapter() {
        super(R.layout.dest_disc_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListBean item) {
        helper.setText(R.id.tvName,item.getName());
        // A total of 12 shows as 12个结果.
        helper.setText(R.id.tvCount,item.getTotal()+"个结果");
    }
}
