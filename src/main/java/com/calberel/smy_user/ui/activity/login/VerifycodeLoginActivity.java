/*
 * Logs a user in with a phone number and an SMS code. The screen shows a picture code. Tapping the
 * code button sends the phone number and picture code straight to MsgManager, and the login button
 * passes the phone number and SMS code to LoginManager. LoginManager reports back through the
 * listener set in onCreate, which stores the account, returns it to the caller with LOGIN_SUCCESS,
 * posts it over EventBus and closes the screen. MsgManager is created after initView and released
 * in onDestroy.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.LoginManager;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

//验证码登录界面
public class VerifycodeLoginActivity extends BaseActivity implements View.OnClickListener{
    private ImageView mBackIv;
    private EditText mPhoneEt, et_auth_code,et_pic_verifycode;
    private TextView  tv_get_auth_code2;
    private ImageView iv_pic_verifycode;
    private TextView tv_login;
    private Activity activity;
    private LoginManager loginManager;
    private MsgManager msgManager;
    private PicVerifycodeManager picVerifycodeManager;
    private static final int AUTH_CODE = 101;
    private int authCodeTime = 0;
    /**
     * Message type passed to getMsgCode when requesting the login SMS code.
     */
    public final static int SMS_TYPE = 1;
    public static final int SIGNIN_CODE = 1;
    /**
     * Result code given to setResult after a successful login; the account travels in the "info"
     * extra.
     */
    public static final int LOGIN_SUCCESS=108;
    public DialogUtil mDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        picVerifycodeManager=new PicVerifycodeManager(this);
        setContentView(R.layout.activity_verifycode_login);
        loginManager=new LoginManager(activity);
        // Registered before initView attaches any click listener, so a login can only start once
        // this listener is in place.
        loginManager.setVerifycodeLoginInterface(new LoginManager.VerifycodeLoginInterface() {
            @Override
            public void onSuccess(LoginResponseBean resultBean) {
                // "1" means success. Any other code shows the server's message, and the screen
                // stays open.
                if (resultBean.getErrorCode().equals("1")) {
                    ToastUtil.showLongToast(activity, R.string.login_success);
                    SharedPreference.setUserInfo(resultBean.result);
                    SharedPreference.saveType(0);
                    XLog.i("返回数据", resultBean.result.toString());
                    Intent intent = new Intent();
                    // The cast needs the account object to be Serializable; otherwise it throws
                    // ClassCastException at runtime.
                    intent.putExtra("info", (Serializable) resultBean.result);
                    setResult(LOGIN_SUCCESS, intent);
                    // Posts the account, then an OrderEvent(false), to EventBus subscribers before
                    // finishing.
                    EventBus.getDefault().post(resultBean.result);
                    EventBus.getDefault().post(new OrderEvent(false));
                    finish();
                } else {
                    ToastUtil.showLongToast(activity, resultBean.getErrorMsg());
                }
            }
        });
        initView();
        // Created after initView because it takes tv_get_auth_code2, which initView assigns.
        msgManager = new MsgManager(activity, tv_get_auth_code2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        msgManager.onDestroy();
        msgManager = null;
    }
    private void initView() {

        final View activityRootView = findViewById(R.id.activityRoot);
        //键盘弹出监听
        KeyboardViewManager keyboardViewManager=new KeyboardViewManager();
        keyboardViewManager.doShowHide(activityRootView);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);
        mPhoneEt = (EditText) findViewById(R.id.et_phone_number);
        et_auth_code = (EditText) findViewById(R.id.et_auth_code);
        tv_login = (TextView) findViewById(R.id.tv_login);
        tv_login.setOnClickListener(this);
        tv_get_auth_code2 = (TextView) findViewById(R.id.tv_get_auth_code2);
        tv_get_auth_code2.setOnClickListener(this);

        et_pic_verifycode=(EditText)findViewById(R.id.et_pic_verifycode);
        iv_pic_verifycode=(ImageView)findViewById(R.id.iv_pic_verifycode);
        iv_pic_verifycode.setOnClickListener(this);
        // Loads the first picture code when the screen opens; tapping the image repeats this load.
        ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_exit) {
            finish();
        } else if (id == R.id.iv_pic_verifycode) {
            ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
        } else if (id == R.id.tv_get_auth_code2) {
            XLog.i("验证码","AASDF=aaa=000");

            String number = mPhoneEt.getText().toString().trim();
            String pictureCode = et_pic_verifycode.getText().toString().trim();
            XLog.i("验证码","AASDF=aaa=111");
            // There is no captcha step here, unlike registration. The request uses the type "reg"
            // and a timestamp in whole seconds, so 5500 ms gives "5".
            msgManager.getMsgCode(number, SMS_TYPE, System.currentTimeMillis()/1000+"", "reg", picVerifycodeManager.getVerify_code_key(), pictureCode);
        } else if (id == R.id.tv_login) {
            String phoneNumber = mPhoneEt.getText().toString().trim();
            String authCode = et_auth_code.getText().toString().trim();
            // This screen does no validation of its own; the trimmed values go straight to
            // LoginManager, and the result arrives in the listener from onCreate.
            loginManager.verifycodeLogin(phoneNumber,authCode);
        }

    }


}
