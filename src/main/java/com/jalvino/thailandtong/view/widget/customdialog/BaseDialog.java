/*
 * Base dialog that keeps the owning Activity and wires a ScenicDetailManager callback. When a
 * result carries a scenic entry, the callback opens ScenicDetailActivity for that entry's id;
 * otherwise it logs and shows a long load-error toast. The subclasses shown pass their own theme
 * and set their layout in onCreate.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import com.jalvino.thailandtong.model.bean.response.ScenicDetailBean;
import com.jalvino.thailandtong.model.bean.response.ScenicDetailResponseBean;
import com.jalvino.thailandtong.presenter.scenic.ScenicDetailManager;
import com.jalvino.thailandtong.presenter.user.order.ActivateManager;
import com.jalvino.thailandtong.view.activity.scenic.scenicdetails.ScenicDetailActivity;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class BaseDialog extends Dialog {
    /**
     * Subclasses use this to build managers that need an Activity.
     */
    protected Activity activity;
    protected EditText mInputEt;
    private ScenicDetailManager scenicDetailsManager;
    private ScenicDetailBean scenicDetailBean;


    public BaseDialog(Activity context, int theme) {
        super(context, theme);
        activity = context;
        new ActivateManager(context);
        scenicDetailsManager = new ScenicDetailManager(activity);
        scenicDetailsManager.setIGetScenicDetail(new ScenicDetailManager.IGetScenicDetail() {
            @Override
            public void onFinish(ScenicDetailResponseBean result) {
                // Either level of the response can be null, and both cases end with the toast and
                // nothing opened.
                if (result == null || result.getResult() == null) {
                    XLog.i("ycc","onLoaddddd===222vvv");
                    ToastUtil.showLongToast(context, StringUtils.getString(R.string.load_data_error));
                    return;
                }
                scenicDetailBean = result.getResult().getScenic();
                // Opens the detail screen with the fixed arguments 0 and false; the scenic bean is
                // also kept in a field.
                ScenicDetailActivity.open(context, scenicDetailBean.getId(), 0, false);

            }
        });
        // This listener does nothing, and a later setOnDismissListener call replaces it.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
