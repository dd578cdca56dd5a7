/*
 * Shows one scenic spot on an AMap map with a marker, plus its picture, name and distance from the
 * last saved location, and hands navigation off to an external map app. onCreate reads a
 * ScenicDetailBean from the intent, binds the views, and sets up the map and content only when the
 * bean is present. aMap stays null when setup is skipped, and the lifecycle overrides use that to
 * decide whether to forward calls to the MapView. Tapping the guide text opens a popup, and the
 * chosen entry builds a URI for AMap, Baidu Maps or Google Maps.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.calberel.uiframework.widget.CallMapPopWindow;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.CheckAppUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.narration.R;


/**
 * 地图导览界面
 */
public class MapGuideActivity extends BaseActivity implements View.OnClickListener,
        AMapLocationListener {
    /**
     * Must receive onCreate, onResume, onPause, onSaveInstanceState and onDestroy from the
     * activity for the map to render and release correctly.
     */
    private MapView roadCardMapPic;
    /**
     * Read from the "scenicDetailBean" extra; when null, the map and the spot details are never
     * filled in.
     */
    private ScenicDetailBean scenicDetailBean;
    /**
     * Non-null only after initMapView has run, so it also marks whether the MapView lifecycle has
     * been started.
     */
    private AMap aMap;
    private MainImageLoader imageLoader;
    /**
     * Created on the first tap of the guide text and reused after that.
     */
    private CallMapPopWindow callMapPopWindow;

    Activity activity;

    ImageView iv_exit;
    TextView tv_title;
    TextView tv_guide;
    ImageView iv_image;
    TextView tv_scenic_name;
    TextView tv_length;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        this.activity = this;
        imageLoader = new MainImageLoader(activity, activity.getClass().getName());
        setContentView(R.layout.activity_map_guide);
        //获取传递的数据
        scenicDetailBean = (ScenicDetailBean) getIntent().getExtras().getSerializable("scenicDetailBean");
        initView();

        if (scenicDetailBean != null) {
            initMapView(savedInstanceState);
            fillUI();
        }

    }

    /**
     * 初始化地图
     */
    private void initMapView(Bundle savedInstanceState) {
        // The MapView has to get the saved state through onCreate before getMap() hands back a
        // usable map.
        roadCardMapPic.onCreate(savedInstanceState);
        aMap = roadCardMapPic.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        // changeLatLng only moves the centre to the spot, leaving the current zoom level
        // unchanged.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(scenicDetailBean.getLat(),
                scenicDetailBean.getLng())));
        // The marker icon is a view inflated from layout_marker and turned into a bitmap, placed
        // at the same coordinates the camera moves to.
        MarkerOptions markerOptions = new MarkerOptions().zIndex(1.0F).title(scenicDetailBean.getName()).position(new LatLng(scenicDetailBean.getLat(),
                scenicDetailBean.getLng()))
                .icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(this).inflate(R.layout.layout_marker, null)));
        // Anchoring at (0.5, 1) puts the bottom-centre of the icon on the coordinate, so the pin's
        // tip marks the spot rather than its middle.
        markerOptions.anchor(0.5F, 1F);
        aMap.addMarker(markerOptions);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The id iv_location_pic refers to the MapView, not an image.
        roadCardMapPic = findViewById(R.id.iv_location_pic);
        iv_exit = findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("地图导航");

        tv_guide = findViewById(R.id.tv_guide);
        tv_guide.setOnClickListener(this);
        iv_image = findViewById(R.id.iv_image);
        tv_scenic_name = findViewById(R.id.tv_scenic_name);
        tv_length = findViewById(R.id.tv_length);

    }

    private void fillUI() {
        // The intro picture id is passed to the loader as the image address and is skipped when
        // null; 3 is the corner rounding passed to the loader.
        String imgUrl = scenicDetailBean.getIntro_pic_id();
        if (imgUrl != null) {
            imageLoader.displaySquareImageViewRound(imgUrl, iv_image, 3);
        }

        tv_scenic_name.setText(scenicDetailBean.getName());

        // A saved latitude or longitude of exactly 0 is treated as no known location, and the
        // distance text then keeps its layout default. The doubles are turned into strings by
        // concatenation, so a saved 30.5 is passed as "30.5".
        if (SharedPreference.getLocationLat() != 0 && SharedPreference.getLocationLng() != 0) {
            double distance = AMapUtil.getDistance(SharedPreference.getLocationLat() + "", SharedPreference.getLocationLng() + "",
                    scenicDetailBean.getLat() + "", scenicDetailBean.getLng() + "");
            tv_length.setText("距您" + distance + "KM");
        }

    }


    @Override
    public void onClick(View view) {
        // Only the guide text is registered with this listener; the exit icon has its own
        // listener.
        if (view.getId() == R.id.tv_guide) {
            initPopupMapListView();
        }
    }


    /**
     * 地图弹窗
     */
    private void initPopupMapListView() {
        // The empty dismiss listener is attached only once, when the popup is first built.
        if (callMapPopWindow == null) {
            callMapPopWindow = new CallMapPopWindow(this);
            callMapPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {


                }
            });

        }

        // The item listener is replaced on every show and reads scenicDetailBean at tap time, so a
        // null bean makes every choice do nothing.
        callMapPopWindow.setOnCallMapClickListener(new CallMapPopWindow.OnCallMapClickListener() {
            @Override
            public void setOnItemClick(int position) {
                if (scenicDetailBean == null) {
                    return;
                }
                // Position 0 targets AMap, 1 targets Baidu Maps and 2 targets Google Maps; any
                // other position is ignored. Each branch first checks that the app's package is
                // installed and shows a toast if it is not.
                switch (position) {
                    case 0:
                        //高德
                        if (isInstallByread("com.autonavi.minimap")) {
                            Intent intent1 = new Intent();
                            intent1.setAction(Intent.ACTION_VIEW);
                            intent1.addCategory(Intent.CATEGORY_DEFAULT);
                            // Asks AMap to plan a route from the user's current position to the
                            // spot's coordinates, labelled with the spot name.
                            String url_gaode = "amapuri://route/plan/?sourceApplication=sanmao&sname=我的位置&dlat="
                                    + scenicDetailBean.getLat() + "&dlon=" + scenicDetailBean.getLng()
                                    + "&dname=" + scenicDetailBean.getName()
                                    + "&dev=0&style=2";

                            Uri uri = Uri.parse(url_gaode);
                            intent1.setData(uri);
                            startActivity(intent1);
                        } else {
                            ToastUtil.showLongToast(activity, "您还未安装高德地图");
                        }

                        break;
                    case 1:
                        //百度
                        if (isInstallByread("com.baidu.BaiduMap")) {
                            Intent intent = new Intent();
                            // Baidu's direction URI puts the name and the lat,lng pair in one
                            // destination value, separated by "|".
                            String url_baidu = "baidumap://map/direction?destination=name:"
                                    + scenicDetailBean.getName() + "|latlng:" + scenicDetailBean.getLat() + "," + scenicDetailBean.getLng();
                            intent.setData(Uri.parse(url_baidu));
                            startActivity(intent);
                        } else {
                            ToastUtil.showLongToast(activity, "您还未安装百度地图");
                        }
                        break;
                    case 2:
                        //google
                        if (isInstallByread("com.google.android.apps.maps")) {
                            // The google.navigation scheme with q=lat,lng starts navigation
                            // straight to the coordinates, and setPackage keeps another app from
                            // handling the intent.
                            String url_google = "google.navigation:q=" + scenicDetailBean.getLat() + "," + scenicDetailBean.getLng();
                            Uri gmmIntentUri = Uri.parse(url_google);
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                            // 设置执行的程序包为Google Maps
                            mapIntent.setPackage("com.google.android.apps.maps");
                            startActivity(mapIntent);
                        } else {
                            ToastUtil.showLongToast(activity, "您还未安装谷歌地图");
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // The popup is anchored to the bottom edge of the layout's root view.
        callMapPopWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 判断地图是否安装
     */
    private boolean isInstallByread(String packagename) {
        // Treats a package as installed when the package manager can find it.
        return CheckAppUtil.isInstalled(this, packagename);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips forwarding when the map was never set up because the bean was missing.
        if (aMap != null) {
            roadCardMapPic.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aMap != null) {
            roadCardMapPic.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (aMap != null) {
            roadCardMapPic.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before super.onDestroy, the reverse of the order used in
        // onCreate.
        if (aMap != null) {
            roadCardMapPic.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }
}
