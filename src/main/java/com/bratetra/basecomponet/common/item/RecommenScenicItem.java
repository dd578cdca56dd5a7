/*
 * Shows one recommended scenic spot: the constructor inflates the row layout and setData fills the
 * name, an address built from the spot's area list, and the cover image.
 */
package com.bratetra.basecomponet.common.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.AreaBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import java.util.List;

/**
 * 推荐景点列表中的ItemView
 */
public class RecommenScenicItem extends LinearLayout {

    //景点名
    TextView tv_scenic_name;
    //景点的地址
    TextView tv_scenic_address;
    //封面
    ImageView iv_new_scenic;
    private Activity activity;

    public RecommenScenicItem(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_recommend_scenic, this, true);
        tv_scenic_name = (TextView) findViewById(R.id.tv_scenic_name);
        tv_scenic_address = (TextView) findViewById(R.id.tv_scenic_address);
        iv_new_scenic = (ImageView) findViewById(R.id.iv_new_scenic);
    }

    /**
     * The bean must be non-null; its name is set unconditionally.
     */
    public void setData(ScenicBean bean) {
        tv_scenic_name.setText(bean.getName());

        List<AreaBean> areaBeanList = bean.getAreas();
        // An empty or null area list leaves the address view unchanged; with areas [A, B, C] the
        // text becomes "A·B", and with [A] just "A".
        if ((areaBeanList != null) && (areaBeanList.size() != 0)) {
            if (areaBeanList.size() > 1) {
                tv_scenic_address.setText(areaBeanList.get(0).getName() + "·" + areaBeanList.get(1).getName());
            } else {
                tv_scenic_address.setText(areaBeanList.get(0).getName());
            }
        }

        // A new MainImageLoader is built on every bind, tagged with this class name, and then
        // loads the picture URL into the cover.
        MainImageLoader loader = new MainImageLoader(activity, getClass().getName());
        loader.displayImage(bean.getPicUrl(),iv_new_scenic);
    }
}
