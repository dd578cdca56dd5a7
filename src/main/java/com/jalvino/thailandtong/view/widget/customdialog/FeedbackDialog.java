/*
 * A simple confirmation popup for feedback, with a text area and one confirm button. The caller
 * sets the message with setTv_content and registers a DialogInterface. Tapping confirm calls
 * onConfirm and then closes the dialog.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratetra.aimodule.R;

/**
 * 反馈入口弹窗
 */

public class FeedbackDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private TextView tv_content;
    private TextView tv_confirm;

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    private DialogInterface dialogInterface;

    public FeedbackDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_feedback);
        // Clearing the window background leaves only the layout's own shape visible around the
        // content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置窗口背景颜色为透明色
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_confirm.setOnClickListener(this);
    }

    /**
     * Works only after onCreate, because tv_content is looked up there and is null before that.
     */
    public void setTv_content(String tvContent) {
        tv_content.setText(tvContent);
    }

    @Override
    public void onClick(View v) {
        // onConfirm runs before dismiss. A DialogInterface must be registered first, because it is
        // called with no null check.
        if (v.getId() == R.id.tv_confirm) {
            dialogInterface.onConfirm();
            this.dismiss();
        }
    }

    /**
     * 反馈成功提示框
     */
    public interface DialogInterface {
        /**
         * 点击按钮
         */
        void onConfirm();
    }
}
