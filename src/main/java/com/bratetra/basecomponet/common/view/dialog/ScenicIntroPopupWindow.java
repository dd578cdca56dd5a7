/*
 * Shows a 623dp-high bottom popup with an introduction text, a play/pause button and a seek bar
 * tied to the static AudioService player. The play button sends the AudioPlayManager play or stop
 * action for the stored BroadCastPointBean. The choice depends on isPlaying, which only
 * dealAudioEvent updates from incoming audio events, along with the icon and seek bar. Dragging
 * the bar seeks the shared player. A global layout listener closes the popup when the visible area
 * returns to its first-measured bottom after having changed, and dismissal forwards onDismiss to
 * the listener.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;

import java.util.List;

/**
 * 更多介绍
 */


public class ScenicIntroPopupWindow extends PopupWindow {

    /**
     * Layout pass counter and the baseline visible bottom taken on pass 1, used by the global
     * layout listener.
     */
    int count = 0;
    int height = 0;
    private List<String> strList;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    private View mView;
    private Activity mActivity;

    ImageView iv_down, iv_play_btn;
    TextView tv_intro;
    CustomSeekBar seekbar;

    private Context context;
    /**
     * Only its onDismiss is called by this popup.
     */
    EditTextPopupWindow.IListener listener;

    BroadCastPointBean broadCastPointBean;
    /**
     * Play state as last reported through dealAudioEvent; before any event it is false, so the
     * first click plays.
     */
    boolean isPlaying = false;
    /**
     * Set by any pass from the fourth on whose bottom differs from the baseline; dismissing
     * requires it, and nothing clears it.
     */
    boolean keyboardShown = false;
    String scenic_name;



    public void setBroadCastPointBean(BroadCastPointBean broadCastPointBean) {
        this.broadCastPointBean = broadCastPointBean;
    }

    /**
     * mContext must be an Activity, as it is cast here; the anchor's context is used for inflating
     * and for the Activity casts in playAudio and pauseAudio.
     */
    public ScenicIntroPopupWindow(Context mContext, View anchorView, final EditTextPopupWindow.IListener listener) {
        super(anchorView);
        this.mView = anchorView;
        this.context = anchorView.getContext();
        this.listener = listener;
        this.mOnItemClickListener = mOnItemClickListener;
        this.mActivity = (Activity) mContext;

        init(anchorView);
    }

    private void init(final View anchor) {
        setFocusable(true);
        initView();
        update();
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.scenic_intro_layout, null);
        iv_down = (ImageView) view.findViewById(R.id.iv_down);
        iv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_intro = (TextView) view.findViewById(R.id.tv_intro);
        seekbar = (CustomSeekBar) view.findViewById(R.id.seekbar);
        seekbar.setProgressListener(new CustomSeekBar.IProgressListener() {
            @Override
            public void progress(int progress) {
                // With no player the bar snaps back to 0; otherwise progress goes straight to
                // seekTo, in the player's own units because dealAudioEvent sets the maximum from
                // getDuration.
                if (AudioService.mMediaPlayer == null){
                    seekbar.progress(0);
                }else {
                    AudioService.mMediaPlayer.seekTo(progress);
                }

            }

            @Override
            public void onMove(String progressString) {

            }
        });
        iv_play_btn = (ImageView) view.findViewById(R.id.iv_play_btn);
        iv_play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayClick();
            }
        });
        // 记录首次布局时的可见区域底部，之后再回到该高度时关闭弹窗
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Pass 1 records the visible bottom, and from pass 4 a
            // return to that bottom after it has changed dismisses.
            count++;
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            {
                if (count > 3) {
                    if (height == r.bottom) {
                        // A return to the baseline dismisses only after a different bottom was
                        // seen; e.g. baseline 1920, a pass at 1100 sets keyboardShown, then the
                        // next 1920 dismisses, while passes that stay at 1920 from the start do
                        // not.
                        if (keyboardShown) {
                            dismiss();
                        }
                    } else {
                        keyboardShown = true;
                    }
                } else if (count == 1) {
                    height = r.bottom;
                }
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed height converted from dp through DisplayUtil, while the width fills the parent.
        setHeight(DisplayUtil.dip2px(context, 623.0f));
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    public void show() {
        // Unlike the comment popup, nothing is focused and no keyboard is opened here.
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * popwindow 消失 监听
     */
    public class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    public TextView getTv_intro() {
        return tv_intro;
    }

    public void setTv_intro(TextView tv_intro) {
        this.tv_intro = tv_intro;
    }

    public void dealAudioEvent(AudioEvent audioEvent) {
        // Reads position and duration from the static AudioService player, so it must exist when
        // an event arrives; the bar moves before the status is checked, so even a loading event
        // updates it.
        int currentPosition = AudioService.mMediaPlayer.getCurrentPosition();
        int duration = AudioService.mMediaPlayer.getDuration();
        audioEvent.getExplainAudioBean().getParentId();
        audioEvent.getExplainAudioBean().getBuildingId();
        seekbar.setMaxProgress(duration);
        seekbar.progress(currentPosition);
        int playStatus = audioEvent.getCode();
        // Pause and end show the play icon and clear isPlaying, playing shows the pause icon and
        // sets it, and any other code changes neither.
        if (playStatus == AudioEvent.PLAY_PAUSE) {
            iv_play_btn.setImageResource(R.mipmap.icon_play_new);
            isPlaying = false;
        } else if (playStatus == AudioEvent.PLAY_PLAYING) {
            iv_play_btn.setImageResource(R.mipmap.icon_pause_new);
            isPlaying = true;
        } else if (playStatus == AudioEvent.PLAY_LOADING) {
            // 加载中不做处理
        } else if (playStatus == AudioEvent.PLAY_END) {
            iv_play_btn.setImageResource(R.mipmap.icon_play_new);
            isPlaying = false;
        }

    }

    private void onPlayClick() {
        // Without a stored bean the click does nothing, since both actions need its scenic id.
        if (broadCastPointBean != null) {
            if (!isPlaying) {
                playAudio();
            } else {
                pauseAudio();
            }
        }
    }

    public void playAudio() {
        try{
            // Resetting speed to 1.0 is best effort: an exception is printed and playback still
            // starts.
            AudioPlayManager.setSpeed((Activity)context,1.0f,broadCastPointBean.getScenic_id()+"");
        }catch (Exception e){
            e.printStackTrace();
        }
        // scenic_name is whatever setScenic_name last stored, null if it was never called.
        AudioPlayManager.play((Activity) context, "play", 0, broadCastPointBean.getScenic_id(), 0, scenic_name, broadCastPointBean);
    }

    public void pauseAudio() {
        // Stopping goes through the same play call with the "stop" action; isPlaying changes only
        // when the next audio event arrives.
        AudioPlayManager.play((Activity) context, "stop", 0, broadCastPointBean.getScenic_id(), 0, scenic_name, broadCastPointBean);
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }
}
