/*
 * Opens a page for a link taken from a notification. jumpSmy sends http and https links to
 * WebActivity and hands any other URI to the router. Each query parameter is turned into an int,
 * boolean or string extra by looking up the path plus "?" plus its name in two fixed lists. The
 * single instance is created lazily under the class lock, and destroy drops it so the next
 * getInstance builds a new one.
 */
package com.calberel.project.event;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.BaseComponetContext;

import java.util.Arrays;
import java.util.List;

/**
 * 推送通知的跳转：用户点开通知时按通知里的链接打开页面。http(s) 链接用网页打开，
 * 其余按路由（例如 /narration/path/ScenicHomeActivity2?id=1）交给 ARouter，链接的参数作为页面读取的 extra 传入
 * （页面用 getIntExtra / getBooleanExtra 读的按 int / boolean，其余按字符串）。主页面销毁时 destroy 释放。
 */
public class EventUtils {

    /** 路由 + "?" + 参数名：页面按 int 读取的参数 */
    private static final List<String> INT_PARAMS = Arrays.asList(
            "/fm/path/AlbumDetailsActivity?id", "/fm/path/ProgramDetailsActivity?album_id", "/fm/path/ProgramDetailsActivity?audio_id",
            "/fm/path/FmClassActivity?type", "/dest/path/DiscriptionMapActivity?city_id", "/dest/path/ScenicSpotActivity?city_id",
            "/narration/path/ScenicDetailActivity?buildingId", "/narration/path/PlayNavigateActivity?buildingId",
            "/narration/path/PictureGridActivity?from", "/course/path/RankListActivity?from", "/video/path/VideoTopicActivity?from",
            "/User/path/MessageActivity_New_second?msg_group_id", "/User/path/OrderListActivity?page_type",
            "/User/path/OrderDetailActivity?page_type", "/User/path/PaymentActivity?OPENTYPE", "/User/path/PaymentActivity?page_type",
            "/User/path/CountOrderActivity?OPENTYPE", "/User/path/CodeLoginActivity?from", "/User/path/CodeLoginActivity?type");
    /** 路由 + "?" + 参数名：页面按 boolean 读取的参数 */
    private static final List<String> BOOLEAN_PARAMS = Arrays.asList(
            "/narration/path/ScenicDetailActivity?isFloor", "/narration/path/PlayNavigateActivity?isMuseum",
            "/narration/path/PictureGridActivity?isPic", "/home/path/BaoGalleryActivity?fromFav",
            "/home/path/PaintingGalleryActivity?fromFav", "/User/path/CouponActivity?NeedBack", "/dest/path/Topic_ItemActivity?ishtb");

    /**
     * Written only while holding the EventUtils.class lock: the static synchronized getInstance
     * and the block in destroy both use it.
     */
    private static EventUtils instance;

    private EventUtils() {
    }

    public static synchronized EventUtils getInstance() {
        if (instance == null) {
            instance = new EventUtils();
        }
        return instance;
    }

    public void jumpSmy(String title, Uri uri) {
        if (uri == null) {
            return;
        }
        // Navigation uses the application context that App.onCreate stores through
        // BaseComponetContext.
        Context context = BaseComponetContext.getApplication();
        String scheme = uri.getScheme();
        // The scheme check ignores case, so HTTPS links also open in WebActivity; a URI with no
        // scheme goes to the router.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            WebActivity.open(context, title, uri.toString(), WebActivity.OPENTYPE_NORMAL);
        } else {
            Postcard postcard = AppRouter.getInstance().build(uri);
            for (String key : uri.getQueryParameterNames()) {
                // Example: for /video/path/VideoTopicActivity?from=6 the lookup string is
                // /video/path/VideoTopicActivity?from, which is in INT_PARAMS, so from is put as
                // the int 6.
                String param = uri.getPath() + "?" + key, value = uri.getQueryParameter(key);
                if (INT_PARAMS.contains(param)) {
                    // A value that is not a decimal integer, or a key given without a value, makes
                    // parseInt throw NumberFormatException.
                    postcard.withInt(key, Integer.parseInt(value));
                } else if (BOOLEAN_PARAMS.contains(param)) {
                    // Any value other than true, in any case, becomes false.
                    postcard.withBoolean(key, Boolean.parseBoolean(value));
                } else {
                    postcard.withString(key, value);
                }
            }
            postcard.navigation(context);
        }
    }

    public void destroy() {
        synchronized (EventUtils.class) {
            instance = null;
        }
    }
}
