/*
 * Shows a bottom sheet that lists sale packages and a pay button whose label follows the selected
 * package. Packages are handed in with setSalesPackages before the dialog is first shown. onCreate
 * copies them, marks the first as checked and makes it the current package. While the dialog is
 * started it listens on the default EventBus for SalePackageClickEvent, which replaces the current
 * package and relabels the button. Clicks go out through OnEnterPayListener: paying passes the
 * current package, and activating either sends a logged-out user to login or opens the
 * activation-code dialog for the scenic id.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.WalletManager;
import com.calberel.smy_basemodule.manager.WeixinPayDataManager;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.widght.adapter.SalePackageAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.Good;
import com.bratetra.basecomponet.common.bean.PurseBeanResponse;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.eventbean.SalePackageClickEvent;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeixinPayDialog extends Dialog implements View.OnClickListener {
    RecyclerView mRecyclerview;
    private WalletManager walletManager;
    private WeixinPayDataManager WPDataManager;
    private Activity activity;
    private RelativeLayout layout_cur_pay;
    private TextView tv_pay_dis_cur;
    private TextView tv_pay_price_name_cur;
    private Good goods;
    private PurseBeanResponse purseBeanResponse;
    private String price;
    private String scenicName = "";
    private int scenicId;
    private String bpots_cnt;
    /**
     * This is the package the pay button shows and onEnterPay receives. It stays null when the
     * package list is empty, because onCreate only assigns it when at least one package exists.
     */
    SalesPackage cur_package;
    private OnEnterPayListener listener;
    private TextView tv_activate;
    TextView tv_pay;
    int jump_type = 0;
    /**
     * Starts as an empty list, but setSalesPackages may replace it with null, which onCreate
     * handles by skipping the copy.
     */
    private ArrayList<SalesPackage> items =new ArrayList<>();

    /**
     * Keeps the Activity because the adapter, screen metrics, login routing and activation dialog
     * all use it.
     */
    public WeixinPayDialog(Activity context) {
        super(context, R.style.CustomDialogStyle);
        this.activity = context;
    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public OnEnterPayListener getListener() {
        return listener;
    }

    /**
     * 监听接口
     */
    public void setListener(OnEnterPayListener listener) {
        this.listener = listener;
    }

    public void setGoods(Good goods) {
        this.goods = goods;
    }


    /**
     * 充\赠逻辑
     */
    private String getTips(PurseBeanResponse bean) {
        if (bean != null && !TextUtils.isEmpty(price)) {
            DecimalFormat df = new DecimalFormat("0.00");
            if (bean.getResult().getHas_rechare().equals("1")) {
                //已充值
                float hasDealCost = bean.getResult().getRecharge_money();//已充多少钱
                float giveAmount = bean.getResult().getGive_money();//赠送多少
                float allAmount = hasDealCost + giveAmount;
                float promDeal = Float.parseFloat(price) * hasDealCost / allAmount;
                if (hasDealCost > 0) {
                    String tips = "您参与了充<font color=\"#34CE7B\">" + df.format(hasDealCost) +
                            "</font>元得<font color=\"#34CE7B\">" + df.format(allAmount) +
                            "</font>元活动，相当于<font color=\"#f94a48\">" + df.format(promDeal) +
                            "</font>元购买该景区>>";
                    return tips;
                } else {
                    return "";
                }

            } else { //未充值
                float promDeal = bean.getResult().getMax_purse_recharge().getExcharge();
                if (promDeal > 0) {
                    float promGive = bean.getResult().getMax_purse_recharge().getGive();
                    float continuePromDeal = promDeal + promGive;
                    float allAmount = Float.parseFloat(price) * promDeal / continuePromDeal;
                    String tips = "邀请您参加充<font color=\"#34CE7B\">" + df.format(promDeal) +
                            "</font>元得<font color=\"#34CE7B\">" + df.format(continuePromDeal) +
                            "</font>元活动，相当于<font color=\"#f94a48\">" + df.format(allAmount) +
                            "</font>元购买该景区>>";
                    return tips;
                } else {
                    return "";
                }
            }
        } else {
            return "";
        }
    }

    public ArrayList<SalesPackage> getSalesPackages(){
        return items;
    }
    /**
     * Only takes effect if called before the first show, because the list is read in onCreate,
     * which runs once per dialog instance.
     */
    public void setSalesPackages(ArrayList<SalesPackage> salesPackages){
        this.items = salesPackages;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        // Registering here means events arrive from the first show. onStart checks isRegistered,
        // so the registration is not repeated right after.
        EventBus.getDefault().register(this);
        Window dialogWindow = getWindow();
        // Zero decor padding plus a width equal to the screen width in pixels lets the sheet reach
        // both screen edges. The transparent background removes the default dialog frame.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //设置窗口显示位置
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(activity);
        wl.width = dm.widthPixels;
        dialogWindow.setAttributes(wl);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        tv_activate = findViewById(R.id.tv_activate);
        tv_activate.setOnClickListener(this);
        tv_pay = findViewById(R.id.tv_pay);
        tv_pay.setOnClickListener(this);
        SalePackageAdapter packageAdapter = new SalePackageAdapter(activity);
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setAdapter(packageAdapter);

        // A new list is built, but it holds the same SalesPackage objects, so setCheck below also
        // changes the caller's items.
        ArrayList<SalesPackage> sales = new ArrayList<>();
        if(items!=null) sales.addAll(items);

        // Exactly one package is checked, and it is the first: three packages become true, false,
        // false. This matches the default cur_package.
        for (int i = 0; i < sales.size(); i++) {
            if (i == 0) {
                sales.get(i).setCheck(true);
            } else {
                sales.get(i).setCheck(false);
            }
        }
        if (sales.size() > 0) {
            cur_package = sales.get(0);
            refreshCurUI();
            packageAdapter.setNewData(sales);
        }
    }

    private void refreshCurUI() {
        // The label is the fixed prefix plus the package price and unit, e.g. a price of 9.9 gives
        // 立即支付：9.9元.
        tv_pay.setText("立即支付：" + cur_package.getPrice() + "元");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After unregistering, package clicks are ignored while the dialog is hidden. onStart
        // registers again if the dialog is shown again.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_activate) {
            // Logged-out users are sent to the login screen and the dialog stays open. The
            // listener is still told about the activation click.
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(R.string.please_login_first);
                AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation(this.activity);
                jump_type = 10;

                if (listener != null)
                    listener.onActivateClick(scenicId);
                return;

            }
            // For a logged-in user, the activation-code dialog opens with the same scenic id, and
            // then this dialog is dismissed.
            DialogInputActivecode inputActiveCodeDialog = new DialogInputActivecode(activity);
            inputActiveCodeDialog.setScenicId(scenicId);
            inputActiveCodeDialog.show();
            dismiss();
        } else if (viewId == R.id.tv_pay) {//立即支付
            // Hands over whichever package is current, which is the first one until a click event
            // changes it.
            if (listener != null)
                listener.onEnterPay(cur_package);
        }
    }


    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SalePackageClickEvent event) {
        // Runs on the main thread, so the label can be updated directly from the event's package.
        cur_package = event.getSalesPackage();
        refreshCurUI();
    }



    /**
     * Callbacks the host implements. Each one is invoked only when a listener has been set.
     */
    public interface OnEnterPayListener {
        public void onActivateClick(int scenicId);

        public void onEnterPay(SalesPackage salesPackage);
    }

}
