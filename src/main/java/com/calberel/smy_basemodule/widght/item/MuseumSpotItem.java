/*
 * Shows one museum audio spot as a row and keeps its play icon in step with the shared audio
 * player. The row holds an icon, a name with an optional trial tag, a must-listen badge, and a
 * lock or play icon. setData must run before any click or audio event, because both read the
 * stored spot bean. A click posts LockSpotClickEvent for a locked spot, or asks AudioPlayManager
 * to toggle the spot's audio. The player's AudioEvent posts on EventBus then come back through
 * dealAudioEvent, which swaps the pause and play icons.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.AudioUtil;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent;
import com.bratetra.basecomponet.common.view.widget.RoundStrokeBackgroundColorSpan;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MuseumSpotItem extends LinearLayout {
    ImageView iv_spot;
    private Activity activity;
    ImageView iv_lock;
    BroadCastPointBean broadCastPointBean;
    private MainImageLoader imageLoader;
    ImageView iv_play;
    TextView tv_spot_name;
    TextView tv_must_listen;
    /**
     * Mirrors the icon shown: 1 after a playing event for this spot, 0 otherwise. It lets
     * dealAudioEvent reset the icon only when this row was showing pause.
     */
    private int play_btn_status = 0;//1 为播放 0为暂停 默认为0
    boolean isGuiderItem = false;
    ScenicDetailBean scenicDetailBean;
    FrameLayout layout_main;

    public MuseumSpotItem(Activity activity, boolean isGuiderItem) {
        super(activity);
        this.activity = activity;
        imageLoader = new MainImageLoader(this.activity, this.activity.getClass().getName());
        this.isGuiderItem = isGuiderItem;
        // Registering here lets the row get audio events before it is attached. onAttachedToWindow
        // checks isRegistered so it does not register a second time, which EventBus rejects.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        LayoutInflater.from(activity).inflate(R.layout.item_museum_spot, this, true);
        iv_spot = (ImageView) findViewById(R.id.iv_spot);
        iv_lock = (ImageView) findViewById(R.id.iv_lock);
        iv_play = (ImageView) findViewById(R.id.iv_play);
        tv_spot_name = (TextView) findViewById(R.id.tv_spot_name);
        tv_must_listen = (TextView) findViewById(R.id.tv_must_listen);
        layout_main = (FrameLayout) findViewById(R.id.layout_main);
        layout_main.setOnClickListener(new OnClickListener() {
            // The guider or online flag is written to the bean on every click, before the lock
            // check, so even a locked spot's bean carries it. A locked spot only posts
            // LockSpotClickEvent. An unlocked one plays only when setData has supplied both beans.
            @Override
            public void onClick(View v) {
                if (!isGuiderItem) {
                    broadCastPointBean.setIs_museum_online("1");
                }else{
                    broadCastPointBean.setFromGuider(true);
                }
                if(broadCastPointBean.isLock()){
                    LockSpotClickEvent event = new LockSpotClickEvent();
                    EventBus.getDefault().post(event);
                }else {
                    if (scenicDetailBean != null && broadCastPointBean != null) {
                        int scenic_id = scenicDetailBean.getId();
                        if (broadCastPointBean != null) {
                            // AudioUtil.getAudioBean selects an AudioBean from the spot's audios
                            // for this scenic id. Playback is toggled only if its URL is neither
                            // empty nor the AudioPlayManager.AUDIO_URL_EMPTY marker, so a spot
                            // without audio ignores the click.
                            AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), scenic_id);
                            if (audioBean != null && !TextUtils.isEmpty(audioBean.getAudio_url()) && !audioBean.getAudio_url().equals(AudioPlayManager.AUDIO_URL_EMPTY)) {
                                AudioPlayManager.play(activity, "toggle", 0, scenic_id, 0, scenicDetailBean.getName(), broadCastPointBean);

                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * A null bean is ignored, and the row keeps showing whatever was bound before. Otherwise both
     * beans replace the stored ones that clicks and audio events use.
     */
    public void setData(BroadCastPointBean data, ScenicDetailBean scenicDetailBean) {
        if (null != data) {
            this.broadCastPointBean = data;
            this.scenicDetailBean = scenicDetailBean;
            // For a spot open to trial listening, the name gets the two-character tag 试听 in front.
            // Both spans cover only indices 0 to tag.length(), so a 5-character name becomes 7
            // characters with only characters 0 and 1 styled. Background and text share one color.
            if(data.getCan_listen() == 1){
                int bgColor = Color.parseColor("#FBAE30");
                int textColor = Color.parseColor("#FBAE30");
                String tag = "试听";
                SpannableString spannableString = new SpannableString(tag+data.getName());
                RoundStrokeBackgroundColorSpan span = new RoundStrokeBackgroundColorSpan(bgColor, textColor, 5);
                spannableString.setSpan(span, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The true argument makes 11 a dip size rather than pixels.
                spannableString.setSpan(new AbsoluteSizeSpan(11,true), 0, tag.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_spot_name.setText(spannableString);
            }else {
                tv_spot_name.setText(data.getName());
            }
            String imgUrl = data.getIcon_url();
            // A null icon URL skips loading, so the image view keeps its previous image.
            if (imgUrl != null) {
                imageLoader.displaySquareImageViewRound(imgUrl, iv_spot, 3);
            }

            if (data.isMustLis()) {
                tv_must_listen.setVisibility(View.VISIBLE);
            } else {
                tv_must_listen.setVisibility(View.GONE);
            }

            if(data.isLock()){
                iv_lock.setVisibility(View.VISIBLE);
                iv_play.setVisibility(View.GONE);
            }else {
                iv_lock.setVisibility(View.GONE);
                iv_play.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops event delivery to a row that is no longer in a window.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * MAIN delivers each event on the UI thread, so the handler may change the image view
     * directly.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent) {
        dealAudioEvent(audioEvent);
    }

    /**
     * For the matching spot, PLAY_PLAYING shows pause, and PLAY_PAUSE or PLAY_END shows play.
     * Other codes change nothing. For any other spot, the row returns to play only if it was
     * showing pause. So when spot 7 starts, the row for a playing spot 3 resets while idle rows
     * stay untouched.
     */
    public void dealAudioEvent(AudioEvent audioEvent) {
        int audioBroadcastId = audioEvent.getExplainAudioBean().getBroadcastId();
        int cur_audioId = broadCastPointBean.getId();
        if (audioBroadcastId == cur_audioId)//当前点位为当前播放点位
        {
            if (audioEvent.getCode() == AudioEvent.PLAY_PLAYING) {
                play_btn_status = 1;
                iv_play.setImageResource(R.mipmap.oval_pause);
            }

            if (audioEvent.getCode() == AudioEvent.PLAY_PAUSE || audioEvent.getCode() == AudioEvent.PLAY_END) {
                play_btn_status = 0;
                iv_play.setImageResource(R.mipmap.oval);
            }

        } else {
            if (play_btn_status != 0) {//Item 播放状态不是默认为0  是播放时
                play_btn_status = 0;
                iv_play.setImageResource(R.mipmap.oval);
            }
        }
    }

}
