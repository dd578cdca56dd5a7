/*
 * Shows download progress with a flicker progress bar and an animated image, and lets the user
 * pause or resume by tapping the status area. Callers push values through setProgress and call
 * downloadComplete at the end. Both use views found in onCreate, so the dialog must already have
 * been shown. A tap on the status area flips the bar between progress and pausing, then calls the
 * DownloadInterface, which must be set before that tap.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.WeixinPayDataManager;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.utils.data.XLog;

public class DownloadProgressDialog extends Dialog implements View.OnClickListener{

	private WeixinPayDataManager WPDataManager;
	private TextView cancelTv;
	private TextView contentTv;
	private TextView payTv;
	private ImageView weixinPayIv;
	private String price;
	private RelativeLayout mRlClose;
	private GifView mGifView;
	private LinearLayout dl_changestatus;
	private FlikerProgressBar roundProgressbar;

	private Context mContext;

	/**
	 * Static, so every instance and getStatus read the same value. Nothing in this class changes
	 * it from 0.
	 */
	public static int dl_status = 0;
	public int getStatus() {
		return this.dl_status;
	}

	public DownloadProgressDialog(Context context){
		super(context, R.style.weixinPayDialog);
		mContext = context;
	}

	private ImageView mIvClose,mIvDlOk;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_downloadprogress);

		mGifView = (GifView) findViewById(R.id.gif_dling);
		mGifView.setMovieResource(R.mipmap.downloadprogress_ing);

		mIvClose = (ImageView)findViewById(R.id.iv_close);
		mIvDlOk = (ImageView) findViewById(R.id.iv_dlok);

		mRlClose = (RelativeLayout) findViewById(R.id.rl_close);
		mRlClose.setOnClickListener(this);
		dl_changestatus = (LinearLayout) findViewById(R.id.dl_changestatus);
		dl_changestatus.setOnClickListener(this);

		roundProgressbar = (FlikerProgressBar) findViewById(R.id.round_flikerbar);
	}

	/**
	 * 101 puts the bar in the paused state and leaves its progress unchanged. Any other value
	 * switches to progress mode and sets that value, and exactly 100 also calls finishLoad. For
	 * example, 42 shows 42, while 100 shows 100 and then finishes.
	 */
	public void setProgress(float cur) {
		if (cur == 101) {
			roundProgressbar.setStatus(FlikerProgressBar.STATUS_PAUSED,false);
		} else {
			roundProgressbar.setStatus(FlikerProgressBar.STATUS_PROGRESS,false);
			roundProgressbar.setProgress(cur);
			if (cur == 100) {
				roundProgressbar.finishLoad();
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.rl_close) {
			XLog.i("ycc","ccclllss--111");
			dismiss();
		} else if (id == R.id.dl_changestatus) {
			XLog.i("roundProgressbar.getStatus()","=="+roundProgressbar.getStatus());
			// The current status picks the next one. Progress becomes pausing, and any other
			// status, paused included, goes back to progress.
			if(roundProgressbar.getStatus() == FlikerProgressBar.STATUS_PROGRESS) {
				roundProgressbar.setStatus(FlikerProgressBar.STATUS_PAUSEING, true);
			}else{
			    roundProgressbar.setStatus(FlikerProgressBar.STATUS_PROGRESS, true);
			}
			downloadInterface.toggleDownload();
		}
	}

	public void setDownloadInterface(DownloadInterface downloadInterface) {
		this.downloadInterface = downloadInterface;
	}
	private DownloadInterface downloadInterface;
	public interface DownloadInterface {
		public void toggleDownload();
	}
	public interface OnEnterPayListener{
		public void onEnterPay();
	}

	/**
	 * Replaces the running animation with the finished icon and leaves the progress bar as it is.
	 */
	public void downloadComplete(){
		mIvDlOk.setVisibility(View.VISIBLE);
		mGifView.setVisibility(View.GONE);
	}

	/**
	 * Centers the window, sets its width to the full screen width from the given metrics, and
	 * makes the window background transparent.
	 */
	private void init(DisplayMetrics dm) {
		Window dialogWindow = this.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = dm.widthPixels; // 宽度
		XLog.i("henry","屏幕宽度："+String.valueOf(dm.widthPixels));

		dialogWindow.setAttributes(lp);
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
	}
}
