/*
 * Asks the user to confirm a download before starting it. It builds its own SmdownloadManager when
 * created and hands it the optional download listener. On confirm with a network connection, it
 * either downloads the ScenicZip it was given or looks up zip data by country and parent id, then
 * closes. Without a network it shows a toast and stays open. setDialogInterface must be called
 * before any button is clicked, because both buttons call dialogInterface directly.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

public class HintDownloadDialog extends Dialog
        implements View.OnClickListener {

    private DialogInterface dialogInterface;
    private TextView cancelTv;
    private TextView downloadTv;
    private Activity activity;
    /**
     * Created in onCreate, so it exists only once the dialog has been shown, which is also when
     * the buttons become clickable.
     */
    private SmdownloadManager smdownloadManager;

    private int	countryId;	      //国家id
    private int parentId;

    /**
     * Leaves scenicZip, dialogListener and contentText null, so the layout's own text is kept and
     * confirm always goes through the id-based getZipData path.
     */
    public HintDownloadDialog(Activity context, int countryId, int parentId) {
        super(context, R.style.weixinPayDialog_dim);
        this.activity = context;
        this.countryId = countryId;
        this.parentId = parentId;
    }

    ScenicZip scenicZip;
    SmdownloadManager.DialogInterface dialogListener;
    String contentText;

    public HintDownloadDialog(Activity context, int countryId, int parentId, ScenicZip scenicZip, SmdownloadManager.DialogInterface dialogListener, String contentText) {
        super(context, R.style.weixinPayDialog_dim);
        this.activity = context;
        this.countryId = countryId;
        this.parentId = parentId;
        this.scenicZip = scenicZip;
        this.dialogListener = dialogListener;
        this.contentText = contentText;
    }

    TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_base_tip);
        tv_content = (TextView) findViewById(R.id.tv_content);
        // A null or empty contentText keeps whatever text the layout already holds.
        if (contentText != null && !contentText.equals("")) {
            tv_content.setText(contentText);
        }
        cancelTv = (TextView) findViewById(R.id.tv_cancel);
        downloadTv = (TextView) findViewById(R.id.tv_confirm);
        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);
        smdownloadManager = new SmdownloadManager(activity);
        smdownloadManager.setDialogInterface(dialogListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                // The dialog is dismissed first, so the cancel callback runs after it has closed.
                dialogInterface.cancel();
                break;
            case R.id.tv_confirm:
                // The confirm callback fires before the network check, so it also runs when no
                // download is started.
                dialogInterface.confirm();
                if(NetUtils.isConnected()) {
                    // A given zip is downloaded directly; otherwise the zip data is fetched by
                    // ids, and only this second path shows the queued toast.
                    if(scenicZip != null) {
                        smdownloadManager.downloadZip("download", scenicZip);
                    }else {
                        smdownloadManager.getZipData("download",countryId, parentId);
                        ToastUtil.showLongToast(activity, R.string.add_in_download_queue);
                    }
                }else {
                    // without network the dialog stays open
                    ToastUtil.showLongToast(activity, R.string.network_unusable);
                    // Leaving the case here skips the dismiss below, so the user can retry once
                    // connected.
                    break;
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {
        public void confirm();

        public void cancel();
    }

}
