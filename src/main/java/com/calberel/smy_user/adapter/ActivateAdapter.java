/*
 * Binds each OrderBean to an item_activate row, taking the cover image and name from the first
 * entry of the order's object info. A tap on the row reads two flags from that same entry and
 * passes them, along with the order type, the order id and the entry id, to
 * OrderManager.openByOrderType using the hosting Activity.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.OrderBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class ActivateAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    private Activity activity;
    public ActivateAdapter(Activity activity) {
        super(R.layout.item_activate);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // Only the first obj_info entry is shown, so each bound order needs at least one entry; 3
        // is the corner radius passed to the loader.
        GlideWrapper.loadRounddedCornersImage(item.getObj_info().get(0).getIntro_pic_id(), (ImageView) helper.getView(R.id.iv_scenic),3);
        helper.setText(R.id.tv_scenic_name,item.getObj_info().get(0).getName());
        helper.setOnClickListener(R.id.lltparent, v -> {


                                // Each flag is read inside its own try, so if one read fails that
                                // flag stays null while the other is still read, and null is
                                // passed on unchanged.
                                String is_museum_online = null;
                                try {
                                    is_museum_online = item.getObj_info().get(0).getIs_museum_online();
                                } catch (Exception e) {
                                }
                                String is_guider_available = null;
                                try {
                                    is_guider_available = item.getObj_info().get(0).getIs_guider_available();
                                } catch (Exception e) {
                                }

                                // The entry id is passed twice, the order id is turned into a
                                // String by concatenation, and -1 and "1" are fixed for every row.
                                OrderManager.openByOrderType(activity,item.getObj_type(), item.getId() + "",item.getObj_info().get(0).getId(),item.getObj_info().get(0).getId(),is_museum_online, is_guider_available,-1,"1");

        });
    }
}
