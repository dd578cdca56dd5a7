/*
 * Wraps the ARouter navigation library behind one shared object: init must run once with the
 * Application before any build or inject call, after which build turns a path or Uri into a
 * Postcard to navigate with.
 */
package com.calberel.smy_comlibrary.arouter;

import android.app.Application;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.smy_comlibrary.utils.AppUtils;

public class AppRouter {

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * object.
     */
    private static volatile AppRouter instance = null;

    public static AppRouter getInstance(){
        if (instance == null) {
            synchronized (AppRouter.class) {
                if (instance == null) {
                    instance = new AppRouter();
                }
            }
        }
        return instance;
    };

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * Static flag read by the login interceptor; while it is false, routes that need an account
     * are blocked.
     */
    public static boolean isLogin = false;

    /**
     * 初始化init
     *
     * @param application
     */
    public static void init(Application application) {
        if (AppUtils.isAppDebug()) {// 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();// 打印日志
            ARouter.openDebug();// 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
        }
        ARouter.init(application); // 尽可能早，推荐在Application中初始化
    }

    /**
     * @param url 路由地址
     */
    public Postcard build(Uri url) {
        return ARouter.getInstance().build(url);
    }

    public void inject(Object thiz) {
        ARouter.getInstance().inject(thiz);
    }


}
