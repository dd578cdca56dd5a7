/*
 * Shows a list of description type names, colouring each entry whose bean reports isSelect() with
 * the checked colour and the others with the tip colour. A tap only forwards the row position to
 * the ItemOnClick set through setItemOnClick; the adapter itself changes no selection state.
 */
package com.jalvino.thailandtong.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.DiscriptionTypeBean;
import com.ralrizo.ralrizo.R;

import java.util.List;

/**
 * 描述
 */
public class DiscriptionTypeListAdapter extends RecyclerView.Adapter<DiscriptionTypeListAdapter.DiscriptionTypeListViewHoder> {

    private Context context;
    /**
     * Selection flags are read from this list on every bind.
     */
    private List<DiscriptionTypeBean> list;
    private ItemOnClick itemOnClick;

    /**
     * Must be set before any row is tapped, since the click handler calls it without a null check.
     */
    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public interface ItemOnClick {
        void onlick(int position);
    }

    public DiscriptionTypeListAdapter(Context context, List<DiscriptionTypeBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public DiscriptionTypeListViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discription_sceniclist, parent, false);

        return new DiscriptionTypeListViewHoder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscriptionTypeListViewHoder holder, int position) {
        holder.tv_typename.setText(list.get(position).getTypename());

        // The colour is set in both branches, so a recycled row never keeps the previous row's
        // colour.
        if (list.get(position).isSelect()) {
            holder.tv_typename.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_wheel_checked));
        } else {
            holder.tv_typename.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_tip_color));
        }

        holder.ll_typename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, the same index used above to read the
                // list.
                itemOnClick.onlick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DiscriptionTypeListViewHoder extends RecyclerView.ViewHolder {
        TextView tv_typename;

        LinearLayout ll_typename;

        public DiscriptionTypeListViewHoder(View itemView) {
            super(itemView);

            tv_typename = (TextView) itemView.findViewById(R.id.tv_typename);
            ll_typename = (LinearLayout) itemView.findViewById(R.id.ll_typename);

        }
    }
}
