/*
 * Shared constants for HTTP settings, recognition modes, badge positions, content types and
 * history keys. It also holds mutable static fields that act as process-wide state, read and
 * written from other screens. These mutable fields have no synchronization and go back to their
 * initial values whenever the process restarts.
 */
package com.calberel.smy_basemodule.utils;

import android.graphics.Bitmap;

import com.bratetra.basecomponet.common.bean.IconActivateBean;

import java.util.List;

public class Constants {


    //http请求参数
    public static final class HTTP {
        public final static String GET = "GET";
        public final static int CONNECT_TIME_OUT = 10000;
        public final static int READ_TIME_OUT = 10000;
    }

    //识别模式
    public static final String MODE_OCR_IMAGE = "ocr-img";//文字识别
    public static final String MODE_OCR_CODE = "ocr-code";//条形码识别
    public static final String MODE_CYRERIX = "ar";

    //红点显示标识
    public static final int BADGE_LOC_NOTIFICATION = 1;
    public static final int BADGE_LOC_COMMENT = 2;
    public static final int BADGE_LOC_ZAN = 3;
    public static final int BADGE_LOC_FEEDBACK = 4;

    //AI识别功能
    public static final int RECOGNITION_TO_AR_SCAN = 0;
    public static final int RECOGNITION_TO_AI_CAPTURE = 1;
    public static final int RECOGNITION_TO_PLANT = 2;
    public static final int RECOGNITION_TO_CODE = 4;
    public static final int RECOGNITION_TO_CARD = 5;
    public static final int PURE_AUDIO_ITEM = 999;

    //首页最近点击内容类型
    public static final String KEY_COURSE_PLAY_HISTORY = "recent_play_course";//课程播放历史
    public static final String KEY_TAG_CLICK = "recent_click_tag";//标签点击历史
    public static final String KEY_SCENIC_HISTORY = "recent_click_scenic";//景区点击历史
    public static final String KEY_AUDIO_HISTORY = "recent_click_audio";//导览点击历史
    public static final String KEY_COURSE_HISTORY = "recent_click_course";//课程点击历史

    public static final int TYPE_AUDIO = 1;//导览
    public static final int TYPE_STRATEGY = 3;//攻略列表
    public static final int TYPE_COMMENT = 5;//评论
    public static final int TYPE_COURSE =7;//课程
    public static final int TYPE_SCENIS =8;//景区展示
    public static final int TYPE_EXHIBITION =9;//展览
    public static final int TYPE_PAINTING =10;//画作详情
    public static final int TYPE_DESTINATION =11; //目的地

    public static final String KEY_TRANS_AUDIO_LIST = "transfer_audio_list";//传递导览列表信息
    public static final String KEY_TRANS_COURSE_LIST  = "transfer_course_list";// 传递课程列表信息

    /**
     * As a static final boolean it is a compile-time constant inlined into callers, so changing it
     * means recompiling them.
     */
    public static final boolean IS_FEED_BACK_BY_EMAIL = false;//意见反馈是否使用邮件功能

    public static final class CONFIG {
        public static final boolean DEBUG = false;//打印日志
    }

    /**
     * From here down the fields are non-final, so any class may overwrite them and every reader
     * sees the last write.
     */
    public static int is_shared_plant=0;
    public static boolean fromPlantRecognize=false;       //ai识别植物

    public static boolean MAINPAGE_TYPE_AUDIO_CLICK=false; //线路导览
    public static boolean isInAIActiivty = false;
    public static boolean showRedDot_main = true; //首页地图上的红点
    public static boolean hasShowVolumeToast = false; //展示导览音量小于10%
    public static String coverImg = ""; //打卡的cover图
    /**
     * A Bitmap held here stays reachable for the life of the process until it is reset to null.
     */
    public static Bitmap bitmap_bg = null;

    /**
     * Null until assigned elsewhere, so readers need a null check.
     */
    public static List<IconActivateBean> activate_icons = null;//活动图标
}
