/*
 * App-wide settings: fixed constants for timeouts, cache folders and limits, image URL fragments
 * and offline data folders, plus mutable static fields for third-party login credentials, a GPS
 * preference and a few runtime values. The credential fields are filled only by init(), which
 * reads BaseApplicationOld.APP_VEST and copies that vest's literals into the shared statics.
 * init() must therefore run before anything reads WEIXIN_ID, QQ_ID, SINA_ID or AuthSDKInfo.
 */
package com.bratetra.basecomponet.common.config;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

/**
 * 常量
 *
 */
public class Commons {

    /**
     * These start empty rather than null, unlike the QQ and Sina fields. An APP_VEST with no
     * matching branch leaves them as empty strings.
     */
    public static String WEIXIN_ID = "";
    public static String WEIXIN_SECRET = "";

    /**
     * With no initializer, these stay null until an init() branch assigns them, and several vests
     * never assign Sina or AuthSDKInfo.
     */
    public static String QQ_ID;
    public static String QQ_APP_KEY;
    public static String SINA_ID;
    public static String SINA_SECRET;

    public static String AuthSDKInfo;

    /**
     * Mutable statics with defaults 0 and empty string; nothing in this class assigns them after
     * load.
     */
    public static long market_timestamp = 0L;
    public static String MSA_UUID = "";


    // 语言id
    public static final int LANGUAGE_CODE = 1;

    /**
     * This field is public, so writers can bypass setUserGPSPreference. It is true until something
     * sets it false.
     */
    public static boolean userGPSPreference = true;

    public static void setUserGPSPreference(boolean isUserGPSPreference) {
        userGPSPreference = isUserGPSPreference;
    }

    public static final boolean DETECT_NETWORK = true;
    public static final boolean DO_STATISTICS = true;

    public static final int REQUEST_TIME_OUT = 10000;
    public static final int RESPONSE_TIME_OUT = 10000;

    // 图片缓存相关
    public static final String IMAGE_CACHE_DIR = "/cache/image";
    /**
     * Evaluates to 200 × 1024 × 1024 = 209,715,200.
     */
    public static final int IMAGE_CACHE_DISC_SIZE = 200 * 1024 * 1024;

    // 图片显示模式
    public static final String IMAGE_SHOW_MODE = "/interlace/1";

    // 图片显示，宽限制
    public static final String IMAGE_SHOW_LIMITE = "?imageView2/0/w/";

    // 地图文件缓存相关
    public static final String MAP_CACHE_DIR = "/cache/map";
    /**
     * Evaluates to 5 × 1024 = 5,120; it has only one factor of 1024, unlike the image and JSON
     * sizes.
     */
    public static final int MAP_CACHE_MAX_SIZE = 5 * 1024;

    // json缓存相关
    public static final String JSON_CACHE_DIR = "/cache/json";
    /**
     * The largest int, 2,147,483,647, so the entry count is practically unlimited.
     */
    public static final int JSON_CACHE_MAX_COUNT = Integer.MAX_VALUE;
    /**
     * Evaluates to 50 × 1024 × 1024 = 52,428,800.
     */
    public static final int JSON_CACHE_MAX_SIZE = 50 * 1024 * 1024;
    /**
     * Evaluates to 3 × 60 × 60 = 10,800, which is three hours when read as seconds.
     */
    public static final int JSON_CACHE_TIME = 3 * 60 * 60;
    /**
     * Evaluates to 3 × 365 × 24 × 60 × 60 = 94,608,000, which fits in an int (max 2,147,483,647).
     * Multiplying it by 1000 in int arithmetic would overflow.
     */
    public static final int JSON_CACHE_TIME_MYDATA = 3 * 365 * 24 * 60 * 60;

    // 线下数据文件存放根目录
    public static final String OFFLINE_DATA_ROOT_DIR = "scenics";
    // 线下景点数据文件存放目录
    public static final String UNZIPED_OFFLINE_DATA_DIR = "scenic";

    /**
     * This is final, unlike DES_KEY, which is a plain static and can be reassigned at runtime.
     */
    public static final String ZIP_PWD = "YOUR_ZIP_PASSWORD";

    // DES 密钥（DESUtil 用前 8 个字节），与服务端一致
    public static String DES_KEY = "YOUR_DES_KEY";

    /**
     * 配置
     */
    public static void init() {


        // Each branch matches one exact APP_VEST from 1 to 17, and any other value leaves every
        // credential untouched. A branch overwrites only the fields it lists, so calling init()
        // again under another vest keeps older values. For example, vest 1 then vest 4 keeps vest
        // 1's Sina and AuthSDKInfo.
        if (BaseApplicationOld.APP_VEST == 1) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_1";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_1";
            QQ_ID = "YOUR_QQ_ID_1";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_1";

            // Sina credentials are set only for vests 1, 2 and 8.
            SINA_ID = "YOUR_SINA_ID_1";
            SINA_SECRET = "YOUR_SINA_SECRET_1";
            // AuthSDKInfo is set only for vests 1, 2 and 3.
            AuthSDKInfo = "YOUR_AUTH_SDK_INFO_1";

        } else if (BaseApplicationOld.APP_VEST == 2) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_2";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_2";

            QQ_ID = "YOUR_QQ_ID_2";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_2";

            SINA_ID = "YOUR_SINA_ID_2";
            SINA_SECRET = "YOUR_SINA_SECRET_2";
            AuthSDKInfo = "YOUR_AUTH_SDK_INFO_2";

        } else if (BaseApplicationOld.APP_VEST == 3) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_3";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_3";

            QQ_ID = "YOUR_QQ_ID_3";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_3";
            AuthSDKInfo = "YOUR_AUTH_SDK_INFO_3";

        } else if (BaseApplicationOld.APP_VEST == 4) {
            // From vest 4 on, only WeChat and QQ are set, except vest 8, which also sets Sina.
            WEIXIN_ID = "YOUR_WEIXIN_ID_4";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_4";

            QQ_ID = "YOUR_QQ_ID_4";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_4";

        } else if (BaseApplicationOld.APP_VEST == 5) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_5";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_5";

            QQ_ID = "YOUR_QQ_ID_5";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_5";

        } else if (BaseApplicationOld.APP_VEST == 6) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_6";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_6";

            QQ_ID = "YOUR_QQ_ID_6";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_6";

        } else if (BaseApplicationOld.APP_VEST == 7) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_7";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_7";

            QQ_ID = "YOUR_QQ_ID_7";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_7";
        } else if (BaseApplicationOld.APP_VEST == 8) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_8";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_8";

            QQ_ID = "YOUR_QQ_ID_8";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_8";

            SINA_ID = "YOUR_SINA_ID_8";
            SINA_SECRET = "YOUR_SINA_SECRET_8";
        } else if (BaseApplicationOld.APP_VEST == 9) {
            // Vest 9 assigns the same WeChat and QQ literals as vest 5, and editing one branch
            // does not change the other.
            WEIXIN_ID = "YOUR_WEIXIN_ID_5";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_5";

            QQ_ID = "YOUR_QQ_ID_5";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_5";

        } else if (BaseApplicationOld.APP_VEST == 10) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_10";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_10";

            QQ_ID = "YOUR_QQ_ID_10";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_10";

        } else if (BaseApplicationOld.APP_VEST == 11) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_11";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_11";

            QQ_ID = "YOUR_QQ_ID_11";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_11";

        } else if (BaseApplicationOld.APP_VEST == 12) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_12";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_12";

            QQ_ID = "YOUR_QQ_ID_12";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_12";

        } else if (BaseApplicationOld.APP_VEST == 13) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_13";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_13";

            // Vest 13 has its own WeChat literals but uses the same QQ literals as vest 8.
            QQ_ID = "YOUR_QQ_ID_8";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_8";

        } else if (BaseApplicationOld.APP_VEST == 14) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_14";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_14";

            QQ_ID = "YOUR_QQ_ID_14";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_14";

        } else if (BaseApplicationOld.APP_VEST == 15) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_15";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_15";

            QQ_ID = "YOUR_QQ_ID_15";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_15";

        } else if (BaseApplicationOld.APP_VEST == 16) {
            WEIXIN_ID = "YOUR_WEIXIN_ID_16";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_16";

            QQ_ID = "YOUR_QQ_ID_16";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_16";

        } else if (BaseApplicationOld.APP_VEST == 17) {

            WEIXIN_ID = "YOUR_WEIXIN_ID_17";
            WEIXIN_SECRET = "YOUR_WEIXIN_SECRET_17";

            QQ_ID = "YOUR_QQ_ID_17";
            QQ_APP_KEY = "YOUR_QQ_APP_KEY_17";

        }


    }

}
