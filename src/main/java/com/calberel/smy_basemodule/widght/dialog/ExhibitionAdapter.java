/*
 * Binds a list of exhibition types to a RecyclerView as title tabs and reports taps by position.
 * Selection is read from each bean's isSelect flag and is never changed here. The caller therefore
 * updates the flags and notifies the adapter to move the highlight.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.ExhibitionTypeBean;

import java.util.List;

public class ExhibitionAdapter extends RecyclerView.Adapter<ExhibitionAdapter.ViewHolder> {
    private List<ExhibitionTypeBean> mList;

    private ExhibitionAdapter.OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list by reference, so later edits to that list appear after a notify
     * call.
     */
    public ExhibitionAdapter(List<ExhibitionTypeBean> dishBeansList) {
        this.mList = dishBeansList;
    }

    @Override
    public ExhibitionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means the layout parameters of the item's root view are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exhibition_type, null);

        ExhibitionAdapter.ViewHolder holder = new ExhibitionAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ExhibitionAdapter.ViewHolder holder, final int position) {
        ExhibitionTypeBean exhibitionTypeBean = mList.get(position);
        // Both branches set the underline and the color because a recycled holder keeps whatever
        // an earlier item left on it.
        if (exhibitionTypeBean.isSelect()) {
            holder.bottomline.setVisibility(View.VISIBLE);
            holder.type.setTextColor(holder.myView.getResources().getColor(R.color.text_wheel_checked));
        } else {
            holder.bottomline.setVisibility(View.GONE);
            holder.type.setTextColor(holder.myView.getResources().getColor(R.color.text_title_color));
        }

        holder.type.setText(exhibitionTypeBean.getTitle());

        holder.ll_item_exhibition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. The listener must be set before the
                // first tap.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count comes from the shared list, so it changes whenever the caller edits that list.
        return mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        View myView;
        TextView type;
        RelativeLayout bottomline;
        LinearLayout ll_item_exhibition;

        public ViewHolder(View itemView) {
            super(itemView);
            myView = itemView;
            type = itemView.findViewById(R.id.tv_type_name);
            bottomline = itemView.findViewById(R.id.rl_bottom_line);
            ll_item_exhibition = itemView.findViewById(R.id.ll_item_exhibition);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * item收到点击
         * @param view 点击的view
         * @param position item的位置
         */
        public void onItemClick(View view, int position);
    }

}
