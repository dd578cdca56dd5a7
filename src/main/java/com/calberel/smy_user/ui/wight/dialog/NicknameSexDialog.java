/*
 * A dialog for editing the user's nickname and gender. onCreate fills both from the stored user
 * info. The radio group restyles the pair and keeps gender at 2 for the female button and 1 for
 * the male one. Confirm sends the trimmed name and gender, with the access token, in a JSON POST.
 * The stored user info and the optional DialogInterface are updated only from the request
 * callback.
 */
package com.calberel.smy_user.ui.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.ModifyNickSexRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class NicknameSexDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private RadioGroup radioGroup;
    private RadioButton radioFemale;
    private RadioButton radioMale;
    /**
     * Overwritten from the stored user info in onCreate; the default 2 matters only before that.
     */
    private int gender = 2;
    private TextView tv_confirm;
    private TextView et_input;
    private Activity activity;

    public NicknameSexDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nickname_sex);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        radioGroup = findViewById(R.id.radioGroup);
        // The listener is attached before the preselection below, so checking a button there also
        // runs onCheckedChanged, which applies the colours and sets gender to 1 or 2.
        radioGroup.setOnCheckedChangeListener(this);
        radioFemale = findViewById(R.id.radioFemale);
        radioMale = findViewById(R.id.radioMale);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        // The stored gender must be a decimal integer string, or parseInt throws. Any value but 2
        // preselects male: a stored 0 checks radioMale, and if that changes the check, the
        // listener sets gender to 1.
        gender = Integer.parseInt(SharedPreference.getUserInfo().getGender());

        if(gender == 2) {
            radioFemale.setChecked(true);
        } else {
            radioMale.setChecked(true);
        }
        et_input = findViewById(R.id.et_input);

        // A null nickname leaves the field as the layout set it.
        if(SharedPreference.getUserInfo().nickName != null){
            et_input.setText(SharedPreference.getUserInfo().nickName);
        }
    }

    /**
     * Optional; confirmSuccess is called only when it is set.
     */
    private DialogInterface dialogInterface;
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            netRequest();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button gets colorPrimary and textview_border and the other gets
        // text_color_97 and textview_border2, so exactly one looks selected.
        if (checkedId == R.id.radioFemale) {
            radioFemale.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            radioMale.setTextColor(activity.getResources().getColor(R.color.text_color_97));
            radioFemale.setBackgroundResource(R.drawable.textview_border);
            radioMale.setBackgroundResource(R.drawable.textview_border2);
            gender = 2;
        } else if (checkedId == R.id.radioMale) {
            radioFemale.setTextColor(activity.getResources().getColor(R.color.text_color_97));
            radioMale.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            radioFemale.setBackgroundResource(R.drawable.textview_border2);
            radioMale.setBackgroundResource(R.drawable.textview_border);
            gender = 1;
        }
    }

    private void netRequest() {
        // The name is trimmed and held final for the callback; an empty name is not refused here
        // and is sent as is.
        final String nick = et_input.getText().toString().trim();
        String url = APIURL.URL_CHANGE_UINFO();

        // The empty braces make an anonymous subclass, so its type argument is kept in the class
        // for run-time reflection.
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url
        ) {
        };
        // onStart and onEnd are left empty; only onSuccess and onFailure react.
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {

            @Override
            public void onStart(AbstractRequest<BaseResponseBean> request) {
            }

            // The server message is shown. Only errorCode "1" is taken as saved: the dialog closes,
            // and only then are the stored user info and the callback updated. Any other code keeps
            // the dialog open with the input.
            @Override
            public void onSuccess(BaseResponseBean responseBean, Response<BaseResponseBean> response) {
                Gson gson = new Gson();
                XLog.i("ycc", "RSSBMM==" + gson.toJson(responseBean));
                XLog.i("ycc", "RSSBMM==" + response);

                ToastUtil.showLongToast(activity, responseBean.getErrorMsg());
                if (!"1".equals(responseBean.getErrorCode())) {
                    return;
                }
                NicknameSexDialog.this.dismiss();
                SharedPreference.getUserInfo().setGender("" + gender);
                SharedPreference.getUserInfo().setNickName(nick);
                if (dialogInterface != null) {
                    dialogInterface.confirmSuccess();
                }

            }

            // On failure a message is shown and the dialog stays open with the input kept.
            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                ToastUtil.showLongToast(activity, "修改失败，请检查网络后重试");
            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
            }


        });
        // The body is attached after the listener, and both are in place before executeAsync sends
        // the request.
        ModifyNickSexRequestBean.Param param = new ModifyNickSexRequestBean.Param(nick, gender);
        String accessToken = EncryptionManager.getAccessToken();

        request.setHttpBody(new JsonBody(new ModifyNickSexRequestBean(accessToken, param)));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Tells the owner the server accepted the change, after the dialog has closed and the stored
     * info is updated.
     */
    public interface DialogInterface {
        void confirmSuccess();
    }
}
