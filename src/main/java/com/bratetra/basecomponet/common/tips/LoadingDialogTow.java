/*
 * Keeps one shared loading dialog in the static pd. setContentText may store text before any
 * dialog exists, and onCreate shows it when the dialog is first displayed. Later DShow calls push
 * non-default text into the already inflated view, widened to 180 dp. Exceptions from show() or
 * dismiss() propagate to the caller.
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

public class LoadingDialogTow extends Dialog {

	public static LoadingDialogTow pd;
	private AnimationDrawable animation;
	private static String contentText = BaseComponetContext.getApplication()
			.getResources().getString(R.string.loading);

	public static void DShow(Activity context) {
		if (pd == null) {
			pd = new LoadingDialogTow(context);
		}

		// tvContent stays null until onCreate runs inside the first show(), so this block only
		// acts when an existing dialog is reused.
		if (pd.tvContent != null
				&& !contentText.equals(BaseComponetContext.getApplication()
						.getResources().getString(R.string.loading))) {
			pd.tvContent.setWidth(DisplayUtil.dip2px(context, 180));
			pd.tvContent.setText(contentText);
		}
		pd.show();
	}

	public static void DDismiss() {
		if (pd == null) {
			return;
		}
		// If dismiss() throws, pd and the text are left unchanged because the next two lines are
		// skipped.
		pd.dismiss();
		pd = null;
		contentText = BaseComponetContext.getApplication().getResources()
				.getString(R.string.loading);
	}

	public LoadingDialogTow(Activity context) {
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
		if (!TextUtils.isEmpty(contentText)) {
			tvContent.setText(contentText);
		}
	}

	/**
	 * Unlike LoadingDialog, this stores the text even when pd is null, so a call before DShow
	 * takes effect in onCreate.
	 */
	public static void setContentText(String contentText) {
		LoadingDialogTow.contentText = contentText;
	}

	private TextView tvContent;
}
