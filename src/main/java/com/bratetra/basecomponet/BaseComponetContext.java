/*
 * Holds the process-wide Application and the screen size in pixels, all filled in by
 * setApplication so other code can read them statically.
 */
package com.bratetra.basecomponet;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * @description: 基础组件上下文
 */
public class BaseComponetContext {
    private static Application application;
    public static int mScreenWidth = 0;
    public static int mScreenHeight = 0;

    public static Context getApplication(){
        return application;
    }

    /**
     * Call before getApplication or the screen fields are read; until then getApplication returns
     * null and both sizes stay 0.
     */
    public static void setApplication(Application application){
        BaseComponetContext.application = application;
        Context context = application.getApplicationContext();
        DisplayMetrics mDisplayMetrics = context.getResources().getDisplayMetrics();
        mScreenWidth = mDisplayMetrics.widthPixels;
        mScreenHeight = mDisplayMetrics.heightPixels;
    }


}
