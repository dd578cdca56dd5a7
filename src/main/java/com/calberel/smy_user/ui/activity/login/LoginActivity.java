/*
 * Runs the login screen, which offers carrier one-tap login, SMS-code login, phone and password
 * login, and third-party login through one shared UMAuthListener. onCreate builds every view in
 * initView, which also decides whether to start the one-tap SDK in init. Only after that does
 * initLisener attach FastLoginManager's result callback. Each path that completes a login here
 * stores the user through SharedPreference, records a last-login type for the badge shown on the
 * next visit, sets LOGIN_SUCCESS as the activity result, posts events on EventBus and ends in
 * LoginSuccess, which forwards to the optional "path" route and finishes. The one-tap helper, the
 * spinner dialogs and the pending permission callbacks live in fields that these callbacks share.
 */
package com.calberel.smy_user.ui.activity.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.InitResult;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.FastLoginManager;
import com.calberel.smy_user.presenter.manager.LoginManager;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.OtherLoginManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.calberel.smy_user.ui.wight.dialog.NicknameSexDialog;
import com.calberel.uiframework.widget.LastLoginItem;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.LoginRequestBean;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.bean.OtherRequestBean;
import com.bratetra.basecomponet.common.bean.RegisterResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent;
import com.bratetra.basecomponet.common.eventbean.JumpEvent;
import com.bratetra.basecomponet.common.eventbean.LoginEvent;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.UpdateEvent;
import com.bratetra.basecomponet.common.eventbean.UserEvent;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 登录
 */
@Route(path = "/User/path/LoginActivity")
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private static final int AUTH_CODE = 0x65;
    /**
     * Result code 108 (0x6c), passed to setResult with an "info" extra holding the user object on
     * each path that completes a login in this screen. A third-party login that must first bind a
     * phone leaves without setting it.
     */
    public static final int LOGIN_SUCCESS = 0x6c;
    public static final int SIGNIN_CODE = 0x1;
    public static final int SMS_TYPE = 0x1;
    /**
     * Same object as this, kept so anonymous listeners and dialogs can pass the activity as a
     * Context.
     */
    private Activity activity;

    private TextView mPhoneSignInTv;//手机注册登录
    private EditText mPhoneNumberEt;//手机号输入框
    private EditText mPasswordEt;//密码输入框
    private ImageView mShowPWIv;//显示密码
    private TextView mForgetPWTv;//忘记密码
    private TextView mLoginTv;//登录按钮
    private ImageView mWeixinIv;//微信登录
    private ImageView mQQIv;//qq登录
    private ImageView mSinaIv;//新浪登录
    private ImageView mBackIv;
    private TextView mDynamicView;

    private LoginManager loginManager;//登录管理类

    private UMAuthListener listener;

    private EditText mPhoneEtSM;//手机号

    private EditText et_auth_code;//短信验证码
    private ImageView iv_pic_verifycode;//图片验证码

    private EditText et_pic_verifycode;//图片验证码输入框
    private PicVerifycodeManager picVerifycodeManager;
    private MsgManager msgManager;
    private TextView tv_login_sm;
    private TextView tv_get_auth_code2;


    private FastLoginManager fastLoginManager;
    /**
     * One-tap SDK helper, created in init only when a network and a SIM card are present; both
     * one-tap buttons call getLoginToken on it.
     */
    public PhoneNumberAuthHelper mAlicomAuthHelper;
    /**
     * Token listener registered with the helper in init and detached again in onDestroy.
     */
    private TokenResultListener mTokenListener;
    /**
     * Carrier token from the last TokenRet with the accepted code, passed to FastLoginManager for
     * the server-side login.
     */
    private String token;

    private TextView tv_smyprotocol;

    /**
     * Result of checkAuthEnvEnable. When READ_PHONE_STATE must be requested first, it is filled
     * only later, from the permission callback.
     */
    private InitResult mAutCheckResult;
    private ProgressDialog mProgressDialog;
    private ProgressDialog mProgressDialog_VeriCode;
    private TextView tv_verifycode_login;

    /**
     * Bottom dialog built by initDialog; onClick dismisses it for iv_exit_dialog and tv_other.
     */
    private Dialog mSelectDialog;
    Button bTfastlogin;

    TextView tvOwnernumber;
    TextView tv_agreement;
    Button btnFastLogin;
    TextView btn_fastlogin_sm;
    ImageView ivExit;
    TextView tvOther;
    LinearLayout llt_wbdl;
    LinearLayout ll_dialog_weixinlogin;
    LinearLayout ll_dialog_qqlogin;
    LinearLayout ll_dialog_weibologin;
    LinearLayout ll_login_block_account;
    LinearLayout ll_login_block_sm;
    LinearLayout ll_login_tab_account;
    LinearLayout ll_login_tab_sm;
    LinearLayout layout_main;

    /**
     * Brand text used in the agreement links and on the one-tap page. initView may replace it for
     * vest 5 or 6 before settv_smyprotocol and init read it, so that replacement has to stay at
     * the top of initView.
     */
    private String APPTITLE = "三毛游";

    /**
     * Route read from the "path" intent extra. When it is non-empty, LoginSuccess navigates to it
     * with this intent's extras, and BindPhoneActivity receives it as well.
     */
    public String path;

    private int authCodeTime = 0;

    public TextWatcher textWatcher, textWatcher2;
    TextView tv_other_login;

    TextView tv_register;

    /**
     * Codes saved by saveLastLoginType and read back by initLastLoginView to show the matching
     * "last login" badge. One-tap login saves 0, which matches none of them, so no badge is shown
     * after it.
     */
    public int LOGIN_TYPE_SM = 1;//验证码登录方式
    public int LOGIN_TYPE_ACCOUNT = 2;//账号密码登录方式
    public int LOGIN_TYPE_WECHAT = 3;//微信登录方式
    public int LOGIN_TYPE_QQ = 4;//qq登录方式
    public int LOGIN_TYPE_WEIBO = 5;//微博登录方式

    boolean tokenFail = false;

    LastLoginItem view_last_login_sm;
    LastLoginItem view_last_login_account;
    LastLoginItem view_last_login_weixin;
    LastLoginItem view_last_login_qq;
    LastLoginItem view_last_login_weibo;

    TextView tv_tab_sm;
    TextView tv_tab_account;
    View view_underline_sm;
    View view_underline_account;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        activity = this;
        /*
         * 获取上个activity跳转传过来的参数
         * */
        path = getIntent().getStringExtra("path");
        // Both DialogUtil instances are built before initView, because init, started from
        // initView, registers a prelogin callback whose failure branch dismisses mDialogUtil2.
        mDialogUtil = new DialogUtil(activity, "正在登录...");
        mDialogUtil2 = new DialogUtil(activity, "加载一键登录...");
        // initView must run first: it creates fastLoginManager, which initLisener dereferences to
        // attach the one-tap result callback.
        initView();
        initLisener();
    }


    /**
     * Set to 1 when the WeChat icon is tapped. UMAuthListener.onError reads it to retry the WeChat
     * authorization once and resets it to 0, so a second error shows the failure toast instead.
     */
    int clickweixin = 0;

    /**
     * Finds and wires every view of the layout, picks the brand text and decides whether to start
     * the one-tap flow. It also builds the third-party listener and the button-enabling watcher,
     * then hands off to initSMView and the last-login helpers.
     */
    private void initView() {
        if (BaseApplicationOld.APP_VEST == 5) {
            APPTITLE = "博物馆";
        } else if (BaseApplicationOld.APP_VEST == 6) {
            APPTITLE = "大都会";
        }
        fastLoginManager = new FastLoginManager(this);
        View activityRootView = findViewById(R.id.activityRoot);
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(activityRootView);
        tv_other_login = (TextView) findViewById(R.id.tv_other_login);
        tv_other_login.setOnClickListener(this);
        layout_main = (LinearLayout) findViewById(R.id.layout_main);

        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mPhoneSignInTv = findViewById(R.id.tv_phone_sign_in);//手机注册登录
        mPhoneNumberEt = findViewById(R.id.et_phone_number);//手机号码输入框
        mPasswordEt = findViewById(R.id.et_password);//密码输入框
        mShowPWIv = findViewById(R.id.iv_show_pw);//显示密码
        mForgetPWTv = findViewById(R.id.tv_forget_pw);//忘记密码
        mLoginTv = findViewById(R.id.tv_login);//登录
        mWeixinIv = findViewById(R.id.iv_login_weixin);//微信登录
        mQQIv = findViewById(R.id.iv_login_qq);//qq登录
        mSinaIv = findViewById(R.id.iv_login_sina);//新浪登录
        llt_wbdl = findViewById(R.id.llt_wbdl);
        // The Weibo block is hidden when no Sina app id is set in Commons.
        if (StringUtils.isEmpty(Commons.SINA_ID)) {
            llt_wbdl.setVisibility(View.GONE);
        }
        if (BaseApplicationOld.APP_VEST == 6) {
            findViewById(R.id.lltwvdl).setVisibility(View.GONE);
        }
        tv_smyprotocol = (TextView) findViewById(R.id.tv_smyprotocol);
        // Must follow the APPTITLE choice above, since the link text is built from it.
        settv_smyprotocol();
        btnFastLogin = findViewById(R.id.btn_fastlogin);
        btn_fastlogin_sm = findViewById(R.id.btn_fastlogin_sm);

        mPhoneSignInTv.setOnClickListener(this);
        mBackIv.setOnClickListener(this);
        mShowPWIv.setOnClickListener(this);
        mForgetPWTv.setOnClickListener(this);
        mLoginTv.setOnClickListener(this);
        mWeixinIv.setOnClickListener(this);
        mQQIv.setOnClickListener(this);
        mSinaIv.setOnClickListener(this);
        btnFastLogin.setOnClickListener(this);
        btn_fastlogin_sm.setOnClickListener(this);

        tv_verifycode_login = (TextView) findViewById(R.id.tv_verifycode_login);
        tv_verifycode_login.setOnClickListener(this);


        // One-tap login is tried only with both a network and a SIM card: a spinner is shown and
        // init starts the SDK. With a network but no SIM, the manual layout is shown at once. With
        // no network, the manual layout is shown but the one-tap buttons keep their layout
        // visibility.
        if (isConnected(activity)) {
            if (fastLoginManager.hasSimCard(activity)) {
                showLoadingDialog("加载一键登录");
                init();
                btnFastLogin.setVisibility(View.VISIBLE);
                btn_fastlogin_sm.setVisibility(View.VISIBLE);
            } else {
                btnFastLogin.setVisibility(View.GONE);
                btn_fastlogin_sm.setVisibility(View.GONE);
                setLoginViewVisible();
            }
        } else {
            setLoginViewVisible();
        }

        /*
         * 指定马甲包不显示一键登录按钮
         * */
        if (BaseApplicationOld.APP_VEST == 4 || BaseApplicationOld.APP_VEST == 5 || BaseApplicationOld.APP_VEST == 14) {
            btnFastLogin.setVisibility(View.GONE);
            btn_fastlogin_sm.setVisibility(View.GONE);
        }

        // Shared by the WeChat, QQ and Sina buttons through OtherLoginManager. onComplete turns
        // the returned profile map into an OtherRequestBean.Param and calls otherLogin.
        listener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }


            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                XLog.e("OnComplete=====", "OnComplete");

                // Each platform maps to a server type: Sina is 1 with "uid", WeChat is 2 with
                // "unionid", QQ is 3 with "uid". Any other platform keeps type 1 and an empty
                // account. otherLogin later maps the same numbers back to last-login types.
                int type = 1;
                String account = "";
                if (share_media == SHARE_MEDIA.SINA) {
                    type = 1;
                    account = map.get("uid");
                }
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    type = 2;
                    account = map.get("unionid");
                }
                if (share_media == SHARE_MEDIA.QQ) {
                    type = 3;
                    account = map.get("uid");
                }
                XLog.i("ycc", "gwoaluiii==" + new Gson().toJson(map));
                String img = "";
                // A missing "profile_image_url" makes toString throw; the exception is caught, so
                // img stays "". screen_name below is handled the same way.
                try {
                    img = map.get("profile_image_url").toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String nick = "";
                try {
                    nick = map.get("screen_name").toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                OtherRequestBean.Param param = new OtherRequestBean.Param(account, img, nick, type);
                otherLogin(param, type);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                XLog.e("loginerror", throwable.getMessage());
                // After a WeChat tap, the first error re-runs the WeChat authorization:
                // clickweixin goes from 1 to 0 and the request starts again. A second error then
                // finds 0 and shows login_error.
                if (clickweixin == 1) {
                    clickweixin = 0;
                    OtherLoginManager.otherLogin(activity, OtherLoginManager.WEIXIN, listener);
                } else {
                    ToastUtil.showLongToast(activity, R.string.login_error);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtil.showLongToast(activity, R.string.login_cancel);
            }

        };


        // Shared by the phone and password fields. The account login button is enabled and tinted
        // only when both fields hold at least one character, spaces included, so login() still
        // trims and checks the password itself.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean btnEnabled = mPhoneNumberEt.getText().length() > 0;
                btnEnabled &= mPasswordEt.getText().length() > 0 ;
                if (btnEnabled) {
                    mLoginTv.setEnabled(true);
                    mLoginTv.setBackgroundColor(getResources().getColor(R.color.text_wheel_checked));
                } else {
                    mLoginTv.setEnabled(false);
                    mLoginTv.setBackgroundResource(R.drawable.shape_login);
                }
            }
        };
        mPhoneNumberEt.addTextChangedListener(textWatcher);
        mPasswordEt.addTextChangedListener(textWatcher);

        ll_login_tab_sm = findViewById(R.id.ll_login_tab_sm);
        ll_login_tab_account = findViewById(R.id.ll_login_tab_account);
        ll_login_tab_sm.setOnClickListener(this);
        ll_login_tab_account.setOnClickListener(this);


        tv_tab_sm = findViewById(R.id.tv_tab_sm);
        // The SMS tab starts bold, matching the selected style set by onTabSmClick.
        tv_tab_sm.getPaint().setFakeBoldText(true);
        tv_tab_account = findViewById(R.id.tv_tab_account);
        view_underline_sm = findViewById(R.id.view_underline_sm);
        view_underline_account = findViewById(R.id.view_underline_account);
        view_last_login_sm = findViewById(R.id.view_last_login_sm);
        view_last_login_account = findViewById(R.id.view_last_login_account);
        view_last_login_weixin = findViewById(R.id.view_last_login_weixin);
        view_last_login_qq = findViewById(R.id.view_last_login_qq);
        view_last_login_weibo = findViewById(R.id.view_last_login_weibo);


        ll_login_block_sm = findViewById(R.id.ll_login_block_sm);
        ll_login_block_account = findViewById(R.id.ll_login_block_account);

        tv_register = findViewById(R.id.tv_register);
        tv_register.setOnClickListener(this);


        // initSMView assigns mPhoneEtSM, which initLastLoginPhone writes into, so it has to run
        // before the last-login helpers.
        initSMView();
        initLastLoginView();
        initLastLoginPhone();

    }

    /**
     * Shows the manual login layout and hides the "other login" link. It is called when one-tap
     * login is unavailable or fails, and when the user taps tv_other_login.
     */
    private void setLoginViewVisible() {
        layout_main.setVisibility(View.VISIBLE);
        tv_other_login.setVisibility(View.GONE);
    }

    /**
     * Builds the SMS-code block: picture captcha, SMS sender and the verify-code login callback.
     * It also reassigns mBackIv and its listener, which initView already set.
     */
    private void initSMView() {
        View activityRootView = findViewById(R.id.activityRoot);
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(activityRootView);
        /*
         * 图片验证码管理类
         * */
        picVerifycodeManager = new PicVerifycodeManager(activity);

        /*
         * 登录管理类
         * */
        loginManager = new LoginManager(activity);
        // Receives the result of a verify-code login started from tv_login_sm. The LoadingDialog
        // shown there is dismissed first, whatever the error code.
        loginManager.setVerifycodeLoginInterface(new LoginManager.VerifycodeLoginInterface() {
            @Override
            public void onSuccess(LoginResponseBean loginResponseBean) {
                LoadingDialog.DDismiss();
                // Error code "1" means success, as in every other login path of this screen. Any
                // other code only toasts the server's message and leaves the form as it was.
                if (loginResponseBean.getErrorCode().equals("1")) {
                    ToastUtil.showLongToast(activity, R.string.login_success);
                    /*
                     * 保存用户信息
                     * */
                    SharedPreference.setUserInfo(loginResponseBean.result);
                    // 保存用户的登陆方式，同时添加是否是手机验证码登陆
                    SharedPreference.saveType(0);
                    XLog.i("返回数据", loginResponseBean.result.toString());
                    Intent intent = new Intent();
                    intent.putExtra("info", (Serializable) loginResponseBean.result);
                    setResult(LOGIN_SUCCESS, intent);
                    /*
                     * eventbus跟新用户信息
                     * */
                    EventBus.getDefault().post(loginResponseBean.result);


                    EventBus.getDefault().post(new OrderEvent(false));


                    // SMS success records LOGIN_TYPE_SM and the returned telephone number, which
                    // initLastLoginPhone pre-fills on the next visit.
                    saveLastLoginType(LOGIN_TYPE_SM);

                    // An exception here is printed and swallowed, so LoginSuccess below still
                    // runs.
                    try {
                        saveLastLoginPhone(activity, loginResponseBean.result.getTelephone());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    /*
                     * 页面跳转
                     * */
                    LoginSuccess();
                } else {
                    ToastUtil.showLongToast(activity, loginResponseBean.getErrorMsg());
                }
            }
        });

        /*
         * 发送验证码管理类
         * */
        tv_get_auth_code2 = (TextView) findViewById(R.id.tv_get_auth_code2);
        tv_get_auth_code2.setOnClickListener(this);

        // MsgManager gets tv_get_auth_code2 itself and reports the start and end of sending
        // through this listener, which drives the separate code-sending spinner.
        msgManager = new MsgManager(activity, tv_get_auth_code2);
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

        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);

        mPhoneEtSM = findViewById(R.id.et_phone_number_sm);//手机号码输入框

        et_auth_code = (EditText) findViewById(R.id.et_auth_code);

        tv_login_sm = (TextView) findViewById(R.id.tv_login_sm);
        tv_login_sm.setOnClickListener(this);
        // Vest 7 recolours both login buttons. textWatcher and textWatcher2 set their colours
        // again on the next text change.
        if (BaseApplicationOld.APP_VEST == 7) {
            tv_login_sm.setBackgroundColor(getResources().getColor(R.color.color_709080));
            mLoginTv.setBackgroundColor(getResources().getColor(R.color.color_709080));
        }

        et_pic_verifycode = (EditText) findViewById(R.id.et_pic_verifycode);
        iv_pic_verifycode = (ImageView) findViewById(R.id.iv_pic_verifycode);
        iv_pic_verifycode.setOnClickListener(this);

        // Loads the first captcha image from the URL PicVerifycodeManager gives. Its key is sent
        // along with the typed captcha when an SMS is requested.
        ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode,
                DisplayImageOption.getRectangleImageOptions(0, 0, 0));

        textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean btnEnabled = mPhoneEtSM.getText().length() > 0;
                // SMS login is enabled only when phone, captcha and SMS code are all non-empty.
                // The non-short-circuit & still evaluates every length and gives the same result
                // as &&.
                btnEnabled &= et_pic_verifycode.getText().length() > 0 & et_auth_code.getText().length() > 0;
                if (btnEnabled) {
                    tv_login_sm.setEnabled(true);
                    tv_login_sm.setBackgroundColor(getResources().getColor(R.color.text_wheel_checked));
                } else {
                    tv_login_sm.setEnabled(false);
                    tv_login_sm.setBackgroundResource(R.drawable.shape_login);
                }
            }
        };
        mPhoneEtSM.addTextChangedListener(textWatcher2);
        et_pic_verifycode.addTextChangedListener(textWatcher2);
        et_auth_code.addTextChangedListener(textWatcher2);
    }

    /**
     * Ends a completed login. With a non-empty path, the route opens with this intent's extras, so
     * a caller that passed path plus an id gets that id forwarded. Without a path, the screen only
     * finishes and the caller sees the result set earlier.
     */
    private void LoginSuccess() {
        if (!StringUtils.isEmpty(path)) {
            ARouter.getInstance().build(path).with(getIntent().getExtras()).navigation();
        }
        finish();
    }

    /**
     * Builds the agreement line by appending to tv_smyprotocol, so it must run only once. When
     * BaseApplicationOld.isYYB is true, "和" and a second clickable privacy-policy link are
     * appended as well. Each link is recoloured and drawn without an underline.
     */
    private void settv_smyprotocol(){
        SpannableString spanStrStart = new SpannableString("登录/注册代表您已阅读并同意");
        SpannableString spanStrClick = new SpannableString(APPTITLE + "用户协议");
        SpannableString spanAnd = null;
        SpannableString spanSecondClick = null;
        if (BaseApplicationOld.isYYB) {
            spanAnd = new SpannableString("和");
            spanSecondClick = new SpannableString("隐私政策");
        }
        spanStrClick.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the user agreement page in WebActivity, titled with the current APPTITLE.
                WebActivity.open(activity, APPTITLE + "用户协议", APIURL.URL_AGREE(), WebActivity.OPENTYPE_NORMAL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_wheel_checked));
                ds.setUnderlineText(false);
            }
        }, 0, spanStrClick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (BaseApplicationOld.isYYB) {
            spanSecondClick.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebActivity.open(activity, "隐私协议", APIURL.URL_YSXY(), WebActivity.OPENTYPE_NORMAL);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.text_wheel_checked));
                    ds.setUnderlineText(false);
                }
            }, 0, spanSecondClick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_smyprotocol.append(spanStrStart);
        tv_smyprotocol.append(spanStrClick);
        if (BaseApplicationOld.isYYB) {
            tv_smyprotocol.append(spanAnd);
            tv_smyprotocol.append(spanSecondClick);
        }
        // LinkMovementMethod is what lets a TextView pass taps to its ClickableSpans; without it
        // the links would not react.
        tv_smyprotocol.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * 监听
     */
    private void initLisener() {
        // FastLoginManager reports here after init's token callback has sent the carrier token to
        // the server. On success the whole response is cached, the user is saved and the full set
        // of login events is posted before LoginSuccess.
        fastLoginManager.setGetLoginToken(new FastLoginManager.GetLoginToken() {
            @Override
            public void onSuccess(LoginResponseBean bean) {
                if (bean != null) {
                    // A code other than "1" shows the toast and falls back to the manual layout.
                    if (bean.getErrorCode() != null && bean.getErrorCode().equals("1")) {
                        EventBus.getDefault().post(new RegisterResponseBean());
                        ToastUtil.showLongToast(activity, "登录成功");
                        String offlineDir = "";
                        String data_string = new Gson().toJson(bean);
                        // Writes the full response to json/loginok_info.json under the app's
                        // private files dir. Account login writes the same file; SMS
                        // and third-party login do not.
                        offlineDir = activity.getFilesDir().getAbsolutePath();
                        FileUtil.writeFile(offlineDir + "/json/", "loginok_info.json", data_string);

                        /*
                         * 保存用户信息
                         * */
                        SharedPreference.setUserInfo(bean.result);
                        // 保存用户的登陆方式，同时添加是否是手机验证码登陆
                        SharedPreference.saveType(0);
                        XLog.i("返回数据", bean.result.toString());
                        Intent intent = new Intent();
                        intent.putExtra("info", (Serializable) bean.result);
                        setResult(LOGIN_SUCCESS, intent);
                        /*
                         * eventbus跟新用户信息
                         * */
                        EventBus.getDefault().post(bean.result);

                        EventBus.getDefault().post(new OrderEvent(false));


                        // The account and one-tap paths post this same series: UserEvent marked as
                        // logged in, UpdateEvent of type "feedback", ClearMyDataEvent, then
                        // LoginEvent and JumpEvent after the push alias.
                        UserEvent userEvent = new UserEvent();
                        userEvent.setLogin(true);
                        EventBus.getDefault().post(userEvent);

                        UpdateEvent updateEvent = new UpdateEvent();
                        updateEvent.setType("feedback");
                        EventBus.getDefault().post(updateEvent);

                        ClearMyDataEvent clearMyDataEvent = new ClearMyDataEvent();
                        EventBus.getDefault().post(clearMyDataEvent);

                        // Registers the user's uid as the JPush alias; the result callback ignores
                        // the outcome.
                        JPushInterface.setAlias(getApplicationContext(), bean.result.getUid(), new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {

                            }
                        });
                        LoginEvent loginEvent = new LoginEvent();
                        EventBus.getDefault().post(loginEvent);
                        JumpEvent jumpEvent = new JumpEvent();
                        EventBus.getDefault().post(jumpEvent);

                        // One-tap login stores 0 as the last-login type, so initLastLoginView
                        // shows no badge afterwards. No phone number is saved for pre-filling
                        // either.
                        saveLastLoginType(0);

                        /*
                         * 页面跳转
                         * */
                        hideLoadingDialog();
                        LoginSuccess();
                        LoadingDialog.DDismiss();
                    } else {
                        ToastUtil.showLongToast(activity, bean.getErrorMsg());
                        hideLoadingDialog();
                        setLoginViewVisible();
                    }

                }
            }

            @Override
            public void onError() {
                // A network or server failure of the one-tap login drops to the manual layout and
                // keeps the one-tap buttons visible for another try.
                ToastUtil.showLongToast(activity, R.string.login_error);
                hideLoadingDialog();
                setLoginViewVisible();
            }
        });

    }

    /**
     * One handler for every clickable view, dispatched on the view id. Ids from the dialog layout
     * (iv_exit_dialog, tv_other, bt_fastlogin and the dialog login rows) share it with the main
     * layout.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_phone_sign_in) {
            startActivity(activity, PhoneSignInActivity.class);
            finish();
        } else if (i == R.id.tv_verifycode_login) {
            startActivity(activity, VerifycodeLoginActivity.class);
        } else if (i == R.id.iv_show_pw) {
            // When the input type is exactly text|password, it switches to visible-password and
            // shows icon_showpw. Any other type, including the visible one just set, switches back
            // to text|password with icon_notshowpw.
            if (mPasswordEt.getInputType() == (EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD)) {
                mShowPWIv.setImageResource(R.mipmap.icon_showpw);
                mPasswordEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mShowPWIv.setImageResource(R.mipmap.icon_notshowpw);
                mPasswordEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
            }
        } else if (i == R.id.tv_forget_pw) {
            startActivity(activity, FindPasswordActivity.class);
        } else if (i == R.id.tv_login) {
            login();
        } else if (i == R.id.iv_login_weixin) {
            XLog.e("iv_login_weixin", "iv_login_weixin");
            // Marks a WeChat attempt so that UMAuthListener.onError retries it once.
            clickweixin = 1;
            OtherLoginManager.otherLogin(this, OtherLoginManager.WEIXIN, listener);
        } else if (i == R.id.ll_dialog_qqlogin || i == R.id.iv_login_qq) {
            OtherLoginManager.otherLogin(this, OtherLoginManager.QQ, listener);
        } else if (i == R.id.ll_dialog_weibologin || i == R.id.iv_login_sina) {
            OtherLoginManager.otherLogin(this, OtherLoginManager.SINA, listener);
        } else if (i == R.id.iv_exit) {
            KeyBoardUtil.hideSystemKeyBoard(activity);
            finish();
        } else if (i == R.id.iv_exit_dialog || i == R.id.tv_other) {
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
        } else if (i == R.id.bt_fastlogin) {

        } else if (i == R.id.btn_fastlogin) {
            // Opens the SDK's one-tap page; the outcome arrives in mTokenListener, set up in init.
            // Both one-tap buttons do the same.
            mAlicomAuthHelper.getLoginToken(9000);
        } else if (i == R.id.btn_fastlogin_sm) {
            mAlicomAuthHelper.getLoginToken(9000);

        } else if (i == R.id.ll_login_tab_sm) {
            onTabSmClick();

        } else if (i == R.id.ll_login_tab_account) {
            onTabAccountClick();

        } else if (i == R.id.iv_pic_verifycode) {
            /*
             * 刷新一次图片验证码
             * */
            ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode,
                    DisplayImageOption.getRectangleImageOptions(0, 0, 0));

        } else if (i == R.id.tv_get_auth_code2) {
            XLog.i("验证码", "AASDF=aaa=000");
            // Sends the SMS request with the phone, type 1, the current time, scene "reg", the
            // captcha key and the typed captcha. No checks are made here before the call.
            String phone = mPhoneEtSM.getText().toString().trim();
            String picverifycode = et_pic_verifycode.getText().toString().trim();
            XLog.i("验证码", "AASDF=aaa=111");
            // Current time in whole seconds as a string; for example, 1234567890123 ms becomes
            // "1234567890".
            String time = System.currentTimeMillis() / 1000 + "";
            msgManager.getMsgCode(phone, 1, time, "reg", picVerifycodeManager.getVerify_code_key(), picverifycode);
        } else if (i == R.id.tv_login_sm) {
            // SMS login sends the trimmed phone and code without local checks. The LoadingDialog
            // shown here is dismissed in VerifycodeLoginInterface.onSuccess.
            String phone = mPhoneEtSM.getText().toString().trim();
            String msgcode = et_auth_code.getText().toString().trim();
            LoadingDialog.DShow(activity);
            loginManager.verifycodeLogin(phone, msgcode);
        } else if (i == R.id.tv_register) {
            startActivity(activity, PhoneSignInActivity.class);
            finish();
        } else if (i == R.id.tv_other_login) {
            setLoginViewVisible();
        }
    }

    /**
     * The selected tab is 20sp and bold with its underline visible. The other tab is 15sp with
     * normal weight and its underline INVISIBLE, so the row keeps its height, and its block is
     * GONE.
     */
    private void onTabSmClick() {
        tv_tab_sm.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        view_underline_sm.setVisibility(View.VISIBLE);
        TextPaint paint = tv_tab_sm.getPaint();
        paint.setFakeBoldText(true);
        ll_login_block_sm.setVisibility(View.VISIBLE);

        tv_tab_account.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        view_underline_account.setVisibility(View.INVISIBLE);
        TextPaint paint1 = tv_tab_account.getPaint();
        paint1.setFakeBoldText(false);
        ll_login_block_account.setVisibility(View.GONE);
    }

    /**
     * Mirror of onTabSmClick, with the account block selected.
     */
    private void onTabAccountClick() {
        tv_tab_sm.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        view_underline_sm.setVisibility(View.INVISIBLE);
        TextPaint paint = tv_tab_sm.getPaint();
        paint.setFakeBoldText(false);
        ll_login_block_sm.setVisibility(View.GONE);

        tv_tab_account.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        view_underline_account.setVisibility(View.VISIBLE);
        TextPaint paint1 = tv_tab_account.getPaint();
        paint1.setFakeBoldText(true);
        ll_login_block_account.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the third-party profile to the login endpoint with suffix "3". version is the platform
     * number from onComplete (1 Sina, 2 WeChat, 3 QQ); it is saved as the login type and mapped to
     * a last-login badge.
     */
    private void otherLogin(OtherRequestBean.Param param, int version) {
        /**
         * 第三方登录
         * */
        XLog.i("ycc", "dsfddddlll===" + param.nick + "##" + param.account + "##" + param.img);
        String url = APIURL.URL_LOGIN() + "3";
        JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(url) {
        };
        // The LoadingDialog is shown in onStart and dismissed in onEnd.
        request.setMethod(HttpMethods.Post).
                setHttpListener(new HttpListener<LoginResponseBean>() {
                    @Override
                    public void onStart(AbstractRequest<LoginResponseBean> request) {
                        LoadingDialog.DShow(activity);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                        super.onFailure(e, response);
                        XLog.i("ycc", "dsfddddlll===" + "111");
                        ToastUtil.showLongToast(activity, R.string.login_failed);
                    }

                    @Override
                    public void onSuccess(LoginResponseBean bean, Response<LoginResponseBean> response) {
                        if (bean != null) {
                            if (bean.getErrorCode() != null && bean.getErrorCode().equals("1")) {

                                String is_need_bind_phone = bean.getResult().getIs_need_bind_phone();
                                // A result that asks for a phone binding hands the user, platform
                                // number and path to BindPhoneActivity and finishes. Nothing is
                                // stored or posted in that case.
                                if (is_need_bind_phone != null && is_need_bind_phone.equals("1")) {
                                    BindPhoneActivity.open(activity, bean.result, version, path);
                                    finish();
                                } else {
                                    // Third-party success posts RegisterResponseBean and
                                    // LoginEvent before storing the user. It then posts the user
                                    // object, OrderEvent, UserEvent, UpdateEvent, ClearMyDataEvent
                                    // and JumpEvent, and sets the push alias last.
                                    EventBus.getDefault().post(new RegisterResponseBean());

                                    ToastUtil.showLongToast(activity, R.string.login_success);
                                    // Platform numbers map to badge codes: 1 → LOGIN_TYPE_WEIBO
                                    // (5), 2 → LOGIN_TYPE_WECHAT (3), 3 → LOGIN_TYPE_QQ (4).
                                    if (version == 1) {
                                        saveLastLoginType(LOGIN_TYPE_WEIBO);
                                    } else if (version == 2) {
                                        saveLastLoginType(LOGIN_TYPE_WECHAT);
                                    } else if (version == 3) {
                                        saveLastLoginType(LOGIN_TYPE_QQ);
                                    }
                                    LoginEvent loginEvent = new LoginEvent();
                                    EventBus.getDefault().post(loginEvent);

                                    XLog.i("ycc", "DSFLOKb==" + response);
                                    /*
                                     * 保存用户信息
                                     * */
                                    SharedPreference.setUserInfo(bean.result);
                                    // The other paths save 0, but here the saved login type is the
                                    // platform number 1, 2 or 3.
                                    SharedPreference.saveType(version);
                                    // Wrapped in try, so an exception from the Serializable cast
                                    // is printed and the login still goes on.
                                    try {
                                        Intent intent = new Intent();
                                        intent.putExtra("info", (Serializable) bean.result);
                                        setResult(LOGIN_SUCCESS, intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    /*
                                     * eventbus跟新用户信息
                                     * */
                                    EventBus.getDefault().post(bean.result);

                                    EventBus.getDefault().post(new OrderEvent(false));


                                    UserEvent userEvent = new UserEvent();
                                    userEvent.setLogin(true);
                                    EventBus.getDefault().post(userEvent);

                                    UpdateEvent updateEvent = new UpdateEvent();
                                    updateEvent.setType("feedback");
                                    EventBus.getDefault().post(updateEvent);

                                    ClearMyDataEvent clearMyDataEvent = new ClearMyDataEvent();
                                    EventBus.getDefault().post(clearMyDataEvent);

                                    JumpEvent jumpEvent = new JumpEvent();
                                    EventBus.getDefault().post(jumpEvent);

                                    JPushInterface.setAlias(getApplicationContext(), bean.result.getUid(), new TagAliasCallback() {
                                        @Override
                                        public void gotResult(int i, String s, Set<String> set) {

                                        }
                                    });

                                    XLog.i("ycc", "dsfddddlll===" + bean.getResult().getTelephone());
                                    // On a first login, the nickname and sex dialog is shown and
                                    // LoginSuccess waits for its confirmSuccess. Otherwise the
                                    // screen leaves at once.
                                    if (bean.getResult().getIs_first_login()) {
                                        NicknameSexDialog nicknameSexDialog = new NicknameSexDialog(activity);
                                        nicknameSexDialog.setDialogInterface(new NicknameSexDialog.DialogInterface() {
                                            @Override
                                            public void confirmSuccess() {
                                                LoginSuccess();
                                            }
                                        });
                                        nicknameSexDialog.show();
                                    } else {
                                        LoginSuccess();
                                    }
                                }
                            } else {
                                ToastUtil.showLongToast(activity, bean.getErrorMsg());
                            }
                        }
                    }

                    @Override
                    public void onEnd(Response<LoginResponseBean> response) {
                        LoadingDialog.DDismiss();
                    }
                });

        // The param from onComplete is wrapped in OtherRequestBean, sent as the JSON body and run
        // asynchronously through the shared LiteHttpUtils instance.
        request.setHttpBody(new JsonBody(new OtherRequestBean(param)));
        LiteHttpUtils.getInstance().executeAsync(request);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, even one with null data, is forwarded to UMShareAPI, so the third-party
        // authorization started by OtherLoginManager can complete and reach listener.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            XLog.i("第三方登录返回数据", data.toString());
        }

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * mDialogUtil shows its "logging in" text during the account request; mDialogUtil2 is
     * dismissed when the one-tap prelogin fails.
     */
    public DialogUtil mDialogUtil;
    public DialogUtil mDialogUtil2;

    /**
     * Account login: validates the trimmed phone with CheckUtil and checks the trimmed password,
     * then posts both to the login endpoint with suffix "1". The LoadingDialog shown first is
     * dismissed on each early return and again in the callbacks.
     */
    private void login() {
        /**
         * 账号密码登录
         * */
        LoadingDialog.DShow(activity);
        String phone = mPhoneNumberEt.getText().toString().trim();
        String password = mPasswordEt.getText().toString().trim();
        if (!CheckUtil.isPhoneNumber(this, phone)) {
            LoadingDialog.DDismiss();
            return;
        }

        /**
         * 判断密码
         */
        if (password.length() == 0) {
            LoadingDialog.DDismiss();
            ToastUtil.showLongToast(activity, R.string.pwd_can_not_be_success);
            return;
        }

        String url = APIURL.URL_LOGIN() + "1";
        JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(url) {
        };

        request.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<LoginResponseBean>() {
                    @Override
                    public void onStart(AbstractRequest<LoginResponseBean> request) {
                        super.onStart(request);
                        // Shows the DialogUtil as well; onEnd closes both it and the
                        // LoadingDialog.
                        mDialogUtil.show();
                    }

                    @Override
                    public void onSuccess(LoginResponseBean bean, Response<LoginResponseBean> response) {
                        super.onSuccess(bean, response);
                        LoadingDialog.DDismiss();
                        XLog.i("信息errorcode==", bean.getErrorCode());
                        XLog.i("信息errormsg==", bean.getErrorMsg());

                        // On success the response is cached to the same json file as in one-tap
                        // login and the full event set is posted. saveType stores 0, while the
                        // badge type saved below is LOGIN_TYPE_ACCOUNT.
                        if (bean.getErrorCode() != null && bean.getErrorCode().equals("1")) {
                            String data_string = new Gson().toJson(bean);
                            String offlineDir = activity.getFilesDir().getAbsolutePath();
                            FileUtil.writeFile(offlineDir + "/json/", "loginok_info.json", data_string);
                            ToastUtil.showLongToast(activity, R.string.login_success);

                            EventBus.getDefault().post(new RegisterResponseBean());
                            /*
                             * 保存用户信息
                             * */
                            SharedPreference.setUserInfo(bean.result);
                            // 保存用户的登陆方式，同时添加是否是手机验证码登陆
                            SharedPreference.saveType(0);
                            XLog.i("返回数据", bean.result.toString());
                            Intent intent = new Intent();
                            intent.putExtra("info", (Serializable) bean.result);
                            setResult(LOGIN_SUCCESS, intent);
                            /*
                             * eventbus跟新用户信息
                             * */
                            EventBus.getDefault().post(bean.result);

                            EventBus.getDefault().post(new OrderEvent(false));


                            UserEvent userEvent = new UserEvent();
                            userEvent.setLogin(true);
                            EventBus.getDefault().post(userEvent);

                            UpdateEvent updateEvent = new UpdateEvent();
                            updateEvent.setType("feedback");
                            EventBus.getDefault().post(updateEvent);

                            ClearMyDataEvent clearMyDataEvent = new ClearMyDataEvent();
                            EventBus.getDefault().post(clearMyDataEvent);


                            JPushInterface.setAlias(getApplicationContext(), bean.result.getUid(), new TagAliasCallback() {
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {
                                }
                            });
                            LoginEvent loginEvent = new LoginEvent();
                            EventBus.getDefault().post(loginEvent);
                            JumpEvent jumpEvent = new JumpEvent();
                            EventBus.getDefault().post(jumpEvent);

                            // Records LOGIN_TYPE_ACCOUNT and then the returned phone number, which
                            // initLastLoginPhone pre-fills on the next visit.
                            saveLastLoginType(LOGIN_TYPE_ACCOUNT);
                            try {
                                saveLastLoginPhone(activity, bean.result.getTelephone());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            /*
                             * 页面跳转
                             * */
                            LoginSuccess();
                        } else {
                            ToastUtil.showLongToast(activity, bean.getErrorMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                        super.onFailure(e, response);
                        LoadingDialog.DDismiss();
                        // A failure passes the response's string form to
                        // BaseHttpManager.dealErrorResponse; no toast is shown here.
                        BaseHttpManager.dealErrorResponse(activity, response.toString());
                    }

                    @Override
                    public void onEnd(Response<LoginResponseBean> response) {
                        super.onEnd(response);
                        LoadingDialog.DDismiss();
                        mDialogUtil.dismiss();
                    }
                });

        // The body is a LoginRequestBean that wraps the trimmed phone and password.
        LoginRequestBean.Params params = new LoginRequestBean.Params(phone, password);
        request.setHttpBody(new JsonBody(new LoginRequestBean(params)));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Opens class c with a plain explicit intent and no extras; context is used only to build the
     * intent.
     */
    public void startActivity(Context context, Class c) {
        Intent intent = new Intent(context, c);
        startActivity(intent);
    }

    /**
     * Any AccountInfoBean delivered to this subscriber on the main thread closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean bean) {
        XLog.i("检测到EventBus", bean.toString());
        finish();
    }

    /**
     * Builds a bottom Dialog from dialog_fast_login, sets the activity window's width to the
     * display width, wires the dialog's controls to onClick and shows it. Its three agreement
     * spans only restyle the text; their onClick bodies are empty.
     */
    private void initDialog() {
        mSelectDialog = new Dialog(activity, R.style.dialog_head_view);
        View selectHeadView = LayoutInflater.from(activity).inflate(R.layout.dialog_fast_login, null);

        WindowManager wm = getWindow().getWindowManager();
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = d.getWidth();
        getWindow().setAttributes(layoutParams);

        bTfastlogin = selectHeadView.findViewById(R.id.bt_fastlogin);
        tvOwnernumber = selectHeadView.findViewById(R.id.tv_ownernumber);
        tvOther = selectHeadView.findViewById(R.id.tv_other);
        ivExit = selectHeadView.findViewById(R.id.iv_exit_dialog);
        tv_agreement = selectHeadView.findViewById(R.id.tv_agreement);
        ll_dialog_weixinlogin = selectHeadView.findViewById(R.id.ll_dialog_weixinlogin);
        ll_dialog_qqlogin = selectHeadView.findViewById(R.id.ll_dialog_qqlogin);
        ll_dialog_weibologin = selectHeadView.findViewById(R.id.ll_dialog_weibologin);

        tvOther.setOnClickListener(this);
        ivExit.setOnClickListener(this);
        bTfastlogin.setOnClickListener(this);
        ll_dialog_weixinlogin.setOnClickListener(this);
        ll_dialog_qqlogin.setOnClickListener(this);
        ll_dialog_weibologin.setOnClickListener(this);

        SpannableString spanStrStart = new SpannableString("登录/注册代表您已阅读并同意");
        SpannableString spanStrClick = new SpannableString(APPTITLE + "用户协议");
        SpannableString spanAnd = new SpannableString("和");
        SpannableString spanSecondClick = new SpannableString("隐私政策");
        SpannableString spanSecondOr = new SpannableString("以及");
        SpannableString spanThirdClick = new SpannableString("中国电信认证服务条款");
        spanStrClick.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_wheel_checked));
                ds.setUnderlineText(false);
            }
        }, 0, spanStrClick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanSecondClick.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_wheel_checked));
                ds.setUnderlineText(false);
            }
        }, 0, spanSecondClick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanThirdClick.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_wheel_checked));
                ds.setUnderlineText(false);
            }
        }, 0, spanThirdClick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_agreement.append(spanStrStart);
        tv_agreement.append(spanStrClick);
        tv_agreement.append(spanAnd);
        tv_agreement.append(spanSecondClick);
        tv_agreement.append(spanSecondOr);
        tv_agreement.append(spanThirdClick);
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        mSelectDialog.setContentView(selectHeadView, new LinearLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        Window window = mSelectDialog.getWindow();
        window.setWindowAnimations(R.style.buttom_dialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // Offsets the window on y by the display height, with full width and wrapped height; the
        // buttom_dialog style supplies the window animation.
        params.y = getWindowManager().getDefaultDisplay().getHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mSelectDialog.onWindowAttributesChanged(params);
        mSelectDialog.show();
    }

    /**
     * Sets up PhoneNumberAuthHelper: registers mTokenListener, checks the environment, requests
     * READ_PHONE_STATE if needed and configures the auth page. It then pre-fetches the number with
     * accelerateLoginPage, whose success opens the one-tap page right away. A failed environment
     * check and the SDK failure callbacks end in setLoginViewVisible and hide the spinner shown by
     * initView.
     */
    public void init() {
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                // The parsing and the UI changes below are posted to the UI thread, so they run
                // there whichever thread calls the listener.
                runOnUiThread(() -> {
                    TokenRet tokenRet = JSON.parseObject(ret, TokenRet.class);
                    // Only code "600000" triggers the server login: the token is kept, the SDK
                    // page is closed and FastLoginManager is asked to exchange the token. Other
                    // codes that reach this callback are only logged.
                    if (tokenRet != null && tokenRet.getCode().equals("600000")) {
                        token = tokenRet.getToken();
                        Log.e("onconfirmLogin", ret);
                        mAlicomAuthHelper.quitLoginPage();
                        fastLoginManager.getLoginToken(token);
                        try {
                            showLoadingDialog("正在登陆");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Log.e("4预取号成功", ret);
                });

            }

            @Override
            public void onTokenFailed(String ret) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("预取号失败", ret);
                        // A failure text that carries either of these two codes hides both one-tap
                        // buttons for the rest of this screen. Every failure still falls back to
                        // the manual layout.
                        if (ret != null && (ret.contains("600004") || ret.contains("600008"))) {
                            btnFastLogin.setVisibility(View.GONE);
                            btn_fastlogin_sm.setVisibility(View.GONE);
                        }
                        hideLoadingDialog();
                        setLoginViewVisible();
                    }
                });
            }
        });

        //设置sdk AppId、AppKey、NetWorkDetectionPkgName、NetWorkDetectionNetClassName
        mAlicomAuthHelper.setAuthSDKInfo(Commons.AuthSDKInfo);
        mAlicomAuthHelper.setAuthListener(mTokenListener);
        boolean checkRet = mAlicomAuthHelper.checkEnvAvailable();
        mAlicomAuthHelper.setAuthListener(mTokenListener);
        // If the environment check fails, the manual layout is shown at once, but the setup below
        // still continues.
        if (!checkRet) {
            setLoginViewVisible();
            hideLoadingDialog();
        }


        /**
         * 打开SDk日志，正式发布建议关闭，可以在LogCat中查看日志
         */
        mAlicomAuthHelper.setLoggerEnable(true);
        /**
         * 参数校验，正式发布建议关闭，检测配置是否正确
         */
        mAlicomAuthHelper.setDebugMode(true);
        // When READ_PHONE_STATE is missing, both it and WRITE_EXTERNAL_STORAGE are requested, and
        // checkAuthEnvEnable runs only once both are granted. On denial a toast asks for them and
        // mAutCheckResult stays null.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                @Override
                public void onPermissionGranted(boolean isRequestUser) {
                    mAutCheckResult = mAlicomAuthHelper.checkAuthEnvEnable();
                }

                @Override
                public void onPermissionDenied(boolean isRequestUser) {
                    Toast.makeText(getApplicationContext(), "请允许相关权限", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            mAutCheckResult = mAlicomAuthHelper.checkAuthEnvEnable();
        }
        // When the permission prompt was needed, this check runs before its callback, so
        // mAutCheckResult is still null at this point.
        if (mAutCheckResult != null) {
            boolean isCan4GAuth = mAutCheckResult.isCan4GAuth();
        }
        /**
         * 清除自定义配置xml
         */
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        /**
         * 清楚自定义配置view
         */
        mAlicomAuthHelper.removeAuthRegisterViewConfig();
        // On API 26 exactly, the auth page takes the orientation of the activity behind it; on
        // other versions it is portrait and follows the sensor.
        int authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // The auth page shows two agreement links built from APPTITLE and the APIURL pages. The
        // privacy checkbox is hidden and pre-checked through setPrivacyState(true).
        mAlicomAuthHelper.setAuthUIConfig(
                new AuthUIConfig.Builder()
                        //导航栏
                        .setNavColor(getResources().getColor(R.color.colorPrimary))
                        .setNavText("一键登录")
                        .setNavTextColor(getResources().getColor(R.color.white))
                        //协议设置
                        .setAppPrivacyOne(APPTITLE + "用户协议", APIURL.URL_AGREE())
                        .setAppPrivacyTwo("隐私协议", APIURL.URL_YSXY())
                        .setAppPrivacyColor(getResources().getColor(R.color.fast_login_tips), getResources().getColor(R.color.colorPrimary))
                        .setLogoImgPath("okl_logo")
                        .setLogoWidth(75)
                        .setLogoHeight(75)
                        .setPrivacyState(true) // 设置复选框的状态
                        .setLogBtnBackgroundPath("okl_btn_bg")
                        .setCheckboxHidden(true) // 隐藏复选框
                        .setScreenOrientation(authPageOrientation)
                        .create());
        // Pre-fetches the number. Success opens the one-tap page without a tap, inside two nested
        // runOnUiThread posts. Failure dismisses mDialogUtil2 and the spinner and shows the manual
        // layout.
        mAlicomAuthHelper.accelerateLoginPage(9000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String vendor) {
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("prelogin_Success", vendor + "222222222");
                                mAlicomAuthHelper.getLoginToken(LoginActivity.this, 9000);
                            }
                        });

                    }
                });
            }

            @Override
            public void onTokenFailed(final String vendor, final String ret) {
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("prelogin_fail", ret + "222222222");
                        // Only this one code hides the buttons here, while the token failure
                        // handler above checks two.
                        if (ret != null && ret.contains("600004")) {
                            btnFastLogin.setVisibility(View.GONE);
                            btn_fastlogin_sm.setVisibility(View.GONE);
                        }
                        setLoginViewVisible();
                        mDialogUtil2.dismiss();
                        hideLoadingDialog();
                    }
                });

            }
        });

    }

    /**
     * 开启动画
     */
    public void showLoadingDialog(String str) {
        // One ProgressDialog is created lazily and reused, so a repeated call only replaces its
        // message; it stays cancelable.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//转盘
        }
        mProgressDialog.setMessage(str);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * 结束动画
     */
    public void hideLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden, so any callback may
        // call it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 开启动画
     */
    public void showCodeSendingDialog(String str) {
        // A second spinner for SMS sending, driven by MsgManager's listener, so it is shown and
        // hidden independently of the login spinner.
        if (mProgressDialog_VeriCode == null) {
            mProgressDialog_VeriCode = new ProgressDialog(this);
            mProgressDialog_VeriCode.setProgressStyle(ProgressDialog.STYLE_SPINNER);//转盘
        }
        mProgressDialog_VeriCode.setMessage(str);
        mProgressDialog_VeriCode.setCancelable(true);
        mProgressDialog_VeriCode.show();
    }

    /**
     * 结束动画
     */
    public void hideCodeSendingDialog() {
        if (mProgressDialog_VeriCode != null && mProgressDialog_VeriCode.isShowing()) {
            mProgressDialog_VeriCode.dismiss();
        }
    }

    /**
     * 权限申请结果回调
     */
    public interface PermissionCallback {
        /**
         * isRequestUser is true when the answer came from the system prompt, and false when
         * requestPermission decided without asking.
         */
        void onPermissionGranted(boolean isRequestUser);

        void onPermissionDenied(boolean isRequestUser);
    }


    /**
     * Next request code. Each system request uses it and then increments it, so the first request
     * gets 0 and the second 1, and overlapping requests keep distinct callbacks.
     */
    private int mCurrentPermissionRequestCode = 0;
    /**
     * Callbacks waiting for a system answer, keyed by request code. The array is created on first
     * use, and onRequestPermissionsResult removes entries one by one.
     */
    private SparseArray<PermissionCallback> mPerMissionCallbackCache = null;

    /**
     * 权限申请
     *
     * @param callback
     */
    protected void requestPermission(String[] permissions, PermissionCallback callback) {
        // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum
        // is 0 only when every permission is granted. For example, one of two denied gives -1 and
        // leads to a request.
        int ret = 0;
        for (String st : permissions) {
            ret += ContextCompat.checkSelfPermission(this, st);
        }
        // When everything is already granted, the callback is called at once with false. Below API
        // 23 nothing can be asked at runtime, so a missing permission is reported as denied.
        if (ret == 0 && callback != null) {
            callback.onPermissionGranted(false);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPerMissionCallbackCache == null) {
                mPerMissionCallbackCache = new SparseArray<PermissionCallback>();
            }
            mPerMissionCallbackCache.put(mCurrentPermissionRequestCode, callback);
            requestPermissions(permissions, mCurrentPermissionRequestCode++);
        } else if (callback != null) {
            callback.onPermissionDenied(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPerMissionCallbackCache == null) {
            return;
        }
        PermissionCallback callback = mPerMissionCallbackCache.get(requestCode);
        // The entry is removed before use, so each callback fires at most once.
        mPerMissionCallbackCache.remove(requestCode);
        if (callback == null) {
            return;
        }
        // An empty grantResults counts as denied; otherwise every single result must be
        // PERMISSION_GRANTED.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            callback.onPermissionGranted(true);
        } else {
            callback.onPermissionDenied(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches mTokenListener from the SDK helper before destruction, so later token callbacks
        // are no longer routed to this instance.
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.setAuthListener(null);
        }
        super.onDestroy();
    }

    /**
     * 判断手机是否使用wifi
     */
    public static boolean isWifi(Context context) {
        // True only when an active network exists and it is Wi-Fi; a missing ConnectivityManager
        // or no active network gives false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否有网络连接
     */
    public static boolean isConnected(Context context) {
        // Needs an active network that reports both isConnected and state CONNECTED. A missing
        // ConnectivityManager falls through to false.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
        } else {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initLastLoginView() {
        // 0, which one-tap login stores, shows no badge. Values 1 to 5 show the matching
        // LastLoginItem, and any other value shows none.
        int lastLoginType = SharedPreference.getLastLoginType(activity);
        XLog.e("lastlogin_type-", lastLoginType + "");
        if (lastLoginType == 0) {
            return;
        }

        if (lastLoginType == LOGIN_TYPE_SM) {
            view_last_login_sm.setVisibility(View.VISIBLE);
        } else if (lastLoginType == LOGIN_TYPE_ACCOUNT) {
            view_last_login_account.setVisibility(View.VISIBLE);
        } else if (lastLoginType == LOGIN_TYPE_WECHAT) {
            view_last_login_weixin.setVisibility(View.VISIBLE);
        } else if (lastLoginType == LOGIN_TYPE_QQ) {
            view_last_login_qq.setVisibility(View.VISIBLE);
        } else if (lastLoginType == LOGIN_TYPE_WEIBO) {
            view_last_login_weibo.setVisibility(View.VISIBLE);
        }
    }

    private void saveLastLoginType(int type) {
        // Write failures are printed and ignored, so a login never fails because of the badge
        // preference.
        try {
            SharedPreference.saveLastLoginType(activity, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveLastLoginPhone(Activity activity, String phone) {
        // Public and static; exceptions from the preference write are printed and ignored.
        try {
            SharedPreference.saveLastLoginPhone(activity, phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLastLoginPhone() {
        // A number saved by SMS or account login pre-fills both phone fields. Null or empty leaves
        // the fields as the layout set them.
        String phone = SharedPreference.getLastLoginPhone(activity);
        if (phone == null || phone.equals("")) {
            return;
        } else {
            mPhoneEtSM.setText(phone);
            mPhoneNumberEt.setText(phone);
        }
    }
}
