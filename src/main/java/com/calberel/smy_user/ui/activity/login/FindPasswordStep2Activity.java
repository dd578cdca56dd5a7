/*
 * Second step of a password reset. It takes the phone number and SMS code from the launching
 * Intent and checks that the two new-password fields match and follow the length and space rules.
 * It then posts a JSON body to the find-password URL without blocking. A waiting dialog stays up
 * from the request's start to its end. When the server replies with error code "1", the screen
 * shows a success toast, closes, and replaces the stored user info with an empty AccountInfoBean;
 * any other code shows the server's message.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.AuthCodeResponseBean;
import com.bratetra.basecomponet.common.bean.ChangePWRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

public class FindPasswordStep2Activity extends BaseActivity implements View
        .OnClickListener {


    private ImageView mBackIv;
    private EditText mNewPassword1;
    private EditText mNewpassword2;
    private TextView mChangeTv;
    private Activity activity;
    private DialogUtil mDialogUtil;
    /**
     * Filled from the "authCode" and "phone" extras in onCreate and read only when the request
     * body is built. If an extra is absent, the null is passed to Param unchanged.
     */
    private String mAuthCode;
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        activity = this;
        mDialogUtil = new DialogUtil(this, "请稍候...");

        initView();
        Intent intent = getIntent();
        mPhone = intent.getStringExtra("phone");
        mAuthCode = intent.getStringExtra("authCode");
    }

    private void initView() {
        //        键盘收缩找回密码
        View activityRootView = findViewById(R.id.activityRoot);
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(activityRootView);

        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mChangeTv = (TextView) findViewById(R.id.tv_change_now);
        mNewPassword1 = (EditText) findViewById(R.id.et_new_password1);
        mNewpassword2 = (EditText) findViewById(R.id.et_new_password2);


        mBackIv.setOnClickListener(this);
        mChangeTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv_exit){
            finish();
        }else if(id == R.id.tv_change_now){
            String passward1 = mNewPassword1.getText().toString().trim();
            String passward2 = mNewpassword2.getText().toString().trim();

            // The match check runs first, so a mistyped confirmation gets the "must be equal"
            // message even when the length is also wrong. Both values are trimmed, so only leading
            // and trailing spaces are dropped.
            if (!passward1.equals(passward2)) {
                ToastUtil.showLongToast(activity, R.string.pwd_must_be_equals);
                return;
            } else if (passward1.equals("") || passward1.length() < 6 ||
                    passward1.length() > 18) {
                ToastUtil.showLongToast(activity, R.string.pwd_format_error);
                return;
            } else if (passward1.contains(" ")) {
                ToastUtil.showLongToast(activity, R.string.pwd_can_not_contain_space);
                return;
            }

            //点击“重置密码”按钮，提交信息到服务器
            String url = APIURL.URL_FIND_PASSWORD();
            // The empty anonymous subclass records AuthCodeResponseBean in its generic superclass,
            // where reflection can read it. A plain instance would lose that type argument to
            // erasure.
            JsonAbsRequest<AuthCodeResponseBean> request = new JsonAbsRequest<AuthCodeResponseBean>(url) {
            };
            request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<AuthCodeResponseBean>() {
                @Override
                public void onStart(AbstractRequest<AuthCodeResponseBean> request) {
                    // The dialog is shown here and dismissed only in onEnd, so it closes after
                    // success and failure alike.
                    mDialogUtil.show();
                }

                @Override
                public void onSuccess(AuthCodeResponseBean data, Response<AuthCodeResponseBean> response) {
                    XLog.i("修改密码", "aaasdfqq==" + response);
                    // Only the string "1" counts as success. Any other code shows the server's
                    // errorMsg and keeps the screen open so the user can try again.
                    if (data.getErrorCode().equals("1")) {
                        ToastUtil.showLongToast(activity, R.string.pwd_change_success);

                        //修改成功后，finish revise页面
                        finish();
                        //清空登录信息
                        SharedPreference.setUserInfo(new AccountInfoBean());
                    }else {
                        ToastUtil.showLongToast(activity, data.getErrorMsg());
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<AuthCodeResponseBean> response) {
                    // Failures are left to the listener's default handling. No toast is shown
                    // here, and onEnd still dismisses the dialog.
                    super.onFailure(e, response);
                }

                @Override
                public void onEnd(Response<AuthCodeResponseBean> response) {
                    mDialogUtil.dismiss();
                }
            });
            // Only passward1 is sent; passward2 is used only for the equality check above.
            ChangePWRequestBean.Param param = new ChangePWRequestBean.Param(mPhone, mAuthCode, passward1, 2);
            JsonBody body = new JsonBody(new ChangePWRequestBean(param));
            request.setHttpBody(body);
            // The call returns at once, and the listener callbacks run when the request
            // progresses.
            LiteHttpUtils.getInstance().executeAsync(request);
        }
    }




}
