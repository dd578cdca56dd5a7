/*
 * Keeps one process-wide list of weak references to activities and returns the live ones on
 * request. pushOneActivity appends to the list. getActivities walks it, removes entries whose
 * activity is collected, finishing or destroyed, and returns the rest in push order as a new list.
 * Both methods lock the same instance, so pruning and pushing cannot interleave.
 */
package com.calberel.smy_basemodule.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity 堆栈：每个 BaseActivityEx 在 onCreate 时压入。只保存弱引用，已销毁的 Activity 在读取时被移除
 */
public class AppActivityManager {

    private static volatile AppActivityManager instance;

    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();

    private AppActivityManager() {
    }

    /**
     * Double-checked locking; volatile makes sure other threads see a fully built instance.
     */
    public static AppActivityManager getInstance() {
        if (instance == null) {
            synchronized (AppActivityManager.class) {
                if (instance == null) {
                    instance = new AppActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * 将当前Activity加入到堆栈
     */
    public synchronized void pushOneActivity(Activity activity) {
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * 堆栈中仍存活的 Activity，先压入的在前
     */
    public synchronized List<Activity> getActivities() {
        List<Activity> alive = new ArrayList<>();
        Iterator<WeakReference<Activity>> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                it.remove();
            } else {
                alive.add(activity);
            }
        }
        return alive;
    }
}
