/*
 * A lock marker overlay for the plan image. It is inflated from a wider layout for MORE_TYPE and a
 * plain one otherwise, tagged MARKER_LOCK, and given the click listener passed in. Touching it
 * records the marker in a static field of SubsamplingScaleImageView.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView;

public class LockMarker extends BaseMarker {

    private SubsamplingScaleImageView subScaleImageView;
    private View lockMarkerView;
    private BaseMarker baseMarker;
    private Context context;
    private boolean touchMarker = false;
    private boolean is_thailand;

    public LockMarker(Context context, SubsamplingScaleImageView subScaleView, String markerType, OnLockMarkerClickListener ls) {
        this.context = context;
        // The anonymous touch listener below needs the marker itself, which its own this would not
        // give.
        this.baseMarker = this;

        this.subScaleImageView = subScaleView;
        setMarkerType(markerType);
        // markerType must be non-null and is compared with the current value of the static
        // MORE_TYPE.
        if (markerType.equals(MORE_TYPE)) {
            lockMarkerView = LayoutInflater.from(context).inflate(R.layout.layout_marker_lock_more, null);
        } else
            lockMarkerView = LayoutInflater.from(context).inflate(R.layout.layout_marker_lock, null);
        lockMarkerView.setTag("lockMarkerView");
        lockMarkerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the view's normal touch handling
                // still runs after the marker is recorded.
                SubsamplingScaleImageView.touchBasemarker = baseMarker;
                return false;
            }
        });
        this.listener = ls;
        this.marker_type = MARKER_LOCK;

    }


    @Override
    public View getInfoView() {
        return null;
    }

    @Override
    public View getRootView() {

        if (lockMarkerView != null)
            return lockMarkerView;
        else
            return null;
    }

    @Override
    protected void remove(RelativeLayout parentView) {
        if (lockMarkerView != null && parentView != null) {
            parentView.removeView(lockMarkerView);
        }
    }

    public View getLockMarkerView() {
        return lockMarkerView;
    }

    public void setVisible(boolean visible) {
        if (visible) {
            lockMarkerView.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the marker from layout, so a hidden marker takes no space and gets no
            // touches.
            lockMarkerView.setVisibility(View.GONE);
        }
    }


    /**
     * PlaneNavigetePicture implements this interface and opens payment when it is called.
     */
    public static interface OnLockMarkerClickListener {
        public void onLockMarkerClick();
    }

}
