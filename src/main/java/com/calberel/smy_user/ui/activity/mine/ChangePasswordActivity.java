/*
 * Checks the new password locally in a fixed order and reports only the first rule that fails. It
 * then posts the old and new passwords with the access token as nested JSON maps. On a server
 * reply, code "1" shows the success string and closes the screen; any other code shows the server
 * message. Network failures go to the listener's inherited handling.
 */
package com.calberel.smy_user.ui.activity.mine;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.ChangePasswordActivityBinding;
import com.calberel.smy_user.ui.activity.login.PhoneInputStep1Activity;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码：旧密码、新密码、确认新密码，新密码按 FindPasswordStep2Activity 的规则检查
 * （两次一致、6 到 18 位、不含空格），提交到 member/modify_pwd，由后台核对旧密码。
 * 忘了旧密码就走登录页的找回密码。
 */
@Route(path = "/User/path/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseActivityEx<ChangePasswordActivityBinding, UserViewModel> {

    @Override
    protected void initToolBar() {
        mToolBarTitle.setText("修改密码");
    }

    @Override
    protected void initView() {
        // Opens the phone-input flow in forget-password mode without finishing this screen.
        binding.tvForgetPw.setOnClickListener(v -> PhoneInputStep1Activity.openFromForgetPass(this));
        binding.tvSum.setOnClickListener(v -> submit());
    }

    private void submit() {
        // The old password is trimmed but not checked, so an empty one is sent and the server
        // judges it.
        String old = binding.etOne.getText().toString().trim();
        String passward1 = binding.etTwo.getText().toString().trim();
        String passward2 = binding.etThree.getText().toString().trim();
        // Order matters: the mismatch check runs first, so "abc" against "abd" reports the
        // mismatch, not the length.
        if (!passward1.equals(passward2)) {
            ToastUtil.showLongToast(this, R.string.pwd_must_be_equals);
            return;
        } else if (passward1.equals("") || passward1.length() < 6 ||
                passward1.length() > 18) {
            // An empty value fails here, as do "12345" (5 characters) and any 19-character value.
            ToastUtil.showLongToast(this, R.string.pwd_format_error);
            return;
        } else if (passward1.contains(" ")) {
            // Reached only after the length check passes. Because the input is trimmed, only inner
            // spaces can trigger it, for example "abc def".
            ToastUtil.showLongToast(this, R.string.pwd_can_not_contain_space);
            return;
        }

        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_CHANGE_PASSWORD()) {
        };
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {
                // 错误码 "1" 为成功，否则显示后台的提示（如旧密码不对）。
                if (data.getErrorCode().equals("1")) {
                    ToastUtil.showLongToast(mActivity, R.string.pwd_change_success);
                    finish();
                } else {
                    ToastUtil.showLongToast(mActivity, data.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                // Hands off to the base listener; this screen adds no message of its own.
                super.onFailure(e, response);
            }
        });
        // Only the first new-password field is sent, under the key password; the confirmation
        // never leaves the device.
        Map<String, Object> param = new HashMap<>();
        param.put("old_password", old);
        param.put("password", passward1);
        // The outer map has the same access_token plus param layout that ModifyNickSexRequestBean
        // builds for the nickname screen.
        Map<String, Object> body = new HashMap<>();
        body.put("access_token", EncryptionManager.getAccessToken());
        body.put("param", param);
        request.setHttpBody(new JsonBody(body));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected ChangePasswordActivityBinding getBinding() {
        return ChangePasswordActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserViewModel getViewModel() {
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }
}
