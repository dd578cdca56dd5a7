/*
 * Draws one numbered spot marker on an indoor plan and animates its icon while that spot's audio
 * plays. The constructor inflates the view, shows the spot index, registers the marker on EventBus
 * and takes the first broadcast point as its audio target. Each AudioEvent is matched by parent,
 * building and spot ids. A match starts the animation, and playback past 95% of the track stops it
 * and shows the played icon. A switch from this spot to another spot also stops it.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.MathUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InDoorSpotMarker extends BaseMarker implements View.OnClickListener {

    public BroadCastPointBean poi;
    private View indoorMarkerView;
    private ImageView markerIcon;
    private TextView numTV;
    private TextView tipTv;
    private ScenicDetailBean scenicDetailBean;
    private int parentId;
    private int buildingId;
    private int spotId;
    /**
     * This field hides BaseMarker.countryId; the constructor fills this one, while getCountryId
     * and setCountryId use the inherited field.
     */
    int countryId;
    /**
     * isPlaying tracks whether the animation runs; playedToEnd records that it was stopped by
     * passing 95% of the track.
     */
    private boolean isPlaying = false;
    private boolean playedToEnd = false;
    private Activity activity;

    public InDoorSpotMarker(Activity activity, int parentId, int buildingId, int spotId, ScenicSpotsBean scenicSpotsBean, ScenicDetailBean scenicDetailBean) {
        this.activity = activity;
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.spotId = spotId;
        this.scenicSpotsBean = scenicSpotsBean;
        this.scenicDetailBean = scenicDetailBean;
        // scenicDetailBean and its country must be non-null here.
        countryId = scenicDetailBean.getCountry().getId();
        indoorMarkerView = LayoutInflater.from(activity).inflate(R.layout.layout_marker_room, null);
        markerIcon = (ImageView) indoorMarkerView.findViewById(R.id.markerImage);
        numTV = (TextView) indoorMarkerView.findViewById(R.id.indexText);
        numTV.setText(String.valueOf(scenicSpotsBean.getIndex()));
        tipTv = (TextView) indoorMarkerView.findViewById(R.id.imageView);
        // The tip text is set only for must-listen spots; other spots keep the layout's text.
        if (scenicSpotsBean.getMust_listen() == 1)//更多/必听
            tipTv.setText("更多/必听");
        indoorMarkerView.setOnClickListener(this);
        // The check keeps EventBus from throwing when the same marker would be registered a second
        // time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // poi stays null when the spot has no broadcast points, and then the second check in
        // onEventMainThread never matches.
        List<BroadCastPointBean> pois = scenicSpotsBean.getBroadcast_points();
        if (pois != null && pois.size() > 0) {
            poi = pois.get(0);
        }
    }

    @Override
    public void onClick(View v) {
        if (scenicSpotsBean.getInside_type() == 2) {
            return;
        }
    }

    @Override
    public View getInfoView() {
        return null;
    }

    @Override
    public View getRootView() {
        return indoorMarkerView;
    }

    @Override
    protected void remove(RelativeLayout parentView) {
        if (indoorMarkerView != null && parentView != null) {
            parentView.removeView(indoorMarkerView);
        }
    }

    public int getSpotId() {
        return spotId;
    }

    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(AudioEvent audioEvent) {
        // Stops the animation when the event reports that audio moved from this spot to a
        // different spot in the same parent and building.
        if (isPlaying && audioEvent.getExplainAudioBean().getPreAudioParentId() == parentId &&
                audioEvent.getExplainAudioBean().getPreAudioBuildingId() == buildingId &&
                audioEvent.getExplainAudioBean().getPreAudioSpotId() == poi.getScenic_spot_id() &&
                audioEvent.getExplainAudioBean().getSpotId() != audioEvent.getExplainAudioBean().getPreAudioSpotId())
            endAnimation();
        // Only events for this parent, this building and this marker's broadcast point spot id
        // reach the start and stop logic below.
        if (poi != null && audioEvent.getExplainAudioBean().getParentId() == parentId &&
                audioEvent.getExplainAudioBean().getBuildingId() == buildingId &&
                audioEvent.getExplainAudioBean().getSpotId() == poi.getScenic_spot_id()) {
            if (!isPlaying) {
                // After ending at 0.95, later progress events of the same play do not restart it.
                if (playedToEnd && AudioService.mMediaPlayer != null
                        && MathUtil.div(AudioService.mMediaPlayer.getCurrentPosition(), AudioService.mMediaPlayer.getDuration(), 2) > 0.95)
                    return;
                playedToEnd = false;
                startAnimation();
            } else {
                if (AudioService.mMediaPlayer != null) {
                    int currentPosition = AudioService.mMediaPlayer.getCurrentPosition();
                    int duration = AudioService.mMediaPlayer.getDuration();
                    // Progress is compared to two decimal places: 96000 ms of 100000 gives 0.96,
                    // which is above 0.95, so the animation ends and playedToEnd is set.
                    if (MathUtil.div(currentPosition, duration, 2) > 0.95) {
                        endAnimation();
                        playedToEnd = true;
                    }
                }
            }
        }
    }

    /**
     * 停止动画
     */
    @Override
    public void endAnimation() {
        isPlaying = false;
        Drawable bd = markerIcon.getDrawable();
        if (bd != null && bd instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) bd;
            if (bd != null)
                animationDrawable.stop();
        }
        // The icon switches to the played look even if no animation was running, and the number
        // keeps the blue color set by startAnimation.
        markerIcon.setImageResource(R.mipmap.icon_marker_played);
        markerIcon.postInvalidate();
    }

    /**
     * 开始动画
     */
    @Override
    public void startAnimation() {
        isPlaying = true;
        // The cast below relies on marker_anim_drawable being an animation drawable; the blue
        // color marks the number as playing.
        markerIcon.setImageResource(R.drawable.marker_anim_drawable);
        AnimationDrawable animationDrawable = (AnimationDrawable) markerIcon.getDrawable();
        animationDrawable.start();
        numTV.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
    }

    public void setVisible(boolean visible) {
        // Only the view's visibility changes; the EventBus registration stays, so a hidden marker
        // still reacts to audio events.
        if (visible) {
            indoorMarkerView.setVisibility(View.VISIBLE);
        } else {
            indoorMarkerView.setVisibility(View.GONE);
        }
    }

}
