/*
 * Binds ScenicMuseumExhibitionDto items to RecyclerView rows and picks the layout from each item's
 * view type. Types 5 and 6 share one card layout, and type 7 uses a separate exhibition layout.
 * convert fills the image, name, city, a third text line and up to three tag labels, reading
 * different item fields for the two layout families.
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

public class MustTravelAdapter extends BaseMultiItemQuickAdapter<ScenicMuseumExhibitionDto, BaseViewHolder> {

    Activity activity;
    Pattern p=Pattern.compile("[a-zA-z]");

    public MustTravelAdapter(Activity activity) {
        // Starts with an empty list, so no rows appear until items are given to the base adapter.
        super(new ArrayList<ScenicMuseumExhibitionDto>());
        this.activity = activity;
        // Each item's view type must be 5, 6 or 7 to have a layout in this adapter.
        addItemType(5, R.layout.dest_must_travel_jq);
        addItemType(6, R.layout.dest_must_travel_jq);
        addItemType(7, R.layout.home_head_exhibition_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicMuseumExhibitionDto item) {
        // These views are looked up before the switch, so every registered layout must contain
        // tv_tag1 and tv_tag2.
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

                // Rows are recycled, so every tag view is hidden first. Without this, a row that
                // earlier showed three tags would keep stale labels when it is bound to an item
                // with fewer tags.
                tv_tag1.setVisibility(View.GONE);
                tv_tag2.setVisibility(View.GONE);
                tv_tag3.setVisibility(View.GONE);
                if (item.getTags() != null) {
                    // Only the first three tags are shown. For example, tags {"A","B"} set tv_tag1
                    // to A and tv_tag2 to B and leave tv_tag3 hidden, and any fourth or later tag
                    // is ignored.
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
                // Exhibition rows put the date range, start_time + "-" + end_time, in the same
                // text view that types 5 and 6 use for en_name.
                helper.setText(R.id.tvTime, item.getStart_time()+"-"+item.getEnd_time());
                tv_tag1 = helper.getView(R.id.tv_tag1);
                tv_tag2 = helper.getView(R.id.tv_tag2);
                tv_tag1.setVisibility(View.GONE);
                tv_tag2.setVisibility(View.GONE);
                // Exhibitions read getTag rather than getTags and have only two tag slots, so any
                // tag past the second is dropped.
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
                break;
        }


    }
}
