/*
 * Binds promotion items into the home_item_adr_recommend layout: the first image, the title and up
 * to two tag labels. When the width flag is on, it also gives each card a fixed width of 100dp.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.Promote_by_geo_list;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class AdrRecAdapter extends BaseQuickAdapter<Promote_by_geo_list, BaseViewHolder> {
    Context context;

    public void setWidth(boolean width) {
        isWidth = width;
    }

    /**
     * Read on every bind, so a call to setWidth affects only the rows bound after it.
     */
    boolean isWidth = false;

    public AdrRecAdapter(Context context) {
        super(R.layout.home_item_adr_recommend);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Promote_by_geo_list item) {
        ImageView img = helper.getView(R.id.img);
        // Only the first entry of imgs is shown; an item with an empty imgs list throws
        // IndexOutOfBoundsException here.
        GlideWrapper.loadImage(item.getImgs().get(0).getImg_url(),img);
        helper.setText(R.id.tv_title, item.getTitle());
        if (isWidth) {
            CardView cdParent = helper.getView(R.id.cdParent);
            // The cast assumes the RecyclerView uses a GridLayoutManager; dip2px converts the
            // 100dp width to pixels for the current screen density.
            GridLayoutManager.LayoutParams para = (GridLayoutManager.LayoutParams) cdParent.getLayoutParams();
            para.width = DisplayUtil.dip2px(context, 100);
            cdParent.setLayoutParams(para);
        }

        // Both tags are hidden before the loop because the holder may be recycled from a row that
        // showed tags. A row with one tag therefore leaves tv_tag2 hidden, and any tags after the
        // second are ignored.
        helper.setVisible(R.id.tv_tag1,false);
        helper.setVisible(R.id.tv_tag2,false);
        if (item.getTags()!=null){
           for (int i=0;i< item.getTags().size();i++){
               if(i==0){
                   helper.setText(R.id.tv_tag1, item.getTags().get(i).getTitle());
                   helper.setVisible(R.id.tv_tag1,true);
               }else if(i==1){
                   helper.setText(R.id.tv_tag2, item.getTags().get(i).getTitle());
                   helper.setVisible(R.id.tv_tag2,true);
               }

           }
        }
    }
}
