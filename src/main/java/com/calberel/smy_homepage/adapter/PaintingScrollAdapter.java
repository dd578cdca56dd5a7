/*
 * Shows a list of PaintingImgBean in a RecyclerView, one new PaintingScrollItem per row, bound
 * with its bean and position. setData only swaps the list reference and does not notify, so the
 * caller must call a notify method for the view to refresh.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_homepage.adapter.holder.PaintingScrollHolder;
import com.calberel.smy_homepage.adapter.item.PaintingScrollItem;
import com.bratetra.basecomponet.common.bean.PaintingImgBean;

import java.util.List;

/**
 * 画展 滚动广告
 */
public class PaintingScrollAdapter extends RecyclerView.Adapter<PaintingScrollHolder> {

    private Activity mContext;

    List<PaintingImgBean> items;

    public PaintingScrollAdapter(Activity context) {
        mContext = context;
    }

    @Override
    public PaintingScrollHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaintingScrollHolder(new PaintingScrollItem(mContext));
    }

    @Override
    public void onBindViewHolder(PaintingScrollHolder holder, int position) {
        PaintingImgBean bean = items.get(position);
        holder.contentView.setData(bean, position);
    }

    @Override
    public int getItemCount() {
        // Until setData is called, items is null and the adapter reports zero rows.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public void setData(List<PaintingImgBean> beens) {
        // The list is kept by reference rather than copied into the adapter.
        items = beens;
    }
}
