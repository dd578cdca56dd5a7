/*
 * Reads and writes small app settings through Android SharedPreferences, with one static getter
 * and setter per value. The values are spread over several preference files. "userInformation"
 * holds the start count, the per-scenic continuous-play flags and the download red dot.
 * "appInformation" holds the guide flags, the stored version code and the plant and AI red dots.
 * The pay phone and spot-play values each get a file named after their own key. A getter only sees
 * what its setter wrote when both use the same file name and key, so any new pair must reuse the
 * same constants.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bratetra.basecomponet.common.base.AppUtil;

/**
 * 1、使用Context类来获取SharePreference，有两种方法，如下：
 * getSharedPreference(String name , int mode)：用于获取具有指定名字的SharePreference；
 * getPreference(int mode)：用于获取当前活动的默认的SharePreference；
 * [2]两个模式
 * MODE_PRIVATE：为默认的操作模式，代表该配置文件只能被当前应用使用，其它应用无法访问；
 * MODE_WORLD_READABLE：表示其他应用也只读，不能写；
 * MODE_WORLD_WRITEABLE：表示其他应用对该文件具有可写权限
 */
public class SPUtil {
    /**
     * Names of preference files and of keys; one string can serve as both, as APP_WXPAY_PHONE and
     * APP_INFOR_SPOT_PLAY do.
     */
    public static final String USER_INFORMATION = "userInformation";
    public static final String USER_PREFERENCE_AUDIO_VOICE = "voice";
    public static final String USER_INFORMATION_START_COUNT = "startCount";
    public static final String APP_INFORMATION = "appInformation";
    public static final String APP_INFOR_MAIN_GUIDE = "mainGuide";
    public static final String APP_INFOR_SCENIC_DETEAL_GUIDE = "scenicDetailGuide";
    public static final String APP_INFOR_CONTINUOUSLY_PLAY = "continuouslyPlay";
    public static final String APP_INFOR_SPOT_PLAY = "spotPlay";
    public static final String APP_INFOR_PLAY_NAV_GUIDE = "playNaviGuide";
    public static final String APP_INFOR_FLOAT_BUTTON_GUIDE = "floatBtnGuide";
    public static final String APP_INFOR_VERSION_CODE = "versionCode";
    public static final String APP_ACTIVITY_TITLE = "lastActivityTitle";
    public static final String APP_WXPAY_PHONE = "wxPayPhone";
    public static final String APP_LAST_PLAYED_AUDIO = "lastPlayedAudio";
    //有新品上架时，底部tab中的红点
    public static final String APP_PLANT_REDDOT = "plantRedDot";
    public static final String APP_AI_REDDOT = "aiRedDot";
    public static final String APP_DOWNLOAD_REDDOT = "downloadRedDot";
    /**
     * 保存微信支付手机号
     */
    public static boolean saveWXPayPhone (Context context, String phone) {
        // The file and the key share one name here.
        SharedPreferences sp = context.getSharedPreferences(APP_WXPAY_PHONE, context.MODE_APPEND);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(APP_WXPAY_PHONE, phone);
        // commit writes to disk before returning and returns false if the write failed, which is
        // the boolean this and most other setters pass back.
        return editor.commit();
    }

    /**
     * 获取微信支付手机号
     */

    public static String getWXPayPhone (Context context) {
        SharedPreferences sp = context.getSharedPreferences(APP_WXPAY_PHONE, context.MODE_PRIVATE);
        // Returns the empty string until a phone number has been saved.
        return sp.getString(APP_WXPAY_PHONE, "");
    }

    /***
     * 为了获取用户偏好而设计的SP
     */

    /**
     * 存取用户进入APP的次数
     */
    public static boolean saveUserInformationStartCount (Context context, int count) {
        SharedPreferences userPreferenceSP = context.getSharedPreferences(USER_INFORMATION, context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        // Stores the given count as it is; this method does no incrementing itself.
        editor.putInt(USER_INFORMATION_START_COUNT, count);
        return editor.commit();
    }

    public static int getUserInformationStartCount (Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFORMATION, context.MODE_PRIVATE);
        // Returns 0 until a count has been saved.
        return sp.getInt(USER_INFORMATION_START_COUNT, 0);
    }

    /**
     * 存取景点是否自动播放
     */
    public static boolean saveSpotPlay (Context context, Boolean isSpotPlay) {
        // Uses its own "spotPlay" file, separate from appInformation and userInformation.
        SharedPreferences userPreferenceSP = context.getSharedPreferences(APP_INFOR_SPOT_PLAY, context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        // isSpotPlay is a boxed Boolean, so passing null throws a NullPointerException when it is
        // unboxed for putBoolean.
        editor.putBoolean(APP_INFOR_SPOT_PLAY, isSpotPlay);
        return editor.commit();
    }

    /**
     * 获取景点是否自动播放
     */
    public static boolean getSpotPlay (Context context) {
        SharedPreferences sp = context.getSharedPreferences(APP_INFOR_SPOT_PLAY, context.MODE_PRIVATE);
        // Returns false until a value has been saved.
        return sp.getBoolean(APP_INFOR_SPOT_PLAY, false);
    }

    /**
     * 首页引导页是否显示
     *
     * @param context
     * @return
     */
    public static boolean getAppInformationMain (Context context) {
        SharedPreferences sp = context.getSharedPreferences(APP_INFORMATION, context.MODE_PRIVATE);
        // Each guide flag lives in the shared appInformation file under its own key and reads
        // false until it is saved.
        return sp.getBoolean(APP_INFOR_MAIN_GUIDE, false);
    }
    /**
     * 存取引导页面首页引导页是否显示
     *
     * @param context
     * @param isMainGide
     * @return
     */
    public static boolean saveAppInformationMain (Context context, boolean isMainGide) {
        SharedPreferences userPreferenceSP = context.getSharedPreferences(APP_INFORMATION, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        // Writes the same key that getAppInformationMain reads.
        editor.putBoolean(APP_INFOR_MAIN_GUIDE, isMainGide);
        return editor.commit();
    }

    /**
     * 景点详情引导页是否显示
     *
     * @param context
     * @return
     */
    public static boolean getAppInformationScenicDeteal (Context context) {
        SharedPreferences sp = context.getSharedPreferences(APP_INFORMATION, context.MODE_PRIVATE);
        // Returns false until saveAppInformationScenicDeteal stores a value.
        return sp.getBoolean(APP_INFOR_SCENIC_DETEAL_GUIDE, false);
    }
    /**
     * 存取景点详情引导页是否显示
     *
     * @param context
     * @param isMainGide
     * @return
     */
    public static boolean saveAppInformationScenicDeteal (Context context, boolean isMainGide) {
        SharedPreferences userPreferenceSP = context.getSharedPreferences(APP_INFORMATION, context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_INFOR_SCENIC_DETEAL_GUIDE, isMainGide);
        return editor.commit();
    }

    /**点语音导航引导是否显示
     * @param context
     * @return
     */
    public static boolean getAppInformationPlayNavGuide (Context context) {
        SharedPreferences sp = context.getSharedPreferences(APP_INFORMATION, context.MODE_PRIVATE);
        // Returns false until saveAppInformationPlayNav stores a value; the getter and setter
        // names differ but share one key.
        return sp.getBoolean(APP_INFOR_PLAY_NAV_GUIDE, false);
    }

    /**
     * 存取点语音导航引导
     *
     * @param context
     * @param isPlayNav
     * @return
     */
    public static boolean saveAppInformationPlayNav (Context context, boolean isPlayNav) {
        SharedPreferences userPreferenceSP = context.getSharedPreferences(APP_INFORMATION, context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_INFOR_PLAY_NAV_GUIDE, isPlayNav);
        return editor.commit();
    }

    /*点浮动按钮引导是否显示
     * @param context
     * @return
     */
    public static boolean getAppInformationFloatBtn (Context context) {
        SharedPreferences sp = context.getSharedPreferences(APP_INFORMATION, context.MODE_PRIVATE);
        // Returns false until saveAppInformationFloatBtn stores a value.
        return sp.getBoolean(APP_INFOR_FLOAT_BUTTON_GUIDE, false);
    }

    /**
     * 存取浮动按钮引导
     *
     * @param context
     * @param isPlayNav
     * @return
     */
    public static boolean saveAppInformationFloatBtn (Context context, boolean isPlayNav) {
        SharedPreferences userPreferenceSP = context.getSharedPreferences(APP_INFORMATION, context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_INFOR_FLOAT_BUTTON_GUIDE, isPlayNav);
        return editor.commit();
    }

    //获取保存的版本号

    public static int getAppInformationVersionCode (Context context) {
        SharedPreferences sp = context.getSharedPreferences(APP_INFORMATION, context.MODE_PRIVATE);
        // Returns 0 until saveAppInformationVersionCode has run, so 0 means no code has been
        // stored yet.
        return sp.getInt(APP_INFOR_VERSION_CODE, 0);
    }

    /**
     * 存取版本号
     *
     * @param context
     * @return
     */
    public static boolean saveAppInformationVersionCode (Context context) {
        SharedPreferences userPreferenceSP = context.getSharedPreferences(APP_INFORMATION, context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        // Stores whatever AppUtil.getVersionCode returns, not a number from the caller.
        editor.putInt(APP_INFOR_VERSION_CODE, AppUtil.getVersionCode());
        return editor.commit();
    }

    /**
     * 获取是否继续播放
     *
     * @param context
     * @param scenicId
     * @return
     */
    public static boolean getContinuouslyPlay(Context context, int scenicId) {
        // Reads the userInformation file, the same file saveContinuouslyPlay writes.
        SharedPreferences userPreferenceSP = context.getSharedPreferences(
                USER_INFORMATION, context.MODE_APPEND);
        // The key is the prefix followed by the id, so scenicId 42 reads "continuouslyPlay42" and
        // each scenic keeps its own flag; an id with no stored flag gives false.
        return userPreferenceSP.getBoolean(APP_INFOR_CONTINUOUSLY_PLAY + scenicId, false);
    }

    /**
     * 存取是否继续播放
     */

    public static boolean saveContinuouslyPlay(Context context, boolean isContinuousPlay, int scenicId) {
        SharedPreferences userPreferenceSP = context.getSharedPreferences(USER_INFORMATION, context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        // Must build the key exactly as getContinuouslyPlay does, or the flag would never be read
        // back.
        editor.putBoolean(APP_INFOR_CONTINUOUSLY_PLAY + scenicId, isContinuousPlay);
        return editor.commit();
    }

    /**
     * 获取是否展示下载的小红点
     */
    public static boolean getShowDownloadRedDot (Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFORMATION, context.MODE_PRIVATE);
        // Returns false until saveShowDownloadRedDot stores a value.
        return sp.getBoolean(APP_DOWNLOAD_REDDOT, false);
    }

    /**
     *保存是否展示下载的小红点
     */
    public static void saveShowDownloadRedDot (Context context, boolean isShow) {
        SharedPreferences userPreferenceSP = context.getSharedPreferences(USER_INFORMATION, context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_DOWNLOAD_REDDOT, isShow);
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following getShowDownloadRedDot already sees the change, but this setter cannot report
        // whether the write succeeded.
        editor.apply();
    }

    /**
     * 获取是否展示下载新品上架小红点
     */
    public static boolean getShowPlantRedDot (Context context) {
        SharedPreferences sp = context.getSharedPreferences(APP_INFORMATION, context.MODE_PRIVATE);
        // Defaults to true, so the dot shows until false is saved through savePlantRedDot.
        return sp.getBoolean(APP_PLANT_REDDOT, true);
    }

    /**
     *保存新品上架小红点
     */
    public static boolean savePlantRedDot (Context context, boolean isShow) {
        SharedPreferences userPreferenceSP = context.getSharedPreferences(APP_INFORMATION, context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_PLANT_REDDOT, isShow);
        return editor.commit();
    }

    /**
     * 获取是否展示AI导览的小红点
     */
    public static boolean getShowAIRedDot (Context context) {
        SharedPreferences sp = context.getSharedPreferences(APP_INFORMATION, context.MODE_PRIVATE);
        // Defaults to true, so the AI dot shows until saveAIRedDot stores false.
        return sp.getBoolean(APP_AI_REDDOT, true);
    }

    /**
     *保存AI导览小红点
     */
    public static boolean saveAIRedDot (Context context, boolean isShow) {
        SharedPreferences userPreferenceSP = context.getSharedPreferences(APP_INFORMATION, context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_AI_REDDOT, isShow);
        return editor.commit();
    }
}
