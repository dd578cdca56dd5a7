/*
 * Keeps one shared unzip loading dialog in the static pd. DShow first shows it and then replaces
 * the text with the caller's text when that differs from the default loading string. onCreate
 * starts the frame animation and shows the static contentText. DDismiss resets pd and the text
 * only when dismiss() succeeds.
 */
package com.bratetra.basecomponet.common.tips;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

public class UnzipLoadingDialog extends Dialog {

	public static UnzipLoadingDialog pd;
	private AnimationDrawable animation;
	private static String contentText = BaseComponetContext.getApplication().getResources().getString(R.string.loading);

	/**
	 * The contentText parameter shadows the static field in this method, so the check and setText
	 * below use the caller's text, which must be non-null because equals is called on it.
	 */
	public static void DShow(Activity context,String contentText) {
		if (pd == null) {
			pd = new UnzipLoadingDialog(context);
		}

		try {
			// The first show() runs onCreate, so tvContent is already set when the check below
			// runs; an exception is printed and the text update still runs.
			pd.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(pd.tvContent != null && !contentText.equals(BaseComponetContext.getApplication().getResources().getString(R.string.loading))){
			pd.tvContent.setWidth(DisplayUtil.dip2px(context, 180));
			pd.tvContent.setText(contentText);
		}
	}
	


	public static void DDismiss() {
		if (pd == null) {
			return;
		}
		try {
			// If dismiss() throws, the catch skips the resets, so pd keeps the old dialog.
			pd.dismiss();
			pd = null;
			contentText = BaseComponetContext.getApplication().getResources()
					.getString(R.string.loading);
		} catch (Exception e) {
		}
	}

	public UnzipLoadingDialog(Activity context) {
		super(context, R.style.MyDialogStyle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_loading);
		// 通过ImageView对象拿到背景显示的AnimationDrawable
		ImageView cleanImg = (ImageView) findViewById(R.id.iv_anima);
		tvContent = (TextView) findViewById(R.id.tv_content);
		animation = (AnimationDrawable) cleanImg.getBackground();
		animation.start();
		if(!TextUtils.isEmpty(contentText)){
			tvContent.setText(contentText);
		}
	}

	/**
	 * The stored text is read only by onCreate, which runs when a new dialog is first shown.
	 */
	public static void setContentText(String contentText){
		UnzipLoadingDialog.contentText = contentText;
	}
	
	private TextView tvContent;
}
