/*
 * Shows a checkout screen for three kinds of payment chosen by the OPENTYPE extra (recharge, VIP
 * or an order) and passes the chosen payment to PayManager. initView reads the intent extras,
 * wires clicks, registers observers on the UserViewModel's LiveData and fills the UI. initData
 * requests the wallet balance and, for cart orders, the coupon list, and the observers adjust the
 * price and payment method when those answers arrive. The selected method lives in the static
 * PayManager.PAYTYPE, which both the pay click and the analytics event read. A coupon picked on
 * another screen arrives through EventBus, and a successful payment event closes the screen.
 */
package com.calberel.smy_user.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_comlibrary.event.EventIds
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityPaymentBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.umeng.analytics.MobclickAgent

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_payment.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/User/path/PaymentActivity")
class PaymentActivity : BaseActivityEx<ActivityPaymentBinding, UserViewModel>() {

    /**
     * Created only at the end of initView, so it is null until then; the pay click reads it with
     * both ?. and !!.
     */
    private var payManager: PayManager? = null
    var orderBean: CourseOrderBean? = null
    var item: Coupon? = null
    /**
     * Amount from the "price" extra; it is the payable amount for recharges and is always shown in
     * the recharge row.
     */
    var price: String? = ""
    /**
     * Amount shown as payable. refUI and setCoupon reset it from orderBean, and a fixed-amount
     * coupon lowers it. It only drives labels, because the pay calls send orderBean.pay_price.
     */
    var pay_price: String? = ""
    var opentype: Int = 0
    /**
     * Id of the applied coupon, sent to PayManager as a string; stays 0 while no coupon is set.
     */
    var coupon_id = 0;
    /**
     * From the "page_type" extra: 0 sends the pay click to PayManager.pay, and any other value
     * sends it to payCourse.
     */
    var page_type = 0;
    /**
     * Balance from the recharge_home response. It is 0 until that arrives, so the wallet row
     * rejects any positive price before then.
     */
    private var walletMoney: Float = 0f

    override fun initToolBar() {
        mToolBarTitle.text = "结算"
    }

    /**
     * initIntent must run first, because refUI reads the opentype, price and orderBean that it
     * sets.
     */
    override fun initView() {
        initIntent()
        initOnclick()
        initObserve()
        refUI()
        payManager = PayManager(this)
    }

    fun refUI() {
        // Starts from the order's price; only the recharge branch replaces it with price.
        pay_price = orderBean?.pay_price

        if (opentype == PayManager.OPENTYPE_RECHARGE) {//充值
            lltOrder.visibility = View.GONE
            cltWallet.visibility = View.GONE
            pay_price = price
            tvCountPrice.text = "￥" + price
            tvRechargeAmount.text = "￥" + price
            selectWXPay(1)
        } else if (opentype == PayManager.OPENTYPE_VIP) {//vip
            cltCoupon.visibility = View.GONE
            cltWallet.visibility = View.GONE
            tvCountPrice.text = "￥" + price
            selectWXPay(1)
        } else {
            cltGold.visibility = View.GONE
            cltWallet.visibility = View.VISIBLE
            lltOrder.visibility = View.VISIBLE
            // Preselects the method stored on the order, using selectWXPay's 1/2/3 codes; any
            // other value leaves the radio buttons untouched.
            orderBean?.let { selectWXPay(it.pay_type) }
        }
        // Runs after every branch, so the total always ends as pay_price and replaces the text the
        // recharge and VIP branches set; in the VIP branch pay_price is still the order's price.
        tvCountPrice.text = "￥" + pay_price
        tvRechargeAmount.text = "￥" + price

        GlideWrapper.loadRounddedCornersImage(orderBean?.cover_img,imgPic,3)
        tvTitle.text = orderBean?.obj_names
        tvPrice.text = "￥" + pay_price

    }

    private fun initObserve() {
        getViewModel().apply {
            recharge_home.observe(this@PaymentActivity, Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The !! throws if a successful response carries no money value.
                        walletMoney = it.data?.money!!.toFloat()
                        tvbalance.text = it.data?.money

                        if (orderBean != null) {
                            // When the balance is below the order's price, the balance area is
                            // swapped for the top-up prompt and WeChat is forced, even if the
                            // order had preselected the wallet. The tip uses the first config
                            // entry; with an empty config_list getOrNull yields null and the tip
                            // is blank.
                            if (walletMoney < orderBean!!.pay_price!!.toFloat()) {
                                cltNoMoney.visibility = View.VISIBLE
                                tvTip.visibility = View.VISIBLE
                                cltHaveMoney.visibility = View.GONE
                                tvTip.text = it.data?.config_list?.getOrNull(0)?.let { first ->
                                    "现在充值${first.charge_money}再送${first.donate_money}金币，充得越多送得越多。" }
                                selectWXPay(1)
                            }
                        }
                    }
                    else -> {

                    }
                }
            })

            coupon_list.observe(this@PaymentActivity, Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The !! throws if a successful response has no items list.
                        initCoupon(it.data?.items!!)
                    }
                }
            })
        }
    }

    /**
     * Applies the first coupon automatically; an empty list leaves coupon_id at 0 and shows grey
     * text with a right arrow.
     */
    fun initCoupon(list: List<Coupon>) {
        if (list.size > 0) {
            val item = list[0]
            setCoupon(item)
        } else {
            tvYhMoney.setTextColor(resources.getColor(R.color.color_99))
            var drawable = resources.getDrawable(R.mipmap.icon_right_arrow)
            tvYhMoney.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawable, null
            )
            tvYhMoney.compoundDrawablePadding = 5
            tvYhMoney.text = "无可用"
        }
    }

    /**
     * Type 1 is a fixed amount taken off the order's price and clamped at 0: price 50 with
     * discount 10 gives pay_price "40.0", and discount 60 gives "0". Other types show price ×
     * discount / 10, so 50 with 8 shows ￥40.0 while pay_price stays 50.
     */
    fun setCoupon(item: Coupon) {
        coupon_id = item?.id
        if (item.type == 1) {
            tvYhMoney.text = "-" + item?.discount
        } else {
            tvYhMoney.text = item?.discount
        }
        tvYhMoney.setTextColor(resources.getColor(R.color.color_yellow_tag))
        tvYhMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        // Resetting to the order's price first keeps a second coupon choice from stacking on the
        // first discount.
        pay_price = orderBean?.pay_price
        if (item.type == 1) {
            if (pay_price!!.toFloat() <= item.discount!!.toFloat()) {
                tvCountPrice.text = "￥0"
                pay_price = "0"
            } else {
                pay_price = (pay_price?.toFloat()!! - item.discount?.toFloat()!!).toString()
                tvCountPrice.text = "￥${pay_price}"
            }
        } else {
            tvCountPrice.text =
                "￥${pay_price?.toFloat()!! * item.discount?.toFloat()!! / 10}"
        }
    }

    fun initIntent() {
        opentype = intent.getIntExtra("OPENTYPE", 0)
        price = intent.getStringExtra("price")
        page_type = intent.getIntExtra("page_type",0)
        // May be absent. Most reads use ?., but the wallet click, the pay click and the analytics
        // event use !! on it.
        orderBean = intent.getParcelableExtra("orderBean")
    }

    /**
     * Selects a method by code: 1 WeChat, 2 Alipay, 3 wallet. Each branch checks exactly one radio
     * button and stores the method in PayManager.PAYTYPE; any other code changes nothing.
     */
    fun selectWXPay(sta: Int) {
        if (sta == 1) {//微信

            rb_paytype_wallet.isChecked = false
            rb_paytype_wechat.isChecked = true
            rb_paytype_alipay.isChecked = false

            PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT

            setConfirmText()
        }else if (sta == 2){
            // checkAliPayInstalled returns true when no activity resolves the alipays URI. In that
            // case a toast is shown and the current selection stays.
            if (checkAliPayInstalled(this)) {
                ToastUtil.showLongToast(this, "请先安装支付宝app")
                return
            }

            rb_paytype_wallet.isChecked = false
            rb_paytype_wechat.isChecked = false
            rb_paytype_alipay.isChecked = true

            PayManager.PAYTYPE = PayManager.PAYTYPE_ALIPAY
            setConfirmText()
        }  else if (sta == 3) {
            rb_paytype_wallet.isChecked = true
            rb_paytype_wechat.isChecked = false
            rb_paytype_alipay.isChecked = false

            PayManager.PAYTYPE = PayManager.PAYTYPE_WALLET
            setConfirmText()
        }
    }

    private fun initOnclick() {
        tvWxPay.setOnClickListener {
            selectWXPay(1)
        }
        tvAlipayPay.setOnClickListener {
            selectWXPay(2)
        }
        cltWallet.setOnClickListener {
            // The wallet can be chosen only when the balance covers the order's price; at price
            // 30, a balance of 20 is rejected and a balance of 30 is accepted.
            if (walletMoney < orderBean?.pay_price!!.toFloat()) {
                return@setOnClickListener
            }
            selectWXPay(3)
        }

        tvCq.setOnClickListener {
            AppRouter.getInstance().build("/User/path/MineWalletActivity")
                .navigation(this, LoginNavigationCallbackImpl())
        }
        // Opens the coupon screen with NeedBack set; the chosen coupon comes back through onEvent.
        tvYhMoney.setOnClickListener {//优惠券
            AppRouter.getInstance().build("/User/path/CouponActivity").withBoolean("NeedBack", true).navigation(this,LoginNavigationCallbackImpl())
        }

        tvPay.setOnClickListener {
            payManager?.apply {
                setOpentype(this@PaymentActivity.opentype)
            }
            // A recharge pays price with the current PAYTYPE and closes the screen at once. It
            // skips the cache clearing, the button lock and the analytics event below.
            if (opentype == PayManager.OPENTYPE_RECHARGE) {
                payManager?.apply {
                    pay(PayManager.PAYTYPE, this@PaymentActivity.price, "", "")
                }
                finish()
                return@setOnClickListener
            }

            payManager!!.setOpentype(opentype)

            // Clears MyDataManager's cached data before the order payment starts.
            MyDataManager(this@PaymentActivity).clearMyDataCache()
            var out_trade_no: String = ""
            // The existing trade number is passed only when target_status is 1; otherwise an empty
            // string is sent.
            if (orderBean?.target_status == 1) {
                out_trade_no = orderBean?.out_trade_no!!
            }
            if (page_type == 0){
                payManager!!.pay(
                    orderBean?.pay_price,
                    orderBean?.obj_id,
                    orderBean?.telephone,
                    coupon_id.toString(),
                    out_trade_no,
                    orderBean?.obj_type!!,
                    orderBean?.product_no,
                    "",
                    ""
                )
            }else{
                payManager!!.payCourse(
                    orderBean?.pay_price,
                    orderBean?.telephone,
                    orderBean?.product_no,
                    orderBean?.price_type,
                    orderBean?.obj_id,
                    "",
                    coupon_id.toString()
                )
            }

            // Greys out and disables the button; the delayed message is handled by handler, which
            // restores it after 3000 ms.
            tvPay.setBackgroundResource(R.drawable.bg_text_d1d1d1)
            tvPay.isClickable = false
            // Re-enable the pay button after 3 seconds
            var msg = Message.obtain()
            msg.what = 66
            handler.sendMessageDelayed(msg, 3000)
            umengConfirmClick()

        }

    }

    /**
     * Uses the Looper of the thread that creates the activity, the main thread, and reacts only to
     * message code 66 from the pay click.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                66 -> {
                    tvPay.setBackgroundResource(R.drawable.bg_green5)
                    tvPay.isClickable = true
                }
            }
        }
    }

    private fun setConfirmText() {
    }

    /**
     * The balance is requested for every open type, but coupons only for OPENTYPE_CART, with the
     * arguments 0 and 1 passed as they are.
     */
    override fun initData() {
        mViewModel?.recharge_home()
        if (opentype == PayManager.OPENTYPE_CART) {
            mViewModel?.coupon_list(0, 1)
        }
    }

    //检查是否安装支付宝
    fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName == null
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun getBinding(): ActivityPaymentBinding {
        return ActivityPaymentBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Reacts only to the coupon screen's event; a null object is ignored, and an object of
        // another type makes the cast throw.
        if (event.eventId == EventIds.User.CouponActivity) {
            item = event.`object` as Coupon?
            item?.let { setCoupon(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        // Closes the screen only when the event reports a completed payment.
        if (payBean.pay) {
            finish()
        }
    }

    override fun getViewModel(): UserViewModel {
        // ViewModelProvider returns the same activity-scoped instance on each call, so the
        // observers and initData share one view model; mContext!! throws if it is not yet set.
        return ViewModelProvider(this, UserFactory.get(mContext!!))[(UserViewModel::class.java)]
    }
    /**
     * Sends the "order_confirmClick" analytics event with the order name and a label for the
     * current PAYTYPE; the label is empty if PAYTYPE matches none of the three methods, and the !!
     * throws without a name.
     */
    private fun umengConfirmClick() {
        val map: MutableMap<String, String?> = HashMap()
        map["name"] = orderBean?.obj_names!!
        var payType = ""
        if (PayManager.PAYTYPE == PayManager.PAYTYPE_WALLET) {
            payType = "金币"
        } else if (PayManager.PAYTYPE == PayManager.PAYTYPE_ALIPAY) {
            payType = "支付宝"
        } else if (PayManager.PAYTYPE == PayManager.PAYTYPE_WECHAT) {
            payType = "微信"
        }
        map["pay_type"] = payType
        MobclickAgent.onEvent(
            this,
            "order_confirmClick",
            map as Map<String, String>
        )
    }

}
