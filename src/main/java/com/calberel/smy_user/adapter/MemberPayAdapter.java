/*
 * Binds each membership product to one row of the member-pay dialog list, choosing between two
 * layouts inside the row: a pair of combined products shown side by side, or a single product with
 * one icon. The row's sale price and a struck-through original price are set after the branch,
 * whichever layout was chosen.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.Member_vipBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class MemberPayAdapter extends BaseQuickAdapter<Member_vipBean.ProductList, BaseViewHolder> {

    Context context;
    public MemberPayAdapter(Context context) {
        super(R.layout.dialog_member_pay_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Member_vipBean.ProductList item) {
        TextView tvPriTwoRt = (TextView) helper.getView(R.id.tvPriTwoRt);
        tvPriTwoRt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // This call replaces the flags set just above, so the original price is drawn anti-aliased
        // with a strike-through line.
        tvPriTwoRt.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG |Paint.STRIKE_THRU_TEXT_FLAG);
        if (item.getIs_combination() == 1){//组合
            // The two halves are filled only when the combination holds exactly two products;
            // index 0 feeds the left name, price and icon, and index 1 feeds the right ones.
            if (item.getCombination_product() != null && item.getCombination_product().size() == 2){
                helper.setText(R.id.tvPriOne, "￥" + item.getCombination_product().get(0).getSell_price());
                helper.setText(R.id.tvName, item.getCombination_product().get(0).getMember_name());
                GlideWrapper.loadImage(item.getCombination_product().get(0).getIcon(), (ImageView) helper.getView(R.id.imgOne));
                helper.setText(R.id.tvPriTwo, "￥" + item.getCombination_product().get(1).getSell_price());
                helper.setText(R.id.tvNameTwo, item.getCombination_product().get(1).getMember_name());
                GlideWrapper.loadImage(item.getCombination_product().get(1).getIcon(), (ImageView) helper.getView(R.id.imgTwo));
            }
            helper.setVisible(R.id.cltOne,true);
            helper.setVisible(R.id.cltTwo,false);
        }else {
            GlideWrapper.loadImage(item.getIcon(), (ImageView) helper.getView(R.id.imgThree));
            helper.setVisible(R.id.cltOne,false);
            helper.setVisible(R.id.cltTwo,true);
        }

        helper.setText(R.id.tvPriOneRt, item.getSell_price());
        // A price of exactly "0" hides the original-price view, though its text is still set on
        // the next line.
        if (item.getPrice().equals("0")){
            helper.setVisible(R.id.tvPriTwoRt,false);
        }
        helper.setText(R.id.tvPriTwoRt,"￥" + item.getPrice());
    }
}
