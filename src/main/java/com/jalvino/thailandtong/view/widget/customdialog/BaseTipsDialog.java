/*
 * A tips dialog whose only action is a confirm view that closes it. The layout is set in onCreate
 * over a transparent window background, and touches outside do not cancel it.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratetra.aimodule.R;

public class BaseTipsDialog extends BaseDialog implements View.OnClickListener {


    private TextView tv_comfirm;

    public BaseTipsDialog(Activity context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralrizo.ralrizo.R.layout.base_tips_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);

        // tv_comfirm exists only after setContentView, so its listener is attached here rather
        // than in the constructor.
        tv_comfirm = findViewById(com.ralrizo.ralrizo.R.id.tv_comfirm);
        tv_comfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.ralrizo.ralrizo.R.id.tv_comfirm) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
