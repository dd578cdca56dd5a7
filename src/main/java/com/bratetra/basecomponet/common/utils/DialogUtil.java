/*
 * Thin wrapper over a ProgressDialog built once in the constructor with a message, default or
 * caller-given, and no dismissal on outside touches.
 */
package com.bratetra.basecomponet.common.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtil {

	private static final String sDefaultMessage = "正在加载数据...";

	private ProgressDialog mDialog;

	public DialogUtil(Context context) {
		this(context, sDefaultMessage);
	}

	public DialogUtil(Context context, String message) {
		mDialog = new ProgressDialog(context);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setMessage(message);
	}

	public void show() {
		mDialog.show();
	}

	public void dismiss() {
		mDialog.dismiss();
	}

	public boolean isShowing() {
		if (mDialog != null) {
			return mDialog.isShowing();
		}
		return false;
	}
}
