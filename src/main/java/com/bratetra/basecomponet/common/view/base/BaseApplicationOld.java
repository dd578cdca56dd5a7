/*
 * Application subclass that only holds process-wide static fields. onCreate just calls super, so
 * every field keeps its declared initial value until other code assigns it.
 */
package com.bratetra.basecomponet.common.view.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.kingsoft.media.httpcache.KSYProxyService;

import java.util.ArrayList;
import java.util.List;

public class BaseApplicationOld extends Application {

    public static int height;
    public static int width;
    /**
     * Stays null until some other code assigns it, because onCreate here sets nothing.
     */
    public static Context app;
    public static long startup_timestamp;
    /**
     * Shared proxy instance, null until assigned elsewhere.
     */
    public static KSYProxyService proxy;
    public static int APP_TYPE;//项目类型
    public static int APP_SHOW_PRI;//业务优先数量
    public static boolean isYYB = false;
    public static boolean isM = false;
    /**
     * Starts at 1, unlike the other int fields, which default to 0.
     */
    public static int APP_VEST = 1;

    //分享相关
    public static String activity_status = "0";// 是否参加分享活动（广告弹框）
    // 分享
    public static List<Activity> activityList = new ArrayList<Activity>();

    public static String PACKAGENAME = "";//包名
    public static String out_code = "";//外部号码
    public static String wx_paytype = "";//微信支付类型
    public static String order_id = "";//订单号
    public static boolean isShowRedPacket = true; // 是否展示红包（false为不展示）
    public static boolean isShowMainActivity = true; // 是否跳转到主页 ,默认为true
    public static boolean userGPSPreference = true;//是否使用gps定位（true为使用）默认使用gps定位
    public static int locationCityId = 0;// 定位城市的id(定位到的当前城市id)
    public static boolean showSelectCityFirst = false; // true表示要选择城市
    public static boolean isSupportCyrerix = true;

    /**
     * Request code for the GPS settings screen. A result handler compares against this fixed value
     * to recognise the reply.
     */
    final public static int GPS_SETTING_REQUEST_CODE = 4112;

    @Override
    public void onCreate() {
        super.onCreate();

    }
}
