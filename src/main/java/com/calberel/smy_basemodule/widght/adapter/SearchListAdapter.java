/*
 * Feeds search results into a RecyclerView. Each row is a new SearchListItem built with the
 * activity and the type string given at construction, then given the result at its position.
 * setData only swaps the list reference, so the adapter has to be notified afterwards; a null list
 * counts as empty.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.SearchListItem;
import com.bratetra.basecomponet.common.bean.SearchResultItem;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListHolder> {

    private Activity mContext;
    String type;
    public SearchListAdapter(Activity context,String type) {
        mContext =context;
        this.type = type;
    }


    @Override
    public SearchListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row view is built with the same type string held by this adapter.
        return new SearchListHolder(new SearchListItem(mContext,type));
    }

    @Override
    public void onBindViewHolder(SearchListHolder holder, int position) {
        SearchResultItem bean = items.get(position);
        holder.contentView.setData(bean);

    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    List<SearchResultItem> items;
    public void setData(List<SearchResultItem> beens) {
        this.items = beens;
    }
}
