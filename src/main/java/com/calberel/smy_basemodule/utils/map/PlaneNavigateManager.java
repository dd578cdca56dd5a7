/*
 * Shows a scenic area's plane map picture in a zoomable subsampling image view inside a host
 * RelativeLayout and lays markers over it. showPlane finds the picture in one of three local
 * places or downloads it, and loadScaleImageView puts the view into the container under a progress
 * bar. Once the image has loaded, markers are built from the detail's pois and spots, or in museum
 * mode from its inside scenics, and a handler removes the progress bar 600 ms later.
 * setScenicDetailBean and attachPlane must run before showPlane. Location updates set the
 * in-scenic state by distance from the scenic centre point.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDLocation;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.FileRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.map.marker.BaseMarker;
import com.calberel.smy_basemodule.utils.map.marker.InDoorSpotMarker;
import com.calberel.smy_basemodule.utils.map.marker.LockMarker;
import com.calberel.smy_basemodule.utils.map.marker.OutDoorSpotMarker;
import com.calberel.smy_basemodule.utils.map.marker.PoisMarker;
import com.calberel.smy_basemodule.utils.map.subscaleview.ImageSource;
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlaneNavigateManager implements View.OnClickListener, IPlaneNavigateManager, INavigatePicture {
    private Activity activity;
    private ScenicDetailBean scenicDetailBean;
    private ProgressBar mProgressBar;
    private RelativeLayout parentView;

    private LockMarker.OnLockMarkerClickListener listener;
    /**
     * Read only when the image finishes loading, to choose between museum markers and the normal
     * pois and spots markers, so it must be set before that moment.
     */
    private boolean fromMuseum = false;

    private SubLoadListener subLoadListener;

    /**
     * Creates every marker added here and keeps them, so cutSpots can later switch their
     * visibility by group.
     */
    private MarkersManager markersManager;
    /**
     * Filled by setScenicDetailBean and handed to each outdoor spot marker.
     */
    private ArrayList<ExplainAudioBean> scenicAudioList;

    /**
     * Both come from the constructor and are used in the per-scenic cache path, the audio list
     * lookup and marker creation.
     */
    private int parentId = 0, buildingId = 0;
    //1：在景区内，2：不在景区内
    private int inScenice = 4;
    /**
     * Builds the progress bar, the image view and the marker manager up front, so the view exists
     * before any picture is chosen.
     */
    public PlaneNavigateManager(Activity activity, int Id, int floor, LockMarker.OnLockMarkerClickListener listener) {
        this.activity = activity;
        XLog.i("ycc", "goqkoijo==222==" + Id);
        parentId = Id;
        buildingId = floor;
        mProgressBar = new ProgressBar(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Setting this rule slot to TRUE centres the progress bar inside the container.
        layoutParams.getRules()[RelativeLayout.CENTER_IN_PARENT] = RelativeLayout.TRUE;
        mProgressBar.setLayoutParams(layoutParams);
        subScaleImageView = new SubsamplingScaleImageView(activity);
        markersManager = new MarkersManager();
        this.listener = listener;
        //设置点击事件，用于隐藏标签名称
        subScaleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // planeSelectMarker is static, so it is shared by every instance; the instanceof
                // test already rules out null.
                if (planeSelectMarker != null && planeSelectMarker instanceof PoisMarker) {
                    ((PoisMarker) planeSelectMarker).hideTipTV();

                }
            }
        });
    }

    public void setSubLoadListener(SubLoadListener s) {
        subLoadListener = s;
    }

    @Override
    public int getMapType() {
        return 0;
    }

    public void init() {

    }

    @Override
    public void show() {

    }

    @Override
    public void bigger() {

    }

    @Override
    public void smaller() {

    }

    @Override
    public void addRoute(Route route) {

    }

    @Override
    public void removeRoute() {

    }

    @Override
    public boolean isInScenice() {
        // Only 1 counts as inside; 2 and the starting 4 both give false.
        return inScenice == 1;
    }

    @Override
    public void locationChange(BDLocation location, boolean isInScenice) {
        CenterPointBean sc = scenicDetailBean.getCenter_point();
        double lat = sc.getCenter_lat();
        double lng = sc.getCenter_lng();
        //基于高德坐标比较
        float distance = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(lat, lng));
        double radius = scenicDetailBean.getCenter_point().getLocation_radius();
        // The edge is inclusive: a distance exactly equal to the radius still counts as inside.
        if (distance <= radius) {
            // isAutoGuide is a static flag on AMapManager, so this result is shared beyond this
            // instance.
            AMapManager.isAutoGuide = true;
            inScenice = 1;
        } else {
            inScenice = 2;
            AMapManager.isAutoGuide = false;
        }
    }

    @Override
    public void setListener(listener listener) {

    }

    public ScenicDetailBean getScenicDetailBean() {
        return scenicDetailBean;
    }

    public void setScenicDetailBean(ScenicDetailBean scenicDetailBean) {
        this.scenicDetailBean = scenicDetailBean;
        //获取景区音频列表
        scenicAudioList = AudioPlayManager.getScenicAudioList(scenicDetailBean, parentId, buildingId);
    }

    /**
     * Returns null when no detail has been set, otherwise whatever map_pic holds.
     */
    public String getCacheImageUrl() {
        String localurl = null;
        if (scenicDetailBean != null) {
            localurl = scenicDetailBean.getMap_pic();
        }
        return localurl;
    }

    /**
     * 告诉manager负责地图显示的容器，该容器会通过管理器显示出地图
     */
    public void attachPlane(RelativeLayout rl, RelativeLayout.LayoutParams pl) {
        // Only the container is kept; loadScaleImageView clears it and the handler removes the
        // progress bar from it, so this must be called before showPlane.
        parentView = rl;
    }


    /**
     * Any message removes the progress bar; the no-argument Handler binds to the looper of the
     * thread that creates the manager.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            parentView.removeView(mProgressBar);
        }
    };

    // 传递设置点击事件
    public static BaseMarker planeSelectMarker = null;

    /**
     * Public and set to null by recycleiv, which the download callback checks before use.
     */
    public SubsamplingScaleImageView subScaleImageView;

    /**
     * 告诉manager去绘制地图
     */
    public void showPlane() {
        Log.i("ycc", "sssppplll==" + parentId);
        String planeUrl = scenicDetailBean.getMap_pic();
        // With no picture nothing is added to the container, so no progress bar appears.
        if (planeUrl == null || planeUrl.equals("")) {
            return;
        }
        Log.i("ycc", "sssppplll=111=" + planeUrl);
        File imageFileb = new File(planeUrl);
        // map_pic may already be a local file path, in which case it is shown directly.
        if (imageFileb.exists()) {
            subScaleImageView.setImage(ImageSource.uri(imageFileb.getPath()));
            loadScaleImageView();
            return;
        }

        // For a value ending in a/b/map.jpg?v=3, the name becomes /map.jpg with its leading slash
        // and the query is cut from the request address.
        int startIndex = planeUrl.lastIndexOf("/");
        int endIndex = planeUrl.length();
        if (planeUrl.contains("?")) {
            endIndex = planeUrl.indexOf("?");
        }
        String imageName = planeUrl.substring(startIndex, endIndex);
        planeUrl = planeUrl.substring(0, endIndex);
        String dir = activity.getExternalFilesDir("scenics") + "/scenic/online_plane_pic/";
        Log.i("ycc", "sssppplll=222=" + dir);
        File destDir = new File(dir);
        // The folder is created so the download below has somewhere to write.
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        // The per-scenic path is built from parentId and the detail's own id.
        String zipimg = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/scenic/" + scenicDetailBean.getId() + "/map/" + imageName;
        Log.i("ycc", "sssppplll=333=" + zipimg);
        File imageFilec = new File(zipimg);
        if (imageFilec.exists()) {
            subScaleImageView.setImage(ImageSource.uri(imageFilec.getPath()));
            loadScaleImageView();
            return;
        }
        Log.i("ycc", "nnnnnb==444");
        File imageFile = new File(dir + imageName);
        if (imageFile.exists()) {
            subScaleImageView.setImage(ImageSource.uri(imageFile.getPath()));
            XLog.i("ycc", "gowlalglla==111==" + dir + imageName);
            XLog.i("ycc", "gowlalglla==222==" + imageFile.getPath());
            loadScaleImageView();
            return;
        }
        Log.i("ycc", "nnnnnb==555");

        // Saves the file to the shared folder under the same name, so the next showPlane finds it
        // at the third check and does not download again.
        LiteHttpUtils.getInstance().executeAsync(
                new FileRequest(planeUrl, dir + imageName).setHttpListener(new HttpListener<File>() {
                    @Override
                    public void onSuccess(File file, Response<File> response) {
                        super.onSuccess(file, response);
                        // recycleiv may have run while the download was in progress, so a null
                        // view means the result is dropped.
                        if (subScaleImageView == null) {
                            return;
                        }
                        // On failure only a toast is shown; the container is left as it was, and
                        // no progress bar has been added yet.
                        if (file != null && file.exists()) {
                            subScaleImageView.setImage(ImageSource.uri(file.getPath()));
                            loadScaleImageView();
                        } else {
                            //加载图片失败
                            ToastUtil.showLongToast(activity, R.string.plane_pic_load_failed);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<File> response) {
                        super.onFailure(e, response);
                        ToastUtil.showLongToast(activity, R.string.plane_pic_load_failed);
                    }
                }));

    }

    /**
     * 显示subScaleImageView，并给图片提供各种事件监听，如滑动监听等等
     */
    public void loadScaleImageView(){
        // Clears old markers and the old bitmap first so a reload does not draw stale markers over
        // the new picture.
        subScaleImageView.cleanAllMarkers();
        subScaleImageView.recycleBitmap();
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        parentView.removeAllViews();
        parentView.addView(mProgressBar);
        // Index 0 puts the image under the progress bar that was added just before, so the bar
        // stays visible on top.
        parentView.addView(subScaleImageView, 0, rl);
        subScaleImageView.setParentLayout(parentView);
        subScaleImageView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {

            }

            @Override
            public void onImageLoaded() {
                XLog.i("ycc", "gaogao==gwloooa");
                // Static flag on PlaneNavigetePicture, set on each successful load.
                PlaneNavigetePicture.loadStatus = true;

                if (fromMuseum) {
                    addMuseumMarker();
                } else {
                    addMarkers();
                }

                // Fires after markers are added, while the progress bar may still show for up to
                // 600 ms.
                if (subLoadListener != null) {
                    subLoadListener.onLoaded();
                }
            }

            @Override
            public void onPreviewLoadError(Exception e) {

            }

            @Override
            public void onImageLoadError(Exception e) {

            }

            @Override
            public void onTileLoadError(Exception e) {

            }

            @Override
            public void onPreviewReleased() {

            }
        });
    }

    /**
     * Builds poi markers and then spot markers from the detail's markers object; when that is null
     * it returns before the delayed message is sent, so the progress bar is not removed.
     */
    private void addMarkers() {
        MarkersBean markersBean = scenicDetailBean.getMarkers();

        if (markersBean == null) {
            return;
        }

        List<MarkersBean.ScenicPoint> pois = markersBean.getPois();
        //加载景点数据
        addPoisMarkers(pois);

        //加载标签数据，包括正常标签、锁点标签、内锁标签、外锁标签
        List<ScenicSpotsBean> spots = markersBean.getSpots();
        addSpotsMarkers(spots);

        // The 600 ms delay lets the bar stay over the freshly added markers before it is removed.
        handler.sendEmptyMessageDelayed(0, 600);//加载完所有数据后关闭进度条
    }

    /**
     * Turns each inside scenic into a spot with from_museum set, so addSpotsMarkers gives it the
     * wide museum size.
     */
    private void addMuseumMarker() {
        List<ScenicSpotsBean> spots = new ArrayList<>();

        List<InsideScenicBean> museumBeans = scenicDetailBean.getInside_scenics();
        for (InsideScenicBean b : museumBeans) {
            ScenicSpotsBean spot = new ScenicSpotsBean();
            spot.setName(b.getName());
            spot.setLat(b.getLat());
            spot.setLng(b.getLng());
            spot.setId(b.getId());
            spot.setFrom_museum(true);
            spots.add(spot);
        }

        addSpotsMarkers(spots);

        handler.sendEmptyMessageDelayed(0, 600);//加载完所有数据后关闭进度条
    }

    /**
     * Each poi marker is 30x35 dp; latitude goes to X and longitude to Y, the same mapping the
     * spot markers use.
     */
    private void addPoisMarkers(List<MarkersBean.ScenicPoint> pois) {
        int markerWidth = DisplayUtil.dip2px(activity, 30);
        int markerHeight = DisplayUtil.dip2px(activity, 35);
        //循环添加标签
        for (int i = 0; i < pois.size(); i++) {
            // 遍历该分类下的所有景点
            MarkersBean.ScenicPoint scenicPoint = pois.get(i);
            List<MarkersBean.ScenicPointData> scenicPointData = scenicPoint.getPois_data();
            for (MarkersBean.ScenicPointData spd : scenicPointData) {
                //加入标签
                PoisMarker marker = markersManager.getPoisMarker(activity, spd);
                marker.setWidth(markerWidth);
                // Hidden while its size and place are set, and shown only after it has been added
                // to the view.
                marker.setVisible(false);
                marker.setHeight(markerHeight);
                marker.setX((float) spd.getLat());
                marker.setY((float) spd.getLng());
                subScaleImageView.addMarkers(marker);
                marker.setVisible(true);
            }
        }
    }

    /**
     * Chooses per spot: a locked spot gives a LockMarker; an unlocked spot with inside_type 2 or
     * more than one broadcast point gives an indoor marker; any other spot gives an outdoor
     * marker. Sizes are 55x38 dp normal, 50x70 dp for more or indoor, and 120x70 dp for museum.
     */
    private void addSpotsMarkers(List<ScenicSpotsBean> spots) {
        float markerWidth = DisplayUtil.dip2px(activity, 55);
        float markerHeight = DisplayUtil.dip2px(activity, 38);

        float inMarkerWidth = DisplayUtil.dip2px(activity, 50);
        float inMarkerHeight = DisplayUtil.dip2px(activity, 70);

        float museumMarkerWidth = DisplayUtil.dip2px(activity, 120);

        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(activity);

        // Counts every spot, locked and indoor ones too, so an outdoor marker's position equals
        // its index in the spots list.
        int position = 0;

        //循环添加景区标签
        for (ScenicSpotsBean spot : spots) {
            float currentX = (float) spot.getLat();
            float currentY = (float) spot.getLng();

            //判断是不是锁点
            if (spot.isLocked()) {
                XLog.i("ycc", "lloaoaolock==" + spot.getBroadcast_points().size() + "###" + spot.getTotal_audio_count() + "###" + spot.getIntro() + "###" + spot.getId());

                //有多个播放点的为更多标签
                String markerType;
                // Three broadcast points give MORE_TYPE and a 50x70 dp marker; one gives
                // NORMAL_TYPE and 55x38 dp.
                if (spot.getBroadcast_points().size() > 1) {
                    markerType = BaseMarker.MORE_TYPE;
                } else {
                    markerType = BaseMarker.NORMAL_TYPE;
                }

                LockMarker lockMarker = markersManager.getLockMarker(activity, subScaleImageView, markerType, listener);//添加到图片中
                lockMarker.setSpot(spot);
                if (markerType.equals(BaseMarker.MORE_TYPE)) {
                    lockMarker.setWidth(inMarkerWidth);
                    lockMarker.setHeight(inMarkerHeight);
                } else {
                    lockMarker.setWidth(markerWidth);
                    lockMarker.setHeight(markerHeight);
                }
                lockMarker.setX(currentX);
                lockMarker.setY(currentY);
                if (lockMarker != null && subScaleImageView != null) {
                    subScaleImageView.addMarkers(lockMarker);
                }
            } else {
                //没有的话 -> 判断内、外锁标签

                //如果有多个为更多点标签或者内锁标签
                if (spot.getInside_type() == 2 || spot.getBroadcast_points().size() > 1) {
                    //内锁标签
                    InDoorSpotMarker lockMarker = markersManager.getInDoorSpotMarker(activity, parentId, buildingId, spot.getId(), spot, scenicDetailBean);
                    lockMarker.setWidth(inMarkerWidth);
                    lockMarker.setHeight(inMarkerHeight);
                    lockMarker.setX(currentX);
                    lockMarker.setY(currentY);
                    if (lockMarker != null && subScaleImageView != null) {
                        subScaleImageView.addMarkers(lockMarker);
                    }
                } else {
                    //外锁标签
                    OutDoorSpotMarker lockMarker;
                    // A detail with no country passes 0 as the country id.
                    if (scenicDetailBean.getCountry() == null) {
                        lockMarker = markersManager.getOutDoorSpotMarker(activity, 0, scenicDetailBean.getName(), parentId, buildingId, spot, null, subScaleImageView, scenicAudioList);
                    } else {
                        lockMarker = markersManager.getOutDoorSpotMarker(activity, scenicDetailBean.getCountry().getId(), scenicDetailBean.getName(), parentId, buildingId, spot, null, subScaleImageView, scenicAudioList);
                    }

                    lockMarker.setPosition(position);
                    lockMarker.setFromMuseum(fromMuseum);
                    // The info window is 170x143 dp turned into pixels; at density 3 that is
                    // 510x429.
                    lockMarker.setInfoWidth(dm.density * 170);
                    lockMarker.setInfoHeight(dm.density * 143);
                    // Must-listen spots get 50x70 dp here, but the museum branch below runs after
                    // and can replace the width with 120 dp.
                    if (spot.getMust_listen() == 1) {
                        lockMarker.setWidth(inMarkerWidth);
                        lockMarker.setHeight(inMarkerHeight);
                    }
                    //博物馆标签
                    if (spot.isFrom_museum()) {
                        lockMarker.setWidth(museumMarkerWidth);
                        lockMarker.setHeight(inMarkerHeight);
                    } else if (spot.getMust_listen() != 1) {
                        lockMarker.setWidth(markerWidth);
                        lockMarker.setHeight(markerHeight);
                    }
                    lockMarker.setX(currentX);
                    lockMarker.setY(currentY);
                    if (lockMarker != null && subScaleImageView != null) {
                        subScaleImageView.addMarkers(lockMarker);
                    }
                }
            }
            position++;
        }
        // Info windows are added only after every marker is in place, then the view redraws them
        // together.
        subScaleImageView.addInfoWindows();
        subScaleImageView.refreshMarkers();
    }


    @Override
    public void onClick(View v) {

    }


    //根据景点分类id切换点：-2显示全部，-1只显示景点标签
    @Override
    public void cutSpots(int id) {
        if (id == -2) {
            markersManager.setMarkersVisible(true);
        } else if (id == -1) {
            markersManager.setOutDoorSpotMarkersVisible(true);
            markersManager.setInDoorSpotMarkersVisible(true);
            markersManager.setPoisMarkersVisible(false);
        } else {
            markersManager.setOutDoorSpotMarkersVisible(false);
            markersManager.setInDoorSpotMarkersVisible(false);
            //id是景点分类id
            markersManager.setPoisMarkersVisibleByType(id);
        }
    }

    @Override
    public void recycleiv() {
        // The null check lets repeated calls do nothing after the first.
        if (subScaleImageView != null) {
            subScaleImageView.recycleBitmap();
            subScaleImageView.recycle();
            subScaleImageView = null;
        }
    }

    public boolean isFromMuseum() {
        return fromMuseum;
    }

    /**
     * Takes effect only if set before the image finishes loading, since the choice of markers is
     * made in onImageLoaded.
     */
    public void setFromMuseum(boolean fromMuseum) {
        this.fromMuseum = fromMuseum;
    }

    public SubsamplingScaleImageView getSubScaleImageView() {
        return subScaleImageView;
    }

    public void setSubScaleImageView(SubsamplingScaleImageView subScaleImageView) {
        this.subScaleImageView = subScaleImageView;
    }

    /**
     * Called once the picture has loaded and its markers have been added.
     */
    public interface SubLoadListener {
        //完全加载完成，图片和标签都加载完毕
        void onLoaded();
    }

    @Override
    public void dealVisibleSpots(Route route) {

    }
}
