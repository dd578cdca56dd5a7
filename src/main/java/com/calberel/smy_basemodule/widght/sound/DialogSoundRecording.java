/*
 * Builds its whole layout in code in onCreate: a close icon, a prompt naming title_name, the
 * quoted content and an AudioRecorderButton. When the button reports a finished recording, the
 * dialog dismisses itself and packs the topic id, content, file path and whole seconds into a
 * topicReplyEventBean. It then posts the bean on the default EventBus under
 * EventIds.App.WALLET_SHOWDIALOG and leaves the follow-up to subscribers.
 */
package com.calberel.smy_basemodule.widght.sound;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.dto.topicReplyEventBean;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 话题录音对话框：提示用当地话表达话题内容，按住按钮录音；录好后关闭并发出 MessageEvent(10002)，
 * 带上话题 id、内容、录音文件和时长，由话题页弹出试听/提交框
 */
public class DialogSoundRecording extends Dialog {

    private final Activity activity;
    private final String id;
    private final String content;
    private final String title_name;

    /**
     * 弹出录音对话框
     */
    public static void DShow(Activity activity, String id, String content, String title_name) {
        // Creates and shows in one call; no reference is returned, so only the dialog itself can
        // dismiss it.
        new DialogSoundRecording(activity, id, content, title_name).show();
    }

    public DialogSoundRecording(Activity activity, String id, String content, String title_name) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.id = id;
        this.content = content;
        this.title_name = title_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Padding and radii are dp values converted through dp(), e.g. 20 dp is 40 px at density
        // 2.
        int pad = dp(20);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, dp(10), pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        ImageView imgClose = new ImageView(activity);
        imgClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        imgClose.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(dp(32), dp(32));
        closeParams.gravity = Gravity.END;
        root.addView(imgClose, closeParams);

        TextView tvqbd = new TextView(activity);
        tvqbd.setTextColor(Color.parseColor("#333333"));
        tvqbd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvqbd.setText("请用" + title_name + "话表达这个意思(60s以内)");
        root.addView(tvqbd);

        TextView tval = new TextView(activity);
        tval.setTextColor(Color.parseColor("#FF9A1E"));
        tval.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tval.setGravity(Gravity.CENTER);
        tval.setPadding(0, pad, 0, pad);
        tval.setText("\"" + content + "\"");
        root.addView(tval);

        AudioRecorderButton btnLy = new AudioRecorderButton(activity);
        btnLy.setText("按住 说话");
        // time arrives as float seconds and is truncated for the bean, so 12.7 s becomes 12;
        // dismiss runs before the event is posted.
        btnLy.setAudioFinishRecorderListener((time, filePath) -> {
            dismiss();
            topicReplyEventBean bean = new topicReplyEventBean();
            bean.setTopic_id(id);
            bean.setContent(content);
            bean.setFilePath(filePath);
            bean.setAudio_time((int) time);
            EventBus.getDefault().post(new MessageEvent(EventIds.App.WALLET_SHOWDIALOG, bean));
        });
        root.addView(btnLy, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The width is four fifths of the screen, e.g. 864 px on a 1080 px display; the
        // transparent window background lets the rounded white drawable show its corners.
        setContentView(root, new ViewGroup.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Taps outside the window do not close the dialog; the close icon calls dismiss.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Converts dp to pixels with the activity's display metrics, dropping the fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
