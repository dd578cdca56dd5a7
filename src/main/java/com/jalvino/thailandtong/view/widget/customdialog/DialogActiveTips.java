/*
 * Asks whether to use an activation code. onCreate shows the code highlighted inside a fixed
 * message. Cancel clears the clipboard and closes, while confirm passes the code and this dialog
 * to an ActivateManager to check it. setActivateCode must be called before the dialog is shown,
 * because the text is built once in onCreate.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvino.thailandtong.component.utils.base.ClipboardUtil;
import com.jalvino.thailandtong.presenter.user.order.ActivateManager;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class DialogActiveTips extends BaseDialog implements View.OnClickListener {
    /**
     * A static flag, reset to false by a click on either button.
     */
    public static boolean SHOWING = false;
    private String actvateCode;
    private Button btn_cancel, btn_confirm;

    public DialogActiveTips(Activity context) {
        super(context, R.style.CustomDialogStyle);
    }

    public void setActivateCode(String code) {
        this.actvateCode = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_active_tips);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        new SmuserManager(activity);

        btn_cancel = findViewById(com.ralrizo.ralrizo.R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);
        btn_confirm = findViewById(com.ralrizo.ralrizo.R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);

        TextView dialog_content = findViewById(com.ralrizo.ralrizo.R.id.dialog_content);
        // The code is wrapped in a font tag so Html.fromHtml shows it in colour; a null code would
        // be concatenated as the text null.
        dialog_content.setText(Html.fromHtml("您已复制包含激活码的短信，激活码为"
                + "<font color=\"#34CE7B\">" + actvateCode + "</font>" + "，是否马上激活？"));
    }

    @Override
    public void onClick(View v) {
        SHOWING = false;
        int id = v.getId();
        if (id == com.ralrizo.ralrizo.R.id.btn_cancel) {
            ClipboardUtil.clear();
            dismiss();
        } else if (id == com.ralrizo.ralrizo.R.id.btn_confirm) {
            ActivateManager manager = new ActivateManager(activity);
            // Confirm does not dismiss here; the manager receives this dialog through setmDialog.
            manager.setmDialog(this);
            manager.checkActivateCode(actvateCode, "");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
