/*
 * Base Dialog that keeps the owning activity for subclasses and gives them an input field slot to
 * fill.
 */
package com.calberel.uiframework.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

public class BaseDialog extends Dialog {
    protected Activity activity;

    private String activateCode = "";

    protected EditText mInputEt;

    public BaseDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;

        // The listener does nothing; a subclass calling setOnDismissListener replaces it.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
