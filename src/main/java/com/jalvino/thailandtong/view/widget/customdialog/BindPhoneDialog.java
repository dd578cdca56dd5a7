/*
 * A two-button dialog that reports cancel or confirm through DialogInterface; cancel also resets
 * CountOrderActivity.BindPhone to false. setDialogInterface must be called before either button is
 * tapped, because both branches call it without a check.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvino.thailandtong.view.activity.user.shoppingcart.CountOrderActivity;
import com.bratetra.aimodule.R;

public class BindPhoneDialog extends Dialog implements View.OnClickListener {

    private TextView tv_cancel, tv_confirm;
    private BindPhoneDialog.DialogInterface dialogInterface;
    public static String bindPhone = "";

    public void setDialogInterface(BindPhoneDialog.DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public BindPhoneDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_bind_phone);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tv_confirm = findViewById(R.id.tv_confirm);
        // The two ids come from different R classes, and onClick compares against the same ones
        // used here.
        tv_cancel = findViewById(com.bratetra.fmmodule.R.id.tv_cancel);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.bratetra.fmmodule.R.id.tv_cancel) {
            CountOrderActivity.BindPhone = false;
            // Cancel dismisses before calling back, while confirm calls back first and then
            // dismisses, so onConfirm runs while the dialog is still showing.
            dismiss();
            dialogInterface.onCancel();
        } else if (id == R.id.tv_confirm) {
            dialogInterface.onConfirm();
            dismiss();
        }
    }

    public interface DialogInterface {

        void onCancel();

        void onConfirm();
    }
}
