/*
 * Shows one audio spot in a list bound by either SpotAdapter or SpotsRvAdapter, and plays its
 * audio when the play icon is tapped. Lock state comes from whichever adapter was passed in.
 * setData uses it to pick the lock or play icon, and the tap handler uses it to play a trial spot
 * or post LockSpotClickEvent. With continuous play on for the scenic spot, a tap builds an audio
 * list from the adapter's spots and plays it from this spot's entry. The play icon follows
 * AudioEvent posts on EventBus.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.adapter.SpotAdapter;
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpotItem extends LinearLayout {
    ImageView iv_cover, iv_play,iv_lock;
    TextView tv_name,tv_trial_tag,tv_must_listen_tag,tv_duration;
    BroadCastPointBean bean;
    /**
     * 1 after a playing event for this spot, 0 otherwise. A row uses it to reset its icon only
     * when it was showing pause.
     */
    private int play_btn_status = 0;//1 为播放 0为暂停 默认为0
    /**
     * Only one of the two adapters is set, by whichever constructor was called. The other stays
     * null.
     */
    SpotAdapter adapter;
    SpotsRvAdapter adapter2;
    Context context;

    public SpotItem(Context context, SpotAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;
        // Registered at construction. onAttachedToWindow re-registers only after a detach has
        // unregistered it.
        EventBus.getDefault().register(this);
        initView();
    }


    public SpotItem(Context context, SpotsRvAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter2 = adapter;
        EventBus.getDefault().register(this);
        initView();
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_spot, this, true);
        tv_duration = (TextView) view.findViewById(R.id.tv_duration);
        iv_cover = (ImageView) view.findViewById(R.id.iv_cover);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_trial_tag = (TextView) view.findViewById(R.id.tv_trial_tag);
        tv_must_listen_tag = (TextView) view.findViewById(R.id.tv_must_listen_tag);
        iv_play = (ImageView) view.findViewById(R.id.iv_play);
        iv_lock = (ImageView) view.findViewById(R.id.iv_lock);

        // The row is sized 15dp narrower than the screen, whatever the parent's width.
        int width = MyUtils.getScreenMetrics(context).widthPixels;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width- DisplayUtil.dip2px(context,15), ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.layout_main).setLayoutParams(params);
        view.findViewById(R.id.layout_main).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        iv_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // && binds tighter than ||, so the list counts as locked when either adapter is
                // set and reports locked. In a locked list only spots with can_listen 1 play, and
                // the rest post LockSpotClickEvent.
                if(adapter!=null &&adapter.isIs_lock() || adapter2!=null &&adapter2.isIs_lock()){
                    if(bean.getCan_listen()==1){
                        AudioPlayManager.play((Activity) context, "toggle", 0, bean.getScenic_id(), 0, bean.getScenic_name(), bean);
                    }else {
                        LockSpotClickEvent event = new LockSpotClickEvent();
                        EventBus.getDefault().post(event);
                    }
                }else{
                    if(SPUtil.getContinuouslyPlay(context,bean.getScenic_id())){
                        // A new list is built when there is no player, no current URL, no audio on
                        // this spot, or a current URL other than this spot's first audio.
                        // Otherwise the current audio is toggled with the extra true argument.
                        if(AudioService.mMediaPlayer==null|| AudioService.mMediaPlayer.getUrl()==null|| bean.getAudios().size()<=0
                                || !AudioService.mMediaPlayer.getUrl().equals(bean.getAudios().get(0).getAudio_url())){
                            XLog.e("Serial-----------",bean.getScenic_id()+"");
                            ArrayList<ExplainAudioBean> audilList =new ArrayList<>();
                            if(adapter!=null) {
                                // Each set adapter's spots become ExplainAudioBean entries for
                                // this scenic id. Since only one adapter is set, one list is
                                // added.
                                audilList.addAll(AudioPlayManager.getScenicAudioList((ArrayList<BroadCastPointBean>)adapter.getBeans(), bean.getScenic_id(), 0, bean.getScenic_name(), 0));
                            }
                            if(adapter2!=null) {
                                audilList.addAll(AudioPlayManager.getScenicAudioList((ArrayList<BroadCastPointBean>)adapter2.getBeans(), bean.getScenic_id(), 0, bean.getScenic_name(), 0));
                            }

                            // 去掉当前点位之前的音频，从当前点位开始连续播放
                            Iterator<ExplainAudioBean> iter = audilList.iterator();
                            // Entries are dropped from the front until one has this spot's id, so
                            // playback starts here. For ids 11, 12, 13 and spot 12, entry 11 is
                            // removed and 12, 13 are played. If no entry matches, all are removed
                            // and the loop ends without a play call.
                            while (iter.hasNext()) {
                                ExplainAudioBean explainAudioBean = iter.next();
                                if (explainAudioBean.getBroadcastId() == bean.getId()) {
                                    AudioPlayManager.playScenicAudioList((Activity) context, audilList);
                                    return;
                                }
                                iter.remove();
                            }
                        }else {
                            AudioPlayManager.play((Activity) context, "toggle", 0, bean.getScenic_id(), 0, bean.getScenic_name(), bean, true);
                        }
                    }else {
                        // With continuous play off, the tap toggles just this spot.
                        AudioPlayManager.play((Activity) context, "toggle", 0, bean.getScenic_id(), 0, bean.getScenic_name(), bean);
                    }
                }

            }
        });

    }

    /**
     * A null value is ignored. The play icon is reset only when a different spot is bound, so a
     * reused row drops a stale pause icon while rebinding the same spot keeps its state.
     */
    public void setData(BroadCastPointBean value) {
        if (null != value) {
            if (this.bean == null || this.bean.getId() != value.getId()) {
                play_btn_status = 0;
                iv_play.setImageResource(R.mipmap.icon_play_spot);
            }
            this.bean = value;
            tv_name.setText(value.getName() + "");
            GlideWrapper.loadRounddedCornersImage(value.getIcon_url(), iv_cover, 3);
            // A null duration clears tv_duration.
            if(value.getAudio_time_str()!=null){
                tv_duration.setText(value.getAudio_time_str());
            }else {
                tv_duration.setText("");
            }

            int can_listen = value.getCan_listen();//1可试听
            if(can_listen ==1){
                tv_trial_tag.setVisibility(VISIBLE);
            }else{
                tv_trial_tag.setVisibility(GONE);
            }
            // A spot with can_listen 1 shows the play icon even in a locked list. Other spots show
            // the lock icon only when the adapter reports locked.
            if(can_listen ==1){
                iv_lock.setVisibility(GONE);
                iv_play.setVisibility(VISIBLE);
            }else {
                if(adapter!=null && adapter.isIs_lock()){
                    iv_lock.setVisibility(VISIBLE);
                    iv_play.setVisibility(GONE);
                }else if(adapter2!=null && adapter2.isIs_lock()){
                    iv_lock.setVisibility(VISIBLE);
                    iv_play.setVisibility(GONE);
                }else {
                    iv_lock.setVisibility(GONE);
                    iv_play.setVisibility(VISIBLE);
                }
            }
            if(value.isMustLis()){
                tv_must_listen_tag.setVisibility(VISIBLE);
            }else {
                tv_must_listen_tag.setVisibility(GONE);
            }

        }

    }

    /**
     * MAIN delivers each event on the UI thread, so the handler can change the icon directly.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent) {
        dealAudioEvent(audioEvent);
    }

    /**
     * Needs setData to have set bean. For this spot, PLAY_PLAYING shows pause, and PLAY_PAUSE or
     * PLAY_END shows play; other codes change nothing. A row showing pause returns to play once
     * another spot's audio reports, whatever the code.
     */
    public void dealAudioEvent(AudioEvent audioEvent) {
        int audioBroadcastId = audioEvent.getExplainAudioBean().getBroadcastId();
        int cur_audioId = bean.getId();
        if (audioBroadcastId == cur_audioId)//当前点位为当前播放点位
        {
            if (audioEvent.getCode() == AudioEvent.PLAY_PLAYING) {
                play_btn_status = 1;
                iv_play.setImageResource(R.mipmap.icon_pause_spot);
            }

            if (audioEvent.getCode() == AudioEvent.PLAY_PAUSE || audioEvent.getCode() == AudioEvent.PLAY_END) {
                play_btn_status = 0;
                iv_play.setImageResource(R.mipmap.icon_play_spot);
            }

        } else {
            if (play_btn_status != 0) {//Item 播放状态不是默认为0  是播放时
                play_btn_status = 0;
                iv_play.setImageResource(R.mipmap.icon_play_spot);
            }
        }
    }

}
