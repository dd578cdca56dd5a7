package com.calberel.smy_basemodule.mmkv;

import com.calberel.smy_basemodule.mydata.MyDataType;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.mmkv.BaseMMKV;

/**
 * Singleton store for per-user votes, favorites, follows and orders, kept in the MyDataMMKV file.
 */
public class MyDataMMKV extends BaseMMKV {

    private static final String TAG = "MyDataMMKV";
    private static volatile MyDataMMKV sInstance;

    /**
     * Each key names the type only; getObject and saveObject put the uid of the user logged in at
     * the time of the call in front of it, so a later login or logout reads and writes that user's
     * entries.
     */
    public static final String fm_vote = MyDataType.fm_vote;
    public static final String fm_favorite = MyDataType.fm_favorite;
    public static final String vod_vote = MyDataType.vod_vote;
    public static final String vod_favorite = MyDataType.vod_favorite;
    public static final String topic_vote = MyDataType.topic_vote;
    public static final String topic_favorite = MyDataType.topic_favorite;
    public static final String course_follow = MyDataType.course_follow;
    public static final String scenic_favorite = MyDataType.scenic_favorite;
    public static final String show_favorite = MyDataType.show_favorite;
    /**
     * Unlike the other keys, this one gets no uid prefix, so every user on the device shares it.
     */
    public static final String scenic_order = MyDataType.scenic_order;
    public static final String guider_follow = MyDataType.guider_follow;

    @Override
    protected String getMmapID() {
        return TAG;
    }

    private MyDataMMKV() {
    }

    @Override
    public Object getObject(String key) {
        return super.getObject(scenic_order.equals(key) ? key : SharedPreference.getUserInfo().getUid() + key);
    }

    @Override
    public void saveObject(String key, Object object) {
        super.saveObject(scenic_order.equals(key) ? key : SharedPreference.getUserInfo().getUid() + key, object);
    }

    public static MyDataMMKV get() {
        if (sInstance == null) {
            synchronized (MyDataMMKV.class) {
                if (sInstance == null) {
                    sInstance = new MyDataMMKV();
                }
            }
        }
        return sInstance;
    }

}
