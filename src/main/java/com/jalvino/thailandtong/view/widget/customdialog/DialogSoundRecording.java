/*
 * Shows a dialog asking the user to record a spoken version of a topic's content. When the
 * recorder button reports a finished file, the dialog closes itself. It then posts the topic id,
 * content, file path and duration on the default EventBus as a MessageEvent with code 20002. The
 * AudioRecorderButton_HT is given this dialog and views from the layout, and updateVoiceLevel
 * swaps the level image. DShow keeps the shown instance in pd, and a UniversalCodeActivatedEvent
 * closes the dialog.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.model.bean.topicReplyEventBean;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.widget.view.AudioRecorderButton_HT;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.common.eventbean.MessageEvent;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;

import de.greenrobot.event.EventBus;

/**
 * 话题录音对话框
 */

public class DialogSoundRecording extends BaseDialog implements View.OnClickListener {

    private AudioRecorderButton_HT btnLy;
    String FileName;
    String id;
    String content;
    private String title_name;

    /**
     * The last instance from DShow. Cleared when that instance is dismissed.
     */
    private static DialogSoundRecording pd;

    /**
     * 弹出录音对话框
     *
     * @param activity
     */
    public static void DShow(Activity activity,String  id,String content, String title_name) {
        pd = new DialogSoundRecording(activity,id,content,title_name);
        pd.show();
    }
    ImageView mIvVoiceLevel;

    public DialogSoundRecording(Activity activity,String id, String content,String title_name ) {
        super(activity, R.style.CustomDialogStyle);
        // Sets the activity field inherited from BaseDialog, which updateVoiceLevel later uses for
        // resources and the package name.
        this.activity=activity;
        this.content=content;
        this.title_name=title_name;
        this.id=id;
        new ImpressionManager(activity);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_sound_recording);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);

        TextView tvqbd = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tvqbd);

        // The prompt embeds title_name exactly as passed to DShow.
        tvqbd.setText("请用"+title_name+"话表达这个意思(60s以内)");

        LinearLayout llt_lv = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.llt_lv);
        TextView tval = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tval);

        TextView tv_skjs = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_skjs);

       tval.setText("\""+content+"\"");


        btnLy = (AudioRecorderButton_HT) findViewById(com.ralrizo.ralrizo.R.id.btnLy);
        // Hands the button this dialog plus the level row and a text view from the layout.
        btnLy.setmDialogSoundRecording(this);
        btnLy.setllt_lv(llt_lv,tv_skjs);

        // Dismiss runs first, so the dialog is unregistered before the reply bean is posted. The
        // recorded time is cast to int for the duration field.
        btnLy.setAudioFinishRecorderListener((time, filePath) -> {

            dismiss();
            FileName = filePath;
            topicReplyEventBean topicReplyEventBean=new topicReplyEventBean();

            topicReplyEventBean.setTopic_id(id);
            topicReplyEventBean.setContent(content);
            topicReplyEventBean.setFilePath(FileName);
            topicReplyEventBean.setAudio_time((int) time);

            EventBus.getDefault().post(new MessageEvent(20002,topicReplyEventBean));



        });
        mIvVoiceLevel = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.mIvVoiceLevel);


        ImageView img_close = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.img_close);
        img_close.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 更新音量图标
     */
    public void updateVoiceLevel(int level) {
        // Does nothing if called before onCreate has bound the level image view.
        if (mIvVoiceLevel != null) {
            //通过level更新图片
            int resId = activity.getResources().getIdentifier("v" + level, "drawable", activity.getPackageName());
            mIvVoiceLevel.setImageResource(resId);
        }
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        if (pd == this) {
            pd = null;
        }
    }

    public void onEventMainThread(UniversalCodeActivatedEvent event) {

        try {
            dismiss();
        } catch (Exception e) {

        }

    }
}
