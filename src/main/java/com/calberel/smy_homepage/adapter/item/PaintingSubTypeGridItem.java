/*
 * Renders one tile in a three-column grid of painting subtypes. The constructor inflates the
 * layout. setData sizes the picture as a square and binds the name, the photo count and a
 * rounded-corner image.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.PaintingSubTypeBean;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class PaintingSubTypeGridItem extends LinearLayout {

    Activity activity;
    private MainImageLoader imageLoader;

    LinearLayout layout_main;
    TextView tv_num;
    TextView tv_name;
    ImageView iv_pic;

    PaintingSubTypeBean bean;

    String type_id;
    public PaintingSubTypeGridItem(Activity context,String type_id) {
        super(context);
        activity = context;
        imageLoader = new MainImageLoader(activity, activity.getClass().getName());
        this.type_id = type_id;
        initView();
    }

    private void initView() {
        LayoutInflater.from(activity).inflate(R.layout.grid_item_painting_subtype, PaintingSubTypeGridItem.this, true);
        layout_main = findViewById(R.id.layout_main);
        tv_num = findViewById(R.id.tv_num);
        tv_name = findViewById(R.id.tv_name);
        iv_pic = findViewById(R.id.iv_pic);
    }

    public void setData(PaintingSubTypeBean paintingSubTypeBean) {
        // The square size is applied before the null check, so even a null bean gets a sized
        // picture.
        ViewGroup.LayoutParams layoutParams = iv_pic.getLayoutParams();
        // The side is the screen width minus four 10dp gaps, divided by three; for example, 1080px
        // at density 3 gives (1080-120)/3 = 320.
        int sizi = (int)(BaseApplication.width-MyUtils.dp2px(activity,10)*4.0F)/3;
        layoutParams.height = sizi;
        layoutParams.width = sizi;
        iv_pic.setLayoutParams(layoutParams);
        bean = paintingSubTypeBean;
        if (bean != null){
            tv_name.setText(bean.getName());
            // With no count, the count text is left unchanged rather than cleared.
            if (bean.getNum() != null){
                tv_num.setText(bean.getNum() + "张");
            }
            iv_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (bean.getPic() != null){
                GlideWrapper.loadRounddedCornersImage(bean.getPic(), iv_pic,3);
            }
        }
    }
}
