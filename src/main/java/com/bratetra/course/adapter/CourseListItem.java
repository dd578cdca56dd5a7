/*
 * A custom list row that shows one chapter's title and keeps a play animation in step with
 * trial-listen audio playback. setData stores the chapter and fills the title. The row listens on
 * the default EventBus from construction until it is detached, and registers again if it is
 * reattached. Each free-listen AudioEvent is matched against the chapter id to start or end the
 * animation, and play_btn_status records the current state so each transition fires only once.
 */
package com.bratetra.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.ChapterBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.course.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseListItem extends LinearLayout implements View.OnClickListener {

    private Context context;
    LinearLayout ll_main;
    ImageView iv_play_status;
    TextView tv_title, tv_play_num, tv_duration, tv_trial_tag, tv_video_tag;
    ChapterBean bean;
    int has_pay;
    String album_id;
    boolean fromCourseDetail;

    private boolean clickstop = true;
    /**
     * 1 while the row is shown as playing and 0 otherwise; only onEventMainThread changes it, and
     * startAnimation or endAnimation runs only when the value actually flips.
     */
    private int play_btn_status = 0;

    public CourseListItem(Context context) {
        super(context);
        this.context = context;
        // Registering here lets events reach the row before it is first attached;
        // onAttachedToWindow checks isRegistered first, because EventBus refuses a second
        // registration of the same subscriber.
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
        super.onDetachedFromWindow();
        // Unregistering on detach stops events from reaching rows that were scrolled off or
        // removed; onAttachedToWindow restores the subscription if the same view is attached
        // again.
        EventBus.getDefault().unregister(this);
    }


    private void initView() {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout and findViewById on this row can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.course_item_chapter, this, true);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }

    public void setData(ChapterBean chapterBean) {
        // A null chapter is still stored, and the title from any earlier binding stays on screen;
        // audio events are then ignored until a non-null bean is set.
        this.bean = chapterBean;
        if (chapterBean != null) {
            tv_title.setText(chapterBean.getTitle());
        }
    }


    @Override
    public void onClick(View view) {
    }

    private void playAudio() {
    }

    private void playVideo() {
    }


    public void startAnimation() {
    }

    public void endAnimation() {
    }


    /**
     * Delivered on the main thread, so the animation calls below can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent) {
        int type = audioEvent.getExplainAudioBean().getType();
        // Only free-listen audio is handled; events of any other type leave the row unchanged.
        if (type == AudioPlayManager.TYPE_COURSE_FREE_LISTEN) {
            // 试听课程
            XLog.e("audioid===========", "" + audioEvent.getExplainAudioBean().getBroadcastId());
            int audioBroadcastId = audioEvent.getExplainAudioBean().getBroadcastId();
            if (bean == null) {
                return;
            }
            // The chapter id is a string and is parsed here, so a non-numeric id makes parseInt
            // throw inside the subscriber. Example: broadcast id 42 and chapter id "42" match, so
            // a playing event moves status from 0 to 1 and starts the animation once, and a
            // repeated playing event does nothing.
            int cur_audioId = Integer.parseInt(bean.getId());

            if (audioBroadcastId == cur_audioId) {
                if (audioEvent.getCode() == AudioEvent.PLAY_PLAYING) {
                    if (play_btn_status != 1) {
                        play_btn_status = 1;
                        startAnimation();
                    }

                }
                // Pause and end both return the row to its idle state.
                if ((audioEvent.getCode() == AudioEvent.PLAY_PAUSE) ||
                        (audioEvent.getCode() == AudioEvent.PLAY_END)) {
                    if (play_btn_status != 0) {
                        play_btn_status = 0;
                        endAnimation();
                    }

                }
            } else {
                // The audio belongs to another chapter, so this row goes back to idle if it was
                // showing as playing.
                if (play_btn_status != 0) {
                    play_btn_status = 0;
                    endAnimation();
                }
            }
        }
    }


    // 统计试听课
    private void umengTrialClick(String name) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", name);
            MobclickAgent.onEvent(context, "tuan_trialClick", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
