/*
 * Builds a centered confirm/cancel dialog. Its three texts are set through setters before the
 * dialog is shown and copied to the views in onCreate, which runs on the first show, so text set
 * after that does not reach the views. The window is sized from display metrics taken in the
 * constructor. Each button calls the optional AlertDialogClickListener first and then dismisses
 * the dialog.
 */
package com.bratetra.basecomponet.download;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;

public class CustomAlertDialog extends Dialog {

    /**
     * Captured once in the constructor from the hosting activity; init reads its widthPixels and
     * density to size the window.
     */
    private DisplayMetrics metrics;
    private TextView confirm;
    private TextView cancel;
    private TextView alertContent;
    private AlertDialogClickListener clickListener;

    /**
     * Staged values. onCreate copies each one to its TextView only when it is non-empty; otherwise
     * the layout's own text stays.
     */
    private String contentText;
    private String confirmText;
    private String cancelText;

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public CustomAlertDialog(Activity context) {
        super(context, R.style.shareDialog);
        metrics = ScreenUtil.getDisplayMetrics(context);
    }

    public void setAlertDialogClickListener(AlertDialogClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_alert);
        // Sizes and styles the window before the views are looked up; it depends on metrics, which
        // the constructor has already set.
        init();
        confirm = (TextView) findViewById(R.id.tv_confirm);
        cancel = (TextView) findViewById(R.id.tv_cancel);
        alertContent = (TextView) findViewById(R.id.tv_alert_content);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, the button only dismisses the dialog.
                if (null != clickListener) {
                    clickListener.clickConfirm();
                }
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.clickCancel();
                }
                dismiss();
            }
        });
        // Null or empty staged text leaves the layout's default label unchanged.
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(contentText)) {
            alertContent.setText(contentText);
        }
    }

    private void init() {

        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        // Example: a 1080-pixel-wide screen at density 3.0 gives 1080 - 96 = 984 pixels, leaving
        // 16dp on each side; the int cast drops any fraction.
        wl.width = (int) (metrics.widthPixels - 32 * metrics.density);
        XLog.i("henry", "屏幕宽度：" + String.valueOf(metrics.widthPixels));
        dialogWindow.setAttributes(wl);
        // A transparent window background means only the layout's own background shows.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setAlertContentText(String content) {
        this.contentText = content;
    }

    /**
     * Resolves the string resource id right away through the dialog's context; Resources.getString
     * throws if the id does not exist.
     */
    public void setAlertContentText(int content) {
        this.contentText = getContext().getResources().getString(content);
    }

    /**
     * Callbacks fired by the two buttons just before the dialog dismisses itself.
     */
    public interface AlertDialogClickListener {
        void clickConfirm();

        void clickCancel();
    }
}
