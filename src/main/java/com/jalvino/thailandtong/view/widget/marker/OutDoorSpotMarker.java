/*
 * Builds the map marker for a scenic spot drawn over a SubsamplingScaleImageView, with a hidden
 * info window whose thumbnail opens spot playback. It also animates the marker icon while audio
 * for this spot plays. The constructor picks one of two layouts, registers on EventBus and takes
 * the spot's first broadcast point as poi, which play() and the AudioEvent handler both need.
 * AudioEvent ids (parent, building, spot) are compared with this marker's ids to start or stop the
 * animation, and isPlaying records which state it is in. play() either toggles a single audio or
 * starts a playlist from this point, chosen by the continuous-play preference keyed by parentId.
 */
package com.jalvino.thailandtong.view.widget.marker;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.component.utils.base.MathUtil;
import com.jalvino.thailandtong.component.utils.data.SPUtil;
import com.jalvino.thailandtong.config.event.MarkerClickEvent;
import com.jalvino.thailandtong.model.bean.response.AudioBean;
import com.jalvino.thailandtong.model.bean.response.BroadCastPointBean;
import com.jalvino.thailandtong.model.bean.response.ScenicSpotsBean;
import com.jalvino.thailandtong.presenter.audio.AudioPlayManager;
import com.jalvino.thailandtong.presenter.audio.AudioUtil;
import com.jalvino.thailandtong.presenter.scenic.MarkersManager;
import com.jalvino.thailandtong.view.activity.scenic.scenicdetails.SpotPlayActivity;
import com.jalvino.thailandtong.view.widget.subscaleview.SubsamplingScaleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.ExplainAudioBean;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OutDoorSpotMarker extends BaseMarker implements View.OnTouchListener {

    private Activity activity;
    private View outDoorMarker;
    private SubsamplingScaleImageView subScaleImageView;

    /**
     * First broadcast point of the spot, or null when the spot has none; play() and
     * onEventMainThread return early while it is null.
     */
    public BroadCastPointBean poi;
    /**
     * Index sent in the MarkerClickEvent posted from onTouch in museum mode.
     */
    public int position;

    /**
     * True from startAnimation until endAnimation; an AudioEvent for this spot starts the
     * animation when false and checks for near-end playback when true.
     */
    private boolean isPlaying;
    private ImageView spotThumbnail;
    private DisplayImageOptions imageOptions;
    private ImageLoader imageLoader;
    private TextView numTV;
    private ImageView markerIcon;
    /**
     * Together with buildingId, compared with AudioEvent ids and passed to SpotPlayActivity and
     * AudioPlayManager; parentId is also the key for the continuous-play preference.
     */
    private int parentId = 0;
    private int buildingId = 0;
    boolean fromMuseum = false;
    /**
     * Source for continuous playback; play() copies it before trimming, so the list itself is not
     * changed, but it must be non-null because ArrayList.addAll throws on null.
     */
    private ArrayList<ExplainAudioBean> scenicAudioList;

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Public entry point; the delegated constructor inflates views, registers on EventBus and sets
     * poi, and the fields here are set afterwards.
     */
    public OutDoorSpotMarker(Activity activity, int parentId, int buildingId, ScenicSpotsBean scenicSpotsBean,
                             MarkersManager markersManager, BroadCastPointBean broadCastPointBean, SubsamplingScaleImageView scaleImageView, ArrayList<ExplainAudioBean> datas) {
        this(activity, parentId, buildingId, scenicSpotsBean, markersManager, broadCastPointBean);
        this.subScaleImageView = scaleImageView;
        this.activity = activity;
        this.scenicAudioList = datas;
        marker_type = BaseMarker.MARKER_OUT;

    }

    private OutDoorSpotMarker(Activity activity, int parentId, int buildingId, ScenicSpotsBean scenicSpotsBean,
                              MarkersManager markersManager, BroadCastPointBean broadCastPointBean) {

        this.parentId = parentId;
        this.buildingId = buildingId;
        this.scenicSpotsBean = scenicSpotsBean;
        this.activity = activity;
        // Must-listen and museum spots use the room layout with a text label; museum spots show
        // their name in place of the must-listen text.
        if (scenicSpotsBean.getMust_listen() == 1 || scenicSpotsBean.isFrom_museum()) {
            outDoorMarker = LayoutInflater.from(this.activity).inflate(R.layout.layout_marker_room, null);
            TextView textView = outDoorMarker.findViewById(R.id.imageView);
            textView.setText("必听");
            if (scenicSpotsBean.isFrom_museum()) {
                textView.setText(scenicSpotsBean.getName());
            }
        } else {
            outDoorMarker = LayoutInflater.from(this.activity).inflate(R.layout.outdoor_spot_marker_layout, null);
        }
        numTV = (TextView) outDoorMarker.findViewById(R.id.indexText);
        markerIcon = (ImageView) outDoorMarker.findViewById(R.id.markerImage);

        // An index of 0 shows a blank instead of "0".
        if (scenicSpotsBean.getIndex() == 0) {
            numTV.setText(" ");
        } else {
            numTV.setText(scenicSpotsBean.getIndex() + "");
        }

        // The info window is built once here and starts hidden.
        infoWindow = LayoutInflater.from(this.activity).inflate(R.layout.layout_info_window, null);
        initInfoWindow();
        infoWindow.setVisibility(View.GONE);

        outDoorMarker.setOnTouchListener(this);
        // Registration lets onEventMainThread receive AudioEvent on the main thread, following
        // EventBus's method-name convention.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        List<BroadCastPointBean> broadcast_points = scenicSpotsBean.getBroadcast_points();
        if (broadcast_points != null && broadcast_points.size() > 0) {
            poi = broadcast_points.get(0);
        }
    }

    /**
     * Records this marker as the last touched one on the scale view; in museum mode it also posts
     * a click event. Returning false leaves the touch unconsumed, so normal view handling still
     * runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        SubsamplingScaleImageView.touchBasemarker = this;
        if (fromMuseum) {//博物馆
            MarkerClickEvent clickEvent = new MarkerClickEvent();
            clickEvent.setScenicSpotsBean(scenicSpotsBean);
            clickEvent.setPosition(position);
            EventBus.getDefault().post(clickEvent);
        }
        return false;
    }

    /**
     * Thumbnail uses memory and disk caching with loading and failure placeholders. With no
     * broadcast points the URL stays empty, so the empty-URI placeholder is shown.
     */
    private void initInfoWindow() {
        spotThumbnail = infoWindow.findViewById(R.id.iv_thumbnail);
        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.showImageForEmptyUri(com.bratetra.aimodule.R.mipmap.bg_load_failed_rectangle);
        builder.showImageOnFail(com.bratetra.aimodule.R.mipmap.bg_load_failed_rectangle);
        builder.imageScaleType(ImageScaleType.NONE);
        builder.showImageOnLoading(com.bratetra.aimodule.R.mipmap.bg_loading_rectangle);
        imageOptions = builder.build();
        String imageUrl = "";
        if (scenicSpotsBean.getBroadcast_points() != null && scenicSpotsBean.getBroadcast_points().size() > 0) {
            imageUrl = scenicSpotsBean.getBroadcast_points().get(0).getIcon_url();
        }
        imageLoader.displayImage(imageUrl, spotThumbnail, imageOptions);

        // Clicking the info window opens SpotPlayActivity in from-detail mode for this marker's
        // parent and building ids.
        infoWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.i("ycc", "spogaoaa==" + parentId + "##" + buildingId);
                SpotPlayActivity.open(OutDoorSpotMarker.this.activity, SpotPlayActivity.OPENTYPE_FROMDETAIL, parentId, buildingId);
            }
        });

    }

    @Override
    public View getInfoView() {
        return this.infoWindow;
    }

    /**
     * Runs on the main thread for each AudioEvent.
     */
    public void onEventMainThread(AudioEvent event) {

        if (poi == null) {
            return;
        }
        // While animating, stop if the previous audio belonged to this spot and the event's spot
        // differs, meaning playback moved to another spot.
        if (isPlaying) {
            if (event.getExplainAudioBean().getPreAudioParentId() == parentId &&
                    event.getExplainAudioBean().getPreAudioBuildingId() == buildingId &&
                    event.getExplainAudioBean().getPreAudioSpotId() == poi.getScenic_spot_id() &&
                    (event.getExplainAudioBean().getSpotId() != event.getExplainAudioBean().getPreAudioSpotId())) {
                endAnimation();
            }
        }
        // Event for this spot: start the animation if idle, otherwise end it once the
        // position-to-duration ratio passes 0.95, e.g. 58000 of 60000 ms gives about 0.97 and ends
        // it, while 0.95 exactly keeps it running.
        if (event.getExplainAudioBean().getParentId() == parentId &&
                event.getExplainAudioBean().getBuildingId() == buildingId &&
                event.getExplainAudioBean().getSpotId() == poi.getScenic_spot_id()) {
            if (!isPlaying) {
                startAnimation();
            } else {
                ExoAudioPlayer audioPlayer = AudioService.mMediaPlayer;
                if (audioPlayer != null) {
                    double percent = MathUtil.div(audioPlayer.getCurrentPosition(), audioPlayer.getDuration(), 2);
                    if (percent > 0.95) {
                        endAnimation();
                    }
                }
            }
        }

    }

    /**
     * Shows the played icon; museum markers also turn their label background blue.
     */
    public void setIconBlue() {
        markerIcon.setImageResource(com.bratetra.aimodule.R.mipmap.icon_marker_played);
        markerIcon.postInvalidate();
        if (scenicSpotsBean.isFrom_museum()) {
            TextView textView = outDoorMarker.findViewById(R.id.imageView);
            textView.setBackgroundResource(com.bratetra.aimodule.R.drawable.blue_bg_drawable);
        }
    }

    /**
     * Restores the default icon; museum markers also get a green label background.
     */
    public void setIconGreen() {
        markerIcon.setImageResource(com.bratetra.aimodule.R.mipmap.marker_0);
        markerIcon.postInvalidate();
        if (scenicSpotsBean.isFrom_museum()) {
            TextView textView = outDoorMarker.findViewById(R.id.imageView);
            textView.setBackgroundResource(com.bratetra.aimodule.R.drawable.green_bg_drawable);
        }
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that builds the marker;
     * message 66 hides the info window.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 66:
                    infoWindow.setVisibility(View.GONE);
                    break;
            }
        }
    };

    //播放当前景点
    public void play() {
        // In museum mode playing only marks the icon as played.
        if (fromMuseum) {
            setIconBlue();
            return;
        }
        if (poi == null) {
            ToastUtil.showLongToast(activity, com.bratetra.aimodule.R.string.no_broadcast_data);
            return;
        }
        AudioBean audioBean = AudioUtil.getAudioBean(poi.getAudios(), poi.getScenic_id());
        if (audioBean == null) {
            ToastUtil.showLongToast(activity, com.bratetra.aimodule.R.string.no_broadcast_data);
            return;
        }
        XLog.i("ycc", "asdfff2f==" + audioBean.getAudio_url());
        {
            // With continuous play off, the single audio for this point is toggled.
            if (!SPUtil.getContinuouslyPlay(activity, parentId)) {
                AudioPlayManager.play(
                        activity, "toggle",
                        countryId,
                        parentId,
                        buildingId,
                        poi.getScenic_spot_id(),
                        poi.getId(),
                        scenicName,
                        poi.getName(),
                        poi.getIntro(),
                        poi.getIcon_url(),
                        audioBean.getAudio_url(), 2);
            } else {
                ExoAudioPlayer audioPlayer = AudioService.mMediaPlayer;
                // When the player already holds this URL, it is toggled with the extra true flag
                // instead of rebuilding a playlist.
                if (audioPlayer != null && audioPlayer.getUrl() != null && audioPlayer.getUrl().equals(audioBean.getAudio_url())) {
                    AudioPlayManager.play(
                            activity, "toggle",
                            countryId,
                            parentId,
                            buildingId,
                            poi.getScenic_spot_id(),
                            poi.getId(),
                            scenicName,
                            poi.getName(),
                            poi.getIntro(),
                            poi.getIcon_url(),
                            audioBean.getAudio_url(), 2, true);
                    return;
                }

                // Drops entries before the one whose broadcast id matches poi and plays the rest,
                // e.g. [A, B, C] with B matching plays [B, C]; if nothing matches, every entry is
                // removed and nothing plays.
                ArrayList<ExplainAudioBean> playList = new ArrayList<>();
                playList.addAll(scenicAudioList);
                for (Iterator<ExplainAudioBean> iterator = playList.iterator(); iterator.hasNext(); ) {
                    ExplainAudioBean explainAudioBean = iterator.next();
                    if (explainAudioBean.getBroadcastId() == poi.getId()) {
                        AudioPlayManager.playScenicAudioList(activity, playList);
                        break;
                    } else {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * INVISIBLE hides the marker but keeps its layout space.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            outDoorMarker.setVisibility(View.VISIBLE);
        } else {
            outDoorMarker.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View getRootView() {
        return outDoorMarker;
    }

    /**
     * The cast requires marker_anim_drawable to inflate to an AnimationDrawable; the index text
     * turns blue while playing.
     */
    public void startAnimation() {
        isPlaying = true;
        markerIcon.setImageResource(com.bratetra.aimodule.R.drawable.marker_anim_drawable);
        AnimationDrawable drawable = (AnimationDrawable) markerIcon.getDrawable();
        drawable.start();
        numTV.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
    }

    /**
     * Stops a running frame animation before replacing it with the played icon; the instanceof
     * check covers icons that were never animated.
     */
    public void endAnimation() {
        isPlaying = false;
        Drawable drawable = markerIcon.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (drawable != null) {
                animationDrawable.stop();
            }
        }
        markerIcon.setImageResource(com.bratetra.aimodule.R.mipmap.icon_marker_played);
        markerIcon.postInvalidate();
    }

    /**
     * Museum mode makes onTouch post click events and makes play() only recolour the icon.
     */
    public void setFromMuseum(boolean fromMuseum) {
        this.fromMuseum = fromMuseum;
    }
}
