/*
 * Shows one painting thumbnail and keeps its selection marker in step with the other items through
 * EventBus. A tap posts a PaintingClickEvent with the bound bean and position. Every registered
 * item, including the one tapped, receives it in onEventMainThread and shows the current marker
 * only when the clicked bean's thumb_img equals its own. Registration happens in the constructor,
 * again on attach if it is missing, and is removed on detach. setData sets the first marker state
 * from isSelect.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.widget.CircleImageView;
import com.bratetra.basecomponet.common.bean.PaintingImgBean;
import com.bratetra.basecomponet.common.eventbean.PaintingClickEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaintingScrollItem extends LinearLayout {
    Activity activity;

    CircleImageView circleImageView;

    ImageView iv_magnifier;

    FrameLayout layout_main;

    PaintingImgBean bean;
    View view_hint_current;
    View view_hint_current_unselect;
    public PaintingScrollItem(Activity context) {
        super(context);
        activity = context;
        // Registering at construction lets an item receive events before it is attached. The
        // isRegistered checks keep EventBus from being asked to register the same object twice.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // After detaching, an item no longer reacts to clicks made on other items.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Holds the index passed to setData, which is sent with the click event.
     */
    int positions;
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_painting_scroll, this, true);
        circleImageView = (CircleImageView) this.findViewById(R.id.iv_painting);
        iv_magnifier = (ImageView) this.findViewById(R.id.iv_magnifier);
        view_hint_current = this.findViewById(R.id.view_hint_current);
        view_hint_current_unselect = this.findViewById(R.id.view_hint_current_unselect);
        layout_main = (FrameLayout) this.findViewById(R.id.layout_main);
      layout_main.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View view) {
              // If setData has not run yet, bean is null and the event carries null, which
              // onEventMainThread in this class ignores.
              PaintingClickEvent event = new PaintingClickEvent();
              event.setBean(bean);
              event.setPosition(positions);
              EventBus.getDefault().post(event);
          }
      });
    }
    public void setData(PaintingImgBean bean , int position) {
        // A null bean leaves the previous bean, position and views unchanged.
        if(bean!=null){
            this.bean = bean;
            positions = position;
            String headerUrl = bean.getThumb_img();
            if (headerUrl != null){

                // The URI is set on the view first, then Glide loads the same URL into it.
                circleImageView.setImageURI(Uri.parse(headerUrl));
                Glide.with(activity).load(headerUrl).into(circleImageView);
            }


            // When selected, the current marker shows and the magnifier and unselect overlay are
            // hidden; when not selected, the reverse.
            if(bean.isSelect()){
                view_hint_current.setVisibility(View.VISIBLE);
                iv_magnifier.setVisibility(GONE);
                view_hint_current_unselect.setVisibility(GONE);
            }else{
                view_hint_current.setVisibility(View.GONE);
                iv_magnifier.setVisibility(VISIBLE);
                view_hint_current_unselect.setVisibility(VISIBLE);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(PaintingClickEvent event) {
        // Items are matched by their thumb_img strings, and TextUtils.equals treats two nulls as
        // equal. Unlike setData, this does not change the unselect overlay.
        if(event != null && event.getBean() != null && bean != null){
            if(TextUtils.equals(event.getBean().getThumb_img(), bean.getThumb_img())){
                view_hint_current.setVisibility(View.VISIBLE);
                iv_magnifier.setVisibility(GONE);
            }else{
                view_hint_current.setVisibility(View.GONE);
                iv_magnifier.setVisibility(VISIBLE);
            }
        }
    }
}
