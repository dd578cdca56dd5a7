/*
 * Shows one sales package as a card with price, name, description and a buy label. Card taps are
 * posted to EventBus as a PackageClickEvent carrying the package.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.eventbean.PackageClickEvent;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

import org.greenrobot.eventbus.EventBus;

public class PackageListItem extends LinearLayout {
    TextView tv_price, tv_name, tv_desc,tv_buy;
    SalesPackage itemBean;
    CardView layout_main;
    Activity activity;
    public PackageListItem(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_package, this, true);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_buy = (TextView) findViewById(R.id.tv_buy);
        layout_main = (CardView) findViewById(R.id.layout_main);
    }

    /**
     * The bean is stored even when null, but views and the click listener are set only for a
     * non-null bean.
     */
    public void setData(SalesPackage bean) {
        itemBean = bean;
        if (bean != null) {
            // The price follows a yuan sign, in whatever text form getPrice gives.
            tv_price.setText("¥"+itemBean.getPrice()+"");
            tv_name.setText(itemBean.getProduct_name());
            tv_desc.setText(itemBean.getDescription());
            // A has_pay of 1 shows 已解锁 in the primary color with no background. Any other value
            // shows 立即购买 in white on a green oval.
            if(itemBean.getHas_pay() == 1){
                tv_buy.setText("已解锁");

                tv_buy.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                tv_buy.setBackgroundResource(0);
            }else {
                tv_buy.setText("立即购买");

                tv_buy.setTextColor(activity.getResources().getColor(R.color.white));
                tv_buy.setBackgroundResource(R.drawable.bg_green_solid_oval_13);
                DisplayUtil.dip2px(activity,5);
            }
            // The listener reads itemBean when tapped, not when set, so the event carries the
            // package from the latest setData call.
            layout_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PackageClickEvent event = new PackageClickEvent();
                    event.setSalesPackage(itemBean);
                    EventBus.getDefault().post(event);
                }
            });
        }
    }
}
