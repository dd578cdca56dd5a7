/*
 * Lists strings, each with a delete icon. When isHide is true, only the first three rows are
 * shown. Row taps and delete taps are forwarded by position to the ItemOnclick listener, which
 * must be set through setItemOnclick before the user taps. deleteItem and showList only trigger a
 * full rebind, so entries have to be removed from the caller's list, which this adapter holds by
 * reference.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;

import java.util.List;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.HistoryViewHolder> {

    private List<String> data;
    private Context context;
    private ItemOnclick itemOnclick;
    /**
     * When true, getItemCount caps the list at three rows; showList switches it at runtime.
     */
    boolean isHide;

    public HistoryListAdapter(Context context, List<String> historylist, boolean isHide) {
        this.context = context;
        this.data = historylist;
        this.isHide = isHide;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_list, parent, false);

        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {

        // Any exception while binding is printed and swallowed, so a row can end up only partly
        // bound.
        try {
            holder.tv_historyname.setText(data.get(position));

            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time, which is refreshed by the full
                    // rebinds in deleteItem and showList.
                    itemOnclick.deletthisdestory(position);
                }
            });

            holder.ll_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemOnclick.thisItem(position);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // With isHide set, five entries show 3 rows and two entries show 2.
        if (isHide) {
            if (data.size() < 3) {
                return data.size();
            }
            return 3;
        }

        return data.size();
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView tv_historyname;
        ImageView iv_delete;
        LinearLayout ll_history;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            tv_historyname = (TextView) itemView.findViewById(R.id.tv_historyname);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            ll_history = (LinearLayout) itemView.findViewById(R.id.ll_history);
        }
    }

    public interface ItemOnclick {
        void deletthisdestory(int position);

        void thisItem(int position);
    }

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    /**
     * Ignores its argument and only rebinds; the entry must already be gone from the shared list.
     */
    public void deleteItem(int position) {
        notifyDataSetChanged();
    }

    public void showList(boolean isHide) {
        this.isHide = isHide;
        notifyDataSetChanged();
    }
}
