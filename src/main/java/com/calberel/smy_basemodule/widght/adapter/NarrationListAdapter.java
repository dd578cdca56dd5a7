/*
 * Binds each GuiderBean to an item_narration row: guide avatar, nickname and slogan, spot, listen
 * and play-time counts, a price label, a horizontal strip of trial spots, and mode-dependent tags.
 * The constructor's type argument fixes the mode. TYPE_NORMAL shows tv_guide.
 * TYPE_FROM_NARRATION_LIST_POPUP hides tv_guide and shows the listening tag on the row whose id
 * matches cur_scenic_id. convert reads cur_scenic_id only at bind time, so after the setter the
 * list must be rebound before the tag moves.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.TrialScrollItem;
import com.bratetra.basecomponet.common.bean.GoodInfo;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class NarrationListAdapter extends BaseQuickAdapter<GuiderBean,BaseViewHolder> {

    /**
     * Used only by setTrialView, both to convert dp to px and to construct each TrialScrollItem.
     */
    Context context;

    public static final int TYPE_NORMAL=0;

    public static final int TYPE_FROM_NARRATION_LIST_POPUP=1;

    /**
     * Expected to be one of the TYPE_ constants; any other value leaves tv_guide and
     * tv_tag_listening as the recycled row had them.
     */
    int type;



    public int getCur_scenic_id() {
        return cur_scenic_id;
    }

    public void setCur_scenic_id(int cur_scenic_id) {
        this.cur_scenic_id = cur_scenic_id;
    }

    /**
     * Matched as a decimal string against each item's string id, so cur_scenic_id 12 matches id
     * "12" but not "012".
     */
    public int cur_scenic_id;
    public NarrationListAdapter(Context context,int type) {
        super(R.layout.item_narration);
        this.context=context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiderBean item) {
        ImageView img = (ImageView) helper.getView(R.id.iv_avatar);
        GuiderInfoBean guiderInfoBean = item.getGuider_info();
        // With no guider info, avatar, nickname and slogan are not written, so a recycled row
        // keeps the previous item's values there.
        if(guiderInfoBean!=null){
            String headerimg = guiderInfoBean.getAvatar_url();
            GlideWrapper.loadRoundImage(headerimg,img);
            helper.setText(R.id.tv_author_name,guiderInfoBean.getNickname());
            helper.setText(R.id.tv_slogan,guiderInfoBean.getGuider_slogan());
        }

        helper.setText(R.id.tv_audio_counts,item.getBpots_cnt()+"个讲解点");
        helper.setText(R.id.tv_listner_count,item.getListen_cnt()+"播放量");

        helper.setText(R.id.tv_play_time,item.getRecommend_play_time()+"游玩时间");

        GoodInfo goodInfo = item.getProduct_info();
        // The sell price must be a parseable number when present. For example, "19.9" shows "¥
        // 19.9", while "0" or "0.00" parses to 0 and the free label overwrites it. A null price
        // leaves tv_price untouched.
        String price = goodInfo.getSell_price();
        if(price!=null){
            float price2 = Float.parseFloat(price);
            helper.setText(R.id.tv_price,"¥ "+price);
            if(price2==0){
                helper.setText(R.id.tv_price,"免费");
            }
        }
        LinearLayout ll_trial = helper.getView(R.id.ll_trial);
        // Rows are recycled, so the strip is emptied before rebuilding; otherwise trial items from
        // earlier binds would pile up.
        ll_trial.removeAllViews();
        List<ScenicSpotsBean> trialBeans = item.getTrial_pois();
        if(trialBeans!=null&&trialBeans.size()>0){
            for(int i=0;i<trialBeans.size();i++){
                // Positions passed to each trial item are 1-based, so the first spot gets 1.
                setTrialView(trialBeans.get(i),i+1,ll_trial);
            }
            ll_trial.setVisibility(View.VISIBLE);
        }else{
            ll_trial.setVisibility(View.GONE);
        }

        // Official entries get a fixed title and hide the slogan that may have been set above;
        // other entries show their own name and make the slogan visible again.
        if(item.getIs_official()==1){
            helper.setText(R.id.tv_name,"漫游家官方讲解");
            helper.getView(R.id.tv_slogan).setVisibility(View.GONE);
        }else{
            helper.setText(R.id.tv_name,item.getName());
            helper.getView(R.id.tv_slogan).setVisibility(View.VISIBLE);
        }

        if (type==TYPE_NORMAL){
            helper.getView(R.id.tv_guide).setVisibility(View.VISIBLE);
        }else if (type==TYPE_FROM_NARRATION_LIST_POPUP){
            helper.getView(R.id.tv_guide).setVisibility(View.GONE);
            if (item.getId().equals(cur_scenic_id+"")){
                helper.getView(R.id.tv_tag_listening).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.tv_tag_listening).setVisibility(View.GONE);
            }

        }
    }

    /**
     * Wraps one trial spot in a new TrialScrollItem at its content size, with a 15dp right margin
     * as spacing. It appends the item to the strip, so order follows the list.
     */
    private void setTrialView(ScenicSpotsBean bean,int position,LinearLayout ll_trial) {
       int padding = DisplayUtil.dip2px(context,15);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0,0,padding,0);

        TrialScrollItem trialScrollItem = new TrialScrollItem(context);



        trialScrollItem.setLayoutParams(lp);
        trialScrollItem.setData(bean,position);


        ll_trial.addView(trialScrollItem);


    }


}
