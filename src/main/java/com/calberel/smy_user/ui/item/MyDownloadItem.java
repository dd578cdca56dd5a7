/*
 * A list row for one downloadable scenic zip. It shows the zip's name and size, a progress bar, a
 * status label and a tip, and in check mode a checkbox for picking the zip. The host sets position
 * and size and then calls initData, which reads the saved download record asynchronously and hands
 * off to handler2. handler2 fills the local status and progress fields and redraws the views.
 * Later progress arrives through setProcess. Taps go through onClick, which either toggles the
 * selection in the shared DownloadService.selected_scenic map or flips the local status and asks
 * DownloadService to toggle the download.
 */
package com.calberel.smy_user.ui.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calberel.smy_basemodule.utils.SizeUtil;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.activity.login.LoginActivity;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class MyDownloadItem extends LinearLayout implements View.OnClickListener {

    private LinearLayout ll_wrap;
    private View v_bottom_line;
    /**
     * position and size must be set before initData; they only decide whether the bottom divider
     * shows.
     */
    private int position, size;
    private TextView tv_scenicname, tv_download_status, tipText;
    private CheckBox cb_select;
    private ProgressBar progressBar;

    /**
     * Percent from 0 to 100, forced to 100 when the status is 5, and -1 when no saved record
     * exists.
     */
    private float downloadProcess;
    /**
     * Status code as the labels read it: 2 is downloading, 3 paused and 4 not downloaded, while 5
     * is finished and forces progress to 100.
     */
    private int downloadStatus;

    private ScenicZip scenicZip;

    private Activity activity;

    /**
     * Called after each selection toggle in check mode, so it has to be set before a tap in that
     * mode.
     */
    private IItemCheck iItemCheck;

    public interface IItemCheck {
        void onChange();
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setiItemCheck(IItemCheck iItemCheck) {
        this.iItemCheck = iItemCheck;
    }


    public MyDownloadItem(Activity activity, boolean check) {
        super(activity);
        this.check = check;
        this.activity = activity;
        initView();
    }

    /**
     * True puts the row in selection mode: the checkbox shows, taps select instead of starting or
     * pausing, and tips inviting a tap are hidden.
     */
    private boolean check;

    public void initData(ScenicZip scenicZip) {
        this.scenicZip = scenicZip;

        v_bottom_line.setVisibility(View.GONE);
        XLog.i("ycc", "gagagawwww==" +position+"###"+size);
        // Only the last row shows the divider, for example position 4 with size 5.
        if (position+1 == size) {
            v_bottom_line.setVisibility(View.VISIBLE);
        }

        cb_select.setVisibility(View.GONE);
        tv_scenicname.setText(scenicZip.getScenicName()+ " ("+SizeUtil.BtoM(scenicZip.getZipSize())+"M)");
        if (check) {
            cb_select.setVisibility(View.VISIBLE);
            cb_select.setChecked(false);
            // The checkbox state is rebuilt from the static selection map, so a reused row shows
            // the right state for its zip.
            if (DownloadService.selected_scenic.containsKey(scenicZip.getScenicId()) ) {
                cb_select.setChecked(true);
            }
        }

        // The record is looked up under the scenic type and the zip's id, and the result is
        // written into the ScenicZip itself. A message then hands the view update to handler2.
        ScenicZipDao.getInstance().queryByFileId("scenic",scenicZip.getScenicId(),new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo scenicZipInfo) {
                // No record means never downloaded: status 4 with progress -1.
                if (scenicZipInfo == null) {
                    MyDownloadItem.this.scenicZip.setStatus(4);
                    MyDownloadItem.this.scenicZip.setProgress(-1);
                } else {
                    MyDownloadItem.this.scenicZip.setStatus(scenicZipInfo.getDownloadStatus());
                    MyDownloadItem.this.scenicZip.setProgress(scenicZipInfo.getProgress());
                    // A finished record shows full progress, whatever progress it saved.
                    if (MyDownloadItem.this.scenicZip.getStatus() == 5) {
                        MyDownloadItem.this.scenicZip.setProgress(100);
                    }
                }
                // The views are not touched in this callback; the message moves that work to the
                // looper of the thread that built this view, which handler2 was bound to.
                Message msg2 = Message.obtain();
                msg2.what = 66;
                handler2.sendMessageDelayed(msg2, 0);
            }
        });

    }


    /**
     * Tips follow the status. In check mode they drop the tap-to part, and for status 4 they
     * vanish, since taps select rather than download. Status codes outside 2 to 5 leave the tip as
     * it was.
     */
    private void setTipText() {
        if (downloadStatus == 5) {
            tipText.setVisibility(View.GONE);
            return;
        }

        if (downloadStatus == 4) {
            if (check) {
                tipText.setVisibility(View.GONE);
            } else {
                tipText.setVisibility(View.VISIBLE);
                tipText.setText("点击下载");
            }
            return;
        }

        if (downloadStatus == 2) {
            tipText.setVisibility(View.VISIBLE);
            if (check) {
                tipText.setText("下载中");
            } else {
                tipText.setText("下载中, 点击暂停");
            }
            return;
        }
        if (downloadStatus == 3) {
            tipText.setVisibility(View.VISIBLE);
            if (check) {
                tipText.setText("已暂停");
            } else {
                tipText.setText("已暂停, 点击下载");
            }
            return;
        }
    }

    /**
     * The checks run in order and the first match wins. Status 4 shows not downloaded even though
     * its progress is -1. Status 2 at 0 shows waiting. 100 shows done and hides the tip. Anything
     * else shows the float percent, e.g. 37.5 becomes 37.5%.
     */
    private void setDownloadBtn() {
        XLog.i("ycc", "gwoaogwoga==" +downloadStatus+"###"+downloadProcess);
        if (downloadStatus == 4) {
            tv_download_status.setText("未下载");
            return;
        }

        if (downloadStatus == 2 && downloadProcess == 0) {
            tv_download_status.setText("等待下载");
            return;
        }

        if (downloadProcess == 100) {
            tv_download_status.setText("已下载");
            tipText.setVisibility(View.GONE);
            return;
        }
        tv_download_status.setText(downloadProcess+"%");
    }

    /**
     * An event is applied only if its status matches the row's current status or is 5. So after a
     * local pause (status 3), a late downloading event (2) cannot move the bar. Only the bar and
     * the status label are refreshed, not the tip.
     */
    public void setProcess(DownloadEvent event) {
        XLog.i("ycc", "gwttyHkll==" +event.getId()+"###"+downloadStatus+"###"+event.getStatus()+"###"+event.getProgress());
        if ((downloadStatus == event.getStatus()) || event.getStatus() == 5) {
            downloadProcess = event.getProgress();
            if (event.getStatus() == 5) {
                downloadProcess = 100;
            }
            progressBar.setProgress((int)(downloadProcess));
            setDownloadBtn();
        }
    }


    /**
     * Adds or removes the zip in the shared static selection map keyed by scenic id. Add keeps an
     * existing entry, and any action other than add or remove does nothing.
     */
    public static void setSelectScenic(String action, ScenicZip scenicZip) {
        if (action.equals("add")) {
            if (!DownloadService.selected_scenic.containsKey(scenicZip.getScenicId())) {
                DownloadService.selected_scenic.put(scenicZip.getScenicId(), scenicZip);
            }
            return ;
        }

        if (action.equals("remove")) {
            if (DownloadService.selected_scenic.containsKey(scenicZip.getScenicId())) {
                DownloadService.selected_scenic.remove(Integer.valueOf(scenicZip.getScenicId()));
            }
            return;
        }
    }

    @Override
    public void onClick(View v) {
        // Without login the row opens LoginActivity and does nothing else.
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            return ;
        }
        if (check) {
            // The checkbox and the map are updated together, so both agree before the listener is
            // told.
            if (cb_select.isChecked()) {
                cb_select.setChecked(false);
                setSelectScenic("remove", scenicZip);
            } else {
                setSelectScenic("add", scenicZip);
                cb_select.setChecked(true);
            }
            iItemCheck.onChange();
            return;
        }

        // The status flips at once, before the service answers. 4 goes to 2 with progress 0, which
        // shows waiting; 2 goes to 3; 3 or 5 go back to 2.
        if (downloadStatus == 4) {
            downloadStatus = 2;
            downloadProcess = 0;
        } else if (downloadStatus == 2) {
            downloadStatus = 3;
        } else  {
            downloadStatus = 2;
        }

        setDownloadBtn();
        setTipText();
        XLog.i("ycc", "evaoogckakoo==111");
        // The service is sent toggle, and later progress arrives through setProcess.
        DownloadService.downloadScenicZip("toggle", scenicZip);
    }



    private void initView() {

        // The layout is attached to this LinearLayout, and the click listener is registered on
        // ll_wrap, not on the row itself.
        LayoutInflater.from(getContext()).inflate(R.layout.activity_my_download_item, this, true);
        ll_wrap = findViewById(R.id.ll_wrap);
        v_bottom_line = findViewById(R.id.v_bottom_line);
        ll_wrap.setOnClickListener(this);
        tv_scenicname = findViewById(R.id.tv_scenic_name);
        tv_download_status = findViewById(R.id.tv_download_status);
        tipText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb_donwload);
        cb_select = findViewById(R.id.cb_select);

    }

    /**
     * Ignores msg.what and copies the status and progress that initData's callback stored in
     * scenicZip into the fields, then redraws. setTipText runs last, so for statuses 2, 3 and 4
     * its tip stands even when setDownloadBtn hid it at 100.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            downloadStatus = scenicZip.getStatus();
            downloadProcess = scenicZip.getProgress();
            if (downloadStatus == 5) {
                downloadProcess = 100;
            }
            XLog.i("ycc", "gwoaeeda==" +downloadStatus+"##"+downloadProcess);

            progressBar.setProgress((int)(downloadProcess));

            setDownloadBtn();
            setTipText();
        }
    };


}
