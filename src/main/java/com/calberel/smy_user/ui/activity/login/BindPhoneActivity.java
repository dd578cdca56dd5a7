/*
 * Asks the user for a phone number and, once it has at least 11 characters, sends them to the
 * code-login screen with that phone. open() packs an account bean, a type and a route path into
 * the intent, and onCreate reads them back into fields. LoginSuccess later uses the path to route
 * onward with the same extras before closing. The class also builds a dialog for an already-bound
 * number, which offers a dial-out or a jump to the login screen, and a lazily created progress
 * dialog for code sending.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.calberel.smy_user.ui.wight.dialog.PhoneBindedDialog;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import java.io.Serializable;

/**
 * 绑定手机号界面
 */
public class BindPhoneActivity extends BaseActivity {
    public static final int SMS_TYPE = 1;
    public static final int SIGNIN_CODE = 1;
    public static final int MSG_CODE_3 = 3;
    private Activity activity;
    private static final int AUTH_CODE = 101;
    private ProgressDialog mProgressDialog_VeriCode;
    TextView tvGetCode;
    EditText et_phone_number_code;
    TextWatcher textWatcherCode;
    public boolean isAgree;
    boolean isBindPhoneSuccess = false;
    PhoneBindedDialog phoneBindedDialog;
    private String accessToken;
    String mPhone = "";
    private DialogUtil mDialogUtil;
    private MsgManager msgManager;

    AccountInfoBean accountInfoBean;
    int type;//类型，
    public String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag already holds true while the base class's onCreate
        // runs.
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        activity = this;
        picVerifycodeManager = new PicVerifycodeManager(this);
        accessToken = EncryptionManager.getAccessToken();
        mDialogUtil = new DialogUtil(activity, "请稍等");
        Intent intent = getIntent();
        if (intent != null) {
            path = getIntent().getStringExtra("path");
            accountInfoBean = (AccountInfoBean) intent.getSerializableExtra("accountInfoBean");
            // -1 marks that the caller passed no type.
            type = intent.getIntExtra("type", -1);
        }
        initView();
    }
    private PicVerifycodeManager picVerifycodeManager;

    private void initView() {
        final View rootView = findViewById(R.id.activityRoot);
        final KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(rootView);
        isAgree=true;
        tvGetCode = (TextView) findViewById(R.id.tvGetCode);
        et_phone_number_code = (EditText) findViewById(R.id.et_phone_number_code);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap with fewer than 11 characters is ignored; a 10-digit entry does nothing,
                // while 11 or more proceeds and longer input is passed unchanged.
                if (et_phone_number_code.getText().toString().length() < 11) {
                    return;
                }
                // Navigates by route path to the code-login screen, passing the verify-code-login
                // origin flag and the typed phone, with this activity as the navigation context.
                AppRouter.getInstance().build("/User/path/CodeLoginActivity")
                        .withInt("from", PhoneInputStep1Activity.FROM_VERIFY_CODE_LOGIN)
                        .withString("phone", et_phone_number_code.getText().toString()).navigation(activity);

            }
        });
        et_phone_number_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isPhoneComplete = false;
                // Uses the same 11-character threshold as the click handler to enable the button
                // and swap its background; deleting back to 10 characters disables it again.
                if (et_phone_number_code.getText().length() >= 11) {
                    isPhoneComplete = true;
                } else {
                    isPhoneComplete = false;
                }
                if (isPhoneComplete) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackgroundResource(R.drawable.bg_buttom);
                } else {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackgroundResource(R.drawable.shape_login);
                }
            }
        });
        // A null watcher would crash TextView on the first text change
        if (textWatcherCode != null) {
            et_phone_number_code.addTextChangedListener(textWatcherCode);
        }
    }


    private void LoginSuccess() {
        // With no path the screen just closes; otherwise ARouter opens the path with all of this
        // intent's extras, including accountInfoBean, type and path itself.
        if (!StringUtils.isEmpty(path)) {
            ARouter.getInstance().build(path).with(getIntent().getExtras()).navigation();
        }
        finish();
    }

    /**
     * Builds an explicit intent from the given context and class and starts it from this activity.
     */
    public void startActivity(Context context, Class c) {
        Intent intent = new Intent(context, c);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showBindedDialog() {
        phoneBindedDialog = new PhoneBindedDialog(activity);
        phoneBindedDialog.setDialogInterface(new PhoneBindedDialog.DialogInterface() {
            @Override
            public void toKefu() {
                call("4000123456");
            }

            @Override
            public void toLogin() {
                // Stores mPhone as the last login phone before opening LoginActivity and closing
                // this screen.
                LoginActivity.saveLastLoginPhone(BindPhoneActivity.this.activity,mPhone);
                LoginActivity.open(activity, LoginActivity.class);
                finish();
            }
        });
        phoneBindedDialog.show();
        phoneBindedDialog.setTv_Login("直接登录" + mPhone);
    }

    private void call(String phone) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and leaves placing the
            // call to the user; any failure, such as having no dialer app, is only logged.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    public static void open(Activity activity,AccountInfoBean accountInfoBean , int type,String rulPath) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        // The cast picks the Serializable overload of putExtra, which matches the
        // getSerializableExtra read in onCreate.
        intent.putExtra("accountInfoBean", (Serializable) accountInfoBean);
        intent.putExtra("type", type);
        intent.putExtra("path",rulPath);
        activity.startActivity(intent);
    }

    public void showCodeSendingDialog(String hint) {
        // The dialog is built once and reused, so later calls only change its message and show it
        // again.
        if (mProgressDialog_VeriCode == null) {
            mProgressDialog_VeriCode = new ProgressDialog(this);
            mProgressDialog_VeriCode.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog_VeriCode.setMessage(hint);
        mProgressDialog_VeriCode.setCancelable(true);
        mProgressDialog_VeriCode.show();
    }

    public void hideCodeSendingDialog() {
        // Dismisses only a dialog that exists and is showing, so calling this before
        // showCodeSendingDialog does nothing.
        if (mProgressDialog_VeriCode != null && mProgressDialog_VeriCode.isShowing()) {
            mProgressDialog_VeriCode.dismiss();
        }
    }

}
