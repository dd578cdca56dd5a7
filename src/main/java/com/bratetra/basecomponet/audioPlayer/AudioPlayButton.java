/*
 * Renders one audio control whose look follows playback events. Views are inflated and found once
 * in initView, where the XML attribute btnType, read just before it in the attribute constructor,
 * picks the white icon set when it is 1. initPlaying then fixes buttonType, which selects list,
 * main or detail styling, and resets the ring progress. Each later update call stores its state,
 * image, position and duration, then switches visibility, icons, the ring and the rotating cover
 * for loading, playing, paused or ended.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

//显示播放音频的按钮图标
public class AudioPlayButton extends RelativeLayout {
    private GifView mGifView;
    private ImageView stateIcon;
    private ImageView iv_list_btn, iv_mb;
    private AutoRotateImageView audioPic;
    private RoundProgressBar progressBar;
    /**
     * Chosen by initPlaying; until that call, update styles the view as a detail button.
     */
    private int buttonType = TYPE_DETAIL_BTN;
    /**
     * Last values passed to update; the pause branch may rewrite them to 0 and 1 before drawing
     * the ring.
     */
    private int position;
    private int duration;
    private String imageUrl;
    /**
     * Last state passed to update, compared against the AudioEvent codes; the getter lets callers
     * read what the button currently shows.
     */
    private int playStatus;

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * 列表播放按钮
     */
    public static final int TYPE_LIST_BTN = 1;
    /**
     * 首页播放按钮
     */
    public static final int TYPE_MAIN_BTN = 2;
    /**
     * 详情页播放按钮
     */
    public static final int TYPE_DETAIL_BTN = 3;


    /**
     * Must run after btnType is set, since the value 1 swaps in the white play icon, hides the
     * loading gif and widens the ring to 3 dp.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_audio_manager, this, true);
        mGifView = (GifView) findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.loading);
        audioPic = (AutoRotateImageView) findViewById(R.id.iv_audio_pic);
        stateIcon = (ImageView) findViewById(R.id.iv_start_btn);
        iv_list_btn = (ImageView) findViewById(R.id.iv_list_btn);
        iv_mb = (ImageView) findViewById(R.id.iv_mb);
        progressBar = (RoundProgressBar) findViewById(R.id.round_progress_bar);
        if (btnType == 1) {
            stateIcon.setImageResource(R.mipmap.icon_play_white_main);
            mGifView.setVisibility(View.INVISIBLE);
            progressBar.setRoundWidth(SizeUtils.dp2px(3.0F));
        }
    }

    /**
     * Layout variant from the btnType XML attribute, default 0; only 1 is tested, and it selects
     * the white main icons everywhere. It is separate from buttonType.
     */
    int btnType = 0;

    /**
     * btnType is read before initView so the inflated views start in the right variant; recycle
     * releases the TypedArray.
     */
    public AudioPlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AudioPlayButton);
        btnType = ta.getInteger(R.styleable.AudioPlayButton_btnType, 0);
        ta.recycle();
        initView(context);
    }

    /**
     * Every call stores its arguments, even when state matches none of the four branches, in which
     * case no view changes.
     */
    public void update(int state, String imageUrl, int currentPosition, int totalDuration) {
        position = currentPosition;
        duration = totalDuration;
        this.imageUrl = imageUrl;
        playStatus = state;
        XLog.i("ycc", "gaogoapplpoi==" + buttonType + "###" + state + "###" + position + "###" + duration);
        // Loading shows the gif in place of the state icon and starts rotating the cover; the ring
        // is left as it was.
        if (state == AudioEvent.PLAY_LOADING) {
            mGifView.setVisibility(View.VISIBLE);
            stateIcon.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(imageUrl, audioPic, DisplayImageOption.getCircleImageOptions());
            audioPic.start();


        } else if (state == AudioEvent.PLAY_PLAYING) {

            // The ring is fed the raw position and duration from this call.
            progressBar.setVisibility(View.VISIBLE);
            stateIcon.setVisibility(View.VISIBLE);
            progressBar.setProgress(position);
            progressBar.setMax(duration);
            mGifView.setVisibility(View.GONE);
            // Detail and main buttons swap to a pause icon and keep the cover spinning; list
            // buttons only change iv_list_btn.
            if (buttonType == TYPE_DETAIL_BTN) {

                if (btnType == 1) {
                    stateIcon.setImageResource(R.mipmap.icon_pause_white_main);
                } else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio_stop);
                }
                ImageLoader.getInstance().displayImage(imageUrl, audioPic, DisplayImageOption.getCircleImageOptions());
                audioPic.start();

            } else if (buttonType == TYPE_MAIN_BTN) {

                if (btnType == 1) {
                    stateIcon.setImageResource(R.mipmap.icon_pause_white_main);
                } else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio_stop);
                }
                ImageLoader.getInstance().displayImage(imageUrl, audioPic, DisplayImageOption.getCircleImageOptions());
                audioPic.start();

            } else if (buttonType == TYPE_LIST_BTN) {

                iv_list_btn.setImageResource(R.mipmap.pause_btn);

            }


        } else if (state == AudioEvent.PLAY_PAUSE) {

            // paused within the last 1.5 s: show the progress as reset
            if (position > duration - 1500) {
                // Example: with duration 60000, position 59000 exceeds 58500, so the ring becomes
                // 0 of 1; position 30000 would be kept.
                position = 0;
                duration = 1;
            }
            progressBar.setProgress(position);
            progressBar.setMax(duration);
            progressBar.setProgress(position);
            progressBar.setMax(duration);
            progressBar.setVisibility(View.VISIBLE);
            // Rotation stops on pause; the main type puts a fixed background behind the cover
            // instead of reloading the image.
            audioPic.stop();
            stateIcon.setVisibility(View.VISIBLE);
            mGifView.setVisibility(View.GONE);
            if (buttonType == TYPE_DETAIL_BTN) {

                if (btnType == 1) {
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                } else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }
                ImageLoader.getInstance().displayImage(imageUrl, audioPic, DisplayImageOption.getCircleImageOptions());

            } else if (buttonType == TYPE_MAIN_BTN) {

                if (btnType == 1) {
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                } else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }
                audioPic.setBackgroundResource(R.mipmap.ic_launcher_round);

            } else if (buttonType == TYPE_LIST_BTN) {

                iv_list_btn.setImageResource(R.mipmap.start_btn);

            }


        } else if (state == AudioEvent.PLAY_END) {
            // Ending sets progress equal to max and stops the rotation; the cover reloads for
            // every button type.
            progressBar.setProgress(1);
            progressBar.setMax(1);
            audioPic.stop();
            if (buttonType == TYPE_DETAIL_BTN || buttonType == TYPE_MAIN_BTN) {

                if (btnType == 1) {
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                } else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }
            } else if (buttonType == TYPE_LIST_BTN) {

                iv_list_btn.setImageResource(R.mipmap.start_btn);

            }

            ImageLoader.getInstance().displayImage(imageUrl, audioPic, DisplayImageOption.getCircleImageOptions());
        }
    }

    /**
     * Code-built buttons skip the attribute read, so btnType stays 0 and the default icons are
     * used.
     */
    public AudioPlayButton(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Call after construction and before update: it stores buttonType and hides the loading gif,
     * and each of the three types also sets the ring to 0 of 1. Any other value does only the
     * first two steps.
     */
    public void initPlaying(int buttonType, String imageUrl) {
        this.buttonType = buttonType;
        mGifView.setVisibility(View.INVISIBLE);
        switch (buttonType) {
            // List style hides the state icon and iv_mb and shows its own start image; no cover is
            // loaded.
            case TYPE_LIST_BTN:
                progressBar.setMax(1);
                progressBar.setProgress(0);
                iv_list_btn.setImageResource(R.mipmap.start_btn);
                stateIcon.setVisibility(View.GONE);
                iv_mb.setVisibility(View.GONE);
                break;

            case TYPE_MAIN_BTN:
                // Main style hides the list image and loads the cover with the green circle
                // options.
                iv_list_btn.setVisibility(View.GONE);
                progressBar.setMax(1);
                progressBar.setProgress(0);
                ImageLoader.getInstance().displayImage(imageUrl, audioPic, DisplayImageOption.getCircleImageOptionsGreen());
                if (btnType == 1) {
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                } else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }
                break;

            case TYPE_DETAIL_BTN:
                progressBar.setMax(1);
                progressBar.setProgress(0);
                // Detail style hides nothing and loads the cover with the plain circle options.
                ImageLoader.getInstance().displayImage(imageUrl, audioPic, DisplayImageOption.getCircleImageOptions());
                if (btnType == 1) {
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                } else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }
                XLog.i("ycc", "baoioaoo32iowa88==" + imageUrl);
                break;
        }

    }

}
