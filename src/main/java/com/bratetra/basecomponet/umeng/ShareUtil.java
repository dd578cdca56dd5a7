/*
 * Sends shares through the Umeng share SDK, or straight to the WeChat SDK as a mini-program card,
 * and keeps the target platform and pending state in static fields shared by every call. Each
 * share method turns an int constant into a SHARE_MEDIA through setShareType, builds the media and
 * attaches a listener from getShareListener. shareGiveBonuses stores a new ShareManager in the
 * static shareManager. getShareListener takes it and clears it, so only the share that consumes it
 * posts a bonus after success. mShareBean, set by callers, sends shareUrl down the mini-program
 * path and is cleared after sending. The bitmap helpers compress, scale and serialise images.
 */
package com.bratetra.basecomponet.umeng;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.LocationParams;
import com.bratetra.basecomponet.common.bean.ShareBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.eventbean.SharePlantEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.core.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享工具类
 */
public class ShareUtil {

    /**
     * Manager for a pending bonus share; getShareListener reads and clears it, and the
     * mini-program branch clears it as well.
     */
    static ShareManager shareManager = null;
    private static String shareTitle;


    /**微信*/
    public static final int WEIXIN = 1;
    /**微信朋友圈*/
    public static final int WEIXIN_CIRCLE = 2;
    /**qq好友*/
    public static final int QQ = 3;
    /**qqzone*/
    public static final int QQZONE = 4;
    /**腾讯微博*/
    public static final int QQWEIBO = 5;
    /**新浪微博*/
    public static final int SINA = 6;

    /**
     * setShareType overwrites this, and an unmapped type leaves the previous value in place.
     */
    private static SHARE_MEDIA shareType = SHARE_MEDIA.WEIXIN;
    /**
     * Platform label passed to ShareEventUtil.fmdata; cases in setShareType that do not assign it
     * keep the previous label.
     */
    private static String shareTypeStr = "";

    private static String shareSourceType;
    /**
     * When non-null with a channel containing "miniprogram", shareUrl sends a WeChat mini-program
     * card instead of a Umeng web share.
     */
    public static ShareBean mShareBean;
    public static String userName;
    public static int is_product_miniprogram = -1;

    /**
     * The empty source type skips the album and audio analytics. The manager is consumed only on
     * the Umeng path, because the mini-program branch drops it.
     */
    public static void shareGiveBonuses(Activity activity, int type, String title, String url, String desc, String image) {
        shareManager = new ShareManager(activity);
        shareUrl(activity, "",type, title, url, desc, image);
    }

    /**
     * 链接
     *
     * @param thumb 缩略图URL地址
     */
    public static void shareUrl(Activity activity, String share_source_type,int type, String title, String url, String desc, String thumb) { // 链接
        // Must run before the branch below, which compares shareType with WEIXIN.
        setShareType(type);
        // Falls back to the bundled icon; a non-empty thumb URL replaces it. Only the Umeng branch
        // uses it.
        UMImage img = new UMImage(activity, R.mipmap.icon_share_app);
        if (thumb != null && !thumb.equals("")) {
            img = new UMImage(activity, thumb);
        }

        if (mShareBean != null && mShareBean.getChannel() != null && mShareBean.getChannel().toString().contains("miniprogram") && shareType == SHARE_MEDIA.WEIXIN) {//微信小程序分享
            Log.e("lu","mShareBean==="+mShareBean.toString());
            final IWXAPI weixin = WXAPIFactory.createWXAPI(activity, Commons.WEIXIN_ID);
            // 初始化一个WXMiniProgramObject对象
            WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
            miniProgramObject.webpageUrl = url;
            //分享给小程序的什么类型
            if (mShareBean.getIs_product_miniprogram() ==0){
                miniProgramObject.miniprogramType = 2;
            }else {
                miniProgramObject.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
            }
            //分享给哪个具体小程序
            miniProgramObject.userName = mShareBean.getAppid();     // 小程序原始id
            //没有传路径则调回小程序首页
            String path_str = "?uid=" + SharedPreference.getUserInfo().getUid() + "&cpl=" + new LocationParams().toString();
            if (mShareBean.getBiz_from() != null){
                path_str = path_str + "&biz_from="+ mShareBean.getBiz_from();
            }
            path_str  = path_str + "&tag_id="+ mShareBean.getTag_id();
            String path = mShareBean.getMiniprogram_page_url();
            if (path ==null) path = "/pages/index/index";
            path = path + path_str;
            miniProgramObject.path = path; //小程序页面路径
            WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
            msg.title = title;                    // 小程序消息title
            msg.description = desc;               // 小程序消息desc
            // Captured so the thread uses the bean present now, even if mShareBean is replaced
            // meanwhile.
            final ShareBean bean = mShareBean;
            // This branch attaches no Umeng listener, so a pending bonus manager is dropped here
            // and no bonus is posted.
            shareManager = null;
            // Runs off the calling thread because loadImageSync blocks while the icon downloads.
            new Thread(() -> {
                Bitmap bitmap = ImageLoader.getInstance().loadImageSync(bean.getIcon());
                if (bitmap == null){
                    bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_share_app);
                }
                // Encodes the cover at JPEG quality 100 without recycling inside bmpToByteArray,
                // so the bitmap is recycled on the next line.
                msg.thumbData = bmpToByteArray(bitmap, false);  // 小程序消息封面图片
                bitmap.recycle();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction id is "webpage" followed by the current millisecond count.
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
                weixin.sendReq(req);
                // Clears the static bean only if it is still the one sent, so a bean set during
                // the send is not wiped.
                if (mShareBean == bean) {
                    mShareBean = null;
                }
            }).start();

        }else {
                // equals is called on this value, so callers pass a non-null string;
                // shareGiveBonuses passes "".
                shareSourceType = share_source_type;
                if (shareSourceType.equals("album")) {
                    shareTitle = title;
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("sharetitle", title);
                    MobclickAgent.onEvent(activity,"share_fm_album",map);
                    ShareEventUtil.fmdata(activity,"album", shareTypeStr, title, url);
                } else if (shareSourceType.equals("audio")) {
                    shareTitle = title;
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("sharetitle", title);
                    MobclickAgent.onEvent(activity, "share_fm_audio", map);
                    ShareEventUtil.fmdata(activity, "audio", shareTypeStr, title, url);
                }
                XLog.i("ycc", "Gwoqlgq==" + title + "#" + thumb + "#" + url + "#" + desc);
                UMWeb web = new UMWeb(url);
                web.setTitle(title);//标题
                web.setThumb(img);  //缩略图
                web.setDescription(desc);//描述
                new ShareAction(activity).setPlatform(shareType)
                        .withMedia(web)
                        .setCallback(getShareListener(activity)).share();
            }
        }


    /**
     * 压缩图片质量并缩放
     *
     * @param image 原图
     * @return 新的bitmap
     */
    public static Bitmap compressImage(Bitmap image) {
        // The first pass uses quality 100. While the output exceeds 128 KB (length/1024 > 128, so
        // 131072 bytes stops the loop), it recompresses at 90, 80 and so on down to 0, at most ten
        // more passes, then decodes the result and scales it to 200x200.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 90;
        while (baos.toByteArray().length / 1024 > 128 && options >= 0) {    //循环判断如果压缩后图片是否大于128kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return zoomImage(bitmap, 200, 200);
    }

    /**
     * 按比例缩放图片
     *
     * @param bgimage    原图
     * @param newWidth  新的宽度
     * @param newHeight 新的高度
     * @return 新的bitmap
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // The 200-pixel threshold is fixed whatever target is passed. Each axis scales on its own,
        // so a 400x100 image gets factors 0.5 and 2.0 and becomes 200x200.
        if (width > 200 || height > 200) {
            // 创建操作图片用的matrix对象
            Matrix matrix = new Matrix();
            // 计算宽高缩放率
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            // 缩放图片动作
            matrix.postScale(scaleWidth, scaleHeight);
            return Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
        }
        // When both sides are 200 or less, the same Bitmap object is returned unscaled.
        return bgimage;

    }


    /**
     * A null type gives just the millisecond count; otherwise the type is prefixed, as in
     * "webpage" followed by the millis.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // With needRecycle true, the source bitmap is recycled after compressing, and the caller
        // must not use it again.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the bytes were already copied into
            // result.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 分享图片和文字，链接为空时只带描述
     */
    public static void shareImage(Activity activity, int type, String title,       String url, String thumb, String desc) { // 图片
        UMImage image = new UMImage(activity, thumb);
        XLog.i("ycc", "Gaiamgksh==" + thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        // Only the last assignment stays, so QUALITY is the style used.
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        setShareType(type);
        // An empty or null url replaces the composed text with desc alone.
        String text = title + "——" + desc + "，我在这里用上了手机智能导游，你呢？（分享来自@示例导览" + " ）" + url;
        if (url == null || url.equals("")) {
            text = desc;
        }

        new ShareAction(activity).setPlatform(shareType)
                .withText(text)
                .withMedia(image)
                .setCallback(getShareListener(activity)).share();


    }

    /**
     * 获取分享结果的回调函数
     */
    private static UMShareListener getShareListener(Activity activity) {
        // Take-and-clear: this listener owns the pending manager, and later shares start with
        // none.
        final ShareManager manager = shareManager;
        shareManager = null;
        UMShareListener listener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // A reported success posts the bonus if a manager was pending. When
                // Constants.fromPlantRecognize is set, it marks the plant as shared, saves the
                // success time and posts a SharePlantEvent.
                ToastUtil.showLongToast(activity, "分享成功");
                if (manager != null) {
                    manager.giveBonuses();
                }
                XLog.e("share===", "" + Constants.fromPlantRecognize);
                if (Constants.fromPlantRecognize) {
                    Constants.is_shared_plant = 1;
                    SharedPreference.saveDateSharePlant(activity, "" + System.currentTimeMillis());//保存分享成功时的时间戳
                    SharePlantEvent sharePlantEvent = new SharePlantEvent();
                    EventBus.getDefault().post(sharePlantEvent);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.showLongToast(activity, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
               ToastUtil.showLongToast(activity, "取消成功");
            }
        };

        return listener;
    }


    public static void setShareType(int type) {
        // Values outside 1–6 match no case and leave both fields unchanged. QQWEIBO sets only
        // shareType, and QQZONE sets an empty label.
        switch (type) {
            case WEIXIN:
                shareTypeStr = ShareEventUtil.TYPE_WECHAT;
                shareType = SHARE_MEDIA.WEIXIN;
                break;
            case WEIXIN_CIRCLE:
                shareTypeStr = ShareEventUtil.TYPE_WECHAT_MOMENT;
                shareType = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case QQ:
                shareTypeStr = ShareEventUtil.TYPE_QQ;
                shareType = SHARE_MEDIA.QQ;
                break;
            case QQZONE:
                shareTypeStr = "";
                shareType = SHARE_MEDIA.QZONE;
                break;
            case QQWEIBO:
                shareType = SHARE_MEDIA.TENCENT;
                break;
            case SINA:
                shareTypeStr = ShareEventUtil.TYPE_WEIBO;
                shareType = SHARE_MEDIA.SINA;
                break;
        }
    }


    /**
     * 分享音频
     */
    public static void shareMusic(Activity activity, int type, String mp3, String title, String thumb, String desc, String url) {
        shareTitle = title;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("title", title);
        // Logs the title under the key "title", whereas shareUrl uses "sharetitle" for the same
        // event.
        MobclickAgent.onEvent(activity, "share_fm_audio", map);
        // Runs before fmdata so the analytics label matches this share's platform.
        setShareType(type);
        ShareEventUtil.fmdata(activity,"audio", shareTypeStr, title, url);
        UMImage image = new UMImage(activity, thumb);
        UMusic music = new UMusic(mp3);
        music.setTitle(title);
        music.setThumb(image);
        music.setDescription(desc);
        music.setmTargetUrl(url);
        new ShareAction(activity).setPlatform(shareType)
                .withMedia(music)
                .setCallback(getShareListener(activity)).share();
    }


    /**
     * 分享本地图片或网络图片，http开头的路径按网络图片处理
     */
    public static void shareImage(Activity activity, int type, String title, String path) { // 图片
        // Any path beginning with "http", including "https", is shared as a URL; anything else is
        // shared as a local file. The File object is built in both cases but used only for the
        // file case.
        new Thread(() -> {
            File file = new File(path);
            UMImage image = null;
            if (path.startsWith("http")) {
                image = new UMImage(activity, path);
            } else {
                image = new UMImage(activity, file);
            }
            // Runs on the worker thread, so the static platform and pending manager are read when
            // this thread gets here, not when shareImage was called.
            setShareType(type);
            new ShareAction(activity).setPlatform(shareType)
                    .withText(title)
                    .withMedia(image)
                    .setCallback(getShareListener(activity)).share();
        }).start();
    }

    /**
     * An instance method over the static field, so every ShareUtil instance sees and changes the
     * same value.
     */
    public ShareManager getShareManager() {
        return shareManager;
    }

    public void setShareManager(ShareManager shareManager) {
        ShareUtil.shareManager = shareManager;
    }
}
