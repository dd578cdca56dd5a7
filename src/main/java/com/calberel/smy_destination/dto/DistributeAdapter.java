/*
 * A RecyclerView adapter that draws ScenicMuseumExhibitionDto rows in two layouts chosen by item
 * type. Types 5 and 6 share one layout and one branch: an image from img_url, a name, a
 * destination title, the English name and up to three tags. Type 7 uses the exhibition layout:
 * main_pic, a start-end time range and up to two tags. The base adapter picks the layout from each
 * item's type and then calls convert with a recycled holder.
 */
package com.calberel.smy_destination.dto;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 分布页面的适配器
 */
public class DistributeAdapter extends BaseMultiItemQuickAdapter<ScenicMuseumExhibitionDto, BaseViewHolder> {

    Activity activity;

    public DistributeAdapter(Activity activity) {
        // The adapter starts with an empty list; rows appear only once data is supplied through
        // the base adapter.
        super(new ArrayList<>());
        this.activity = activity;
        // Two type codes map to the same layout, so convert handles 5 and 6 in a single case.
        addItemType(5, R.layout.dest_distribute_jq);
        addItemType(6, R.layout.dest_distribute_jq);
        addItemType(7, R.layout.home_distribute_exhibition);
    }

    Pattern p = Pattern.compile("[a-zA-z]");

    @Override
    protected void convert(BaseViewHolder helper, ScenicMuseumExhibitionDto item) {
        // These two lookups run for every item type before the switch.
        TextView tv_tag1 = helper.getView(R.id.tv_tag1);
        TextView tv_tag2 = helper.getView(R.id.tv_tag2);

        switch (helper.getItemViewType()) {
            case 5:
            case 6:
                GlideWrapper.loadRounddedCornersImage(item.getImg_url(), (ImageView) helper.getView(R.id.img), 3);
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_city, item.getShow_destination_title());
                helper.setText(R.id.tvTime, item.getEn_name());
                TextView tv_tag3 = helper.getView(R.id.tv_tag3);
                // All tag views are hidden first, because holders are recycled. Without this, a
                // row with fewer tags would still show tags left over from an earlier row.
                tv_tag1.setVisibility(View.GONE);
                tv_tag2.setVisibility(View.GONE);
                tv_tag3.setVisibility(View.GONE);
                if (item.getTags() != null) {
                    // Only the first three tags get a view, and any extras are ignored. For
                    // example, tags {"A","B"} set tag1 to A and tag2 to B, and tag3 stays hidden.
                    for (int i = 0; i < item.getTags().length; i++) {
                        if (i == 0) {
                            tv_tag1.setVisibility(View.VISIBLE);
                            tv_tag1.setText(item.getTags()[i]);
                        } else if (i == 1) {
                            tv_tag2.setVisibility(View.VISIBLE);
                            tv_tag2.setText(item.getTags()[i]);
                        } else if (i == 2) {
                            tv_tag3.setVisibility(View.VISIBLE);
                            tv_tag3.setText(item.getTags()[i]);
                        }
                    }
                }
                break;
            case 7:
                GlideWrapper.loadRounddedCornersImage(item.getMain_pic(), (ImageView) helper.getView(R.id.img), 3);
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_city, item.getShow_destination_title());
                // Joins the two times with a dash, so "10:00" and "18:00" become "10:00-18:00". A
                // null value is printed as the text "null" by string concatenation.
                helper.setText(R.id.tvTime, item.getStart_time() + "-" + item.getEnd_time());
                tv_tag1 = helper.getView(R.id.tv_tag1);
                tv_tag2 = helper.getView(R.id.tv_tag2);
                tv_tag1.setVisibility(View.GONE);
                tv_tag2.setVisibility(View.GONE);
                // This branch reads getTag() instead of getTags() and fills at most two tag views.
                if (item.getTag() != null) {
                    for (int i = 0; i < item.getTag().length; i++) {
                        if (i == 0) {
                            tv_tag1.setVisibility(View.VISIBLE);
                            tv_tag1.setText(item.getTag()[i]);
                        } else if (i == 1) {
                            tv_tag2.setVisibility(View.VISIBLE);
                            tv_tag2.setText(item.getTag()[i]);
                        }
                    }
                }
                // Item types other than 5, 6 and 7 match no case, so their views are left exactly
                // as the holder already had them.
                break;
        }
    }
}
