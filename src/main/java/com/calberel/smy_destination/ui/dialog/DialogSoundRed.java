/*
 * Previews a recorded audio reply to a topic before upload. It shows the reply's text and length,
 * lets the user toggle playback with an animated icon, delete the recording, or confirm it and
 * hand it to DestViewModel for upload. The static pd field refers to one dialog at a time: DShow
 * sets it, and DDismiss or dismiss clear it. Each instance registers with EventBus in its
 * constructor and unregisters in dismiss. Audio pause and end events reset the playback state, and
 * a UniversalCodeActivatedEvent closes the dialog.
 */
package com.calberel.smy_destination.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calberel.smy_basemodule.dto.topicReplyEventBean;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.calberel.uiframework.widget.BaseDialog;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.FileUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 文件描述：话题语音录制的dialog
 */
public class DialogSoundRed extends BaseDialog implements View.OnClickListener {

    /**
     * Tracks whether this dialog started playback; taps flip it, and the stop paths and AudioEvent
     * callbacks clear it.
     */
    boolean isplay=false;
    private ImageView imageView;
    private topicReplyEventBean mEventBean;
    private ImpressionManager mImpressionManager;
    String city_id;
    DestViewModel mViewModel;
    Activity activity;
    /**
     * Most recently shown dialog; the close and delete buttons dismiss through it, and DDismiss
     * uses it from outside.
     */
    private static DialogSoundRed pd;
    public static void DShow(Activity activity,topicReplyEventBean mEventBean,DestViewModel mViewModel,String city_id){
        pd = new DialogSoundRed(activity,mEventBean,mViewModel,city_id);
        pd.show();
    }
    public static void DDismiss(){
        if(pd!=null) {
            pd.dismiss();
            pd=null;
        }
    }
    /**
     * Registration happens here rather than on show, so every constructed instance needs dismiss
     * to run to be unregistered.
     */
    public DialogSoundRed(Activity activity,topicReplyEventBean mEventBean,DestViewModel mViewModel,String city_id) {
        super(activity, R.style.CustomDialogStyle);
        EventBus.getDefault().register(this);
        this.mEventBean=mEventBean;
        this.city_id=city_id;
        this.mViewModel=mViewModel;
        this.activity=activity;
        mImpressionManager = new ImpressionManager(activity);

    }







    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_sound_red);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside taps do not close it, so it closes through the close or delete buttons or an
        // external dismiss.
        setCanceledOnTouchOutside(false);
        TextView tval=findViewById(R.id.tval);
        tval.setText("\""+mEventBean.getContent()+"\"");
        TextView tv_time=findViewById(R.id.tv_time);
        // The length is followed by an apostrophe, so an audio_time of 15 shows as 15'.
        tv_time.setText(mEventBean.getAudio_time()+"'");
        imageView=findViewById(R.id.iv_audio);
        ConstraintLayout layout_audio=findViewById(R.id.layout_audio);
        // Each tap flips isplay and starts or stops both the icon animation and the player;
        // topic_id must parse as an int or parseInt throws.
        layout_audio.setOnClickListener(v -> {
            if(isplay){
                isplay=false;
                  stopAnimation();
                stopAudio(Integer.parseInt(mEventBean.getTopic_id()),mEventBean.getFilePath());
            }else{
                isplay=true;
                startAnimation();
                playAudio(Integer.parseInt(mEventBean.getTopic_id()),mEventBean.getFilePath());

            }
        });
        ImageView img_close=findViewById(R.id.img_close);
        img_close.setOnClickListener(v -> {

       // Closing discards the recording: the file is deleted and any playback is stopped before
       // the dialog is dismissed.
       FileUtil.deleteFile(mEventBean.getFilePath());
        if(isplay){
            isplay=false;
            stopAnimation();
            stopAudio(Integer.parseInt(mEventBean.getTopic_id()),mEventBean.getFilePath());
        }
          pd.dismiss();

        });
        Button btn_del=findViewById(R.id.btn_del);
        btn_del.setOnClickListener(v ->  {
            //删除文件，关闭dialog
            FileUtil.deleteFile(mEventBean.getFilePath());
            if(isplay){
                isplay=false;
                stopAnimation();
                stopAudio(Integer.parseInt(mEventBean.getTopic_id()),mEventBean.getFilePath());
            }
            pd.dismiss();
        });
        Button btn_confirm=findViewById(R.id.btn_confirm);
        // Stops playback, shows a loading dialog and stores the topic id and duration on the view
        // model before starting the upload of the file; this handler leaves the dialog open.
        btn_confirm.setOnClickListener(v ->  {
            if(isplay){
                isplay=false;
                stopAnimation();
                stopAudio(Integer.parseInt(mEventBean.getTopic_id()),mEventBean.getFilePath());
            }
            LoadingDialog.DShow(activity);
            mViewModel.setTopic_id(mEventBean.getTopic_id());
            mViewModel.audio_time = mEventBean.getAudio_time();
            mViewModel.uploadImage(mEventBean.getFilePath(),3);
        });




    }
    /**
     * playAudio and stopAudio make the same AudioPlayManager.play call and differ only in the
     * action string, "play" or "stop".
     */
    public void playAudio(int id,String getAudio_url) {
        AudioPlayManager.play(activity, "play", 5, 5, 5, -100, id, "", "", "","", getAudio_url,AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
    }
    public void stopAudio(int id,String getAudio_url) {
        AudioPlayManager.play(activity, "stop", 5, 5, 5, -100, id, "", "", "","", getAudio_url,AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
    }
    public void startAnimation() {
        imageView.setImageResource(R.drawable.audio_anim_drawable);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
    }

    /**
     * Stops the frame animation only if one is showing, then puts back the static image, so it
     * also works when nothing is animating.
     */
    public void stopAnimation() {
        Drawable bd = imageView.getDrawable();
        if (bd != null && bd instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) bd;
            if (bd != null) {
                animationDrawable.stop();
            }
        }
        imageView.setImageResource(R.mipmap.audio_gif3);
        imageView.postInvalidate();
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Clears pd only when it still points at this dialog, so a newer dialog created by DShow keeps
     * its reference.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (pd == this) {
            pd = null;
        }
        EventBus.getDefault().unregister(this);
    }
    /**
     * When the player pauses or finishes on its own, the toggle resets so the next tap starts
     * playback again.
     */
    @Subscribe
    public void onEventMainThread(AudioEvent ev) {
        int playStatus = ev.getCode();
        if (playStatus == AudioEvent.PLAY_PAUSE || playStatus == AudioEvent.PLAY_END) {
            isplay = false;
            stopAnimation();
        }
    }
    /**
     * Any exception thrown by dismiss is swallowed.
     */
    @Subscribe
    public void onEventMainThread(UniversalCodeActivatedEvent messageEvent) {
        try {
            dismiss();
        } catch (Exception e) {
            return;
        }
    }
}
