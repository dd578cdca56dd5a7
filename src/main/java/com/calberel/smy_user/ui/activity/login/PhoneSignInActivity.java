/*
 * Registers a new account by phone number. The screen loads a picture code. Tapping the code
 * button first shows a DialogCaptcha, and only a successful result asks MsgManager to send an SMS
 * code; MsgManager then opens and closes the sending dialog through its listener. The sign-up
 * button checks the two password fields, the phone number, the SMS code and the password rules,
 * then posts a signed JSON body to the sign-up URL. On success the account is stored in
 * SharedPreference, posted over EventBus and the screen closes; MsgManager is built in onCreate
 * after initView and released in onDestroy.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.calberel.smy_user.ui.wight.dialog.DialogActiveLogin;
import com.calberel.uiframework.widget.capcha.DialogCaptcha;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.RegisterResponseBean;
import com.bratetra.basecomponet.common.bean.SignUpRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/User/path/PhoneSignInActivity")
public class PhoneSignInActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Message type passed to MsgManager.getMsgCode when requesting the registration SMS code.
     */
    public static final int SIGNIN_CODE = 1;
    private EditText mPhoneEt, mAuthCodeEt, mPasswordEt,et_invitecode,et_pic_verifycode, mPasswordEt2;
    private TextView mAuthCodeTv;
    private ImageView iv_pic_verifycode;
    private TextView mSignInTv;
    private TextView mHaveIdTv;
    private ImageView mBackIv,mShowPWIv;
    private Activity activity;
    private ProgressDialog mProgressDialog_VeriCode;
    private MsgManager msgManager;
    private PicVerifycodeManager picVerifycodeManager;
    private TextView mAgreementTv;
    private CheckBox mCheckBox;
    public boolean isAgree;
    private TextView tv_ty;
    /**
     * Title text for the agreement label; initView replaces it when APP_VEST is 5, and it is used
     * only at the end of that method.
     */
    private String APPTITLE="旅途助手";
    private DialogUtil mDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        need_bar_white=true;
        super.onCreate(savedInstanceState);
        setStatusBarLogin();
        setContentView(R.layout.activity_phone_sign_in);
        activity = this;
        // Created before initView, which loads the first picture code from this manager's URL.
        picVerifycodeManager=new PicVerifycodeManager(this);
        mDialogUtil = new DialogUtil(activity,"请稍等");
        initView();
        // Built after initView because it takes mAuthCodeTv, which initView assigns; built earlier
        // it would receive null. The listener lets MsgManager drive the sending dialog defined at
        // the end of this class.
        msgManager = new MsgManager(activity, mAuthCodeTv);
        msgManager.setListener(new MsgManager.Listener() {
            @Override
            public void onHideDialog() {
                hideCodeSendingDialog();
            }

            @Override
            public void onShowDialog() {
                showCodeSendingDialog("正在发送验证码");
            }
        });
    }

    /**
     * Invite code from the launching intent; it stays null when absent, and the invite field is
     * then left empty.
     */
    String share_code;
    private void initView() {

        if (BaseApplicationOld.APP_VEST==5){
            APPTITLE="博物馆";
        }
        // getExtras returns null when the intent carries no extras, so both checks guard the copy
        // of share_code.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getString("share_code") != null) {
                share_code = extras.getString("share_code");

            }
        }
        final View activityRootView = findViewById(R.id.activityRoot);
        //键盘弹出监听
        KeyboardViewManager keyboardViewManager=new KeyboardViewManager();
        keyboardViewManager.doShowHide(activityRootView);
        et_pic_verifycode=(EditText)findViewById(R.id.et_pic_verifycode);
        mPhoneEt = (EditText) findViewById(R.id.et_phone_number);
        mAuthCodeEt = (EditText) findViewById(R.id.et_auth_code);
        mAuthCodeTv = (TextView) findViewById(R.id.tv_get_auth_code);
        tv_ty=(TextView)findViewById(R.id.tv_ty);
        mPasswordEt = (EditText) findViewById(R.id.et_password);
        mPasswordEt2 = (EditText) findViewById(R.id.et_password2);
        et_invitecode=(EditText)findViewById(R.id.et_invitecode);
        mShowPWIv = (ImageView) findViewById(R.id.iv_show_pw);
        mCheckBox = (CheckBox) findViewById(R.id.checkbox);
        mSignInTv = (TextView) findViewById(R.id.tv_sign_up);
        mHaveIdTv = (TextView) findViewById(R.id.tv_have_id);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mAgreementTv = (TextView) findViewById(R.id.tv_agree_sanmao);
        iv_pic_verifycode=(ImageView)findViewById(R.id.iv_pic_verifycode);
        iv_pic_verifycode.setOnClickListener(this);
        // Loads the first picture code as soon as the screen opens; the image click handler
        // repeats this call to fetch a new one.
        ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
        mBackIv.setOnClickListener(this);
        mAuthCodeTv.setOnClickListener(this);
        mShowPWIv.setOnClickListener(this);
        mCheckBox.setOnClickListener(this);
        mSignInTv.setOnClickListener(this);
        mHaveIdTv.setOnClickListener(this);
        mAgreementTv.setOnClickListener(this);
        // The flag and the checkbox both start as agreed so they begin in step; each checkbox
        // click then flips the flag in onClick.
        isAgree = true;
        mCheckBox.setChecked(true);
        if (share_code != null) {
            et_invitecode.setText(share_code);
        }
        tv_ty.setText("同意"+APPTITLE);
    }
    /**
     * Shows a captcha dialog before any SMS code is requested. Only CODE_SUCCESS continues: it
     * reads the phone number and picture code and asks MsgManager for a registration code, passing
     * the picture-code key from PicVerifycodeManager. Any other result is ignored, so no SMS is
     * requested.
     */
    private void showCaptcha(){
        DialogCaptcha dialogCaptcha = new DialogCaptcha(activity);
        dialogCaptcha.setResultInterface(new DialogCaptcha.ResultInterface() {
            @Override
            public void onResult(int resultCode) {
                if (resultCode == DialogCaptcha.CODE_SUCCESS){
                    String number = mPhoneEt.getText().toString().trim();
                    String pictureCode = et_pic_verifycode.getText().toString().trim();
                    // The timestamp is in whole seconds as a string, so 5500 ms becomes "5".
                    msgManager.getMsgCode(number, SIGNIN_CODE, System.currentTimeMillis()/1000+"", "reg", picVerifycodeManager.getVerify_code_key(), pictureCode);
                }
            }
        });
        dialogCaptcha.show();
    }

    @Override
    public void onClick(View v) {
        // One listener serves every clickable view, and the view id picks the branch.
        int id = v.getId();
        if (id == R.id.iv_pic_verifycode) {
            ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
        } else if (id == R.id.tv_get_auth_code) {
            showCaptcha();
        } else if (id == R.id.iv_show_pw) {
            // Exact match on the hidden-password type. Once the visible type is set, the value no
            // longer matches, so the next tap takes the else branch and hides the text again. Only
            // the first password field is switched; the confirmation field keeps its type.
            if (mPasswordEt.getInputType() == (EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD)) {// 看到明文
                mShowPWIv.setImageResource(R.mipmap.icon_showpw);
                mPasswordEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mShowPWIv.setImageResource(R.mipmap.icon_notshowpw);
                mPasswordEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
            }
        } else if (id == R.id.checkbox) {
            // Tracks the checkbox by flipping on each click, in step with the toggle the click
            // makes on the checkbox itself.
            isAgree = !isAgree;
        } else if (id == R.id.tv_sign_up) {  // 注册

            String number = mPhoneEt.getText().toString().trim();
            String code = mAuthCodeEt.getText().toString().trim();

            // Both fields are trimmed before comparing, so leading or trailing spaces do not make
            // the two differ. This check runs before the phone
            // number is validated.
            String passworde2 = mPasswordEt.getText().toString().trim();
            String passworde3 = mPasswordEt2.getText().toString().trim();
            // A mismatch stops here with a toast. Two empty fields count as equal and go on to the
            // later checks.
            if(!passworde3.equals(passworde2)){
                ToastUtil.showTextToas(activity, R.string.pwd_must_be_equals);
                return;
            }
            // The remaining checks and the request run only when CheckUtil accepts the number;
            // otherwise nothing more happens in this branch.
            if (CheckUtil.isPhoneNumber(this, number)) {
                String password = mPasswordEt.getText().toString().trim();
                if (code == null || code.length() == 0) {
                    ToastUtil.showTextToas(activity, R.string.security_code_can_not_be_null);
                    return;
                }
                if (password.length() == 0) {
                    ToastUtil.showTextToas(activity, R.string.pwd_can_not_be_success);
                    return;
                }
                // Length is counted after trimming and must be 6 to 18 inclusive: 5 characters is
                // rejected, 6 and 18 pass, and 19 is rejected.
                if (password.length() < 6 || password.length() > 18) {
                    ToastUtil.showTextToas(activity, R.string.pwd_must_be_six_to_eighty);
                    return;
                }
                // Trimming has already removed spaces at the ends, so this catches only inner
                // ones, such as "abc def".
                if (password.contains(" ")) {
                    ToastUtil.showTextToas(activity, R.string.pwd_can_not_contain_space);
                    return;
                }

                String url;
                url = APIURL.URL_SIGNUP();
                // Anonymous subclass of JsonAbsRequest with no overrides, typed so the response is
                // read as a RegisterResponseBean.
                JsonAbsRequest<RegisterResponseBean> signUpRequest = new JsonAbsRequest<RegisterResponseBean>(url) {
                };
                signUpRequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<RegisterResponseBean>() {
                    @Override
                    public void onStart(AbstractRequest<RegisterResponseBean> request) {
                        // The progress dialog opens when the request starts, and onEnd dismisses
                        // it after either success or failure.
                        mDialogUtil.show();

                    }
                    @Override
                    public void onSuccess(RegisterResponseBean resultBean, Response<RegisterResponseBean> response) {
                        if (resultBean != null) {
                            // "1" is the success code. Any other code shows the server's message
                            // and keeps the screen open, and a null body shows nothing.
                            if (resultBean.getErrorCode().equals("1")) {
                                EventBus.getDefault().post(resultBean);
                                // getData picks between two success messages, depending on whether
                                // the current time is before a fixed cutoff.
                                if (getData()) {
                                    ToastUtil.showTextToas(activity, R.string.register_success_temp);
                                } else {
                                    ToastUtil.showTextToas(activity, R.string.register_success);
                                }
                                AccountInfoBean accountInfoBean = resultBean.getResult().getInfo();
                                SharedPreference.setUserInfo(accountInfoBean);
                                // Type 0 is saved along with the user info; the code-login screen
                                // saves the same value after its login.
                                SharedPreference.saveType(0);
                                EventBus.getDefault().post(accountInfoBean);
                                // Closes only after the account is stored and posted, so
                                // subscribers get it before this screen goes away.
                                finish();
                            } else {
                                ToastUtil.showTextToas(activity, resultBean.getErrorMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<RegisterResponseBean> response) {
                        XLog.i("注册返回数据==","arrrris=ff="+response);
                        // Matches the raw response text, so the error code must appear in exactly
                        // this spelling with no space after the colon. Code 4003 opens
                        // DialogActiveLogin, and every other failure goes to BaseHttpManager.
                        if (response.toString().contains("errorCode\":4003")) {
                            DialogActiveLogin dialogActiveLogin = new DialogActiveLogin(activity);
                            dialogActiveLogin.show();
                        } else {
                            BaseHttpManager.dealErrorResponse(activity, response.toString());
                        }

                    }

                    @Override
                    public void onEnd(Response<RegisterResponseBean> response) {
                        mDialogUtil.dismiss();

                    }
                });
                // Unlike the other fields the invite code is not trimmed, so spaces typed around
                // it are sent as entered.
                String share_code_et = et_invitecode.getText().toString();
                // Seconds since the epoch as a string; the same value feeds the signature below.
                String timestamp=System.currentTimeMillis()/1000+"";
                String type="reg";
                String send_type="1";
                // The signature is computed from the type "reg", this timestamp and the phone
                // number. The body carries the code, number, password, invite code, signature and
                // send type "1".
                String signature= EncryptionManager.getSecret(type,timestamp,number);
                SignUpRequestBean signUpRequestBean = new SignUpRequestBean(new SignUpRequestBean.Param(code, number, password, share_code_et,signature,send_type));
                signUpRequest.setHttpBody(new JsonBody(signUpRequestBean));
                // Runs asynchronously; the outcome arrives in the listener set above.
                LiteHttpUtils.getInstance().executeAsync(signUpRequest);
            }
        } else if (id == R.id.tv_agree_sanmao) {
            WebActivity.open(activity, "", APIURL.URL_AGREE(), WebActivity.OPENTYPE_NORMAL);
        } else if (id == R.id.tv_have_id) {
            // Opens the login screen and closes this one, so pressing back does not return here.
            startActivity(activity, LoginActivity.class);
            finish();
        } else if (id == R.id.iv_exit) {
            KeyBoardUtil.hideSystemKeyBoard(activity);
            finish();
        }
    }

    /**
     * Formats the current time and parses it back, then compares it with the fixed string,
     * returning true when now is earlier. SimpleDateFormat is lenient by default, so hour 24
     * parses as midnight at the start of the next day. If parsing fails, the message is printed
     * and that calendar keeps the time it got from getInstance.
     */
    private boolean getData() {
        //格式化当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);

        String stime = "2016-05-27 24:00:00";

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar bc = Calendar.getInstance();
        Calendar ec = Calendar.getInstance();

        try {
            bc.setTime(df.parse(str));
            ec.setTime(df.parse(stime));
        } catch (ParseException e) {
            System.err.println("格式不正确");
        }
        int r = bc.compareTo(ec);
        if (r < 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Helper that builds an explicit intent for the given class and starts it.
     */
    public void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases MsgManager, which holds the code button, and drops this screen's reference to
        // it.
        msgManager.onDestroy();
        msgManager = null;
    }

    /**
     * 弹出 '正在发送验证码' 对话框
     */
    public void showCodeSendingDialog(String title) {
        // A single ProgressDialog is created lazily and reused; later calls only change the
        // message and show it again.
        if (mProgressDialog_VeriCode == null) {
            mProgressDialog_VeriCode = new ProgressDialog(this);
            mProgressDialog_VeriCode.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog_VeriCode.setMessage(title);
        mProgressDialog_VeriCode.setCancelable(true);
        mProgressDialog_VeriCode.show();
    }

    /**
     * 隐藏 '正在发送验证码' 对话框
     */
    public void hideCodeSendingDialog() {
        // Checks for null and isShowing, so a hide before any show, or a second hide, does
        // nothing.
        if (mProgressDialog_VeriCode != null && mProgressDialog_VeriCode.isShowing()) {
            mProgressDialog_VeriCode.dismiss();
        }
    }
}
