/*
 * Sectioned list of a scenic spot's halls: each InsideScenicBean is a section whose header shows
 * the hall name and point count, and whose items are its BroadCastPointBeans, each shown in a new
 * MuseumSpotItem. setData swaps in the hall list and refreshes the whole view. The
 * ScenicDetailBean given at construction is passed to every item bind. No section has a footer.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.item.MuseumSpotItem;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SpotEntityAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, DescHolder, RecyclerView.ViewHolder> {

    private SparseBooleanArray mBooleanMap;
    private Activity mContext;
    private LayoutInflater mInflater;
    private List<InsideScenicBean> beens = new ArrayList<>();
    private boolean isMustListenOn = false;

    ScenicDetailBean scenicDetailBean;
    public SpotEntityAdapter(Activity context, ScenicDetailBean scenicDetailBean){
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mBooleanMap = new SparseBooleanArray();
        this.scenicDetailBean = scenicDetailBean;
    }

    /**
     * Keeps the caller's list reference rather than a copy; passing null yields zero sections.
     */
    public void setData(List<InsideScenicBean> beens){
        this.beens = beens;
        notifyDataSetChanged();
    }


    @Override
    protected int getSectionCount() {
        return beens==null?0:beens.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Any exception, such as a null point list for the hall, makes the section report 0 items
        // instead of failing.
        int childCount = 0;
        try {
            childCount = beens.get(section).getBroadCastPointBeans().size();
        }catch (Exception e){

        }
        return childCount;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mInflater.inflate(R.layout.hall_title_item, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Each item gets its own MuseumSpotItem, which doubles as the holder's contentView.
        return new DescHolder(new MuseumSpotItem(mContext,false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        List<BroadCastPointBean> broadCastPointBeans = beens.get(section).getBroadCastPointBeans();
        holder.tv_hall_name.setText(beens.get(section).getName());
        // With a null point list the hall name is still set but the count text is not touched; a
        // trial hall shows no count, otherwise three points gives "(3个讲解点)".
        if (broadCastPointBeans != null){
            if (beens.get(section).isTrialHall()){
                holder.tv_spot_count.setText("");
            }else {
                holder.tv_spot_count.setText("("+broadCastPointBeans.size()+"个讲解点)");
            }
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, int section, final int position) {
        InsideScenicBean insideScenicBean = beens.get(section);

        // The same ScenicDetailBean accompanies every point, so items share one scenic context.
        holder.contentView.setData( insideScenicBean.getBroadCastPointBeans().get(position),scenicDetailBean);
    }


    public void refreshNewDate(){
    }
}
