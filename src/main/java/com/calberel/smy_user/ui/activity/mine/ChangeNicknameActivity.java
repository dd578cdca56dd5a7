/*
 * Prefills the field from stored user info. On tap it sends the trimmed nickname and the stored
 * gender as a JSON POST that includes the access token. Every server reply shows its message, but
 * only error code "1" saves and finishes. A network failure shows a fixed toast and leaves the
 * screen open.
 */
package com.calberel.smy_user.ui.activity.mine;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_user.databinding.ChangeNicknameBinding;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.ModifyNickSexRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称：和 NicknameSexDialog 一样提交到 member/modify_info（性别沿用已存的），
 * 成功后写回本地用户信息，通知“我的”页（AccountInfoBean）和个人设置页（40001）刷新，并关闭。
 */
@Route(path = "/User/path/ChangeNicknameActivity")
public class ChangeNicknameActivity extends BaseActivityEx<ChangeNicknameBinding, UserViewModel> {

    @Override
    protected void initToolBar() {
        mToolBarTitle.setText("修改昵称");
    }

    @Override
    protected void initView() {
        // With no stored nickname the field stays empty.
        if (SharedPreference.getUserInfo().nickName != null) {
            binding.etName.setText(SharedPreference.getUserInfo().nickName);
        }
        binding.tvSum.setOnClickListener(v -> netRequest());
    }

    private void netRequest() {
        // Trimmed but not checked for emptiness, so a blank nickname is still sent and the server
        // decides whether to accept it.
        final String nick = binding.etName.getText().toString().trim();
        // Integer.parseInt throws if the stored gender is null or not a number. That happens
        // before any request is built.
        final int gender = Integer.parseInt(SharedPreference.getUserInfo().getGender());
        // The empty anonymous subclass keeps BaseResponseBean in the generic superclass, where the
        // library can read the response type.
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_CHANGE_UINFO()) {
        };
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean bean, Response<BaseResponseBean> response) {
                ToastUtil.showLongToast(mActivity, bean.getErrorMsg());
                // Any other code keeps the screen open after the toast above.
                if (!"1".equals(bean.getErrorCode())) {
                    return;
                }
                // nick was captured at tap time, so edits made after the tap do not change what is
                // saved.
                SharedPreference.saveNick(nick);
                // Saving comes first, so the user info posted here already carries the new
                // nickname.
                EventBus.getDefault().post(SharedPreference.getUserInfo());
                EventBus.getDefault().post(new MessageEvent(EventIds.User.USERINFOREF));
                finish();
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                ToastUtil.showLongToast(mActivity, "修改失败，请检查网络后重试");
            }
        });
        // gender is the int parsed above and is sent back unchanged.
        ModifyNickSexRequestBean.Param param = new ModifyNickSexRequestBean.Param(nick, gender);
        request.setHttpBody(new JsonBody(new ModifyNickSexRequestBean(EncryptionManager.getAccessToken(), param)));
        // Runs asynchronously: this method returns at once and the listener runs later, which is
        // why the toasts use mActivity.
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected ChangeNicknameBinding getBinding() {
        return ChangeNicknameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserViewModel getViewModel() {
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }
}
