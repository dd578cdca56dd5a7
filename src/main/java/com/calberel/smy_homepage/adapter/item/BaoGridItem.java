/*
 * Shows one BaoBean as a grid cell. setData loads the cover image with rounded corners and shows
 * or hides a holiday label together with its overlay view. A tap on the main frame posts a
 * BaoGridItemClickEvent carrying the bound bean on the default EventBus. The bean field is shared
 * between setData and the click listener, so a tap before any setData, or after setData(null),
 * posts nothing.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import org.greenrobot.eventbus.EventBus;

public class BaoGridItem extends LinearLayout {

    private Activity activity;
    private MainImageLoader imageLoader;
    ImageView iv_cover_bao;
    TextView tv_holiday;
    FrameLayout layout_main;
    BaoBean bean;
    View view_cover;

    public BaoGridItem(Activity context) {
        super(context);
        activity = context;
        // The loader is built once per item and is given the hosting activity's class name as its
        // second argument.
        imageLoader = new MainImageLoader(activity,activity.getClass().getName());
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true puts the layout's views under this LinearLayout, so the
        // findViewById calls below search only this item.
        LayoutInflater.from(activity).inflate(R.layout.grid_item_bao, this, true);
        iv_cover_bao = (ImageView) this.findViewById(R.id.iv_cover_bao);
        tv_holiday = (TextView) this.findViewById(R.id.tv_holiday);
        layout_main = (FrameLayout) this.findViewById(R.id.layout_main);
        view_cover = this.findViewById(R.id.view_cover);


        // The listener reads bean when the tap happens, so it posts whatever setData stored last.
        layout_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean != null){
                    BaoGridItemClickEvent event = new BaoGridItemClickEvent();
                    event.setBaoBean(bean);
                    EventBus.getDefault().post(event);
                }
            }
        });
    }

    public void setData(BaoBean bean){
        // The bean is stored even when it is null, and a null bean turns the click into a no-op.
        this.bean = bean;
        if(bean != null){
            String cover_img = bean.getCover_img();
            // With no cover URL, the image view keeps whatever it showed before, for example from
            // an earlier bind.
            if(cover_img != null){
                imageLoader.displaySquareImageViewRound(cover_img,iv_cover_bao,3);
            }
            DateBean dateBean = this.bean.getDate();
            // Without a DateBean, the label and the overlay keep their previous visibility.
            if(dateBean != null){
                String festival = dateBean.getFestival();
                // A null or empty festival hides both the label and the overlay; any other text
                // shows both.
                if(festival != null && !festival.equals("")){
                    tv_holiday.setVisibility(VISIBLE);
                    tv_holiday.setText(festival);
                    view_cover.setVisibility(VISIBLE);
                }else{
                    tv_holiday.setVisibility(GONE);
                    view_cover.setVisibility(GONE);
                }
            }
        }
    }
}
