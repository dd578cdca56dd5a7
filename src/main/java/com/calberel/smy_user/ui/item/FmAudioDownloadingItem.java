/*
 * Builds one row of the in-progress download list that can be slid left to reveal a delete button.
 * onTouch handles touches on the row body: a horizontal drag past 30 px shifts the body and the
 * button together, and a release with no left shift toggles the download through DownloadService.
 * The delete button removes the audio file and its ScenicZipDao record, then notifies IDelete and
 * refreshes the album's downloaded totals. setData fills the row from the list entry at the index
 * given at construction, and setProcess lets the owner push later DownloadEvents in.
 */
package com.calberel.smy_user.ui.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.DataUtil;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.database.FmAlbumDao;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FmAudioDownloadingItem extends LinearLayout implements View.OnTouchListener {
    private TextView tv_title,tv_process,tv_audio_size,tv_delete,tv_download_status;
    private RelativeLayout rl_downloading;
    private IDownloadChange iDownloadChange;
    private IDelete iDelete;
    private int position;
    private List<FmAudioItemBean> fmAudioItemBeens = new ArrayList<>();
    /**
     * True when the next MOVE should take its position as the new drag start. It is set again
     * after each shift and on UP.
     */
    private boolean isFirst = true;
    private float startX =0;
    private String direct ="";
    private float xDis = 0;
    /**
     * Body offset chosen by the last shift in this gesture: 0 at rest and negative when the button
     * is revealed. It is reset on DOWN and read on UP to tell a tap from a left swipe.
     */
    private float finalX = 0;
    /**
     * The button's resting x; the button is always placed at this value plus the body's offset.
     */
    private float delete_x = 0;
    private Activity activity;


    public IDownloadChange getiDownloadChange() {
        return iDownloadChange;
    }

    public void setiDownloadChange(IDownloadChange iDownloadChange) {
        this.iDownloadChange = iDownloadChange;
    }


    public IDelete getiDelete() {
        return iDelete;
    }

    public void setiDelete(IDelete iDelete) {
        this.iDelete = iDelete;
    }

    public FmAudioDownloadingItem(Activity activity, int position) {

        super(activity);
        this.activity = activity;
        this.position = position;
        initView();
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        XLog.i("ycc","gowogoadxqga=="+"222=="+rl_downloading.getX()+"###"+event.getX()+"###"+event.getAction());
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                XLog.i("ycc","gwotytbdkd=="+"111");
                xDis =0;
                finalX = 0;
                break;
            case MotionEvent.ACTION_UP:
                // finalX is 0 after a plain tap or a right swipe, so both toggle the download; a
                // gesture that ended on a left swipe does not.
                if (finalX == 0){
                    XLog.i("ycc","gwotytbdkd=="+"444");
                    DownloadService.downloadFile(activity,"toggle", "fm", fmAudioItemBeens.get(position), "", new DownloadService.IDownalodChange() {
                    @Override
                    public void onSuccess() {
                        // Flips the label between the two prompts once the service accepts the
                        // toggle; any other text is left as is. iDownloadChange must be set by
                        // then.
                        if (tv_download_status.getText().equals("点击下载")){
                            tv_download_status.setText("点击暂停");
                        } else if (tv_download_status.getText().equals("点击暂停")){
                            tv_download_status.setText("点击下载");
                        }
                        iDownloadChange.onSuccess();
                    }
                }, null);
                }
                direct ="";
                isFirst = true;
                break;
            case MotionEvent.ACTION_MOVE:
                XLog.i("ycc","gwotytbdkd=="+"222");
                if(isFirst){
                    startX = event.getX();
                    isFirst = false;
                }

                float tempX = event.getX();
                xDis = tempX-startX;
                // Nothing moves until the finger has gone more than 30 px from the drag start.
                // Example: if dip2px gives 240 on a 1080 px wide screen, a left drag places the
                // body at -240 and the button at 1080 - 240 = 840. A right drag returns them to 0
                // and 1080.
                if (xDis > 30 || xDis < -30) {
                    if(xDis >30&&!direct.equals("left")){   //向右滑动

                        direct = "right";
                        finalX = 0;
                    }
                    if(xDis < -30&&!direct.equals("right")){   //向左滑动

                        direct = "left";
                        finalX = -DisplayUtil.dip2px(activity,80);
                    }
                    rl_downloading.setX(finalX);
                    tv_delete.setX(delete_x+finalX);

                    // Resetting here makes the next MOVE measure from its own position, so each 30
                    // px step is judged afresh.
                    direct = "";
                    isFirst = true;


                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the body from seeing clicks, so taps are handled only
        // through ACTION_UP above.
        return true;
    }
    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.item_fm_audio_downloading, this, true);
        tv_title = findViewById(R.id.tv_title);
        tv_process = findViewById(R.id.tv_process);
        tv_audio_size = findViewById(R.id.tv_audio_size);
        rl_downloading = findViewById(R.id.rl_downloading);
        rl_downloading.setOnTouchListener(this);
        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.i("ycc","gwoaogwoclcccc");
                // Deletes the file first, then the record. The callback notifies IDelete and
                // recomputes the album's downloaded info. setData and setiDelete must have run
                // before a tap.
                FileUtil.delete(new File(FileUtil.getAudioPath(fmAudioItemBeens.get(position).getAlbum_id(),fmAudioItemBeens.get(position).getId(),fmAudioItemBeens.get(position).getAudio_url())));

                ScenicZipDao.getInstance().delete("fm",fmAudioItemBeens.get(position).getId(), new ScenicZipDao.IDelete() {
                    @Override
                    public void onSuccess() {
                        iDelete.onSuccess();
                        FmAlbumDao.getInstance().updateDownloadedInfo(fmAudioItemBeens.get(position).getAlbum_id());
                    }
                });
            }
        });
        // the delete button starts just off the right edge of the screen
        delete_x = activity.getWindowManager().getDefaultDisplay().getWidth();
        tv_delete.setX(delete_x);
        tv_download_status = findViewById(R.id.tv_download_status);
    }

    public void setData(List<FmAudioItemBean> fmAudioItemBeens){
        this.fmAudioItemBeens = fmAudioItemBeens;
        tv_title.setText(fmAudioItemBeens.get(position).getTitle());
        DecimalFormat fnum = new DecimalFormat("0.0");
        tv_audio_size.setText(DataUtil.bToMb(fmAudioItemBeens.get(position).getAudio_size()," M"));
        XLog.i("ycc","goalalaui5=="+fmAudioItemBeens.get(position).getDownloadStatus());
        String download_status ="点击下载";
        // Only status 2 offers pausing; every other status offers downloading. Progress prints
        // with one decimal, so 37.456 shows "37.5%".
        if (fmAudioItemBeens.get(position).getDownloadStatus()==2){
            download_status = "点击暂停";
        }
        tv_download_status.setText(download_status);
        String process = fnum.format(fmAudioItemBeens.get(position).getDownloadProcess());
        tv_process.setText(process+"%");
    }


    public TextView getTv_download_status() {
        return tv_download_status;
    }

    /**
     * Updates the label and progress from a live event. Unlike setData, it prints the progress
     * unformatted, so 12.5 shows "12.5%".
     */
    public void setProcess(DownloadEvent event){
        String download_status = "点击下载";
        // 2: downloading
        if (event.getStatus() == 2){
            download_status = "点击暂停";
        }
        tv_download_status.setText(download_status);
        tv_process.setText(event.getProgress()+"%");
    }



    public interface IDownloadChange {
        void onSuccess();
    }
    public interface IDelete {
        void onSuccess();
    }
}
