/*
 * Runs the SMS code step of two flows: plain code login, and binding a phone number during
 * third-party login. initView reads the extras, sets `activity`, builds the managers and
 * listeners, and only then sends the first code, because sending needs `msgManager`. A code
 * reaches `verifyCodeLogin` in one of two ways: a new SMS fills the six boxes through `mHandler`,
 * or the user fills all six boxes by hand. `verifyCodeLogin` then hands it to `LoginManager`. The
 * manager's callbacks save the user, post EventBus events, set the activity result and close the
 * page or route on through ARouter.
 */
package com.calberel.smy_user.ui.activity.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityCodeLoginBinding
import com.calberel.smy_user.presenter.manager.LoginManager
import com.calberel.smy_user.presenter.manager.MsgManager
import com.calberel.smy_user.ui.wight.dialog.NicknameSexDialog
import com.calberel.smy_user.ui.wight.dialog.PhoneBindedDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.LoginResponseBean
import com.bratetra.basecomponet.common.bean.OtherRequestBean
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent
import com.bratetra.basecomponet.common.eventbean.JumpEvent
import com.bratetra.basecomponet.common.eventbean.LoginEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.UpdateEvent
import com.bratetra.basecomponet.common.eventbean.UserEvent
import com.bratetra.basecomponet.common.bean.RegisterResponseBean
import com.bratetra.basecomponet.common.presenter.EncryptionManager
import com.bratetra.basecomponet.common.utils.AppUtils
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.utils.SmsObserver

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback

import org.greenrobot.eventbus.EventBus

import java.io.Serializable
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 短信验证码登录页，也用于第三方登录时绑定手机号
 */
@Route(path = "/User/path/CodeLoginActivity")
class CodeLoginActivity : BaseActivityEx<ActivityCodeLoginBinding, UserViewModel>() {
    /**
     * Read only when `from` equals `PhoneInputStep1Activity.FROM_BIND_PHONE`; otherwise it stays
     * null and the bind branch of `verifyCodeLogin` sends nothing.
     */
    var param: OtherRequestBean.Param? = null

    var phone: String? = null

    /**
     * ARouter path that `LoginSuccess` opens after a third-party login; when null or empty, the
     * page just finishes.
     */
    var path: String? = null
    /**
     * Taken from the "type" extra with -1 as the default, and replaced by `otherLogin`;
     * third-party login saves it with `SharedPreference.saveType`, while code login always saves
     * 0.
     */
    var type = 0
    /**
     * Assigned in initView after initParams and before initListener, which passes it as the
     * context to both managers and the dialogs.
     */
    private lateinit var activity: Activity
    private lateinit var msgManager: MsgManager
    private lateinit var mProgressDialog_VeriCode: ProgressDialog
    private lateinit var loginManager: LoginManager
    private lateinit var mObserver: SmsObserver
    /**
     * Shared with `SmsObserver` as the message `what`, so `mHandler` can tell its code messages
     * apart.
     */
    val MSG_RECEIVED_CODE = 0//收到短信


    /**
     * Chooses which request `verifyCodeLogin` sends, by comparison with the
     * `PhoneInputStep1Activity` constants; a missing extra gives 0.
     */
    var from: Int = 0

    /**
     * Built with no Looper argument, so it is bound to the thread that creates the activity.
     * `SmsObserver` posts the received code to it in `msg.obj`.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_RECEIVED_CODE) {
                // Handling goes on only when `AppUtils.isFastClick()` returns true; otherwise the
                // code is dropped.
                if (!AppUtils.isFastClick()) {
                    return;
                }
                XLog.e("MSG_RECEIVED_CODE", "MSG_RECEIVED_CODE");
                // Indexes 0 through 5 need at least six characters, and any after the sixth are
                // ignored; "123456" puts 1 in code1 and so on up to 6 in code6.
                val verify_code = msg.obj.toString()
                // Set before the six setText calls so that each text change, which reaches
                // checkUserInput, does not submit. The single submission comes from the
                // `verifyCodeLogin` call below. The flag is never reset, so later manual edits no
                // longer submit on their own.
                readFromSMS = true
                findViewById<EditText>(R.id.code1).setText(Editable.Factory.getInstance().newEditable(verify_code.get(0).toString()))
                findViewById<EditText>(R.id.code2).setText(Editable.Factory.getInstance().newEditable(verify_code.get(1).toString()))
                findViewById<EditText>(R.id.code3).setText(Editable.Factory.getInstance().newEditable(verify_code.get(2).toString()))
                findViewById<EditText>(R.id.code4).setText(Editable.Factory.getInstance().newEditable(verify_code.get(3).toString()))
                findViewById<EditText>(R.id.code5).setText(Editable.Factory.getInstance().newEditable(verify_code.get(4).toString()))
                findViewById<EditText>(R.id.code6).setText(Editable.Factory.getInstance().newEditable(verify_code.get(5).toString()))
                verifyCodeLogin()
            }
        }
    }

    private lateinit var phoneBindedDialog: PhoneBindedDialog

    override fun getBinding(): ActivityCodeLoginBinding {
        return ActivityCodeLoginBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Order matters: `activity` must be set before initListener uses it, and initListener must
     * create `msgManager` before sendVerifyCode runs.
     */
    override fun initView() {
        setStatusBarLogin()
        initParams()
        activity = this
        findViewById<TextView>(R.id.tvone).setText("输入短信验证码")
        findViewById<TextView>(R.id.tvtwo).setText("请输入正确验证码完成验证")
        findViewById<TextView>(R.id.tvPhone).setText(phone)
        // The keyboard covers the window without resizing or panning it, so the layout of the code
        // boxes stays fixed.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        initListener()
        sendVerifyCode()
    }

    /**
     * With `from` equal to FROM_BIND_PHONE, the cast to a non-null Param throws if the "param"
     * extra is absent.
     */
    fun initParams() {
        if (intent != null) {
            phone = intent.getStringExtra("phone")
            path = intent.getStringExtra("path")
            type = intent.getIntExtra("type", -1)
            from = intent.getIntExtra("from", 0)
            if (from == PhoneInputStep1Activity.FROM_BIND_PHONE) {
                param = intent.getSerializableExtra("param") as OtherRequestBean.Param
            }
        }
    }

    fun initListener() {
        // `MsgManager` is given the resend TextView and asks, through the listener, to show or
        // hide the sending spinner around each request.
        msgManager = MsgManager(activity, findViewById<TextView>(R.id.tv_get_auth_code))
        msgManager.setListener(object : MsgManager.Listener {
            override fun onHideDialog() {
                hideCodeSendingDialog()
            }

            override fun onShowDialog() {
                showCodeSendingDialog("正在发送验证码")
            }
        })


        mObserver = SmsObserver(this, mHandler, MSG_RECEIVED_CODE)

        val SMS_URI_INBOX: Uri = Uri.parse("content://sms")
        getContentResolver().registerContentObserver(SMS_URI_INBOX, true, mObserver)

        loginManager = LoginManager(activity)
        loginManager.setVerifycodeLoginInterface(object : LoginManager.VerifycodeLoginInterface {
            override fun onSuccess(bean: LoginResponseBean) {
                // Only errorCode "1" counts as success; any other value shows `errorMsg` and
                // leaves the page open for another try.
                if (bean.errorCode == "1") {
                    ToastUtil.showLongToast(activity, R.string.login_success);

                    SharedPreference.setUserInfo(bean.result)

                    SharedPreference.saveType(0)

                    XLog.i("返回数据", bean.result.toString());
                    val intent = Intent()
                    intent.putExtra("info", bean.result as Serializable)

                    // Returns the user info under "info" with the `LoginActivity.LOGIN_SUCCESS`
                    // code, for a caller that is waiting on a result.
                    setResult(LoginActivity.LOGIN_SUCCESS, intent)

                    EventBus.getDefault().post(bean.result)
                    EventBus.getDefault().post(OrderEvent(false))

                    finish();
                } else {
                    ToastUtil.showLongToast(activity, bean.errorMsg)
                }
            }
        })
        loginManager.setOtherLoginInterface(object : LoginManager.OtherLoginInterface {
            override fun onSuccess(it: LoginResponseBean?) {
                // A null response is ignored, with no message and no change.
                it?.let {
                    if (it.errorCode != null && it.errorCode == "1") {

                        //判断是否绑手机号
                        if (it.result.is_need_bind_phone == null || it.result.is_need_bind_phone != "1") {
                            EventBus.getDefault().post(RegisterResponseBean());
                            ToastUtil.showLongToast(activity, R.string.login_success);

                            val loginEvent = LoginEvent();
                            EventBus.getDefault().post(loginEvent);

                            SharedPreference.setUserInfo(it.result)

                            SharedPreference.saveType(type)

                            // If `result` is not Serializable, the cast throws, the exception is
                            // printed, no result is set and the rest of the success path still
                            // runs.
                            try {
                                val intent = Intent()
                                intent.putExtra("info", it.result as Serializable)

                                setResult(LoginActivity.LOGIN_SUCCESS, intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            EventBus.getDefault().post(it.result)
                            EventBus.getDefault().post(OrderEvent(false))

                            val event = UserEvent()
                            event.setLogin(true);
                            EventBus.getDefault().post(event);

                            val updateEvent = UpdateEvent()
                            updateEvent.setType("feedback");
                            EventBus.getDefault()
                                .post(updateEvent);


                            val clearMyDataEvent = ClearMyDataEvent();
                            EventBus.getDefault().post(clearMyDataEvent);

                            val jumpEvent = JumpEvent();
                            EventBus.getDefault().post(jumpEvent);


                            // Binds the JPush alias to the user's uid; the callback is empty, so
                            // the outcome is not checked.
                            JPushInterface.setAlias(
                                applicationContext,
                                it.result.uid,
                                object : TagAliasCallback {
                                    override fun gotResult(responseCode: Int, alias: String?, tags: MutableSet<String>?) {
                                    }
                                }
                            )

                            XLog.i("ycc", "dsfddddlll===" + it.result.telephone)

                            //第一次登录，弹出填写昵称
                            if (it.result.is_first_login) {
                                val nicknameSexDialog = NicknameSexDialog(activity)
                                nicknameSexDialog.setDialogInterface(object : NicknameSexDialog.DialogInterface {
                                    override fun confirmSuccess() {
                                        LoginSuccess()
                                    }
                                })
                                nicknameSexDialog.show()

                            } else LoginSuccess()
                        }
                    } else {
                        ToastUtil.showLongToast(activity, it.errorMsg)

                        //已被绑定
                        if (it.errorCode == "4005") {
                            showBindedDialog()
                        }
                    }
                }

            }
        })

        // Each tap sends a fresh request through the same path as the first send.
        findViewById<TextView>(R.id.tv_get_auth_code).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                sendVerifyCode()
            }
        });

        initEditTextListener()
    }

    /**
     * Opens `path` with all of this activity's extras (phone, type, from, path and param, when
     * present) and then always finishes, even when there is no path.
     */
    fun LoginSuccess() {
        if (!StringUtils.isEmpty(path)) {

            val postcard: Postcard = ARouter.getInstance().build(path)
            postcard.with(intent.extras).navigation()

        }

        finish()
    }

    fun hideCodeSendingDialog() {
        if (mProgressDialog_VeriCode != null) {
            if (mProgressDialog_VeriCode.isShowing) {
                mProgressDialog_VeriCode.dismiss()
            }
        }
    }

    override fun getViewModel(): UserViewModel {
        val userViewModel =
            ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java);
        return userViewModel;
    }

    /**
     * 1、发送验证码
     */
    fun sendVerifyCode() {
        // When `phone` is null, no request is sent. The timestamp is in seconds; for example,
        // 12345678 ms becomes "12345". The scene is "reg", while otherLogin signs with "login".
        if (phone != null) {
            msgManager.getMsgCode(
                phone,
                1,
                (System.currentTimeMillis() / 1000).toString(),
                "reg"
            )
        }
    }


    /**
     * Each call makes a new dialog and replaces the reference, so hideCodeSendingDialog can only
     * dismiss the most recent one. The back key can cancel it.
     */
    fun showCodeSendingDialog(hint: String?) {
        mProgressDialog_VeriCode = ProgressDialog(this)
        mProgressDialog_VeriCode.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        mProgressDialog_VeriCode.setMessage(hint)
        mProgressDialog_VeriCode.setCancelable(true)
        mProgressDialog_VeriCode.show()


    }

    /**
     * Joins the boxes from code1 to code6, so boxes holding 4,0,2,9,1,7 give "402917".
     * FROM_FORGET_PASS and any other `from` value send nothing.
     */
    fun verifyCodeLogin() {
        val captcha =
            findViewById<EditText>(R.id.code1).text.toString() + findViewById<EditText>(R.id.code2).text.toString() +
                    findViewById<EditText>(R.id.code3).text.toString() + findViewById<EditText>(R.id.code4).text.toString() +
                    findViewById<EditText>(R.id.code5).text.toString() + findViewById<EditText>(R.id.code6).text.toString()

        if (from == PhoneInputStep1Activity.FROM_VERIFY_CODE_LOGIN) {
            loginManager.verifycodeLogin(phone, captcha);
        } else if (from == PhoneInputStep1Activity.FROM_BIND_PHONE) {
                if(param!=null)
            otherLogin(param!!,type, captcha);

        } else if (from == PhoneInputStep1Activity.FROM_FORGET_PASS) {
        }
    }

    /**
     * 第三方登录
     */
    private fun otherLogin(param: OtherRequestBean.Param, type: Int, captcha: String) {
        // Stores `type` in the field so that the success callback saves the same value with
        // `saveType`.
        this.type = type;
        param.telephone = phone
        param.captcha = captcha;
        // Signs the request with scene "login", the current time in seconds and the phone number;
        // `param` is changed in place before it is passed on.
        val create_time = (System.currentTimeMillis() / 1000).toString()
        val scene = "login"
        val secret = EncryptionManager.getSecret(scene, create_time, phone)
        param.secret = secret
        param.send_type = 1.toString()

        loginManager.otherLogin(param, type)

    }

    /**
     * True once an SMS has filled the boxes; from then on checkUserInput does nothing.
     */
    private var readFromSMS = false

    /**
     * 验证码输入框文字变化监听
     */
    private lateinit var textWatcher1: TextWatcher

    private lateinit var textWatcher2: TextWatcher
    private lateinit var textWatcher3: TextWatcher
    private lateinit var textWatcher4: TextWatcher
    private lateinit var textWatcher5: TextWatcher
    private lateinit var textWatcher6: TextWatcher

    /**
     * Each watcher calls checkUserInput from onTextChanged, so the check runs after every edit,
     * including programmatic setText calls.
     */
    private fun initEditTextListener() {
        textWatcher1 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            override fun afterTextChanged(s: Editable) {}
        }
        textWatcher2 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            override fun afterTextChanged(s: Editable) {}
        }
        textWatcher3 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            override fun afterTextChanged(s: Editable) {}
        }
        textWatcher4 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            override fun afterTextChanged(s: Editable) {}
        }
        textWatcher5 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            override fun afterTextChanged(s: Editable) {}
        }
        textWatcher6 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            override fun afterTextChanged(s: Editable) {}
        }


        // All six boxes share `textWatcher1`, so an edit in any box runs the same check.
        findViewById<EditText>(R.id.code1).addTextChangedListener(textWatcher1)
        findViewById<EditText>(R.id.code2).addTextChangedListener(textWatcher1)
        findViewById<EditText>(R.id.code3).addTextChangedListener(textWatcher1)
        findViewById<EditText>(R.id.code4).addTextChangedListener(textWatcher1)
        findViewById<EditText>(R.id.code5).addTextChangedListener(textWatcher1)
        findViewById<EditText>(R.id.code6).addTextChangedListener(textWatcher1)

    }

    /**
     * Each `result` ANDs the one before it with a non-blank check on the next box, so `result6` is
     * true only when all six hold something after trim. For example, a box holding just " " fails.
     * While the boxes are full, every further edit submits again.
     */
    fun checkUserInput() {
        if (!readFromSMS) {
            var result1 = findViewById<EditText>(R.id.code1).text.toString().trim().isNotEmpty()
            var result2 = result1 and findViewById<EditText>(R.id.code2).text.toString().trim().isNotEmpty()
            var result3 = result2 and findViewById<EditText>(R.id.code3).text.toString().trim().isNotEmpty()
            var result4 = result3 and findViewById<EditText>(R.id.code4).text.toString().trim().isNotEmpty()
            var result5 = result4 and findViewById<EditText>(R.id.code5).text.toString().trim().isNotEmpty()
            var result6 = result5 and findViewById<EditText>(R.id.code6).text.toString().trim().isNotEmpty()
            if (result6) {
                verifyCodeLogin()
            }
        }
    }

    /**
     * "toKefu" opens the dialer with a fixed number, and "toLogin" routes to LoginNewActivity and
     * closes this page. The label is set after show() and includes the phone number.
     */
    fun showBindedDialog() {
        phoneBindedDialog = PhoneBindedDialog(activity)
        phoneBindedDialog.setDialogInterface(object : PhoneBindedDialog.DialogInterface {
            override fun toKefu() {
                call("4000000000")
            }

            override fun toLogin() {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(activity)
                finish()
            }
        })
        phoneBindedDialog.show()
        phoneBindedDialog.setTv_Login("直接登录${phone}")
    }

    /**
     * ACTION_DIAL only fills in the dialer and places no call. Any failure to start it, such as no
     * app to handle the intent, is caught and printed.
     */
    private fun call(phone: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The check skips unregistering when initListener never ran, since reading a lateinit
        // before assignment would throw.
        if (::mObserver.isInitialized) {
            getContentResolver().unregisterContentObserver(mObserver)
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity, from: Int,phone:String?) {
            val intent = Intent(activity, CodeLoginActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("phone", phone)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun openFromBindPhone(activity: Activity, param: OtherRequestBean.Param?, type: Int,path: String?,phone:String?) {
            val intent = Intent(activity, CodeLoginActivity::class.java)

            intent.putExtra("param", param)
            intent.putExtra("type", type)
            intent.putExtra("path", path)
            intent.putExtra("from", 0)
            intent.putExtra("phone", phone)

            activity.startActivity(intent)
        }
    }

}
