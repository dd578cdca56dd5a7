/*
 * Drives banner auto-rotation. Each CHANGE_BANNER message moves the view to the next page and
 * posts the next tick five seconds later through the handler given to setHandler, so that handler
 * must be set before the first message is sent.
 */
package com.bratetra.basecomponet.common.view.widget.bannerview;

import android.os.Handler;
import android.os.Message;

public class BannerControlHandler  extends Handler {

    public static int CHANGE_BANNER = 101;

    public BannerAdapter bannerAdapter;

    public BannerView bannerView;

    BannerControlHandler handler;

    public BannerControlHandler(BannerAdapter bannerAdapter, BannerView bannerView) {
        this.bannerAdapter = bannerAdapter;
        this.bannerView = bannerView;
    }

    public BannerControlHandler getHandler(){

        return handler;

    }

    public void setHandler(BannerControlHandler handler){

        this.handler = handler;

    }


    @Override
    public void handleMessage(Message msg) {
        if (msg.what == CHANGE_BANNER) {
            int count = bannerAdapter.getCount();
            if (count > 1) {
                int currentItem = bannerView.getCurrentItem();
                // Wraps to the first page: with 3 pages and page 2 showing, (2 + 1) % 3 gives 0.
                // With one page or none, nothing is rescheduled and the chain stops.
                currentItem = (currentItem + 1) % count;
                bannerView.setCurrentItem(currentItem, true);
                handler.sendEmptyMessageDelayed(CHANGE_BANNER, 5000);
            }
        }
    }
}
