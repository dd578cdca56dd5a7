/*
 * Left-hand category list. Each row shows a name, and the item's check flag picks the row's
 * background and whether its indicator view shows.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestinationListDto;

public class DestListLeftAdapter extends BaseQuickAdapter<DestinationListDto.Type_list, BaseViewHolder> {
    public DestListLeftAdapter(Context context) {
        super(R.layout.dest_list_left);
        this.context = context;
    }
    Context context;
    @Override
    protected void convert(BaseViewHolder helper, DestinationListDto.Type_list item) {
        ConstraintLayout cltparent = helper.getView(R.id.cltparent);
        // A checked row gets the gray background with the indicator visible. Otherwise it gets
        // white with the indicator hidden. Both branches are set so a recycled row is reset.
        if(item.isCheck()){
            cltparent.setBackgroundResource(R.color.color_gray_bg);
            helper.setVisible(R.id.view,true);
        }else {
            cltparent.setBackgroundResource(R.color.white);
            helper.setVisible(R.id.view,false);
        }
        helper.setText(R.id.tvName,item.getName());
    }
}
