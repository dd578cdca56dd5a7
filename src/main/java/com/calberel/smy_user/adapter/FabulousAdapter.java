/*
 * Binds FabulousDto.Items to one of ten view types, each paired with a layout in the constructor.
 * Types 5 and 6 share a layout, as do 9 and 10, and each pair is handled by one branch in convert.
 * Each branch loads the item's picture through GlideWrapper and fills title, place or date text.
 * Type 2 pads its title with spaces so a tag label can sit in front of it, and type 4 builds a
 * sentence around a nickname shown in #999999 gray.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FabulousAdapter extends BaseMultiItemQuickAdapter<FabulousDto.Items, BaseViewHolder> {
    /**
     * Matches one ASCII letter; type 2 uses it to estimate how wide the tag text is.
     */
    Pattern p = Pattern.compile("[a-zA-Z]");
    Activity activity;
    public FabulousAdapter(Activity activity) {
        // Starts empty; rows come from data set later on the base adapter.
        super(new ArrayList<>());
        this.activity = activity;
        // Each number is the view type of an item and selects the layout used for rows of that
        // type.
        addItemType(1, R.layout.my_service_sp);
        addItemType(2, R.layout.my_service_fm);
        addItemType(3, R.layout.my_service_zt);
        addItemType(4, R.layout.my_service_pl);
        addItemType(5, R.layout.my_service_jq);
        addItemType(6, R.layout.my_service_jq);
        addItemType(7, R.layout.my_service_zl);
        addItemType(8, R.layout.my_service_kc);
        addItemType(9, R.layout.my_service_mryb);
        addItemType(10, R.layout.my_service_mryb);
    }


    @Override
    protected void convert(BaseViewHolder helper, FabulousDto.Items item) {
        // Looked up before the switch for every type; types 2 and 4 write to it directly.
        TextView tvTitle = helper.getView(R.id.tvTitle);
        switch (helper.getItemViewType()) {
            case 1:
                GlideWrapper.loadRounddedCornersImage(item.getImg_url(), helper.getView(R.id.img),3);
                helper.setText(R.id.tvTitle,item.getTitle());
                helper.setText(R.id.tv_address,item.getCountry_name()+"·"+item.getProvince_name());

                break;
            case 2:
                GlideWrapper.loadRounddedCornersImage(item.getImg_url(), helper.getView(R.id.img),3);
                TextView tvTag = helper.getView(R.id.tvTag);
                StringBuilder strKg = new StringBuilder();

                // With no tags, the tag view is hidden and strKg stays empty, so the title is
                // shown without padding.
                if (item.getTags()!=null&&item.getTags().length>0){
                    tvTag.setText(item.getTags()[0]);
                    tvTag.setVisibility(View.VISIBLE);
                     strKg = new StringBuilder();
                    // Two spaces for the tag label's own padding, then more per character below.
                    strKg.append("  ");// 添加初始的标签占位

                    // Each Latin letter adds two spaces and any other character adds three, since
                    // letters are narrower. For example, the tag "AI讲解" gives 2+2+2+3+3 = 12
                    // leading spaces.
                    for (int i = 0; i < item.getTags()[0].length(); i++) {
                        String str = item.getTags()[0].substring(i,i+1);
                        Matcher m = p.matcher(str);
                        if(m.find()){
                            strKg.append("  ");
                        }
                        else{
                            strKg.append("   ");
                        }
                    }


                }else {
                    tvTag.setVisibility(View.GONE);
                }
                // The padding is prepended so the title text starts after the tag label.
                tvTitle.setText(strKg+item.getTitle());
                helper.setText(R.id.tv_address,"专辑："+item.getAlbum_title());

                break;
            case 3:
                GlideWrapper.loadRounddedCornersImage(item.getImg_url(), helper.getView(R.id.img),3);
                helper.setText(R.id.tvTitle,item.getTitle());

                break;
            case 4:
                GlideWrapper.loadRoundImage(item.getHead_img(), helper.getView(R.id.img));
                helper.setText(R.id.tvContext,item.getContent());
                helper.setText(R.id.tvLy,"来源于："+item.getTarget_title());
                if (item.getIs_me()==1){
                    String strs = "我赞了"+item.getNickname()+"的评论";
                    SpannableStringBuilder style=new SpannableStringBuilder(strs);
                    // The span begins at 3, the length of "我赞了", and covers the nickname. For a
                    // nickname "小明" it colors characters 3 to 5.
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 3, 3+item.getNickname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvTitle.setText(style);
                }else {
                    String strs = item.getNickname()+"赞了我的评论";
                    SpannableStringBuilder style=new SpannableStringBuilder(strs);
                    // Here the nickname comes first, so the span runs from 0 to its length.
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, item.getNickname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvTitle.setText(style);
                }

                break;

            case 5:
            case 6:
                GlideWrapper.loadRounddedCornersImage(item.getImg_url(), helper.getView(R.id.img),3);
                helper.setText(R.id.tvTitle,item.getTitle());
                // For example, a count of 12 gives "12个讲解点".
                helper.setText(R.id.tvJjdCount,item.getBpots_cnt()+"个讲解点");
                helper.setText(R.id.tv_address,item.getCountry_name()+"·"+item.getProvince_name());

                break;
            case 7:
                GlideWrapper.loadRounddedCornersImage(item.getImg_url(), helper.getView(R.id.img),3);
                helper.setText(R.id.tvTitle,item.getTitle());
                // Content and museum are joined by a middle dot.
                helper.setText(R.id.tv_address,item.getContent()+"·"+item.getMuseum());
                helper.setText(R.id.tvTime,item.getSdate());

                break;
            case 8:
                GlideWrapper.loadRounddedCornersImage(item.getImg_url(), helper.getView(R.id.img),3);
                helper.setText(R.id.tvTitle,item.getTitle());
                // Both tag labels are hidden first so a recycled row does not keep tags from an
                // earlier item. The loop then shows only the first two, so three tags show two.
                helper.setVisible(R.id.tvTag1,false);
                helper.setVisible(R.id.tvTag2,false);
                 if (item.getTags()!=null){
                     for (int i = 0; i < item.getTags().length; i++) {
                         if (i==0){
                             helper.setText(R.id.tvTag1,item.getTags()[i]);
                             helper.setVisible(R.id.tvTag1,true);


                         }else  if (i==1){
                             helper.setText(R.id.tvTag2,item.getTags()[i]);
                             helper.setVisible(R.id.tvTag2,true);

                         }
                     }

                 }
                break;
            // Types 9 and 10 share both the layout and this binding.
            case 9:
            case 10:
                GlideWrapper.loadRounddedCornersImage(item.getImg_url(), helper.getView(R.id.img),3);
                helper.setText(R.id.tvTitle,item.getTitle());
                helper.setText(R.id.tv_address,item.getMuseum());
                helper.setText(R.id.tvTime,item.getSdate());
                break;
        }
    }
}
