/*
 * Shows purchasable packages as selectable cards with a current price, a struck-through original
 * price, a description and an optional discount tip. Tapping a card marks it as the only checked
 * package and posts a SalePackageClickEvent carrying that package on the default EventBus. It then
 * rebinds the whole list so backgrounds follow the new selection. The first row always carries the
 * recommend label.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.eventbean.SalePackageClickEvent;

import org.greenrobot.eventbus.EventBus;

public class SalePackageAdapter extends BaseQuickAdapter<SalesPackage, BaseViewHolder> {

    public SalePackageAdapter(Context context) {
        super(R.layout.item_sale_package);
    }


    @Override
    protected void convert(BaseViewHolder helper, SalesPackage item) {
        helper.setText(R.id.name,item.getDescription2());
        helper.setText(R.id.tv_price,"¥" + item.getPrice());
        TextView tv_price_ori =helper.getView(R.id.tv_price_ori);

        // setFlags replaces the paint's flags, so anti-aliasing is set again alongside the
        // strike-through.
        tv_price_ori.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_price_ori,"¥"+ item.getOriginal_price());
        helper.setText(R.id.tv_pay_dis,item.getDescription());
        TextView tv_discount_tip = helper.getView(R.id.tv_discount_tip);
        // The tip is hidden for both a null and an empty content string.
        if (item.getContent()!=null&&!item.getContent().equals("")) {
            tv_discount_tip.setVisibility(View.VISIBLE);
            tv_discount_tip.setText(item.getContent());
        }else{
            tv_discount_tip.setVisibility(View.GONE);
        }
        if (item.isCheck()) {
            helper.getView(R.id.layout_main).setBackgroundResource(R.drawable.bg_selected);
        }else {
            helper.getView(R.id.layout_main).setBackgroundResource(R.drawable.bg_unselected);
        }
        // Position 0 gets the recommend label regardless of its data.
        if (helper.getAdapterPosition()==0) {
            helper.getView(R.id.tv_recommend).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_recommend).setVisibility(View.GONE);
        }
        helper.setOnClickListener(R.id.layout_main, v ->
        {
            item.setCheck(true);
            // Clears the check on every other item so one package stays checked; the position is
            // read at tap time, so it reflects the row's current place.
            for (int i = 0; i< getItemCount(); i++) {
                if (i ==helper.getAdapterPosition()) {
                    getData().get(i).setCheck(true);
                }else {
                    getData().get(i).setCheck(false);
                }
            }
            SalePackageClickEvent event= new SalePackageClickEvent();
            event.setSalesPackage(item);
            EventBus.getDefault().post(event);
            // Rebinds all rows so the previously checked card returns to the unselected
            // background.
            notifyDataSetChanged();
        });
    }

}
