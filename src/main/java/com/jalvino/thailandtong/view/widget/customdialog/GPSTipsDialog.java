/*
 * Shows a GPS tips layout pinned to the top centre of the screen on a transparent background.
 * Touches outside are ignored, so the close icon is what dismisses it.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bratetra.aimodule.R;

public class GPSTipsDialog extends BaseDialog implements View.OnClickListener {

    private Activity activity;

    private ImageView iv_close;

    public GPSTipsDialog(Activity context) {
        super(context, R.style.CustomDialogStyle);
        this.activity = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_gps_tips);

        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Horizontal centre combined with top places the window at the upper middle of the screen.
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Outside touches do not cancel the dialog; the close icon handled in onClick dismisses
        // it.
        setCanceledOnTouchOutside(false);

        iv_close = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_close);
        iv_close.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.ralrizo.ralrizo.R.id.iv_close) {
            this.dismiss();
        }
    }
}
