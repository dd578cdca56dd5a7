/*
 * A dialog with one action: the text view opens LoginActivity, dismisses the dialog and finishes
 * the host activity, while the close image only dismisses. Touches outside do not cancel it.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

public class DialogActiveLogin extends BaseDialog  {
    /**
     * Holds the same Activity as the inherited field, which it hides within this class.
     */
    Activity activity;
    public DialogActiveLogin(Activity context) {
        super(context, R.style.CustomDialogStyle);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_active_login);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);

        TextView tvdl = findViewById(com.ralrizo.ralrizo.R.id.tvdl);
        // Login is opened before the host finishes, so the new screen starts from the current
        // activity.
        tvdl.setOnClickListener(v->{
            BaseActivity.open(activity,LoginActivity.class);

            dismiss();
            activity.finish();
        });

        ImageView imggb = findViewById(com.ralrizo.ralrizo.R.id.imggb);
        imggb.setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
