/*
 * Asks the user to confirm giving up a comment. The cancel and confirm buttons both close the
 * dialog and then report the choice to a DialogInterface. Message text can be placed in
 * contentText before the dialog is created; onCreate applies it only when it is non-empty, and
 * otherwise the layout's text stays. Touches outside do not close the dialog.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrizo.ralrizo.R;

public class GiveUpCommentDialog extends Dialog implements View.OnClickListener{
    /**
     * Package-visible so callers can set the message. It is read once in onCreate, so changes
     * after the dialog has been created are not shown.
     */
    String contentText;
    private Activity activity;
    private int countryId;
    private int parentId;
    private TextView cancelTv, downloadTv;
    private DialogInterface dialogInterface;

    public GiveUpCommentDialog(Activity activity) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
        this.countryId = countryId;
        this.parentId = parentId;
    }

    TextView tv_content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_giveup_comment);
        tv_content= (TextView) findViewById(com.bratetra.aimodule.R.id.tv_content);
        // A null or empty value leaves the layout's default message in place.
        if (contentText != null && !contentText.equals("")) {
            tv_content.setText(contentText);
        }
        cancelTv = (TextView) findViewById(com.bratetra.fmmodule.R.id.tv_cancel);
        downloadTv = (TextView) findViewById(com.bratetra.aimodule.R.id.tv_confirm);
        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.bratetra.fmmodule.R.id.tv_cancel:
                // The dialog is dismissed before the callback in both branches. dialogInterface
                // must have been set, because it is called with no null check.
                this.dismiss();
                dialogInterface.cancel();
                break;
            case com.bratetra.aimodule.R.id.tv_confirm:
                this.dismiss();
                dialogInterface.confirm();
                break;
        }
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {
        void cancel();
        void confirm();
    }
}
