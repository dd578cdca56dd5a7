/*
 * Lets the user type a coupon exchange code and redeem it with the server. Submit reads the code,
 * rejects an empty one, and posts it with the access token as a JSON request through the shared
 * LiteHttp executor. The response arrives asynchronously. An error code of "1" shows the server
 * message, asks the registered UpdataData to reload coupon data and closes the dialog. Any other
 * code only shows the message, and a transport failure shows a fixed failure text.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.jalvino.thailandtong.model.bean.request.ExchangeCouponRequest;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.umeng.BaseResponseBean;

public class ExchangeCouponDialog extends BaseDialog implements View.OnClickListener{

    private Activity mContext;
    private EditText mEditText;
    private Button mEnterBtn;
    private RelativeLayout closeRl;

    public ExchangeCouponDialog(Activity context){
        super(context, com.bratetra.aimodule.R.style.shareDialog);
        this.mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_coupon);
        // A transparent window background leaves only the layout's own shape visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEditText= (EditText) findViewById(R.id.et_exchange_code);
        mEnterBtn = (Button) findViewById(R.id.btn_submit);
        mEnterBtn.setOnClickListener(this);
        closeRl= (RelativeLayout) findViewById(R.id.rl_close);
        closeRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_submit:
                exchangeCoupon();
                break;
            case R.id.rl_close:
                this.dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // The input is cleared on every dismissal, whether through the close area or after a
        // successful exchange, so the next showing starts empty.
        mEditText.setText("");
        super.dismiss();
    }

    private void exchangeCoupon() {
        String accessToken = EncryptionManager.getAccessToken();
        String url = APIURL.URL_EXCHANGE_COUPON();
        String dhm=mEditText.getText().toString();
        // Only the exact empty string is rejected; a code made only of spaces is still sent.
        if(dhm.equals("")){
            ToastUtil.showLongToast(activity, "兑换码不能为空");
            return;
        }
        ExchangeCouponRequest request = new ExchangeCouponRequest(accessToken, dhm);
        AbstractRequest<BaseResponseBean> httpRequest = new JsonAbsRequest<BaseResponseBean>(url, request) {
        };

        httpRequest.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {
                super.onSuccess(data, response);
                XLog.i("ycc","yhqqq=="+"ss=="+response);
                // The error code is compared as a string, and "1" is the only value handled as
                // success.
                if(data.getErrorCode().equals("1")){
                    ToastUtil.showLongToast(activity, data.getErrorMsg());
                    // setUpdataData must have been called before a successful exchange, because
                    // this call has no null check.
                    updataData.loadDataDialog();
                    ExchangeCouponDialog.this.dismiss();
                }else{
                    ToastUtil.showLongToast(activity, data.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                ToastUtil.showLongToast(activity, com.bratetra.aimodule.R.string.exchange_failed);
            }
        });
        // Returns at once; the listener above handles the result later.
        LiteHttpUtils.getInstance().executeAsync(httpRequest);
    }
//兑换成功后更新优惠券数据接口
    private UpdataData updataData;

    public void setUpdataData(UpdataData updataData){
        this.updataData=updataData;
    }

    public interface UpdataData{
        void loadDataDialog();
    }
}
