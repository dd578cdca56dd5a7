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
     * Each key is the uid followed by the type. These keys are built once, when the class first
     * loads, from the uid at that moment. A later login or logout does not change them.
     */
    public static final String fm_vote = SharedPreference.getUserInfo().getUid()+ MyDataType.fm_vote;
    public static final String fm_favorite = SharedPreference.getUserInfo().getUid()+ MyDataType.fm_favorite;
    public static final String vod_vote = SharedPreference.getUserInfo().getUid()+ MyDataType.vod_vote;
    public static final String vod_favorite = SharedPreference.getUserInfo().getUid()+ MyDataType.vod_favorite;
    public static final String topic_vote = SharedPreference.getUserInfo().getUid()+ MyDataType.topic_vote;
    public static final String topic_favorite = SharedPreference.getUserInfo().getUid()+ MyDataType.topic_favorite;
    public static final String course_follow = SharedPreference.getUserInfo().getUid()+ MyDataType.course_follow;
    public static final String scenic_favorite = SharedPreference.getUserInfo().getUid()+ MyDataType.scenic_favorite;
    public static final String show_favorite = SharedPreference.getUserInfo().getUid()+ MyDataType.show_favorite;
    /**
     * Unlike the other keys, this one has no uid prefix, so every user on the device shares it.
     */
    public static final String scenic_order = MyDataType.scenic_order;
    public static final String guider_follow = SharedPreference.getUserInfo().getUid()+ MyDataType.guider_follow;

    @Override
    protected String getMmapID() {
        return TAG;
    }

    private MyDataMMKV() {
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
