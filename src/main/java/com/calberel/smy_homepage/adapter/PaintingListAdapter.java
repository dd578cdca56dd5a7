/*
 * Feeds a sectioned, staggered-grid RecyclerView from a list of BaoListDataBean, with one section
 * per bean and one item per entry of that bean's getDate_list(). Each section gets a full-width
 * date header and no footer. Each item is a PaintingStaggerItem built with the stored from value
 * and filled from the entry at its position. The SectionedRecyclerViewAdapter base class asks for
 * the counts first, then creates and binds holders by section and position.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calberel.smy_basemodule.widght.adapter.section.HeaderHolder;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedRecyclerViewAdapter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem;
import com.calberel.smy_homepage.request.BaoListDataBean;

import java.util.ArrayList;
import java.util.List;

public class PaintingListAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, PaintingListAdapter.DescHolder, RecyclerView.ViewHolder> {
    private List<BaoListDataBean> beens = new ArrayList<>();
    private Activity mContext;

    int from;
    //日期标签布局
    private LayoutInflater mInflater;
    private SparseBooleanArray mBooleanMap;

    public PaintingListAdapter(Activity activity, List<BaoListDataBean> beens, int from) {
        mContext = activity;
        mInflater = LayoutInflater.from(activity);
        mBooleanMap = new SparseBooleanArray();
        // The list is stored by reference, so later changes the caller makes to it are what the
        // section and item counts read.
        this.beens = beens;
        this.from = from;
    }

    @Override
    protected int getSectionCount() {
        // A null list gives zero sections, so no header or item is ever bound.
        if (beens == null) {
            return 0;
        }
        return beens.size();
    }

    @Override
    protected int getItemCountForSection(int section) {

        int size = 0;
        // Any exception here, such as an out-of-range section, a null bean or a null date list, is
        // swallowed and the section counts as empty; for example, a bean whose getDate_list()
        // returns null yields 0 items.
        try {
            size = beens.get(section).getDate_list().size();
        } catch (Exception e) {

        }
        return size;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mInflater.inflate(R.layout.date_title_item, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {

        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        return new DescHolder(
                new PaintingStaggerItem(mContext, from, 0));

    }


    @Override
    protected void onBindSectionHeaderViewHolder(final HeaderHolder holder, final int section) {
        // The cast needs the RecyclerView to use a StaggeredGridLayoutManager, or it throws
        // ClassCastException; setFullSpan stretches the header across every column.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setFullSpan(true);
        //data loading
        if (beens.get(section).isGONE()) {
            // Only the visibility changes here; the old text stays in the hidden view.
            holder.tv_hall_name.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because holders are recycled, and a header hidden
            // for one section would otherwise stay hidden for the next.
            holder.tv_hall_name.setVisibility(View.VISIBLE);
            holder.tv_hall_name.setText(beens.get(section).getDate());
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, int section, int position) {
        BaoListDataBean baoListDataBean = beens.get(section);

        holder.contentView.setData(baoListDataBean.getDate_list().get(position));

    }

    /**
     * Keeps the typed PaintingStaggerItem so that binding can call setData without a cast.
     */
    public class DescHolder extends RecyclerView.ViewHolder {
        public PaintingStaggerItem contentView;

        public DescHolder(PaintingStaggerItem view) {
            super(view);
            contentView = view;
        }


    }

}
