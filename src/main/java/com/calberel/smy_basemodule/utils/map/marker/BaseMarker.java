/*
 * Holds the state shared by markers laid over a plan image: the spot data, the marker's position
 * and size, and the info window corner derived from them. It also carries type strings chosen from
 * the static constants. Subclasses supply the root view, the info view and removal from a parent
 * layout. setX and setY recompute the info window corner each time they are called.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.view.View;
import android.widget.RelativeLayout;

import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

public abstract class BaseMarker {

    public static String NORMAL_TYPE = "normal_type";
    /**
     * MORE_TYPE is a mutable static, so setMoreType changes the value that every marker, including
     * LockMarker, compares against.
     */
    public static String MORE_TYPE = "more_type";

    public static String MARKER_OUT = "marker_out";
    public static String MARKER_LOCK = "marker_lock";

    protected ScenicSpotsBean scenicSpotsBean;
    /**
     * Kept apart from scenicSpotsBean; each has its own setter and they are not synced here.
     */
    private ScenicSpotsBean spot;

    protected String scenicName;
    protected int scenicId;
    protected float currentX;
    protected float currentY;
    //信息窗口相对原始的左上角
    protected float infoWindowX;
    protected float infoWindowY;
    protected float distanceX;
    protected float distanceY;
    protected float infoWidth;
    protected float infoHeight;
    protected float x;
    protected float y;
    /**
     * Default size in pixels; setX reads width to center the info window, so a new width must be
     * set before x to take effect.
     */
    protected float width = 80;
    protected float height = 100;

    protected int countryId;

    protected View rootView;
    /**
     * LockMarker tags this with MARKER_LOCK; it is kept apart from markerType, which starts as
     * NORMAL_TYPE.
     */
    public String marker_type = "";
    protected View infoWindow;
    public LockMarker.OnLockMarkerClickListener listener;
    private String markerType = NORMAL_TYPE;

    public static String getMoreType() {
        return MORE_TYPE;
    }

    public void clickAction() {

    }

    public void dismissWindow() {
        // infoWindow must have been assigned by a subclass before this is called.
        infoWindow.setVisibility(View.GONE);
    }

    public static void setMoreType(String moreType) {
        MORE_TYPE = moreType;
    }

    public abstract View getInfoView();

    public ScenicSpotsBean getSpot() {
        return spot;
    }

    public void setSpot(ScenicSpotsBean spot) {
        this.spot = spot;
    }

    public abstract View getRootView();


    public String getMarkerType() {
        return markerType;
    }

    public void setMarkerType(String markerType) {
        this.markerType = markerType;
    }

    public void startAnimation() {

    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public void endAnimation() {

    }

    protected abstract void remove(RelativeLayout parentView);

    public float getInfoWindowX() {
        return infoWindowX;
    }

    public void setInfoWindowX(float infoWindowX) {
        this.infoWindowX = infoWindowX;
    }

    public float getInfoWidth() {
        return infoWidth;
    }

    public void setInfoWidth(float infoWidth) {
        this.infoWidth = infoWidth;
    }

    public float getInfoHeight() {
        return infoHeight;
    }

    public void setInfoHeight(float infoHeight) {
        this.infoHeight = infoHeight;
    }

    public float getInfoWindowY() {
        return infoWindowY;
    }

    public void setInfoWindowY(float infoWindowY) {
        this.infoWindowY = infoWindowY;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
        // Centers a 25dp-wide window over the marker. On a screen where 25dp is 50 px, x = 100
        // with the default width of 80 gives 100 - 25 + 40 = 115.
        this.infoWindowX = x - DisplayUtil.dip2px(BaseApplicationOld.app, 25) / 2 + width / 2;
        XLog.i("window的X", infoWindowX + "");
    }

    public void setY(float y) {
        this.y = y;
        // Places the window 35dp above the marker's top. With 35dp at 70 px, y = 200 gives 130.
        this.infoWindowY = y - DisplayUtil.dip2px(BaseApplicationOld.app, 35);
        XLog.i("window的Y", infoWindowY + "");
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Changing width does not move an info window already placed by setX.
     */
    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getDistanceX() {
        return distanceX;
    }

    public float getDistanceY() {
        return distanceY;
    }

    public void setDistanceX(float distanceX) {
        this.distanceX = distanceX;
    }

    public void setDistanceY(float distanceY) {
        this.distanceY = distanceY;
    }

    public ScenicSpotsBean getScenicSpotsBean() {
        return scenicSpotsBean;
    }

    public int getScenicId() {
        return scenicId;
    }


    public void setScenicSpotsBean(ScenicSpotsBean scenicSpotsBean) {
        this.scenicSpotsBean = scenicSpotsBean;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public float getCurrentX() {
        return currentX;
    }

    public float getCurrentY() {
        return currentY;
    }

    public void setCurrentX(float currentX) {
        this.currentX = currentX;
    }

    public void setCurrentY(float currentY) {
        this.currentY = currentY;
    }
}
