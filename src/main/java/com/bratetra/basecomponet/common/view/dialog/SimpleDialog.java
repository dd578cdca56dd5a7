/*
 * Shows a modal dialog with an optional title, a message and confirm and cancel buttons in the
 * dimBgDialog style. The constructor only stores the texts, and onCreate binds them to the
 * dialog_message layout. Button clicks go to the BaseTipDialog.DialogInterface passed to
 * setDialogInterface.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.R;

public class SimpleDialog extends Dialog {

    private Activity activity;
    private TextView tv_cancel, tv_confirm, tv_title, tv_content;

    private String content;// 内容
    private String confirm;// 左右按钮
    private String cancel;
    private String title;
    private BaseTipDialog.DialogInterface dialogInterface;

    public SimpleDialog(Activity context, String title, String content, String confirm, String cancel) {
        super(context, R.style.dimBgDialog);
        this.activity = context;
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
        this.title = title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog do not cancel it.
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_message);

        tv_title = findViewById(R.id.title);
        tv_content = findViewById(R.id.tv_content);
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        tv_content.setText(content);
        tv_confirm.setText(confirm);
        tv_cancel.setText(cancel);
        // A null title hides the title view; an empty string still shows it, just blank.
        if (title != null) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses first and then notifies; setDialogInterface must have been
                // called before any click, as there is no null check.
                SimpleDialog.this.dismiss();
                dialogInterface.cancel();

            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only notifies and leaves the dialog open, so the callback must dismiss
                // it if needed.
                dialogInterface.confirm();
            }
        });
    }


    /**
     * Takes BaseTipDialog's DialogInterface type, not the DialogInterface declared in this class.
     */
    public void setDialogInterface(BaseTipDialog.DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {
        public void confirm();

        public void cancel();
    }

}
