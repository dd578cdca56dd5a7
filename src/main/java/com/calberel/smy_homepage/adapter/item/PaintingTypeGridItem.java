/*
 * Renders one tile in a grid of painting categories. setData binds the name and icon, then
 * installs a click handler. That handler opens PaintingSubTypeActivity, passing the category's
 * name, id and list as the extras "title", "id" and "data".
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.PaintingTypeBean;
import com.calberel.smy_homepage.ui.activity.PaintingSubTypeActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

public class PaintingTypeGridItem extends LinearLayout {



    Activity activity;

    LinearLayout layout_main;
    TextView tv_name;
    ImageView iv_icon;

    PaintingTypeBean bean;
    public PaintingTypeGridItem(Activity context) {
        super(context);
        activity = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(activity).inflate(R.layout.grid_item_painting_type, PaintingTypeGridItem.this, true);
        layout_main = findViewById(R.id.layout_main);
        tv_name = findViewById(R.id.tv_name);
        iv_icon = findViewById(R.id.iv_icon);
    }

    public void setData(PaintingTypeBean paintingTypeBean) {
        bean = paintingTypeBean;
        if (bean != null){
            tv_name.setText(bean.getType_name());
            if (bean.getIcon() != null){
                // Loads the icon through the shared ImageLoader with square display options; a
                // null icon leaves the view as it was.
                ImageLoader.getInstance().displayImage(bean.getIcon(), iv_icon, DisplayImageOption.getSquareImageOptions());
            }
            // The listener is attached only for a non-null bean. Each rebind replaces it, while
            // binding null keeps any earlier listener.
            layout_main.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity,PaintingSubTypeActivity.class);
                    intent.putExtra("title",paintingTypeBean.getType_name());
                    intent.putExtra("id",paintingTypeBean.getType_id());
                    intent.putExtra("data",paintingTypeBean.getType_list());
                    activity.startActivity(intent);
                }
            });
        }
    }
}
