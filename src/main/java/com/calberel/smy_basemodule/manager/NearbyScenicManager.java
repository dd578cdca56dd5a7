/*
 * Binds to a location service, saves the first fix it receives in shared preferences, and uses the
 * stored position to find a scenic spot whose radius contains the user, so a dialog can announce
 * it. The constructor binds the service. Once connected, the listener is registered and a fix is
 * requested. That fix is saved and reported through ManagerInterface, reverse-geocoded once, and
 * then the service is stopped and unbound. loadScenicData and checkNearByScenic compare the stored
 * coordinates with each scenic's center point and radius. setManagerInterface needs to be called
 * before a fix or a list response arrives, since both call it without a null check.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDLocation;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.widght.dialog.NearbyScenicDialog;
import com.bratetra.basecomponet.common.bean.CitySimpleBean;
import com.bratetra.basecomponet.common.bean.Reverse_GeoRequest;
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.SenicListBean;
import com.bratetra.basecomponet.common.bean.SenicListRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.service.LocationService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NearbyScenicManager {
    String cur_month;
    private Activity activity;
    private OnLocationChangeListener onLocationChangeListener;
    protected LocationService locationService;
    /**
     * On connect, registers the listener and requests a fix right away. On disconnect, drops the
     * reference, which turns startLocation into a no-op.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LocationService.LocationBinder binder = (LocationService.LocationBinder) service;
            locationService = binder.getLocationClient();
            locationService.addCallback(onLocationChangeListener);
            startLocation();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            locationService = null;
        }
    };
    /**
     * Limits reverse geocoding to the first device fix handled by this manager instance.
     */
    private boolean first=true;
    private NearbyScenicDialog nearbyScenicDialog;
    /**
     * Index of the matched scenic in the most recently scanned list, or -1 until some scan finds a
     * match; both scan methods share it.
     */
    private int scenicIndex=-1;

    /**
     * The activity has to be a BaseActivityEx, because it is cast to register the destroy hook
     * that releases the service binding.
     */
    public NearbyScenicManager(Activity activity){
        this.activity=activity;
        onLocationChangeListener=new OnLocationChangeListener();
        nearbyScenicDialog=new NearbyScenicDialog(activity);
        nearbyScenicDialog.setCanceledOnTouchOutside(false);
        // Only binding starts here; the location request itself waits until onServiceConnected.
        binderService();
        BaseActivityEx baseActivity= (BaseActivityEx) activity;
        baseActivity.setListener(new BaseActivityEx.LifeListener() {
            @Override
            public void onDestroy() {
                XLog.i("ycc","Fadaadfnew==deeeesss");
                // The callback is removed only while connected; unbinding runs whenever the binding
                // is still held, so after onLocaionChange has unbound, this does nothing.
                if(locationService!=null){
                    locationService.removeCallback(onLocationChangeListener);
                }
                if(bound){
                    activity.unbindService(connection);
                    bound=false;
                }
                locationService=null;
            }
        });
    }
    /**
     * Does nothing before the service connects, and again after a fix has been handled and the
     * reference cleared.
     */
    public void startLocation(){
        if(locationService!=null)
        locationService.startLocation();
    }
    public class OnLocationChangeListener implements LocationService.Callback {
        @Override
        public void onLocationChange(BDLocation bdLocation) {
            onLocaionChange(bdLocation);
        }
    }
    /**
     * Writes the fix into preferences before reverse_geo runs, because reverse_geo builds its
     * request from those stored values. It then stops updates and tears down the binding, so each
     * binding delivers a single fix.
     */
    public void onLocaionChange(BDLocation bdLocation){
        SharedPreference.setLocationLat(bdLocation.getLatitude());
        SharedPreference.setLocationLng(bdLocation.getLongitude());
        // Drops the 市 character from the city name, so a name ending in it is stored without it; a
        // null city clears the stored name.
        if (bdLocation.getCity() != null)
            SharedPreference.setLocationCityName(bdLocation.getCity().replace("市", ""));
        else
            SharedPreference.setLocationCityName(null);
        SharedPreference.setLocationCountryName(bdLocation.getCountry());
        managerInterface.onlocationChange();
        if(first) {
            reverse_geo();
            first = false;
        }
        locationService.stopLocation();
        locationService.removeCallback(onLocationChangeListener);
        activity.unbindService(connection);
        // Clearing bound here makes the destroy hook skip a second unbindService.
        bound=false;
        locationService=null;
    }
    /**
     * Applies a chosen city instead of a device fix and always reverse-geocodes it. getLat and
     * getLng must hold numeric text, or Double.parseDouble throws NumberFormatException. The
     * stored country name is left as it was until the reverse_geo response replaces it.
     */
    public void onLocaionChange(CitySimpleBean citySimpleBean){
        SharedPreference.setLocationLat(Double.parseDouble(citySimpleBean.getLat()));
        SharedPreference.setLocationLng(Double.parseDouble(citySimpleBean.getLng()));
        if (citySimpleBean.getCity_name() != null)
            SharedPreference.setLocationCityName(citySimpleBean.getCity_name().replace("市", ""));
        else
            SharedPreference.setLocationCityName(null);
        reverse_geo();
    }

    private boolean bound;

    private void binderService() {
        Intent locationIntent = new Intent(activity, LocationService.class);
        // bound records whether bindService succeeded, and the destroy hook checks it before
        // unbinding.
        bound = activity.bindService(locationIntent, connection, Context.BIND_AUTO_CREATE);
    }
    private ManagerInterface managerInterface;

    public void setManagerInterface(ManagerInterface managerInterface) {
        this.managerInterface = managerInterface;
    }

    public interface ManagerInterface{
        void loadScenicDataSuccess(SenicListBean senicListBean);
        void onlocationChange();
    }
    /**
     * Builds a request for page 1, 20 items, category 1, from home, using the caller's type and
     * banner flag. Only the hot type carries the app package name, URL-encoded. If UTF-8 encoding
     * fails, the raw name is sent.
     */
    private SenicListRequestBean getHotRequestBean(int request_type,int iscompass) {
        String access_token = EncryptionManager.getAccessToken();
        SenicListRequestBean requestBean = new SenicListRequestBean();
        requestBean.setAccess_token(access_token);
        requestBean.setRequest_type(request_type);
        requestBean.setBanner(iscompass);
        int page = 1;
        requestBean.setPage(page);
        int pagesize=20;
        requestBean.setPage_size(pagesize);
        requestBean.setCate(1);
        requestBean.setFrom("home");
        if (request_type == SenicListRequestBean.REQUEST_TYPE_HOT) {
            String encodedPakage = BaseApplication.app.getPackageName();
            try {
                encodedPakage = URLEncoder.encode(encodedPakage, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            requestBean.setPackage_name(encodedPakage);
        }
        return requestBean;
    }
    boolean showLoad = true;

    /**
     * Fetches the scenic list asynchronously. On a non-null result, it first hands the whole list
     * to managerInterface, then runs a radius scan over it. A failure only reaches the default
     * handler.
     */
    public void loadScenicData(final int request_type,final int isBanner) {
        XLog.i("dev","发起网络请求");
        SenicListRequestBean requestBean = getHotRequestBean(request_type, isBanner);
        JsonAbsRequest<SenicListBean> request = new JsonAbsRequest<SenicListBean>(APIURL.URL_SCENIC_LIST(), requestBean) {};
        request.setHttpListener(new HttpListener<SenicListBean>() {
            @Override
            public void onSuccess(SenicListBean senicListBean, Response<SenicListBean> response) {
                super.onSuccess(senicListBean, response);
                XLog.i("ycc","TTTJJJ=="+response);
                if(senicListBean!=null){
                    if(senicListBean.getResult()!=null) {
                        XLog.i("ycc","BDDinterfaceOCA=bb=111");
                        managerInterface.loadScenicDataSuccess(senicListBean);

                        float distanceMin = 100000;
                        float LocationRadius = 0;
                        XLog.i("ycc","BDDDDLOCA=bb=baaa");

                        // Stops at the first scenic whose center is closer than that scenic's own
                        // radius. For example, a spot 150 m away with a 300 m radius matches and
                        // sets distanceMin to 150. Entries without a center point are skipped.
                        for (int index=0 ;index< senicListBean.getResult().getScenics().size();index++){

                            if(senicListBean.getResult().getScenics().get(index).getCenter_point()!=null){

                                Double lat = senicListBean.getResult().getScenics().get(index).getCenter_point().getCenter_lat();
                                Double lng = senicListBean.getResult().getScenics().get(index).getCenter_point().getCenter_lng();
                                float distanceTemp = AMapUtils.calculateLineDistance(new LatLng(SharedPreference.getLocationLat(),
                                        SharedPreference.getLocationLng()), new LatLng(lat, lng));

                                LocationRadius = senicListBean.getResult().getScenics().get(index).getCenter_point().getLocation_radius();
                                if(distanceTemp<LocationRadius){
                                    distanceMin=distanceTemp;
                                    scenicIndex=index;
                                    break;
                                }

                            }
                        }

                        // After a match, distanceMin is below the matched radius. Without one,
                        // distanceMin stays 100000 and LocationRadius holds the radius of the last
                        // scenic that had a center point.
                        if (distanceMin < LocationRadius && scenicIndex!=-1) {
                            int currentScenicId=senicListBean.getResult().getScenics().get(scenicIndex).getId();
                            // No dialog appears while one is visible, or when this scenic is the
                            // one announced last. SHOW_SCENICID is static, so the check holds
                            // across manager instances.
                            if(!nearbyScenicDialog.isShowing()&&(currentScenicId!=NearbyScenicDialog.SHOW_SCENICID)) {
                                // show() can throw, for example once the activity's window is
                                // gone. SHOW_SCENICID is assigned only after show succeeds, so a
                                // failed attempt does not mark the scenic as announced.
                                try {
                                    nearbyScenicDialog.show();
                                    NearbyScenicDialog.SHOW_SCENICID=currentScenicId;
                                    nearbyScenicDialog.setScenicBean(senicListBean.getResult().getScenics().get(scenicIndex));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        XLog.i("ycc","BDDDDLOCA=bb=baaaLL=="+distanceMin);
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, Response<SenicListBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Applies the same radius test and dialog rules as the list response in loadScenicData, but to
     * a list the caller supplies, which must not be null. Distances use the stored coordinates, so
     * a fix or chosen city should already have been applied.
     */
    public void checkNearByScenic(List<ScenicBean> detineScenic) {
        float distanceMin = 100000;
        float LocationRadius = 0;
        XLog.i("ycc","BDDDDLOCA=bb=baaa");
        // pick the first scenic whose location radius contains the current position
        for (int index=0 ;index< detineScenic.size();index++){
            ScenicBean scenicBean=detineScenic.get(index);
            if(detineScenic.get(index).getCenter_point()!=null){
                Double lat = scenicBean.getCenter_point().getCenter_lat();
                Double lng = scenicBean.getCenter_point().getCenter_lng();
                float distanceTemp = AMapUtils.calculateLineDistance(new LatLng(SharedPreference.getLocationLat(),
                        SharedPreference.getLocationLng()), new LatLng(lat, lng));

                LocationRadius = scenicBean.getCenter_point().getLocation_radius();
                if(distanceTemp<LocationRadius){
                    distanceMin=distanceTemp;
                    scenicIndex=index;
                    break;
                }

            }
        }
        // A match leaves distanceMin below LocationRadius. With no match, distanceMin keeps its
        // 100000 start value.
        if (distanceMin < LocationRadius && scenicIndex!=-1) {
            int currentScenicId=detineScenic.get(scenicIndex).getId();
            if(!nearbyScenicDialog.isShowing()&&(currentScenicId!=NearbyScenicDialog.SHOW_SCENICID)) {
                try {
                    nearbyScenicDialog.show();
                    NearbyScenicDialog.SHOW_SCENICID=currentScenicId;
                    nearbyScenicDialog.setScenicBean(detineScenic.get(scenicIndex));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
    /**
     * Sends the stored longitude, latitude and city name to the reverse-geocode endpoint, with the
     * coordinates as strings. A non-null result overwrites the stored location and destination
     * fields with the server's values. A null result only marks the place as not a destination.
     */
    public void reverse_geo(){
        String url = APIURL.URL_reverse_geo();
        Reverse_GeoRequest reverse_geoRequestBean = new Reverse_GeoRequest(
                ""+SharedPreference.getLocationLng(),
                ""+SharedPreference.getLocationLat(),
                SharedPreference.getLocationCityName());

        JsonAbsRequest<Reverse_GeoResponse> request = new JsonAbsRequest<Reverse_GeoResponse>(url, reverse_geoRequestBean) {
        };
        request.setHttpListener(new HttpListener<Reverse_GeoResponse>() {
            @Override
            public void onSuccess(Reverse_GeoResponse infosResponse, Response<Reverse_GeoResponse> response) {
                super.onSuccess(infosResponse, response);
                if(infosResponse.getResult()!=null) {
                    SharedPreference.setLocationLat(infosResponse.getResult().getLat());
                    SharedPreference.setLocationLng(infosResponse.getResult().getLng());
                    // Unlike the two fix handlers, a null city name here leaves the stored name
                    // unchanged.
                    if (infosResponse.getResult().getCity_name() != null)
                        SharedPreference.setLocationCityName(infosResponse.getResult().getCity_name().replace("市", ""));

                    SharedPreference.setLocationlevel(infosResponse.getResult().getLevel());
                    SharedPreference.setLocationCountryName(infosResponse.getResult().getCountry_name());
                    SharedPreference.setLocationCityId(infosResponse.getResult().getCity_id());
                    SharedPreference.setLocationCountryId(infosResponse.getResult().getCountry_id());
                    SharedPreference.setLocationProvinceId(infosResponse.getResult().getProvince_id());
                    SharedPreference.setis_destination(infosResponse.getResult().getIs_destination());
                    SharedPreference.setNavigateTitle(infosResponse.getResult().getTitle());
                    SharedPreference.setDestId(infosResponse.getResult().getId());
                }
                else {
                    SharedPreference.setis_destination(0);
                }
                // Posted on the default EventBus whether or not result was null, so subscribers
                // must check it themselves.
                EventBus.getDefault().post(infosResponse);
            }
            @Override
            public void onFailure(HttpException e, Response<Reverse_GeoResponse> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

}
