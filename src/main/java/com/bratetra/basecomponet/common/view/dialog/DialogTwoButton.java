/*
 * Same two-button prompt as BaseTipDialog, but built with view binding on dialog_two_button, so
 * the content and button views come from generated binding fields instead of id lookups. Clicks
 * read the callback when they happen, so setDialogInterface may be called before or after show().
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.databinding.DialogTwoButtonBinding;

/**
 * 内容 + 确认/取消两个按钮的对话框（dialog_two_button）。
 * 取消时先关闭再回调；确认只回调 DialogInterface，是否关闭由调用方决定。
 */
public class DialogTwoButton extends Dialog {

    public interface DialogInterface {
        void confirm();

        void cancel();
    }

    private final String content;
    private final String confirm;
    private final String cancel;
    private DialogInterface dialogInterface;

    /**
     * The strings are only stored here and are applied in onCreate, so they must be settled before
     * the dialog is first shown.
     */
    public DialogTwoButton(Activity context, String content, String confirm, String cancel) {
        super(context, R.style.dimBgDialog);
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only outside touches are blocked; the back key still cancels through Dialog and skips
        // DialogInterface.cancel.
        setCanceledOnTouchOutside(false);
        DialogTwoButtonBinding binding = DialogTwoButtonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvContent.setText(content);
        binding.tvConfirm.setText(confirm);
        binding.tvCancel.setText(cancel);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消总是关闭对话框，再通知调用方
                dismiss();
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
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
