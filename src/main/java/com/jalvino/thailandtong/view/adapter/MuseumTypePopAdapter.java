/*
 * Lists category names for a popup. Each row is styled as selected or unselected from its bean's
 * isOnSelect flag. A tap only reports the view and position to OnItemLisener; the adapter never
 * changes selection itself, so the listener must update the flags and refresh the list to restyle.
 */
package com.jalvino.thailandtong.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.model.bean.response.MuseumCateBean;
import com.ralrizo.ralrizo.R;

import java.util.List;

public class MuseumTypePopAdapter extends RecyclerView.Adapter<MuseumTypePopAdapter.ViewHolder> {
    private List<MuseumCateBean.ResultBean.ItemsBean> mList;
    OnItemLisener onItemLisener;

    public MuseumTypePopAdapter(List<MuseumCateBean.ResultBean.ItemsBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing null as the root means the row's root layout params are not taken from the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_museum_type_popwindow, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        MuseumCateBean.ResultBean.ItemsBean itemsBean = mList.get(position);
        holder.type.setText(itemsBean.getName());
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous item's look.
        if (itemsBean.isOnSelect()) {
            holder.type.setBackground(holder.myView.getResources().getDrawable(R.drawable.shape_museum_type_pop_select));
            holder.type.setTextColor(holder.myView.getResources().getColor(com.bratetra.aimodule.R.color.text_wheel_checked));
        } else {
            holder.type.setBackground(holder.myView.getResources().getDrawable(R.drawable.shape_museum_type_pop));
            holder.type.setTextColor(holder.myView.getResources().getColor(com.bratetra.aimodule.R.color.text_title_color));
        }
        // A new listener is made on each bind and reports the position it was bound with.
        // setOnItemLisener must be called before a row is tapped, because the click calls the
        // listener directly.
        holder.ll_museum_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemLisener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView type;
        LinearLayout ll_museum_type;
        View myView;

        public ViewHolder(View view) {
            super(view);
            myView = view;
            type = view.findViewById(R.id.tv_type);
            ll_museum_type = view.findViewById(R.id.ll_museum_type);
        }
    }

    public void setOnItemLisener(OnItemLisener onItemLisener) {
        this.onItemLisener = onItemLisener;
    }

    public interface OnItemLisener {
        void onItemClick(View v, int position);
    }

}
