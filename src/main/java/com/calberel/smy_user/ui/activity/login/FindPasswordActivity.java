/*
 * Runs the first step of password recovery, in which the user enters a phone number, fills in an
 * image captcha to request an SMS code, then types the code. The captcha image is loaded from
 * PicVerifycodeManager's URL and reloaded on tap. MsgManager sends the SMS request and is bound to
 * the get-code TextView. Tapping next posts the phone and code to the check endpoint, and only an
 * error code of "1" leads to the private startActivity, which checks the inputs again and hands
 * phone and code to FindPasswordStep2Activity.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CheckCodeRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 找回密码第一步
 */
@Route(path = "/User/path/FindPasswordActivity")
public class FindPasswordActivity extends BaseActivity  implements View.OnClickListener{
    /**
     * Type value sent with the SMS code request in onClick.
     */
    public static final int SIGNIN_CODE = 2;
    public static final int AUTH_CODE = 102;
    private Activity activity;

    private ImageView mBackIv;
    private EditText mPhoneEt;
    private EditText mAuthCodeEt;
    private TextView mAuthCodeTv;
    private TextView mNextTv;
    private MsgManager msgManager;

    private int authCodeTime = 0;
    private EditText et_pic_verifycode;
    private ImageView iv_pic_verifycode;
    private PicVerifycodeManager picVerifycodeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_white=true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        activity = this;

        // Created before initView because initView loads the first captcha image from this
        // manager's URL.
        picVerifycodeManager = new PicVerifycodeManager(this);
        initView();
        // Created after initView because it needs mAuthCodeTv, which initView looks up.
        msgManager = new MsgManager(activity , mAuthCodeTv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the manager run its own teardown before the reference is dropped.
        msgManager.onDestroy();
        msgManager = null;
    }

    private void initView(){
        final View rootView = findViewById(R.id.activityRoot);
        final KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(rootView);
        TextView mTitleTv = (TextView) findViewById(R.id.tv_title);
        mTitleTv.setText("找回密码");
        mTitleTv.setTextColor(getResources().getColor(R.color.text_color_4f));
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mPhoneEt = (EditText) findViewById(R.id.et_phone_number);
        mAuthCodeEt = (EditText) findViewById(R.id.et_auth_code);
        mAuthCodeTv = (TextView) findViewById(R.id.tv_get_auth_code);
        mNextTv = (TextView) findViewById(R.id.tv_next);

        mBackIv.setOnClickListener(this);
        mNextTv.setOnClickListener(this);
        mAuthCodeTv.setOnClickListener(this);

        et_pic_verifycode = findViewById(R.id.et_pic_verifycode);
        iv_pic_verifycode = findViewById(R.id.iv_pic_verifycode);
        iv_pic_verifycode.setOnClickListener(this);
        ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl()
                ,iv_pic_verifycode
                ,DisplayImageOption.getRectangleImageOptions(0,0,0));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_exit) {
            finish();
        } else if (id == R.id.iv_pic_verifycode) {
            // A tap reloads the image from whatever URL the manager returns now, so the user can
            // get a new captcha.
            ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl()
                    ,iv_pic_verifycode
                    ,DisplayImageOption.getRectangleImageOptions(0,0,0));
        } else if (id == R.id.tv_get_auth_code) {// 验证码
            String phonenum = mPhoneEt.getText().toString().trim();
            String picverifycode = et_pic_verifycode.getText().toString().trim();
            // The timestamp is whole seconds as a string; for example, 12345678 ms divided by 1000
            // gives "12345".
            msgManager.getMsgCode(phonenum, SIGNIN_CODE, System.currentTimeMillis() / 1000 + "", "reg", picVerifycodeManager.getVerify_code_key(), picverifycode);
        } else if (id == R.id.tv_next) {// 下一步
            String url = APIURL.URL_CHECK_AUTH_CODE();
            final String phone = mPhoneEt.getText().toString().trim();
            final String authCode = mAuthCodeEt.getText().toString().trim();
            JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
            };
            request.setMethod(HttpMethods.Post);
            request.setHttpListener(new HttpListener<BaseResponseBean>() {
                @Override
                public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {
                    super.onSuccess(data, response);
                    // The error code is compared as the string "1"; any other code shows the
                    // server's message as a toast and stays on this step.
                    if (data.getErrorCode().equals("1")) {
                        startActivity(activity, FindPasswordStep2Activity.class);
                    } else {
                        ToastUtil.showLongToast(activity,data.getErrorMsg());
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                    super.onFailure(e, response);
                    ToastUtil.showLongToast(activity, "网络请求失败，请稍后重试");
                }
            });
            // The check request carries the trimmed code, the phone and the literal type 2.
            CheckCodeRequest.Param param = new CheckCodeRequest.Param(authCode,phone,2);
            JsonBody jsonBody = new JsonBody(new CheckCodeRequest(param));
            request.setHttpBody(jsonBody);
            // The request runs asynchronously, so the listener above handles the result after
            // onClick has returned.
            LiteHttpUtils.getInstance().executeAsync(request);
        }
    }

    private void startActivity(Context context, Class c) {
        // Phone and code are read again from the fields at this point, not taken from the values
        // captured when the request was sent.
        String phone = mPhoneEt.getText().toString().trim();
        String authCode = mAuthCodeEt.getText().toString().trim();
        // An invalid number stops here without navigating; CheckUtil receives this activity as its
        // context.
        if (!CheckUtil.isPhoneNumber(this , phone)) {
            return;
        }
        // Both tests catch an empty trimmed code, which shows a toast instead of moving on.
        if(authCode.equals("")||authCode.length()==0){
            ToastUtil.showLongToast(activity,R.string.security_code_can_not_be_null);
            return;
        }
        Intent intent = new Intent(context , c);
        intent.putExtra("phone", phone);
        intent.putExtra("authCode" , authCode) ;
        startActivity(intent);
        // Finishing removes step one from the back stack once step two has started.
        finish();
    }
}
