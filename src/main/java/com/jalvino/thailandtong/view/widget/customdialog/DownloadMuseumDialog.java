/*
 * Shows a full-width dialog anchored to the bottom of the screen that offers to download a
 * museum's offline data package. The constructor only stores the activity, the ScenicZip and the
 * listener. The views, the size label and the SmdownloadManager are created in onCreate, so they
 * exist only once the dialog is first shown. The download button checks the network and the zip,
 * queues the zip through SmdownloadManager and closes the dialog. The cancel text only closes it.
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
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

/**
 * 博物馆界面的下载
 */
public class DownloadMuseumDialog extends Dialog implements View.OnClickListener {

    /**
     * 博物馆的ScenicZip,parentId,countryId
     */
    private ScenicZip scenicZip;
    private int countryId, parentId, buildingId;
    private TextView cancel;
    private Button download;
    private SmdownloadManager smdownloadManager;
    private Activity activity;
    private TextView tv_content;

    /**
     * Held until onCreate, where it is handed to the SmdownloadManager built there.
     */
    SmdownloadManager.DialogInterface dialogListener;
    public DownloadMuseumDialog(Activity activity, ScenicZip scenicZip, SmdownloadManager.DialogInterface dialogListener) {
        super(activity);
        this.activity = activity;
        this.countryId = countryId;
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.scenicZip = scenicZip;
        this.dialogListener= dialogListener;
        XLog.i("ycc","gaosgadidls==111");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        XLog.i("ycc","gaosgadidls==222");
        setContentView(R.layout.download_dialog_layout);
        // Passes the activity's display metrics so that init can size the window to the screen
        // width in pixels.
        init(ScreenUtil.getDisplayMetrics(activity));
        tv_content= (TextView) findViewById(com.bratetra.aimodule.R.id.tv_content);
        // Replaces whatever tv_content holds in the layout with the fixed museum download hint.
        tv_content.setText(activity.getString(R.string.hint_download_museum));
        cancel = findViewById(com.bratetra.fmmodule.R.id.tv_cancel);
        download = findViewById(R.id.btn_download);
        cancel.setOnClickListener(this);
        download.setOnClickListener(this);
        // Must run after download has been looked up, because it writes that button's label.
        setData();

        // Built after the click listeners are attached. onClick relies on this instance, so a
        // click can only arrive once onCreate has finished.
        smdownloadManager = new SmdownloadManager(activity);
        smdownloadManager.setDialogInterface(dialogListener);
    }

    private void setData() {
        // With no zip, the button keeps the label from the layout.
        if (scenicZip != null) {
            // The label shows the zip size converted by SizeUtil.BtoM, followed by "M".
            download.setText("下载离线数据包(" + SizeUtil.BtoM(scenicZip.getZipSize()) + "M)");
        }

    }


    /**
     * 初始化对话框
     */
    private void init(DisplayMetrics metrics) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);//去除内部所有未知间距
        window.setGravity(Gravity.BOTTOM);//设置Dialog出现的位置，并且底部布局自动靠下
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = metrics.widthPixels;//设置宽度,宽度为屏幕的全部宽度
        XLog.i("mira", "屏幕宽度：" + String.valueOf(metrics.widthPixels));
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);//设置窗口背景颜色为透明色
        setCanceledOnTouchOutside(true);//点击对话框外，对话框消失
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_download:
                // The network is checked before the zip, so an offline user sees the network
                // message even when the zip is missing.
                if (!NetUtils.isConnected()) {
                    ToastUtil.showLongToast(activity, com.bratetra.aimodule.R.string.network_unusable);
                } else {
                    // A missing zip shows a toast and returns, and the dialog stays open so the
                    // user can try again.
                    if (null == scenicZip) {
                        ToastUtil.showLongToast(activity, "请稍后再试");
                        return;
                    }
                    ToastUtil.showLongToast(activity, com.bratetra.aimodule.R.string.add_in_download_queue);
                    // Queues the zip with the tag "download" and closes the dialog at once; it
                    // does not wait for the download to finish.
                    smdownloadManager.downloadZip("download", scenicZip);
                    DownloadMuseumDialog.this.dismiss();
                }

                break;
            case com.bratetra.fmmodule.R.id.tv_cancel:
                DownloadMuseumDialog.this.dismiss();
                break;
        }
    }
}
