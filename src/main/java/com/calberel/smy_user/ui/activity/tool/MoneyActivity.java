/*
 * Converts an amount typed in one currency into another using a rate fetched over HTTP, starting
 * with CNY to THB. The two ExRateEntity fields hold the from and to currencies. getRateValue sends
 * their codes to APIURL.URL_TRANSLATE(), and the reply sets mRateValue and the labels. Every edit
 * of the amount runs translate, which multiplies the amount by mRateValue. Tapping either currency
 * row opens CountryList, whose result replaces one side and refetches the rate; the swap button
 * exchanges both sides and refetches.
 */
package com.calberel.smy_user.ui.activity.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.ExRateEntity;
import com.bratetra.basecomponet.common.bean.MoneyRequestbean;
import com.bratetra.basecomponet.common.bean.MoneyResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 币种兑换
 */
public class MoneyActivity extends BaseActivity implements View.OnClickListener {


    private EditText startNumEt;
    private TextView endNumTv;
    private TextView mRateTv;
    private TextView mUpdateTv;
    private TextView mFromTv;
    private TextView mToTv;
    private LinearLayout mLine1;
    private LinearLayout mLine2;
    private ImageView mBackIv;
    private ImageView mStartIv;
    private ImageView mEndIv;
    private ImageView mExchangeIv;
    private Context mContext;
    private static   final  String appKey ="YOUR_APP_KEY";
    /**
     * One request code serves both rows; the "type" extra, not this code, tells onActivityResult
     * which side to replace.
     */
    private static final int REQUEST_CODE =200;
    private TextView mTitleTv;
    /**
     * Stays 0 until the first successful reply and is reset to 0 on failure, so conversions then
     * show 0.00.
     */
    private float mRateValue=0;
    private MoneyResponse.Result mResult;//返回的信息体
    private ExRateEntity mExRateEntity1 = new ExRateEntity();
    private ExRateEntity mExRateEntity2  = new ExRateEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        mContext = this;
        // Must come before initView, because initView already fires a request that reads both
        // currency codes.
        initDate();
        initView();
    }

    private void initDate() {
        mExRateEntity1.countryFlag = R.mipmap.flag_china;
        mExRateEntity1.currencyName = "人民币";
        mExRateEntity1.currencyCode = "CNY";
        mExRateEntity2.countryFlag = R.mipmap.flag_thai;
        mExRateEntity2.currencyName = "泰铢";
        mExRateEntity2.currencyCode = "THB";
    }

    Toolbar toolbar ;
    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.money);
        startNumEt = (EditText) findViewById(R.id.editText);
        endNumTv = (TextView) findViewById(R.id.tv_to_num);
        mRateTv = (TextView) findViewById(R.id.tv_rate);
        mUpdateTv = (TextView) findViewById(R.id.tv_update_time);
        mFromTv = (TextView) findViewById(R.id.tv_from);
        mToTv = (TextView) findViewById(R.id.tv_to);
        mLine1 = (LinearLayout) findViewById(R.id.ll_line1);
        mLine2 = (LinearLayout) findViewById(R.id.ll_line2);
        mBackIv  = findViewById(R.id.iv_exit);
        mStartIv = findViewById(R.id.iv_start);
        mEndIv= findViewById(R.id.iv_end);
        mExchangeIv= findViewById(R.id.iv_exchange);
        mLine1.setOnClickListener(this);
        mLine2.setOnClickListener(this);
        mExchangeIv.setOnClickListener(this);
        mBackIv.setOnClickListener(this);
        // First rate request; onResume sends another, so opening the screen makes two.
        getRateValue(false);
        openImmersionBarTitleBar(toolbar,true);
        startNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //输入框中文本改变之前调用该方法

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //当输入框中文本发生变化时调用该方法

            }

            // Converting after each edit keeps the output in step with the amount, including when
            // exChange clears the field.
            @Override
            public void afterTextChanged(Editable editable) {
                //输入框中文本改变完成后调用该方法
                translate();
            }
        });
        startNumEt.requestFocus();

    }

    /**
     * 汇率转换
     */
    private void translate() {
        String start = startNumEt.getText().toString().trim();
        // Empty text or a lone decimal point cannot be parsed, so both show 0.00 instead.
        if (start.equals("") || start.equals(".")) {
            endNumTv.setText("0.00");
            return;
        }
        float startV = Float.parseFloat(start);
        //处理一个金额的显示问题
        float value = mRateValue*startV;
        // The pattern #0.00 keeps at least one integer digit and exactly two decimals: with a rate
        // of 4.5 and an input of 10, the value 45.0 shows as 45.00, and 0.5 shows as 0.50.
        DecimalFormat df=new DecimalFormat("#0.00");
        endNumTv.setText(""+df.format(value));
    }

    /**
     * 延迟弹出输入法
     */
    @Override
    protected void onResume() {
        // Refetches on each resume, including after returning from CountryList, and passes true so
        // the reply also reconverts the current amount.
        getRateValue(true);
        showSoftInput();
        super.onResume();

    }

    /**
     * 显示输入法
     */
    public void showSoftInput() {
        startNumEt.setFocusable(true);
        startNumEt.setFocusableInTouchMode(true);
        startNumEt.requestFocus();
        // The keyboard request runs 500 ms later on the Timer's own thread, and the task cancels
        // its timer after that single run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) startNumEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(startNumEt, 0);
                timer.cancel();
            }
        }, 500);
    }

    /**
     * 创建网络请求
     */
    private void getRateValue(boolean isresume) {
        String from = mExRateEntity1.currencyCode;
        String to = mExRateEntity2.currencyCode;
        MoneyRequestbean requestbean = new MoneyRequestbean(from, to, appKey);
        JsonAbsRequest<MoneyResponse> jsonRequest = new JsonAbsRequest<MoneyResponse>(APIURL.URL_TRANSLATE(), requestbean) {
        };
        jsonRequest.setHttpListener(new HttpListener<MoneyResponse>() {
            @Override
            public void onSuccess(MoneyResponse moneyResponse, Response<MoneyResponse> response) {
                super.onSuccess(moneyResponse, response);
                XLog.i("货币兑换回来的数据", String.valueOf(moneyResponse));
                // On a usable reply only the first Result entry is read; its exchange string is
                // parsed into the float rate.
                if (moneyResponse != null && moneyResponse.getResult() != null) {
                    mResult = moneyResponse.getResult().get(0);
                    mRateValue = Float.valueOf(mResult.getExchange());
                    // The reply's name and code fields are handed to each entity through setValue
                    // before initUI shows them.
                    mExRateEntity1.setValue(mResult.getCurrencyF_Name(),mResult.getCurrencyF());
                    mExRateEntity2.setValue(mResult.getCurrencyT_Name(),mResult.getCurrencyT());
                    mRateTv.setText("汇率为： "+mResult.getExchange());
                    mUpdateTv.setText("更新时间为： "+mResult.getUpdateTime());
                }else {
                    ToastUtil.showLongToast(MoneyActivity.this,"货币兑换失败");
                    endNumTv.setText("货币兑换失败");
                }
                // initUI runs on both branches, so flags and labels are redrawn from the current
                // entities even when the reply carried no result.
                initUI();
                // Only a request from onResume reconverts here; other callers leave the output as
                // it is until the amount changes again.
                if (isresume)translate();
            }

            @Override
            public void onFailure(HttpException e, Response<MoneyResponse> response) {
                super.onFailure(e, response);
                // Zeroing the rate makes later edits show 0.00 instead of reusing the previous
                // pair's rate.
                mRateValue = 0;
                ToastUtil.showLongToast(MoneyActivity.this,"货币兑换失败");
                endNumTv.setText("货币兑换失败");
            }
        });
        LiteHttpUtils.getInstance().executeAsync(jsonRequest);
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_exchange) {
            // The swap comes first so the new request sends the exchanged codes.
            exChange();
            getRateValue(false);

        } else if (i == R.id.ll_line1) {
            startActivityForResult(mContext, CountryList.class, 1);

        } else if (i == R.id.ll_line2) {
            startActivityForResult(mContext, CountryList.class, 2);

        } else if (i == R.id.iv_exit) {
            KeyBoardUtil.hideSystemKeyBoard(this);
            finish();

        }
    }

    /**
     * Redraws both flag images and the "name code" labels from the two current entities.
     */
    private void initUI() {
        mStartIv.setImageResource(mExRateEntity1.countryFlag);
        mEndIv.setImageResource(mExRateEntity2.countryFlag);
        mFromTv.setText(mExRateEntity1.currencyName + " " + mExRateEntity1.currencyCode);
        mToTv.setText(mExRateEntity2.currencyName + " " + mExRateEntity2.currencyCode);
    }


    /**
     * Opens CountryList with type 1 or 2, so the returned extra marks which side the choice
     * replaces.
     */
    private void startActivityForResult(Context context, Class activityClass, int type) {
        Intent intent1 = new Intent(context,CountryList.class);
        intent1.putExtra("type",type);
        startActivityForResult(intent1,REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The request code is not checked: type 1 replaces the from side, 2 replaces the to side,
        // and any other value changes nothing but still refetches the rate.
        if (resultCode == RESULT_OK) {//数据接收要分别
            int type = data.getIntExtra("type", 0);
            if (type==1){
                mExRateEntity1 = (ExRateEntity) data.getSerializableExtra("entity");
            }else if (type ==2){
                mExRateEntity2 = (ExRateEntity) data.getSerializableExtra("entity");
            }
            getRateValue(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //交换两种币种
    public void exChange() {
        // Swaps the two references only; clearing the amount fires translate, which writes 0.00,
        // and the next line then empties the output.
        ExRateEntity middle = mExRateEntity1;
        mExRateEntity1 = mExRateEntity2;
        mExRateEntity2 = middle;
        startNumEt.setText("");
        endNumTv.setText("");
    }
}
