/*
 * Animates one AMap marker while its scenic spot's audio plays, driven by audio events from
 * EventBus. The constructor keeps the first broadcast point of the marker's attached
 * ScenicSpotsBean, registers for events and picks an icon layout from the marker title.
 * onEventMainThread matches each AudioEvent by building id and spot id. On a start,
 * startMarkerPlay swaps in a four-frame icon animation and showMarkerInfoWindow shows the info
 * window for 4.5 seconds. When playback passes 95% or moves to another spot, stopMarkerPlay sets a
 * single played icon. isPlaying and playedToEnd carry the state between events.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.MathUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AMapMarkerManager {

    private LayoutInflater inflater;
    private Activity activity;
    private Marker marker;
    /**
     * Spot this marker answers for; stays null when the marker object is not a ScenicSpotsBean or
     * has no broadcast points, and then every audio event is ignored.
     */
    public BroadCastPointBean poi = null;
    private int parentId;
    /**
     * Compared with both the current and previous building ids of each event, so markers of
     * different buildings sharing a spot id do not react to each other.
     */
    private int buildingId;
    /**
     * Chooses the icon layout in startMarkerPlay and stopMarkerPlay: "more" uses the room-map
     * layout, anything else the plain marker layout.
     */
    private String markerType = "normal";//normal 或 more
    /**
     * Runs on the thread that created this object; message 3 is posted by showMarkerInfoWindow and
     * hides the window only if it is still shown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    if(marker.isInfoWindowShown())
                        marker.hideInfoWindow();
                    break;
            }
        }
    };

    public AMapMarkerManager(Activity activity, int parentId, int buildingId, Marker marker) {
        try {
            // If this fails, inflater stays null and both icon methods return at once, so the
            // marker icon never changes.
            inflater = LayoutInflater.from(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity = activity;
        this.marker = marker;
        this.parentId = parentId;
        this.buildingId = buildingId;
        // Guarded because EventBus refuses to register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Only the first broadcast point is used; a null or empty list leaves poi null.
        if (marker.getObject() instanceof ScenicSpotsBean) {
            ScenicSpotsBean scenicSpot = (ScenicSpotsBean) marker.getObject();
            XLog.i("ycc", "asdfasdfa==" + scenicSpot.getName());
            List<BroadCastPointBean> pois = scenicSpot.getBroadcast_points();
            if (pois != null && pois.size() > 0)
                poi = pois.get(0);
        }

        // The marker must carry a title, since it is compared here to pick the "more" layout.
        if (marker.getTitle().equals("更多")) {
            markerType = "more";
        }


    }
    /**
     * True from startMarkerPlay until stopMarkerPlay; decides whether an event for this spot
     * starts the animation or only checks progress.
     */
    private boolean isPlaying = false;
    /**
     * True after progress passed 0.95 and stopped the animation, until the audio of this spot
     * starts again.
     */
    private boolean playedToEnd = false;
    // 每个marker 只能接收自己的事件
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent) {

        // Without a spot id there is nothing to match events against.
        if (poi == null)
            return;

        //事件事物来自于不同的建筑的数据,达到区分

        if (isPlaying && audioEvent.getExplainAudioBean().getPreAudioBuildingId() == buildingId && audioEvent.getExplainAudioBean().getPreAudioSpotId() == poi.getScenic_spot_id()) {
            // Previous audio was this marker's spot; if the current spot id differs, playback has
            // moved on, so the animation stops. Example: previous spot 7, current spot 9 stops;
            // previous 7, current 7 keeps playing.
            if(audioEvent.getExplainAudioBean().getSpotId() != audioEvent.getExplainAudioBean().getPreAudioSpotId()){
                stopMarkerPlay();
            }
        }
        // Only events whose current building and spot match this marker go further.
        if (audioEvent.getExplainAudioBean().getBuildingId() == buildingId && audioEvent.getExplainAudioBean().getSpotId() == poi.getScenic_spot_id()) {
            if (!isPlaying) {
                // Keeps late events of a track that already finished from restarting the
                // animation. Example: position 96000 of 100000 gives 0.96, above 0.95, so the
                // method returns while playedToEnd is set.
                if (playedToEnd && AudioService.mMediaPlayer != null
                        && MathUtil.div(AudioService.mMediaPlayer.getCurrentPosition(), AudioService.mMediaPlayer.getDuration(), 2) > 0.95) {
                    return;
                }
                // A real restart of this spot's audio clears the finished flag.
                playedToEnd = false;
                startMarkerPlay();//展示gif图标
                showMarkerInfoWindow();//展示提示框，4.5秒后隐藏
                // Returns so the event that started the animation is not also checked for
                // progress.
                return;
            }


            // While animating, every matching event checks progress; once the ratio passes 0.95
            // the icon goes to its played state and playedToEnd blocks an immediate restart.
            if (AudioService.mMediaPlayer != null) {
                int currentPosition = AudioService.mMediaPlayer.getCurrentPosition();
                int duration = AudioService.mMediaPlayer.getDuration();
                if (MathUtil.div(currentPosition, duration, 2) > 0.95) {
                    stopMarkerPlay();
                    playedToEnd = true;
                }
            }


        }
    }


    /**
     * Each call posts its own hide message, so the window closes 4500 ms after a show unless an
     * earlier message hides it first.
     */
    private void showMarkerInfoWindow() {
        XLog.i("ycc", "gjowogoaogllalg==adgq");
        marker.showInfoWindow();
        Message message = Message.obtain();
        message.what = 3;
        handler.sendMessageDelayed(message,4500);
    }

    /**
     * Renders four views with images marker_11 to marker_14 and the spot index in blue, then hands
     * them to setIcons; setPeriod(10) sets how fast AMap cycles the frames.
     */
    private void startMarkerPlay() {

        // These returns come before isPlaying is set, so without an inflater or activity the
        // marker stays idle.
        if (inflater == null)
            return;
        if (activity == null)
            return;

        // Both branches build the same four frames and differ only in the layout inflated.
        if(markerType.equals("more")){
            isPlaying = true;
            ArrayList<BitmapDescriptor> giflistb = new ArrayList<BitmapDescriptor>();
            View ab01 = inflater.inflate(R.layout.layout_marker_room_map, null);
            TextView _index01 = ab01.findViewById(R.id.indexText);
            // The index comes from the marker's attached object, which must be a ScenicSpotsBean
            // here.
            _index01.setText(String.valueOf((((ScenicSpotsBean) marker.getObject()).getIndex())));
            _index01.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView _image01 = ab01.findViewById(R.id.markerImage);
            _image01.setImageResource(R.mipmap.marker_11);
            // fromView renders the view into a bitmap, so each frame needs its own inflated view
            // with its own image.
            BitmapDescriptor a = BitmapDescriptorFactory.fromView(ab01);
            giflistb.add(a);
            View ab0 = inflater.inflate(R.layout.layout_marker_room_map, null);
            TextView _index0 = ab0.findViewById(R.id.indexText);
            _index0.setText(String.valueOf((((ScenicSpotsBean) marker.getObject()).getIndex())));
            _index0.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView _image0 = ab0.findViewById(R.id.markerImage);
            _image0.setImageResource(R.mipmap.marker_12);
            giflistb.add(BitmapDescriptorFactory.fromView(ab0));
            View ab1 = inflater.inflate(R.layout.layout_marker_room_map, null);
            TextView _index1 = ab1.findViewById(R.id.indexText);
            _index1.setText(String.valueOf((((ScenicSpotsBean) marker.getObject()).getIndex())));
            _index1.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView _image1 = ab1.findViewById(R.id.markerImage);
            _image1.setImageResource(R.mipmap.marker_13);
            giflistb.add(BitmapDescriptorFactory.fromView(ab1));
            View ab2 = inflater.inflate(R.layout.layout_marker_room_map, null);
            TextView _index2 = ab2.findViewById(R.id.indexText);
            _index2.setText(String.valueOf((((ScenicSpotsBean) marker.getObject()).getIndex())));
            _index2.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView _image2 = ab2.findViewById(R.id.markerImage);
            _image2.setImageResource(R.mipmap.marker_14);
            giflistb.add(BitmapDescriptorFactory.fromView(ab2));
            XLog.i("ycc", "asdafrwqw==" + 444);
            marker.setIcons(giflistb);
            marker.setPeriod(10);
        }else {
            isPlaying = true;
            ArrayList<BitmapDescriptor> giflistb = new ArrayList<BitmapDescriptor>();
            View ab01 = inflater.inflate(R.layout.layout_marker, null);
            TextView _index01 = ab01.findViewById(R.id.indexText);
            _index01.setText(String.valueOf((((ScenicSpotsBean) marker.getObject()).getIndex())));
            _index01.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView _image01 = ab01.findViewById(R.id.markerImage);
            _image01.setImageResource(R.mipmap.marker_11);
            BitmapDescriptor a = BitmapDescriptorFactory.fromView(ab01);
            giflistb.add(a);

            View ab0 = inflater.inflate(R.layout.layout_marker, null);
            TextView _index0 = ab0.findViewById(R.id.indexText);
            _index0.setText(String.valueOf((((ScenicSpotsBean) marker.getObject()).getIndex())));
            _index0.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView _image0 = ab0.findViewById(R.id.markerImage);
            _image0.setImageResource(R.mipmap.marker_12);
            BitmapDescriptor drawableb0 = BitmapDescriptorFactory.fromView(ab0);
            giflistb.add(drawableb0);
            View ab1 = inflater.inflate(R.layout.layout_marker, null);
            TextView _index1 = ab1.findViewById(R.id.indexText);
            _index1.setText(String.valueOf((((ScenicSpotsBean) marker.getObject()).getIndex())));
            _index1.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView _image1 = ab1.findViewById(R.id.markerImage);
            _image1.setImageResource(R.mipmap.marker_13);
            giflistb.add(BitmapDescriptorFactory.fromView(ab1));
            View ab2 = inflater.inflate(R.layout.layout_marker, null);
            TextView _index2 = ab2.findViewById(R.id.indexText);
            _index2.setText(String.valueOf((((ScenicSpotsBean) marker.getObject()).getIndex())));
            _index2.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView _image2 = ab2.findViewById(R.id.markerImage);
            _image2.setImageResource(R.mipmap.marker_14);
            giflistb.add(BitmapDescriptorFactory.fromView(ab2));
            marker.setIcons(giflistb);
            marker.setPeriod(10);
        }
    }

    /**
     * Clears isPlaying and replaces the animation with one static icon_marker_played icon carrying
     * the spot index; the early returns leave isPlaying unchanged.
     */
    private void stopMarkerPlay() {
        if (inflater == null)
            return;
        if (activity == null)
            return;
        isPlaying = false;
        if(markerType.equals("more")){
            View ab_idle = inflater.inflate(R.layout.layout_marker_room_map, null);
            TextView _index_idle = ab_idle.findViewById(R.id.indexText);
            _index_idle.setText(String.valueOf((((ScenicSpotsBean) marker.getObject()).getIndex())));
            _index_idle.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView _image_idle = ab_idle.findViewById(R.id.markerImage);
            _image_idle.setImageResource(R.mipmap.icon_marker_played);
            marker.setIcon(BitmapDescriptorFactory.fromView(ab_idle));
        }else {
            View ab_idle = inflater.inflate(R.layout.layout_marker, null);
            TextView _index_idle = ab_idle.findViewById(R.id.indexText);
            _index_idle.setText(String.valueOf((((ScenicSpotsBean) marker.getObject()).getIndex())));
            _index_idle.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView _image_idle = ab_idle.findViewById(R.id.markerImage);
            _image_idle.setImageResource(R.mipmap.icon_marker_played);
            marker.setIcon(BitmapDescriptorFactory.fromView(ab_idle));
        }
    }

    public Marker getMarker() {
        return marker;
    }

    /**
     * Replaces the marker used by the handler and by both icon methods from now on.
     */
    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public BroadCastPointBean getPoi() {
        return poi;
    }

    /**
     * Changes the spot id that events are matched against; setting null makes this manager ignore
     * all events.
     */
    public void setPoi(BroadCastPointBean poi) {
        this.poi = poi;
    }
}
