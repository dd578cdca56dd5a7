/*
 * Lists the recharge packages held in a RechargeDataBean as rows showing a coin amount, a ¥ price
 * and the bonus coins, and opens the payment screen when a row is tapped. getView formats each
 * package and stores its two-decimal price string as a tag on the price TextView. onClick reads
 * that tag back through the row holder and hands it to PayOrderActivity.open as a recharge order.
 * setRechargeDataBean only swaps the bean; the list changes once notifyDataSetChanged is called.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.manager.WalletManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.holder.RechargeItemHolder;
import com.calberel.smy_user.ui.activity.order.PayOrderActivity;
import com.bratetra.basecomponet.common.bean.RechargeDataBean;

import java.text.DecimalFormat;

/**
 * <p>description：充值页面适配器
 */
public class RechargeAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Used to resolve string resources and as the context for opening the payment screen.
     */
    private Activity activity;
    private LayoutInflater inflater;
    private WalletManager walletManager;
    private RechargeDataBean rechargeDataBean;

    public RechargeAdapter(Activity activity, RechargeDataBean dataBean) {
        this.activity = activity;
        walletManager = new WalletManager(activity);
        inflater = LayoutInflater.from(activity);
        this.rechargeDataBean = dataBean;
    }

    public RechargeDataBean getRechargeDataBean() {
        return rechargeDataBean;
    }

    public void setRechargeDataBean(RechargeDataBean rechargeDataBean) {
        this.rechargeDataBean = rechargeDataBean;
    }

    /**
     * Counts the purse_recharge list inside the bean's result, so the bean and its result must be
     * non-null whenever the list is drawn.
     */
    @Override
    public int getCount() {
        return rechargeDataBean.getResult().getPurse_recharge().size();
    }

    @Override
    public Object getItem(int position) {
        return rechargeDataBean.getResult().getPurse_recharge().get(position);
    }

    /**
     * Uses the package object's hashCode as its id, so ids follow that bean type's hashCode and
     * are not promised to be unique.
     */
    @Override
    public long getItemId(int position) {
        return rechargeDataBean.getResult().getPurse_recharge().get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RechargeItemHolder myViewHolder = null;
        // Inflates only when no recycled row is supplied, and caches the looked-up views in the
        // holder tag so scrolling avoids repeated findViewById calls.
        if (convertView == null) {
            myViewHolder = new RechargeItemHolder();
            convertView = inflater.inflate(R.layout.item_recharge, null);
            myViewHolder.llwrap = (LinearLayout) convertView.findViewById(R.id.llwrap);
            myViewHolder.tv_sm_money = (TextView) convertView.findViewById(R.id.tv_sm_money);
            myViewHolder.tv_rmb_money = (TextView) convertView.findViewById(R.id.tv_rmb_money);
            myViewHolder.tv_gift_money = (TextView) convertView.findViewById(R.id.tv_gift_money);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (RechargeItemHolder) convertView.getTag();
        }

        RechargeDataBean.PurseRechargeBean bean = rechargeDataBean.getResult().getPurse_recharge().get(position);

        // Every row shares this adapter as its click listener, so onClick tells rows apart by tag
        // data rather than by position.
        myViewHolder.llwrap.setOnClickListener(this);

        // Two fixed decimals: a money value of 50 gives "50.00", so the price line reads "¥
        // 50.00", and 0.5 gives "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        String sm_money = df.format(bean.getMoney()) + activity.getResources().getString(R.string.wallet_jinbi);
        float price = bean.getMoney();
        String rmb = "¥ " + df.format(price);
        // The gift line is the wallet_give string, then the donate amount as returned without
        // formatting, then the wallet_jinbi string.
        String gift_money = activity.getResources().getString(R.string.wallet_give) + bean.getDonate_money() + activity.getResources().getString(R.string.wallet_jinbi);


        myViewHolder.tv_sm_money.setText(sm_money);
        // Keeps the bare formatted number without the ¥ prefix, so onClick can pass a price such
        // as "50.00" to the payment screen.
        myViewHolder.tv_rmb_money.setTag(df.format(price));
        myViewHolder.tv_rmb_money.setText(rmb);

        myViewHolder.tv_gift_money.setText(gift_money);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Gets the holder from the clicked view's tag, then the price from the tag that getView
        // set on the price TextView.
        RechargeItemHolder holder = (RechargeItemHolder) view.getTag();
        if (view.getId() == R.id.llwrap) {//充值
            String price = holder.tv_rmb_money.getTag().toString();
            PayOrderActivity.open(activity, PayOrderActivity.OPENTYPE_RECHARGE, price);
        }

    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
