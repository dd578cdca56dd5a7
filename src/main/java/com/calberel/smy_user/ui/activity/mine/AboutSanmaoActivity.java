/*
 * Shows the app's about screen with the version name, and lets a hidden image flip a stored debug
 * flag between test and release mode after repeated taps. The tap count lives in the static field
 * APIURL.ISDEBUG_CLICKTIME, so it is shared beyond this screen and is reset whenever the screen is
 * created.
 */
package com.calberel.smy_user.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

public class AboutSanmaoActivity extends BaseActivity {

    private ImageView mBackIv;
    private TextView mTitle;
    private Activity activity;
    private TextView mVersonCodeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Resetting the shared static counter here makes each opening of the screen start the
        // six-tap count from zero, instead of carrying over taps from an earlier visit.
        APIURL.ISDEBUG_CLICKTIME = 0;
        setContentView(R.layout.activity_about_sanmao);
        initView();
    }

    private void initView() {
        mTitle = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText(R.string.about_sanmao);
        mVersonCodeTv = findViewById(R.id.tv_version_code);
        // The version name is prefixed with "V", so a version name of 2.3.1 is shown as V2.3.1.
        mVersonCodeTv.setText("V" + AppUtil.getVersionName());


        // Tapping the hidden view six times toggles between release and test mode
        findViewById(R.id.iv_isdebug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                APIURL.ISDEBUG_CLICKTIME++;
                if (APIURL.ISDEBUG_CLICKTIME>=6){
                    // The counter is reset before toggling, so the next toggle again needs six
                    // fresh taps rather than firing on every tap after the sixth.
                    APIURL.ISDEBUG_CLICKTIME = 0;
                    boolean isdebug = SharedPreference.getUserPreferenceIsdebug();
                    String ismode;
                    // The label names the mode being switched to, so it is chosen from the current
                    // flag before it is inverted: a stored true gives the release label and a
                    // stored false gives the test label.
                    if (isdebug){
                        ismode = "发布";
                    }else {
                        ismode = "测试";
                    }
                    SharedPreference.setUserPreferenceIsdebug(!isdebug);
                   ToastUtil.showLongToast(activity,"已切换为"+ismode+"模式");
                }


            }
        });
        mVersonCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        iv_logo = findViewById(R.id.iv_logo);
        iv_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickLogoTime++;

            }
        });

    }

    int clickLogoTime = 0;
    ImageView iv_logo;
}
