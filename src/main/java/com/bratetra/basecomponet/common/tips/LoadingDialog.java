/*
 * Keeps one shared loading dialog in the static pd and its text in the static contentText. DShow
 * builds the dialog on first use and reuses it afterwards. onCreate inflates the layout, starts
 * the frame animation and shows contentText. DDismiss dismisses it, clears pd and restores the
 * default loading text, so the next DShow builds a fresh dialog. Because contentText is static,
 * building a dialog with custom text changes the text for every later show until DDismiss runs.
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

public class LoadingDialog extends Dialog {

	public static LoadingDialog pd;
	private AnimationDrawable animation;
	private static String contentText = BaseComponetContext.getApplication().getResources().getString(R.string.loading);

	public static void DShow(Activity context) {
		if (pd == null) {
			pd = new LoadingDialog(context, BaseComponetContext.getApplication().getResources().getString(R.string.loading));
		}
		
		// tvContent is null until onCreate has run during a first show, so this only acts when an
		// existing dialog is reused with non-default text; otherwise onCreate applies the text
		// itself.
		if(pd.tvContent != null && !contentText.equals(BaseComponetContext.getApplication().getResources().getString(R.string.loading))){
			pd.tvContent.setWidth(DisplayUtil.dip2px(context, 180));
			pd.tvContent.setText(contentText);
		}
		
		try{
			// Any exception from show() is swallowed, and pd stays set either way.
			pd.show();
		}catch(Exception e){
			
		}
	}
	
	public static void DShow(Activity context,String contentText) {
		if (pd == null) {
			// The text argument is used only when the dialog is built; if pd already exists it is
			// ignored.
			pd = new LoadingDialog(context, contentText);
		}
		try{
			pd.show();
		}catch(Exception e){
			
		}
	}

	public static void DDismiss() {
		if (pd == null) {
			return;
		}
		try {
			// pd and the text are reset even if dismiss() throws.
			pd.dismiss();
		} catch (Exception e) {
		} finally {
			// Clearing pd here makes the next DShow construct a new dialog rather than reuse this
			// one.
			pd = null;
			contentText = BaseComponetContext.getApplication().getResources()
					.getString(R.string.loading);
		}
	}

	public LoadingDialog(Activity context,String contentText) {
		super(context, R.style.MyDialogStyle);
		// The assignment goes to the static field, so this text becomes the shared text for later
		// shows too.
		this.contentText = contentText;
	}

	public LoadingDialog(Activity context) {
		super(context, R.style.MyDialogStyle);
		this.contentText = contentText;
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
	 * Does nothing while no dialog exists, so text cannot be preset before the first DShow.
	 */
	public static void setContentText(String contentText){
		if(pd == null){
			return;
		}
		
		LoadingDialog.contentText = contentText;
	}
	
	private TextView tvContent;
}
