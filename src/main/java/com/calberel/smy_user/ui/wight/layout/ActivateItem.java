/*
 * A white list row that shows the first scenic entry of an order and opens that order when tapped.
 * `setData` fills the picture and name, then shows either the audio button or the English name,
 * depending on whether `map_pic` is empty. It also stores the `OrderBean` as the tag of `llwrap`,
 * and the click listener reads the order back from that tag. So `setData` must run before a tap
 * can open anything.
 */
package com.calberel.smy_user.ui.wight.layout;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.common.bean.OrderBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

public class ActivateItem extends LinearLayout {
    private Activity activity;
    private AudioPlayButton audioPlayButton;
    private ScenicBean briefScenicBean;
    private ImageView ivScenicPic;

    public LinearLayout llwrap;
    private TextView tvScenicEnName;
    private TextView tvScenicName;

    public ActivateItem(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void init() {
        // Inflating with attachToRoot true makes this `LinearLayout` the parent of the layout's
        // views, so the `findViewById` calls below search those views.
        LayoutInflater.from(this.activity).inflate(R.layout.item_activateold, this, true);
        setBackgroundResource(R.color.white);
        this.llwrap = (LinearLayout) findViewById(R.id.llwrap);
        this.audioPlayButton = (AudioPlayButton) findViewById(R.id.player_item);
        this.ivScenicPic = (ImageView) findViewById(R.id.iv_scenic);
        this.tvScenicName = (TextView) findViewById(R.id.tv_scenic_name);
        this.tvScenicEnName = (TextView) findViewById(R.id.tv_scenic_enname);
        this.llwrap.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The order comes from the tag written by `setData`. It is dereferenced in the
                // open call below outside any try, so the row needs data before it is clickable.
                OrderBean orderBean = (OrderBean) view.getTag();
                XLog.i("ycc", "gaocoiiw==" + new Gson().toJson(orderBean));
                // Each flag stays null if `obj_info` is missing or empty, or if the getter throws,
                // because both exceptions are swallowed.
                String is_museum_online = null;
                try {
                    is_museum_online = orderBean.getObj_info().get(0).getIs_museum_online();
                } catch (Exception e) {
                }
                String is_guider_available = null;
                try {
                    is_guider_available = orderBean.getObj_info().get(0).getIs_guider_available();
                } catch (Exception e2) {
                }
                // The first entry's id is passed in two argument slots, and -1 and "1" are fixed.
                // The order id is turned into a String by concatenating it with "".
                OrderManager.openByOrderType(ActivateItem.this.activity, orderBean.getObj_type(), orderBean.getId() + "", orderBean.getObj_info().get(0).getId(), orderBean.getObj_info().get(0).getId(), is_museum_online, is_guider_available, -1, "1");
            }
        });
    }

    public void setData(OrderBean orderBean) {
        this.llwrap.setTag(orderBean);
        // Only the first obj_info entry is shown.
        this.briefScenicBean = orderBean.getObj_info().get(0);
        ImageLoader.getInstance().displayImage(this.briefScenicBean.getIntro_pic_id(), this.ivScenicPic, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
        this.tvScenicName.setText(this.briefScenicBean.getName());
        // The audio button is reset on every bind before its visibility is chosen below.
        this.audioPlayButton.initPlaying(1, "");
        // A non-null, non-empty `map_pic` selects the audio branch, and the early return skips the
        // English-name branch.
        if (this.briefScenicBean.getMap_pic() != null && !this.briefScenicBean.getMap_pic().equals("")) {
            this.audioPlayButton.setVisibility(View.VISIBLE);
            this.audioPlayButton.setTag(this.briefScenicBean);
            this.tvScenicEnName.setVisibility(View.GONE);
            return;
        }
        this.audioPlayButton.setVisibility(View.GONE);
        this.tvScenicEnName.setVisibility(View.VISIBLE);
        this.tvScenicEnName.setText(this.briefScenicBean.getEn_name());
    }
}
