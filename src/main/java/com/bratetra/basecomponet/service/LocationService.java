/*
 * Runs a bound service that receives periodic location fixes, smooths each fix against recent
 * history and passes it to registered callbacks. Inside a chosen scenic area, it also announces
 * the spots the user walks into. Clients bind to get the service through LocationBinder, register
 * callbacks, supply the area with setScenicDetailBean and call startLocation, after which
 * onReceiveLocation drives the rest. Leaving the area, calling stopLocation or onDestroy stops the
 * client and clears the fix history.
 */
package com.bratetra.basecomponet.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.widget.Toast;

import com.amap.api.location.DPoint;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationService extends Service implements BDLocationListener {

    public class LocationBinder extends Binder{
        public LocationService getLocationClient(){
            return LocationService.this;
        }
    }
    //位置信息监听回调
    public interface Callback{
        void onLocationChange(BDLocation location);
    }

    class LocationEntity{
        BDLocation location;
        long time;
    }
    /**
     * Created in onCreate, so addCallback and removeCallback work only after the service has been
     * created.
     */
    private List<Callback> list;
    private List<ScenicSpotsBean> spots = new ArrayList<>();

    public void addCallback(Callback callback){
        list.add(callback);
    }

    public void removeCallback(Callback callback){
        list.remove(callback);
    }

    private LocationClient locationClient;
    /**
     * One weight per history slot, oldest first, so newer fixes count more toward the speed score.
     */
    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f}; //权重

    private LinkedList<LocationEntity> locationList = new LinkedList<LocationEntity>(); //存放历史定位结果的链表，最大存放当前结果的前5次定位结果

    private boolean inMap = false;

    public void setInMap(boolean inMap) {
        this.inMap = inMap;
    }

    public ScenicDetailBean getScenicDetailBean() {
        return scenicDetailBean;
    }

    /**
     * The spot list is rebuilt from the new detail each time. Passing null empties it and also
     * turns off the area checks in onReceiveLocation.
     */
    public void setScenicDetailBean(ScenicDetailBean scenicDetailBean) {
        this.scenicDetailBean = scenicDetailBean;
        spots.clear();
        if (scenicDetailBean != null)
            spots.addAll(scenicDetailBean.getMarkers().getSpots());
    }

    private ScenicDetailBean scenicDetailBean;



    @Override
    public void onCreate() {
        super.onCreate();

        Message.obtain();
        list = new ArrayList<>();

        initLocationClient();

    }

    //初始化定位配置
    private void initLocationClient() {
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(this);

        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("gcj02");
        option.setScanSpan(5000);
        option.setOpenGps(true);
        option.setLocationNotify(true);

        locationClient.setLocOption(option);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocationBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onReceiveLocation(final BDLocation bdLocation) {
        // Only fixes with one of these three location types go on; all others are dropped without
        // touching history or callbacks.
        if (bdLocation.getLocType() == 61 || bdLocation.getLocType() == 161
                || bdLocation.getLocType() == 66) {
            //处理定位结果
            Algorithm(bdLocation);

            //回调监听
            if (list != null && list.size() > 0) {
                // Callbacks run in list order on the same fix object that Algorithm may already
                // have moved, so they see the smoothed position.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).onLocationChange(bdLocation);
                }
            }

            if (scenicDetailBean != null) {

                CenterPointBean sc = scenicDetailBean.getCenter_point();

                final float distance = AMapUtils.calculateLineDistance(new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude()), new LatLng(sc.getCenter_lat(),sc.getCenter_lng()));

                double radius = scenicDetailBean.getCenter_point().getLocation_radius();
                // The area is the center radius plus a 3000 m margin. For a 500 m radius, fixes
                // under 3500 m from the center are checked against spots, and any farther fix
                // stops location updates.
                if (distance < radius + 3000) {

                    final LatLng startLatlng = new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());

                    for (final ScenicSpotsBean spot : spots) {

                        if (spot.getBroadcast_points() == null || spot.getBroadcast_points().size() < 1)
                            continue;

                        LatLng endLatlng = new LatLng(spot.getLat(), spot.getLng());
                        // For this map type and auto-navigation setting, the target is the first
                        // broadcast point, converted by AMapUtil.getDPoint, instead of the spot's
                        // own coordinates.
                        if (scenicDetailBean.getMap_type() != 1 && scenicDetailBean.getIs_auto_nav() == 1) {
                            XLog.i("ycc", "dadddffiddddbbb==" + distance + "###" + radius);

                            DPoint dPoint = AMapUtil.getDPoint(spot.getBroadcast_points().get(0).getLat(), spot.getBroadcast_points().get(0).getLng());
                            endLatlng = new LatLng(dPoint.getLatitude(), dPoint.getLongitude());
                        }

                        float distance2 = AMapUtils.calculateLineDistance(startLatlng, endLatlng);

                        float rr = 15;

                        // The trigger radius is the first broadcast point's radius with a floor of
                        // 15 m, plus 1 m of slack. A radius of 10 triggers within 16 m, and a
                        // radius of 30 within 31 m.
                        if (spot.getBroadcast_points().get(0).getRadius() > 15)
                            rr = spot.getBroadcast_points().get(0).getRadius();

                        XLog.i("ycc", "dadddffidrtdbbb222==" + rr);

                        if (distance2 <= rr + 1f) {
                            // A locked spot in range ends the whole callback, so the spots after
                            // it in the list are not checked for this fix.
                            if (spot.isLocked())
                                return;
                            // Entering an unlocked spot switches off continuous play for this area
                            // if it was on, then posts the spot on EventBus. Several spots in
                            // range on one fix are each posted in list order.
                            if (SPUtil.getContinuouslyPlay(this,scenicDetailBean.getId())) {
                                SPUtil.saveContinuouslyPlay(this, false,scenicDetailBean.getId());
                                Toast.makeText(this, "已关闭连续播放，可手动打开", Toast.LENGTH_SHORT).show();
                            }
                            EventBus.getDefault().post(spot);
                        }
                    }

                } else {
                    XLog.i("ycc", "glationalssaa");

                    stopLocation();
                }
            }
        }
    }

    //开启定位
    public void startLocation() {
        if (!locationClient.isStarted())
            locationClient.start();
    }


    //关闭定位
    public void stopLocation() {
        XLog.i("ycc", "glationalss");
        locationClient.stop();
        // Clearing history means the next started session begins with unsmoothed fixes until two
        // are stored again.
        locationList.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocation();
    }
    /**
     * Returns a Bundle whose iscalculate is 1 when the fix was smoothed and 0 otherwise. The fix
     * itself is changed in place and then appended to history with the current time.
     */
    private Bundle Algorithm(BDLocation location) {
        Bundle locData = new Bundle();
        // Scoring starts only once two past fixes are stored; before that, each fix is stored
        // unchanged with iscalculate 0.
        if (!locationList.isEmpty() && locationList.size() >= 2) {
            //当历史定位结果多于5则移除链表中最早的一个
            if(locationList.size() > 5){
                // History grows by one per call, so a list of six is trimmed to five here, which
                // keeps the loop index inside EARTH_WEIGHT.
                locationList.removeFirst();
            }
            double score = 0;
            for (int i = 0; i < locationList.size(); i++) {
                LatLng lastPoint = new LatLng(locationList.get(i).location.getLatitude(),locationList.get(i).location.getLongitude());
                LatLng curPoint = new LatLng(location.getLatitude(), location.getLongitude());
                double distance = AMapUtils.calculateLineDistance(lastPoint, curPoint);
                // Speed is metres over elapsed milliseconds, divided again by 1000: 50 m after
                // 5000 ms gives 50 / 5000 / 1000 = 0.00001.
                double curSpeed = distance / (System.currentTimeMillis() - locationList.get(i).time) / 1000;
                score += curSpeed * EARTH_WEIGHT[i];
            }
            // Inside this score window, the fix is moved to the midpoint of itself and the newest
            // stored fix, so longitudes 120.000 and 120.002 become 120.001. Outside the window the
            // fix is kept as it is.
            if (score > 0.00000999 && score < 0.00005) { //经验值
                location.setLongitude((location.getLongitude() + locationList.get(locationList.size() - 1).location.getLongitude()) / 2);
                location.setLatitude((location.getLatitude() + locationList.get(locationList.size() - 1).location.getLatitude()) / 2);
                locData.putInt("iscalculate", 1);
            } else {
                locData.putInt("iscalculate", 0);
            }
            LocationEntity locationEntity = new LocationEntity();
            locationEntity.location = location;
            locationEntity.time = System.currentTimeMillis();
            locationList.add(locationEntity);
        } else {
            LocationEntity locationEntity = new LocationEntity();
            locationEntity.location = location;
            locationEntity.time = System.currentTimeMillis();
            locData.putInt("iscalculate", 0);
            locationList.add(locationEntity);
        }
        return locData;
    }
}
