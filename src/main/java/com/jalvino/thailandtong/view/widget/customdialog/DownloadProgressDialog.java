/*
 * Shows download progress with an animated gif, a flickering progress bar, a close area and a tap
 * area that pauses or resumes. Callers push progress through setProgress and completion through
 * downloadComplete. A tap on the status area flips the bar's state and then calls the registered
 * DownloadInterface, so the caller can toggle the actual download. Every view is looked up in
 * onCreate, so setProgress and downloadComplete need the dialog to have been created first.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvino.thailandtong.view.widget.progressbar.FlikerProgressBar;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.utils.data.XLog;

public class DownloadProgressDialog extends Dialog implements View.OnClickListener {
    private GifView mGifView;
    private ImageView mIvClose, mIvDlOk;
    private RelativeLayout mRlClose;
    private LinearLayout dl_changestatus;
    /**
     * Must be set through setDownloadInterface before the status area is tapped, because onClick
     * calls it with no null check.
     */
    private DownloadInterface downloadInterface;
    private FlikerProgressBar roundProgressbar;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.weixinPayDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_downloadprogress);
        mGifView = (GifView) findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.downloadprogress_ing);
        mIvClose = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_close);
        mIvDlOk = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_dlok);
        mRlClose = (RelativeLayout) findViewById(com.ralrizo.ralrizo.R.id.rl_close);
        mRlClose.setOnClickListener(this);
        dl_changestatus= (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.dl_changestatus);
        dl_changestatus.setOnClickListener(this);
        roundProgressbar= (FlikerProgressBar) findViewById(com.ralrizo.ralrizo.R.id.round_flikerbar);
    }

    public void setProgress(float progress){
        // The value 101 stands for the paused state, not a percentage: the bar switches to paused
        // and its value is left unchanged.
        if(progress==101){
            roundProgressbar.setStatus(FlikerProgressBar.STATUS_PAUSED, false);
        }else{
            // Any other value puts the bar into the progress state and shows that value; for
            // example, 42 shows 42, and exactly 100 also calls finishLoad.
            roundProgressbar.setStatus(FlikerProgressBar.STATUS_PROGRESS, false);
            roundProgressbar.setProgress((float)progress);
            if (progress == 100) {
                roundProgressbar.finishLoad();
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.ralrizo.ralrizo.R.id.rl_close:
                XLog.i("ycc","ccclllss--111");
                this.dismiss();
                break;
            case com.ralrizo.ralrizo.R.id.dl_changestatus:
                XLog.i("roundProgressbar.getStatus()","=="+roundProgressbar.getStatus());
                // If the bar reports status 2 it is switched to pausing; any other status switches
                // it to progress. The bar changes state before the callback runs, so the view
                // flips no matter what the caller's toggle does.
                if(roundProgressbar.getStatus()==2){
                    roundProgressbar.setStatus(FlikerProgressBar.STATUS_PAUSEING, true);
                }else{
                    roundProgressbar.setStatus(FlikerProgressBar.STATUS_PROGRESS, true);
                }
                downloadInterface.toggleDownload();
                break;
        }
    }

    public void setDownloadInterface(DownloadInterface downloadInterface){
        this.downloadInterface=downloadInterface;
    }

    public void downloadComplete() {
        // Swaps the animated gif for the done icon and leaves the progress bar as it is.
        mIvDlOk.setVisibility(View.VISIBLE);
        mGifView.setVisibility(View.GONE);
    }

    public interface DownloadInterface{
        void toggleDownload();
    }
}
