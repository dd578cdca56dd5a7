/*
 * Builds one row of a selectable audio list that also tracks live download state. Each row
 * registers with the default EventBus when built, and again on attach if a detach had unregistered
 * it. It receives every DownloadEvent on the main thread. setData gives the row its index and
 * list. Events whose file type is "fm" and whose file id equals that entry's audio id update the
 * progress and status text, while error events raise a toast. Row taps toggle the checkbox and
 * report the choice through CheckListener.
 */
package com.calberel.smy_user.ui.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.DataUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.DownloadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FmAudioDownloadItem extends LinearLayout {
    private TextView tv_title,tv_process,tv_audio_size,tv_download_status;
    private RelativeLayout rl_other;
    private int position;
    private List<FmAudioItemBean> fmAudioItemBeens = new ArrayList<>();
    private CheckListener checkListener;
    private CheckBox cb_select;
    private Activity activity;
    // The same error event reaches every registered row; it is shown once.
    private static DownloadEvent lastErrorEvent;

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public FmAudioDownloadItem(Activity activity) {

        super(activity);
        this.activity = activity;
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach unregisters, so a reattached row would otherwise stop getting events. The check
        // avoids a second register, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.item_fm_audio_download, this, true);
        tv_title = findViewById(R.id.tv_title);
        tv_process = findViewById(R.id.tv_process);
        tv_audio_size = findViewById(R.id.tv_audio_size);
        tv_download_status = findViewById(R.id.tv_download_status);
        rl_other = findViewById(R.id.ll_other);
        rl_other.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows that show a status instead of a checkbox ignore taps. Otherwise the new
                // checked state and the row's item go to checkListener, which must be set by then.
                if (cb_select.getVisibility() == View.VISIBLE){
                    cb_select.setChecked(! cb_select.isChecked());
                    XLog.i("ycc","gwochcangeaaaa==000");

                    checkListener.onCheck(cb_select.isChecked(),fmAudioItemBeens.get(position));
                }
            }
        });
        cb_select = findViewById(R.id.cb_select);

    }

    public void setData(int position,List<FmAudioItemBean> fmAudioItemBeens,boolean isSelect){
        this.position = position;
        this.fmAudioItemBeens = fmAudioItemBeens;
        tv_title.setText(fmAudioItemBeens.get(position).getTitle());
        tv_audio_size.setText(DataUtil.bToMb(fmAudioItemBeens.get(position).getAudio_size()," M"));
        cb_select.setChecked(isSelect);
        XLog.i("ycc","gasadds==222=="+fmAudioItemBeens.get(position).getDownloadStatus());
        String download_status = "";
        // Status 5 reads as downloaded, and 2 or 3 as downloading. For either, the checkbox is
        // hidden and the status label shown, so finished or running items cannot be selected. Any
        // other status leaves both views as they were.
        if (fmAudioItemBeens.get(position).getDownloadStatus()==5){
            download_status = "已下载";
        }
        if (fmAudioItemBeens.get(position).getDownloadStatus()==2||fmAudioItemBeens.get(position).getDownloadStatus()==3) {
            download_status = "下载中";
        }
        if (!download_status.equals("")){
            cb_select.setVisibility(GONE);
            tv_download_status.setVisibility(VISIBLE);
            tv_download_status.setText(download_status);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final DownloadEvent event) {
        float progress = event.getProgress();
        // 7: download error
        if (event.getStatus() == 7){
            // Compared by identity, so the one event object posted to all rows toasts once, while
            // a later error event with equal fields toasts again.
            if (event != lastErrorEvent) {
                lastErrorEvent = event;
                ToastUtil.showLongToast(activity,event.getScenicName() + "-" + "下载异常" + "-" + event.getErrorCode());
            }
            return;
        }
        XLog.i("ycc","gaowogecthaaa==111=="+event.getFileType()+"###"+event.getFileId()+"###"+event.getStatus());
        // Events for other files or other file types pass by. setData must have run before any
        // non-error event, since the entry is read by position.
        if (event.getFileType().equals("fm")&&event.getFileId()==fmAudioItemBeens.get(position).getAudio_id()){
            // Once a row shows downloaded it stops changing. Otherwise a progress of 42.5 shows
            // "42.5%", and the label reads downloading until a status 5 event arrives.
            if (!tv_download_status.getText().equals("已下载")) {
                tv_process.setText(progress + "%");
                XLog.i("ycc", "gaowogecthaaa==222==" + event.getFileType() + "###" + event.getFileId() + "###" + event.getStatus());
                String download_status = "下载中";
                // 5: download completed
                if (event.getStatus() == 5) {
                    download_status = "已下载";
                }
                tv_download_status.setText(download_status);

            }
        }


    }




    public interface CheckListener {
        void onCheck(boolean isCheck, FmAudioItemBean fmAudioItemBean);
    }
}
