/*
 * Creates map markers of four kinds and records each in a per-kind list so they can later be shown
 * or hidden as groups. Each factory method builds the marker, stores it and returns it. Outdoor
 * and point markers also receive this manager in their constructor. The lists only grow, so
 * visibility calls reach every marker created through this instance. setMarkersVisible covers
 * outdoor, indoor and point markers but not lock markers.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.content.Context;

import com.calberel.smy_basemodule.utils.map.marker.InDoorSpotMarker;
import com.calberel.smy_basemodule.utils.map.marker.LockMarker;
import com.calberel.smy_basemodule.utils.map.marker.OutDoorSpotMarker;
import com.calberel.smy_basemodule.utils.map.marker.PoisMarker;
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;

import java.util.ArrayList;
import java.util.List;

public class MarkersManager {

    private List<PoisMarker> poisMarkers = new ArrayList<PoisMarker>();
    private List<OutDoorSpotMarker> outDoorSpotMarkers = new ArrayList<OutDoorSpotMarker>();
    private List<InDoorSpotMarker> inDoorSpotMarkers = new ArrayList<InDoorSpotMarker>();
    /**
     * Lock markers are recorded, but no visibility method here iterates this list.
     */
    private List<LockMarker> lockMarkers = new ArrayList<LockMarker>();

    /**
     * countryId and scenicName are set after construction, so the constructor runs before they are
     * known.
     */
    public OutDoorSpotMarker getOutDoorSpotMarker(Activity activity, int countryId, String scenicName, int parentId, int buildingId, ScenicSpotsBean data, BroadCastPointBean poi, SubsamplingScaleImageView subScaleView, ArrayList<ExplainAudioBean> playAudioList) {
        OutDoorSpotMarker outDoorSpotMarker = new OutDoorSpotMarker(activity, parentId, buildingId, data, this, poi, subScaleView, playAudioList);
        outDoorSpotMarker.setCountryId(countryId);
        outDoorSpotMarker.setScenicName(scenicName);
        outDoorSpotMarkers.add(outDoorSpotMarker);
        return outDoorSpotMarker;
    }

    public LockMarker getLockMarker(Context context, SubsamplingScaleImageView subScaleView, String type, LockMarker.OnLockMarkerClickListener onMarkerClickListener) {
        LockMarker lockMarker = new LockMarker(context, subScaleView, type, onMarkerClickListener);
        lockMarkers.add(lockMarker);
        return lockMarker;
    }

    public InDoorSpotMarker getInDoorSpotMarker(Activity activity, int countryId, int buildingId, int floorId, ScenicSpotsBean data, ScenicDetailBean scenicDetailBean) {
        InDoorSpotMarker inDoorSpotMarker = new InDoorSpotMarker(activity, countryId, buildingId, floorId, data, scenicDetailBean);
        inDoorSpotMarkers.add(inDoorSpotMarker);
        return inDoorSpotMarker;
    }

    /**
     * Applies one flag to outdoor, indoor and point markers in that order; lock markers keep their
     * state.
     */
    public void setMarkersVisible(boolean visible) {
        setOutDoorSpotMarkersVisible(visible);
        setInDoorSpotMarkersVisible(visible);
        setPoisMarkersVisible(visible);
    }

    public void setOutDoorSpotMarkersVisible(boolean visible) {
        for (OutDoorSpotMarker marker : outDoorSpotMarkers) {
            marker.setVisible(visible);
        }
    }

    public void setInDoorSpotMarkersVisible(boolean visible) {
        for (InDoorSpotMarker marker : inDoorSpotMarkers) {
            marker.setVisible(visible);
        }
    }

    public void setPoisMarkersVisible(boolean visible) {
        for (PoisMarker marker : poisMarkers) {
            marker.setVisible(visible);
        }
    }

    /**
     * Point markers built here are the only ones that setPoisMarkersVisibleByType filters.
     */
    public PoisMarker getPoisMarker(Context context, MarkersBean.ScenicPointData data) {
        PoisMarker marker = new PoisMarker(context, data, this);
        poisMarkers.add(marker);
        return marker;
    }

    /**
     * Shows only point markers whose label id equals type and hides the rest. Example: type 2
     * shows a marker with label id 2 and hides one with 5. A type no marker has hides all point
     * markers; indoor and outdoor markers are untouched.
     */
    public void setPoisMarkersVisibleByType(int type) {
        for (PoisMarker marker : poisMarkers) {
            if (type == marker.getScenicPoint().getLable_id()) {
                marker.setVisible(true);
            } else {
                marker.setVisible(false);
            }
        }
    }
}
