/*
 * Binds each Menu_list item's title into the dest_rec_city layout's city text view.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class DestRecCityAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    public DestRecCityAdapter() {
        super(R.layout.dest_rec_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        helper.setText(R.id.tvCity,item.getTitle());
    }
}
