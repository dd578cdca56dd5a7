/*
 * Shows a full-width bottom dialog offering an offline data package for a country and parent id.
 * onCreate sizes the window, wires the buttons and asks SmdownloadManager for the zip list. When
 * the list arrives, the first area's first zip is stored in scenicZip and its size is written into
 * the download button label. Download requires a network connection and a loaded scenicZip, then
 * queues that zip with DownloadService and closes. Cancel or an outside touch just closes.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalvino.thailandtong.component.utils.base.SizeUtil;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.AreaZip;
import com.bratetra.basecomponet.download.bean.DownloadScenicBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

import java.util.List;

public class DownloadDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private TextView cancel;
    private Button download;
    private SmdownloadManager smdownloadManager;
    private int countryId;
    private int parentId;
    /**
     * Null until the zip request succeeds with at least one zip; the download handler refuses to
     * proceed while it is null.
     */
    private ScenicZip scenicZip;

    public DownloadDialog(Activity context,int countryId,int parentId,int parentType) {
        super(context);
        this.activity = context;
        this.countryId=countryId;
        this.parentId=parentId;
        XLog.i("sam","gaosgadidls==111");

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XLog.i("sam","gaosgadidls==222");

        setContentView(R.layout.download_dialog_layout);
        DisplayMetrics displayMetrics = ScreenUtil.getDisplayMetrics(activity);
        init(displayMetrics);
        cancel = (TextView) findViewById(com.bratetra.fmmodule.R.id.tv_cancel);
        download = (Button) findViewById(R.id.btn_download);
        cancel.setOnClickListener(this);
        download.setOnClickListener(this);
        smdownloadManager = new SmdownloadManager(activity);
        smdownloadManager.setiGetZip(new SmdownloadManager.IGetZip() {
            @Override
            public void onSuccess(DownloadScenicBean downloadScenicBean) {
                List area_zips = downloadScenicBean.getResult().getArea_zips();
                // A missing or empty area list, or a first area without zips, counts as failure
                // and leaves scenicZip null.
                if (area_zips == null || area_zips.size() < 1 || ((AreaZip) area_zips.get(0)).getZips().size() < 1) {
                    ToastUtil.showLongToast(activity, "获取离线包数据失败");
                } else {
                    // 只取第一个区域的第一个离线包
                    scenicZip = (ScenicZip) ((AreaZip) area_zips.get(0)).getZips().get(0);
                    // The label shows the value from SizeUtil.BtoM followed by M, and the button
                    // keeps its layout text until this runs.
                    DownloadDialog.this.download.setText("下载离线数据包(" + SizeUtil.BtoM(scenicZip.getZipSize()) + "M)");

                }
            }
        });
        // Started after setiGetZip, so the callback is in place before any response arrives.
        smdownloadManager.getZipData("download",countryId,parentId);
    }
    private void init(DisplayMetrics displayMetrics) {
        Window window = getWindow();
        // Zero decor padding together with a width equal to the screen width makes the dialog span
        // edge to edge at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = displayMetrics.widthPixels;
        XLog.i("alex", "屏幕宽度：" + String.valueOf(displayMetrics.widthPixels));
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent); // 设置window背景
        // Outside touches also close this dialog, the same as the cancel text.
        setCanceledOnTouchOutside(true);
    }
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.bratetra.fmmodule.R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.btn_download) {
            // Network is checked before scenicZip, so an offline user sees the network message
            // even while data is still loading.
            if(!NetUtils.isConnected()){
                ToastUtil.showLongToast(activity, com.bratetra.aimodule.R.string.network_unusable);
                return;
            }
            if(scenicZip==null){
                ToastUtil.showLongToast(activity,"请稍后再试");
                return;
            }
            ToastUtil.showLongToast(activity, com.bratetra.aimodule.R.string.add_in_download_queue);
            DownloadService.downloadScenicZip("download", scenicZip);
            // Closes only after queueing; both early returns above leave the dialog open.
            dismiss();
        }
    }
}
