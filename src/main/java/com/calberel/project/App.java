package com.calberel.project;

import com.bratetra.aimodule.AiModuleContext;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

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
        BaseApplicationOld.startup_timestamp = System.currentTimeMillis();
        Commons.init();
        BaseComponetContext.setApplication(this);
        AiModuleContext.setContext(this);
        // 各模块用 Universal Image Loader 显示图片，用之前须先初始化
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        super.onCreate();
    }
}
