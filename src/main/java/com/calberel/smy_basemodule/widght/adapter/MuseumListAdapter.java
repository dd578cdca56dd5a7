/*
 * Feeds a RecyclerView whose rows are MuseumListItem views built in code rather than inflated. On
 * bind, each MuseumBean has its row position and the adapter-wide index written into it before it
 * is passed to the row's setData. setBeans swaps the list and the index without notifying, so the
 * caller must refresh the adapter afterwards.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.MuseumListItem;
import com.bratetra.basecomponet.common.bean.MuseumBean;

import java.util.ArrayList;
import java.util.List;

public class MuseumListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MuseumBean> beans = new ArrayList<>();
    private Activity activity;
    /**
     * Starts at -1 until setBeans supplies a value, and is copied into every bean on bind.
     */
    int index = -1;

    public MuseumListAdapter(Activity activity, int from) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemCount already returns 0 for a null list, so the null check here only guards a
        // list that becomes null between the count and the bind.
        ViewHolder viewHolder = (ViewHolder) holder;if(beans!=null){

            MuseumBean bean = beans.get(position);
            // Changes the caller's bean objects in place, since the list is held by reference.
            bean.setPosition(position);
            bean.setIndex(index);
            (viewHolder.contentView).setData(bean);
        }
    }

    @Override
    public int getItemCount() {
        if (beans == null) return 0;
        return beans.size();
    }

    @Override
    public long getItemId(int position){
        // Row ids come from each bean's hashCode, and RecyclerView uses them only when stable ids
        // are enabled. Two beans with the same hash would get the same id.
        return beans.get(position).hashCode();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new row receives the index value current at creation time. A later index reaches
        // existing rows only through the bean during bind.
        return new ViewHolder(new MuseumListItem(activity, 0, index));
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<MuseumBean> getBeans() {
        return beans;
    }

    /**
     * No notify happens here, so rows keep showing the old data until the caller refreshes the
     * adapter.
     */
    public void setBeans(List<MuseumBean> beans,int index) {
        this.beans = beans;
        this.index = index;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        MuseumListItem contentView;

        public ViewHolder(MuseumListItem itemView) {
            super(itemView);
            contentView = itemView;
        }
    }
}
