/*
 * Shows the about screen with the app's version name and two hidden tap counters. Six taps on the
 * debug image flip the stored debug preference and announce the new mode in a toast. Twelve taps
 * on the logo open HighActivity. Receiving either a SimulateLocationEvent or an ExitEvent on the
 * main thread closes the screen.
 */
package com.jalvino.thailandtong.view.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.config.event.ExitEvent;
import com.jalvino.thailandtong.config.event.SimulateLocationEvent;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

public class AboutSanmaoActivity extends BaseActivity {
    private ImageView mBackIv;
    private TextView mTitle;
    private TextView mVersonCodeTv;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The debug tap counter is a shared static in APIURL, so it is zeroed on each entry and
        // the six taps count only from this visit.
        APIURL.ISDEBUG_CLICKTIME = 0;
        setContentView(R.layout.activity_about_sanmao);
        initView();
    }

    private void initView() {

        mTitle = (TextView)findViewById(com.bratetra.basecomponet.R.id.tv_title);
        mBackIv = (ImageView)findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitle.setText(com.bratetra.aimodule.R.string.about_sanmao);
        mVersonCodeTv = (TextView)findViewById(R.id.tv_version_code);
        // For example, a version name of 1.2.0 is shown as "V1.2.0".
        mVersonCodeTv.setText("V"+AppUtil.getVersionName());

        findViewById(R.id.iv_isdebug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                APIURL.ISDEBUG_CLICKTIME ++;
                // On the sixth tap the counter restarts at 0, so six more taps toggle the mode
                // back.
                if(APIURL.ISDEBUG_CLICKTIME >=6){
                    APIURL.ISDEBUG_CLICKTIME = 0;
                    boolean isdebug = SharedPreference.getUserPreferenceIsdebug();
                    // The toast names the mode being switched to: a stored true gives the text
                    // "发布" and the preference becomes false.
                    String showtext = isdebug ? "发布" : "测试";
                    SharedPreference.setUserPreferenceIsdebug(!isdebug);
                    ToastUtil.showLongToast(activity,"已切换为"+showtext+"模式");
                }
            }
        });

        mVersonCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        iv_logo = (ImageView)findViewById(R.id.iv_logo);
        iv_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickLogoTime++;
                // clickLogoTime is not reset anywhere in this class, so HighActivity opens on
                // exactly the twelfth tap and not again while this instance lives.
                if(clickLogoTime==12){
                    startActivity(new Intent( AboutSanmaoActivity.this, HighActivity.class ));
                }
            }
        });

    }

    public void onEventMainThread(SimulateLocationEvent event) {
        finish();
    }

    public void onEventMainThread(ExitEvent event) {
        finish();
    }

    ImageView iv_logo;
    int clickLogoTime = 0;

}
