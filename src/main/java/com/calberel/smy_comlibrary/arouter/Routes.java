/*
 * Holds the string paths that ARouter uses to find each screen, grouped by feature in nested
 * interfaces; the login interceptor compares an incoming path against some of these constants, so
 * each value must match the path a target registers, character for character.
 */
package com.calberel.smy_comlibrary.arouter;

public interface Routes {
    /**
     * Name of a key rather than a route; it carries no group prefix.
     */
    String PATH = "path";

    /**
     * Each nested interface declares its GROUP prefix first; ARouter takes the first path segment
     * as the group by default, so all paths in one interface share that segment.
     */
    interface Main {
        String GROUP = "/main/path";
        /**
         * Built by concatenation, so this equals "/main/path/MainActivity"; a change to GROUP
         * moves every path in the block.
         */
        String MainActivity = GROUP + "/MainActivity";//主页
        String GuideActivity = GROUP + "/GuideActivity";//引导页
    }

    interface Home {
        String GROUP = "/home/path";
        String EventListActivity = GROUP + "/EventListActivity";//最新法会说法
        String PaintingGalleryActivity = GROUP + "/PaintingGalleryActivity";//最新佛像图库
        /**
         * Resolves to "/home/path/DownloadActivity", which differs from User.DownloadActivity
         * ("/User/path/DownloadActivity"); the interceptor lists both, so each is gated
         * separately.
         */
        String DownloadActivity_PATH = GROUP + "/DownloadActivity";//下载管理
        String BaoListNewActivity = GROUP + "/BaoListNewActivity";//最新法会属相
        String BaoGalleryActivity = GROUP + "/BaoGalleryActivity";//最新佛学知识
    }

    interface User {
        /**
         * Group segment is capitalised, and the interceptor's switch compares strings exactly, so
         * a lowercase "/user/path/..." path would not be caught by the login check.
         */
        String GROUP = "/User/path";
        String DownloadActivity = GROUP + "/DownloadActivity";//下载
        String OrderActivity = GROUP + "/OrderActivity";//订单
        /**
         * The _second variant is a separate route; only MessageActivity_New appears in the login
         * check.
         */
        String MessageActivity_New = GROUP + "/MessageActivity_New";
        String MessageActivity_New_second = GROUP + "/MessageActivity_New_second";
        String CommentActivity = GROUP + "/CommentActivity";//评论
        String CollectionActivity = GROUP + "/CollectionActivity";//收藏
        String FabulousActivity = GROUP + "/FabulousActivity";//点赞
        String LOGIN_PATH = GROUP + "/LoginActivity";
        String LoginNewActivity = GROUP + "/LoginNewActivity";//新登陆页面
        String ForgetPassActivity = GROUP + "/ForgetPassActivity";//忘记密码
        String CodeLoginActivity = GROUP + "/CodeLoginActivity";//验证码登录
        String PhoneSignInActivity = GROUP + "/PhoneSignInActivity";//手机快速注册
        String FindPasswordActivity = GROUP + "/FindPasswordActivity";//找回密码
        String SettingActivity = GROUP + "/SettingActivity";//设置
        String FollowGuideActivity = GROUP + "/FollowGuideActivity";//关注讲解员
        String MineWalletActivity = GROUP + "/MineWalletActivity";//我的钱包
        String ChangeNicknameActivity = GROUP + "/ChangeNicknameActivity";//修改昵称
        String CouponRecordActivity = GROUP + "/CouponRecordActivity";//优惠卷记录
        String CouponActivity = GROUP + "/CouponActivity";//用户优惠卷
        String HistoryActivity = GROUP + "/HistoryActivity";
        String ChangePasswordActivity = GROUP + "/ChangePasswordActivity";//密码修改页面
        String PersonalSettingsActivity = GROUP + "/PersonalSettingsActivity";//个人设置
        String RechargeRecordActivity = GROUP + "/RechargeRecordActivity";//充值记录
        String PaymentActivity = GROUP + "/PaymentActivity";//确认支付
        /**
         * Shares its note with CountOrderActivity but is a distinct path.
         */
        String OrderCityActivity = GROUP + "/OrderCityActivity";//统计数据
        String CountOrderActivity = GROUP + "/CountOrderActivity";//统计数据
        String OrderListActivity = GROUP + "/OrderListActivity";//订单列表
        String OrderDetailActivity = GROUP + "/OrderDetailActivity";//订单详情
    }

    interface Comment {
        String GROUP = "/Comment/path";
        /**
         * From here on the paths are written as full literals rather than GROUP plus a name, so
         * they do not follow a later change to GROUP and must be edited by hand.
         */
        String AllMyCommentActivity = "/Comment/path/AllMyCommentActivity";
        /**
         * Always blocked for logged-out users; AllMyCommentActivity, by contrast, is let through
         * when a cityid extra is present.
         */
        String OwnerCommentActivity = "/Comment/path/OwnerCommentActivity";
        String CommentDetailsActivity = "/Comment/path/CommentDetailsActivity";
    }

    interface Fm {
        String GROUP = "/fm/path";
        String FmClassActivity = "/fm/path/FmClassActivity";   //class
        String AlbumDetailsActivity = "/fm/path/AlbumDetailsActivity";   //details
        String ProgramDetailsActivity = "/fm/path/ProgramDetailsActivity"; //program
        String FMWHJDActivity = "/fm/path/FMWHJDActivity"; //文化街道
        String ProgramDownloadActivity = "/fm/path/ProgramDownloadActivity";
    }

    interface Course {
        String GROUP = "/course/path";
        String CourseCateActivity = "/course/path/CourseCateActivity"; //列表页
        String RankListActivity = "/course/path/RankListActivity"; //排行版
        String CoursePlayActivity = "/course/path/CoursePlayActivity";//课程播放
        String TeacherHomePageActivity = "/course/path/TeacherHomePageActivity";//老师个人主页
    }

    interface Video {
        String GROUP = "/video/path";
        String VideoCateActivity = "/video/path/VideoCateActivity"; //列表页
        String VideoTopicActivity = "/video/path/VideoTopicActivity"; //专题列表页
        String VideoDetailActivity = "/video/path/VideoDetailActivity"; //详情页
        String TopicDetailActivity = "/video/path/TopicDetailActivity"; //详情页
    }

    interface Narration {
        String GROUP = "/narration/path";
        String SpotPlayActivity = "/narration/path/SpotPlayActivity"; //单景点播放页面新
        String MuseumDetailActivity = "/narration/path/MuseumDetailActivity"; //博物馆详情页
        String ShowActivity = "/narration/path/ShowActivity"; //秀场页面
        String ShowListActivity = "/narration/path/ShowListActivity"; //秀场列表
        String PlantRecognizeActivity = "/narration/path/PlantRecognizeActivity"; //植物识别
        String ListGuideActivity = "/narration/path/ListGuideActivity";//列表导览
        String PlayNavigateActivity = "/narration/path/PlayNavigateActivity";//导览页面
        String PictureGridActivity = "/narration/path/PictureGridActivity";//图文讲解
        String AiActivity = "/narration/path/AiActivity";//Ai
        String BowenActivity = "/narration/path/BowenActivity";//博文
        String ScenicHomeActivity2 = "/narration/path/ScenicHomeActivity2";
        String ScenicDetailActivity = "/narration/path/ScenicDetailActivity";
        String ScenicHomeActivity = "/narration/path/ScenicHomeActivity";
    }

    interface Dest {
        String GROUP = "/dest/path";
        String Topic_ItemActivity = "/dest/path/Topic_ItemActivity";
        String ScenicSpotActivity = "/dest/path/ScenicSpotActivity";
        String DestinationListActivity = "/dest/path/DestinationListActivity";
        String DiscriptionMapActivity = "/dest/path/DiscriptionMapActivity";
        String Topic_ListActivity = "/dest/path/Topic_ListActivity";
        /**
         * Only Dest route that requires login; the interceptor blocks it when no user is signed
         * in.
         */
        String My_Topic_ListActivity = "/dest/path/My_Topic_ListActivity";

    }

}
