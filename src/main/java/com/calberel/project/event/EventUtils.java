package com.calberel.project.event;

import android.content.Context;
import android.net.Uri;

import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.BaseComponetContext;

/**
 * 推送通知的跳转：用户点开通知时按通知里的链接打开页面。http(s) 链接用网页打开，
 * 其余按路由（例如 /narration/path/ScenicHomeActivity2?id=1）交给 ARouter。主页面销毁时 destroy 释放。
 */
public class EventUtils {

    private static EventUtils instance;

    private EventUtils() {
    }

    public static synchronized EventUtils getInstance() {
        if (instance == null) {
            instance = new EventUtils();
        }
        return instance;
    }

    public void jumpSmy(String title, Uri uri) {
        if (uri == null) {
            return;
        }
        Context context = BaseComponetContext.getApplication();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            WebActivity.open(context, title, uri.toString(), WebActivity.OPENTYPE_NORMAL);
        } else {
            AppRouter.getInstance().build(uri).navigation(context);
        }
    }

    public void destroy() {
        synchronized (EventUtils.class) {
            instance = null;
        }
    }
}
