/*
 * Shows treasures grouped by date in a sectioned grid. The adapter answers how many sections and
 * items there are from the caller's list of BaoListDataBean. Each section gets a date header
 * holder, and each item gets a DescHolder wrapping a BaoGridItem. The caller owns the list and
 * must call notify after changing it. Footers are turned off for every section.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.adapter.section.HeaderHolder;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedRecyclerViewAdapter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.item.BaoGridItem;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.bratetra.basecomponet.common.bean.BaoBean;

import java.util.List;

/**
 * 按日期分组的宝物网格：每个 BaoListDataBean 是一组，组头是日期，组内每件宝物一个 BaoGridItem。
 * 列数由 GridLayoutManager 和 SectionedSpanSizeLookup 决定（组头占满一行）。
 */
public class BaoListAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, BaoListAdapter.DescHolder, RecyclerView.ViewHolder> {

    private final Activity mContext;
    private final LayoutInflater mInflater;
    /**
     * The caller's list itself, not a copy.
     */
    private final List<BaoListDataBean> beens;

    public BaoListAdapter(Activity activity, List<BaoListDataBean> beens) {
        this.mContext = activity;
        this.mInflater = LayoutInflater.from(activity);
        // 持有调用方的列表，调用方改了列表后 notify 即可。
        this.beens = beens;
    }

    @Override
    protected int getSectionCount() {
        // A null list means no sections, so the per-section methods below never read from it.
        return beens == null ? 0 : beens.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A group with a null date list counts as 0 items, so onBindItemViewHolder is never
        // reached for that group.
        List<BaoBean> list = beens.get(section).getDate_list();
        return list == null ? 0 : list.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, so the footer creation below returns null and the footer bind
        // does nothing.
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
        // Each item view is a new BaoGridItem, filled later through setData.
        return new DescHolder(new BaoGridItem(mContext));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        BaoListDataBean bean = beens.get(section);
        // When isGONE is true, the date text is hidden but the header row stays in place; when it
        // is false, the text is shown and set again, because holders are reused.
        if (bean.isGONE()) {
            holder.tv_hall_name.setVisibility(View.GONE);
        } else {
            holder.tv_hall_name.setVisibility(View.VISIBLE);
            holder.tv_hall_name.setText(bean.getDate());
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, int section, int position) {
        // Safe only because item counts come from this same list; a list changed without a notify
        // can go out of range here.
        holder.contentView.setData(beens.get(section).getDate_list().get(position));
    }

    public class DescHolder extends RecyclerView.ViewHolder {
        public BaoGridItem contentView;

        public DescHolder(BaoGridItem view) {
            super(view);
            contentView = view;
        }
    }
}
