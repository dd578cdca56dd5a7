/*
 * Right-hand list of destination groups, each holding a title and a nested grid of its cities. A
 * fresh DestCityItemAdapter is built for every bind and filled with the group's cities. A tap on a
 * city goes to the listener given to the constructor.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.bratetra.basecomponet.common.base.MyUtils;

public class DestListRightAdapter extends BaseQuickAdapter<DestinationListDto.DestinationList, BaseViewHolder> {
    OnItemClickListener mOnItemClickListener;
    Context context;

    public DestListRightAdapter(Context context,OnItemClickListener onItemClickListener) {
        super(R.layout.dest_list_right);
        this.context = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DestinationListDto.DestinationList item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        DestCityItemAdapter mDestCityItemAdapter = new DestCityItemAdapter(context);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
        // Only the first row gets a 17dp top margin; other rows reset it to 0. If the first group
        // is named 当前定位, its title is hidden and its cities use the location style.
        if(helper.getAdapterPosition()==0){
            lp.topMargin = (int) MyUtils.dp2px(context, 17.0F);
            // The first group's name must be non-null, since equals is called on it.
            if(item.getName().equals("当前定位")){
                tvTitle.setVisibility(View.GONE);
                mDestCityItemAdapter.setIslocation(true);
            }else {
                tvTitle.setVisibility(View.VISIBLE);
            }
        }else {
            lp.topMargin = 0;
            tvTitle.setVisibility(View.VISIBLE);
        }
        // Writing the params back applies the margin change to the view.
        tvTitle.setLayoutParams(lp);
        helper.setText(R.id.tvTitle,item.getName());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setAdapter(mDestCityItemAdapter);
        mDestCityItemAdapter.setNewData(item.getCity_list());

        // The clicked position indexes this item's own city list, so the outer listener receives
        // that city object.
        mDestCityItemAdapter.setOnItemClickListener((adapter, view, position) -> mOnItemClickListener.itemClickListener(item.getCity_list().get(position)));

    }

    public interface OnItemClickListener{
        void itemClickListener(DestinationListDto.City_list city_list);
    }
}
