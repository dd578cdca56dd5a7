/*
 * Builds the map marker for one outdoor scenic spot and a hidden info window that shows the first
 * broadcast point's thumbnail and opens the spot playback screen when tapped. The constructor
 * inflates the marker, registers the instance on the default EventBus and takes the spot's first
 * broadcast point as poi. play() starts audio for poi, either as a single toggle or, when
 * continuous play is on for parentId, as a list that starts at poi. AudioEvent callbacks arrive on
 * the main thread, are matched against parentId, buildingId and poi's spot id, and start or stop
 * the marker animation. isPlaying and playedToEnd carry the playback state from one event to the
 * next.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.map.MarkersManager;
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.AudioUtil;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.eventbean.MarkerClickEvent;
import com.bratetra.basecomponet.common.utils.MathUtil;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutDoorSpotMarker extends BaseMarker implements View.OnTouchListener{
    public static final float SPOT_INFO_WINDOW_HEIGHT_RATIO = 0.3f;
    public static final float SPOT_INFO_WINDOW_WIDTH_RATIO = 0.4f;
    public static final float SPOT_MARKER_HEIGHT_RATIO = 0.03214286f;
    public static final float SPOT_MARKER_WIDTH_RATIO = 0.028571429f;
    /**
     * Together with buildingId, this is what incoming AudioEvents are matched against, and it is
     * also the id passed to the router and the audio player.
     */
    private int parentId = 0;
    private int buildingId = 0;
    /**
     * When true, touches post a MarkerClickEvent and play() only recolors the marker instead of
     * starting audio.
     */
    boolean fromMuseum = false;
    private ImageLoader imageLoader;

    /**
     * Bound to the looper of the thread that builds the marker; a message whose what is 66 hides
     * the info window.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 66) {
                infoWindow.setVisibility(View.GONE);
            }
        }
    };

    private DisplayImageOptions imageOptions;
    private ImageView spotThumbnail;

    private View outDoorMarker;

    private ImageView markerIcon;
    /**
     * True from startAnimation() until endAnimation(), so it mirrors whether the marker is
     * currently animating.
     */
    private boolean isPlaying = false;
    /**
     * Set once progress passes 0.95, so that later progress events for the same playback do not
     * restart the animation.
     */
    private boolean playedToEnd = false;
    private TextView numTV;


    private MarkersManager markersManager;
    private SubsamplingScaleImageView subScaleImageView;
    private Activity activity;

    private BroadCastPointBean introBroadCastBean;
    public BroadCastPointBean poi;
    public int position;
    /**
     * Narration list for the whole scenic area; play() copies and trims it when continuous play is
     * enabled.
     */
    private ArrayList<ExplainAudioBean> scenicAudioList;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Delegates the view setup to the private constructor, then stores the map view and audio list
     * and tags the marker as MARKER_OUT.
     */
    public OutDoorSpotMarker(Activity activity, int parentId, int buildingId, ScenicSpotsBean scenicSpotsBean, MarkersManager markersManager, BroadCastPointBean introBroadCastBean,
                             SubsamplingScaleImageView subScaleImageView , ArrayList<ExplainAudioBean> scenicAudios) {
        this(activity,parentId,buildingId,scenicSpotsBean,markersManager,introBroadCastBean);
        this.subScaleImageView = subScaleImageView;
        this.activity = activity;
        this.scenicAudioList = scenicAudios;
        marker_type = MARKER_OUT;
    }



    private OutDoorSpotMarker(Activity activity, int parentId, int buildingId, ScenicSpotsBean scenicSpotsBean, MarkersManager markersManager, BroadCastPointBean introBroadCastBean) {
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.scenicSpotsBean = scenicSpotsBean;
        this.markersManager = markersManager;
        this.activity = activity;
        this.introBroadCastBean = introBroadCastBean;
        // Spots that are must-listen or from a museum get the room layout with a text tag; museum
        // spots overwrite the fixed tip text with their own name.
        if(scenicSpotsBean.getMust_listen() == 1 || scenicSpotsBean.isFrom_museum()){
            outDoorMarker = LayoutInflater.from(activity).inflate(R.layout.layout_marker_room, null);
            TextView tipTV = (TextView) outDoorMarker.findViewById(R.id.imageView);
            tipTV.setText("必听");
            if(scenicSpotsBean.isFrom_museum()){
                tipTV.setText(scenicSpotsBean.getName());
            }
        }
        else
           outDoorMarker = LayoutInflater.from(activity).inflate(R.layout.outdoor_spot_marker_layout, null);


        numTV = (TextView) outDoorMarker.findViewById(R.id.indexText);
        markerIcon = (ImageView) outDoorMarker.findViewById(R.id.markerImage);



        // An index of 0 shows a single space instead of a number, while an index of 3, for
        // example, shows "3".
        if(scenicSpotsBean.getIndex()==0){
            numTV.setText(" ");
        }else {
            numTV.setText(String.valueOf(scenicSpotsBean.getIndex()));
        }



        infoWindow = LayoutInflater.from(activity).inflate(R.layout.layout_info_window, null);
        initInfoWindow();
        // The info window starts hidden and only appears when something else changes its
        // visibility.
        infoWindow.setVisibility(View.GONE);
        outDoorMarker.setOnTouchListener(this);

        // EventBus throws if the same subscriber is registered twice, so the check keeps
        // construction from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        //设置当前landmark为第一个broadcast
        List<BroadCastPointBean> pois = scenicSpotsBean.getBroadcast_points();
        // poi stays null when the spot has no broadcast points; play() and onEventMainThread()
        // both check for this.
        if (pois != null && pois.size() > 0 ) {
            poi = pois.get(0);
        }

    }


    /**
     * Stores this marker in the static SubsamplingScaleImageView.touchBasemarker and returns
     * false, so the touch is not consumed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        SubsamplingScaleImageView.touchBasemarker = this;

        if(fromMuseum) {
            MarkerClickEvent eventBus = new MarkerClickEvent();
            eventBus.setScenicSpotsBean(scenicSpotsBean);
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
        }
        return false;
    }


    private void initInfoWindow() {

        spotThumbnail = infoWindow.findViewById(R.id.iv_thumbnail);
        imageLoader = ImageLoader.getInstance();


        // Caches images in memory and on disk, with no downscaling, and shows placeholder images
        // while loading, for an empty URI and on failure.
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.mipmap.bg_load_failed_rectangle)
                .showImageOnFail(R.mipmap.bg_load_failed_rectangle)
                .imageScaleType(ImageScaleType.NONE)
                .showImageOnLoading(R.mipmap.bg_loading_rectangle)
                .build();

        String url = "";
        if (scenicSpotsBean.getBroadcast_points() != null && scenicSpotsBean.getBroadcast_points().size() > 0) {
            url = scenicSpotsBean.getBroadcast_points().get(0).getIcon_url();
        }

        // The load runs asynchronously; until it finishes, the loading placeholder set above is
        // shown.
        imageLoader.displayImage(url, spotThumbnail, imageOptions);

        infoWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the spot playback route and passes parentId as the string extra "id".
                AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", parentId + "").navigation(activity);

            }
        });
    }

    @Override
    public View getInfoView() {
        return infoWindow;
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent eventBus) {

        // Without a broadcast point there is no spot id to match, so the event is ignored.
        if( poi == null){
            return;
        }


        // Stops this marker when it is animating, the event says the previous audio was this spot,
        // and the new audio belongs to a different spot.
        if (isPlaying
                && eventBus.getExplainAudioBean().getPreAudioParentId() == parentId
                && eventBus.getExplainAudioBean().getPreAudioBuildingId() == buildingId
                && eventBus.getExplainAudioBean().getPreAudioSpotId() == poi.getScenic_spot_id()
                && eventBus.getExplainAudioBean().getSpotId() != eventBus.getExplainAudioBean().getPreAudioSpotId()) {
            endAnimation();
        }


        // The event's current audio is this spot, so its progress decides whether to start or stop
        // the animation.
        if(eventBus.getExplainAudioBean().getParentId() == parentId
                && eventBus.getExplainAudioBean().getBuildingId() == buildingId
                && eventBus.getExplainAudioBean().getSpotId() == poi.getScenic_spot_id()){

            if(!isPlaying){
                // After ending at 0.95, later progress events of the same play do not restart it.
                if(playedToEnd && AudioService.mMediaPlayer != null
                        && MathUtil.div(AudioService.mMediaPlayer.getCurrentPosition(), AudioService.mMediaPlayer.getDuration(), 2) > 0.95){
                    return;
                }
                // Clearing the flag lets a later finish of this playback be detected again.
                playedToEnd = false;
                startAnimation();
            }else{
                // progress is MathUtil.div of position by duration with 2 as its third argument;
                // for example, 58000/60000 ≈ 0.97 ends the animation, while 57000/60000 = 0.95
                // keeps it running.
                if(AudioService.mMediaPlayer != null){
                    int postion = AudioService.mMediaPlayer.getCurrentPosition();
                    int duration = AudioService.mMediaPlayer.getDuration();
                    double progress = MathUtil.div(postion,duration,2);
                    if(progress > 0.95){
                        endAnimation();
                        playedToEnd = true;
                    }
                }
            }

        }

    }


    /**
     * Shows the played icon and, for museum spots, gives the text tag a blue background.
     */
    public void setIconBlue() {
        markerIcon.setImageResource(R.mipmap.icon_marker_played);
        markerIcon.postInvalidate();
        if(scenicSpotsBean.isFrom_museum()){
            TextView tipTV = (TextView) outDoorMarker.findViewById(R.id.imageView);
            tipTV.setBackgroundResource(R.drawable.blue_bg_drawable);
        }
    }

    /**
     * Restores the base icon and, for museum spots, a green background on the tag.
     */
    public void setIconGreen() {
        markerIcon.setImageResource(R.mipmap.marker_0);
        markerIcon.postInvalidate();
        if(scenicSpotsBean.isFrom_museum()){
            TextView tipTV = (TextView) outDoorMarker.findViewById(R.id.imageView);
            tipTV.setBackgroundResource(R.drawable.green_bg_drawable);
        }
    }

    /**
     * For museum markers this only recolors the marker; otherwise it needs poi and an audio picked
     * by AudioUtil, and shows a toast if either is missing.
     */
    public void play() {
        if(fromMuseum){
            setIconBlue();
        }else {
            if (poi == null) {
                ToastUtil.showLongToast(activity, R.string.no_broadcast_data);
                return;
            }
            AudioBean audio = AudioUtil.getAudioBean(poi.getAudios(), poi.getScenic_id());
            if (audio == null) {
                ToastUtil.showLongToast(activity, R.string.no_broadcast_data);
                return;
            }
            XLog.i("ycc", "asdfff2f==" + audio.getAudio_url());
            // The continuous-play setting is read per parentId.
            boolean isContinuous = SPUtil.getContinuouslyPlay(activity, parentId);
            //如果不连续播放 播放当前的音频
            if (!isContinuous) {
                // Toggles just this audio; countryId and scenicName come from inherited fields.
                AudioPlayManager.play(activity, "toggle", countryId, parentId, buildingId,
                        poi.getScenic_spot_id(), poi.getId(), scenicName,
                        poi.getName(), poi.getIntro(), poi.getIcon_url(), audio.getAudio_url(), 2);
            } else {

                boolean isCurrentAudio = false;
                // The audio counts as current when its URL equals the URL the shared player
                // already holds.
                if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.getUrl() != null && AudioService.mMediaPlayer.getUrl().equals(audio.getAudio_url())) {
                    isCurrentAudio = true;
                } else {
                    isCurrentAudio = false;
                }

                if (!isCurrentAudio) {//如果不是当前音频, 否则仍然用当前的播放列表
                    //创建或者更新音频列表
                    ArrayList<ExplainAudioBean> audilList = new ArrayList<>();
                    audilList.addAll(scenicAudioList);

                    // Drops entries until one matches poi's broadcast id, then plays the rest:
                    // with [A, B, C] and poi matching B, it plays [B, C]. If nothing matches,
                    // every entry is removed and nothing is played.
                    Iterator<ExplainAudioBean> iter = audilList.iterator();
                    while (iter.hasNext()) {
                        ExplainAudioBean explainAudioBean = iter.next();
                        if (explainAudioBean.getBroadcastId() == poi.getId()) {
                            AudioPlayManager.playScenicAudioList(activity, audilList);
                            break;
                        } else {
                            iter.remove();
                        }
                    }
                } else {
                    // Same call as the single-audio path with a trailing true, used when this
                    // audio is already loaded.
                    AudioPlayManager.play(activity, "toggle", countryId, parentId, buildingId,
                            poi.getScenic_spot_id(), poi.getId(), scenicName,
                            poi.getName(), poi.getIntro(), poi.getIcon_url(), audio.getAudio_url(), 2, true);
                }
            }
        }

    }

    /**
     * Uses INVISIBLE, so a hidden marker keeps its layout space; the info window is left as it is.
     */
    public void setVisible(boolean visible) {

        if (visible) {

            outDoorMarker.setVisibility(View.VISIBLE);
        } else {

            outDoorMarker.setVisibility(View.INVISIBLE);
        }

    }


    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public View getRootView() {
        return outDoorMarker;
    }


    public int getBuildingId() {
        return buildingId;
    }


    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    @Override
    protected void remove(RelativeLayout parentView) {
        // Removes only the marker view from the parent.
        if ( outDoorMarker!= null && parentView != null)
            parentView.removeView(outDoorMarker);
    }

    public void endPlay(){
         endAnimation();
    }

    /**
     * The cast assumes marker_anim_drawable inflates to an AnimationDrawable; the index number is
     * turned blue while playing.
     */
    @Override
    public void startAnimation() {

        isPlaying = true;
        markerIcon.setImageResource(R.drawable.marker_anim_drawable);
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) markerIcon.getDrawable();
        mAnimationDrawable.start();

        numTV.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
    }


    /**
     * Stops the frame animation if one is showing, then leaves the marker on the played icon.
     */
    @Override
    public void endAnimation(){
        isPlaying = false;
        Drawable bd= markerIcon.getDrawable();
        if(bd!=null&&bd instanceof AnimationDrawable){
            AnimationDrawable mAnimationDrawable = (AnimationDrawable)bd;
            if (bd != null)
                mAnimationDrawable.stop();
        }
        markerIcon.setImageResource(R.mipmap.icon_marker_played);
        markerIcon.postInvalidate();
    }


    public boolean isFromMuseum() {
        return fromMuseum;
    }

    public void setFromMuseum(boolean fromMuseum) {
        this.fromMuseum = fromMuseum;
    }
}
