/*
 * Draws one cell of the year grid as a square: a bean with an empty month is a picture cell that
 * loads its cover and opens the gallery on click, while a bean carrying a month is a plain title
 * cell that does nothing on click.
 */
package com.calberel.smy_homepage.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class BaoListNewItemAdapter extends BaseQuickAdapter<BaoBean, BaseViewHolder> {
    int width = 0;

    public BaoListNewItemAdapter() {
        super(R.layout.home_bao_list_new_item);
        // The side is a fifth of the screen width after 25dp, e.g. 1080 px wide at density 3 gives
        // (1080 - 75) / 5 = 201 px; it is computed once per adapter.
        width = (BaseApplication.width - SizeUtils.dp2px(25)) / 5;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoBean item) {
        ConstraintLayout clt_parent = helper.getView(R.id.clt_parent);
        // The cast requires the hosting RecyclerView to use a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams para1 = (StaggeredGridLayoutManager.LayoutParams) clt_parent.getLayoutParams();

        para1.height = width;
        para1.width = width;

        clt_parent.setLayoutParams(para1);

        if (StringUtils.isEmpty(item.getMon())) {
            helper.setVisible(R.id.tvTitle, false);
            GlideWrapper.loadRounddedCornersImage(item.getCover_img(), helper.getView(R.id.imgBg), 3);
        } else {
            helper.setVisible(R.id.tvTitle, true);
            helper.setText(R.id.tvTitle, item.getMon());
        }

        clt_parent.setOnClickListener(v -> {
            if (StringUtils.isEmpty(item.getMon())){
                AppRouter.getInstance().build("/home/path/BaoGalleryActivity").withSerializable("bean",item).navigation();
            }
        });



    }
}
