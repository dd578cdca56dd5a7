/*
 * A dialog for entering an exchange code, with a submit button and two ways to close. Submit
 * rejects an empty code with a toast; otherwise it passes the code to
 * UserViewModel.exchange_coupon and leaves the dialog open. Every dismiss clears the input first,
 * so the next show starts blank. exchangeCoupon posts the code itself and reports success through
 * UpdataData.
 */
package com.calberel.smy_user.ui.wight.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.widght.dialog.BaseDialog;
import com.calberel.smy_user.R;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.ExchangeCouponRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class ExchangeCouponDialog extends BaseDialog implements View.OnClickListener {
    private Activity mContext;
    private EditText mEditText;
    private Button mEnterBtn;
    private RelativeLayout closeRl;
    private ImageView mClose;
    /**
     * Takes the code on submit; this class does not observe the outcome.
     */
    UserViewModel viewModel;

    public ExchangeCouponDialog(Activity context,UserViewModel viewModel) {
        super(context, R.style.shareDialog);
        this.mContext = context;
        this.viewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_coupon);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEditText = (EditText) findViewById(R.id.et_exchange_code);
        // btn_exit is kept only as a local, with a lambda that just dismisses.
        Button btn_exit = (Button) findViewById(R.id.btn_exit);
        mEnterBtn = (Button) findViewById(R.id.btn_submit);
        mEnterBtn.setOnClickListener(this);
        closeRl = (RelativeLayout) findViewById(R.id.rl_close);
        closeRl.setOnClickListener(this);
        btn_exit.setOnClickListener(v->dismiss());
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.btn_submit) {
            String code = mEditText.getText().toString();

            // Only an exactly empty string is refused; the text is not trimmed, so spaces pass.
            if(code.equals("")){
                ToastUtil.showLongToast(activity, "兑换码不能为空");
                return;

            }

            viewModel.exchange_coupon(code);
        } else if (id == R.id.rl_close) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Clearing sits in dismiss itself, so every way of closing drops the old code.
        mEditText.setText("");
        super.dismiss();
    }


    /**
     * Sends the access token and the code as an ExchangeCouponRequest to URL_EXCHANGE_COUPON
     * without blocking. Error code 1 counts as success: the server message shows,
     * updataData.loadDataDialog runs and the dialog closes. Other codes show the message and keep
     * the dialog open, and a transport failure shows exchange_failed.
     */
    private void exchangeCoupon(){
        String access_token = EncryptionManager.getAccessToken();
        String mUrl = APIURL.URL_EXCHANGE_COUPON();
        String code = mEditText.getText().toString();

        if(code.equals("")){
            ToastUtil.showLongToast(activity, "兑换码不能为空");
            return;

        }

        ExchangeCouponRequest requestBean = new ExchangeCouponRequest(access_token,code);

        // The empty braces make an anonymous subclass, so the type argument BaseResponseBean is
        // recorded in its class and can be read at run time by reflection.
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(mUrl,requestBean) {
        };
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean exchangeCouponBean, Response<BaseResponseBean> response) {
                super.onSuccess(exchangeCouponBean, response);
                XLog.i("ycc","yhqqq==ss=="+response);

                if(exchangeCouponBean.getErrorCode().equals("1")){
                    //兑换成功
                    ToastUtil.showLongToast(activity, exchangeCouponBean.getErrorMsg());
                    // updataData has to be set through setUpdataData before a successful reply
                    // arrives.
                    updataData.loadDataDialog();
                    dismiss();
                } else {
                    ToastUtil.showLongToast(activity, exchangeCouponBean.getErrorMsg());
                }

            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                ToastUtil.showLongToast(activity, R.string.exchange_failed);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Lets the owner reload its data after a successful exchange.
     */
    public interface UpdataData{
        void loadDataDialog();
    }
    private UpdataData updataData;

    public void setUpdataData(UpdataData updataData) {
        this.updataData = updataData;
    }
}
