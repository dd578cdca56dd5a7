/*
 * Shows a compact scenic-spot card: setData stores an ActivateScenicBean and fills cover, name and
 * address, and the click listener set up in initView reads that stored bean to open a screen.
 * Navigation is not direct; the click posts an ActivityEvent on the default EventBus naming the
 * target screen and passing the spot id, so some subscriber must handle "open" events for anything
 * to happen. setData has to run before the first click because the listener dereferences the
 * stored bean.
 */
package com.bratetra.basecomponet.common.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.ActivateScenicBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import org.greenrobot.eventbus.EventBus;

/**
 * 横着行的ItemView
 */
public class ScenicItemSmall extends LinearLayout {

    //景点封面
    private ImageView iv_new_scenic2;
    //景点名字
    private TextView tv_new_scenic_name2;
    //显示景点的地址
    private TextView tv_new_scenic_address2;
    //main view
    private LinearLayout main_layout;

    //数据
    private ActivateScenicBean briefScenicBean;

    /**
     * Used as the inflation context for this card's layout.
     */
    private Activity activity;

    public ScenicItemSmall(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private void initView() {
        LayoutInflater.from(activity).inflate(R.layout.item_scenic_small, this, true);
        iv_new_scenic2 = (ImageView) findViewById(R.id.iv_new_scenic2);
        tv_new_scenic_name2 = (TextView) findViewById(R.id.tv_new_scenic_name2);
        tv_new_scenic_address2 = (TextView) findViewById(R.id.tv_new_scenic_address2);
        main_layout = (LinearLayout) findViewById(R.id.main_layout);
        // The listener captures the field, not a value, so it always acts on the most recently
        // bound bean.
        main_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an is_museum_online value of exactly "1" opens MuseumActivity; null or any
                // other value opens ScenicIntroActivity.
                if (briefScenicBean.getIs_museum_online() != null && briefScenicBean.getIs_museum_online().equals("1")) {
                    ActivityEvent activityEvent = new ActivityEvent("open", "MuseumActivity");
                    // Appending "" turns the id into its string form for the event parameter.
                    activityEvent.setParam1(briefScenicBean.getId() + "");
                    EventBus.getDefault().post(activityEvent);
                } else {
                    ActivityEvent activityEvent = new ActivityEvent("open", "ScenicIntroActivity");
                    activityEvent.setParam1(briefScenicBean.getId() + "");
                    EventBus.getDefault().post(activityEvent);
                }

            }
        });

    }

    /**
     * The bean must be non-null and have a non-null name, since the name length is read without a
     * check.
     */
    public void setData(ActivateScenicBean briefScenicBean) {
        this.briefScenicBean = briefScenicBean;

        //封面
        ImageLoader.getInstance().displayImage(briefScenicBean.getIntro_pic_id(), iv_new_scenic2, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
        //名字
        String name = briefScenicBean.getName();
        int nameLen = briefScenicBean.getName().length();
        int len = nameLen + (0 / 2);
        if (len >= 18) {
            name = briefScenicBean.getName();
            if (nameLen < 18) {
                if (!briefScenicBean.getName().endsWith("）")) {
                    name = name + " ";
                }
            }
        }
        // Name text, possibly with a trailing space appended by the length check above.
        tv_new_scenic_name2.setText(name);

        //地址
        if (briefScenicBean.getAreas() != null && briefScenicBean.getAreas().size() > 0) {
            // Same address rule as the recommended list: areas [A, B, C] give "A·B", [A] gives
            // "A", and no areas leave the view unchanged.
            if (briefScenicBean.getAreas().size() > 1) {
                tv_new_scenic_address2.setText(briefScenicBean.getAreas().get(0).getName() + "·" + briefScenicBean.getAreas().get(1).getName());
            } else {
                tv_new_scenic_address2.setText(briefScenicBean.getAreas().get(0).getName());
            }
        }

    }
}
