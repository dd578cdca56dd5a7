/*
 * Builds a two-button prompt from the dialog_message layout using the three strings given at
 * construction, and hides the layout's title view if it has one. Each click reads dialogInterface
 * at the moment it happens, so setDialogInterface may be called before or after show().
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.R;

/**
 * 无标题的两按钮提示框：内容、确认、取消文字在构造时给出。
 * 取消时先关闭再回调；确认只回调 DialogInterface，是否关闭由调用方决定。
 */
public class BaseTipDialog extends Dialog {

    public interface DialogInterface {
        void confirm();

        void cancel();
    }

    private final String content;
    private final String confirm;
    private final String cancel;
    private DialogInterface dialogInterface;

    public BaseTipDialog(Activity context, String content, String confirm, String cancel) {
        super(context, R.style.dimBgDialog);
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only touches outside are blocked; the back key still cancels the dialog through Dialog
        // itself, and that path does not reach DialogInterface.cancel.
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_message);

        TextView tv_title = findViewById(R.id.title);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        if (tv_title != null) {
            tv_title.setVisibility(View.GONE);
        }
        // The layout must contain tv_content, tv_confirm and tv_cancel; a missing id gives null
        // here and setText throws.
        tv_content.setText(content);
        tv_confirm.setText(confirm);
        tv_cancel.setText(cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消总是关闭对话框，再通知调用方
                dismiss();
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogInterface != null) {
                    dialogInterface.confirm();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }
}
