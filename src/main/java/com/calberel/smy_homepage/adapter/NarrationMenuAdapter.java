/*
 * Binds a row of menu tiles: each tile gets an icon, its title and a width that splits the screen
 * width evenly across the item count.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.CourseCateBean;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class NarrationMenuAdapter extends BaseQuickAdapter<CourseCateBean, BaseViewHolder> {
    /**
     * Recomputed on every bind rather than once, so it follows the current item count.
     */
    int width = 0;

    public NarrationMenuAdapter() {

        super(R.layout.home_item_narration_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCateBean item) {
        ImageView img = helper.getView(R.id.ivIcon);
        // A non-zero local resource id is preferred over the icon URL for the first load.
        if (item.getIcon_int() != 0) {
            GlideWrapper.loadImageGIF(item.getIcon_int(), img);
        } else {
            GlideWrapper.loadImageGIF(item.getIcon(), img);
        }

        // known menu ids get their own fallback icon
        if (item.getId() != null) {
            if (item.getId().equals("6")) {
                GlideWrapper.loadImageGIF2(item.getIcon(), img, R.mipmap.icon_menu_show);
            } else if (item.getId().equals("8")) {
                GlideWrapper.loadImageGIF2(item.getIcon(), img, R.mipmap.icon_menu_bao);
            } else if (item.getId().equals("7")) {
                GlideWrapper.loadImageGIF2(item.getIcon(), img, R.mipmap.icon_menu_painting);
            } else if (item.getId().equals("9")) {
                GlideWrapper.loadImageGIF2(item.getIcon(), img, R.mipmap.icon_menu_topic_museum);
            } else if (item.getId().equals("10")) {
                GlideWrapper.loadImageGIF2(item.getIcon(), img, R.mipmap.icon_menu_scenic);
            } else if (item.getId().equals("11")) {
                GlideWrapper.loadImageGIF2(item.getIcon(), img, R.mipmap.icon_menu_museum);
            } else if (item.getId().equals("12")) {
                GlideWrapper.loadImageGIF2(item.getIcon(), img, R.mipmap.icon_menu_ai);
            } else if (item.getId().equals("13")) {
                GlideWrapper.loadImageGIF2(item.getIcon(), img, R.mipmap.icon_menu_vr);
            } else if (item.getId().equals("14")) {
                GlideWrapper.loadImageGIF2(item.getIcon(), img, R.mipmap.icon_menu_topic);
            }

        }
        // Example: a 1080 px wide screen with 5 items gives 1080 / 5 = 216 px per tile; integer
        // division drops any remainder, e.g. 1080 / 7 = 154 leaves 2 px unused.
        width = MyUtils.getScreenMetrics(BaseComponetContext.getApplication().getApplicationContext()).widthPixels / getItemCount();
        helper.setText(R.id.tvName, item.getTitle());


        LinearLayout clt_parent = helper.getView(R.id.main_layout);
        // The cast requires a GridLayoutManager on the hosting RecyclerView; the height wraps
        // content, so only the width is forced.
        GridLayoutManager.LayoutParams para1 = (GridLayoutManager.LayoutParams) clt_parent.getLayoutParams();

        para1.height = GridLayoutManager.LayoutParams.WRAP_CONTENT;
        para1.width = width;

        clt_parent.setLayoutParams(para1);

    }
}
