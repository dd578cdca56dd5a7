package com.bratetra.basecomponet.download.core;

/**
 * 运行期共享的标记
 */
public class Constants {

    // 支付页打开方式（与 PayManager / PayOrderActivity 的取值一致）
    public static final int OPENTYPE_CART = 1;     //购物车
    public static final int OPENTYPE_RECHARGE = 2; //充值
    public static final int OPENTYPE_COURSE = 3;   //课程

    //当前是否在 AI 识别页
    public static boolean isInAIActiivty = false;
    //是否从植物识别进入
    public static boolean fromPlantRecognize = false;
    //植物识别结果是否已分享，1 已分享
    public static int is_shared_plant = 0;
    //本次运行是否已提示过音量
    public static boolean hasShowVolumeToast = false;
    //当前视频封面
    public static String coverImg;
}
