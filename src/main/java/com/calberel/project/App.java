/*
 * Before the base application's setup runs, this sets the shared static configuration, gives the
 * application context to other modules and starts the image loader. After that it subscribes to
 * EventBus so other modules can ask for pages to be opened. onActivityEvent takes the foreground
 * activity from BaseActivitysManager. It then maps the event's page name to a router path, a
 * static open helper or an explicit Intent, and passes the event's params in the order each target
 * expects.
 */
package com.calberel.project;

import android.app.Activity;
import android.content.Intent;

import com.bratetra.aimodule.AiModuleContext;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.narration.ui.activity.FloorDetailActivity;
import com.bratetra.narration.ui.activity.RecognizeActivity2;
import com.bratetra.narration.ui.activity.RecognizeActivity3;
import com.calberel.smy_basemodule.base.BaseActivitysManager;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用入口（清单里的 android:name）。各模块在启动时读取的设置只有 app 模块知道：
 * 马甲号、项目类型和包名来自本模块的 BuildConfig，basecomponet 和 aimodule 的上下文也在这里交给它们。
 * 这些都要在 BaseApplication.onCreate 之前设好，因为它会读取 Commons 的微信 id 并初始化网络请求。
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        // 两处都有同名静态字段，各模块两处都读
        BaseApplication.APP_TYPE = BuildConfig.APP_TYPE;
        BaseApplication.APP_VEST = BuildConfig.APP_VEST;
        BaseApplicationOld.APP_TYPE = BuildConfig.APP_TYPE;
        BaseApplicationOld.APP_VEST = BuildConfig.APP_VEST;
        BaseApplicationOld.PACKAGENAME = BuildConfig.APPLICATION_ID;
        // Start time is recorded as wall-clock milliseconds, before any of the module setup below
        // runs.
        BaseApplicationOld.startup_timestamp = System.currentTimeMillis();
        Commons.init();
        BaseComponetContext.setApplication(this);
        AiModuleContext.setContext(this);
        // 各模块用 Universal Image Loader 显示图片，用之前须先初始化
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        super.onCreate();
        // App registers itself on the default bus, where onActivityEvent is found through its
        // @Subscribe annotation; it runs on the main thread.
        EventBus.getDefault().register(this);
    }

    /**
     * 碎片or窗口跳转事件：从当前显示的 Activity 打开事件里名字对应的页面，参数按发送方的设置传入。
     * 旧名字打开现在担任同一角色的页面（登录、博物馆、景区首页、网页）；没有页面的名字
     * （CommentDetailActivity）不打开。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityEvent(ActivityEvent event) {
        // Events are dropped while no activity has been set yet or its weak reference has been
        // cleared.
        Activity activity = BaseActivitysManager.getInstance().getCurrentActivity();
        // Only the open action is handled; a null action counts as not open, because equals is
        // called on the literal.
        if (!"open".equals(event.getAction()) || activity == null) {
            return;
        }
        // Names are matched exactly, and Web2Activity shares the WebActivity case.
        switch (event.getActivity()) {
            case "LoginActivity":
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                break;
            case "WebActivity":
            case "Web2Activity":
                // param1 goes in as the page title and param2 as the URL.
                WebActivity.open(activity, event.getParam1(), event.getParam2(), WebActivity.OPENTYPE_NORMAL);
                break;
            case "MuseumActivity":
                // For the router pages below, param1 carries the id extra.
                AppRouter.getInstance().build("/narration/path/MuseumDetailActivity").withString("id", event.getParam1()).navigation(activity);
                break;
            case "ScenicIntroActivity":
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity").withString("id", event.getParam1()).navigation(activity);
                break;
            case "ScenicDetailActivity":
                AppRouter.getInstance().build("/narration/path/ScenicDetailActivity").withString("id", event.getParam1()).navigation(activity);
                break;
            case "FloorDetailActivity":
                Intent intent = new Intent(activity, FloorDetailActivity.class);
                intent.putExtra("id", event.getParam1());
                // param2 must be a decimal integer string; otherwise Integer.parseInt throws
                // NumberFormatException on the main thread.
                intent.putExtra("buildingId", Integer.parseInt(event.getParam2()));
                intent.putExtra("isFloor", event.getParam7());
                activity.startActivity(intent);
                break;
            case "RecognizeActivity2":
                // param1 to param4 are passed in order, and param5 is parsed to an int like
                // buildingId above.
                RecognizeActivity2.open(activity, event.getParam1(), event.getParam2(), event.getParam3(), event.getParam4(), Integer.parseInt(event.getParam5()));
                break;
            case "RecognizeActivity3":
                // Same arguments as RecognizeActivity2, with param6 added at the end.
                RecognizeActivity3.open(activity, event.getParam1(), event.getParam2(), event.getParam3(), event.getParam4(), Integer.parseInt(event.getParam5()), event.getParam6());
                break;
        }
    }
}
