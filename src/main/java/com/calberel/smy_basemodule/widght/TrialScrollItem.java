/*
 * A tappable trial-listen row that plays or stops the first broadcast point of a scenic spot
 * through AudioPlayManager, and keeps its play/pause icon in step with AudioEvent messages from
 * the EventBus. setData must run before a tap does anything, because the click handler ignores
 * taps while broadCastPointBean is null. A tap flips the icon first and then sends a "play" or
 * "stop" request. Later events for the same broadcast id confirm or reset the icon, and events for
 * another id turn it back to play. The view registers for events when it is built, registers again
 * on attach if needed, and unregisters on detach.
 */
package com.calberel.smy_basemodule.widght;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrialScrollItem extends LinearLayout {

    private LinearLayout ll_main;
    private ImageView tv_play_icon;
    private TextView tv_name;
    BroadCastPointBean broadCastPointBean;
    /**
     * isPlaying only decides which way the next tap goes. startAnimation sets it and stopAnimation
     * clears it, so it always matches the icon shown.
     */
    private boolean isPlaying = false;

    /**
     * This context is passed to AudioPlayManager as an Activity. A non-Activity context makes that
     * cast throw, and the exception is caught and printed.
     */
    private Context context;

    public TrialScrollItem(Context context) {
        super(context);
        this.context = context;
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already registered, so this check stops the first attach from
        // registering twice. It matters after a detach, which unregistered the view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_trial_scroll, this, true);
        tv_play_icon = findViewById(R.id.tv_play_icon);
        tv_name = findViewById(R.id.tv_name);
        ll_main = findViewById(R.id.ll_main);
        ll_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (broadCastPointBean != null) {
                    if (!isPlaying) {
                        startAnimation();
                        playAudio();
                    } else {
                        stopAnimation();
                        pauseAudio();
                    }
                }
            }
        });

    }

    public void playAudio() {
        try {
            AudioPlayManager.play((Activity) context,
                    "play",
                    0,
                    broadCastPointBean.getScenic_id(),
                    0,
                    broadCastPointBean.getScenic_name(),
                    broadCastPointBean);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pauseAudio() {
        try {
            // This is the same call as playAudio but with the "stop" action. The catch also covers
            // a null broadCastPointBean when the method is called directly.
            AudioPlayManager.play((Activity) context,
                    "stop",
                    0,
                    broadCastPointBean.getScenic_id(),
                    0,
                    broadCastPointBean.getScenic_name(),
                    broadCastPointBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAnimation() {

        isPlaying = true;
        tv_play_icon.setImageResource(R.mipmap.icon_trial_pause);
    }

    public void stopAnimation() {

        isPlaying = false;
        tv_play_icon.setImageResource(R.mipmap.icon_trial_play);
    }

    public void setData(ScenicSpotsBean bean, int position) {
        tv_name.setText("试听" + position);
        try {
            // Only the first broadcast point is used. An empty or null list throws, the exception
            // is swallowed, and broadCastPointBean keeps its previous value (null on a new view),
            // so taps stay ignored.
            broadCastPointBean = bean.getBroadcast_points().get(0);
            broadCastPointBean.setFromGuider(true);
        } catch (Exception ex) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent event) {
        dealAudioEvent(event);
    }

    // 播放状态，为了按钮状态，当前页播放，当前页其他item在播放，其他页播放
    private int play_btn_status = 0;

    public void dealAudioEvent(AudioEvent event) {
        if (broadCastPointBean == null) {
            return;
        }

        int audioBroadcastId = event.getExplainAudioBean().getBroadcastId();
        int cur_audioId = broadCastPointBean.getId();
        // play_btn_status becomes 1 only through a matching PLAY_PLAYING event, never through a
        // tap. Other event codes for this id change nothing.
        if (audioBroadcastId == cur_audioId) {
            if (event.getCode() == AudioEvent.PLAY_PLAYING) {
                play_btn_status = 1;
                startAnimation();
            }
            if (event.getCode() == AudioEvent.PLAY_PAUSE || event.getCode() == AudioEvent.PLAY_END) {
                play_btn_status = 0;
                stopAnimation();
            }
        } else { // 播放其他不同item
            // The icon is reset only when this row had been marked playing, so events for other
            // items don't keep rewriting idle rows.
            if(play_btn_status!=0){
                play_btn_status = 0;
                stopAnimation();
            }
        }
    }
}
