/*
 * Drives a login screen with four ways in: one-tap login through PhoneNumberAuthHelper and
 * FastLoginManager, phone plus password posted as JSON through LiteHttp, third-party UMeng
 * authorization handed to LoginManager, and a verification-code route that opens CodeLoginActivity
 * after a captcha. initView first clears the current session. It then runs initListener, which
 * wires the inputs and calls initFastLoginView. That method calls init only when the device is
 * online and has a SIM card. Successful logins store the user with SharedPreference, set
 * LOGIN_SUCCESS with the user, post a fixed series of EventBus events, bind the uid as a JPush
 * alias and end in LoginSuccess. A third-party login may first divert to phone binding or a
 * nickname dialog. The paths share the type, otherparam and path fields and the progress dialog.
 */
package com.calberel.smy_user.ui.activity.login

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.SparseArray
import android.view.inputmethod.EditorInfo
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.litesuits.http.exception.HttpException
import com.litesuits.http.listener.HttpListener
import com.litesuits.http.request.AbstractRequest
import com.litesuits.http.request.JsonAbsRequest
import com.litesuits.http.request.content.JsonBody
import com.litesuits.http.request.param.HttpMethods
import com.litesuits.http.response.Response
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.InitResult
import com.mobile.auth.gatewayauth.model.TokenRet
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.CheckUtil
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityLoginNewBinding
import com.calberel.smy_user.presenter.manager.FastLoginManager
import com.calberel.smy_user.presenter.manager.LoginManager
import com.calberel.smy_user.presenter.manager.OtherLoginManager
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.calberel.smy_user.ui.wight.dialog.NicknameSexDialog
import com.calberel.uiframework.widget.capcha.DialogCaptcha
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.LoginRequestBean
import com.bratetra.basecomponet.common.bean.LoginResponseBean
import com.bratetra.basecomponet.common.bean.OtherRequestBean
import com.bratetra.basecomponet.common.bean.RegisterResponseBean
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent
import com.bratetra.basecomponet.common.eventbean.JumpEvent
import com.bratetra.basecomponet.common.eventbean.LoginEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.UpdateEvent
import com.bratetra.basecomponet.common.eventbean.UserEvent
import com.bratetra.basecomponet.common.presenter.BaseHttpManager
import com.bratetra.basecomponet.common.presenter.EventManager
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.DialogUtil
import com.bratetra.basecomponet.common.utils.LiteHttpUtils
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_login_new.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * This route path is how ARouter navigation reaches the screen. The companion open starts it
 * directly with no extras, which leaves path null.
 */
@Route(path = "/User/path/LoginNewActivity")
class LoginNewActivity : BaseActivityEx<ActivityLoginNewBinding, UserViewModel>() {
    /**
     * Result code passed to setResult by the success branches, together with the user result as a
     * Serializable under the "info" extra.
     */
    val LOGIN_SUCCESS = 108
    /**
     * Maps each permission request code to the callback waiting for it. requestPermission creates
     * it lazily and fills it, and onRequestPermissionsResult removes each entry once it is
     * answered.
     */
    private var mPerMissionCallbackCache: SparseArray<LoginActivity.PermissionCallback>? = null
    /**
     * Next request code to hand out. It is post-incremented on each request, so overlapping
     * requests keep separate callbacks.
     */
    private var mCurrentPermissionRequestCode = 0
    /**
     * Shown while the password login request runs and dismissed in that request's onEnd. initView
     * builds it with a logging-in message.
     */
    var mDialogUtil: DialogUtil? = null
    var mDialogUtil2: DialogUtil? = null
    /**
     * Set to 1 when the WEIXIN button starts authorization. listener.onError clears it before
     * retrying once, so a second failure shows the error toast instead of looping.
     */
    var clickweixin = 0
    private lateinit var activity: Activity
    var textWatcherAccount: TextWatcher? = null
    var textWatcherCode: TextWatcher? = null
    private lateinit var fastLoginManager: FastLoginManager
    /**
     * The last third-party profile built in onComplete. It is kept so the bind-phone screen can
     * receive it if the server asks for a phone number.
     */
    var otherparam: OtherRequestBean.Param? = null
    /**
     * Third-party source of the current attempt: 1 SINA, 2 WEIXIN, 3 QQ. otherLogin sets it before
     * the request, and the response handler saves it with saveType. The one-tap and password
     * routes save 0 instead.
     */
    var type = 0
    /**
     * Created only inside init. onDestroy checks isInitialized because init is skipped when
     * offline or without a SIM.
     */
    private lateinit var mAlicomAuthHelper: PhoneNumberAuthHelper
    private var mAutCheckResult: InitResult? = null
    private lateinit var token: String
    private lateinit var loginManager: LoginManager
    private lateinit var mTokenListener: TokenResultListener
    /**
     * Replaced on each showLoadingDialog call. hideLoadingDialog expects it to have been created
     * already.
     */
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * ARouter path read from the launching intent's "path" extra. LoginSuccess navigates to it,
     * and the bind-phone screen is given it.
     */
    var path: String? = null

    /**
     * True while the verification-code block is visible. The title toggle flips it and picks the
     * matching view.
     */
    private var isVerifyCodeView = true

    override fun getBinding(): ActivityLoginNewBinding {
        return ActivityLoginNewBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Logs out through SmuserManager before anything else, so the screen starts from a signed-out
     * session whatever route the user then takes.
     */
    override fun initView() {
        SmuserManager.logOut()
        EventManager.updateMineNum()
        setStatusBarLogin()
        // Must be assigned before initListener. initFastLoginView, which initListener runs
        // synchronously, passes activity to LoginActivity.isConnected and hasSimCard.
        activity = this
        path = intent.getStringExtra("path")
        initListener()
        mDialogUtil = DialogUtil(this, "正在登录...")
        // ADJUST_NOTHING keeps the layout fixed when the keyboard opens instead of resizing or
        // panning it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Flips between the two manual modes. The flag is updated before switching, so each tap
        // alternates code, account, code.
        tv_verifycode_login.setOnClickListener {
            if (isVerifyCodeView) {
                isVerifyCodeView = false
                switchToAccountView()
            } else {
                isVerifyCodeView = true
                switchToCodeView()
            }
        }
        tv_register.setOnClickListener {
            AppRouter.getInstance().build("/User/path/PhoneSignInActivity").navigation(activity)
        }
        iv_exit.setOnClickListener { finish() }

        settv_smyprotocol()
    }

    /**
     * Installs the result callback on FastLoginManager first, because the token obtained in init
     * is handed to it. One-tap setup only runs when LoginActivity.isConnected and hasSimCard both
     * hold. Otherwise the manual form is revealed at once.
     */
    fun initFastLoginView() {
        fastLoginManager = FastLoginManager(this)
        fastLoginManager.setGetLoginToken(object : FastLoginManager.GetLoginToken {
            override fun onSuccess(loginResponseBean: LoginResponseBean) {
                // Only an errorCode of "1" counts as success. Any other code shows errorMsg, drops
                // the spinner and falls back to the manual form.
                if (loginResponseBean.errorCode != null && loginResponseBean.errorCode == "1") {
                    EventBus.getDefault().post(RegisterResponseBean())
                    ToastUtil.showLongToast(activity, "登录成功")
                    val strLoginsuccess = Gson().toJson(loginResponseBean)
                    val m_sFileOfflineDir = activity.filesDir.absolutePath
                    // Stores the whole response serialized by Gson as loginok_info.json under the
                    // app's files/json directory.
                    FileUtil.writeFile("$m_sFileOfflineDir/json/", "loginok_info.json", strLoginsuccess)
                    SharedPreference.setUserInfo(loginResponseBean.result)
                    // Type 0 is stored for this route, while third-party logins store their 1 to 3
                    // type.
                    SharedPreference.saveType(0)

                    XLog.i("返回数据", loginResponseBean.result.toString())
                    val intent = Intent()
                    // The caller of this activity receives the user through the "info" extra
                    // alongside LOGIN_SUCCESS.
                    intent.putExtra("info", loginResponseBean.result as Serializable)
                    setResult(LOGIN_SUCCESS, intent)
                    EventBus.getDefault().post(loginResponseBean.result)
                    EventBus.getDefault().post(
                        OrderEvent(false)
                    )
                    val userEvent = UserEvent()
                    userEvent.setLogin(true)
                    EventBus.getDefault().post(userEvent)
                    val updateEvent = UpdateEvent()
                    updateEvent.type = "feedback"
                    EventBus.getDefault().post(updateEvent)
                    val event = ClearMyDataEvent()
                    EventBus.getDefault().post(event)

                    // Binds the uid as the push alias. The result callback is empty, so alias
                    // failures go unnoticed here.
                    JPushInterface.setAlias(applicationContext, loginResponseBean.result.uid) { i, s1, set -> }
                    val loginEvent = LoginEvent()
                    EventBus.getDefault().post(loginEvent)
                    val jumpEvent = JumpEvent()
                    EventBus.getDefault().post(jumpEvent)
                    // LoginSuccess calls finish, and the dialogs below are still dismissed within
                    // this same callback.
                    LoginSuccess()
                    LoadingDialog.DDismiss()
                    hideLoadingDialog()
                } else {
                    ToastUtil.showLongToast(activity, loginResponseBean.errorMsg)
                    hideLoadingDialog()
                    setLoginViewVisible()
                }
            }

            // A failed token exchange shows the generic login error and falls back to the manual
            // form.
            override fun onError() {
                ToastUtil.showLongToast(activity, R.string.login_error)
                hideLoadingDialog()
                setLoginViewVisible()
            }
        })
        if (LoginActivity.isConnected(activity)) {
            if (fastLoginManager.hasSimCard(activity)) {
                // The spinner stays up until the token listeners in init hand off to
                // FastLoginManager or report a failure.
                showLoadingDialog("加载一键登录")
                init()
                layoutFastlogin.visibility = View.VISIBLE
            } else {
                layoutFastlogin.visibility = View.GONE
                setLoginViewVisible()
            }

        } else {
            setLoginViewVisible()
        }
    }

    private var listener: UMAuthListener? = null
    fun initListener() {
        textWatcherCode = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {


            }

            // Enables the get-code button only once the code field holds at least 11 characters,
            // and greys it out again below that.
            override fun afterTextChanged(editable: Editable) {
                val Sign2 = et_phone_number_code.text.length >= 11
                if (Sign2) {
                    tvGetCode.isEnabled = true
                    tvGetCode.setBackgroundResource(R.drawable.bg_buttom)
                } else {
                    tvGetCode.isEnabled = false
                    tvGetCode.setBackgroundResource(R.drawable.shape_login)
                }
            }
        }
        textWatcherAccount = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {


            }

            // This watcher is attached to both the phone and password fields, so an edit to either
            // re-checks both. For example, 11 phone characters and a 1-character password enable
            // login, while 10 and 8 disable it.
            override fun afterTextChanged(editable: Editable) {
                val Sign1 = et_phone_number.text.length >= 11
                val Sign2 = et_password.text.length > 0
                if (Sign2 && Sign1) {
                    tv_login.isEnabled = true
                    tv_login.setBackgroundResource(R.drawable.bg_buttom)
                } else {
                    tv_login.isEnabled = false
                    tv_login.setBackgroundResource(R.drawable.shape_login)
                }
            }
        }
        listener = object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {

            }

            // Maps the authorizing platform to a numeric type and picks the identifier: SINA and
            // QQ read "uid", WEIXIN reads "unionid". Any other platform keeps type 1 and an empty
            // uid.
            override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String, String>) {
                XLog.e("OnComplete=====", "OnComplete")
                // This local shadows the type field. The field is only updated later in
                // otherLogin.
                var type = 1//1新浪 2微信 3QQ
                var uid: String? = ""

                if (share_media == SHARE_MEDIA.SINA) {
                    type = 1
                    uid = map["uid"]
                }
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    type = 2
                    uid = map["unionid"]
                }
                if (share_media == SHARE_MEDIA.QQ) {
                    type = 3
                    uid = map["uid"]
                }
                XLog.i("ycc", "gwoaluiii==" + Gson().toJson(map.keys))

                // A missing key yields the text "null" through Kotlin's nullable toString rather
                // than an exception. The catch only handles other exceptions, falling back to an
                // empty string.
                var img: String = try {
                    map["profile_image_url"].toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                var nickname: String = try {
                    map["screen_name"].toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                // The profile is stored in otherparam before the request, so a bind-phone reply
                // can forward it.
                val param = OtherRequestBean.Param(uid, img, nickname, type)
                otherparam = param
                otherLogin(param, type)
            }

            // A WEIXIN failure with clickweixin armed retries authorization once. Other failures,
            // or the second WEIXIN failure, show the error toast.
            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                XLog.e("loginerror", throwable.message)
                if (clickweixin == 1) {
                    clickweixin = 0
                    OtherLoginManager.otherLogin(activity, OtherLoginManager.WEIXIN, listener)
                } else {
                    ToastUtil.showLongToast(activity, R.string.login_error)
                }
            }

            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                ToastUtil.showLongToast(activity, R.string.login_cancel)
            }
        }

        //初始化一键登录
        initFastLoginView()
        // The watchers are attached only after one-tap setup has been started.
        et_phone_number_code.addTextChangedListener(textWatcherCode)
        et_phone_number.addTextChangedListener(textWatcherAccount)
        et_password.addTextChangedListener(textWatcherAccount)
        // Uses the same 11-character rule as the watcher, so a tap with fewer characters does
        // nothing.
        tvGetCode.setOnClickListener {
            //获取验证码
            if (et_phone_number_code.text.toString().length >= 11) {
                showCaptcha()
            }
        }
        tv_login.setOnClickListener {
            login()
        }

        iv_show_pw.setOnClickListener {
            // Only the exact masked combination counts as hidden. Any other inputType is treated
            // as visible and gets masked, and the icon is set to match the new state.
            if (et_password.inputType == (EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD)) {
                iv_show_pw.setImageResource(R.mipmap.icon_showpw)
                et_password.inputType = EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                iv_show_pw.setImageResource(R.mipmap.icon_notshowpw)
                et_password.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
            }
        }

        // Requests the login token again from the helper prepared in init, reopening the one-tap
        // page.
        layoutFastlogin.setOnClickListener {
            mAlicomAuthHelper.getLoginToken(
                9000
            )
        }

        // Shows the manual login form and hides this link.
        tv_other_login.setOnClickListener { setLoginViewVisible() }

        //微信登录
        btnWX.setOnClickListener {
            // Arms the single WEIXIN retry that listener.onError performs.
            clickweixin = 1
            OtherLoginManager.otherLogin(activity, OtherLoginManager.WEIXIN, listener)
        }


        btnQQ.setOnClickListener {
            OtherLoginManager.otherLogin(activity, OtherLoginManager.QQ, listener)
        }
        btnWB.setOnClickListener {
            OtherLoginManager.otherLogin(activity, OtherLoginManager.SINA, listener)
        }

        tv_forget_pw.setOnClickListener {
            //忘记密码
            PhoneInputStep1Activity.openFromForgetPass(activity)
        }
        // Handles the server reply to otherLogin, and a null reply is ignored. With errorCode "1",
        // an is_need_bind_phone of "1" diverts to phone binding, passing otherparam, type and
        // path, and finishes. Otherwise the login completes like the other routes but saves the
        // third-party type.
        loginManager = LoginManager(activity)
        loginManager.setOtherLoginInterface(LoginManager.OtherLoginInterface {
            if (it != null) {
                if (it.errorCode != null && it.errorCode == "1") {
                    if (it.result.is_need_bind_phone!= null && it.result.is_need_bind_phone.equals(
                            "1"
                        )
                    ) {
                        PhoneInputStep1Activity.openFromBindPhone(activity, otherparam, type,path)
                        finish()
                    } else {
                        EventBus.getDefault().post(RegisterResponseBean())
                        ToastUtil.showLongToast(activity, R.string.login_success)

                        val loginEvent = LoginEvent()
                        EventBus.getDefault().post(loginEvent)
                        SharedPreference.setUserInfo(it.result)
                        SharedPreference.saveType(type)
                        // Failures while building the result intent are caught, so the events and
                        // navigation below still run.
                        try {
                            val intent = Intent()
                            intent.putExtra("info", it.result as Serializable)
                            setResult(LOGIN_SUCCESS, intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        EventBus.getDefault().post(it.result)
                        EventBus.getDefault().post(
                            OrderEvent(false)
                        )
                        val userEvent = UserEvent()
                        userEvent.setLogin(true)
                        EventBus.getDefault().post(userEvent)
                        val updateEvent = UpdateEvent()
                        updateEvent.type = "feedback"
                        EventBus.getDefault().post(updateEvent)

                        val event = ClearMyDataEvent()
                        EventBus.getDefault().post(event)
                        val jumpEvent = JumpEvent()
                        EventBus.getDefault().post(jumpEvent)
                        // Binds the uid as the push alias, with an empty result callback as on the
                        // other routes.
                        JPushInterface.setAlias(applicationContext, it.result.uid) { i, s1, set -> }
                        XLog.i("ycc", "dsfddddlll===" + it.result.telephone)
                        // First-time users fill in nickname and sex before LoginSuccess runs. For
                        // them, only the dialog's callback calls it.
                        if (it.result.is_first_login) {
                            val nicknameSexDialog = NicknameSexDialog(activity)
                            nicknameSexDialog.setDialogInterface(NicknameSexDialog.DialogInterface {
                                LoginSuccess() //完成信息填写后登录成功
                            })
                            nicknameSexDialog.show()
                        } else {
                            LoginSuccess()
                        }
                    }
                } else {
                    // Any non-"1" errorCode just shows the server's message, and the screen stays
                    // open.
                    ToastUtil.showLongToast(activity, it.errorMsg)
                }
            }
        })
    }

    /**
     * Records type in the field before the request. The response handler, which saves the type and
     * passes it to bind phone, then sees the platform of this attempt.
     */
    private fun otherLogin(param: OtherRequestBean.Param, type: Int) {
        this.type = type
        loginManager.otherLogin(param, type)
    }

    //设置登录View
    internal fun setLoginViewVisible() {
        // Reveals the manual login layout and hides the other-login link. It is called on one-tap
        // failures and whenever one-tap is unavailable.
        layoutMain.visibility = View.VISIBLE
        tv_other_login.visibility = View.GONE
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext))
            .get(UserViewModel::class.java)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * The toggle label always names the other mode, so here it shows the verification-code title.
     */
    fun switchToAccountView() {
        tvLoginTitle.text = resources.getString(R.string.title_login_account)
        tvHint.visibility = View.GONE
        ll_login_block_code.visibility = View.GONE
        ll_login_block_account.visibility = View.VISIBLE
        tv_verifycode_login.text = resources.getString(R.string.title_login_verify_code)
    }

    /**
     * Mirrors switchToAccountView: the code block and hint appear, and the toggle now offers
     * account login.
     */
    fun switchToCodeView() {
        tvLoginTitle.text = resources.getString(R.string.title_login_verify_code)
        tvHint.visibility = View.VISIBLE
        ll_login_block_code.visibility = View.VISIBLE
        ll_login_block_account.visibility = View.GONE
        tv_verifycode_login.text = resources.getString(R.string.title_login_account)
    }

    /**
     * 用户协议隐私协议
     */
    private fun settv_smyprotocol() {
        // Builds the agreement line from up to four parts: the lead-in, the clickable user
        // agreement, and, only when isYYB is set, a connector plus a clickable privacy policy.
        val ssb1 = SpannableString("登录/注册代表您已阅读并同意")
        val ssb2 = SpannableString("${APPTITLE}用户协议")
        var ssb3: SpannableString? = null
        var ssb4: SpannableString? = null
        if (BaseApplicationOld.isYYB) {
            ssb3 = SpannableString("和")
            ssb4 = SpannableString("隐私政策")
        }
        // Opens WebActivity on the agreement URL. The draw-state override recolours the span and
        // removes the default link underline.
        ssb2.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                WebActivity.open(this@LoginNewActivity, APPTITLE + "用户协议", APIURL.URL_AGREE(), WebActivity.OPENTYPE_NORMAL)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.text_wheel_checked)
                ds.isUnderlineText = false
            }
        }, 0, ssb2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // ssb4 is non-null only under the same isYYB check that created it, which is what the !!
        // relies on.
        if (BaseApplicationOld.isYYB) {
            ssb4!!.setSpan(object : ClickableSpan() {
                override fun onClick(textView: View) {
                    WebActivity.open(this@LoginNewActivity, "隐私协议", APIURL.URL_YSXY(), WebActivity.OPENTYPE_NORMAL)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.text_wheel_checked)
                    ds.isUnderlineText = false
                }
            }, 0, ssb4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        (tv_smyprotocol.append(ssb1))
        (tv_smyprotocol.append(ssb2))
        // The connector and privacy span are appended only under isYYB, matching where they were
        // created.
        if (BaseApplicationOld.isYYB) {
            tv_smyprotocol.append(ssb3)
            tv_smyprotocol.append(ssb4)
        }
        // Without LinkMovementMethod the ClickableSpans would not respond to taps.
        tv_smyprotocol.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 登录
     */
    private fun login() {
        // Validates the input, then posts phone and password as JSON asynchronously. Both are
        // trimmed, so a password made only of spaces counts as empty.
        val phone = et_phone_number.text.toString().trim()
        val password = et_password.text.toString().trim()
        //验证手机号
        if (!CheckUtil.isPhoneNumber(this@LoginNewActivity, phone)) {
            // An invalid number stops here before any request is built.
            LoadingDialog.DDismiss()
            return
        }
        if (password.length == 0) {
            LoadingDialog.DDismiss()
            ToastUtil.showLongToast(this@LoginNewActivity, R.string.pwd_can_not_be_success)
            return
        }
        // The login endpoint is the base login URL with "1" appended.
        val url = APIURL.URL_LOGIN() + "1"
        // The empty object body creates an anonymous subclass, which keeps the LoginResponseBean
        // type argument available at runtime for parsing.
        val request1 = object : JsonAbsRequest<LoginResponseBean>(url) {}
        request1.setMethod(HttpMethods.Post).setHttpListener(object : HttpListener<LoginResponseBean>() {
            override fun onStart(request: AbstractRequest<LoginResponseBean>) {
                super.onStart(request)
                // The DialogUtil spinner covers the request from start to end, and onEnd dismisses
                // it on both success and failure.
                mDialogUtil?.show()
            }

            override fun onEnd(response: Response<LoginResponseBean>) {
                super.onEnd(response)
                LoadingDialog.DDismiss()
                mDialogUtil?.dismiss()
            }

            override fun onSuccess(loginResponseBean: LoginResponseBean, response: Response<LoginResponseBean>) {
                super.onSuccess(loginResponseBean, response)
                LoadingDialog.DDismiss()
                XLog.i("信息errorcode==", loginResponseBean.errorCode)
                XLog.i("信息errormsg==", loginResponseBean.errorMsg)
                // Success again requires errorCode "1". Any other value only shows errorMsg and
                // leaves the form filled in.
                if (loginResponseBean.errorCode != null && loginResponseBean.errorCode == "1") {

                    XLog.e("2返回数据", loginResponseBean.result.toString())
                    val s = Gson().toJson(loginResponseBean)
                    val offlineDir = activity.filesDir.absolutePath
                    FileUtil.writeFile("$offlineDir/json/", "loginok_info.json", s)
                    ToastUtil.showLongToast(activity, R.string.login_success)
                    EventBus.getDefault().post(RegisterResponseBean())
                    SharedPreference.setUserInfo(loginResponseBean.result)
                    SharedPreference.saveType(0)

                    val intent = Intent()
                    intent.putExtra("info", loginResponseBean.result as Serializable)
                    setResult(LOGIN_SUCCESS, intent)
                    EventBus.getDefault().post(loginResponseBean.result)
                    EventBus.getDefault().post(
                        OrderEvent(false)
                    )
                    val userEvent = UserEvent()
                    userEvent.setLogin(true)
                    EventBus.getDefault().post(userEvent)
                    val updateEvent = UpdateEvent()
                    updateEvent.type = "feedback"
                    EventBus.getDefault().post(updateEvent)
                    val event = ClearMyDataEvent()
                    EventBus.getDefault().post(event)

                    JPushInterface.setAlias(applicationContext, loginResponseBean.result.uid) { i, s1, set -> }
                    val loginEvent = LoginEvent()
                    EventBus.getDefault().post(loginEvent)
                    val jumpEvent = JumpEvent()
                    EventBus.getDefault().post(jumpEvent)
                    // Of the three login routes, only the password route remembers the phone
                    // number, through LoginActivity.saveLastLoginPhone.
                    LoginActivity.saveLastLoginPhone(activity, loginResponseBean.result.telephone)
                    LoginSuccess()
                } else {
                    ToastUtil.showLongToast(this@LoginNewActivity, loginResponseBean.errorMsg)
                }
            }

            override fun onFailure(e: HttpException, response: Response<LoginResponseBean>) {
                super.onFailure(e, response)
                LoadingDialog.DDismiss()
                // Transport failures hand the response text to BaseHttpManager.dealErrorResponse
                // for display.
                BaseHttpManager.dealErrorResponse(activity, response.toString())
            }
        })
        // The body is attached after the listener. executeAsync returns at once, and the listener
        // callbacks carry the result.
        val params = LoginRequestBean.Params(phone, password)
        request1.setHttpBody(JsonBody(LoginRequestBean(params)))
        LiteHttpUtils.getInstance().executeAsync(request1)
    }

    /**
     * With a non-empty path, navigates there through ARouter and forwards every extra of the
     * launching intent, including "path" itself. In every case the activity then finishes.
     */
    internal fun LoginSuccess() {
        if (!StringUtils.isEmpty(path)) {
            val postcard: Postcard = ARouter.getInstance().build(path)
            postcard.with(getIntent().getExtras()).navigation()
        }
        finish()
    }

    //阿里云一键登录的相关代码
    fun init() {

        // Sets up one-tap login in order: token listener, helper and SDK info, environment check,
        // phone-state permission, auth page UI, and finally accelerateLoginPage. The success
        // callback of accelerateLoginPage opens the auth page by requesting a login token.
        mTokenListener = object : TokenResultListener {
            // Work is posted to the UI thread because it touches views and dialogs. Only code
            // "600000" moves on: the auth page closes and the token goes to FastLoginManager,
            // whose callback in initFastLoginView completes the login. Other codes are only
            // logged.
            override fun onTokenSuccess(ret: String) {
                activity.runOnUiThread {
                    val tokenRet = JSON.parseObject(ret,
                        TokenRet::class.java
                    )
                    if (tokenRet != null) {
                        if (tokenRet.code == "600000") {
                            token = tokenRet.token
                            Log.e("onconfirmLogin", "code=" + tokenRet.code)
                            mAlicomAuthHelper.quitLoginPage() //授权页销毁
                            fastLoginManager.getLoginToken(token)
                            try {
                                // Replaces the earlier spinner, because showLoadingDialog hides
                                // any existing dialog before creating another.
                                showLoadingDialog("正在登陆")
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }

                        }
                    }
                    Log.e("4预取号成功", "code=" + tokenRet?.code)
                }
            }

            // Either listed code hides the one-tap entry entirely. Every failure also drops the
            // spinner and shows the manual form, so the two checks only decide whether the entry
            // stays visible.
            override fun onTokenFailed(ret: String) {
                runOnUiThread {
                    Log.e("预取号失败", ret)
                    if (ret.contains("600004")) {
                        layoutFastlogin.visibility = View.GONE
                    }
                    if (ret.contains("600008")) {
                        layoutFastlogin.visibility = View.GONE
                    }
                    hideLoadingDialog()
                    setLoginViewVisible()
                }
            }
        }

        // The helper is bound to this activity and the token listener.
        mAlicomAuthHelper =
            PhoneNumberAuthHelper.getInstance(
                this,
                mTokenListener
            )
        mAlicomAuthHelper.setAuthSDKInfo(Commons.AuthSDKInfo)
        mAlicomAuthHelper.setAuthListener(mTokenListener)
        // The result only decides whether to show the manual form early. Setup continues in either
        // case.
        val checkRet = mAlicomAuthHelper.checkEnvAvailable()

        mAlicomAuthHelper.setAuthListener(mTokenListener)
        if (!checkRet) {
            setLoginViewVisible()
            hideLoadingDialog()
        }
        mAlicomAuthHelper.setLoggerEnable(true)
        mAlicomAuthHelper.setDebugMode(true) //正式发布上线时，请配合隐藏输出日志哈

        if (ActivityCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Requests phone state and storage together. The environment check result is stored
            // only if both are granted, otherwise a toast asks for permissions. The rest of init
            // runs either way.
            requestPermission(
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), object : LoginActivity.PermissionCallback {
                    override fun onPermissionGranted(isRequestUser: Boolean) {
                        mAutCheckResult = mAlicomAuthHelper.checkAuthEnvEnable()
                    }

                    override fun onPermissionDenied(isRequestUser: Boolean) {
                        Toast.makeText(
                            applicationContext,
                            "请允许相关权限",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })

        } else {
            mAutCheckResult = mAlicomAuthHelper.checkAuthEnvEnable()
        }
        //一键登录框的关键代码
        mAlicomAuthHelper.removeAuthRegisterXmlConfig()
        mAlicomAuthHelper.removeAuthRegisterViewConfig()

        // Only API level 26 uses SCREEN_ORIENTATION_BEHIND for the auth page, and every other
        // level gets sensor portrait.
        var authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        if (Build.VERSION.SDK_INT == 26) {//Android 8.0
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }

        // The auth page shows the same agreement and privacy URLs as the manual screen's protocol
        // text, with the checkbox hidden and setPrivacyState set to true.
        mAlicomAuthHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setNavColor(resources.getColor(R.color.colorPrimary)).setNavText("一键登录")
                .setNavTextColor(resources.getColor(R.color.white))

                .setAppPrivacyOne(
                    "${APPTITLE}用户协议",
                    APIURL.URL_AGREE()
                )
                .setAppPrivacyTwo(
                    "隐私协议",
                    APIURL.URL_YSXY()
                )
                .setAppPrivacyColor(
                    resources.getColor(R.color.fast_login_tips),
                    resources.getColor(R.color.colorPrimary)
                )

                .setLogoImgPath("okl_logo").setLogoWidth(75).setLogoHeight(75)
                .setPrivacyState(true)
                .setLogBtnBackgroundPath("okl_btn_bg").setCheckboxHidden(true)
                .setScreenOrientation(authPageOrientation).create()
        )

        // On preload success the login page is requested straight away, so users see it without
        // tapping layoutFastlogin. On failure, "600004" also hides the entry, and the manual form
        // is shown in every failure case.
        mAlicomAuthHelper.accelerateLoginPage(9000, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                activity.runOnUiThread {
                    activity.runOnUiThread {
                        Log.e("prelogin_Success", vendor + "222222222")
                        mAlicomAuthHelper.getLoginToken(activity, 9000)
                    }
                }
            }

            override fun onTokenFailed(vendor: String, ret: String) {
                activity.runOnUiThread {
                    Log.e("prelogin_fail", ret + "222222222")
                    if (ret.contains("600004")) {
                        layoutFastlogin.visibility = View.GONE
                    }
                    setLoginViewVisible()
                    hideLoadingDialog()
                }
            }
        })
    }

    // progress
    fun showLoadingDialog(hint: String) {
        // Hides any previous dialog first, so only one spinner is tracked at a time. Being
        // cancelable lets back dismiss it without stopping the pending work.
        if (::mProgressDialog.isInitialized) hideLoadingDialog()
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        mProgressDialog.setMessage(hint)
        mProgressDialog.setCancelable(true)
        mProgressDialog.show()
    }

    /**
     * Requires showLoadingDialog to have run at least once, since mProgressDialog is lateinit.
     */
    fun hideLoadingDialog() {
        if (mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
    }

    /**
     * Reports granted at once when every permission is already held and a callback exists.
     * Otherwise, on API 23 and up, the callback is cached under the current code before the code
     * increments, so the first request uses 0 and the next 1. Below API 23 the callback is told
     * denied.
     */
    protected fun requestPermission(
        permissions: Array<String>,
        callback: LoginActivity.PermissionCallback?
    ) {
        var result = 0
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                result = -1
            }
        }
        if (result == 0 && callback != null) {
            callback.onPermissionGranted(false)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mPerMissionCallbackCache == null) {
                    mPerMissionCallbackCache = SparseArray()
                }
                mPerMissionCallbackCache!!.put(mCurrentPermissionRequestCode, callback)
                requestPermissions(permissions, mCurrentPermissionRequestCode++)
            } else {
                callback?.onPermissionDenied(false)
            }
        }
    }

    /**
     * Takes and removes the cached callback, so each code is answered once, and unknown codes
     * return early. The outcome is granted only when results are non-empty and every entry is
     * granted, so an empty array counts as denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val callback = mPerMissionCallbackCache?.get(requestCode) ?: return
        mPerMissionCallbackCache!!.remove(requestCode)
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.onPermissionGranted(true)
        } else {
            callback.onPermissionDenied(true)
        }
    }

    /**
     * Detaches the token listener so the helper no longer calls into this activity. The
     * isInitialized check is needed because init may never have run.
     */
    override fun onDestroy() {
        if (::mAlicomAuthHelper.isInitialized) {
            mAlicomAuthHelper.setAuthListener(null)
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity) {
            // Starts the screen without a "path" extra, so LoginSuccess only finishes.
            val intent = Intent(activity, LoginNewActivity::class.java)
            activity.startActivity(intent)
        }
    }


    /**
     * Forwards every activity result to UMShareAPI, so third-party authorization can complete into
     * listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            XLog.i("第三方登录返回数据", data.toString())
        }
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)//第三方
    }

    /**
     * Any AccountInfoBean with a non-null access_token closes this screen, while a null token is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(info: AccountInfoBean) {
        if (info.access_token == null) {
            return
        }
        finish()
    }


    private fun showCaptcha() {
        // Only CODE_SUCCESS moves on, opening CodeLoginActivity with the verify-code-login origin
        // and the typed phone text. Other results leave the screen as it is.
        val dialogCaptcha = DialogCaptcha(activity)
        dialogCaptcha.setResultInterface(DialogCaptcha.ResultInterface { code ->
            if (code == DialogCaptcha.CODE_SUCCESS) {
                CodeLoginActivity.open(
                    activity,
                    PhoneInputStep1Activity.FROM_VERIFY_CODE_LOGIN,
                    et_phone_number_code.getText().toString()
                )
            }
        })
        dialogCaptcha.show()
    }

    /**
     * Prefix of the user-agreement label in both the protocol text and the auth page. It is
     * initialized with the instance, so it is set before initView reads it.
     */
    private val APPTITLE = "悦途"
}
