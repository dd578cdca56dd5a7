/*
 * Binds broadcast point beans into rows showing a rounded cover, the name, and a lock icon. The
 * lock's visibility depends on the adapter-wide hasPay value and each item's can_listen value.
 * hasPay is read on every bind, so after setHasPay the list has to be refreshed for already bound
 * rows to change.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class RecommendItemAdapter extends BaseQuickAdapter<BroadCastPointBean, BaseViewHolder> {

    private MainImageLoader imageLoader;
    /**
     * 1 means paid, and every row hides its lock; any other value lets each item's can_listen
     * decide.
     */
    int hasPay = 0;

    public RecommendItemAdapter(Context context, int hasPay) {
        super(R.layout.item_recommend_item);
        this.hasPay = hasPay;
    }


    @Override
    protected void convert(BaseViewHolder helper, BroadCastPointBean item) {
        ImageView img = helper.getView(R.id.iv_cover);
        ImageView iv_lock = helper.getView(R.id.iv_lock);
        try {
            GlideWrapper.loadRounddedCornersImage(item.getIcon_url(), img,5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_name, item.getName());
        if (hasPay == 1) {
            iv_lock.setVisibility(View.GONE);
        }else{
            try {
                // Only a can_listen of exactly 1 hides the lock; 0 or any other value shows it.
                if (item.getCan_listen()!=1) {
                    iv_lock.setVisibility(View.VISIBLE);
                }else{
                    iv_lock.setVisibility(View.GONE);
                }
            }catch (Exception e){

            }
        }

    }

    public int getHasPay() {
        return hasPay;
    }

    public void setHasPay(int hasPay) {
        this.hasPay = hasPay;
    }
}
