/*
 * Registers Activity lifecycle callbacks once, so that MainHandlerManager targets the activity in
 * front. Only activities that implement IMainHandlerProcess take part. On resume, a new
 * MainHandler wrapping the activity is registered and business messages are opened; on pause,
 * MainHandlerManager.onDestroy is called. The other callbacks do nothing.
 */
package com.calberel.uiframework;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calberel.uiframework.base.remote.IMainHandlerProcess;

/**
 * UI框架初始化：前台Activity实现了IMainHandlerProcess时，为它注册MainHandler，
 * 这样MainHandlerManager发出的加载状态、toast、标题等消息都交给当前页面处理。
 */
public class UIFrameworkManager {

    private static Application sApplication;

    public static void init(Application application) {
        // Later init calls are ignored, so the callbacks are registered only once.
        if (sApplication != null) {
            return;
        }
        sApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof IMainHandlerProcess) {
                    MainHandlerManager.RegistMainHandler(new MainHandler((IMainHandlerProcess) activity));
                    MainHandlerManager.openBussinessReady();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (activity instanceof IMainHandlerProcess) {
                    // Android pauses the old activity before it resumes the next one, so this
                    // teardown runs before the next page registers its own handler.
                    MainHandlerManager.onDestroy();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
