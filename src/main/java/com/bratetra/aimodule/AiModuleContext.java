/*
 * Holds process-wide static state: the application, the screen's pixel width and height read from
 * its display metrics, and a path for a screenshot bitmap. setContext must run first, since until
 * then CONTEXT is null and both screen sizes stay 0.
 */
package com.bratetra.aimodule;

import android.app.Application;
import android.util.DisplayMetrics;

import com.open.cropb.CropImageContext;
import com.bratetra.basecomponet.common.utils.data.FileUtil;

/**
 * 全局Context。
 */
public class AiModuleContext extends Application {
    public static Application CONTEXT;
    /**
     * 界面宽度
     */
    public static int mScreenWidth = 0;
    /**
     * 界面高度
     */
    public static int mScreenHeight = 0;

    public static void setContext(Application context) {
        AiModuleContext.CONTEXT = context;
        DisplayMetrics mDisplayMetrics = CONTEXT.getApplicationContext().getResources().getDisplayMetrics();
        AiModuleContext.mScreenWidth = mDisplayMetrics.widthPixels;
        AiModuleContext.mScreenHeight = mDisplayMetrics.heightPixels;

        FileUtil.initFolder();
        CropImageContext.setApplication(context);
    }
	public static Application getCONTEXT() {
		return CONTEXT ;
	}

    /**
     *用来保存截屏bitmap的路径
     */
    private static  String bitMapPath;

    /**
     * Returns null until setBitMapPath has been called, because the field has no initial value.
     */
    public static  String getBitMapPath() {
        return bitMapPath;
    }

    public static void setBitMapPath(String bitMapPath) {
        AiModuleContext.bitMapPath = bitMapPath;
    }

}
