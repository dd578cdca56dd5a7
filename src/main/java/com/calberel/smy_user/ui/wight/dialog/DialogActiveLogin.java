/*
 * A login prompt dialog with a transparent window background that outside taps cannot cancel. The
 * tvdl button opens LoginActivity, dismisses the dialog and finishes the host activity, while the
 * imggb icon only dismisses.
 */
package com.calberel.smy_user.ui.wight.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.widght.dialog.BaseDialog;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.activity.login.LoginActivity;

public class DialogActiveLogin extends BaseDialog {

	Activity activity;

	public DialogActiveLogin(Activity activity) {
		super(activity, R.style.CustomDialogStyle);
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_active_login);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setCanceledOnTouchOutside(false);
		TextView tvdl = findViewById(R.id.tvdl);
		tvdl.setOnClickListener(v -> {
			LoginActivity.open(activity, LoginActivity.class);
			dismiss();
			// Finishing the host takes it off the back stack, so leaving the login screen does not
			// return to it.
			activity.finish();
		});

		ImageView imggb = findViewById(R.id.imggb);
		imggb.setOnClickListener(v -> dismiss());

	}

	@Override
	public void dismiss() {
		super.dismiss();
	}
}
