/*
 * Shows the user's wallet: onCreate shows a loading dialog, binds the views, then asks
 * WalletManager for purse and recharge data. The success callback fills the recharge grid, the
 * description text, the balance and the usable coupon count, and closes the loading dialog. The
 * same request is sent again when a RechargeEvent reports a recharge or an OrderEvent reports a
 * payment, so the screen refreshes after money moves. The header's right button opens the recharge
 * record list, and the coupon row opens the coupon screen.
 */
package com.calberel.smy_user.ui.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.manager.WalletManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.RechargeAdapter;
import com.calberel.smy_user.ui.activity.coupon.CouponActivityOld;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.RechargeDataBean;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineWalletActivityOld extends BaseActivity implements View.OnClickListener {

    private NoScrollGridView gridview;
    private Activity activity;
    private TextView mTitle, mSaveTv;
    private ImageView mBackIv;

    public static final int CHANGE_NICK = 1004;
    private WalletManager walletManager;
    public TextView tv_left_money;
    public TextView tv_mine_wallet_spec;

    /**
     * Account info taken from the "info" intent extra in onCreate.
     */
    private AccountInfoBean mInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        // The loading dialog stays up until the success callback dismisses it.
        LoadingDialog.DShow(this);

        setContentView(R.layout.activity_mine_wallet);

        walletManager = new WalletManager(this);

        // The callback writes to views bound in initView, so the data request is only sent after
        // initView has run.
        walletManager.setPurseRechargeDataInterface(new WalletManager.PurseRechargeDataInterface() {
            @Override
            public void onSuccess(RechargeDataBean rechargeDataBean) {
                LoadingDialog.DDismiss();

                RechargeAdapter rechargeAdapter = new RechargeAdapter(activity, rechargeDataBean);
                gridview.setAdapter(rechargeAdapter);
                // The server text holds literal backslash-n pairs; replace turns each pair into a
                // real line break so the description wraps.
                tv_mine_wallet_spec.setText(rechargeDataBean.getResult().getDis().getDescription().replace("\\n", "\n"));


                // The "0.00" pattern always gives exactly two decimals, for example 12.5 becomes
                // "12.50" and 3 becomes "3.00".
                DecimalFormat df   = new DecimalFormat("0.00");
                String money =df.format(rechargeDataBean.getResult().getPurse().getMoney());

                tv_left_money.setText(money);

                // The coupon count is shown with a Chinese counting suffix appended.
                tv_coupon.setText(rechargeDataBean.getResult().getCoupon_can_use_num()+"张");

            }
        });

        mInfo = (AccountInfoBean) getIntent().getSerializableExtra("info");
        initView();

        XLog.i("ycc", "gaoowoooao==222");
        walletManager.getPurseRechargeData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event) {

        XLog.i("ycc","Asdfafadfrrrcccc=="+event.getIsRecharge()+"#ADFA");

        if (event.getIsRecharge()){
            XLog.i("ycc", "gaoowoooao==333");
            walletManager.getPurseRechargeData();
        }


    }


    /**
     * Binds the header, grid, balance, description and coupon row, and turns the header's right
     * text into a visible consume-list button.
     */
    private void initView() {

        mTitle = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);
        gridview=findViewById(R.id.gridview);
        mBackIv.setOnClickListener(this);
        mTitle.setText(R.string.mine_wallet);
        mSaveTv = findViewById(R.id.tv_right);
        mSaveTv.setOnClickListener(this);
        mSaveTv.setText(R.string.consume_list);
        mSaveTv.setVisibility(View.VISIBLE);
        tv_left_money=findViewById(R.id.tv_left_money);
        tv_mine_wallet_spec=findViewById(R.id.tv_mine_wallet_spec);

        layoutCoupon=findViewById(R.id.layoutCoupon);
        layoutCoupon.setOnClickListener(this);

        tv_coupon=findViewById(R.id.tv_coupon);
    }

    /**
     * Coupon row and count, bound in initView and filled by the data callback.
     */
    LinearLayout layoutCoupon;
    TextView tv_coupon;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_exit) {
            this.finish();
        } else if (id == R.id.tv_right) {
            Intent intent = new Intent(activity, RechargeRecordActivity.class);
            startActivity(intent);
        } else if (id != R.id.tv_right && id == R.id.layoutCoupon) {
            Intent intent = new Intent(activity, CouponActivityOld.class);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event) {
        if (event.getPay()) {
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
