/*
 * BaseQuickAdapter that fills one dest_product_item row for each SalesPackage, writing its prices,
 * scenic count, savings and product name into five text views with fixed label text.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.SalesPackage;

public class ProductAdapter extends BaseQuickAdapter<SalesPackage, BaseViewHolder> {
    public ProductAdapter() {
        super(R.layout.dest_product_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesPackage item) {
        // Prices get the fullwidth currency sign U+FFE5 as a prefix and are shown exactly as the
        // getters return them, with no rounding or number formatting.
        helper.setText(R.id.tvPrice,"\uFFE5"+item.getSell_price());
        helper.setText(R.id.tvYPrice,"原价  "+"\uFFE5"+item.getOriginal_price());
        helper.setText(R.id.tvCount,"永久解锁 "+item.getScenic_count()+"个");
        helper.setText(R.id.tvJs,"立省"+item.getSave_price()+"元");
        helper.setText(R.id.tvTitle,item.getProduct_name()+"讲解包");
    }
}
