/*
 * A dialog with the custom dialog style that shows update text and an update button. The layout is
 * set up in onCreate, so the view fields stay null until the dialog is first shown. Callers set
 * the text through setContent and reach the button through the public btn_update field.
 */
package com.calberel.uiframework.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.calberel.uiframework.R;

public class UpdateTipsDialog extends Dialog {
    private Context mContext;
    private TextView tv_update_content;
    public Button btn_update;
    private ProgressDialog dialog;
    private TextView tv_cancel, tv_confirm;
    private DialogInterface dialogInterface;
    public static String bindPhone = "";

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public UpdateTipsDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        dialog = new ProgressDialog(mContext);
        dialog.setIndeterminate(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_update_dialog);
        // Makes the window background transparent, so only the layout's own drawables show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tv_update_content = findViewById(R.id.tv_update_content);
        btn_update = findViewById(R.id.btn_update);
    }


    /**
     * Call this only after the dialog has been shown. tv_update_content is assigned in onCreate,
     * so before that it is null.
     */
    public void setContent(String tx) {
        tv_update_content.setText(tx);
    }

    /**
     * setDialogInterface takes this nested listener type, not the platform DialogInterface.
     */
    public interface DialogInterface {
        /**
         * 取消监听接口
         */
        void onCancel();

        void onConfirm();
    }

}
