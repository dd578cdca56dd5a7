/*
 * Gives the app one shared store with the ID MainMMKV, reached through get(), plus typed getters
 * and setters for its flags and strings. The VIP getter also checks the login state, so a stored
 * VIP flag counts only while a user is logged in.
 */
package com.bratetra.basecomponet.mmkv;

import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class MainMMKV extends BaseMMKV {

    private static final String TAG = "MainMMKV";
    private MainMMKV() {
    }

    private static volatile MainMMKV sInstance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock make
     * sure only one instance is built, even when threads race on first use.
     */
    public static MainMMKV get() {
        if (sInstance == null) {
            synchronized (MainMMKV.class) {
                if (sInstance == null) {
                    sInstance = new MainMMKV();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected String getMmapID() {
        return "MainMMKV";
    }

    public static final String ShowVIPDialog = "ShowVIPDialog";
    public static final String ISVIP = "ISVIP";
    public static final String homeData = "homeData";
    public static final String isFist = "isFist";
    public static final String activity_status = "activity_status";
    public static final String HomeResponseBean = "HomeResponseBean";
    public static final String CourseHomeResponse = "CourseHomeResponse";
    public static final String FmMainResponse = "FmMainResponse";
    public static final String ImpressionResponse = "ImpressionResponse";

    public static final String is_show_vip_ad = "is_show_vip_ad";



    public void sethomeData(String time) {
        mmkv.encode(homeData, time);
    }

    public String gethomeData() {
        return mmkv.decodeString(homeData, "");
    }
    public void setactivity_status(String sta) {
        mmkv.encode(activity_status, sta);
    }


    public String getactivity_status() {
        return mmkv.decodeString(activity_status, "0");
    }


    public void setisFist(boolean sta) {
        mmkv.encode(isFist, sta);
    }


    public boolean getisFist() {
        return mmkv.decodeBool(isFist);
    }


    public String getIs_show_vip_ad() {
        return mmkv.decodeString(is_show_vip_ad, "0");
    }
    public void setIs_show_vip_ad(String str) {
        mmkv.encode(is_show_vip_ad, str);
    }

    /**
     * Each int gets its own key, so setShowVIPDialog(3) writes true under "ShowVIPDialog3". Only
     * true is ever written, and the getter gives MMKV's default of false for an int that was never
     * set.
     */
    public void setShowVIPDialog(int sta) {
        mmkv.encode(ShowVIPDialog + sta, true);
    }

    public boolean getShowVIPDialog(int sta) {
        return mmkv.decodeBool(ShowVIPDialog + sta);
    }

    public void setISVIP(boolean sta) {
        mmkv.encode(ISVIP, sta);
    }

    public boolean getISVIP() {
        // When no user is logged in, this returns false without reading the stored flag. The flag
        // itself is left unchanged in the store.
        if (SmuserManager.isLogin()) {
            return mmkv.decodeBool(ISVIP);
        } else {
            return false;
        }
    }
}
