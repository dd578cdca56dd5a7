/*
 * Full-screen dialog shown when recognition fails: the retry and back controls both close it and
 * finish the host activity, and the upload control forwards to the listener's onReportClick when a
 * listener is set. Outside touches do not cancel it.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.ScreenUtil;

public class AiResultFailDialog extends Dialog {
    ImageView iv_back;
    private Activity activity;
    OnUserOperateListener listener;
    TextView tv_retry;
    TextView tv_upload_picture;

    public AiResultFailDialog(Activity context, int from) {
        super(context, R.style.weixinPayDialog);
        this.activity = context;

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.ai_result_fail_layout);
        initView(ScreenUtil.getDisplayMetrics(activity));
    }
    /**
     * Sets width and height to the full screen size from ScreenUtil, with no padding, so the
     * layout covers the whole display.
     */
    private void initView(DisplayMetrics displayMetrics) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置属性
        WindowManager.LayoutParams params = window.getAttributes();
        //设置屏幕宽度
        params.width = displayMetrics.widthPixels;
        params.height = displayMetrics.heightPixels;
        window.setAttributes(params);

        tv_retry = (TextView) findViewById(R.id.tv_retry);
        // Retry behaves exactly like back: it ends the host activity, leaving any new attempt to
        // whatever screen is underneath.
        tv_retry.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                AiResultFailDialog.this.dismiss();
                activity.finish();
            }
        });
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                AiResultFailDialog.this.dismiss();
                activity.finish();
            }
        });

        tv_upload_picture = (TextView) findViewById(R.id.tv_upload_picture);
        tv_upload_picture .setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Without a listener, tapping upload does nothing.
                if (listener!=null){
                    listener.onReportClick();
                }
            }
        });
    }

    public OnUserOperateListener getListener() {
        return listener;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }

    public interface OnUserOperateListener{
        void onReportClick();
    }


}
