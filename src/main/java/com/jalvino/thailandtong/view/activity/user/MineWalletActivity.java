/*
 * Wallet screen showing balance, recharge options, a description and the number of usable coupons.
 * onCreate shows a loading dialog, sets the layout, registers PurseRechargeDataInterface, binds
 * the views and requests the data. onSuccess dismisses the dialog and fills the grid and texts
 * from one RechargeDataBean. By greenrobot EventBus naming, the two onEventMainThread handlers run
 * on the main thread when an event is delivered to this activity. Each repeats the same request,
 * so a recharge or a payment reloads the whole screen.
 */
package com.jalvino.thailandtong.view.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.model.bean.eventbean.RechargeEvent;
import com.jalvino.thailandtong.model.bean.response.RechargeDataBean;
import com.jalvino.thailandtong.presenter.user.WalletManager;
import com.jalvino.thailandtong.view.activity.user.coupon.CouponActivity;
import com.jalvino.thailandtong.view.adapter.RechargeAdapter;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;
import com.bratetra.basecomponet.user.model.AccountInfoBean;

import java.text.DecimalFormat;

//[我的]--->>[钱包]
public class MineWalletActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mBackIv;
    private TextView mTitle;
    private Activity activity;
    private WalletManager walletManager;
    LinearLayout layoutCoupon;
    TextView tv_coupon;
    private TextView mSaveTv;
    public TextView tv_left_money, tv_mine_wallet_spec;
    private NoScrollGridView gridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The dialog is closed only in onSuccess; the reloads from the event handlers do not show
        // it again.
        LoadingDialog.DShow(this);
        setContentView(R.layout.activity_mine_wallet);
        walletManager = new WalletManager(this);
        walletManager.setPurseRechargeDataInterface(new WalletManager.PurseRechargeDataInterface() {
            @Override
            public void onSuccess(RechargeDataBean rechargeDataBean) {
                LoadingDialog.DDismiss();

                // A new RechargeAdapter is built on every success, so a reload replaces the
                // recharge grid rather than updating it.
                RechargeAdapter rechargeAdapter = new RechargeAdapter(activity, rechargeDataBean);
                gridview.setAdapter(rechargeAdapter);
                // Literal backslash-n sequences in the server text become real line breaks, e.g.
                // "a\nb" as typed shows as two lines.
                tv_mine_wallet_spec.setText(rechargeDataBean.getResult().getDis().getDescription().replace("\\n","\n"));
                DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                // For example a balance of 12.5 shows as "12.50" and 3 shows as "3.00".
                String p = decimalFormat.format(rechargeDataBean.getResult().getPurse().getMoney());//format 返回的是字符串
                tv_left_money.setText(p);
                // The count is shown with the 张 counter suffix, e.g. 2 shows as "2张".
                tv_coupon.setText(rechargeDataBean.getResult().getCoupon_can_use_num()+"张");
            }
        });

        AccountInfoBean infoBean = (AccountInfoBean) getIntent().getSerializableExtra("info");
        initView();
        XLog.i("ycc", "gaoowoooao==222");
        // Requested after initView so gridview and the text views exist when onSuccess fills them.
        walletManager.getPurseRechargeData();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(RechargeEvent rechargeEvent) {
        XLog.i("ycc", "Asdfafadfrrrcccc==" + rechargeEvent.getIsRecharge() + "#ADFA");
        // Only a recharge event whose flag is true triggers a reload.
        if (rechargeEvent.getIsRecharge()) {
            XLog.i("ycc", "gaoowoooao==333");
            walletManager.getPurseRechargeData();
        }
    }

    private void initView() {
        mTitle = (TextView) findViewById(com.bratetra.basecomponet.R.id.tv_title);
        mBackIv = (ImageView) findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        gridview = findViewById(com.bratetra.aimodule.R.id.gridview);
        mBackIv.setOnClickListener(this);
        mTitle.setText(com.bratetra.aimodule.R.string.mine_wallet);
        // The right-hand title button is reused as the entry to the consumption list.
        mSaveTv = findViewById(com.bratetra.fmmodule.R.id.tv_right);
        mSaveTv.setOnClickListener(this);
        mSaveTv.setText(com.bratetra.aimodule.R.string.consume_list);
        mSaveTv.setVisibility(View.VISIBLE);

        tv_left_money = findViewById(R.id.tv_left_money);
        tv_mine_wallet_spec = findViewById(R.id.tv_mine_wallet_spec);

        layoutCoupon = findViewById(R.id.layoutCoupon);
        layoutCoupon.setOnClickListener(this);
        tv_coupon = findViewById(R.id.tv_coupon);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.bratetra.basecomponet.R.id.iv_exit) {
            finish();
        } else if (id == R.id.layoutCoupon) {
            startActivity(new Intent(activity, CouponActivity.class));
        } else if (id == com.bratetra.fmmodule.R.id.tv_right) {
            // ConsumeListActivity receives the URL from APIURL.URL_PAYREASON and a fixed page
            // title.
            Intent intent = new Intent(activity, ConsumeListActivity.class);
            intent.putExtra("url", APIURL.URL_PAYREASON());
            intent.putExtra("webTitle", "收费说明");
            startActivity(intent);
        }
    }

    //支付之后需要刷新钱包数据
    @SuppressWarnings("unused")
    public void onEventMainThread(OrderEvent orderEvent) {
        // Only a successful payment reloads the balance and coupon count.
        if (orderEvent.getPay()) {
            XLog.i("ycc", "asdfaczcsuccessasd11--==");
            XLog.i("ycc", "gaoowoooao==444");
            walletManager.getPurseRechargeData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
