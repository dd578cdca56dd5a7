/*
 * Builds a small point-of-interest marker view sized from the screen density, plus a separate
 * hidden popup that shows the point's name. Clicking the marker shows the popup, and hiding the
 * marker hides the popup too. Both views are reached through their own getters, because
 * getRootView and getInfoView return null.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.map.MarkersManager;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;

public class PoisMarker extends BaseMarker implements View.OnClickListener {
    public static final float POIS_MARKER_WIDTH_RATIO = 22f;
    public static final float POIS_MARKER_HEIGHT_RATIO = 24f;
    private MarkersBean.ScenicPointData scenicPoint;
    private MarkersManager markersManager;
    private View poisMarkerView;
    private View infoWindow;


    public PoisMarker(Context context, MarkersBean.ScenicPointData scenicPoint, MarkersManager markersManager){
        this.scenicPoint = scenicPoint;
        this.markersManager = markersManager;
        poisMarkerView = LayoutInflater.from(context).inflate(R.layout.layout_custom_marker, null);
        ImageView mImageButton = poisMarkerView.findViewById(R.id.markerImage);
        TextView mTextView = poisMarkerView.findViewById(R.id.indexText);

        // The image must sit in a FrameLayout. Its width is 21 dp and its height is 24 dp, so a
        // density of 3.0 gives 63 × 72 pixels.
        FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) mImageButton.getLayoutParams();
        // The cast needs the context to be an Activity.
        DisplayMetrics displayMetrics = ScreenUtil.getDisplayMetrics((Activity) context);
        fl.width = (int) (displayMetrics.density * 21f);
        fl.height = (int) (displayMetrics.density * POIS_MARKER_HEIGHT_RATIO);
        mImageButton.setLayoutParams(fl);

        poisMarkerView.setOnClickListener(this);

        // The index text is hidden, so this marker shows only its icon.
        if (mTextView != null)
            mTextView.setVisibility(View.GONE);
        infoWindow = LayoutInflater.from(context).inflate(R.layout.layout_infowindow2, null);
        TextView mTipWindow = infoWindow.findViewById(R.id.tv_poi_name);
        mTipWindow.setText(scenicPoint.getName());

        // The popup stays hidden until the marker is clicked.
        infoWindow.setVisibility(View.GONE);
    }


    public void hideTipTV() {
        XLog.i("ycc","poisMarker--hide");
        infoWindow.setVisibility(View.GONE);
    }

    public void showTipTV() {
        infoWindow.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View view) {
        showTipTV();
    }

    @Override
    public View getInfoView() {
        return null;
    }

    @Override
    public View getRootView() {
        return null;
    }

    @Override
    protected void remove(RelativeLayout parentView) {

    }

    /**
     * GONE takes the marker out of the layout, and the popup is hidden as well so it does not stay
     * on screen without its marker.
     */
    public void setVisible(boolean visible) {

        if (visible) {

            poisMarkerView.setVisibility(View.VISIBLE);
        } else {

            poisMarkerView.setVisibility(View.GONE);
            infoWindow.setVisibility(View.GONE);

        }
    }




    public MarkersBean.ScenicPointData getScenicPoint() {
        return scenicPoint;
    }

    public void setScenicPoint(MarkersBean.ScenicPointData scenicPoint) {
        this.scenicPoint = scenicPoint;
    }

    /**
     * Returns the whole marker view, not only its ImageView.
     */
    public View getImageButton() {
        return poisMarkerView;
    }

    public View getTipTv() {
        return infoWindow;
    }

    public View getPoisMarkerView() {
        return poisMarkerView;
    }

    public void setPoisMarkerView(View poisMarkerView) {
        this.poisMarkerView = poisMarkerView;
    }

    public View getInfoWindow() {
        return infoWindow;
    }

    public void setInfoWindow(View infoWindow) {
        this.infoWindow = infoWindow;
    }


}
