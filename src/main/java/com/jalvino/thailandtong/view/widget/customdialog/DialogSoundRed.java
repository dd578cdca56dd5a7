/*
 * Lets the user replay a finished recording, discard it, or submit it as a topic reply. The bean
 * passed to DShow supplies the quoted content, duration label, topic id and file path. Tapping the
 * audio area toggles isplay between playback with an animated icon and stopped with a still icon.
 * Close and delete both remove the recorded file, stop any playback and dismiss. Confirm stops
 * playback and hands the bean to ImpressionManager.opic_reply. Pause or end AudioEvents reset the
 * toggle.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.model.bean.topicReplyEventBean;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.utils.data.FileUtil;

import de.greenrobot.event.EventBus;

/**
 * 录音试听与提交对话框
 */

public class DialogSoundRed extends BaseDialog implements View.OnClickListener {
    private static DialogSoundRed pd;
    private topicReplyEventBean mEventBean;
    private ImpressionManager mImpressionManager;
    private ImageView iv_audio;

    /**
     * True from a play tap until the next stop tap, close, delete, confirm or pause/end
     * AudioEvent; it decides whether a tap plays or stops.
     */
    boolean isplay=false;


    /**
     * 弹出录音试听对话框
     *
     * @param activity
     */
    public static void DShow(Activity activity,topicReplyEventBean mEventBean) {
        pd = new DialogSoundRed(activity,mEventBean);
        pd.show();
    }
    /**
     * 关闭录音试听对话框
     *
     */
    public static void DDismiss() {
        // Clearing pd after dismissing makes a later DDismiss a no-op until the next DShow.
        if (pd!=null){
            pd.dismiss();
            pd=null;
        }
    }


    public DialogSoundRed(Activity activity,topicReplyEventBean mEventBean) {
        super(activity, R.style.CustomDialogStyle);
        // Registered at construction rather than in onCreate; dismiss is the matching unregister.
        EventBus.getDefault().register(this);
        this.mEventBean=mEventBean;
        mImpressionManager=new ImpressionManager(activity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_sound_red);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        TextView tval = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tval);
        tval.setText("\""+mEventBean.getContent()+"\"");


        TextView tv_time = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_time);
        // Shows the duration followed by an apostrophe; for example, 12 displays as 12'.
        tv_time.setText(mEventBean.getAudio_time()+"'");



        iv_audio = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_audio);

        ConstraintLayout layout_audio=(ConstraintLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_audio);
        layout_audio.setOnClickListener(v -> {
            if (isplay) {
                isplay = false;
                stopAnimation();

                // The topic id must be a decimal integer string, since parseInt throws otherwise.
                stopAudio(Integer.parseInt(mEventBean.getTopic_id()),mEventBean.getFilePath());

            } else {

                isplay = true;
                startAnimation();
                playAudio(Integer.parseInt(mEventBean.getTopic_id()),mEventBean.getFilePath());



            }
        });

        ImageView img_close=(ImageView) findViewById(com.ralrizo.ralrizo.R.id.img_close);
        img_close.setOnClickListener(v -> {

            // Deletes the file before stopping playback; the delete button runs the same sequence.
            FileUtil.deleteFile(mEventBean.getFilePath());
            if (isplay) {
                isplay = false;
                stopAnimation();

                stopAudio(Integer.parseInt(mEventBean.getTopic_id()),mEventBean.getFilePath());

            }
            // Dismisses through pd, the instance created by the latest DShow.
            pd.dismiss();
        });

        Button btn_del=(Button) findViewById(com.ralrizo.ralrizo.R.id.btn_del);
        btn_del.setOnClickListener(v -> {

            FileUtil.deleteFile(mEventBean.getFilePath());

            if (isplay) {
                isplay = false;
                stopAnimation();

                stopAudio(Integer.parseInt(mEventBean.getTopic_id()),mEventBean.getFilePath());

            }
            pd.dismiss();
        });

        Button btn_confirm=(Button) findViewById(com.ralrizo.ralrizo.R.id.btn_confirm);
        btn_confirm.setOnClickListener(v -> {

            if (isplay) {
                isplay = false;
                stopAnimation();

                stopAudio(Integer.parseInt(mEventBean.getTopic_id()),mEventBean.getFilePath());

            }
            // This handler neither dismisses the dialog nor deletes the recorded file.
            mImpressionManager.opic_reply(mEventBean);


        });



    }

    /**
     * 播放音频
     * @param position
     * @param area
     */
    public void playAudio(int position, String area) {
        // playAudio and stopAudio pass identical arguments to the presenter's play and differ only
        // in the command string.
        com.jalvino.thailandtong.presenter.audio.AudioPlayManager.play(activity, "play", 5, 5, 5, -100, position, "", "", "", "", area, AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
    }

    /**
     * 停止播放
     *
     * @param position
     * @param area
     */
    public void stopAudio(int position, String area) {
        com.jalvino.thailandtong.presenter.audio.AudioPlayManager.play(activity, "stop", 5, 5, 5, -100, position, "", "", "", "", area, AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
    }

    public void startAnimation() {

        // Sets the animation drawable first, so the cast of getDrawable below receives an
        // AnimationDrawable.
        iv_audio.setImageResource(com.ralrizo.ralrizo.R.drawable.audio_anim_drawable);
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_audio.getDrawable();
        animationDrawable.start();


    }

    public void stopAnimation() {

        // Stops the drawable only when it is animating, then restores the still image so the icon
        // resets even if nothing was playing.
        Drawable drawable = iv_audio.getDrawable();
        if (drawable!=null) {
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                if (drawable != null) {
                    animationDrawable.stop();
                }
            }
        }
        iv_audio.setImageResource(com.ralrizo.ralrizo.R.mipmap.audio_gif3);
        iv_audio.postInvalidate();

    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }


    public void onEventMainThread(AudioEvent event) {
        int code = event.getCode();
        // Only pause and end events reset the toggle and icon; stopAudio is not called here.
        if (code == AudioEvent.PLAY_PAUSE || code == AudioEvent.PLAY_END) {
            isplay = false;
            stopAnimation();


        }
    }

    public void onEventMainThread(UniversalCodeActivatedEvent event) {

        try {
            dismiss();
        } catch (Exception e) {

        }
    }

}
