/*
 * Gates the offline download of one scenic package behind a chain of checks, then either opens a
 * download dialog or starts payment. The constructor builds the DownloadDialog up front from the
 * country, parent and building ids. onDownloadClick stops early if the package for parentId is
 * already on disk, if there is no network, or if nobody is logged in; in that last case it opens
 * the login screen instead. Otherwise it shows a loading dialog and asks PayManager whether
 * parentId is paid. The asynchronous callback then chooses between the download dialog and WeChat
 * payment.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.content.Intent;

import com.jalvino.thailandtong.model.bean.response.CheckIsPayResponse;
import com.jalvino.thailandtong.model.bean.response.ScenicDetailBean;
import com.jalvino.thailandtong.presenter.user.PayManager;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.core.SmdownloadManager;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class DownloadManagerDialog {
    private DownloadDialog downloadDialog;
    private Activity activity;
    private int parentId;

    public DownloadManagerDialog(Activity activity,int country_id,int parentId,int buildingId,ScenicDetailBean scenicDetailBean){
        this.activity=activity;
        this.parentId=parentId;
        
        // The dialog is only created here; it is shown later, and only after the payment check
        // passes.
        downloadDialog=new DownloadDialog(activity,country_id,parentId,buildingId);
    }

    public void onDownloadClick(){
        // Each failed check gives its own feedback and returns before the loading dialog is
        // opened, so no loading dialog is left on screen.
        if (FileUtil.checkFile(parentId)) {//已下载
            ToastUtil.showLongToast(activity, R.string.downloaded);
            return;
        }

        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }

        if (!SmuserManager.isLogin()) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            return;
        }

        LoadingDialog.DShow(activity);


        payManager = new PayManager(activity);
        payManager.setCheckPayListener(new PayManager.CheckPayListener() {
            @Override
            public void onSuccess(CheckIsPayResponse checkIsPayResponse) {
                // The loading dialog is dismissed before the response is examined, so it closes
                // even when the response is null.
                LoadingDialog.DDismiss();
                if (checkIsPayResponse == null) {
                    return;
                }

                CheckIsPayResponse.Result result = checkIsPayResponse.getResult();
                // A package counts as downloadable when pay_status is 1 or the price string equals
                // "0". For example, price "0" with pay_status 0 still opens the download dialog.
                // Because this is a string comparison, a price such as "0.00" does not count as
                // free.
                if (result != null && (result.getPay_status() == 1 || result.getPrice().equals(
                        "0")))
                { //已购买或者免费的产品
                    // Any exception thrown by show() is printed rather than propagated out of the
                    // callback.
                    try{
                        downloadDialog.show();
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                } else {
                    // Otherwise payment for parentId is started with the price the server
                    // returned.
                    payManager.showWeixinPay(parentId, result.getPrice(), null);
                }
            }
        });
        // The listener is registered before the request is sent, and the id is passed as a string.
        payManager.checkIsPay(parentId + "");
        // This is set to 1 as soon as the check is sent, without waiting for its result.
        SmdownloadManager.liuliangTipTime = 1;
    }

    /**
     * Kept in a field so that the anonymous callback can use the same instance for the payment
     * step.
     */
    PayManager payManager;
}
