/*
 * Drives a scenic-area guide map on an AMap MapView. The constructor wires gestures, listeners and
 * an AMapManager, and show() centres the camera, adds numbered spot markers and POI icon markers,
 * lays a picture of the area as a ground overlay and, when tile data exists, adds a tile layer
 * that hides the picture within the tile zoom range. locationChange moves the user marker, decides
 * whether the user is inside the area and may recentre the camera, while camera gestures hold off
 * that recentring for 15 seconds through handler2. Marker clicks open payment, a floor view or
 * audio playback, and cutSpots, addRoute and dealVisibleSpots filter which markers show. The map
 * picture is read from a downloaded or unpacked local file, or fetched on a background thread that
 * asks handler2 to load it again.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.baidu.location.BDLocation;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.RouteNode;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.bean.TileBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.download.CustomAlertDialog;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 高德 3d地图 导览图控制
 */

public class MapNavigetePicture implements INavigatePicture, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener {
    private Activity activity;
    private MapView mapView;
    private AMap aMap;
    protected ScenicDetailBean scenicDetailBean;
    private BDLocation bdLocation;
    private List<ScenicSpotsBean> spots;
    /**
     * Four marker frames built once by initAnim, each scaled to 55 x 32 dp.
     */
    private ArrayList<BitmapDescriptor> giflist = new ArrayList<>();
    private Marker locationMarker;
    /**
     * Spot, POI and user markers share this z-index, below the route line at 2.
     */
    private static final int MARKER_Z_INDEX = 1;
    /**
     * When false, clicks on spots flagged locked open the payment flow instead of playing audio.
     */
    private boolean isUnLock;
    private String scenicPrice;
    private INavigatePicture.listener listener;
    private LayoutInflater inflater;
    private TileOverlay mtileOverlay;
    TileOverlayOptions tileOverlayOptions;
    /**
     * Ground overlay added last by addBigOverlay; the tile provider hides it inside the tile zoom
     * range and shows it again outside that range.
     */
    GroundOverlay redGroundOverlay;
    boolean isAMapDataAvailable = false;
    protected ImageView location;
    private AMapManager aMapManager;
    /**
     * True until the first automatic location toast; after that, out-of-area toasts appear only
     * when the location button is pressed.
     */
    private boolean toastTag = true;
    public static Marker mapSelectMarker;
    /**
     * Set by every camera change and cleared by handler2 after 15 quiet seconds; while true,
     * in-area location fixes leave the camera where the user put it.
     */
    private boolean isManual = false;
    private float currentZoom = -1;
    protected Polyline polyline;
    /**
     * parentId and buildingId are passed on to audio playback, routing events and each marker
     * manager.
     */
    private int parentId;
    private int buildingId;
    /**
     * Every spot and POI marker added here, each wrapped in its manager; cutSpots and
     * dealVisibleSpots walk this list, and addMarkers and onDestroy unregister each entry from
     * EventBus.
     */
    private List<AMapMarkerManager> mMarkers = new ArrayList<>();
    /**
     * Starts at 4 before any fix, becomes 1 inside the area radius and 2 outside it; isInScenice
     * is true only for 1.
     */
    private int inScenice = 4;
    /**
     * Single-slot holder reused for each spot layout's index label.
     */
    private TextView[] indexText = new TextView[1];

    /**
     * Directory for downloaded map pictures, set in the constructor from the app's external files
     * directory and the scenic id; it stays empty if the constructor returned early.
     */
    protected String map_pic_dir = "";
    /**
     * File name cut from the map picture URL by showTile; joined to map_pic_dir it gives the path
     * of the downloaded picture.
     */
    protected String map_pic_name = "";
    /**
     * Sequence number of the latest camera change; handler2 compares it with the number carried by
     * a delayed message to tell whether the camera moved again since that message was posted.
     */
    private int intDragParam = 1;

    /**
     * Audio entries for this area, loaded once in the constructor; onMarkerClick plays a trimmed
     * copy that starts at the clicked spot's broadcast point.
     */
    protected ArrayList<ExplainAudioBean> scenicAudioList = new ArrayList<>();

    /**
     * Stores the inputs, then builds the marker frames before the null checks, so they exist even
     * without a map. If mapView or its map is null it returns early, leaving aMap and aMapManager
     * null and map_pic_dir empty; loadsuccess then does nothing because aMap is null.
     */
    public MapNavigetePicture(Activity context, int parentId, int buildingId, MapView mapView, ScenicDetailBean bean, boolean isUnLock, String scenicPrice) {
        this.activity = context;
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.mapView = mapView;
        this.scenicDetailBean = bean;
        this.isUnLock = isUnLock;
        this.scenicPrice = scenicPrice;
        inflater = LayoutInflater.from(context);
        initAnim();
        if (mapView == null) {
            return;
        }
        aMap = mapView.getMap();
        if (aMap == null) {
            return;
        }
        // Every camera change reaches onCameraChange, which marks the view as moved by hand;
        // rotation, tilt and the zoom buttons are turned off below.
        aMap.setOnCameraChangeListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        setCustomInfoWindow();
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {             //触碰地图时触发GC
            @Override
            public void onTouch(MotionEvent motionEvent) {
                System.gc();
            }
        });
        aMap.setOnMapClickListener(this);
        aMap.setInfoWindowAdapter(new ScenicInfoWindowAdapter(context));
        // AMapManager shares this map and handles the arrow, the head image and automatic
        // navigation; locationChange later hands it the user marker.
        aMapManager = new AMapManager(context, aMap);
        aMapManager.setShowArrow(true);
        aMapManager.initHeadImg();
        aMapManager.startAutoNavigate();
        // Downloaded pictures for this area are kept under this directory; showTile and loadTile
        // join it with map_pic_name.
        map_pic_dir = context.getExternalFilesDir("scenics") + "/scenic/online_map_pic/" + scenicDetailBean.getId() + "/";
        scenicAudioList = AudioPlayManager.getScenicAudioList(scenicDetailBean, parentId, buildingId);
    }

    @Override
    public void setListener(INavigatePicture.listener listener) {
        this.listener = listener;
    }


    @Override
    public void locationChange(BDLocation bdLocatio, boolean clickLocation) {
        bdLocation = bdLocatio;
        XLog.i("ycc", "asdfasyyy=222=" + bdLocation.getLatitude() + "###" + bdLocation.getLongitude());
        CenterPointBean sc = scenicDetailBean.getCenter_point();
        double scenicLat = sc.getCenter_lat();
        double scenicLng = sc.getCenter_lng();
        XLog.i("ycc", "asdfasdaa==" + bdLocation.getLatitude() + "###" + bdLocation.getLongitude() + "###" + scenicLat + "###" + scenicLng);
        float distance = AMapUtils.calculateLineDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), new LatLng(scenicLat, scenicLng));
        double radius = scenicDetailBean.getCenter_point().getLocation_radius();
        if (locationMarker == null) {
            //=====如果第一次没有定位点就直接添加
            addLocationMarker(bdLocation);
        } else {
            // After the first fix, only GPS fixes move the marker; other fix types leave it where
            // it was.
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
                locationMarker.setPosition(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
            }
        }
        // aMapManager is null when the constructor returned early.
        if (aMapManager != null) {
            aMapManager.onlocationChange(locationMarker);
        }
        if (distance <= radius) {
            //距离小于坐标点半径，则算进入景区。
            if (toastTag) {
                ToastUtil.showLongToast(activity, R.string.open_navigate);
                toastTag = false;
            }
            if (!isManual) {
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
            AMapManager.isAutoGuide = true;
            XLog.i("ycc", "ccccahaidf==cccc");
            inScenice = 1;
        } else {
            XLog.i("ycc", "ccccahasidf==cccc");
            XLog.i("ycc", "ccccahasidf==dd");
            inScenice = 2;
            AMapManager.isAutoGuide = false;
            if (clickLocation || toastTag) {
                // A distance of exactly radius + 3000 m matches neither check, so no toast is
                // shown.
                if (distance < (radius + 3000)) {    //距离在景区半径外3000米以内，则算在景区附近。
                    ToastUtil.showLongToast(activity, R.string.near_in_scenic);
                }
                if (distance > (radius + 3000)) {    //距离超出景区半径外3000米，则算未进入景区。
                    ToastUtil.showLongToast(activity, R.string.ont_in_scenic);
                    if (clickLocation) {
                        LatLng latLng = new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng());
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    }
                }
                // Cleared even when no toast fired, so later out-of-area fixes stay silent unless
                // the button is pressed.
                toastTag = false;
            }
        }
    }

    /**
     * 增加定位锚点
     *
     * @param bdLocation
     */
    private void addLocationMarker(BDLocation bdLocation) {
        // The guard keeps a single user marker. Its icon comes from aMapManager, so this must run
        // after the constructor created it, and anchor 0.5, 0.5 centres the icon on the fix.
        if (locationMarker == null) {
            XLog.i("ycc", "aaadddmama===");
            MarkerOptions markerOptions = new MarkerOptions()
                    .zIndex(MARKER_Z_INDEX)
                    .position(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()))
                    .icon(aMapManager.getmLocationBitmap())
                    .anchor(0.5f, 0.5f)
                    .period(2).title("");
            locationMarker = aMap.addMarker(markerOptions);
        }

    }

    /**
     * Decodes four marker images and scales each to 55 x 32 dp converted to pixels, so the frame
     * size follows screen density.
     */
    private void initAnim() {
        int width = DisplayUtil.dip2px(activity, 55);
        int height = DisplayUtil.dip2px(activity, 32);
        Bitmap bp2 = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.marker_1);
        giflist.add(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bp2, width, height, true)));
        Bitmap bp3 = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.marker_2);
        giflist.add(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bp3, width, height, true)));
        Bitmap bp4 = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.marker_3);
        giflist.add(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bp4, width, height, true)));
        Bitmap bp5 = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.marker_4);
        giflist.add(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bp5, width, height, true)));
    }

    @Override
    public boolean isInScenice() {
        return inScenice == 1;
    }

    @Override
    public void cutSpots(int type) {
        for (AMapMarkerManager markerManager : mMarkers) {
            if (type == -2) {
                markerManager.getMarker().setVisible(true);
            } else if (type == -1) {
                Object obj = markerManager.getMarker().getObject();
                if (obj instanceof MarkersBean.ScenicPointData) {
                    markerManager.getMarker().setVisible(false);
                } else if (obj instanceof ScenicSpotsBean) {
                    markerManager.getMarker().setVisible(true);
                }
            } else {
                Object obj = markerManager.getMarker().getObject();
                if (obj instanceof MarkersBean.ScenicPointData) {
                    MarkersBean.ScenicPointData bean = (MarkersBean.ScenicPointData) obj;
                    if (bean.getLable_id() == type) {
                        markerManager.getMarker().setVisible(true);
                    } else {
                        markerManager.getMarker().setVisible(false);
                    }
                } else if (obj instanceof ScenicSpotsBean) {
                    markerManager.getMarker().setVisible(false);
                }
            }
        }
    }

    @Override
    public void dealVisibleSpots(Route route) {
        // Nodes without a spot id are dropped, so only spot stops are matched below.
        List<RouteNode> real_spots = new ArrayList<>();
        if (route != null) {
            List<RouteNode> nodes = route.getNodes();
            for (RouteNode routeNode : nodes) {
                if (routeNode.getSpot_id() != null && !routeNode.getSpot_id().equals("")) {
                    real_spots.add(routeNode);
                }
            }
        }

        for (AMapMarkerManager markerManager : mMarkers) {
            Object obj = markerManager.getMarker().getObject();
            if (obj instanceof ScenicSpotsBean) {
                if (route == null) {
                    markerManager.getMarker().setVisible(true);
                } else {
                    // Each node that does not match hides the marker and the loop goes on; the
                    // first match shows it and stops. If real_spots is empty the loop never runs
                    // and the marker keeps its previous visibility.
                    for (RouteNode routeNode : real_spots) {
                        // Spot ids are strings, so the manager's numeric id is turned into text
                        // before comparing: node id 12 as text matches scenic_spot_id 12.
                        if (routeNode.getSpot_id() != null && markerManager.getPoi() != null && routeNode.getSpot_id().equals("" + markerManager.getPoi().getScenic_spot_id())) {
                            markerManager.getMarker().setVisible(true);
                            XLog.e("routeId", routeNode.getSpot_id());
                            break;
                        } else {
                            markerManager.getMarker().setVisible(false);
                        }
                    }
                }


            }
        }
    }

    /**
     * A click on the info window of a spot marker opens the spot playing screen through the
     * router, passing parentId as the id; other markers do nothing.
     */
    private void setCustomInfoWindow() {
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                if (marker.getObject() instanceof ScenicSpotsBean) {
                    XLog.i("ycc", "gaowlglals==" + parentId + "##" + scenicDetailBean.getId());
                    AppRouter.getInstance()
                            .build("/narration/path/SpotPlayActivity")
                            .withString("id", parentId + "")
                            .navigation(activity);
                }
            }
        });
    }


    /**
     * Stops aMapManager and unregisters every marker manager from EventBus, as addMarkers also
     * does for the markers it replaces.
     */
    public void onDestroy() {
        if (aMapManager != null) {
            aMapManager.onDestroy();
        }
        for (AMapMarkerManager manager : mMarkers) {
            EventBus.getDefault().unregister(manager);
        }
    }

    @Override
    public void show() {
        loadsuccess();
    }

    @Override
    public void bigger() {
        aMap.animateCamera(CameraUpdateFactory.zoomIn());
    }

    @Override
    public void smaller() {
        aMap.animateCamera(CameraUpdateFactory.zoomOut());
    }


    @Override
    public void addRoute(Route route) {
        List<LatLng> spots = new ArrayList<>();

        List<RouteNode> nodes = route.getNodes();
        for (RouteNode routeNode : nodes) {
            spots.add(new LatLng(Double.parseDouble(routeNode.getLat()), Double.parseDouble(routeNode.getLng())));
        }
        removeRoute();
        polyline = mapView.getMap().addPolyline(new PolylineOptions().
                addAll(spots).width(16).color(Color.YELLOW).zIndex(2));
        dealVisibleSpots(route);
    }

    @Override
    public void removeRoute() {
        if (polyline != null) {
            polyline.remove();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        Object obj = marker.getObject();

        if (!isUnLock && obj instanceof ScenicSpotsBean && ((ScenicSpotsBean) obj).isLocked()) {
            PayManager payManager = new PayManager(activity);
            payManager.setSalesPackages(scenicDetailBean.getNew_goods());
            payManager.showWeixinPay(parentId, scenicPrice, scenicDetailBean);
            return true;
        }
        // POI markers take the click without any action.
        if (obj instanceof MarkersBean.ScenicPointData) {
            return true;
        }
        if (obj instanceof ScenicSpotsBean) {
            int countryId = 0;
            if (scenicDetailBean.getCountry() != null)
                countryId = scenicDetailBean.getCountry().getId();

            //楼层景点跳楼层详情，param1:父景点id，param2:子景点id
            if (((ScenicSpotsBean) obj).getInside_type() == 2) {
                // Floor-type spots post an open event for the floor screen carrying the parent id
                // and the id of the first inside scenic; getInside_scenic must hold at least one
                // entry.
                ActivityEvent activityEvent = new ActivityEvent("open", "FloorDetailActivity");
                activityEvent.setParam1(parentId + "");
                activityEvent.setParam2(((ScenicSpotsBean) obj).getInside_scenic().get(0).getScenic_id() + "");
                activityEvent.setParam7(true);
                EventBus.getDefault().post(activityEvent);
                return true;
            } else {
                // 播放
                if (((ScenicSpotsBean) obj).getBroadcast_points().size() >= 1) {
                    BroadCastPointBean broadCastPointBean = ((ScenicSpotsBean) obj).getBroadcast_points().get(0);
                    // With continuous play off, only the spot's first broadcast point is played.
                    if (!SPUtil.getContinuouslyPlay(activity, parentId)) {
                        AudioPlayManager.play(activity, "play",
                                countryId,
                                parentId,
                                buildingId,
                                scenicDetailBean.getName(),
                                broadCastPointBean);
                        return true;
                    } else {
                        // If the player already holds this spot's first audio URL, the same point
                        // is played again with the extra flag set to true instead of the list
                        // being rebuilt.
                        if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.getUrl() != null && AudioService.mMediaPlayer.getUrl().equals(((ScenicSpotsBean) obj).getBroadcast_points().get(0).getAudios().get(0).getAudio_url())) {
                            AudioPlayManager.play(activity, "play",
                                    countryId,
                                    parentId,
                                    buildingId,
                                    scenicDetailBean.getName(),
                                    broadCastPointBean, true);
                            return true;
                        }
                        // Otherwise the area list is copied and entries are dropped from the front
                        // until one matches the clicked point: for ids [3, 5, 7] and a click on 5
                        // the list [5, 7] plays. If none match, the copy ends empty and nothing
                        // plays.
                        int broadcastId = ((ScenicSpotsBean) obj).getBroadcast_points().get(0).getId();
                        ArrayList<ExplainAudioBean> audilList = new ArrayList<>();
                        audilList.addAll(scenicAudioList);
                        Iterator<ExplainAudioBean> iter = audilList.iterator();
                        while (iter.hasNext()) {
                            ExplainAudioBean explainAudioBean = iter.next();
                            if (explainAudioBean.getBroadcastId() == broadcastId) {
                                AudioPlayManager.playScenicAudioList(activity, audilList);
                                return true;
                            } else {
                                iter.remove();
                            }
                        }
                    }
                }


            }
        }
        return true;
    }

    @Override
    public int getMapType() {
        return 1;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (intDragParam >= 300) {
            intDragParam = 1;
        }
        isManual = true;
        intDragParam++;
        Message msg = Message.obtain();
        msg.what = 77;
        msg.obj = intDragParam;
        handler2.sendMessageDelayed(msg, 15000);
        XLog.i("ycc", "gaogwolbbbbhuuuu");
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates this object. The download thread posts message 66 here so that loadTile adds
     * overlays on that thread.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 77 && msg.obj != null) {
                // Acts only if no camera change came after this message was posted: it recentres
                // on the last fix when the user is inside the area and clears isManual.
                if (intDragParam == Integer.parseInt(msg.obj.toString())) {
                    if (inScenice == 1) {
                        // bdLocation is set whenever inScenice is 1, since only locationChange
                        // assigns 1.
                        LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    }
                    isManual = false;
                }
                return;
            } else if (msg.what == 66) {
                loadTile();
            }
        }
    };


    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (null != cameraPosition && currentZoom != cameraPosition.zoom) {
            currentZoom = cameraPosition.zoom;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (listener != null) {
            listener.onMapClick(latLng);
        }
    }

    protected void loadsuccess() {
        // Does nothing when the map is missing. Otherwise it animates to the area coordinates at
        // the tile set's minimum level, adds markers, may ask for GPS, loads the picture and tiles
        // and, when in_china is not "1", adds the extra tile layer from aMapManager.
        if (aMap == null) {
            return;
        }
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng()), scenicDetailBean.getTiles_level().getMin_level());
        XLog.i("ycc", "getMaxZoomLevel===" + aMap.getMaxZoomLevel());
        if (cu != null) {
            aMap.animateCamera(cu);
        }

        // The converter is built with the application context before the static availability check
        // runs; the result is stored in isAMapDataAvailable.
        new CoordinateConverter(BaseApplicationOld.app);
        isAMapDataAvailable = CoordinateConverter.isAMapDataAvailable(scenicDetailBean.getCenter_point().getCenter_lat(), scenicDetailBean.getCenter_point().getCenter_lng());

        // 加marker点
        addMarkers();
        LocationManager systemLocationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The prompt appears only while the shared GPS preference is set and the GPS provider is
        // off.
        if (Commons.userGPSPreference && !systemLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(activity);
            customAlertDialog.setAlertContentText(R.string.open_gps);
            customAlertDialog.setConfirmText("确认");
            customAlertDialog.setCancelText("取消");
            // Showing the dialog clears the preference, so the prompt appears at most once until
            // something sets it again.
            customAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Commons.setUserGPSPreference(false);
                }
            });
            customAlertDialog.setAlertDialogClickListener(new CustomAlertDialog.AlertDialogClickListener() {
                @Override
                public void clickConfirm() {
                    //启动系统设置中的定位设置界面
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // The result for request code 4112 goes to the activity, not to this class.
                    activity.startActivityForResult(intent, 4112);
                }

                @Override
                public void clickCancel() {
                }
            });
            customAlertDialog.show();
        }
        showTile();
        if (!scenicDetailBean.getIn_china().equals("1")) {
            aMapManager.showGoogleTile(aMap, activity);
        }
    }

    /**
     * 生成景点Marker
     */
    private void addMarkers() {
        // Old markers are removed from the map and their managers unregistered before the list is
        // cleared, so calling show again does not duplicate markers.
        if (mMarkers != null) {
            for (AMapMarkerManager manager : mMarkers) {
                manager.getMarker().remove();
                EventBus.getDefault().unregister(manager);
            }
        }
        mMarkers.clear();
        spots = scenicDetailBean.getMarkers().getSpots();
        View markerLayout;
        // Each spot's layout depends on its state. Locked spots use the lock-more layout when
        // floor-type, must-listen or holding more than one broadcast point, and the plain lock
        // layout otherwise. Unlocked spots use the room layout when floor-type or must-listen, the
        // manual layout when the first point's radius is 0, the room layout for more than one
        // point and the plain layout for the rest. Must-listen layouts also set a label text.
        int size = spots.size();
        for (int i = 0; i < size; i++) {


            //添加图标
            ScenicSpotsBean scenicSpot = spots.get(i);
            List<BroadCastPointBean> broadCastPoionts = scenicSpot.getBroadcast_points();
            if (scenicSpot.isLocked()) {
                if (scenicSpot.getInside_type() == 2 || broadCastPoionts.size() > 1) {
                    markerLayout = inflater.inflate(R.layout.layout_marker_lock_more, null);
                    if (scenicSpot.getMust_listen() == 1) {
                        TextView markerText = markerLayout.findViewById(R.id.imageView);
                        markerText.setText("更多/必听");
                    }
                } else {
                    if (scenicSpot.getMust_listen() == 1) {
                        markerLayout = inflater.inflate(R.layout.layout_marker_lock_more, null);
                        TextView markerText = markerLayout.findViewById(R.id.imageView);
                        markerText.setText("必听");
                    } else {
                        markerLayout = inflater.inflate(R.layout.layout_marker_lock, null);
                    }
                }
            } else {
                //楼层景点显示为楼层标记图
                if (scenicSpot.getInside_type() == 2) {
                    markerLayout = inflater.inflate(R.layout.layout_marker_room_map, null);
                    if (scenicSpot.getMust_listen() == 1) {
                        TextView markerText = markerLayout.findViewById(R.id.imageView);
                        markerText.setText("更多/必听");
                    }
                } else if (scenicSpot.getMust_listen() == 1) {
                    markerLayout = inflater.inflate(R.layout.layout_marker_room_map, null);
                    TextView markerText = markerLayout.findViewById(R.id.imageView);
                    markerText.setText("必听");
                } else if (broadCastPoionts.size() > 0 && broadCastPoionts.get(0).getRadius() == 0) {  //半径为0，手动播放点
                    markerLayout = inflater.inflate(R.layout.layout_marker_manual_map, null);
                } else if (broadCastPoionts.size() > 1) {
                    markerLayout = inflater.inflate(R.layout.layout_marker_room_map, null);
                } else {
                    markerLayout = inflater.inflate(R.layout.layout_marker, null);
                }
            }


            // Spots are numbered from 1 in list order, so the third spot shows 3.
            indexText[0] = markerLayout.findViewById(R.id.indexText);
            indexText[0].setText(String.valueOf(i + 1));
            MarkerOptions markerOptions = new MarkerOptions()
                    .zIndex(MARKER_Z_INDEX)
                    .title("景点")
                    .position(new LatLng(scenicSpot.getLat(), scenicSpot.getLng()))
                    .icon(BitmapDescriptorFactory.fromView(markerLayout));
            // Spots with several broadcast points are centred on their position; the others use
            // the bottom centre, so the foot of the icon sits on the point.
            if (broadCastPoionts.size() > 1) {
                markerOptions.anchor(0.5f, 0.5f);
            } else {
                markerOptions.anchor(0.5f, 1f);
            }
            Marker marker = aMap.addMarker(markerOptions);
            // The spot bean attached here is what cutSpots, dealVisibleSpots and the click
            // handlers test with instanceof.
            marker.setObject(scenicSpot);
            mMarkers.add(new AMapMarkerManager(activity, parentId, buildingId, marker));
        }

        List<MarkersBean.ScenicPoint> mScenicPoi = scenicDetailBean.getMarkers().getPois();
        // A missing POI list is treated as empty.
        if (mScenicPoi == null) {
            mScenicPoi = new ArrayList<>();
        }

        DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.NONE)
                .showImageOnLoading(R.mipmap.bg_loading_rectangle)
                .showImageOnFail(R.mipmap.bg_load_failed_rectangle)
                .showImageForEmptyUri(R.mipmap.bg_load_failed_rectangle)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        for (int j = 0; j < mScenicPoi.size(); j++) {
            MarkersBean.ScenicPoint scenicPoint = mScenicPoi.get(j);
            for (int i = 0; i < scenicPoint.getPois_data().size(); i++) {
                MarkersBean.ScenicPointData spdata = scenicPoint.getPois_data().get(i);
                // Each POI item gets a marker with a local icon chosen by type; the inflated
                // view's image is set, but the marker icon comes straight from the resource id.
                View poiMarkerLayout = inflater.inflate(R.layout.layout_custom_marker, null);
                ImageView markerImage = poiMarkerLayout.findViewById(R.id.markerImage);
                displayMarkerLocal(spdata, markerImage);
                XLog.e("icon_url---", spdata.getIcon_pic_url());
            }
        }

    }

    /**
     * Loads the POI icon from its URL and adds the marker only once the bitmap arrives, so these
     * markers appear asynchronously. A cancelled load calls this method again with the same data.
     */
    private void displayMarker(MarkersBean.ScenicPointData spdata, ImageView markerImage) {
        ImageLoader.getInstance().displayImage(spdata.getIcon_pic_url(), markerImage, DisplayImageOption.getSquareImageOptions(),
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        XLog.e("onLoadingStarted---", spdata.getIcon_pic_url());
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        XLog.e("onLoadingFailed---", spdata.getIcon_pic_url());
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        // 加marker
                        MarkerOptions markerOptions = new MarkerOptions()
                                .zIndex(MARKER_Z_INDEX)
                                .title("景点")
                                .position(new LatLng(spdata.getLat(), spdata.getLng()))
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        markerOptions.anchor(0.5f, 0.5f);
                        Marker marker = aMap.addMarker(markerOptions);
                        marker.setObject(spdata);
                        mMarkers.add(new AMapMarkerManager(activity, parentId, buildingId, marker));
                        XLog.e("onLoadingComplete---", spdata.getIcon_pic_url());
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        XLog.e("onLoadingCancelled---", spdata.getIcon_pic_url());
                        displayMarker(spdata, markerImage);
                    }
                });
    }


    // POI:标志类型，1（票房），2（厕所），3（游客中心），4（商店），5（餐厅），6（停车），7（医务室），8（安全），9（出入口), 10,(酒店)，11,(车站) ,12,(电梯) ,13,(楼梯),14(通用)
    private void displayMarkerLocal(MarkersBean.ScenicPointData spdata, ImageView markerImage) {
        // Types 1 to 14 pick their own icons; any other type falls back to the common icon, the
        // same one used for 14.
        int resId = R.mipmap.icon_poi_14_common_map;
        switch (spdata.getType()) {
            case 1:
                resId = R.mipmap.icon_poi_1_ticket_map;
                break;
            case 2:
                resId = R.mipmap.icon_poi_2_toilet_map;
                break;
            case 3:
                resId = R.mipmap.icon_poi_3_tourist_map;
                break;
            case 4:
                resId = R.mipmap.icon_poi_4_shopping_map;
                break;
            case 5:
                resId = R.mipmap.icon_poi_5_restaurant_map;
                break;
            case 6:
                resId = R.mipmap.icon_poi_6_parking_map;
                break;
            case 7:
                resId = R.mipmap.icon_poi_7_medical_map;
                break;
            case 8:
                resId = R.mipmap.icon_poi_8_police_map;
                break;
            case 9:
                resId = R.mipmap.icon_poi_9_exit_map;
                break;
            case 10:
                resId = R.mipmap.icon_poi_10_hotel_map;
                break;
            case 11:
                resId = R.mipmap.icon_poi_11_bus_map;
                break;
            case 12:
                resId = R.mipmap.icon_poi_12_elevator_map;
                break;
            case 13:
                resId = R.mipmap.icon_poi_13_stairs_map;
                break;
            case 14:
                resId = R.mipmap.icon_poi_14_common_map;
                break;
            default:
                resId = R.mipmap.icon_poi_14_common_map;
                break;
        }
        markerImage.setImageResource(resId);

        // 加marker
        MarkerOptions markerOptions = new MarkerOptions()
                .zIndex(MARKER_Z_INDEX)
                .title("景点")
                .position(new LatLng(spdata.getLat(), spdata.getLng()))
                .icon(BitmapDescriptorFactory.fromResource(resId));
        markerOptions.anchor(0.5f, 0.5f);
        Marker marker = aMap.addMarker(markerOptions);
        // The attached POI data lets onMarkerClick ignore these markers and cutSpots filter them
        // by label id.
        marker.setObject(spdata);
        mMarkers.add(new AMapMarkerManager(activity, parentId, buildingId, marker));
    }

    /**
     * 动态加载景区地图
     */
    private void showTile() {
        // A missing picture URL is replaced with a placeholder path, so the name cut below still
        // finds a slash.
        if (scenicDetailBean.getMap_pic() == null) {
            scenicDetailBean.setMap_pic("/nulll");
        }
        // The name is the text after the last slash, cut at the last question mark if that comes
        // later: a URL ending in /map.jpg?v=2 gives map.jpg, and without a question mark end is
        // -1, so the whole tail is kept.
        int start = scenicDetailBean.getMap_pic().lastIndexOf("/") + 1;
        int end = scenicDetailBean.getMap_pic().lastIndexOf("?");
        map_pic_name = scenicDetailBean.getMap_pic().substring(start);
        if (end > start) {
            map_pic_name = scenicDetailBean.getMap_pic().substring(start, end);
        }
        XLog.i("ycc", "mappppp==" + map_pic_name);
        // A download is tried here only when loadTile reports that nothing was shown or started
        // and the device is online.
        boolean rst = loadTile();
        XLog.i("ycc", "PPPXXX==222");
        if (!rst && NetUtils.isConnected()) {
            //如果本地没有地图，则下载再显示
            XLog.i("ycc", "PPPXXX==333");
            imageDownload(scenicDetailBean.getMap_pic());
        }

    }

    /**
     * Downloads on a new thread and hands the reload back to handler2, where overlays are added.
     */
    private void imageDownload(final String imgUrl) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                XLog.i("ycc", "aimgurlaaa###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name);
                try {
                    XLog.i("ycc", "aimgurlbbb###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name);

                    FileUtil.download(imgUrl, map_pic_dir, map_pic_name);
                    File targetfile = new File(map_pic_dir + map_pic_name);

                    // Failures are logged. The reload message is sent only when the target file
                    // is present afterwards, so a failed download never triggers another loadTile.
                    if (targetfile.exists()) {
                        Message msg = Message.obtain();
                        msg.what = 66;
                        handler2.sendMessageDelayed(msg, 0);
                    }
                } catch (Exception e) {
                    XLog.e("ycc", "map picture download failed: " + imgUrl + " " + e);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * When tile data exists, the tile layer is rebuilt first. The picture is then taken from the
     * downloaded file, else from the file in the unpacked package, else a download of map_pic is
     * started. The result is true once an overlay was added or a download was started.
     */
    protected boolean loadTile() {
        boolean rst = false;

        if (scenicDetailBean.getTiles().size() > 0) {
            useOMCMap();
        }
        String online_map_pic_path = map_pic_dir + map_pic_name;
        String zip_path = activity.getExternalFilesDir("scenics") + "/scenic/" + scenicDetailBean.getId() + "/";
        // Inside the unpacked package the picture sits under scenic/<id>/map/ below the package
        // root for the same id.
        String zip_map_pic_path = zip_path + "scenic/" + scenicDetailBean.getId() + "/map/" + map_pic_name;

        File online_map_pic_file = new File(online_map_pic_path);
        File map_pic_dir = new File(zip_path);
        File zip_map_pic_file = new File(zip_map_pic_path);

        if (online_map_pic_file.exists()) {
            XLog.i("ycc", "PPATH==111EEE==" + online_map_pic_path);
            rst = true;
            addBigOverlay(online_map_pic_path);
            return rst;
        }

        if (zip_map_pic_file.exists()) {
            XLog.i("ycc", "PPATH==222EEE==" + zip_map_pic_path);
            rst = true;
            addBigOverlay(zip_map_pic_path);
            return rst;
        }

        // Reached only when neither file exists; after a successful download handler2 calls
        // loadTile again, and that call finds the downloaded file.
        if (!rst) {
            String path = scenicDetailBean.getMap_pic();
            XLog.i("ycc", "PPATH==333EEE==" + path);
            rst = true;
            imageDownload(path);
        }
        return rst;
    }


    /**
     * Places the picture as an opaque ground overlay between its decoded top-left and bottom-right
     * corners. The bounds are built before the aMap check, so the decoding runs even when nothing
     * is drawn. Each call adds a new overlay, and redGroundOverlay keeps only the latest.
     */
    protected void addBigOverlay(String path) {
        LatLng ll1 = new LatLng(AMapUtil.decodeCoordinate(scenicDetailBean.getLeft_top_lat(), scenicDetailBean.getCity_id(), scenicDetailBean.getId()),
                AMapUtil.decodeCoordinate(scenicDetailBean.getLeft_top_lng(), scenicDetailBean.getCity_id(), scenicDetailBean.getId()));
        LatLng ll2 = new LatLng(AMapUtil.decodeCoordinate(scenicDetailBean.getRight_bottom_lat(), scenicDetailBean.getCity_id(), scenicDetailBean.getId()),
                AMapUtil.decodeCoordinate(scenicDetailBean.getRight_bottom_lng(), scenicDetailBean.getCity_id(), scenicDetailBean.getId()));

        LatLngBounds bounds = new LatLngBounds.Builder().include(ll1).include(ll2).build();
        if (aMap == null) {
            return;
        }
        // The z-index is 0 when in_china is "1" and 1 otherwise; tiles use 2, so they draw above
        // the picture in both cases.
        int zIndex = 0;
        if (!scenicDetailBean.getIn_china().equals("1")) {
            zIndex = 1;
        }
        GroundOverlayOptions mGroundOverlayOptions = new GroundOverlayOptions()
                .anchor(0.5f, 0.5f)
                .transparency(0f)    //不透明
                .zIndex(zIndex)
                .image(BitmapDescriptorFactory.fromPath(path))
                .positionFromBounds(bounds);
        redGroundOverlay = aMap.addGroundOverlay(mGroundOverlayOptions);
        XLog.i("ycc", "PPATH==DDD==" + scenicDetailBean.getCity_id() + "##" + scenicDetailBean.getId() + "###" + path);
    }

    /**
     * Picks a picture path like loadTile but without early returns, so the package file wins when
     * both local files exist, and it falls back to the map_pic URL itself instead of downloading
     * it.
     */
    protected void addBigOverlaytwo() {
        String path = null;
        String online_map_pic_path = map_pic_dir + map_pic_name;
        String zip_path = activity.getExternalFilesDir("scenics") + "/scenic/" + scenicDetailBean.getId() + "/";
        String zip_map_pic_path = zip_path + "scenic/" + scenicDetailBean.getId() + "/map/" + map_pic_name;

        File online_map_pic_file = new File(online_map_pic_path);
        File map_pic_dir = new File(zip_path);
        File zip_map_pic_file = new File(zip_map_pic_path);

        if (online_map_pic_file.exists()) {
            path = online_map_pic_path;
        }

        if (zip_map_pic_file.exists()) {
            path = zip_map_pic_path;
        }

        if (path == null) {
            path = scenicDetailBean.getMap_pic();
        }

        addBigOverlay(path);

    }

    /**
     * 使用瓦片形式地图
     */
    private void useOMCMap() {
        // Builds a 256 x 256 tile layer whose tile URLs come from the area's tile list; the
        // previous layer is removed first, so repeated loadTile calls do not stack layers.
        final String zip_path = activity.getExternalFilesDir("scenics") + "/scenic/" + scenicDetailBean.getId() + "/";
        // 先移除瓦片再重新添加
        if (mtileOverlay != null) {
            mtileOverlay.remove();
        }
        tileOverlayOptions = new TileOverlayOptions().tileProvider(new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    // Inside the tile zoom range the ground overlay is hidden and a tile is looked
                    // up; outside it the overlay is shown and no tile is returned. For a range of
                    // 15 to 18, zoom 16 hides the picture and zoom 14 shows it.
                    if (zoom >= scenicDetailBean.getTiles_level().getMin_level() && zoom <= scenicDetailBean.getTiles_level().getMax_level()) {
                        if (redGroundOverlay != null) {
                            redGroundOverlay.setVisible(false);
                        }
                        // With per-zoom metadata, the zoom level as text picks the bounds: x must
                        // lie within the row range and y within the column range, and the matching
                        // tile bean gives a local file when one exists, else host plus its url.
                        if (scenicDetailBean.getTiles_level().getMeta() != null) {
                            ScenicDetailBean.metaData meta = new ScenicDetailBean.metaData();
                            meta = scenicDetailBean.getTiles_level().getMeta().get(zoom + "");
                            if (meta != null && x >= meta.getMin_row() && x <= meta.getMax_row() && y >= meta.getMin_col() && y <= meta.getMax_col()) {
                                String getHost = scenicDetailBean.getTiles_level().getHost();
                                for (TileBean bean : scenicDetailBean.getTiles()) {
                                    if ((x == bean.getRow()) && (y == bean.getCol())) {
                                        File zip_map_pic_file = new File(zip_path + bean.getUrl());
                                        Log.e("lu", "1zip_map_pic_file===file://" + zip_map_pic_file.getPath());
                                        if (bean.getUrl() != null && zip_map_pic_file.exists()) {
                                            return new URL("file://" + zip_map_pic_file.getPath());
                                        } else {
                                            String url = getHost + bean.getUrl();
                                            return new URL(url);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Without metadata the file path is built from the bean's scenic id,
                            // the zoom, x and y, and only an existing local file is returned.
                            for (TileBean bean : scenicDetailBean.getTiles()) {
                                if ((x == bean.getRow()) && (y == bean.getCol())) {
                                    String url = "/scenic/" + bean.getScenic_id() + "/map/" + zoom + "/" + "compose_gmap_m_zh-CN_cn_" + x + "_" + y + ".png";
                                    File zip_map_pic_file = new File(zip_path + url);
                                    if (zip_map_pic_file.exists()) {
                                        Log.e("lu", "2zip_map_pic_file===" + zip_map_pic_file.getPath());
                                        return new URL("file://" + zip_map_pic_file.getPath());
                                    }
                                }
                            }
                        }


                    } else if (redGroundOverlay != null) {
                        redGroundOverlay.setVisible(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning null, also after a caught exception, leaves that tile empty.
                return null;
            }
        }).diskCacheEnabled(true).diskCacheDir(BaseApplicationOld.app.getExternalFilesDir(null) + "/cache/map")
                .diskCacheSize(100 * 1024).memoryCacheEnabled(true)
                .memCacheSize(100 * 1024).zIndex(2);
        // The options are kept in tileOverlayOptions and the added layer in mtileOverlay, which
        // the next rebuild removes.
        mtileOverlay = aMap.addTileOverlay(tileOverlayOptions);
    }

}
