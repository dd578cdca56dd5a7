/*
 * Binds promoted album items into list rows showing a cover image, city label, title, click and
 * upvote counts, and an author line with avatar. After setPB(true), each bind also resizes the
 * cover to a half-screen-width tile. The tile's height follows the item's width-to-height ratio,
 * capped at SCALE times the width. The flag is read on every bind, so changing it affects only
 * rows bound afterwards.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.Promote_album_list;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.uiframework.widget.capcha.Utils;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class ProgramRecAdapter extends BaseQuickAdapter<Promote_album_list, BaseViewHolder> {

    Activity activity;
    /**
     * When true, covers are sized as two-column tiles instead of keeping the layout's own size.
     */
    boolean isPB=false;
    public void setPB(boolean PB) {
        isPB = PB;
    }

    private List<ImageView> imgviews;

    /**
     * Largest height-to-width ratio a cover may take in the isPB mode.
     */
    private final float SCALE = (float) 4 / 3;

    public ProgramRecAdapter(Activity activity) {
        super(R.layout.home_item_program_recommend);
        this.activity = activity;
        imgviews=new ArrayList<>();
    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Promote_album_list item) {
        ImageView img = helper.getView(R.id.img);
        if(isPB){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)img.getLayoutParams();
            // Half of BaseApplication.width after 15dp is taken off; e.g. 1080px with 15dp = 44px
            // gives 1036 / 2 = 518.
            float width = (BaseApplication.width-Utils.dp2px(activity,15))/2;
            layoutParams.width=(int) width;
            // x is the item's width over its height; it stays 1, giving a square tile, when
            // reading the size throws.
            float x = 1;
            try {
                x = (float)item.getWidth()/item.getHeight();
            }catch (Exception e){
                e.printStackTrace();
            }
            // Example: width 518 and a 300x600 item give x 0.5 and height 1036, a ratio of 2 above
            // SCALE, so the check below lowers it to 690. A zero item width makes width/x
            // infinite, which casts to Integer.MAX_VALUE and is capped the same way. A zero item
            // height makes x infinite and height 0.
            int height = (int) (width/x);
            layoutParams.height=height;
            // Cap the height at SCALE times the width
            if(height*1.0f/width>SCALE||height==0){
                layoutParams.height=((int)(width*SCALE));
            }
            img.setLayoutParams(layoutParams);
        }

        if(!StringUtils.isEmpty(item.getCity_name())){
            helper.setVisible(R.id.tv_city,true);
            helper.setText(R.id.tv_city,item.getCity_name());
        }else {
            helper.setVisible(R.id.tv_city,false);
        }
        ImageView img_head = helper.getView(R.id.img_head);
        // The cover comes from the first entry of imgs when that list has any entries, otherwise
        // from img_url.
        if(item.getImgs()==null||item.getImgs().isEmpty()){
            GlideWrapper.loadRounddedCornersImage(item.getImg_url(),img,3);
        }else{
            GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(),img,3);
        }

        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_clicks,item.getClicks());
        helper.setText(R.id.tv_upvote,""+item.getUpvote_cnt());
        String tv_nick_nam="";
        // With no editors, the item's own nick name and avatar are shown; otherwise the first
        // editor's image becomes the avatar and every editor's nick name is appended with a
        // trailing comma.
        if(item.getEditors()==null||item.getEditors().isEmpty()){
            tv_nick_nam = item.getNick_name();
            GlideWrapper.loadRoundImage(item.getAvatar_url(),img_head);
        }else{
            GlideWrapper.loadRoundImage(item.getEditors().get(0).getThird_img(),img_head);
            for (int i = 0; i < item.getEditors().size(); i++) {
                tv_nick_nam += item.getEditors().get(i).getNick_name()+",";
            }
        }
        try {
            // Drops the last comma left by the loop, e.g. "A,B," becomes "A,B". A null nick name
            // makes length() throw inside this try, so the text is not set on this bind.
            helper.setText(R.id.tv_nick_name,tv_nick_nam.length()==0?"":tv_nick_nam.substring(0,tv_nick_nam.length()-1));
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
