/*
 * First step shared by phone binding and password reset. The caller picks the mode through the
 * "from" extra using openFromBindPhone or openFromForgetPass, and the mode sets the two headings.
 * The get-code button is enabled only once the field holds at least 11 characters, and a tap then
 * opens a DialogCaptcha. On CODE_SUCCESS, the typed number goes to CodeLoginActivity for binding,
 * together with the param, type and path passed in, or to ForgetPassActivity for a reset, and this
 * screen closes. The screen also closes when an AccountInfoBean event is delivered.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.capcha.DialogCaptcha;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.OtherRequestBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定手机号--第一步--输入手机号
 */

public class PhoneInputStep1Activity extends BaseActivity {

    Activity activity;

    EditText et_phone_number_code;
    TextView tvGetCode;

    public String path;
    TextWatcher textWatcherCode;
    OtherRequestBean.Param param;
    int type;
    TextView tvone;
    TextView tvtwo;

    public static int FROM_BIND_PHONE = 0;
    public static int FROM_FORGET_PASS = 1;
    public static int FROM_VERIFY_CODE_LOGIN = 3;
    /**
     * Defaults to FROM_BIND_PHONE (0) when no "from" extra is given.
     */
    int from = 0;

    String mPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        setStatusBarLogin();
        setContentView(R.layout.activity_phone_input_step1);
        activity = PhoneInputStep1Activity.this;


        initView();
    }

    private void initView() {

        Intent intent = getIntent();
        if (intent != null) {
            path = getIntent().getStringExtra("path");
            param = (OtherRequestBean.Param) intent.getSerializableExtra("param");
            // Defaults to -1 when absent, as with openFromForgetPass, which sets no type.
            type = intent.getIntExtra("type", -1);
            from = intent.getIntExtra("from", 0);

        }

        tvone = (TextView) findViewById(R.id.tvone);
        tvtwo = (TextView) findViewById(R.id.tvtwo);

        // For any other "from" value, both headings keep their layout text.
        if (from == FROM_BIND_PHONE) {
            tvone.setText("绑定手机号");
            tvtwo.setText("根据相关法律规定，账号需绑定手机号使用完整功能");
        } else if (from == FROM_FORGET_PASS) {
            tvone.setText("找回密码");
            tvtwo.setText("重新设置密码，通过短信验证码完成密码修改");
        }

        tvGetCode = (TextView) findViewById(R.id.tvGetCode);
        et_phone_number_code = (EditText) findViewById(R.id.et_phone_number_code);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same 11-character threshold as the watcher below. It counts untrimmed
                // characters rather than digits. The guard is needed because the watcher runs only
                // after the text changes, so before any typing the button keeps its layout state.
                if (et_phone_number_code.getText().toString().length() < 11) {
                    return;
                }

                showCaptcha();


            }
        });

        textWatcherCode = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 10 characters disables the button with the shape_login background,
                // and 11 or more enables it with bg_buttom.
                boolean cancleEnable = et_phone_number_code.getText().length() >= 11;

                if (cancleEnable) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackgroundResource(R
                            .drawable.bg_buttom);
                } else {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackgroundResource(R
                            .drawable.shape_login);
                }
            }
        };

        et_phone_number_code.addTextChangedListener(textWatcherCode);
    }

    /**
     * param travels as a Serializable extra and is read back in initView with
     * getSerializableExtra.
     */
    public static void openFromBindPhone(Activity activity, OtherRequestBean
            .Param param, int type, String path) {
        Intent intent = new Intent(activity, PhoneInputStep1Activity.class);
        intent.putExtra("param", param);
        intent.putExtra("type", type);
        intent.putExtra("path", path);
        intent.putExtra("from", FROM_BIND_PHONE);
        activity.startActivity(intent);
    }


    public static void openFromForgetPass(Activity activity) {
        Intent intent = new Intent(activity, PhoneInputStep1Activity.class);
        intent.putExtra("from", FROM_FORGET_PASS);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean updateBean) {
        XLog.i("检测到EventBus", updateBean.toString());
        // Any delivered AccountInfoBean closes this step, whatever its contents.
        finish();
    }

    private void showCaptcha(){
        DialogCaptcha captcha = new DialogCaptcha(activity);
        captcha.setResultInterface(new DialogCaptcha.ResultInterface() {
            @Override
            public void onResult(int code) {
                // Any code other than CODE_SUCCESS leaves this screen open, so the user can tap
                // again.
                if (code == DialogCaptcha.CODE_SUCCESS) {
                    //验证成功，在这里处理成功逻辑
                    if (from == FROM_BIND_PHONE){
                        // The number is read from the field when the captcha succeeds, not when
                        // the button was tapped.
                        CodeLoginActivity.openFromBindPhone(activity, param, type, path
                                , et_phone_number_code.getText().toString());
                    }else if (from == FROM_FORGET_PASS){
                        ForgetPassActivity.open(activity, et_phone_number_code.getText()
                                .toString());
                    }
                    // Runs after every successful captcha, including when from matches neither
                    // branch, in which case nothing new is opened.
                    finish();
                }
            }
        });
        captcha.show();
    }
}
