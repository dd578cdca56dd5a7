/*
 * A JzvdStd player view with its own layout and controls. A GIF loading layout is shown wherever
 * the stock progress bar would be. For URLs containing "mp3", it shows a cover image and toggles
 * controls on touch. Mobile-data playback asks first, through an inline bar when fromChapterInfo
 * is set or a dialog otherwise. The flags fromScenicInfo, fromChapterInfo and noSound, set before
 * playback, change control visibility, volume and which listener callbacks fire.
 */
package com.bratetra.basecomponet.jzvd;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.dialog.BaseTipDialog;
import com.bratetra.basecomponet.download.core.Constants;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public class MyJzvdStd extends JzvdStd {


    GifView mGifView;
    LinearLayout loading_layout;
    FmAudioItemBean fmAudioItemBean;
    Listener listener;
    Context context;

    public MyJzvdStd(Context context) {
        super(context);
        this.context = context;
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void init(Context context) {
        super.init(context);

        loading_layout = (LinearLayout) findViewById(R.id.loading_layout);

        // The inline data-usage bar and its continue button are used by showWifiDialog when
        // fromChapterInfo is set.
        ll_liuliang = (LinearLayout) findViewById(R.id.ll_liuliang);
        tv_continue = (TextView) findViewById(R.id.tv_continue);
        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_liuliang.setVisibility(GONE);
                // Setting the library's static flag marks the data tip as shown before restarting,
                // so startVideo does not raise the prompt again.
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                startVideo();
            }
        });


        // The GIF view plays the loading animation inside loading_layout, which replaces the stock
        // loadingProgressBar elsewhere in this class.
        mGifView = (GifView) findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.loading);

        //直接在MyJzvdStd中setOnClick，下面就是单击屏幕后执行的逻辑
        thumbImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onThumbClick();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standard_with_share_button;
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);

        // Battery and time are hidden on every setUp. In fullscreen the title is shown and the
        // button gets the shrink icon; otherwise the title is hidden and the button gets the
        // fullscreen icon.
        batteryTimeLayout.setVisibility(GONE);

        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            titleTextView.setVisibility(VISIBLE);
            fullscreenButton.setImageResource(R.mipmap.icon_shrink);
        } else {
            titleTextView.setVisibility(INVISIBLE);
            fullscreenButton.setImageResource(R.mipmap.icon_quanping);
        }
    }

    /*
        thumbClick之后的主要逻辑
     */
    private void onThumbClick() {

        startDismissControlViewTimer();
        //判断是否是滑动走的click
        if (mChangePosition) {
            // The seek position is turned into a percentage of duration; a duration of 0 becomes 1
            // to avoid dividing by zero. For example, 30000 of 120000 gives 25.
            long duration = getDuration();
            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            bottomProgressBar.setProgress(progress);
        }
        // A click that was not part of a seek or volume gesture counts as a blank-area tap: the
        // event is reported and the controls are toggled.
        if (!mChangePosition && !mChangeVolume) {
            onEvent(JZUserActionStd.ON_CLICK_BLANK);
            onClickUiToggle();
        }
    }

    //mp3播放时点击才有屏幕暂停效果
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        Log.e("onTouch", v.getId() + "");
        String current_url = (String) JZMediaManager.getCurrentUrl();
        // The custom handling applies only when the current URL contains "mp3"; every path still
        // ends in super.onTouch, so stock gesture handling is kept.
        if (current_url != null && current_url.contains("mp3")) {
            int id = v.getId();
            if (id == R.id.thumb) {
                // The cast requires the context passed to the constructor to be an Activity.
                ToastUtil.showLongToast((Activity) context, "thumbup");
                Log.e("thumbup", "thumbup");
            }
            if (id == cn.jzvd.R.id.surface_container || id == R.id.thumb) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:

                        // On release over the surface or thumb, this repeats the onThumbClick
                        // logic: restart the hide timer, update progress after a seek, or toggle
                        // controls on a plain tap.
                        startDismissControlViewTimer();
                        if (mChangePosition) {
                            long duration = getDuration();
                            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
                            bottomProgressBar.setProgress(progress);
                        }

                        if (!mChangePosition && !mChangeVolume) {
                            onEvent(JZUserActionStd.ON_CLICK_BLANK);
                            onClickUiToggle();
                        }
                        break;
                }
            } else if (id == cn.jzvd.R.id.bottom_seek_progress) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The hide timer is cancelled while the seek bar is held and restarted on
                        // release, so controls stay visible during dragging.
                        cancelDismissControlViewTimer();
                        break;
                    case MotionEvent.ACTION_UP:
                        startDismissControlViewTimer();
                        break;
                }
            }
            return super.onTouch(v, event);
        }
        return super.onTouch(v, event);
    }

    public FmAudioItemBean getFmAudioItemBean() {
        return fmAudioItemBean;
    }

    public void setFmAudioItemBean(FmAudioItemBean fmAudioItemBean) {
        this.fmAudioItemBean = fmAudioItemBean;
    }

    boolean fromScenicInfo = false;
    boolean fromChapterInfo = false;
    LinearLayout ll_liuliang;
    TextView tv_continue;

    /**
     * 非WiFi情况下提示正在使用流量播放
     */
    @Override
    public void showWifiDialog() {

        // With no network, a toast is shown and no prompt appears, so playback does not start.
        if (!NetUtils.isConnected()) {
            Toast.makeText(context, context.getResources().getString(R.string.network_unusable), Toast.LENGTH_SHORT).show();
            return;
        }
        if (fromChapterInfo) {
            ll_liuliang.setVisibility(VISIBLE);

        } else {
            // The dialog requires context to be an Activity. Confirm reports
            // ON_CLICK_START_WIFIDIALOG and starts playback; cancel dismisses it and calls
            // clearFloatScreen.
            BaseTipDialog baseTipDialog = new BaseTipDialog((Activity) context, "正在使用手机流量播放，是否继续?", "继续播放", "取消播放");
            baseTipDialog.setDialogInterface(new BaseTipDialog.DialogInterface() {
                @Override
                public void confirm() {
                    baseTipDialog.dismiss();
                    onEvent(JZUserActionStd.ON_CLICK_START_WIFIDIALOG);
                    startVideo();
                }

                @Override
                public void cancel() {
                    baseTipDialog.dismiss();
                    clearFloatScreen();
                }
            });
            // Any exception from showing the dialog is printed rather than passed to the caller.
            try {
                baseTipDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void updateStartImage() {
        // The start button's icon and the replay label follow the playback state. In the final
        // else branch, only the icon changes and visibility is left as it was.
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.icon_pause_big);
            replayTextView.setVisibility(INVISIBLE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(INVISIBLE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.mipmap.icon_play_big);
            replayTextView.setVisibility(INVISIBLE);
        }

        // For fromScenicInfo the start button is always hidden, whatever the state.
        if (fromScenicInfo) {
            startButton.setVisibility(INVISIBLE);
        }
    }


    @Override
    public void changeUrl(int urlMapIndex, long seekToInAdvance) {
        super.changeUrl(urlMapIndex, seekToInAdvance);
        // While switching URLs, the GIF loading layout is shown in place of the stock progress
        // bar.
        loadingProgressBar.setVisibility(INVISIBLE);
        loading_layout.setVisibility(VISIBLE);
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        loadingProgressBar.setVisibility(INVISIBLE);
        loading_layout.setVisibility(VISIBLE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        loadingProgressBar.setVisibility(INVISIBLE);

        // loading_layout takes the visibility requested for the loading progress, standing in for
        // the stock bar that was just hidden.
        loading_layout.setVisibility(loadingPro);

        // fromScenicInfo overrides the requested visibilities, hiding the start button, bottom
        // bar, retry layout and loading layout.
        if (fromScenicInfo) {
            startButton.setVisibility(INVISIBLE);
            bottomContainer.setVisibility(INVISIBLE);
            mRetryLayout.setVisibility(INVISIBLE);
            loading_layout.setVisibility(INVISIBLE);
        }

        //mp3播放时显示封面图
        String current_url = (String) JZMediaManager.getCurrentUrl();
        // For mp3 URLs the thumbnail stays visible as a cover, loaded from Constants.coverImg when
        // that is not null.
        if (current_url != null && current_url.contains("mp3")) {
            Log.e("current_url", current_url);
            thumbImageView.setVisibility(VISIBLE);

            if (Constants.coverImg != null) {
                Log.e("coverImg", Constants.coverImg);
                ImageLoader.getInstance().displayImage(Constants.coverImg, thumbImageView, DisplayImageOption.getRectangleImageOptions());

            }
        }


    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The volume is full only when neither fromScenicInfo nor noSound is set; otherwise the
        // player is muted once prepared.
        if (!fromScenicInfo && !noSound)
            JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
        else
            JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
    }

    /**
     * Muted autoplay: plays like startVideo, but onPrepared keeps the volume at 0.
     */
    boolean noSound = false;

    public void startVideoNoSound() {
        // noSound is set before the parent starts playback, so onPrepared reads it and mutes.
        noSound = true;
        super.startVideo();
    }

    @Override
    public void startVideo() {
        // Any other start plays with sound again.
        noSound = false;
        super.startVideo();
    }

    public boolean isFromScenicInfo() {
        return fromScenicInfo;
    }

    public void setFromScenicInfo(boolean fromScenicInfo) {
        this.fromScenicInfo = fromScenicInfo;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // The listener hears about completion only in scenic or chapter mode; onError below
        // notifies it in every mode.
        if (fromScenicInfo || fromChapterInfo) {
            if (listener != null)
                listener.onAutoCompletion();
        }
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks for the host: completion fires only when fromScenicInfo or fromChapterInfo is set,
     * and errors are forwarded with the player's what and extra codes.
     */
    public interface Listener {

        void onAutoCompletion();

        void onError(int what, int extra);

    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (listener != null) {
            listener.onError(what, extra);
        }
    }


    public boolean isFromChapterInfo() {
        return fromChapterInfo;
    }

    public void setFromChapterInfo(boolean fromChapterInfo) {
        this.fromChapterInfo = fromChapterInfo;
    }

    public TextView getTv_continue() {
        return tv_continue;
    }

    public void setTv_continue(TextView tv_continue) {
        this.tv_continue = tv_continue;
    }
}
