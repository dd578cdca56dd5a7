/*
 * Shows an invitation card with the inviting user's nickname and a circular avatar loaded through
 * ImageLoader. The close icon just dismisses the dialog. The tvmszc view opens PhoneSignInActivity
 * carrying the share code, then dismisses. A touch outside the card does not close it.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.model.bean.response.GetShareUserInfoResponse;
import com.jalvino.thailandtong.view.activity.user.PhoneSignInActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

public class InvitationRegisterDialog extends BaseDialog implements View.OnClickListener {
	private Activity activity;
	GetShareUserInfoResponse getShareUserInfoResponse;
	private ImageView ivHeaderPic;
	private ImageView iv_close;
	String share_code;
	public InvitationRegisterDialog(Activity context, GetShareUserInfoResponse getShareUserInfoResponse,String share_code) {
		super(context, R.style.CustomDialogStyle);
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.cacheOnDisk(true);
		builder.cacheInMemory(true);
		builder.imageScaleType(ImageScaleType.NONE);
		builder.build();
		this.activity = context;
		this.getShareUserInfoResponse = getShareUserInfoResponse;
		this.share_code = share_code;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.ralrizo.ralrizo.R.layout.invitationregisterdialog);
		// A transparent window background lets only the inflated layout show, instead of the
		// dialog style's default frame.
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setCanceledOnTouchOutside(false);
		TextView tvMszc = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tvmszc);
		TextView tvUsername = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tvusername);
		ivHeaderPic = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.ivHeaderPic);
		// Requires getResult() and getInfo() on the response to be non-null by the time the dialog
		// is shown, since both the nickname and the avatar URL are read from them.
		tvUsername.setText(getShareUserInfoResponse.getResult().getInfo().getNick_name());
		iv_close = (ImageView)this.findViewById(com.ralrizo.ralrizo.R.id.iv_close);
		iv_close.setOnClickListener(this);
		tvMszc.setOnClickListener(this);
		ImageLoader.getInstance().displayImage(getShareUserInfoResponse.getResult().getInfo().getThird_img(), ivHeaderPic, DisplayImageOption.getCircleImageOptions());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case com.ralrizo.ralrizo.R.id.iv_close:
				dismiss();
				break;
			case com.ralrizo.ralrizo.R.id.tvmszc:
				Bundle bundle=new Bundle();
				// The code travels under the key "share_code" and may be null if the caller passed
				// null.
				bundle.putString("share_code",share_code);
				Intent intent = new Intent(activity, PhoneSignInActivity.class);
				intent.putExtras(bundle);
				activity.startActivity(intent);
				// The sign-in activity is started before dismiss, using the activity held from the
				// constructor rather than the dialog's context.
				dismiss();
				break;
		}
	}
}
