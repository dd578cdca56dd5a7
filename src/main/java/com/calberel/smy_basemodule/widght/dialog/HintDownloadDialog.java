/*
 * Asks the user to confirm downloading a scenic package and starts the download through
 * SmdownloadManager. Confirm first calls the caller's confirm hook. When the network is up, it
 * then downloads the given ScenicZip, or without one requests the package data by countryId and
 * parentId and shows a queued toast, and closes the dialog. Cancel closes the dialog before
 * calling the cancel hook. setDialogInterface must be called before any button tap, since both
 * branches call it.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

public class HintDownloadDialog extends Dialog implements View.OnClickListener {

    TextView tv_content;
    private TextView cancelTv,

    downloadTv;
    private Activity activity;
    private SmdownloadManager smdownloadManager;
    /**
     * The dialog's own confirm and cancel hooks, separate from the SmdownloadManager listener
     * passed to the constructor.
     */
    private DialogInterface dialogInterface;
    ScenicZip scenicZip;
    SmdownloadManager.DialogInterface dialogListener;
    private int countryId, parentId;
    String contentText;

    /**
     * With this constructor there is no ScenicZip, so confirm always takes the countryId and
     * parentId path.
     */
    public HintDownloadDialog(Activity activity, int countryId, int parentId) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
        this.countryId = countryId;
        this.parentId = parentId;
    }

    public HintDownloadDialog(Activity activity, int countryId, int parentId, ScenicZip scenicZip, SmdownloadManager.DialogInterface dialogListener) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
        this.countryId = countryId;
        this.parentId = parentId;
        this.scenicZip = scenicZip;
        this.dialogListener = dialogListener;
    }

    public HintDownloadDialog(Activity activity, int countryId, int parentId, ScenicZip scenicZip, SmdownloadManager.DialogInterface dialogListener,String contentText) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
        this.countryId = countryId;
        this.parentId = parentId;
        this.scenicZip = scenicZip;
        this.dialogListener = dialogListener;
        this.contentText = contentText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);  //true 点击dialog外部销毁dialog <不代表不加载>
        setContentView(R.layout.dialog_base_tip);
        tv_content = (TextView)findViewById(R.id.tv_content);
        // A null or empty text keeps whatever text the layout already shows.
        if(contentText!=null && !contentText.equals("")){
            tv_content.setText(contentText);
        }
        cancelTv = (TextView) findViewById(R.id.tv_cancel);
        downloadTv = (TextView) findViewById(R.id.tv_confirm);
        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);
        // The manager and its listener exist only once onCreate has run, which happens before any
        // click can reach onClick.
        smdownloadManager = new SmdownloadManager(activity);
        smdownloadManager.setDialogInterface(dialogListener);
    }

    public TextView getTv_content() {
        return tv_content;
    }

    /**
     * Only replaces the stored reference. The displayed layout does not change.
     */
    public void setTv_content(TextView tv_content) {
        this.tv_content = tv_content;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
            dialogInterface.cancel();
        } else if (id == R.id.tv_confirm) {
            // The confirm hook runs before the network check, so it fires even when the download
            // does not start and the dialog stays open.
            dialogInterface.confirm();
            if (!NetUtils.isConnected()) {
                ToastUtil.showLongToast(activity,R.string.network_unusable);
                return;
            }
            // A given package is downloaded directly. Otherwise the data is looked up by countryId
            // and parentId, and only that path shows the queued toast.
            if(scenicZip != null){
                smdownloadManager.downloadZip("download",scenicZip);
            }else{
                smdownloadManager.getZipData("download", countryId, parentId);
                ToastUtil.showLongToast(activity, R.string.add_in_download_queue);
            }

            dismiss();
        }
    }
    public interface DialogInterface{
        public void confirm();
        public void cancel();
    }

    public void setDialogInterface(DialogInterface dialogInterface){
        this.dialogInterface = dialogInterface;
    }
}
