/*
 * Builds a point-of-interest marker view for a scenic point, with its image sized to 21 by 24
 * density-independent pixels and its index text hidden, plus a tip view showing the point's name.
 * A click on the marker shows the tip; hiding the marker hides the tip too. The views sit in
 * private fields, and both BaseMarker view getters return null.
 */
package com.jalvino.thailandtong.view.widget.marker;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.model.bean.response.MarkersBean;
import com.jalvino.thailandtong.presenter.scenic.MarkersManager;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;

public class PoisMarker extends BaseMarker implements View.OnClickListener{
    private View poisMarkerView;
    private View infoWindow;

    private MarkersBean.ScenicPointData scenicPoint;


    public PoisMarker(Context context, MarkersBean.ScenicPointData scenicPoint, MarkersManager manager) {
        this.scenicPoint = scenicPoint;
        poisMarkerView = LayoutInflater.from(context).inflate(R.layout.layout_custom_marker,null);
        ImageView markerImage = (ImageView) poisMarkerView.findViewById(R.id.markerImage);
        TextView indexTV = (TextView) poisMarkerView.findViewById(R.id.indexText);
        // Dips are converted to pixels by density, e.g. density 3.0 gives 63 by 72 px; the cast
        // needs the image's parent to be a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) markerImage.getLayoutParams();
        DisplayMetrics dm = ScreenUtil.getDisplayMetrics((Activity) context);
        lp.width = (int) (21 * dm.density);
        lp.height = (int) (24 * dm.density);
        markerImage.setLayoutParams(lp);

        poisMarkerView.setOnClickListener(this);

        // Null check guards layouts that lack indexText.
        if (indexTV != null) {
            indexTV.setVisibility(View.GONE);
        }

        // Tip text is the point's name and starts hidden until a click.
        infoWindow = LayoutInflater.from(context).inflate(R.layout.layout_infowindow, null);
        TextView tipTV = (TextView) infoWindow.findViewById(R.id.tv_poi_name);
        tipTV.setText(scenicPoint.getName());
        infoWindow.setVisibility(View.GONE);

    }

    @Override
    public View getInfoView() {
        return null;
    }

    @Override
    public View getRootView() {
        return null;
    }

    public void hideTipTV() {
        XLog.i("ycc", "poisMarker--hide");
        infoWindow.setVisibility(View.GONE);
    }

    public void showTipTV() {
        infoWindow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        showTipTV();
    }

    public void setVisible(boolean visible) {
        if (visible) {
            poisMarkerView.setVisibility(View.VISIBLE);
        } else {
            // GONE frees the marker's space, and the tip is hidden as well so it does not stay
            // shown alone.
            poisMarkerView.setVisibility(View.GONE);
            infoWindow.setVisibility(View.GONE);
        }
    }

    public MarkersBean.ScenicPointData getScenicPoint() {
        return scenicPoint;
    }
}
