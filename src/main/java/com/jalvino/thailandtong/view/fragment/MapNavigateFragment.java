/*
 * Shows a route on the map with distance and duration labels, and tracks the device location.
 * onCreateView inflates the layout, starts the MapView and configures the map. Enabling the
 * location layer makes the map call activate, which starts continuous location updates that flow
 * back through onLocationChanged. drawPath must run after onCreateView, because it needs the map
 * and the text views. Each call clears the map, re-adds the tile overlay, then draws the polyline
 * and the start and end markers and fits the camera. Tiles come from the LocalTileProvider only at
 * zoom 10 and below.
 */
package com.jalvino.thailandtong.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.jalvino.thailandtong.component.utils.view.AMapUtil;
import com.jalvino.thailandtong.model.bean.response.PathResponseBean;
import com.jalvino.thailandtong.presenter.scenic.LocalTileProvider;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 *地图导航
 */

public class MapNavigateFragment extends Fragment implements View.OnClickListener, LocationSource, AMapLocationListener {
    private View rootView;
    private AMap aMap;
    private MapView mapView;
    private TextView distance;
    private TextView time;

    /**
     * Set by activate and cleared by deactivate; fixes are forwarded to the map only while it is
     * non-null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created at most once per activation, so repeated activate calls do not start a second
     * client.
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * Set by the location button and cleared after the next good fix has moved the camera, so only
     * one fix recenters the map per tap.
     */
    private boolean needMyLocation = false;

    /**
     * Cache folder shared by the tile provider's constructor and the overlay's disk cache in
     * addTileOverLay.
     */
    private File tileCacheFile;
    private Random random = null;
    /**
     * Built once in initMapSetting but attached to the map only when addTileOverLay runs, so no
     * overlay tiles show before the first drawPath.
     */
    private LocalTileProvider tileProvider = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, wires the zoom, location and label clicks, and sets up the map before
     * returning the root view.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_map_navigate_layout, null);
        distance = (TextView) rootView.findViewById(R.id.tv_distance);
        time = (TextView) rootView.findViewById(R.id.tv_time);
        mapView = (MapView) rootView.findViewById(R.id.map_view);
        // The MapView must receive onCreate before initMapSetting calls getMap on it.
        mapView.onCreate(savedInstanceState);
        initMapSetting();
        distance.setOnClickListener(this);
        time.setOnClickListener(this);
        rootView.findViewById(R.id.iv_up).setOnClickListener(this);
        rootView.findViewById(R.id.iv_down).setOnClickListener(this);
        rootView.findViewById(com.bratetra.aimodule.R.id.iv_location).setOnClickListener(this);

        return rootView;
    }

    /**
     * The MapView gets the fragment's resume, pause and destroy calls so that it can start and
     * stop its own rendering.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

    }

    /**
     * The aMap null check keeps the UI settings from being applied twice. The location style, tile
     * cache, tile provider and location layer are set up on every call.
     */
    private void initMapSetting() {

        //地图设置
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setLocationSource(this);//设置了定位的监听
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE); // 设置定位的类型为定位模式
            UiSettings settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(false);//缩放比例尺控件
            settings.setRotateGesturesEnabled(false);//旋转手势
            settings.setMyLocationButtonEnabled(false);//定位按钮
        }


        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.bratetra.aimodule.R.mipmap.map_marker));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.WHITE);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(getResources().getColor(com.bratetra.aimodule.R.color.transparent_blue));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);


        // Lives under the app's external files directory; mkdirs creates any missing parent
        // folders.
        tileCacheFile = new File(getActivity().getExternalFilesDir(null) + "/cache/map");
        if (!tileCacheFile.exists()) {
            tileCacheFile.mkdirs();
        }

        random = new Random();
        XLog.e("lu", "谷歌地图=============6");
        // At zoom 10 or lower, each request appends x, y and z to a base URL chosen by a random
        // index from 0 to 2. Example: z = 8 with index 1 gives AMapUtil.getGoogleMapTileUrl(1) +
        // "&x=…&y=…&z=8".
        tileProvider = new LocalTileProvider(tileCacheFile.getAbsolutePath(), getActivity()) {
            @Override
            public String getTileUrl(int x, int y, int z) {
                XLog.i("henry123", "zoom:" + z);
                String googleTileUrl;
                //缩放级别不超过10时使用谷歌地图瓦片
                if (z <= 10) {

                    googleTileUrl = AMapUtil.getGoogleMapTileUrl(random.nextInt(3)) + "&x=" + x + "&y=" + y + "&z=" + z;
                    XLog.i("henry", "googleTileUrl: " + googleTileUrl);
                    return googleTileUrl;
                } else {
                    // A null URL means the provider has no tile above zoom 10, so the base map
                    // shows there.
                    return null;
                }

            }
        };

        aMap.setLocationSource(this);// 设置定位监听
        // Turning the layer on makes the map call activate on this fragment, which starts the
        // location client.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位


    }

    /**
     * Tiles sit at z-index 0, under the route polyline at 1 and the markers at 2. The disk cache
     * uses the same folder the provider was built with.
     */
    private void addTileOverLay() {
        XLog.e("lu", "谷歌地图=============");
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions().tileProvider(tileProvider)
                .diskCacheDir(tileCacheFile.getAbsolutePath()).diskCacheSize(5 * 1024)
                .diskCacheEnabled(true).zIndex(0);


        // Called again after each aMap.clear in drawPath, because clearing removes this overlay as
        // well.
        aMap.addTileOverlay(tileOverlayOptions);

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The zoom buttons animate one step in or out. The location button only sets a flag, so the
     * camera moves when the next successful fix arrives, not right away.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_up:
                aMap.animateCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.iv_down:
                aMap.animateCamera(CameraUpdateFactory.zoomOut());
                break;
            case com.bratetra.aimodule.R.id.iv_location:
                needMyLocation = true;
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes with a non-zero error code are dropped, so the blue dot never moves to a failed
        // location.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                if (needMyLocation) {
                    // Centers on the fix at zoom 18, then clears the flag so later fixes do not
                    // pull the camera back.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), 18));
                    needMyLocation = false;
                }

                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            }
        }
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Keeps the map's listener on every call. The client is built and started only when none
        // exists yet.
        mListener = listener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getActivity());
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setOnceLocation(false);
            // With setOnceLocation(false), updates keep coming until deactivate stops them.
            mLocationClient.setLocationOption(mLocationOption);
            // 持续定位，在deactivate()中停止
            mLocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client, then nulls it so that the next activate builds a new one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


    /**
     * Flattens every step's polyline points in order into one list, redraws the map with that
     * route, and fills in the distance and duration text. It throws a NullPointerException if leg
     * or its steps list is null.
     */
    public void drawPath(PathResponseBean.Leg leg) {

        List<LatLng> latLngList = new ArrayList<>();
        for (PathResponseBean.Step step : leg.getSteps()) {
            for (PathResponseBean.Coordinate coordinate : step.getPolyline_points()) {
                latLngList.add(new LatLng(coordinate.getLat(), coordinate.getLng()));
            }
        }

        //加这次导航浮层之前，需要先把之前的图层清理掉
        aMap.clear(true);
        // clear removes the previous route, markers and tile overlay, so the overlay has to be
        // added back before the new route is drawn.
        addTileOverLay();

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(latLngList).setCustomTexture(BitmapDescriptorFactory.fromResource(com.bratetra.aimodule.R.mipmap.fragment_path)).width(32).zIndex(1);
        aMap.addPolyline(polylineOptions);

        distance.setText(leg.getDistance().getText());
        time.setText(leg.getDuration().getText());

        final PathResponseBean.Coordinate start_location = leg.getStart_location();
        final PathResponseBean.Coordinate end_location = leg.getEnd_location();

        addMarker(start_location, "起",  com.bratetra.aimodule.R.drawable.icon_marker_green);
        addMarker(end_location, "终",  com.bratetra.aimodule.R.drawable.icon_marker_red);
        // The bounds come only from the start and end coordinates, not from the intermediate route
        // points.
        final LatLngBounds latLngBounds = AMapUtil.getLatLngBounds(start_location, end_location);
        // Runs 1000 ms later on the MapView's thread, then animates to the bounds with 10 pixels
        // of padding.
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 10);
                aMap.animateCamera(cameraUpdate);
            }
        }, 1000);

    }

    /**
     * Renders a small inflated view (icon plus a 12dip text label) into a marker bitmap at z-index
     * 2. Here accuracy is the label text, such as 起 or 终, and background is the drawable for the
     * marker image.
     */
    public void addMarker(PathResponseBean.Coordinate coordinate, String accuracy, int background) {


        View mapMarker = LayoutInflater.from(getActivity()).inflate(R.layout.layout_map_marker, null);
        ImageView markerImage = (ImageView) mapMarker.findViewById(R.id.markerImage);
        markerImage.setImageResource(background);
        TextView indexText = (TextView) mapMarker.findViewById(R.id.indexText);
        indexText.setText(accuracy);
        indexText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);


        MarkerOptions startMarker = new MarkerOptions();
        startMarker.zIndex(2)
                .icon(BitmapDescriptorFactory.fromView(mapMarker)).position(new LatLng(coordinate.getLat(), coordinate.getLng())).title("导航");
        Marker marker = aMap.addMarker(startMarker);
        // Attaches the source coordinate to the marker so that code holding the Marker can read it
        // back.
        marker.setObject(coordinate);

    }
}
