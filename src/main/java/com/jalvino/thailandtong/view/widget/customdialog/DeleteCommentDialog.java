/*
 * A two-button confirmation dialog that reports cancel or confirm through DialogInterface. Its
 * views and listeners are bound in onCreate over a transparent window background.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratetra.aimodule.R;

public class DeleteCommentDialog extends Dialog implements View.OnClickListener {

    private TextView tv_cancel, tv_confirm;
    private DeleteCommentDialog.DialogInterface dialogInterface;
    /**
     * Must be set before either button is tapped, since onClick calls it without a null check.
     */
    public void setDialogInterface(DeleteCommentDialog.DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public DeleteCommentDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_delete_comment);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // tv_confirm and tv_cancel are looked up through different R classes, matching the ids
        // that onClick compares.
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(com.bratetra.fmmodule.R.id.tv_cancel);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel dismisses and then calls onCancel, while confirm calls onConfirm first and
        // dismisses afterwards, so onConfirm sees the dialog still showing.
        if (id == com.bratetra.fmmodule.R.id.tv_cancel) {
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
