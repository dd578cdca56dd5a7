/*
 * A notice dialog with three actions, which outside taps cannot cancel. tv_kefu and tv_login_phone
 * each dismiss the dialog and then call toKefu or toLogin on the registered DialogInterface, while
 * iv_close only dismisses. setTv_Login replaces the login button's text.
 */
package com.calberel.smy_user.ui.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_user.R;

public class PhoneBindedDialog extends Dialog implements View.OnClickListener {
    private Activity activity;

    public PhoneBindedDialog(Activity activity) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_phone_already_bind);
        tv_kefu = findViewById(R.id.tv_kefu);
        tv_login_phone = findViewById(R.id.tv_login_phone);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_login_phone.setOnClickListener(this);
    }


    TextView tv_kefu;
    TextView tv_login_phone;
    ImageView iv_close;

    /**
     * dialogInterface must be set before either action button is tapped. Because the dialog is
     * dismissed first, the callback runs with the dialog already closing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_kefu) {
            dismiss();
            dialogInterface.toKefu();
        } else if (id == R.id.tv_login_phone) {
            dismiss();
            dialogInterface.toLogin();
        } else if ( id == R.id.iv_close) {
            dismiss();
        }
    }

    public interface DialogInterface {
        void toKefu();

        void toLogin();
    }

    DialogInterface dialogInterface;

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * tv_login_phone is found in onCreate, so this works only once the dialog has been created,
     * for example after show.
     */
    public void setTv_Login(String tx) {
        tv_login_phone.setText(tx);
    }

}
