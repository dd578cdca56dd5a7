/*
 * One request returns the balance, the rule text and the recharge tiers, and the tiers are shown
 * in a three-column grid. The selected field tracks the chosen tier: showData resets it to the
 * first tier on every load, and a tap replaces it while updating the check flags and the tip line.
 * The submit button sends the selected tier's charge amount to the payment screen in recharge
 * mode. The EventBus subscribers run the same request again after a recharge or an order payment,
 * which also resets the selection to the first tier.
 */
package com.calberel.smy_user.ui.activity.wallet;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.adapter.MyWalletAdapter;
import com.calberel.smy_user.databinding.ActivityMyWalletBinding;
import com.calberel.smy_user.dto.RechargeHomeData;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包：金币余额、充值规则和充值档位都来自 recharge/home。选一个档位后去结算页充值；
 * 充值成功或订单支付后重新拉取余额。
 */
@Route(path = "/User/path/MineWalletActivity")
public class MineWalletActivity extends BaseActivityEx<ActivityMyWalletBinding, UserViewModel> {

    private MyWalletAdapter mAdapter;
    /**
     * Null when the tier list is empty or absent; recharge refuses to continue while it is null.
     */
    private RechargeHomeData.Config_list selected;

    @Override
    protected void initToolBar() {
        mToolBarTitle.setText("我的钱包");
        binding.tvRight.setText("充值记录");
        binding.tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        mAdapter = new MyWalletAdapter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(mAdapter);
        // 单选：点中的档位打勾，其余取消。
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The check flags live on the data objects themselves, so the grid shows them only
            // after notifyDataSetChanged.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setCheck(i == position);
            }
            selected = mAdapter.getData().get(position);
            // For example, a charge of 100 and a donation of 20 give "充值10020金币".
            binding.tvTip.setText("充值" + selected.getCharge_money() + "送" + selected.getDonate_money() + "金币");
            mAdapter.notifyDataSetChanged();
        });
        binding.tvRight.setOnClickListener(v ->
                AppRouter.getInstance().build("/User/path/RechargeRecordActivity").navigation(this));
        binding.tvSub.setOnClickListener(v -> recharge());

        mViewModel.recharge_home.observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                showData(resource.data);
            } else if (resource.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(resource.message);
            }
        });
    }

    @Override
    protected void initData() {
        mViewModel.recharge_home();
    }

    private void showData(RechargeHomeData data) {
        binding.tvBalance.setText(data.getMoney());
        if (data.getRule() != null) {
            // 规则文本里的 "\n" 是字面的两个字符，换成真正的换行。
            binding.tvRule.setText(data.getRule().replace("\\n", "\n"));
        }
        // Cleared before the list check, so an empty tier list leaves no selection carried over
        // from an earlier load.
        selected = null;
        if (data.getConfig_list() != null && data.getConfig_list().size() > 0) {
            // 默认选中第一档。
            for (int i = 0; i < data.getConfig_list().size(); i++) {
                // Only index 0 is marked checked, so every reload starts from the first tier.
                data.getConfig_list().get(i).setCheck(i == 0);
            }
            selected = data.getConfig_list().get(0);
            RechargeHomeData.Config_list first = selected;
            binding.tvTip.setText("充值" + first.getCharge_money() + "送" + first.getDonate_money() + "金币");
        }
        // The adapter always receives the new list, including a null or empty one.
        mAdapter.setNewData(data.getConfig_list());
    }

    private void recharge() {
        if (selected == null) {
            ToastUtil.showLongToast("请选择充值金额");
            return;
        }
        // Only the charge amount is sent, converted with String.valueOf; the donated amount is not
        // part of the request.
        AppRouter.getInstance()
                .build("/User/path/PaymentActivity")
                .withInt("OPENTYPE", PayManager.OPENTYPE_RECHARGE)
                .withString("price", String.valueOf(selected.getCharge_money()))
                .navigation(this);
    }

    @Override
    protected boolean isEventBusOn() {
        return true;
    }

    /**
     * The MAIN thread mode makes EventBus deliver this on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event) {
        // Only events flagged as a completed recharge trigger a reload; all others are ignored.
        if (event.getIsRecharge()) {
            mViewModel.recharge_home();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event) {
        // A paid order triggers the same reload, which refreshes the balance shown on screen.
        if (event.getPay()) {
            mViewModel.recharge_home();
        }
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected ActivityMyWalletBinding getBinding() {
        return ActivityMyWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserViewModel getViewModel() {
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }
}
