/*
 * Fills item_follow rows from GuiderInfoBean, showing a round avatar, the nickname and slogan, a
 * certification badge, and up to two tag labels.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class FollowGuideAdapter extends BaseQuickAdapter<GuiderInfoBean, BaseViewHolder> {
    private Activity activity;
    public FollowGuideAdapter(Activity activity) {
        super(R.layout.item_follow);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, GuiderInfoBean item) {
        GlideWrapper.loadRoundImage(item.getAvatar_url(), helper.getView(R.id.img));
        helper.setText(R.id.tvTitle,item.getNickname());
        // The badge is shown only when is_certificated equals 1; any other value hides it.
        if (item.getIs_certificated()==1){
            helper.setVisible(R.id.tvRzdy,true);
        }else {
            helper.setVisible(R.id.tvRzdy,false);
        }
        helper.setText(R.id.tvJjy,item.getGuider_slogan());
        // Both tags are hidden before the loop so a recycled row clears old labels. Only indexes 0
        // and 1 are shown, so with three tags the third is dropped.
        helper.setVisible(R.id.tvTag1,false);
        helper.setVisible(R.id.tvTag2,false);
        for (int i = 0; i < item.getTag().size(); i++) {
            if (i==0){
                helper.setText(R.id.tvTag1,item.getTag().get(i));
                helper.setVisible(R.id.tvTag1,true);

            }else if (i==1){
                helper.setText(R.id.tvTag2,item.getTag().get(i));
                helper.setVisible(R.id.tvTag2,true);
            }
        }


    }
}
