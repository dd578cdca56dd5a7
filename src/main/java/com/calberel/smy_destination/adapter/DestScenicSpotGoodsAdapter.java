/*
 * Shows guide packages for sale: price, original price, unlocked spot count, saving and product
 * name.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.SalesPackage;

public class DestScenicSpotGoodsAdapter extends BaseQuickAdapter<SalesPackage, BaseViewHolder> {

    public DestScenicSpotGoodsAdapter() {
        super(R.layout.dest_product_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesPackage item) {
        // Values are joined as text. For example, a sell price of 9.9 shows as ￥9.9, and the
        // product name gets 讲解包 appended.
        helper.setText(R.id.tvPrice,"￥"+item.getSell_price());
        helper.setText(R.id.tvYPrice,"原价  ￥"+item.getOriginal_price());

        helper.setText(R.id.tvCount,"永久解锁 "+item.getScenic_count()+"个");
        helper.setText(R.id.tvJs,"立省"+item.getSave_price()+"元");

        helper.setText(R.id.tvTitle,item.getProduct_name()+"讲解包");

    }
}
