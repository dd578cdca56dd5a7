/*
 * Reset-password screen that is opened with a phone number and asks for an SMS code for that
 * number as soon as it is created. The user then types the code, a picture code when asking for a
 * resend, and the new password twice. MsgManager sends the codes and drives a spinner dialog here
 * through its listener. LoginManager submits the reset and reports back through
 * ForgetPassInterface, which shows the server's message and closes the screen on code "1". The
 * picture-code image comes from PicVerifycodeManager's URL, is reloaded on tap, and its key goes
 * with the typed picture code on a resend.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.LoginManager;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/User/path/ForgetPassActivity")
public class ForgetPassActivity extends BaseActivity implements View.OnClickListener {


    private Activity activity;
    private ImageView mBackIv;
    private TextView mAgreementTv;
    private TextView mAuthCodeTv;
    private EditText et_pic_verifycode;
    private TextView tv_ty;
    private EditText mAuthCodeEt;
    private EditText mPhoneEt;
    private EditText mPasswordEt;
    private EditText mPasswordEt2;
    private ImageView mShowPWIv;
    private TextView mHaveIdTv;
    private CheckBox mCheckBox;
    private TextView tv_complete;
    private EditText et_invitecode;
    /**
     * Set only from the "phone" extra. This is the number used both for sending codes and for the
     * reset request; the text typed into mPhoneEt is never sent.
     */
    String phone;
    String share_code;
    private DialogUtil mDialogUtil;
    private MsgManager msgManager;
    private ProgressDialog mProgressDialog_VeriCode;
    private PicVerifycodeManager picVerifycodeManager;
    private ImageView iv_pic_verifycode;
    TextView tvPhone;

    public final static int SIGNIN_CODE = 1;
    /**
     * Passed to getMsgCode as the message type for every code request made from this screen.
     */
    public final static int FORGET_PASS = 2;
    /**
     * Replaced in initView when BaseApplicationOld.APP_VEST equals 5. The result is shown after
     * "同意" in tv_ty.
     */
    private String APPTITLE = "三毛游";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place while the base class runs
        // its own onCreate.
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        setStatusBarLogin();
        setContentView(R.layout.activity_forget_pass);
        activity = this;

        // Created before initView, because initView reads its URL to load the picture code.
        picVerifycodeManager = new PicVerifycodeManager(ForgetPassActivity.this);

        mDialogUtil = new DialogUtil(activity, "请稍等");
        initView();
        // Created after initView because it needs mAuthCodeTv, which initView looks up. Built any
        // earlier, it would receive null.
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

        loginManager = new LoginManager(activity);
        loginManager.setForgetPassInterface(new LoginManager.ForgetPassInterface() {

            @Override
            public void onSuccess(BaseResponseBean bean) {
                ToastUtil.showLongToast(activity, bean.getErrorMsg());
                if (bean.getErrorCode().equals("1")) {
                    finish();
                }
            }
        });

        // The first code request goes out on entry with no picture key or code. It depends on
        // msgManager having been assigned just above.
        sendVerifyCode(null, null);
    }


    private void initView() {
        if (BaseApplicationOld.APP_VEST == 5) {
            APPTITLE = "博物馆";
        }
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
        }

//        键盘收缩找回密码
        View activityRootView = findViewById(R.id.activityRoot);
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(activityRootView);

        et_pic_verifycode = (EditText) findViewById(R.id.et_pic_verifycode);
        mPhoneEt = (EditText) findViewById(R.id.et_phone_number);
        mAuthCodeEt = (EditText) findViewById(R.id.et_auth_code);
        mAuthCodeTv = (TextView) findViewById(R.id.tv_get_auth_code);
        tv_ty = (TextView) findViewById(R.id.tv_ty);
        mPasswordEt = (EditText) findViewById(R.id.et_password);
        mPasswordEt2 = (EditText) findViewById(R.id.et_password2);

        et_invitecode = (EditText) findViewById(R.id.et_invitecode);

        mShowPWIv = (ImageView) findViewById(R.id.iv_show_pw);
        mCheckBox = (CheckBox) findViewById(R.id.checkbox);
        tv_complete = (TextView) findViewById(R.id.tv_complete);
        mHaveIdTv = (TextView) findViewById(R.id.tv_have_id);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mAgreementTv = (TextView) findViewById(R.id.tv_agree_sanmao);

        iv_pic_verifycode = (ImageView) findViewById(R.id.iv_pic_verifycode);
        iv_pic_verifycode.setOnClickListener(this);
        ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions
                (0, 0, 0));

        mBackIv.setOnClickListener(this);
        mAuthCodeTv.setOnClickListener(this);
        mShowPWIv.setOnClickListener(this);
        mCheckBox.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        mHaveIdTv.setOnClickListener(this);
        mAgreementTv.setOnClickListener(this);

        // The agreement starts out accepted, and each tap on the checkbox flips isAgree.
        isAgree = true;
        mCheckBox.setChecked(true);

        if (share_code != null) {
            et_invitecode.setText(share_code);
        }

        tv_ty.setText("同意" + APPTITLE);

        tvone = (TextView) findViewById(R.id.tvone);
        tvtwo = (TextView) findViewById(R.id.tvtwo);

        tvone.setText("找回密码");
        tvtwo.setText("重新设置密码，通过短信验证码完成密码修改");

        tvPhone = (TextView) findViewById(R.id.tvPhone);
        // When no phone extra was given, tvPhone keeps the text from its layout.
        if (phone != null) {
            tvPhone.setText(phone);
        }
    }

    TextView tvone;
    TextView tvtwo;

    /**
     * The timestamp is in whole seconds, as a string: 1234567890123 ms gives "1234567890". The
     * number sent is the one from the Intent, not the text field. A resend passes the picture
     * code typed and the key of the picture shown; the request on entry passes null for both.
     */
    public void sendVerifyCode(String verify_code_key, String verify_code) {
        msgManager.getMsgCode(phone, FORGET_PASS, System.currentTimeMillis() / 1000 + "",
                "reg", verify_code_key, verify_code);
    }

    LoginManager loginManager;

    public boolean isAgree;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_pic_verifycode) {
            ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions
                    (0, 0, 0));
            return;
        } else if (id == R.id.tv_get_auth_code) {
            String phone = mPhoneEt.getText().toString().trim();
            String picverifycode = et_pic_verifycode.getText().toString().trim();
            sendVerifyCode(picVerifycodeManager.getVerify_code_key(), picverifycode);
            return;
        } else if (id == R.id.iv_show_pw) {
            // Only this exact class-and-variation pair counts as masked. The visible state sets
            // the variation without TYPE_CLASS_TEXT, so the next tap goes to the else branch and
            // restores masking. Only the first password field toggles; mPasswordEt2 stays masked.
            if (mPasswordEt.getInputType() == (EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD)) {
                mShowPWIv.setImageResource(R.mipmap.icon_showpw);
                mPasswordEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mShowPWIv.setImageResource(R.mipmap.icon_notshowpw);
                mPasswordEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
            }

            return;
        } else if (id == R.id.checkbox) {
            isAgree = !isAgree;
            return;
        } else if (id == R.id.tv_complete) {
            String authCodeStr = mAuthCodeEt.getText().toString().trim();
            String password1 = mPasswordEt.getText().toString().trim();
            String password2 = mPasswordEt2.getText().toString().trim();

            // The match check runs before the phone check, so a mismatch is reported even when the
            // number is invalid.
            if (!password2.equals(password1)) {
                ToastUtil.showTextToas(activity, R.string.pwd_must_be_equals);
                return;
            }

            // When CheckUtil.isPhoneNumber returns false, the branch ends without a request.
            if (CheckUtil.isPhoneNumber(this, phone)) {
                if (authCodeStr == null || authCodeStr.length() == 0) {
                    ToastUtil.showTextToas(activity, R.string.security_code_can_not_be_null);
                    return;
                } else if (password1.length() == 0) {
                    ToastUtil.showTextToas(activity, R.string.pwd_can_not_be_success);
                    return;
                } else if (password1.length() < 6 || password1.length() > 18) {
                    ToastUtil.showTextToas(activity, R.string.pwd_must_be_six_to_eighty);
                    return;
                } else if (password1.contains(" ")) {
                    ToastUtil.showTextToas(activity, R.string.pwd_can_not_contain_space);
                    return;
                }

                // password1 fills both password arguments; the second field's value is used only
                // for the equality check.
                loginManager.sendForgetPassInfo(phone, password1, password1, authCodeStr);
            }
        } else if (id == R.id.tv_agree_sanmao) {
            WebActivity.open(activity, "", APIURL.URL_AGREE(), WebActivity.OPENTYPE_NORMAL);
            return;

        } else if (id == R.id.tv_have_id) {
            // Uses the two-argument helper below to start LoginActivity, then closes this screen
            // so it doesn't stay on the back stack.
            startActivity(activity, LoginActivity.class);
            finish();
            return;
        } else if (id == R.id.iv_exit) {
            // The keyboard is hidden before finish so it doesn't stay open over the previous
            // screen.
            KeyBoardUtil.hideSystemKeyBoard(activity);
            finish();
            return;
        }
    }

    /**
     * Formats the current time with second precision, parses it back, and compares it with a fixed
     * timestamp; it returns true only while now is earlier. The formatter is lenient by default,
     * so the hour 24 in the fixed string rolls over to midnight of the following day. If parsing
     * fails, the error is printed and that Calendar keeps the current time.
     */
    private boolean getData() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String str = formatter.format(curDate);
        String str2 = "2016-05-27 24:00:00";
        int ret = 0;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        try {
            c1.setTime(df.parse(str));
            c2.setTime(df.parse(str2));
        } catch (ParseException e) {
            System.err.println("格式不正确");
        }
        ret = c1.compareTo(c2);
        return ret < 0;


    }

    /**
     * Starts cls through an explicit Intent with no extras.
     */
    public void startActivity(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Lets MsgManager release its own work before the reference is dropped.
        msgManager.onDestroy();
        msgManager = null;
    }

    /**
     * Passes only the "phone" extra, which initView reads into phone and sendVerifyCode then uses.
     */
    public static void open(Activity activity, String phone) {
        Intent intent = new Intent(activity, ForgetPassActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

//验证码发送等待提示框
    public void showCodeSendingDialog(String hintText) {
        // The dialog is built once and reused. Each call updates its message and shows it again,
        // and the user can cancel it.
        if (mProgressDialog_VeriCode == null) {
            mProgressDialog_VeriCode = new ProgressDialog(this);
            mProgressDialog_VeriCode.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog_VeriCode.setMessage(hintText);
        mProgressDialog_VeriCode.setCancelable(true);
        mProgressDialog_VeriCode.show();
    }

    //验证码发送等待提示框
    public void hideCodeSendingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mProgressDialog_VeriCode != null && mProgressDialog_VeriCode.isShowing()) {
            mProgressDialog_VeriCode.dismiss();
        }
    }
}
