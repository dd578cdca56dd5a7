/*
 * Customizes an AMap's my-location marker, optionally overlays remote map tiles, and relays an
 * auto-audio event. The constructor inflates the marker layout and registers a SensorEventHelper.
 * initHeadImg loads the user's avatar into that layout, and setLocationBitmap then snapshots it,
 * or a fixed arrow image when showArrow is set, into the shared MyLocationStyle. On the first
 * location fix, onlocationChange hands the marker to the sensor helper, and onDestroy unregisters
 * the sensor listener. Call setShowArrow before initHeadImg.
 */
package com.calberel.smy_basemodule.utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.TileProvider;
import com.amap.api.maps.model.UrlTileProvider;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.AutoAudioEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.Displayer;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class AMapManager {
    public static boolean isAutoGuide = false;//是否是自动导览的定位
    private final static int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private final static int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private boolean mFirstFix = false;
    private SensorEventHelper mSensorHelper;
    private Circle mCircle;
    private AMap aMap;
    private Context context;
    private BitmapDescriptor mLocationBitmap;
    private View headView;
    private ImageView iv_arrow;
    boolean showArrow = false;
    /**
     * One style object, reused and reapplied by every setLocationBitmap call.
     */
    final MyLocationStyle style = new MyLocationStyle();

    /**
     * Created with the no-argument constructor, the handler binds to the looper of the thread that
     * constructs AMapManager. Construction must therefore happen on a thread with a Looper,
     * typically the main thread.
     */
    private Handler handler2 = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 66, sent by startAutoNavigate, posts an AutoAudioEvent with openAuto set
            // through the default EventBus.
            if(msg.what == 66) {
                AutoAudioEvent autoAudioEvent = new AutoAudioEvent();
                autoAudioEvent.setOpenAuto(true);
                EventBus.getDefault().post(autoAudioEvent);

                Message msg2 = Message.obtain();
                msg2.what = 66;
            }

        }
    };

    public BitmapDescriptor getmLocationBitmap() {
        return mLocationBitmap;
    }

    /**
     * The marker layout is inflated without a parent so that setLocationBitmap can later render it
     * to a bitmap.
     */
    public AMapManager(Context context, AMap aMap) {
        this.context = context;
        this.aMap = aMap;
        headView = LayoutInflater.from(context).inflate(R.layout.image_location, null);
        iv_arrow = (ImageView) headView.findViewById(R.id.iv_arrow);
        init();
    }

    private void init() {
        mSensorHelper = new SensorEventHelper(context);
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }

    /**
     * Stops the sensor updates started in the constructor; mSensorHelper is never null after the
     * constructor.
     */
    public void onDestroy() {
        mSensorHelper.unRegisterSensorListener();
    }

    /**
     * 显示 谷歌电子地图瓦片
     * @param aMap
     * @param context
     */
    public void showGoogleTile(AMap aMap, Context context) {

        //自定义瓦片数据提供者设定瓦片来源
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                // Each tile request substitutes the tile column x, row y and zoom z into the fixed
                // query string; 256 by 256 are the tile pixel sizes.
                String ss = String.format("%s"+
                                "&x=%d&y=%d&z=%d&s=",
                        "http://mt0.google.cn/vt/lyrs=m@198&hl=zh-CN&gl=cn&src=app",
                        x, y, z);
                try {
                    return new URL(ss);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // A malformed URL yields null for that tile.
                return null;
            }
        };

        // Tiles are cached under the app's external files directory in cache/map, which is created
        // on first use.
        File file = new File(BaseApplicationOld.app.getExternalFilesDir(null) + "/cache/map" );
        if ( !file.exists() )
        {
            file.mkdirs();
        }
        //自定义tileOverlay参数
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        // Both cache sizes are 100 * 1024 = 102400 KB per the inline units; zIndex 0 places the
        // overlay below layers with a higher zIndex.
        tileOverlayOptions.tileProvider(tileProvider)//自定义来源
                .diskCacheEnabled(true)//启用硬盘缓存
                .diskCacheDir(file.getAbsolutePath())//硬盘缓存地址文件夹
                .diskCacheSize(100 * 1024)//硬盘缓存尺寸(KB)
                .memoryCacheEnabled(true)//启用内存缓存
                .memCacheSize(100 * 1024)//内存缓存尺寸(KB)
                .zIndex(0.0f);//z轴顺序
        XLog.e("lu","谷歌地图=============7"+tileOverlayOptions.getZIndex());
        //在地图上添加tileOverlay
        aMap.addTileOverlay(tileOverlayOptions);
    }

    /**
     * 获取并显示小蓝点的头像
     */
    public void initHeadImg() {
        // Avatars are cached on disk but not in memory, and a failed or empty URL shows the
        // head_fail_circle placeholder.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)//是否緩存都內存中
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .showImageOnFail(R.mipmap.head_fail_circle)
                .showImageForEmptyUri(R.mipmap.head_fail_circle)
                .imageScaleType(ImageScaleType.NONE)
                .displayer(new Displayer(0))
                .build();
        XLog.i("ycc","FAsdfasdfasdf===111");
        String headImageUrl = SharedPreference.getUserInfo().thirdImg; //头像
        // With no avatar URL, the marker is built straight away from the layout's default image.
        if (headImageUrl != null && !headImageUrl.equals("")) {
            XLog.i("ycc","FAsdfasdfasdf===222=="+headImageUrl);
            ImageView iv_head = (ImageView) headView.findViewById(R.id.iv_head);
            // A value without "http:" or "https:" is treated as a path on the image host.
            if (!headImageUrl.contains("http:") && !headImageUrl.contains("https:"))
                headImageUrl = APIURL.API_IMAGE_HOST + headImageUrl;
            XLog.i("ycc","FAsdfasdfasdf===333=="+headImageUrl);
            ImageLoader.getInstance().displayImage(headImageUrl, iv_head, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    // Both outcomes rebuild the marker, so it is set whether or not the avatar
                    // loads.
                    setLocationBitmap();
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    setLocationBitmap();
                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                }
            });
        } else {
            XLog.i("ycc","FAsdfasdfasdf===444==");
            setLocationBitmap();
        }
    }

    private void setLocationBitmap() {
        if (showArrow) {
            mLocationBitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.navi_map_gps_locked));
        } else {
            // fromView snapshots headView as it is now, so later changes to the view, including
            // setShowArrow, reach the marker only after this runs again.
            mLocationBitmap = BitmapDescriptorFactory.fromView(headView);
        }

        style.myLocationIcon(mLocationBitmap);
        // The same transparent blue resource is used for both the stroke and the fill of the
        // accuracy circle.
        style.strokeColor(context.getResources().getColor(R.color.transparent_blue));
        style.radiusFillColor(context.getResources().getColor(R.color.transparent_blue));
        aMap.setMyLocationStyle(style);
    }

    public  void  startAutoNavigate(){

        Message msg = Message.obtain();
        msg.what = 66;
        // A zero delay still goes through the message queue, so the event is posted after the
        // caller returns, not inline.
        handler2.sendMessageDelayed(msg, 0);
    }

    /**
     * 定位回调
     * 地图定位成功后调用
     */
    public void onlocationChange(Marker mLocMarker){
        try {
            // The marker is passed to the sensor helper only on the first fix; later calls do
            // nothing.
            if (!mFirstFix) {
                mFirstFix = true;
                mSensorHelper.setCurrentMarker(mLocMarker);//定位图标旋转
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the class constants: a mostly opaque blue stroke (alpha 180) and a nearly transparent
     * fill (alpha 10). The resulting circle is kept in mCircle.
     */
    private void addCircle(LatLng latlng, double radius) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1f);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(latlng);
        options.radius(radius);
        mCircle = aMap.addCircle(options);
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        // Only the arrow view inside headView is toggled here; the icon choice in
        // setLocationBitmap reads the field later.
        if (iv_arrow != null) {
            if (showArrow) {
                iv_arrow.setVisibility(View.VISIBLE);
            } else {
                iv_arrow.setVisibility(View.GONE);
            }
        }
    }
}
