/*
 * Shows a rating prompt with three choices: exit, send feedback, or rate in the app market. Exit
 * stores the current time as the unscored time. Feedback opens a WebActivity page and marks the
 * user as scored. Rating needs a login, then records a timestamp, marks scored, asks CouponManager
 * to add a coupon and opens the market page. Each choice except the login redirect closes the
 * dialog.
 */
package com.calberel.smy_basemodule.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.CouponManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class ScoreDialog extends Dialog implements View.OnClickListener {
    Activity activity;
    TextView tv_exit;
    TextView tv_comment;
    TextView tv_score;
    CouponManager couponManager;
    public ScoreDialog(Activity activity){
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Created here rather than in the constructor, so couponManager stays null until the
        // dialog is first shown; onClick checks for that.
        couponManager = new CouponManager(activity);
        tv_exit = findViewById(com.bratetra.basecomponet.R.id.tv_exit);
        tv_exit.setOnClickListener(this);
        tv_comment = findViewById(com.bratetra.basecomponet.R.id.tv_comment);
        tv_comment.setOnClickListener(this);
        tv_score = findViewById(com.bratetra.basecomponet.R.id.tv_score);
        tv_score.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_exit){
            try {
                // A save failure is printed, and the dialog still closes.
                SharedPreference.saveUnScoreTime(activity,System.currentTimeMillis());
            }catch (Exception e){
                e.printStackTrace();
            }
            dismiss();

        }else if (id == R.id.tv_comment){

            WebActivity.open(activity,"", APIURL.URL_YJFK(),WebActivity.OPENTYPE_NORMAL);
            SharedPreference.saveScored(activity,true);
            dismiss();
        }else if (id == R.id.tv_score){
            // Without a login the login screen opens and the dialog stays up, so no coupon request
            // or market visit happens.
            if (!SmuserManager.isLogin()){
                ARouter.getInstance().build("/User/path/LoginNewActivity")
                        .navigation();
                return;
            }
            try {
                // Stored in the shared Commons.market_timestamp just before leaving for the
                // market.
                Commons.market_timestamp = System.currentTimeMillis();
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                XLog.e("market_timestampS",""+Commons.market_timestamp);
                SharedPreference.saveScored(activity,true);
            }catch (Exception e){
                e.printStackTrace();
            }
            if (couponManager!=null){
                // The coupon request is made before the market opens, whether or not the user
                // actually rates.
                couponManager.addCoupon();
            }
            goToMarket(activity);
            dismiss();
        }
    }

    private void goToMarket(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // When no app handles market URIs, a toast is shown and onClick still dismisses the
            // dialog.
            ToastUtil.showLongToast(activity,"Couldn't launch the market !");
        }
    }
}
