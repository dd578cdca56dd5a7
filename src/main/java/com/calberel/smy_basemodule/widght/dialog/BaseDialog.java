/*
 * A Dialog bound to an Activity that, when constructed, creates an activation-code manager and a
 * scenic-detail manager for that Activity. The scenic-detail callback stores the scenic from a
 * successful response in scenicDetailBean. A null response or a null result instead logs a line
 * and shows a long load-error toast on the same Activity.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ActivateManager;
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

/**
 * 基础dialog，内部封装了激活码接口
 */
public class BaseDialog extends Dialog {

    protected EditText mInputEt;

    private String activateCode = "";

    /**
     * Kept so the scenic-detail callback can show its toast on the Activity that owns the dialog.
     */
    protected Activity activity;

    private ActivateManager activateManager;

    private ScenicDetailBean scenicDetailBean;
    private  ScenicDetailManager scenicDetailsManager;

    public BaseDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        activateManager = new ActivateManager(activity);

        scenicDetailsManager = new ScenicDetailManager(activity);

        scenicDetailsManager.setIGetScenicDetail(new ScenicDetailManager.IGetScenicDetail() {
            @Override
            public void onFinish(ScenicDetailResponseBean response) {
                if (response != null && response.getResult() != null) {
                    // Only the scenic part of the result is kept, and each later successful
                    // response replaces it.
                    scenicDetailBean = response.getResult().getScenic();
                } else {
                       XLog.i("ycc","onLoaddddd===222vvv");
                    ToastUtil.showLongToast(activity, StringUtils.getString(R.string.load_data_error));
                }
            }
        });

        // This listener does nothing, and a later setOnDismissListener call on the dialog replaces
        // it.
        setOnDismissListener(new OnDismissListener() {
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
