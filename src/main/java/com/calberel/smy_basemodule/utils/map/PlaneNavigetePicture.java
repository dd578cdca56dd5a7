/*
 * Shows a venue's indoor floor plan as one kind of navigation map behind INavigatePicture. The
 * constructor builds a PlaneNavigateManager, attaches it to the given layout, and creates a
 * ScenicDetailManager. show() requests the venue detail. The request's callback stores the detail,
 * passes it to the listener and hands it to the plane manager, which draws the plan.
 * updateView_museum skips the request and draws from a detail the caller already has. Location
 * updates decide whether the user is inside the venue and set the shared AMapManager.isAutoGuide
 * flag. Zoom and route calls go straight to the manager's scale image view.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.graphics.PointF;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDLocation;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager;
import com.calberel.smy_basemodule.utils.map.marker.LockMarker;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.FloorBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//场馆导览平面图
public class PlaneNavigetePicture implements LockMarker.OnLockMarkerClickListener, INavigatePicture {
    public static boolean loadStatus = false;
    /**
     * Detail of the enclosing scenic area; when it is present, payment is made against it rather
     * than against this venue's own detail.
     */
    ScenicDetailBean parentScenicDetailBean;
    BaseViewModel viewModel;
    /**
     * Null until a detail arrives through show() or updateView_museum; locationChange and the lock
     * click both read it.
     */
    protected ScenicDetailBean scenicDetailBean;
    protected RelativeLayout mainContentWrapper;
    private Activity activity;
    private INavigatePicture.listener listener;
    private List<FloorBean> floorBeans;
    private int parentId;
    private int buildingId;
    private boolean isUnLock;
    private String scenicPrice;
    /**
     * Held as the interface type, yet every method here casts it to PlaneNavigateManager, so only
     * that class may be stored in this field.
     */
    private IPlaneNavigateManager planeNavigateManager;
    private ScenicDetailManager scenicDetailManager;
    private WheelView wheelView;
    private int currentSelectIndex;
    private Map<String, String> debugValues = new HashMap<>();

    // 1: inside the scenic area, 2: outside, 4: not yet determined
    private int inScenice = 4;


    public PlaneNavigetePicture(Activity activity,
                                int parentId,
                                int buildingId,
                                RelativeLayout conentWrapper,
                                List<FloorBean> floorBeans,
                                boolean isUnLock,
                                String price,
                                ScenicDetailBean parentScenicDetailBean,
                                BaseViewModel viewModel) {
        debugValues.put("aaa", "sdfasdfasdfasddfas");
        XLog.i("ycc", "Gasomapa==111==" + debugValues.get("aaa"));
        debugValues.put("aaa", "的福娃水电费");
        XLog.i("ycc", "Gasomapa==222==" + debugValues.get("aaa"));
        this.activity = activity;
        this.mainContentWrapper = conentWrapper;
        this.floorBeans = floorBeans;
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.isUnLock = isUnLock;
        this.scenicPrice = price;
        this.parentScenicDetailBean = parentScenicDetailBean;
        this.viewModel = viewModel;

        // Both managers must exist before show() runs, because show() calls the detail manager and
        // its callback calls the plane manager.
        initPlaneNavigateManager();
        initScenicDetailManager();
    }

    public INavigatePicture.listener getListener() {
        return listener;
    }

    @Override
    public void setListener(INavigatePicture.listener listener) {
        this.listener = listener;
    }

    private void initPlaneNavigateManager() {
        // The plane is attached to the content wrapper at construction, before any detail is
        // loaded; the sub-load listener below re-enables the wheel dragging that show() turns off.
        planeNavigateManager = new PlaneNavigateManager(activity, parentId, buildingId, this);
        ((PlaneNavigateManager) planeNavigateManager).attachPlane(mainContentWrapper, null);
        ((PlaneNavigateManager) planeNavigateManager).setSubLoadListener(new PlaneNavigateManager.SubLoadListener() {
            @Override
            public void onLoaded() {
                if (wheelView != null) {
                    wheelView.setCanDrag(true);
                }
            }
        });
    }

    private void initScenicDetailManager() {
        scenicDetailManager = new ScenicDetailManager(activity);
        scenicDetailManager.setIGetScenicDetail(new ScenicDetailManager.IGetScenicDetail() {
            @Override
            public void onFinish(ScenicDetailResponseBean scenicDetailResponseBean) {
                // Each level of the response is checked because a missing response, result or
                // scenic must end in an error toast instead of a load.
                if (scenicDetailResponseBean != null && scenicDetailResponseBean.getResult() != null && scenicDetailResponseBean.getResult().getScenic() != null) {
                    scenicDetailBean = scenicDetailResponseBean.getResult().getScenic();
                    // listener is used without a null check, so setListener must be called before
                    // show() returns data.
                    listener.onDataUpdate(scenicDetailBean);
                    loadSuccess(scenicDetailBean);
                } else {
                    ToastUtil.showLongToast(activity, R.string.load_data_error);
                }
            }
        });
    }

    /**
     * Draws from a detail the caller already holds, with no request, and marks the plane manager
     * as opened from a museum before drawing.
     */
    public void updateView_museum(ScenicDetailBean scenicDetailBean) {
        this.scenicDetailBean = scenicDetailBean;
        ((PlaneNavigateManager) planeNavigateManager).setFromMuseum(true);
        loadSuccess(scenicDetailBean);
    }

    @Override
    public void cutSpots(int parentId) {
    }

    @Override
    public boolean isInScenice() {
        // Stays false until locationChange has run with a loaded detail, since inScenice starts as
        // not yet determined.
        return inScenice == 1;
    }


    @Override
    public void locationChange(BDLocation bdLocation, boolean clickLocation) {
        if (scenicDetailBean == null)
            return;
        CenterPointBean sc = scenicDetailBean.getCenter_point();
        double scenicLat = sc.getCenter_lat();
        double scenicLng = sc.getCenter_lng();
        // AMapUtils.calculateLineDistance returns metres, so location_radius is compared as
        // metres. For example, 180 m from the center with a radius of 200 counts as inside and
        // turns auto guide on.
        float distance = AMapUtils.calculateLineDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), new LatLng(scenicLat, scenicLng));
        double radius = scenicDetailBean.getCenter_point().getLocation_radius();
        if (distance <= radius) {
            // isAutoGuide is a static on AMapManager, so whichever map last handles a location
            // decides its value.
            AMapManager.isAutoGuide = true;
            inScenice = 1;
        } else {
            inScenice = 2;
            AMapManager.isAutoGuide = false;
        }
    }


    /**
     * The detail must reach the plane manager before showPlane draws it.
     */
    private void loadSuccess(ScenicDetailBean scenicDetailBean) {
        ((PlaneNavigateManager) planeNavigateManager).setScenicDetailBean(scenicDetailBean);
        ((PlaneNavigateManager) planeNavigateManager).showPlane();
    }

    @Override
    public void show() {
        // Dragging stays off until the plane manager reports that its sub load has finished.
        if (wheelView != null) {
            wheelView.setCanDrag(false);
        }
        scenicDetailManager.getScenicDetail(parentId, buildingId);
    }

    @Override
    public void bigger() {
        // Zooms in by a fixed 0.3 around the current center, capped at the view's maximum. From
        // 1.0 the scale becomes 1.3, but with a maximum of 1.2 it stays at 1.2.
        PointF center = ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getCenter();
        float scale = ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getScale() + 0.3f;
        if (scale >= ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getMaxScale()) {
            scale = ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getMaxScale();
        }
        ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.setScaleAndCenter(scale, center);
    }

    @Override
    public int getMapType() {
        return 2;
    }

    @Override
    public void smaller() {
        // Mirrors bigger() in the other direction. From 0.5 the scale would drop to 0.2, so with a
        // minimum of 0.4 it settles at 0.4.
        PointF center = ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getCenter();
        float scale = ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getScale() - 0.3f;
        if (scale <= ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getMinScale()) {
            scale = ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getMinScale();
        }
        ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.setScaleAndCenter(scale, center);
    }

    @Override
    public void addRoute(Route route) {
        ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.addRoute(route);
    }

    @Override
    public void removeRoute() {
        ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.removeRoute();
    }

    @Override
    public void dealVisibleSpots(Route route) {

    }

    @Override
    public void onLockMarkerClick() {
        // With a parent detail, the sales packages come from this venue's new goods while payment
        // is made against the parent, which needs the venue detail loaded first. Without a parent,
        // payment uses the venue detail alone.
        PayManager payManager = new PayManager(activity);
        if (parentScenicDetailBean != null) {
            payManager.setSalesPackages(scenicDetailBean.getNew_goods());
            payManager.showWeixinPay(parentId, scenicPrice, parentScenicDetailBean);
        } else {
            payManager.showWeixinPay(parentId, scenicPrice, scenicDetailBean);
        }
    }

    public IPlaneNavigateManager getPlaneNavigateManager() {
        return planeNavigateManager;
    }

    /**
     * Only the field changes here; the layout attachment and sub-load listener set up in the
     * constructor stay with the first manager.
     */
    public void setPlaneNavigateManager(IPlaneNavigateManager planeNavigateManager) {
        this.planeNavigateManager = planeNavigateManager;
    }
}
