/*
 * Builds the absolute addresses the app uses for its backend requests and for a few web pages,
 * with one static method per endpoint. Most methods append a fixed path to get_smapi_host_api(),
 * which appends "api/" to the mutable static host. Every such address is therefore recomputed from
 * host on each call, and it reduces to the bare path while BaseComponetContext has no application.
 * A smaller set appends to host directly or returns a fixed address. The agreement and privacy
 * methods pick a page from BaseApplicationOld.APP_VEST and APP_TYPE. The only state is the public
 * static fields, so host and the app flags must be set before the addresses that depend on them
 * are built.
 */
package com.bratetra.basecomponet.common.config;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

/**
 * All members are static. Endpoints are methods rather than constants, so each result is computed
 * from the current host at call time instead of being frozen when the class loads.
 */
public class APIURL {
    public static int ISDEBUG_CLICKTIME = 0;
    /**
     * This is the base for every host-derived address, and it keeps its trailing "/" because each
     * builder concatenates a path directly after it, as in host + "api/". The field is public and
     * not final, and no result is cached, so assigning a new value changes every address built
     * afterwards.
     */
    public static String host = "https://ss.tourguide.example/"; //正式服
    /**
     * It has the same shape as host, trailing "/" included, so it can be assigned to host without
     * any builder needing a change.
     */
    public static String test_host = "https://sstest.tourguide.example/";//测试接口
    /**
     * Unlike host, this has no trailing "/", so a caller that appends an image path must supply
     * the separator itself.
     */
    public static String API_IMAGE_HOST = "https://images.tourguide.example";
    /**
     * The exchange-rate server of URL_TRANSLATE, a third party; public and mutable like host, and
     * like host it ends with "/".
     */
    public static String exchange_host = "http://op.juhe.cn/";
    /**
     * It ends with "/" and no builder in this class extends it, so any further segments are
     * appended by the caller.
     */
    public static String GOOLE_MAP_URL = "http://www.google.cn/maps/dir/";
    public static String SEARCH_COUNTRY_PASSWORD = "YOUR_SEARCH_COUNTRY_PASSWORD";//搜索国家时需要的hidden字段
    /**
     * These two and the other fixed addresses below are not derived from host, so reassigning host
     * leaves them unchanged.
     */
    public static String URL_VIDEO = "https://www.tourguide.example/App/Index/smUseHelp";//视频介绍
    public static String URL_ACTIVE_HELP = "https://tourguide.example/Mobile/Web/active_help";//活动帮助


    /**
     * Returns the raw host value: no "api/" prefix and no application check, unlike
     * get_smapi_host_api().
     */
    public static String getHost() {
        return host;
    }

    /**
     * Returns the prefix shared by most endpoints below. With the default host, URL_WEATHER()
     * yields host + "api/app/weather". While BaseComponetContext.getApplication() is null it
     * returns "", so each dependent builder returns only its relative path, such as "app/weather",
     * instead of failing.
     */
    public static String get_smapi_host_api() {
        if (BaseComponetContext.getApplication() == null) {
            return "";
        }
        // host already ends with "/", so only "api/" is added here; without that slash the host
        // name and "api" would run together.
        return host + "api/";
    }

    //景点分享
    public static String URL_SPOT_PLAY_SHARE() {
        return host + "Public/Mobile/museum/spot.html?scenic_id=";
    }

    /**
     * Reports debug mode. It is true whenever no application is registered yet; otherwise it
     * mirrors the stored user preference. The preference is read only after the application check
     * passes, so an early call never reaches SharedPreference.
     */
    public static boolean getIsDebug() {
        if (BaseComponetContext.getApplication() == null) {
            return true;
        }
        boolean isdebug = false;
        if (SharedPreference.getUserPreferenceIsdebug()) {
            isdebug = true;
        }
        return isdebug;
    }

    //---------------------AI运营站—--------------------

    //建筑识别
    public static String URL_AI_RECOGNIZE() {
        return get_smapi_host_api() + "ai/recognize";
    }

    //摄影建议
    public static String URL_AI_SUGGESTION() {
        return get_smapi_host_api() + "ai/suggestion";
    }

    //基础信息
    public static String URL_AI_BASIC() {
        return get_smapi_host_api() + "ai/basis";
    }

    //---------------识别纠错提交----------
    public static String URL_AI_UPLOAD() {
        return get_smapi_host_api() + "ai/upload";
    }

    //新-文物识别
    public static String URL_AI_RECOGNIZE_NEW() {
        return get_smapi_host_api() + "ai2/recognize";
    }


    //*********************登录相关*******************
    public static String UPLOAD_IMAGE() {
        return get_smapi_host_api() + "member/save_photo";
    }

    public static String URL_VIABLE_CONNTRY_V2() {
        return get_smapi_host_api() + "area/countrys/v2";
    }

    /**
     * URL_GET_CITY_INFO2 and URL_GET_CITY_INFO3 differ from this only by a trailing digit in the
     * path, and each is its own endpoint string; changing one leaves the others untouched.
     */
    public static String URL_GET_CITY_INFO() {
        return get_smapi_host_api() + "areas/get_city_info";
    }

    public static String URL_SIGNUP() {
        return get_smapi_host_api() + "user/register";
    }

    public static String URL_PIC_VERIFYCODE() {
        // The path ends with "/", so the caller appends its own segment directly without adding a
        // separator.
        return get_smapi_host_api() + "member/send_verification/pic_verifys/";
    }

    public static String URL_BIND_PHONE() {
        return get_smapi_host_api() + "member/bind";
    }

    public static String URL_USER_INFO() {
        // Ends with "access_token=", so the caller appends only the token value. The same pattern
        // recurs in the purse, member-share and shopping-cart builders.
        return get_smapi_host_api() + "member/info?access_token=";
    }

    public static String URL_GET_AUTHCODE() {
        return get_smapi_host_api() + "user/send_sms_code";
    }

    public static String URL_SINGLE_COUNTRY() {
        // The trailing "/" leaves room for a country segment that the caller appends.
        return get_smapi_host_api() + "area/country/";
    }

    public static String URL_CHANGE_PASSWORD() {
        return get_smapi_host_api() + "member/modify_pwd";
    }

    public static String URL_FIND_PASSWORD() {
        return get_smapi_host_api() + "member/find_modify_pwd";
    }

    public static String URL_CHECK_AUTH_CODE() {
        return get_smapi_host_api() + "member/check_captcha";
    }

    //*********搜索相关*****************
    public static String URL_SEARCH_HINT() {
        return get_smapi_host_api() + "scenic/search/auto_match";
    }

    public static String URL_SCENIC_LIST() {
        return get_smapi_host_api() + "scenic/list";
    }

    public static String URL_CITY_GOOD_LIST() {
        // URL_COUNTRY_GOOD_LIST differs only by the final digit of "package3", so each list level
        // is a distinct path.
        return get_smapi_host_api() + "scenics/package2";
    }

    public static String URL_COUNTRY_GOOD_LIST() {
        return get_smapi_host_api() + "scenics/package3";
    }

    //***********翻译*************************
    public static String URL_TRANSLATE() {
        // This is a third-party endpoint on exchange_host, independent of host and of the application check.
        return exchange_host + "onebox/exchange/currency";
    }


    //*****************景点相关******************
    public static String URL_SCENIC_DETAILL() {
        // The caller appends the scenic id after the trailing "/".
        return get_smapi_host_api() + "scenic/";
    }

    //******首页********
    //获取天气
    public static String URL_WEATHER() {
        // A typical prefixed builder: "app/weather" when no application is registered, host +
        // "api/app/weather" otherwise.
        return get_smapi_host_api() + "app/weather";
    }

    public static String URL_AUDIO_COUNT_ADD() {
        return get_smapi_host_api() + "scenic/audio_count";
    }

    //获取贴士
    public static String URL_TIP_LIST() {
        return get_smapi_host_api() + "tips/list/v2";
    }

    //修改个人资料
    public static String URL_CHANGE_UINFO() {
        return get_smapi_host_api() + "member/modify_info";
    }

    //意见反馈
    public static String URL_SUGGEST() {
        return get_smapi_host_api() + "feedback/add";
    }

    //收藏一个商品
    public static String URL_ADD_COLLECT() {
        return get_smapi_host_api() + "favorite/add";
    }

    public static String URL_GET_COUNTRY() {
        return get_smapi_host_api() + "home/open_area/v2";
    }

    public static String URL_GET_ALL_CITY() {
        return get_smapi_host_api() + "areas/get_all_city";
    }

    public static String URL_COLLECT_LIST() {
        return get_smapi_host_api() + "favorite/list";
    }

    public static String URL_MY_COMMENT() {
        return get_smapi_host_api() + "comment/list";
    }

    public static String URL_DELETE_COMMENT() {
        return get_smapi_host_api() + "comment/del";
    }

    public static String URL_ADD_COMMENT() {
        return get_smapi_host_api() + "comment/add";
    }

    public static String URL_CANCEL_COLLECT() {
        return get_smapi_host_api() + "favorite/cancel";
    }

    public static String CHECK_FAVOR() {
        // Ends with "?", so the caller appends the whole query string without its own leading "?".
        return get_smapi_host_api() + "favorite/check?";
    }

    public static String URL_DOWNLOAD_LIST() {
        // This and URL_DOWNLOAD_SCENIC end with "/", so an id segment is appended by the caller.
        return get_smapi_host_api() + "download/manager/";
    }

    public static String URL_DOWNLOAD_SCENIC() {
        return get_smapi_host_api() + "scenic/zips/";
    }

    public static String DEFAULT_AUDIO_URL() {
        // A fixed absolute address that ignores host and the application check, so it is the same
        // before and after an application is registered.
        return "https://images.tourguide.example/audio/tourguide-intr.mp3";
    }

    public static String URL_CHECK_UPDATE() {
        return get_smapi_host_api() + "app/upgrade";
    }

    public static String URL_SCENIC_SHARE() {
        // A fixed address whose trailing "/" expects the caller to append the scenic id.
        return "https://www.tourguide.example/index.php/Mobile/Navigation/map_navigation/scenic_id/";
    }

    //***************地图*****************
    public static String URL_MAP_SEARCH() {
        return get_smapi_host_api() + "gmap/places";
    }

    public static String URL_MAP_SEARCH_HINT() {
        return get_smapi_host_api() + "gmap/place/search/autocomplete";
    }

    public static String URL_MAP_SPOT_DETAIL() {
        // The trailing "/" expects a place identifier to follow.
        return get_smapi_host_api() + "gmap/place/";
    }

    public static String URL_MAP_PLAN_PATH() {
        // Unlike the other map builders, this path sits directly under "api/" rather than under
        // "gmap/". It ends with "?", so the caller supplies the full query.
        return get_smapi_host_api() + "directions?";
    }

    public static String URL_APP_SHARE() {
        return get_smapi_host_api() + "app/share";
    }

    public static String URL_PURSE_RECHARGE_DATA() {
        // Like the other purse builders, it ends with "access_token=" and expects the token value
        // to be appended.
        return get_smapi_host_api() + "purse/recharge/data?access_token=";
    }

    public static String URL_GET_PURSE_LOGS() {
        return get_smapi_host_api() + "purse/recharge/logs?access_token=";
    }

    public static String URL_GET_PURSE() {
        return get_smapi_host_api() + "purse/user?access_token=";
    }

    //免费领取
    public static String URL_MEMBER_GETFREE() {
        return get_smapi_host_api() + "member/get_free/page";
    }

    //分享领券
    public static String URL_RED_PACKETS() {
        return get_smapi_host_api() + "app/red_packets";
    }

    public static String URL_MEMBER_SHARE() {
        return get_smapi_host_api() + "member/share/page?access_token=";
    }

    public static String URL_PURSE_RECHARGE_ADD() {
        return get_smapi_host_api() + "recharge/add";
    }

    //做任务领券
    public static String URL_GIVE_BONUSES() {
        return get_smapi_host_api() + "app/share/give_bonuses";
    }

    public static String URL_LOGIN() {
        // The caller appends the login type after "type/".
        return get_smapi_host_api() + "user/login/type/";
    }

    public static String URL_SEND_FORGET_PASS_INFO() {
        return get_smapi_host_api() + "user/forget_password";
    }

    public static String URL_ACTIVITY_SHARE() {
        // Built on URL_APP_SHARE, so it inherits that prefix and its empty-prefix fallback. With
        // no application the result is "app/share?from=share_activity"; with one it is host +
        // "api/app/share?from=share_activity".
        return URL_APP_SHARE() + "?from=share_activity";
    }

    //*****************支付********************
    //查询商品是否能购买
    public static String URL_CHECK_PAY() {
        // Returns the same string, "api/scenic/", as the scenic-detail builder. The caller
        // completes the path after the trailing "/".
        return get_smapi_host_api() + "scenic/";
    }

    //支付
    public static String URL_PAY() {
        return get_smapi_host_api() + "order/created_order/v8";
    }

    //查询微信交易
    public static String URL_CHECK_WEIXIN_PAY() {
        // Ends with "out_trade_no=", so the caller appends only the trade number.
        return get_smapi_host_api() + "order/get_order_info?out_trade_no=";
    }

    public static String URL_MYORDER() {
        return get_smapi_host_api() + "order/get_user_order_v3";
    }

    public static String URL_ORDER_CITY() {
        return get_smapi_host_api() + "user/order_contain_scenic";
    }

    public static String URL_ORDERDETAIL() {
        return get_smapi_host_api() + "order/get_order_detail_v2";
    }

    //优惠券列表
    public static String URL_MINE_COUPONLIST() {
        return get_smapi_host_api() + "order/getCoupons";
    }

    //兑换优惠券
    public static String URL_EXCHANGE_COUPON() {
        // The trailing "/" expects the caller to append a segment.
        return get_smapi_host_api() + "coupon/";
    }


    //*********成为好导游*****************
    public static String URL_GOOD_PEOPLE() {
        return get_smapi_host_api() + "talent/talents";
    }

    public static String URL_JOIN_GOOD() {
        // A fixed address, outside host, so it is unaffected by a host change or a missing
        // application.
        return "https://www.tourguide.example/index.php/Home/Talent/add_talent2";
    }


    //*********活动*****************
    public static String URL_RED_PACKET() {
        return get_smapi_host_api() + "activity/code_red_pacet/info";
    }

    public static String URL_MAIN_ACTIVITY() {
        return get_smapi_host_api() + "activity/main_activity/info";
    }


    //**************问卷调查**************************
    public static String URL_GET_SURVEY() {
        // The trailing "/" expects the caller to append a segment.
        return get_smapi_host_api() + "survey/index/";
    }

    public static String URL_SET_SURVEY() {
        return get_smapi_host_api() + "survey/save";
    }


    //**************购物车**************************
    public static String URL_GET_SHOPPING_CART() {
        // Ends with "access_token=", as does URL_GET_SHOPPING_CART_COUNT; the two add and delete
        // builders that follow take no query here.
        return get_smapi_host_api() + "order/getTrolleys?access_token=";
    }

    public static String URL_GET_SHOPPING_CART_COUNT() {
        return get_smapi_host_api() + "order/getTrolleyCount?access_token=";
    }

    public static String URL_ADD_SHOPPING_CART() {
        return get_smapi_host_api() + "order/addTrolley";
    }

    public static String URL_DELETE_SHOPPING_CART() {
        return get_smapi_host_api() + "order/delTrolley";
    }

    //**************国家海外**************************
    public static String URL_CHECK_DISCOUNT() {
        return get_smapi_host_api() + "order/useCoupon";
    }

    public static String URL_COUNT_COUNTRY() {
        // Carries a fixed action=3 parameter and ends with "action_name=", so the caller appends
        // only the name value, percent-encoded if it can hold reserved characters.
        return get_smapi_host_api() + "client/action/stats?action=3&action_name=";
    }

    //******************在线客服*********************
    public static String URL_SERVICE() {
        // A fixed page address, independent of host.
        return "https://www.tourguide.example/Home/Index/tourguide_custom_service_im.html";
    }

    //**************登录拉新**************************
    public static String URL_LOGIN_ACTIVITY() {
        return get_smapi_host_api() + "activity/login_activity/info";
    }

    //****************激活教程******************
    public static String ACTIVATE_URL() {
        return get_smapi_host_api() + "activation_code/activation";
    }

    //****************列表******************
    //听刊-列表
    public static String FMAUDIO() {
        // The paths in this section mix case, as in "FmAudio/Index" versus "fm/album_detail". They
        // are concatenated exactly as written, and URL paths are case-sensitive, so the letter
        // case must match what the server expects.
        return get_smapi_host_api() + "FmAudio/Index";
    }


    //听刊-详情
    public static String FMAUDIO_DETAIL() {
        return get_smapi_host_api() + "Fm/Audio";
    }

    //音频列表
    public static String FMALBUM() {
        return get_smapi_host_api() + "FmAlbum/Index";
    }

    //音频详情
    public static String FMALBUM_DETAIL() {
        return get_smapi_host_api() + "fm/album_detail";
    }

    //听刊
    public static String FMMAIN() {
        return get_smapi_host_api() + "Fm/Home";
    }

    //公司简介
    public static String URL_BISSNESS() {
        // A fixed address; URL_SWHZ builds a host-based address ending in the same "App/Index/biz"
        // path.
        return "https://www.tourguide.example/index.php/App/Index/biz";
    }

    //点赞
    public static String LIKE() {
        // URL_DrawTalkComment_upvote_cnt returns this same "vote/add" path.
        return get_smapi_host_api() + "vote/add";
    }

    //评论另一接口
    public static String URL_ADD_FM_COMMENT() {
        return get_smapi_host_api() + "FmComment/add";
    }

    //我评论的
    public static String URL_COMMENT_FROM_ME() {
        return get_smapi_host_api() + "FmComment/from_me";
    }

    //我的音频评论
    public static String URL_COMMENT_TO_ME() {
        return get_smapi_host_api() + "FmComment/to_me";
    }

    //音频评论列表
    public static String URL_AUDIO_COMMENT_LIST() {
        return get_smapi_host_api() + "FmComment/index";
    }

    //我点赞的
    public static String URL_I_DIGG_LIST() {
        return get_smapi_host_api() + "vote/from_me";
    }

    //我的赞
    public static String URL_DIGG_ME_LIST() {
        return get_smapi_host_api() + "vote/to_me";
    }

    //热门系统消息
    public static String URL_MESSAGE_LIST() {
        return get_smapi_host_api() + "tips/index";
    }

    /*********************识花*******************/

    public static String URL_AI_RECOGNIZE_PLANT() {
        return get_smapi_host_api() + "flower/recognize"; //花草识别
    }

    /*********************识字*******************/
    //搜索
    public static String URL_AI_RECOGNIZE_TEXT() {
        return get_smapi_host_api() + "ocr/recognize";
    }

    //二代
    public static String URL_AI_RECOGNIZE_TEXT_BY_CODE() {
        return get_smapi_host_api() + "ocr/recognize_by_code";
    }

    /*********************博物馆列表*******************/
    public static String URL_MESEUM_LIST() {
        return get_smapi_host_api() + "museum/index";
    }

    //单个博物馆详情
    public static String URL_EXHIBIT_DETAIL() {
        return get_smapi_host_api() + "museum/poi";
    }

    /*********************解放音频*******************/
    //老故事

    public static String URL_SCENIC_STORY() {
        return get_smapi_host_api() + "FmAudio/story";
    }

    //老地方
    public static String URL_LISTEN_AREA() {
        return get_smapi_host_api() + "fm/channel";
    }

    public static String URL_SEARCH() {
        // URL_SEARCH_NEW is a separate path, "search/global_search"; the two are not
        // interchangeable strings.
        return get_smapi_host_api() + "search/run";
    }

    //新搜索 -- 回忆
    public static String URL_SEARCH_NEW() {
        return get_smapi_host_api() + "search/global_search";
    }

    //听刊-回忆-列表
    public static String URL_FM_HOME_V2() {
        return get_smapi_host_api() + "fm/homev2";
    }

    //听刊-回忆-详情
    public static String URL_FM_CLIST() {
        return get_smapi_host_api() + "fm/clist";
    }


    /*********************视频*******************/
    //视频列表
    public static String URL_VIDEO_LIST() {
        return get_smapi_host_api() + "VodAudio/index";
    }

    //视频详情
    public static String URL_VIDEO_DETAIL() {
        return get_smapi_host_api() + "vod/audio";
    }

    public static String URL_FEEDBACK_LIST() {
        return get_smapi_host_api() + "Advice/index";
    }

    public static String URL_SEND_FEEDBACK() {
        return get_smapi_host_api() + "Advice/ask";
    }


    //首页
    public static String URL_HOME() {
        // URL_HOME_NEW uses the "page534/home" path instead of "page/home".
        return get_smapi_host_api() + "page/home";
    }

    //博物馆
    public static String URL_MUSEUM() {
        return get_smapi_host_api() + "page534/museum2";
    }

    //博物馆详情
    public static String URL_MUSEUM_DETAIL() {
        return get_smapi_host_api() + "page/museum_scenic";
    }

    //历史博物馆列表
    public static String URL_MUSEUM_LIST() {
        return get_smapi_host_api() + "page/museum_list";
    }

    //博文列表
    public static String URL_BOWEN_LIST() {
        return get_smapi_host_api() + "page/bowen";
    }

    //展览列表
    public static String URL_SHOW_LIST() {
        return get_smapi_host_api() + "page/zhanlan";
    }

    //展览详情
    public static String URL_SHOW_DETAIL() {
        // URL_SHOW_COMMENT and URL_SCENIC_COMMENT return this same path. Each builder holds its
        // own copy of the string, so editing one does not change the others.
        return get_smapi_host_api() + "page534/zhanlan_detail";
    }


    public static String URL_AR_HELP() {
        // A fixed page address, not derived from host.
        return "https://www.tourguide.example/Mobile/web/ar_help";
    }

    //v2

    public static String URL_GET_CITY_INFO2() {
        return get_smapi_host_api() + "areas/get_city_info2";
    }

    //v3

    public static String URL_GET_CITY_INFO3() {
        return get_smapi_host_api() + "areas/get_city_info3";
    }

    public static String URL_GET_ABROAD_CITY_INFO() {
        return get_smapi_host_api() + "areas/get_abroad_city_info";
    }

    //海外城市详情API v2
    public static String URL_GET_ABROAD_CITY_INFO2() {
        return get_smapi_host_api() + "areas/get_abroad_city_info2";
    }

    //海外国家详情API v
    public static String URL_GET_COUNTRY_INFO() {
        return get_smapi_host_api() + "areas/get_abroad_country_info";
    }

    //国家版
    public static String URL_GET_COUNTRY_INFO2() {
        return get_smapi_host_api() + "areas/get_abroad_country_info2";
    }

    //我的页面
    public static String URL_MINE_PAGE() {
        return get_smapi_host_api() + "page/my";
    }

    //博物馆列表无地图 版本2
    public static String URL_MUSEUM_LIST_AI() {
        return get_smapi_host_api() + "museum/index2";
    }

    //景点夏季版
    public static String URL_SCENIC_BASE_INFO() {
        // URL_COMMENT_LIST returns this same "simpleScenic/home2" path.
        return get_smapi_host_api() + "simpleScenic/home2";
    }

    //包车接口
    public static String URL_SPOT_DETAIL() {
        return get_smapi_host_api() + "guider/scenic";
    }

    public static String URL_GUIDER_HOME() {
        return get_smapi_host_api() + "guider/home";
    }

    public static String URL_TUAN_DETAIL() {
        return get_smapi_host_api() + "groupon/detail";
    }

    //夏季课程订单接口
    public static String URL_COURSE_DETAIL() {
        return get_smapi_host_api() + "course/detail";
    }

    //夏季课程详情接口
    public static String URL_CHAPTER_DETAIL() {
        return get_smapi_host_api() + "course_audio/detail";
    }

    //团购支付
    public static String URL_COURSE_PAY() {
        // Uses the "groupon2/" segment, while URL_TUAN_DETAIL uses "groupon/".
        return get_smapi_host_api() + "groupon2/unifiedorder";
    }

    //弹窗接口
    public static String URL_COURSE_HOME() {
        return get_smapi_host_api() + "course/home";
    }

    //我的—我的课程
    public static String URL_COURSE_ORDER() {
        return get_smapi_host_api() + "course_order2/index";
    }

    //我的课程：订单详情
    public static String URL_COURSE_ORDER_DETAIL() {
        return get_smapi_host_api() + "course_order/detail";
    }

    //我的数据
    public static String URL_MY_DATA() {
        return get_smapi_host_api() + "my/data";
    }

    //夏季课程列表接口
    public static String URL_COURSE_LIST() {
        return get_smapi_host_api() + "course/all";
    }


    //每日一宝列表
    public static String URL_BAO_LIST() {
        return get_smapi_host_api() + "treasure/index";
    }

    //每日一宝列表根据日期查看
    public static String URL_BAO_LIST_BY_DATE() {
        // The caller supplies the date in the request; the path itself carries no date.
        return get_smapi_host_api() + "treasure/load_page";
    }

    public static String URL_HOME_NEW() {
        return get_smapi_host_api() + "page534/home";
    }

    //添加课程评论
    public static String URL_ADD_COMMENT_COURSE() {
        return get_smapi_host_api() + "course/course_comment_add";
    }

    //课程评论列表
    public static String URL_COURSE_COMMENT_LIST() {
        return get_smapi_host_api() + "course/course_comment";
    }

    //团购评论列表
    public static String URL_COURSE_COMMENT_LIST_TUAN() {
        return get_smapi_host_api() + "groupon/course_comment";
    }

    //发送好评券
    public static String URL_GIVE_COUPON() {
        return get_smapi_host_api() + "members/appstore_review_coupons";
    }

    //画卷列表
    public static String URL_PAINTING_LIST() {
        return get_smapi_host_api() + "draw_talk/index";
    }

    //根据日期请求画卷
    public static String URL_PAINTING_LIST_BY_DATE() {
        return get_smapi_host_api() + "draw_talk/load_page";
    }

    //历史博物馆分类
    public static String URL_MUSEUM_TYPE() {
        return get_smapi_host_api() + "page534/museum_list";
    }

    //展览信息
    public static String URL_EXHIBITON_MSG() {
        return get_smapi_host_api() + "page534/zhanlan_list";
    }

    //展览信息新版
    public static String URL_EXHIBITON_MSG_NEW() {
        return get_smapi_host_api() + "exhibition/cate_list";
    }

    //一键登录-提交token获取用户信息
    public static String URL_FASTLOGIN_TOKEN() {
        // The one-key-login token is sent by the caller; the path has no query part.
        return get_smapi_host_api() + "user/one_key_login";
    }

    //景点评论-添加
    public static String URL_COMMENT_ADD() {
        return get_smapi_host_api() + "ScenicComment/add";
    }

    //首页接口（最新评论）
    public static String URL_COMMENT_LIST() {
        // Same path as URL_SCENIC_BASE_INFO.
        return get_smapi_host_api() + "simpleScenic/home2";
    }

    //全部评论
    public static String URL_COMMENT_MORE() {
        return get_smapi_host_api() + "ScenicComment/index";
    }

    //展览评论 -- 是一样的
    public static String URL_COMMENT_EXHIBITION() {
        return get_smapi_host_api() + "page534/zhanlan_comment";
    }

    public static String URL_COMMENT_NEW() {
        // Same path as URL_COMMENT_FROM_ME.
        return get_smapi_host_api() + "FmComment/from_me";
    }

    //搜索
    public static String URL_NEWDATA_SEARCH() {
        return get_smapi_host_api() + "scenic/search/tags2";
    }

    //初始列表
    public static String URL_SEARCH_INIT() {
        return get_smapi_host_api() + "search/tag";
    }

    //展览详情
    public static String URL_SHOW_COMMENT() {
        // Same path as URL_SHOW_DETAIL and URL_SCENIC_COMMENT.
        return get_smapi_host_api() + "page534/zhanlan_detail";
    }

    //景点详情
    public static String URL_SCENIC_COMMENT() {
        return get_smapi_host_api() + "page534/zhanlan_detail";
    }

    //景点点赞
    public static String URL_PRAISE() {
        return get_smapi_host_api() + "ScenicComment/upvote_cnt";
    }

    //展览评论
    public static String URL_EXHIBITION_COMMENT() {
        return get_smapi_host_api() + "page534/zhanlan_comment_add";
    }

    //查看更多游客晒图
    public static String URL_MORE_PIC() {
        return get_smapi_host_api() + "page534/zhanlan_comment_imgs";
    }


    //******************印象版数据*********************
    //VR图
    public static String URL_VRALL() {
        // Built on host directly, with no "api/" prefix and no trailing "/", so the caller adds
        // the separator before any further path.
        return host + "Public/projects/krpano";
    }


    //---------------------AR版数据------------------------------
    //----------------------------------------------------------

    //景点定位获取数据
    public static String URL_reverse_geo() {
        return get_smapi_host_api() + "areas/reverse_geo";
    }

    //---------------------新印象版数据------------------------------
    //----------------------------------------------------------
    //印象主页
    public static String URL_impression() {
        return get_smapi_host_api() + "destination/home";
    }

    //添加印象
    public static String URL_topic_add() {
        return get_smapi_host_api() + "destination/add_topic";
    }

    //帖子详情
    public static String URL_topic_detail() {
        return get_smapi_host_api() + "destination/topic_detail";
    }

    //主题列表
    public static String URL_topic_list() {
        return get_smapi_host_api() + "destination/topic_list";
    }

    //我的评论
    public static String URL_my_topic_reply() {
        return get_smapi_host_api() + "destination/my_topic_list";
    }

    //帖子评论

    public static String URL_topic_reply() {
        return get_smapi_host_api() + "destination/topic_reply";
    }

    //帖子点赞
    public static String URL_upvote() {
        return get_smapi_host_api() + "destination/topic_like";
    }

    //图片评论
    public static String URL_DestinationComment_add() {
        return get_smapi_host_api() + "DestinationComment/add";
    }

    //帖子点赞
    public static String URL_upvote_cnt() {
        return get_smapi_host_api() + "DestinationComment/upvote_cnt";
    }

    //目的地列表
    public static String URL_DEXHIBITION_LIST() {
        return get_smapi_host_api() + "destination/scenic";
    }


    //图片评论详情
    public static String URL_DestinationComment_index() {
        // URL_DESTINATION_MORECOMMENT returns this same "DestinationComment/index" path.
        return get_smapi_host_api() + "DestinationComment/index";
    }

    //活动集合页
    public static String URL_activities() {
        // Built on host directly. Text that the caller appends lands after "#/", in the fragment,
        // which the browser keeps and does not send to the server.
        return host + "Public/projects/activities/#/";
    }
    //---------------------------新的一批接口--------------

    //获取评论
    public static String URL_DESTINATION_MORECOMMENT() {
        return get_smapi_host_api() + "DestinationComment/index";
    }

    //获取下载链接
    public static String URL_DOWNLOAD_AI() {
        // A fixed address, independent of host.
        return "https://tourguide.example/app/Index/direct_download";
    }

    //评论图片
    public static String URL_IMG_SCENIC() {
        return get_smapi_host_api() + "ScenicComment/imgs";
    }

    public static String URL_IMG_DESTINATION() {
        return get_smapi_host_api() + "DestinationComment/imgs";
    }

    public static String URL_IMG_SHOW() {
        return get_smapi_host_api() + "page534/zhanlan_comment_imgs";
    }

    //评论回复
    public static String COMMENT_REPLY() {
        return get_smapi_host_api() + "DestinationComment/reply";
    }

    //分享者用户信息
    public static String URL_getShareUserInfo() {
        return get_smapi_host_api() + "members/getShareUserInfo";
    }

    //绑定手机（新）
    public static String URL_BIND_PHONE_NEW() {
        return get_smapi_host_api() + "members/user_phone_bind";
    }

    //会员活动配置状态
    public static String URL_Single_Activity() {
        return get_smapi_host_api() + "member_vip/config_status";
    }

    //模拟城市
    public static String URL_SIMULATE_CITYS() {
        return get_smapi_host_api() + "areas/get_imitate_city";
    }

    //删除评论
    public static String URL_DELETE_COMMENTS() {
        return get_smapi_host_api() + "FmComment/del_comment";
    }

    //用户协议
    public static String URL_AGREE() {
        // Chooses the user-agreement page from BaseApplicationOld.APP_VEST, consulting APP_TYPE
        // for some values. Branches are tested top to bottom and the first match wins. For
        // example, APP_VEST 16 with APP_TYPE 161 gets its own page, but APP_VEST 16 with any other
        // type matches nothing and falls to the default. Likewise APP_VEST 1 needs APP_TYPE 11.
        // Both fields are read on every call.
        if (BaseApplicationOld.APP_VEST == 3) {
            return "http://www.tourguide.example/mrmh.html";
        } else if (BaseApplicationOld.APP_VEST == 5) {
            return "https://www.tourguide.example/xieyi/zsbwgxieyi.html";
        } else if (BaseApplicationOld.APP_VEST == 6) {
            return "https://www.tourguide.example/xieyi/daduhui.html";
        } else if (BaseApplicationOld.APP_VEST == 8) {
            // Both arms return the same address, so for APP_VEST 8 the result does not depend on
            // APP_TYPE.
            if (BaseApplicationOld.APP_TYPE == 81) {
                return "https://www.tourguide.example/xieyi/gugongxieyi.html";
            } else {
                return "https://www.tourguide.example/xieyi/gugongxieyi.html";
            }
        } else if (BaseApplicationOld.APP_VEST == 13) {
            return "https://www.tourguide.example/xieyi/gugong.html";
        } else if (BaseApplicationOld.APP_VEST == 16 && BaseApplicationOld.APP_TYPE == 161) {
            return "https://www.tourguide.example/xieyi/mrybxieyi.html";
        } else if (BaseApplicationOld.APP_VEST == 1 && BaseApplicationOld.APP_TYPE == 11) {
            return "https://www.tourguide.example/xieyi/smyxieyi.html";
        } else if (BaseApplicationOld.APP_VEST == 17) {
            return "https://www.tourguide.example/xieyi/sxbwgxieyi.html";

        } else {
            // Default for every other combination. The "#register" fragment stays in the browser
            // and is not sent to the server.
            return "https://www.tourguide.example/agreement.html?cpl=#register";

        }


    }

    //隐私协议
    public static String URL_YSXY() {
        // The privacy-page counterpart of URL_AGREE, with its own set of APP_VEST values and the
        // same first-match order. The 8-with-81 test comes before the plain 8 test and both return
        // one address, so APP_VEST 8 gets that page whatever the type. Unlike URL_AGREE, APP_VEST
        // 16 with a type other than 161 still gets a dedicated page. APP_VEST 1 with a type other
        // than 11 falls through to the default.
        if (BaseApplicationOld.APP_VEST == 7) {
            return "https://www.tourguide.example/xieyi/WinterPalace.html";
        } else if (BaseApplicationOld.APP_VEST == 5) {
            return "https://www.tourguide.example/xieyi/zsbwgyingsi.html";
        } else if (BaseApplicationOld.APP_VEST == 1 && BaseApplicationOld.APP_TYPE == 11) {
            return "https://www.tourguide.example/xieyi/smyyingsi.html";
        } else if (BaseApplicationOld.APP_VEST == 8 && BaseApplicationOld.APP_TYPE == 81) {
            return "https://www.tourguide.example/xieyi/gugongyingsi.html";
        } else if (BaseApplicationOld.APP_VEST == 10) {
            return "https://www.tourguide.example/xieyi/shanghaimuseum.html";
        } else if (BaseApplicationOld.APP_VEST == 11) {
            return "https://www.tourguide.example/xieyi/chinamuseum.html";
        } else if (BaseApplicationOld.APP_VEST == 13) {
            return "https://www.tourguide.example/xieyi/gugong.html";
        } else if (BaseApplicationOld.APP_VEST == 14) {
            return "https://www.tourguide.example/xieyi/meiriyishu.html";
        } else if (BaseApplicationOld.APP_VEST == 4) {
            return "https://www.tourguide.example/xieyi/jrsh.html";
        } else if (BaseApplicationOld.APP_VEST == 15) {
            return "https://www.tourguide.example/agreement-china.html";
        } else if (BaseApplicationOld.APP_VEST == 16) {
            if (BaseApplicationOld.APP_TYPE == 161) {
                return "https://www.tourguide.example/xieyi/mrybyingsi.html";
            }
            return "https://www.tourguide.example/agreement-mryb.html";
        } else if (BaseApplicationOld.APP_VEST == 8) {
            return "https://www.tourguide.example/xieyi/gugongyingsi.html";
        } else if (BaseApplicationOld.APP_VEST == 17) {
            return "https://www.tourguide.example/xieyi/sxbwgyingsi.html";
        } else {
            // Reached only when no APP_VEST case above matched, including APP_VEST 1 with an
            // APP_TYPE other than 11.
            return "https://www.tourguide.example/agreement.html?cpl=#privacy";
        }

    }


    //----------------------new--------------------

    //其他帖子回复
    public static String URL_DrawTalkComment_index() {
        return get_smapi_host_api() + "DrawTalkComment/index";
    }

    //其他帖子回复 回复
    public static String URL_DrawTalkComment_add() {
        return get_smapi_host_api() + "DrawTalkComment/add";
    }

    //其他帖子回复 回复的回复
    public static String URL_DrawTalkComment_reply() {
        return get_smapi_host_api() + "DrawTalkComment/reply";
    }

    //其他帖子回复 点赞
    public static String URL_DrawTalkComment_upvote_cnt() {
        // Despite its name, this returns the shared "vote/add" path from LIKE, not a
        // DrawTalkComment path.
        return get_smapi_host_api() + "vote/add";
    }

    //画卷情怀点赞
    public static String URL_DrawTalk_collect() {
        // URL_TREASURE_COLLECT returns this same "favorite/add_cancel_favorite" path.
        return get_smapi_host_api() + "favorite/add_cancel_favorite";
    }


    //---------------------------

    //生成活动分享的任务
    public static String URL_TASK() {
        // Built on host directly and ending in the "#/" fragment, so this stays absolute even when
        // no application is registered.
        return host + "Public/projects/my-task/#/";
    }

    //音频详情
    public static String URL_FmAlbum_detail() {
        return get_smapi_host_api() + "FmAlbum/detail";
    }

    public static String URL_DrawTalk_detail() {
        return get_smapi_host_api() + "draw_talk/detail";
    }

    //生成活动分享的邀请有礼
    public static String URL_INVITE() {
        // Ends without "/", so any appended segment needs its own separator.
        return host + "Public/projects/shareGift";
    }

    //每日一宝--收藏点赞
    public static String URL_TREASURE_COLLECT() {
        return get_smapi_host_api() + "favorite/add_cancel_favorite";
    }

    //每日一宝--详情
    public static String URL_Treasure_detail() {
        return get_smapi_host_api() + "EverydayTreasure/detail";
    }

    public static String URL_HDBS() {
        // The "?code=" comes after "#/", so it belongs to the fragment. The caller appends the
        // code value, which reaches the page only through the fragment and never goes to the
        // server.
        return host + "Public/projects/h5event/#/?code=";
    }

    //画卷类型
    public static String URL_PAINTING_TYPE() {
        // URL_PAINTING_LIST_BY_TYPE uses "draw_talk/index_v2", a separate path from
        // URL_PAINTING_LIST's "draw_talk/index".
        return get_smapi_host_api() + "draw_talk/type";
    }

    //画类型列表
    public static String URL_PAINTING_LIST_BY_TYPE() {
        return get_smapi_host_api() + "draw_talk/index_v2";
    }

    //展览收藏
    public static String URL_SHOW_COLLECT() {
        return get_smapi_host_api() + "page534/zhanlan_collect";
    }

    //消息中心-首页
    public static String URL_message_center() {
        return get_smapi_host_api() + "msg/center";
    }

    //更新消息已读
    public static String URL_update_is_read() {
        return get_smapi_host_api() + "msg/read";
    }

    //消息列表
    public static String URL_message_list() {
        return get_smapi_host_api() + "msg/list";
    }

    //主题地图分类
    public static String URL_scenics_cate() {
        return get_smapi_host_api() + "scenics/scenics_cate";
    }

    //目的地评论 -- 景点
    public static String URL_destination_index() {
        return get_smapi_host_api() + "destination_comment/destination_index";
    }

    //目的地评论 评论详情
    public static String URL_destination_comment() {
        return get_smapi_host_api() + "comment/detail";
    }

    //目的地评论 -- 游记
    public static String URL_all_index() {
        return get_smapi_host_api() + "destination_comment/all_index";
    }

    //目的地评论 -- 关注列表
    public static String URL_my_comment() {
        return get_smapi_host_api() + "member_comment/my_comment";
    }

    //我的收藏
    public static String URL_COLLECT_LIST_NEW() {
        return get_smapi_host_api() + "favorite/fav_list_v2";
    }

    //收藏分类
    public static String URL_COLLECT_TYPE() {
        return get_smapi_host_api() + "favorite/fav_type_list";
    }

    //目的地点赞
    public static String URL_destination_comment_like() {
        return get_smapi_host_api() + "destination_comment/like";
    }

    //目的地点回复 和编辑
    public static String URL_destination_comment_reply() {
        return get_smapi_host_api() + "destination_comment/reply";
    }

    //-------先锋计划-------
    public static String URL_YJFK() {
        // Appends "projects/" straight after host, with no "Public/" segment unlike the other
        // host-based page builders; everything after "#/" is fragment.
        return host + "projects/h5-main/yjfk/#/";
    }

    public static String URL_smUseHelp() {
        return host + "projects/h5-main/bzzx/#/";
    }

    public static String URL_SWHZ() {
        // Built on host directly, so it changes with host, while URL_BISSNESS stays fixed.
        return host + "App/Index/biz";
    }

    public static String URL_PAYREASON() {
        // A fixed page address, independent of host and of the application check.
        return "https://www.tourguide.example/App/Index/payReason.html";
    }
}
