/*
 * Routes each click to onDoubleClick if it comes under 500 ms after the previous click, and
 * otherwise to onOneClick.
 */
package com.calberel.smy_basemodule.utils;

import android.view.View;

/**
 * 区分单击与双击
 */
public abstract class DoubleClickListener implements View.OnClickListener {

    private static final long DOUBLE_TIME = 500;
    /**
     * Static, so all instances share it: clicks on two different views 300 ms apart also count as
     * a double click.
     */
    private static long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < DOUBLE_TIME) {
            onDoubleClick(v);
        } else {
            onOneClick(v);
        }
        lastClickTime = currentTimeMillis;
    }

    public abstract void onOneClick(View v);

    public abstract void onDoubleClick(View v);
}
