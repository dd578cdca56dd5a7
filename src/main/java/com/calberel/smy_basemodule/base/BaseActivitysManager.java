/*
 * Holds one weak reference to the activity passed most recently to setCurrentActivity, so this
 * manager does not keep that activity from being garbage collected.
 */
package com.calberel.smy_basemodule.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记录当前显示的 Activity（BaseApplication 在每次 onActivityResumed 时设置）
 */
public class BaseActivitysManager {

    private static volatile BaseActivitysManager instance;

    private WeakReference<Activity> currentActivity;

    private BaseActivitysManager() {
    }

    public static BaseActivitysManager getInstance() {
        if (instance == null) {
            synchronized (BaseActivitysManager.class) {
                if (instance == null) {
                    instance = new BaseActivitysManager();
                }
            }
        }
        return instance;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /**
     * 当前显示的 Activity；还没有或已被回收时为 null
     */
    public Activity getCurrentActivity() {
        // Unlike AppActivityManager, this makes no finishing or destroyed check, so an activity
        // that has finished but not yet been collected is still returned.
        return currentActivity == null ? null : currentActivity.get();
    }
}
