/*
 * Reuses one Toast for all messages, so a new message replaces the text of the current toast
 * instead of stacking another.
 */
package com.calberel.smy_basemodule.utils;

import android.widget.Toast;

import com.calberel.smy_basemodule.base.BaseApplication;

/**
 * toast的样式比较高，所有统一使用一个，
 * 尤其是在一个界面中不能同时出现两个toast的时候，使用这个更好
 */
public class ToastUtil {

    private static Toast mToast = null;

    public static void showLongToast(String msg) {
        if (mToast == null) {
            // Created against the application context once; later calls only change the text, so
            // the duration stays LENGTH_LONG.
            mToast = Toast.makeText(BaseApplication.app, msg, Toast.LENGTH_LONG);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }
    public static void showLongToast(int m) {
        // Failures such as an unknown string resource id are caught and printed rather than
        // thrown.
        try {
            if (mToast == null) {
                mToast = Toast.makeText(BaseApplication.app,
                        BaseApplication.app.getResources().getString(m), Toast.LENGTH_LONG);
            } else {
                mToast.setText(BaseApplication.app.getResources().getString(m));
            }
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
