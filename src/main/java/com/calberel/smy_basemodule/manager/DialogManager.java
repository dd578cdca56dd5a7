/*
 * Shows and updates the dialog displayed while audio is recorded. showRecordingDialog inflates the
 * layout, keeps the icon, level and label views in fields, and shows a dialog that ignores taps
 * outside it. Every other method changes those views only while that dialog exists and is showing,
 * and does nothing otherwise. dismissDialog clears the reference, so later updates are ignored
 * until showRecordingDialog runs again.
 */
package com.calberel.smy_basemodule.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;

public class DialogManager {
    private Context context;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    private ImageView mIcon;
    private ImageView mVoice;
    private TextView mLabel;

    public DialogManager(Context context) {
        this.context = context;
    }


    public void showRecordingDialog() {
        // Each call builds a fresh builder, view and dialog and replaces the stored references; a
        // dialog that is already showing is not dismissed first.
        builder = new AlertDialog.Builder(context, R.style.AudioRecorderDialogStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.audio_recorder_dialog, null);
        mIcon = (ImageView) view.findViewById(R.id.iv_dialog_icon);
        mVoice = (ImageView) view.findViewById(R.id.iv_dialog_voice);
        mLabel = (TextView) view.findViewById(R.id.tv_dialog_label);

        builder.setView(view);

        dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }


    public void recording() {
        if (dialog != null && dialog.isShowing()) {
            //语音图标
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.VISIBLE);
            mLabel.setVisibility(View.VISIBLE);
            mIcon.setImageResource(R.mipmap.icon_yuyinbofang);
            mVoice.setImageResource(R.mipmap.icon_yuyinbofang);
            mLabel.setText(R.string.audio_record_dialog_up_to_cancel);
        }
    }


    public void wantToCancel() {
        if (dialog != null && dialog.isShowing()) {
            //是否想要取消
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.GONE);
            mLabel.setVisibility(View.VISIBLE);

            mIcon.setImageResource(R.mipmap.icon_yuyinbofang);
            mLabel.setText(R.string.audio_record_dialog_release_to_cancel);
        }
    }


    /**
     * Only the label text and visibilities change here; the icon keeps its last image.
     */
    public void tooShort() {
        if (dialog != null && dialog.isShowing()) {


            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.GONE);
            mLabel.setVisibility(View.VISIBLE);

            mLabel.setText(R.string.audio_record_dialog_too_short);
        }
    }


    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Dropping the reference makes the null guards fail, so later updates do nothing.
            dialog = null;
        }
    }


    public void updateVoiceLevel(int level) {
        if (dialog != null && dialog.isShowing()) {
            //语音图标
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.VISIBLE);
            mLabel.setVisibility(View.VISIBLE);
            // The level picks a drawable by name, e.g. level 3 looks up ic_audio_v3; getIdentifier
            // returns 0 when no such drawable exists, so levels must match the bundled resources.
            int resId = context.getResources().getIdentifier("ic_audio_v" + level, "drawable", context.getPackageName());
            mVoice.setImageResource(resId);
        }
    }

    public void updateTime(int time) {
        if (dialog != null && dialog.isShowing()) {
            //语音图标
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.VISIBLE);
            mLabel.setVisibility(View.VISIBLE);
            // The label shows the number with an "s" suffix, e.g. 12 becomes "12s".
            mLabel.setText(time + "s");
        }
    }

}
