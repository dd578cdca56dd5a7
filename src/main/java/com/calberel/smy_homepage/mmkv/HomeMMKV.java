/*
 * Keeps one shared instance of a store whose mmap ID is "HomeMMKV", and gives fixed string names
 * for the home page sections it holds. Callers reach the instance only through get().
 */
package com.calberel.smy_homepage.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class HomeMMKV extends BaseMMKV {
    //推荐
    public static final String RecommendDto = "RecommendDto";
    //发现蜂首页
    public static final String HomeFmEntity = "HomeFmEntity";
    //学习
    public static final String HomeSchoolEntity = "HomeSchoolEntity";
    //随身景区
    public static final String HomeVideoEntity = "HomeVideoEntity";
    //讲解
    public static final String HomeNarrationEntity = "HomeNarrationEntity";
    //博物馆
    public static final String HomeMuseumEntity = "HomeMuseumEntity";

    private static final String TAG = "HomeMMKV";

    /**
     * Private so that get() is the only way to obtain an instance.
     */
    private HomeMMKV() {
    }

    @Override
    protected String getMmapID() {
        return "HomeMMKV";
    }

    /**
     * Volatile so that a thread taking the unsynchronized path in get() never sees a reference to
     * a half-built instance.
     */
    private static volatile HomeMMKV sInstance;

    /**
     * 单例模式(线程安全)
     */
    public static HomeMMKV get() {
        if (sInstance == null) {
            synchronized (HomeMMKV.class) {
                // The second check stops two threads that both passed the first check from each
                // creating an instance.
                if (sInstance == null) {
                    sInstance = new HomeMMKV();
                }
            }
        }
        return sInstance;
    }

}
