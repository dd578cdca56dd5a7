/*
 * Full-screen dialog shown when the recognized item belongs to a scenic area the user cannot open
 * yet; it shows two tip texts from a RecognizeTextResponse and a button that either routes to
 * login or to the scenic area's page. The mode value from the constructor chooses between a back
 * icon that always finishes the host activity and a close icon that finishes it only in mode 0.
 * Every dismissal notifies the listener through onCloseClick. setResponse is expected after the
 * dialog has been created, since it writes to views bound in initView.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class AiResultOutDialog extends Dialog implements DialogInterface.OnDismissListener{
    OnUserOperateListener listener;
    private Activity activity;
    ImageView btn_close;
    ImageView iv_back;
    /**
     * Caller mode: 0 shows the back icon and makes closing finish the activity; any other value
     * shows the close icon and keeps the activity open.
     */
    int from = 0;
    RecognizeTextResponse response;
    TextView name;
    TextView desc;
    TextView tv_buy;
    /**
     * Id of the scenic area to open from the buy button; null or empty means that button does
     * nothing for a logged-in user.
     */
    String scenic_id;
    public String is_museum_online;


    public AiResultOutDialog(Activity context, int from ,String scenic_id,String is_museum_online) {
        super(context, R.style.weixinPayDialog);
        this.activity = context;
        this.scenic_id = scenic_id;
        this.from = from;
        this.is_museum_online = is_museum_online;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.ai_result_out_layout);
        initView(ScreenUtil.getDisplayMetrics(activity));
    }

    /**
     * Also sets the button label from the login state at creation time; logging in while the
     * dialog is open does not relabel it, but the click handler rechecks the state.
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

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiResultOutDialog.this.dismiss();
                activity.finish();
            }
        });

        tv_buy = (TextView) findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read again at click time, so the action follows the current state
                // even if the label is out of date.
                boolean isLogin = SmuserManager.isLogin();
                if (!isLogin) {//不是登录状态
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                    // Dismissing here fires onDismiss and so onCloseClick, letting the host react
                    // while the login screen opens.
                    AiResultOutDialog.this.dismiss();
                    return;
                }else {
                    // For a logged-in user the dialog stays open after routing, so returning from
                    // the scenic page shows it again.
                    if (scenic_id!=null&&!scenic_id.equals("")){
                        AppRouter.getInstance()
                                .build("/narration/path/ScenicHomeActivity2")
                                .withString("id", scenic_id)
                                .navigation(activity);
                    }

                }
            }
        });

        btn_close = (ImageView) findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiResultOutDialog.this.dismiss();
                if (from == 0) {
                    activity.finish();
                }
            }
        });
        name = (TextView) findViewById(R.id.name);
        desc = (TextView) findViewById(R.id.desc);


        if (from == 0) {
            iv_back.setVisibility(View.VISIBLE);
            btn_close.setVisibility(View.GONE);
        } else {
            iv_back.setVisibility(View.GONE);
            btn_close.setVisibility(View.VISIBLE);
        }

        boolean isLogin = SmuserManager.isLogin();

        if (!isLogin){
            tv_buy.setText("立即登录");
        }else {
            tv_buy.setText("前往购买该景区");
        }

        setOnDismissListener(this);
    }

    public RecognizeTextResponse getResponse() {
        return response;
    }

    /**
     * Any exception, such as a null response or result or views not yet created, is caught and
     * logged, leaving the texts unchanged while the response is still stored.
     */
    public void setResponse(RecognizeTextResponse response) {
        this.response = response;
        try {
            String tips1 = response.getResult().getTips1();
            String tips2 = response.getResult().getTips2();
            name.setText(tips1);
            desc.setText(tips2);
        }catch (Exception e){
            e.printStackTrace();

        }

    }

    public OnUserOperateListener getListener() {
        return listener;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onCloseClick();
        }
    }

    public interface OnUserOperateListener {
        void onCloseClick();
    }

}
