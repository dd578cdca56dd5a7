/*
 * Binds exhibition entries into cards showing a square rounded image, name, address, a time line
 * and up to two tags. With type 1 each card's root is forced to a width of 325dp.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

public class ExhibitionAdapter extends BaseQuickAdapter<HomeExhibitionDto.Exhibition, BaseViewHolder> {
    Context context;
    /**
     * Only the value 1 changes the layout; any other value keeps the width set in the item layout.
     */
    int type;
    private MainImageLoader imageLoader;

    public ExhibitionAdapter(Context context, int type) {
        super(R.layout.home_head_exhibition_item);
        this.type = type;
        this.context = context;
        imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeExhibitionDto.Exhibition item) {
        if (type == 1) {
            // Replaces the root's params with fresh ones each bind: 325dp wide with height
            // wrapping content. Any other attributes of the old params are dropped.
            ConstraintLayout layout_main = (ConstraintLayout) helper.getView(R.id.layout_main);
            int w = DisplayUtil.dip2px(mContext, 325.0F);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(w,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layout_main.setLayoutParams(params);
        }
        imageLoader.displaySquareImageViewRound(item.getMain_pic(), (ImageView) helper.getView(R.id.img), 5);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_city, item.getExhibition_address());
        // A non-null time tag equal to one of the two listed labels is shown as is. Any other
        // value, including null, shows "start-end" built from the two time fields.
        if ((item.getTime_tag() != null) && (item.getTime_tag().equals("常设") || item.getTime_tag().equals("已结束")))
            helper.setText(R.id.tvTime, item.getTime_tag());
        else
            helper.setText(R.id.tvTime, item.getStart_time() + "-" + item.getEnd_time());
        TextView tv_tag1 = helper.getView(R.id.tv_tag1);
        TextView tv_tag2 = helper.getView(R.id.tv_tag2);
        // Both tags are hidden first so that a recycled card does not keep tags from its previous
        // item.
        tv_tag1.setVisibility(View.GONE);
        tv_tag2.setVisibility(View.GONE);
        if (item.getTag() != null) {
            // Tags past the second are ignored, and a single tag fills only tv_tag1.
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
    }
}
