/*
 * Binds broadcast points into spot rows showing name, rounded cover and audio duration. While
 * binding, it records in positionMap the adapter position at which each bean id was first bound.
 * Callers can read or replace that map through its getter and setter. Entries are only added,
 * never updated, so a later change of order does not move an id already stored.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.HashMap;
import java.util.Map;

public class SpotsListAdapter extends BaseQuickAdapter<BroadCastPointBean, BaseViewHolder> {
    public SpotsListAdapter(Context context) {
        super(R.layout.item_spot);
        this.context=context;
    }

    Context context;
    /**
     * Maps bean id to adapter position; the getter hands out this same map.
     */
    public Map<Integer, Integer> positionMap = new HashMap<Integer, Integer>();

    @Override
    protected void convert(BaseViewHolder helper, BroadCastPointBean bean) {
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        TextView tv_duration = helper.getView(R.id.tv_duration);
        TextView tv_trial_tag = helper.getView(R.id.tv_duration);
        TextView tv_must_listen_tag = helper.getView(R.id.tv_duration);
        if (bean != null) {
            // Only the first bind of an id is stored; e.g. id 7 bound at position 2 and later at 5
            // keeps 2.
            if(!positionMap.containsKey(bean.getId())){
                positionMap.put(bean.getId(), helper.getAdapterPosition());
            }

            tv_name.setText(bean.getName());
        GlideWrapper.loadRounddedCornersImage(bean.getIcon_url(), iv_cover, 3);
            // A null duration string leaves the view's existing text in place.
            if (bean.getAudio_time_str() != null) {
                tv_duration.setText(bean.getAudio_time_str());
            }
            if (bean.getCan_listen() == 1) {
                tv_trial_tag.setVisibility(View.VISIBLE);
            } else {
                tv_trial_tag.setVisibility(View.GONE);

            }
            if (bean.isMustLis()) {
                tv_must_listen_tag.setVisibility(View.VISIBLE);
            } else {
                tv_must_listen_tag.setVisibility(View.GONE);

            }
        }
    }

    public Map<Integer, Integer> getPositionMap() {
        return positionMap;
    }

    public void setPositionMap(Map<Integer, Integer> positionMap) {
        this.positionMap = positionMap;
    }
}
